/*
 * Lists eleven calculation kinds, from NUTHING through DISTINCT_COUNT, with no behavior.
 */
package com.syvovik.model.structure;

public enum CalculationTypes {
  NUTHING,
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
