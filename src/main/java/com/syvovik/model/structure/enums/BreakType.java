/*
 * A break starts either a new page or a new column.
 */
package com.syvovik.model.structure.enums;

public enum BreakType {
  PAGE,
  COLUMN
}
