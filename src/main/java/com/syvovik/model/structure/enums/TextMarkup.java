/*
 * Markup a text may use; getDefaultValue returns NONE.
 */
package com.syvovik.model.structure.enums;

public enum TextMarkup {
  NONE,
  STYLED_TEXT,
  HTML,
  RTF;

  public static TextMarkup getDefaultValue() {
    return NONE;
  }
}
