/*
 * Where a value is shown: nowhere, left, right or on the bulb.
 */
package com.syvovik.model.structure.chart;

public enum ValueLocation {
    NONE,
    LEFT,
    RIGHT,
    BULB
}
