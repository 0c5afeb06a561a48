package com.syvovik.model.structure.enums;

public enum TextRotation {
  NONE;

  public static TextRotation getDefaultValue() {
    return NONE;
  }
}
