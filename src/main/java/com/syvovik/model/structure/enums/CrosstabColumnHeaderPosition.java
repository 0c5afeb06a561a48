/*
 * Horizontal placement of a crosstab column header, including stretch.
 */
package com.syvovik.model.structure.enums;

public enum CrosstabColumnHeaderPosition {
  DEFAULT,
  LEFT,
  CENTER,
  RIGHT,
  STRETCH
}
