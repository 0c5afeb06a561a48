/*
 * Whether a measure shows no percentage or a percentage of the grand total.
 */
package com.syvovik.model.structure.enums;

public enum MeasurePercentage {
  DEFAULT,
  NONE,
  GRAND_TOTAL
}
