/*
 * Defines a bar plot from the common plot settings, domain/range format, item labels and category
 * and value axes. It adds flags for bar labels, outline and shadow.
 */
package com.syvovik.model.structure.chart.plot;

import com.syvovik.model.structure.chart.format.ICategoryAxisFormat;
import com.syvovik.model.structure.chart.format.IValueAxisFormat;

public abstract interface IBarPlot extends IChartPlot, IDomainRangePlot, IItemsPlot, ICategoryAxisFormat, IValueAxisFormat
{
  public abstract Boolean getShowBarLabels();

  public abstract void setShowBarLabels(Boolean showBarLabels);

  public abstract Boolean getShowOutline();

  public abstract void setShowOutline(Boolean showOutline);

  public abstract Boolean getShowShadow();

  public abstract void setShowShadow(Boolean showShadow);

  enum Properties {
    SHOW_LABELS,
    SHOW_TICK_LABELS,
    SHOW_TICK_MARKS
  }
}
