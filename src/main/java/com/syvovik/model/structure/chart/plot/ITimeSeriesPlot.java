/*
 * Defines a time series plot on time and value axes with the common settings and domain/range
 * format, and adds flags to show lines and shapes.
 */
package com.syvovik.model.structure.chart.plot;

import com.syvovik.model.structure.chart.format.ITimeAxisFormat;
import com.syvovik.model.structure.chart.format.IValueAxisFormat;

public abstract interface ITimeSeriesPlot extends IChartPlot, IDomainRangePlot, ITimeAxisFormat, IValueAxisFormat
{
  public abstract Boolean getShowLines();

  public abstract void setShowLines(Boolean showLines);

  public abstract Boolean getShowShapes();

  public abstract void setShowShapes(Boolean showShapes);

  enum Properties {
    SHOW_LINES,
    SHOW_SHAPES
  }
}
