package com.syvovik.model.structure.chart.format;

/**
 * Marks the time axis type and adds nothing to IChartAxis.
 */
public abstract interface ITimeAxis extends IChartAxis
{
}
