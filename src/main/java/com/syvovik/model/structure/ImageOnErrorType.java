package com.syvovik.model.structure;

public enum ImageOnErrorType {
  ERROR;

  public static ImageOnErrorType getDefaultValue() {
    return ERROR;
  }
}
