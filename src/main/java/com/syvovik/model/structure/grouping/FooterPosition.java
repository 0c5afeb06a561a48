/*
 * Where a group footer is placed with respect to the page bottom.
 */
package com.syvovik.model.structure.grouping;

public enum FooterPosition {
  NORMAL,
  STACK_AT_BOTTOM,
  FORCE_AT_BOTTOM,
  COLLATE_AT_BOTTOM
}
