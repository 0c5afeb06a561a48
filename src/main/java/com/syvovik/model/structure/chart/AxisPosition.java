/*
 * Positions for a chart axis: default, left or top, right or bottom.
 */
package com.syvovik.model.structure.chart;

public enum AxisPosition {
    DEFAULT,
    LEFT_OR_TOP,
    RIGHT_OR_BOTTOM
}
