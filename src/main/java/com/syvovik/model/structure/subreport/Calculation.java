/*
 * Calculations used in the subreport package, from a plain count to a distinct count.
 */
package com.syvovik.model.structure.subreport;

public enum Calculation {
    NOTHING,
    COUNT,
    SUM,
    AVERAGE,
    LOWEST,
    HIGHEST,
    STANDARD_DEVIATION,
    VARIANCE,
    SYSTEM,
    FIRST,
    DISTINCT_COUNT
}
