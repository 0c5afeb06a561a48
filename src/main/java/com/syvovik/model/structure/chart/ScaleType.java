/*
 * Whether scaling applies to both axes, the domain axis or the range axis.
 */
package com.syvovik.model.structure.chart;

public enum ScaleType {
    DEFAULT,
    ON_BOTH_AXES,
    ON_DOMAIN_AXIS,
    ON_RANGE_AXIS
}
