/*
 * Chart dataset reduced to one value expression with getter and setter.
 */
package com.syvovik.model.structure.chart.dataset;

import com.syvovik.model.expressions.Expression;

public interface IValueDataset extends IChartDataset {

    Expression getValueExpression();

    void setValueExpression(Expression valueExpression);

    enum Properties {
        VALUE_EXPRESSION
    }
}
