/*
 * How text aligns at a tab stop: left, center or right.
 */
package com.syvovik.model.structure.enums;

public enum TabStopAlignment {
  LEFT,
  CENTER,
  RIGHT
}
