package com.syvovik.model.structure;

public enum VerticalAlignment {
  TOP;

  public static VerticalAlignment getDefaultValue() {
    return TOP;
  }
}
