package com.syvovik.model.structure.chart.format;

/**
 * Gives a plot access to its Y axis through a single getter.
 */
public abstract interface IYAxisFormat
{
  public abstract IYAxis getYAxis();
}
