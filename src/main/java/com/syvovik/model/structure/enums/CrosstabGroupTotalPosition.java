/*
 * Where a crosstab group's total goes: default, start, end or none.
 */
package com.syvovik.model.structure.enums;

public enum CrosstabGroupTotalPosition {
  DEFAULT,
  START,
  NONE,
  END
}
