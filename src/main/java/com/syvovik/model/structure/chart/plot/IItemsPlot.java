package com.syvovik.model.structure.chart.plot;

import com.syvovik.model.structure.chart.IItemLabel;

/**
 * Gives a plot access to its item label settings through one getter.
 */
public abstract interface IItemsPlot
{
  public abstract IItemLabel getItemLabel();
}
