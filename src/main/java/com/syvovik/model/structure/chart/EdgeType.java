/*
 * The edges where a chart's legend or title can be placed.
 */
package com.syvovik.model.structure.chart;

public enum EdgeType {
    DEFAULT,
    TOP,
    BOTTOM,
    LEFT,
    RIGHT
}
