/*
 * Defines a bubble plot on X and Y axes with the common plot settings and domain/range format, and
 * adds a ScaleType setting.
 */
package com.syvovik.model.structure.chart.plot;

import com.syvovik.model.structure.chart.ScaleType;
import com.syvovik.model.structure.chart.format.IXAxisFormat;
import com.syvovik.model.structure.chart.format.IYAxisFormat;

public abstract interface IBubblePlot extends IChartPlot, IDomainRangePlot, IXAxisFormat, IYAxisFormat
{
  public abstract ScaleType getScaleType();

  public abstract void setScaleType(ScaleType scaleType);

  enum Properties {
    SCALE_TYPE_VALUE
  }
}
