/*
 * Describes a single-value chart dataset backed by one value expression. Its setter stores the
 * expression and then fires a VALUE_EXPRESSION change event with the old and new value. The copy
 * constructor passes the parent to the superclass and copies its expression through
 * JasperExpression.fromExpression; getParentDataset returns such a copy of this instance.
 */
package com.syvovik.model.structure.impl.chart.dataset;

import com.syvovik.model.expressions.Expression;
import com.syvovik.model.expressions.JasperExpression;
import com.syvovik.model.structure.chart.DatasetType;
import com.syvovik.model.structure.chart.dataset.IChartDataset;
import com.syvovik.model.structure.chart.dataset.IValueDataset;
import com.syvovik.model.structure.impl.AbstractDatasetDefinition;

public final class ValueChartDataset extends AbstractDatasetDefinition implements IValueDataset {

  private Expression valueExpression;

  /**
   * Leaves valueExpression null until setValueExpression is called.
   */
  public ValueChartDataset() {
  }

  public ValueChartDataset(final IValueDataset parent) {
    super(parent);
    // Going through the setter fires one change event during construction, with a null old value.
    setValueExpression(JasperExpression.fromExpression(parent.getValueExpression()));
  }

  @Override
  public DatasetType getDatasetType() {
    return DatasetType.VALUE_DATASET;
  }

  @Override
  public Expression getValueExpression() {
    return valueExpression;
  }

  @Override
  public void setValueExpression(final Expression valueExpression) {
    // The old value is captured first so the event can carry both values.
    final Expression oldExpression = this.valueExpression;
    this.valueExpression = valueExpression;
    firePropertyChangeForEnum(IValueDataset.Properties.VALUE_EXPRESSION, oldExpression, valueExpression);
  }

  @Override
  public IChartDataset getParentDataset() {
    return new ValueChartDataset(this);
  }

}
