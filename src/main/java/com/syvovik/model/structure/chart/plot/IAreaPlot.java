/*
 * Area plot type that combines the common plot settings, a domain/range format and category and
 * value axes, with no members of its own.
 */
package com.syvovik.model.structure.chart.plot;

import com.syvovik.model.structure.chart.format.ICategoryAxisFormat;
import com.syvovik.model.structure.chart.format.IValueAxisFormat;

public abstract interface IAreaPlot extends IChartPlot, IDomainRangePlot, ICategoryAxisFormat, IValueAxisFormat
{
}
