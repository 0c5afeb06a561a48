package com.syvovik.model.structure;

public enum Orientation {
  VERTICAL;

  public static Orientation getDefaultValue() {
    return VERTICAL;
  }
}
