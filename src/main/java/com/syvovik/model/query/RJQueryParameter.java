/*
 * Declares a report parameter that belongs to a query, with a prompting flag and a settable type
 * name, value class and owner query.
 */
package com.syvovik.model.query;

import com.syvovik.model.structure.IReportParameter;

public interface RJQueryParameter extends IReportParameter {

    boolean isPrompting();

    void setTypeName(String typeName);

    void setValueClass(Class valueClass);

    void setOwnerQuery(RJQuery rjQuery);

}
