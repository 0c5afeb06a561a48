/*
 * Declares callbacks around a query refresh, one at its start and one at its end.
 */
package com.syvovik.model.query;

public interface RJQueryRefreshListener {

    void onRefreshStart(RJQuery query);

    void onRefreshEnd(RJQuery query);
}
