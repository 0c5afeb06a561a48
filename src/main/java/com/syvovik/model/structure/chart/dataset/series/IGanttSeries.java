/*
 * Declares the expressions of a Gantt series: label, start, end, percent, task, resource and
 * dependency. Each has a getter and setter, and there is a read-only item hyperlink. Unlike the
 * category and pie series, it does not extend IPropertyElement.
 */
package com.syvovik.model.structure.chart.dataset.series;

import com.syvovik.model.expressions.Expression;
import com.syvovik.model.structure.link.IHyperlink;

public interface IGanttSeries
{
  public abstract Expression getLabelExpression();

  public abstract void setLabelExpression(Expression labelExpression);

  public abstract Expression getStartExpression();

  public abstract void setStartExpression(Expression startExpression);

  public abstract Expression getEndExpression();

  public abstract void setEndExpression(Expression endExpression);

  public abstract Expression getPercentExpression();

  public abstract void setPercentExpression(Expression percentExpression);

  public abstract Expression getTaskExpression();

  public abstract void setTaskExpression(Expression taskExpression);

  public abstract Expression getResourceExpression();

  public abstract void setResourceExpression(Expression resourceExpression);

  public abstract Expression getDependencyExpression();

  public abstract void setDependencyExpression(Expression dependencyExpression);

  /**
   * There is no setter, so the hyperlink can only be read through this interface.
   */
  public abstract IHyperlink getItemHyperlink();

  /**
   * These are plain constant names with no fields, and nothing in this interface ties them to the
   * accessors above.
   */
  enum Properties {
    END_DATE_EXPRESSION,
    LABEL_EXPRESSION,
    PERCENT_EXPRESSION,
    SERIES_EXPRESSION,
    START_DATE_EXPRESSION,
    SUBTASK_EXPRESSION,
    TASK_EXPRESSION
  }
}
