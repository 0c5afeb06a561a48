/*
 * Declares the label, value and section expressions of a pie chart series as getter and setter
 * pairs, plus a read-only item hyperlink, and extends IPropertyElement.
 */
package com.syvovik.model.structure.chart.dataset.series;

import com.syvovik.model.basic.IPropertyElement;
import com.syvovik.model.expressions.Expression;
import com.syvovik.model.structure.link.IHyperlink;

public interface IPieSeries extends IPropertyElement
{
  public abstract Expression getLabelExpression();

  public abstract void setLabelExpression(Expression labelExpression);

  public abstract Expression getValueExpression();

  public abstract void setValueExpression(Expression valueExpression);

  public abstract Expression getSectionExpression();

  public abstract void setSectionExpression(Expression sectionExpression);

  public abstract IHyperlink getItemHyperlink();

  /**
   * These are plain constants with no fields, and the interface itself does not map them to its
   * accessors.
   */
  enum Properties {
    KEY_EXPRESSION,
    LABEL_EXPRESSION,
    VALUE_EXPRESSION
  }
}
