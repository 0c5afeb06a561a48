/*
 * A plot carrying a list of IMultiAxis entries beside the common settings.
 */
package com.syvovik.model.structure.chart.plot;

import com.syvovik.model.structure.IListContainer;
import com.syvovik.model.structure.chart.format.IMultiAxis;

public abstract interface IMultiAxisPlot extends IChartPlot
{
  public abstract IListContainer<IMultiAxis> getAxes();
}
