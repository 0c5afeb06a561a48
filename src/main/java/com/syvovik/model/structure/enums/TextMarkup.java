package com.syvovik.model.structure.enums;

public enum TextMarkup {
  NONE;

  public static TextMarkup getDefaultValue() {
    return NONE;
  }
}
