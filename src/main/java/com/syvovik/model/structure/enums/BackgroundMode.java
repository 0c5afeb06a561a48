/*
 * Background modes; getDefaultValue returns TRANSPARENT whatever element it gets.
 */
package com.syvovik.model.structure.enums;

public enum BackgroundMode {
  TRANSPARENT,
  OPAQUE;

  public static BackgroundMode getDefaultValue(Object element) {
    return TRANSPARENT;
  }
}
