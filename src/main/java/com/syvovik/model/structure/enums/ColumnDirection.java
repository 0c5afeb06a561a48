/*
 * Column flow direction, with left to right returned as the default.
 */
package com.syvovik.model.structure.enums;

public enum ColumnDirection {
  LEFT_TO_RIGHT,
  RIGHT_TO_LEFT;

  public static ColumnDirection getDefaultValue() {
    return LEFT_TO_RIGHT;
  }
}
