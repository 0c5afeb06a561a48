/*
 * Property element holding the minimum and maximum expressions that bound a data range.
 */
package com.syvovik.model.structure.chart;

import com.syvovik.model.basic.IPropertyElement;
import com.syvovik.model.expressions.Expression;

public interface IDataRange extends IPropertyElement {

    Expression getMinExpression();

    void setMinExpression(Expression minExpression);

    Expression getMaxExpression();

    void setMaxExpression(Expression maxExpression);

    /**
     * Constants use high and low for what the accessors call max and min.
     */
    enum Properties {
        HIGH_EXPRESSION,
        LOW_EXPRESSION
    }
}
