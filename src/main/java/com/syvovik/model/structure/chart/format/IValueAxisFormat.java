package com.syvovik.model.structure.chart.format;

/**
 * Gives a plot access to its value axis through a single getter.
 */
public abstract interface IValueAxisFormat
{
  public abstract IValueAxis getValueAxis();
}
