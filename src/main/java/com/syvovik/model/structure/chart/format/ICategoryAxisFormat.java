/*
 * Gives a plot access to its category axis through a single getter.
 */
package com.syvovik.model.structure.chart.format;

public abstract interface ICategoryAxisFormat
{
  public abstract ICategoryAxis getCategoryAxis();
}
