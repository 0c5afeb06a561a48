/*
 * Declares an editor bound to one RJQuery through a setter and getter.
 */
package com.syvovik.model.query;

public interface RJQueryEditor {

    void setQuery(RJQuery rjQuery);

    RJQuery getQuery();
}
