package com.syvovik.model.structure.chart.dataset.series;

import com.syvovik.model.expressions.Expression;
import com.syvovik.model.structure.link.IHyperlink;

/**
 * Like IXYSeries with a third z value per point, and no series expression.
 */
public interface IXYZSeries
{
  public abstract Expression getXExpression();

  public abstract void setXExpression(Expression paramExpression);

  public abstract Expression getYExpression();

  public abstract void setYExpression(Expression paramExpression);

  public abstract Expression getZExpression();

  public abstract void setZExpression(Expression paramExpression);

  public abstract Expression getLabelExpression();

  public abstract void setLabelExpression(Expression paramExpression);

  /**
   * No setter; callers change the returned hyperlink.
   */
  public abstract IHyperlink getItemHyperlink();

  enum Properties {
    SERIES_EXPRESSION,
    X_EXPRESSION,
    Y_EXPRESSION,
    Z_EXPRESSION
  }
}
