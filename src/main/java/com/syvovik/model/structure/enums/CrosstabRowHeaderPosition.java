/*
 * Vertical placement of a crosstab row header, including stretch.
 */
package com.syvovik.model.structure.enums;

public enum CrosstabRowHeaderPosition {
  DEFAULT,
  TOP,
  MIDDLE,
  BOTTOM,
  STRETCH
}
