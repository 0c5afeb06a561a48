/*
 * The kinds of dataset that can feed a chart.
 */
package com.syvovik.model.structure.chart;

public enum DatasetType {
    CATEGORY_DATASET,
    GANTT_DATASET,
    HIGHLOW_DATASET,
    PIE_DATASET,
    TIMEPERIOD_DATASET,
    TIMESERIES_DATASET,
    VALUE_DATASET,
    XYZ_DATASET,
    XY_DATASET
}
