/*
 * Lists four horizontal alignments; getDefaultValue always answers LEFT.
 */
package com.syvovik.model.structure;

public enum HorizontalAlignment {
  LEFT,
  CENTER,
  RIGHT,
  JUSTIFIED;

  public static HorizontalAlignment getDefaultValue() {
    return LEFT;
  }
}
