/*
 * Defines a scatter plot on X and Y axes with the common settings and domain/range format, and
 * adds flags to show lines and shapes.
 */
package com.syvovik.model.structure.chart.plot;

import com.syvovik.model.structure.chart.format.IXAxisFormat;
import com.syvovik.model.structure.chart.format.IYAxisFormat;

public abstract interface IScatterPlot extends IChartPlot, IDomainRangePlot, IXAxisFormat, IYAxisFormat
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
