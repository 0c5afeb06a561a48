package com.syvovik.model.structure.chart.format;

/**
 * Marks the Y axis type and adds nothing to IChartAxis.
 */
public abstract interface IYAxis extends IChartAxis
{
}
