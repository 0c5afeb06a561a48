package com.syvovik.model.structure.chart.format;

/**
 * Marks the value axis type and adds nothing to IChartAxis.
 */
public abstract interface IValueAxis extends IChartAxis
{
}
