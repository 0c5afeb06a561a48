/*
 * Defines a high-low plot on time and value axes with the common settings and domain/range format,
 * and adds separate flags for open and close ticks.
 */
package com.syvovik.model.structure.chart.plot;

import com.syvovik.model.structure.chart.format.ITimeAxisFormat;
import com.syvovik.model.structure.chart.format.IValueAxisFormat;

public abstract interface IHighLowPlot extends IChartPlot, IDomainRangePlot, ITimeAxisFormat, IValueAxisFormat
{
  public abstract Boolean getShowOpenTicks();

  public abstract void setShowOpenTicks(Boolean showOpenTicks);

  public abstract Boolean getShowCloseTicks();

  public abstract void setShowCloseTicks(Boolean showCloseTicks);

  enum Properties {
    SHOW_CLOSE_TICKS,
    SHOW_OPEN_TICKS
  }
}
