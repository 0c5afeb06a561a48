package com.syvovik.model.structure.chart.format;

/**
 * Gives a plot access to its time axis through a single getter.
 */
public abstract interface ITimeAxisFormat
{
  public abstract ITimeAxis getTimeAxis();
}
