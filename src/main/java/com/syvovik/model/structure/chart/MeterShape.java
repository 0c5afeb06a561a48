/*
 * Shapes for a meter chart: default, chord, circle, pie or dial.
 */
package com.syvovik.model.structure.chart;

public enum MeterShape {
    DEFAULT,
    CHORD,
    CIRCLE,
    PIE,
    DIAL
}
