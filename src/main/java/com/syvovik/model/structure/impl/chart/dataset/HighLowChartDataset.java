/*
 * Describes a high-low chart dataset through seven expressions (series, date, high, low, open,
 * close, volume) plus a hyperlink. Each setter stores the new expression and then fires a
 * property-change event keyed by the matching IHighLowDataset.Properties constant, carrying the
 * old and new values. The copy constructor routes every parent expression through
 * JasperExpression.fromExpression and the setters, and wraps the parent hyperlink in a new
 * Hyperlink. getParentDataset applies that copy to this instance.
 */
package com.syvovik.model.structure.impl.chart.dataset;

import com.syvovik.model.expressions.Expression;
import com.syvovik.model.expressions.JasperExpression;
import com.syvovik.model.structure.chart.DatasetType;
import com.syvovik.model.structure.chart.dataset.IChartDataset;
import com.syvovik.model.structure.chart.dataset.IHighLowDataset;
import com.syvovik.model.structure.impl.AbstractDatasetDefinition;
import com.syvovik.model.structure.link.Hyperlink;
import com.syvovik.model.structure.link.IHyperlink;

public final class HighLowChartDataset extends AbstractDatasetDefinition implements IHighLowDataset {

  private Expression seriesExpression;
  private Expression dateExpression;
  private Expression highExpression;
  private Expression lowExpression;
  private Expression openExpression;
  private Expression volumeExpression;
  private Expression closeExpression;
  /**
   * Assigned only in the constructors; no setter replaces it.
   */
  private IHyperlink hyperlink;

  /**
   * The seven expressions stay null here; only the hyperlink gets a new instance.
   */
  public HighLowChartDataset() {
    hyperlink = new Hyperlink();
  }

  public HighLowChartDataset(final IHighLowDataset parent) {
    // The superclass constructor runs before the setters. Each of the seven setter calls below
    // therefore fires a change event during construction, and its old value is null because the
    // fields start unset.
    super(parent);
    setCloseExpression(JasperExpression.fromExpression(parent.getCloseExpression()));
    setDateExpression(JasperExpression.fromExpression(parent.getDateExpression()));
    setHighExpression(JasperExpression.fromExpression(parent.getHighExpression()));
    setLowExpression(JasperExpression.fromExpression(parent.getLowExpression()));
    setOpenExpression(JasperExpression.fromExpression(parent.getOpenExpression()));
    setSeriesExpression(JasperExpression.fromExpression(parent.getSeriesExpression()));
    setVolumeExpression(JasperExpression.fromExpression(parent.getVolumeExpression()));
    // The hyperlink is copied last, through the Hyperlink copy constructor, not shared with the
    // parent.
    hyperlink = new Hyperlink(parent.getHyperlink());
  }

  @Override
  public DatasetType getDatasetType() {
    return DatasetType.HIGHLOW_DATASET;
  }

  @Override
  public Expression getVolumeExpression() {
    return volumeExpression;
  }

  @Override
  public Expression getCloseExpression() {
    return closeExpression;
  }

  @Override
  public Expression getOpenExpression() {
    return openExpression;
  }

  @Override
  public Expression getHighExpression() {
    return highExpression;
  }

  @Override
  public Expression getLowExpression() {
    return lowExpression;
  }

  @Override
  public Expression getDateExpression() {
    return dateExpression;
  }

  @Override
  public Expression getSeriesExpression() {
    return seriesExpression;
  }

  @Override
  public void setVolumeExpression(final Expression volumeExpression) {
    // The old value is read before assignment so the event can carry both. Every setter below
    // repeats this pattern with its own Properties constant.
    final Expression oldExpression = this.volumeExpression;
    this.volumeExpression = volumeExpression;
    firePropertyChangeForEnum(IHighLowDataset.Properties.VOLUME_EXPRESSION, oldExpression, volumeExpression);
  }

  @Override
  public void setCloseExpression(final Expression closeExpression) {
    final Expression oldExpression = this.closeExpression;
    this.closeExpression = closeExpression;
    firePropertyChangeForEnum(IHighLowDataset.Properties.CLOSE_EXPRESSION, oldExpression, closeExpression);
  }

  @Override
  public void setOpenExpression(final Expression openExpression) {
    final Expression oldExpression = this.openExpression;
    this.openExpression = openExpression;
    firePropertyChangeForEnum(IHighLowDataset.Properties.OPEN_EXPRESSION, oldExpression, openExpression);
  }

  @Override
  public void setHighExpression(final Expression highExpression) {
    final Expression oldExpression = this.highExpression;
    this.highExpression = highExpression;
    firePropertyChangeForEnum(IHighLowDataset.Properties.HIGH_EXPRESSION, oldExpression, highExpression);
  }

  @Override
  public void setLowExpression(final Expression lowExpression) {
    final Expression oldExpression = this.lowExpression;
    this.lowExpression = lowExpression;
    firePropertyChangeForEnum(IHighLowDataset.Properties.LOW_EXPRESSION, oldExpression, lowExpression);
  }

  @Override
  public void setDateExpression(final Expression dateExpression) {
    final Expression oldExpression = this.dateExpression;
    this.dateExpression = dateExpression;
    firePropertyChangeForEnum(IHighLowDataset.Properties.DATE_EXPRESSION, oldExpression, dateExpression);
  }

  @Override
  public void setSeriesExpression(final Expression seriesExpression) {
    final Expression oldExpression = this.seriesExpression;
    this.seriesExpression = seriesExpression;
    firePropertyChangeForEnum(IHighLowDataset.Properties.SERIES_EXPRESSION, oldExpression, seriesExpression);
  }

  /**
   * Returns the held instance itself, so callers change the hyperlink in place.
   */
  @Override
  public IHyperlink getHyperlink() {
    return hyperlink;
  }

  /**
   * Builds a new copy of this dataset through the copy constructor on each call.
   */
  @Override
  public IChartDataset getParentDataset() {
    return new HighLowChartDataset(this);
  }

}
