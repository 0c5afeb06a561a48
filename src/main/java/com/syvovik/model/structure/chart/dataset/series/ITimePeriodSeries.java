package com.syvovik.model.structure.chart.dataset.series;

import com.syvovik.model.expressions.Expression;
import com.syvovik.model.structure.link.IHyperlink;

/**
 * Series over time periods; each item spans from the start to the end expression and carries one
 * value.
 */
public interface ITimePeriodSeries
{
  public abstract Expression getLabelExpression();

  public abstract void setLabelExpression(Expression paramExpression);

  public abstract Expression getStartExpression();

  public abstract void setStartExpression(Expression paramExpression);

  public abstract Expression getEndExpression();

  public abstract void setEndExpression(Expression paramExpression);

  public abstract Expression getValueExpression();

  public abstract void setValueExpression(Expression paramExpression);

  public abstract Expression getToolTipExpression();

  public abstract void setToolTipExpression(Expression paramExpression);

  /**
   * No setter; the hyperlink is changed through the returned object.
   */
  public abstract IHyperlink getItemHyperlink();

  enum Properties {
    END_DATE_EXPRESSION,
    LABEL_EXPRESSION,
    SERIES_EXPRESSION,
    START_DATE_EXPRESSION,
    VALUE_EXPRESSION
  }
}
