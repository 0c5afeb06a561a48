package com.syvovik.model.structure;

public enum HorizontalAlignment {
  LEFT;

  public static HorizontalAlignment getDefaultValue() {
    return LEFT;
  }
}
