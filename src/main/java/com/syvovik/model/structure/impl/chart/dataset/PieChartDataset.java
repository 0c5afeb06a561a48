/*
 * Models a pie chart dataset as a list of pie series plus a limit, a start angle, a key/label
 * expression, a value expression and a hyperlink. Each setter stores its value and then fires a
 * change event with the old and new value under an IPieDataset.Properties constant. Field and
 * event-constant names differ from the accessor names, so use the field notes below to pair them.
 * The copy constructor feeds the parent's values through the setters, wraps its hyperlink and
 * copies each series; getParentDataset applies it to this instance.
 */
package com.syvovik.model.structure.impl.chart.dataset;

import com.syvovik.model.expressions.Expression;
import com.syvovik.model.expressions.JasperExpression;
import com.syvovik.model.structure.IListContainer;
import com.syvovik.model.structure.chart.DatasetType;
import com.syvovik.model.structure.chart.dataset.IChartDataset;
import com.syvovik.model.structure.chart.dataset.IPieDataset;
import com.syvovik.model.structure.chart.dataset.series.IPieSeries;
import com.syvovik.model.structure.impl.AbstractDatasetDefinition;
import com.syvovik.model.structure.impl.ListContainer;
import com.syvovik.model.structure.impl.chart.dataset.series.PieSeries;
import com.syvovik.model.structure.link.Hyperlink;
import com.syvovik.model.structure.link.IHyperlink;

public final class PieChartDataset extends AbstractDatasetDefinition implements IPieDataset {

  /**
   * Backs getStartAngle and setStartAngle; its change events use MIN_PERCENTAGE.
   */
  private Float minPercentage;
  /**
   * Backs setKeyExpression and getLabelExpression; its change events use OTHER_KEY_EXPRESSION.
   */
  private Expression otherKeyExpression;
  /**
   * Backs setValueExpression and getValueExpression; its change events use OTHER_LABEL_EXPRESSION.
   */
  private Expression otherLabelExpression;
  private final IListContainer<IPieSeries> series;
  /**
   * Backs getLimit and setLimit; its change events use MAX_COUNT.
   */
  private Integer maxCount;
  private final IHyperlink hyperlink;

  public PieChartDataset() {
    series = ListContainer.create();
    ListContainer.bindItems(series, this, IPieSeries.Properties.values());
    hyperlink = new Hyperlink();
  }

  public PieChartDataset(final IPieDataset parent) {
    // Each setter call below fires a change event during construction, with a null old value.
    super(parent);
    series = ListContainer.create();
    ListContainer.bindItems(series, this, IPieSeries.Properties.values());
    setLimit(parent.getLimit());
    setStartAngle(parent.getStartAngle());
    // getLabelExpression reads the same field that setKeyExpression writes, so the parent's label
    // expression becomes this dataset's label expression.
    setKeyExpression(JasperExpression.fromExpression(parent.getLabelExpression()));
    setValueExpression(JasperExpression.fromExpression(parent.getValueExpression()));
    hyperlink = new Hyperlink(parent.getHyperlink());

    // Series are copied after the scalar values and after binding, each as a new PieSeries in
    // parent order.
    for (final IPieSeries datasetElement : parent.getSeries()) {
      series.add(new PieSeries(datasetElement));
    }

  }

  @Override
  public DatasetType getDatasetType() {
    return DatasetType.PIE_DATASET;
  }

  @Override
  public Float getStartAngle() {
    return minPercentage;
  }

  @Override
  public Expression getValueExpression() {
    return otherLabelExpression;
  }

  @Override
  public Expression getLabelExpression() {
    return otherKeyExpression;
  }

  @Override
  public IHyperlink getHyperlink() {
    return hyperlink;
  }

  @Override
  public Integer getLimit() {
    return maxCount;
  }

  @Override
  public void setLimit(final Integer maxCount) {
    final Integer oldCount = this.maxCount;
    this.maxCount = maxCount;
    firePropertyChangeForEnum(IPieDataset.Properties.MAX_COUNT, oldCount, maxCount);
  }

  @Override
  public void setStartAngle(final Float minPercentage) {
    final Float oldPercentage = this.minPercentage;
    this.minPercentage = minPercentage;
    firePropertyChangeForEnum(IPieDataset.Properties.MIN_PERCENTAGE, oldPercentage, minPercentage);
  }

  @Override
  public void setKeyExpression(final Expression otherKeyExpression) {
    final Expression oldExpression = this.otherKeyExpression;
    this.otherKeyExpression = otherKeyExpression;
    firePropertyChangeForEnum(IPieDataset.Properties.OTHER_KEY_EXPRESSION, oldExpression, otherKeyExpression);
  }

  @Override
  public void setValueExpression(final Expression otherLabelExpression) {
    final Expression oldExpression = this.otherLabelExpression;
    this.otherLabelExpression = otherLabelExpression;
    firePropertyChangeForEnum(IPieDataset.Properties.OTHER_LABEL_EXPRESSION, oldExpression, otherLabelExpression);
  }

  @Override
  public IListContainer<IPieSeries> getSeries() {
    return series;
  }

  /**
   * Returns a new copy of this dataset on every call.
   */
  @Override
  public IChartDataset getParentDataset() {
    return new PieChartDataset(this);
  }

}
