package com.syvovik.model.structure.chart.plot;

/**
 * Lets a plot expose its domain/range format through one getter.
 */
public abstract interface IDomainRangePlot
{
  public abstract IDomainRangeFormat getDomainRangeFormat();
}
