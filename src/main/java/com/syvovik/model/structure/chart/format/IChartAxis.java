/*
 * Declares the settings shared by the category, time, value, X and Y axis interfaces. These are
 * the label expression and font, tick count, tick label font and rotation, title, visibility and
 * grid line width.
 */
package com.syvovik.model.structure.chart.format;

import com.syvovik.model.basic.IPropertyElement;
import com.syvovik.model.expressions.Expression;
import com.syvovik.model.structure.ITextFont;

public interface IChartAxis extends IPropertyElement
{
  public abstract Expression getLabelExpression();

  public abstract void setLabelExpression(Expression labelExpression);

  /**
   * The label and tick label fonts have no setters here, so the font objects cannot be replaced
   * through this interface.
   */
  public abstract ITextFont getLabelFont();

  public abstract Integer getTickCount();

  public abstract void setTickCount(Integer tickCount);

  public abstract ITextFont getTickLabelFont();

  public abstract Integer getTickLabelRotation();

  public abstract void setTickLabelRotation(Integer tickLabelRotation);

  public abstract String getTitle();

  public abstract void setTitle(String title);

  /**
   * Boxed Boolean and Integer values may be null, a state distinct from false or 0 that callers
   * must handle before unboxing.
   */
  public abstract Boolean getVisible();

  public abstract void setVisible(Boolean visible);

  public abstract Integer getGridLineWidth();

  public abstract void setGridLineWidth(Integer gridLineWidth);

  enum Properties {
    LABEL_COLOR,
    LABEL_EXPRESSION,
    LINE_COLOR,
    TICK_LABEL_COLOR,
    TICK_LABEL_MASK,
    VERTICAL_TICK_LABELS
  }
}
