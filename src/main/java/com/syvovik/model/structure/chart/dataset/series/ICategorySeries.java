/*
 * Declares the label, value, series and tooltip expressions of a category chart series, each with
 * a getter and setter, and extends IPropertyElement.
 */
package com.syvovik.model.structure.chart.dataset.series;

import com.syvovik.model.basic.IPropertyElement;
import com.syvovik.model.expressions.Expression;
import com.syvovik.model.structure.link.IHyperlink;

public interface ICategorySeries extends IPropertyElement
{
  public abstract Expression getLabelExpression();

  public abstract void setLabelExpression(Expression labelExpression);

  public abstract Expression getValueExpression();

  public abstract void setValueExpression(Expression valueExpression);

  public abstract Expression getSeriesExpression();

  public abstract void setSeriesExpression(Expression seriesExpression);

  public abstract Expression getToolTipExpression();

  public abstract void setToolTipExpression(Expression toolTipExpression);

  /**
   * No setter is declared, so through this interface the hyperlink can only be read, not replaced.
   */
  public abstract IHyperlink getItemHyperlink();

  enum Properties {
    CATEGORY_EXPRESSION,
    LABEL_EXPRESSION,
    SERIES_EXPRESSION,
    VALUE_EXPRESSION
  }
}
