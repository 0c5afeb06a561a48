/*
 * Declares the x, y, label and series expressions of an XY series as getter and setter pairs, plus
 * a read-only item hyperlink; it does not extend IPropertyElement.
 */
package com.syvovik.model.structure.chart.dataset.series;

import com.syvovik.model.expressions.Expression;
import com.syvovik.model.structure.link.IHyperlink;

public interface IXYSeries
{
  public abstract Expression getXExpression();

  public abstract void setXExpression(Expression xExpression);

  public abstract Expression getYExpression();

  public abstract void setYExpression(Expression yExpression);

  public abstract Expression getLabelExpression();

  public abstract void setLabelExpression(Expression labelExpression);

  public abstract Expression getSeriesExpression();

  public abstract void setSeriesExpression(Expression seriesExpression);

  /**
   * There is no setter, so this interface exposes the hyperlink only for reading.
   */
  public abstract IHyperlink getItemHyperlink();

  enum Properties {
    LABEL_EXPRESSION,
    SERIES_EXPRESSION,
    X_EXPRESSION,
    Y_EXPRESSION
  }
}
