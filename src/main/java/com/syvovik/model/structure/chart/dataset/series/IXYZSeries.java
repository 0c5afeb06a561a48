/*
 * Declares the x, y, z and label expressions of a three-value series as getter and setter pairs,
 * plus a read-only item hyperlink.
 */
package com.syvovik.model.structure.chart.dataset.series;

import com.syvovik.model.expressions.Expression;
import com.syvovik.model.structure.link.IHyperlink;

public interface IXYZSeries
{
  public abstract Expression getXExpression();

  public abstract void setXExpression(Expression xExpression);

  public abstract Expression getYExpression();

  public abstract void setYExpression(Expression yExpression);

  public abstract Expression getZExpression();

  public abstract void setZExpression(Expression zExpression);

  public abstract Expression getLabelExpression();

  public abstract void setLabelExpression(Expression labelExpression);

  public abstract IHyperlink getItemHyperlink();

  /**
   * These are constant names only, with no fields, and nothing in this interface ties them to its
   * accessors.
   */
  enum Properties {
    SERIES_EXPRESSION,
    X_EXPRESSION,
    Y_EXPRESSION,
    Z_EXPRESSION
  }
}
