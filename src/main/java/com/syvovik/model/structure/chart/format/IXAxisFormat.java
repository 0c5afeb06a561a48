package com.syvovik.model.structure.chart.format;

/**
 * Gives a plot access to its X axis through a single getter.
 */
public abstract interface IXAxisFormat
{
  public abstract IXAxis getXAxis();
}
