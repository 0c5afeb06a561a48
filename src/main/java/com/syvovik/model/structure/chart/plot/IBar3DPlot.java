/*
 * Defines a 3D bar plot from the common plot settings, domain/range format, item labels and
 * category and value axes. It adds bar depth, bar width and a shadow flag.
 */
package com.syvovik.model.structure.chart.plot;

import com.syvovik.model.structure.chart.format.ICategoryAxisFormat;
import com.syvovik.model.structure.chart.format.IValueAxisFormat;

public abstract interface IBar3DPlot extends IChartPlot, IDomainRangePlot, IItemsPlot, ICategoryAxisFormat, IValueAxisFormat
{
  public abstract Double getBarDepth();

  public abstract void setBarDepth(Double barDepth);

  public abstract Double getBarWidth();

  public abstract void setBarWidth(Double barWidth);

  public abstract Boolean getShowShadow();

  public abstract void setShowShadow(Boolean showShadow);

  enum Properties {
    SHOW_LABELS,
    X_OFFSET,
    Y_OFFSET
  }
}
