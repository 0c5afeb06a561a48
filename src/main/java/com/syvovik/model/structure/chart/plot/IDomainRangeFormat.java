/*
 * Holds the label, value, min and max expressions for a plot's domain and range, each as a getter
 * and setter pair, and extends IPropertyElement.
 */
package com.syvovik.model.structure.chart.plot;

import com.syvovik.model.basic.IPropertyElement;
import com.syvovik.model.expressions.Expression;

public abstract interface IDomainRangeFormat extends IPropertyElement
{
  public abstract Expression getLabelExpression();

  public abstract void setLabelExpression(Expression labelExpression);

  public abstract Expression getValueExpression();

  public abstract void setValueExpression(Expression valueExpression);

  /**
   * The interface sets no rule tying the min expression to the max expression, and neither is
   * checked against the other here.
   */
  public abstract Expression getMinExpression();

  public abstract void setMinExpression(Expression minExpression);

  public abstract Expression getMaxExpression();

  public abstract void setMaxExpression(Expression maxExpression);

  enum Properties {
    DOMAIN_AXIS_MAX_VALUE_EXPRESSION,
    DOMAIN_AXIS_MIN_VALUE_EXPRESSION,
    RANGE_AXIS_MAX_VALUE_EXPRESSION,
    RANGE_AXIS_MIN_VALUE_EXPRESSION
  }
}
