/*
 * Declares a 3D pie plot with item labels, an explode ratio, label and value format strings and
 * flags for labels and percentages. It repeats IPiePlot's members rather than extending it.
 */
package com.syvovik.model.structure.chart.plot;

public abstract interface IPie3DPlot extends IChartPlot, IItemsPlot
{
  /**
   * Interface fields are implicitly static and final, so 0.2 is a compile-time constant shared by
   * every implementation.
   */
  public static final double depthRatio = 0.2D;

  public abstract Double getExplodeRatio();

  public abstract void setExplodeRatio(Double explodeRatio);

  public abstract Boolean getShowLabels();

  public abstract void setShowLabels(Boolean showLabels);

  public abstract String getLabelFormat();

  public abstract void setLabelFormat(String labelFormat);

  public abstract String getValueFormat();

  public abstract void setValueFormat(String valueFormat);

  public abstract void setShowPercentages(Boolean showPercentages);

  public abstract Boolean getShowPercentages();

  enum Properties {
    CIRCULAR,
    DEPTH_FACTOR,
    LABEL_FORMAT,
    LEGEND_LABEL_FORMAT,
    SHOW_LABELS
  }
}
