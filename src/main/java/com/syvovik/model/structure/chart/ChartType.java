/*
 * The kinds of chart an element can draw, from area and bar charts to meters, thermometers and
 * Gantt charts.
 */
package com.syvovik.model.structure.chart;

public enum ChartType {
    AREA,
    BAR3D,
    BAR,
    BUBBLE,
    CANDLESTICK,
    HIGHLOW,
    LINE,
    PIE3D,
    PIE,
    SCATTER,
    STACKEDBAR3D,
    STACKEDBAR,
    XYAREA,
    XYBAR,
    XYLINE,
    TIMESERIES,
    METER,
    THERMOMETER,
    MULTI_AXIS,
    STACKEDAREA,
    GANTT
}
