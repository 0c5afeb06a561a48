/*
 * Defines a candlestick plot on time and value axes with the common settings and domain/range
 * format, and adds a show-volume flag.
 */
package com.syvovik.model.structure.chart.plot;

import com.syvovik.model.structure.chart.format.ITimeAxisFormat;
import com.syvovik.model.structure.chart.format.IValueAxisFormat;

public abstract interface ICandlestickPlot extends IChartPlot, IDomainRangePlot, ITimeAxisFormat, IValueAxisFormat
{
  public abstract Boolean getShowVolume();

  public abstract void setShowVolume(Boolean showVolume);

  enum Properties {
    SHOW_VOLUME
  }
}
