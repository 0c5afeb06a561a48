/*
 * Holds one axis of a multi-axis plot, with its AxisPosition and the IChart it is linked to, both
 * settable.
 */
package com.syvovik.model.structure.chart.format;

import com.syvovik.model.structure.chart.AxisPosition;
import com.syvovik.model.structure.chart.IChart;

public interface IMultiAxis
{
  public abstract AxisPosition getPosition();

  public abstract void setPosition(AxisPosition position);

  public abstract void setChart(IChart chart);

  public abstract IChart getChart();

  enum Properties {
    POSITION
  }
}
