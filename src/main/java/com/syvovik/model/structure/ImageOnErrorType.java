/*
 * Lists three ways to handle image errors; getDefaultValue always answers ERROR.
 */
package com.syvovik.model.structure;

public enum ImageOnErrorType {
  ERROR,
  BLANK,
  ICON;

  public static ImageOnErrorType getDefaultValue() {
    return ERROR;
  }
}
