/*
 * Lists two orientations; getDefaultValue always answers VERTICAL.
 */
package com.syvovik.model.structure;

public enum Orientation {
  VERTICAL,
  HORIZONTAL;

  public static Orientation getDefaultValue() {
    return VERTICAL;
  }
}
