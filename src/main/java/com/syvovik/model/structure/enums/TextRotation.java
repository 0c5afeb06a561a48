/*
 * Text rotations: none, left, right or upside down; the default is NONE.
 */
package com.syvovik.model.structure.enums;

public enum TextRotation {
  NONE,
  LEFT,
  RIGHT,
  UPSIDE_DOWN;

  public static TextRotation getDefaultValue() {
    return NONE;
  }
}
