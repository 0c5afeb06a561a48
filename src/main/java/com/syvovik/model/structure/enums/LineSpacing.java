package com.syvovik.model.structure.enums;

public enum LineSpacing {
  SINGLE;

  public static LineSpacing getDefaultValue() {
    return SINGLE;
  }
}
