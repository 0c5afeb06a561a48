/*
 * Line spacing choices for text, with SINGLE returned as the default.
 */
package com.syvovik.model.structure.enums;

public enum LineSpacing {
  SINGLE,
  ONE_AND_HALF,
  DOUBLE,
  AT_LEAST,
  FIXED,
  PROPORTIONAL;

  public static LineSpacing getDefaultValue() {
    return SINGLE;
  }
}
