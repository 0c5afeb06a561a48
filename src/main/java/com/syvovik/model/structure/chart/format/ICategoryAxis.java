/*
 * Adds a boxed Double category spacing, which may be null, to the axis settings of IChartAxis.
 */
package com.syvovik.model.structure.chart.format;

public interface ICategoryAxis extends IChartAxis
{
  public abstract Double getCategorySpacing();

  public abstract void setCategorySpacing(Double categorySpacing);

  enum Properties {
    TICK_LABEL_ROTATION
  }
}
