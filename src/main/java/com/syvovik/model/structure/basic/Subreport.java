/*
 * Declares a subreport element, a resizable element that names the report to run through an
 * expression. It feeds that report a connection or data source expression, and its parameters both
 * as one map expression and as named expressions. It also keeps a list of return values, and each
 * setting has a getter and a setter.
 */
package com.syvovik.model.structure.basic;

import com.syvovik.model.expressions.Expression;
import com.syvovik.model.expressions.JasperExpression;
import com.syvovik.model.structure.ResizableReportElement;
import com.syvovik.model.structure.subreport.ReturnValue;

import java.util.List;
import java.util.Map;

public interface Subreport extends ResizableReportElement {

    /**
     * Returns the wrapper type Boolean, so null is a possible answer besides true and false.
     */
    Boolean isRunToBottom();

    void setRunToBottom(Boolean runToBottom);

    Expression getConnectionExpression();

    void setConnectionExpression(Expression connectionExpression);

    Expression getDataSourceExpression();

    void setDataSourceExpression(Expression dataSourceExpression);

    Expression getExpression();

    void setExpression(Expression expression);

    Expression getParametersMapExpression();

    void setParametersMapExpression(Expression parametersMapExpression);

    Map<String, JasperExpression> getParametersMap();

    void setParametersMap(Map<String, JasperExpression> parametersMap);

    List<ReturnValue> getReturnValues();

    void setReturnValues(List<ReturnValue> returnValues);

    enum Properties {
        SUBREPORT_CONNECTION_EXPRESSION,
        SUBREPORT_DATASOURCE_EXPRESSION,
        SUBREPORT_EXPRESSION,
        SUBREPORT_PARAMETERS_MAP_EXPRESSION
    }
}
