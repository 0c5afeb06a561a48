/*
 * Calculations a measure can apply to its values, plus a default.
 */
package com.syvovik.model.structure.enums;

public enum MeasureCalculation {
  DEFAULT,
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
