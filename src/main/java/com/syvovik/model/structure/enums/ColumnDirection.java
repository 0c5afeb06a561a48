package com.syvovik.model.structure.enums;

public enum ColumnDirection {
  LEFT_TO_RIGHT;

  public static ColumnDirection getDefaultValue() {
    return LEFT_TO_RIGHT;
  }
}
