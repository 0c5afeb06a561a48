/*
 * Declares a pie plot with item labels, label and value format strings and flags for showing
 * labels and percentages, on top of the common plot settings.
 */
package com.syvovik.model.structure.chart.plot;

public abstract interface IPiePlot extends IChartPlot, IItemsPlot
{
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
    LABEL_FORMAT,
    LEGEND_LABEL_FORMAT,
    SHOW_LABELS
  }
}
