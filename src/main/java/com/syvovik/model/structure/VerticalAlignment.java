/*
 * Lists four vertical alignments; getDefaultValue always answers TOP.
 */
package com.syvovik.model.structure;

public enum VerticalAlignment {
  TOP,
  MIDDLE,
  BOTTOM,
  JUSTIFIED;

  public static VerticalAlignment getDefaultValue() {
    return TOP;
  }
}
