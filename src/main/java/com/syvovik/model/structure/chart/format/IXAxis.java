package com.syvovik.model.structure.chart.format;

/**
 * Marks the X axis type and adds nothing to IChartAxis.
 */
public abstract interface IXAxis extends IChartAxis
{
}
