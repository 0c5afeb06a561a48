package com.syvovik.model.structure;

public enum ScaleImage {
  RETAIN_SHAPE;

  public static ScaleImage getDefaultValue() {
    return RETAIN_SHAPE;
  }
}
