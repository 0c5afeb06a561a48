/*
 * Declares the label, time, value and series expressions of a time series, each as a getter and
 * setter pair, plus a read-only item hyperlink.
 */
package com.syvovik.model.structure.chart.dataset.series;

import com.syvovik.model.expressions.Expression;
import com.syvovik.model.structure.link.IHyperlink;

public interface ITimeSeries
{
  public abstract Expression getLabelExpression();

  public abstract void setLabelExpression(Expression labelExpression);

  public abstract Expression getTimeExpression();

  public abstract void setTimeExpression(Expression timeExpression);

  public abstract Expression getValueExpression();

  public abstract void setValueExpression(Expression valueExpression);

  public abstract Expression getSeriesExpression();

  public abstract void setSeriesExpression(Expression seriesExpression);

  public abstract IHyperlink getItemHyperlink();

  /**
   * These are constant names only, with no fields or methods, and the interface does not link them
   * to its accessors.
   */
  enum Properties {
    LABEL_EXPRESSION,
    SERIES_EXPRESSION,
    TIME_PERIOD_EXPRESSION,
    VALUE_EXPRESSION
  }
}
