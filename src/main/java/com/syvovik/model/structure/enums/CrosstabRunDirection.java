/*
 * Crosstab run direction: default, left to right or right to left.
 */
package com.syvovik.model.structure.enums;

public enum CrosstabRunDirection {
  DEFAULT,
  LTR,
  RTL
}
