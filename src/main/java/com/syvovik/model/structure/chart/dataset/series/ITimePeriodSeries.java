/*
 * Declares the expressions of a series whose items span a time period: label, start, end, value
 * and tooltip. Each has a getter and setter, and there is a read-only item hyperlink.
 */
package com.syvovik.model.structure.chart.dataset.series;

import com.syvovik.model.expressions.Expression;
import com.syvovik.model.structure.link.IHyperlink;

public interface ITimePeriodSeries
{
  public abstract Expression getLabelExpression();

  public abstract void setLabelExpression(Expression labelExpression);

  /**
   * The interface sets no rule tying the start expression to the end expression, such as an order
   * between them.
   */
  public abstract Expression getStartExpression();

  public abstract void setStartExpression(Expression startExpression);

  public abstract Expression getEndExpression();

  public abstract void setEndExpression(Expression endExpression);

  public abstract Expression getValueExpression();

  public abstract void setValueExpression(Expression valueExpression);

  public abstract Expression getToolTipExpression();

  public abstract void setToolTipExpression(Expression toolTipExpression);

  public abstract IHyperlink getItemHyperlink();

  enum Properties {
    END_DATE_EXPRESSION,
    LABEL_EXPRESSION,
    SERIES_EXPRESSION,
    START_DATE_EXPRESSION,
    VALUE_EXPRESSION
  }
}
