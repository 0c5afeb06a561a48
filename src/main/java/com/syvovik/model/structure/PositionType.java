/*
 * Lists three position types for placing an element, with no behavior.
 */
package com.syvovik.model.structure;

public enum PositionType {
  FIX_RELATIVE_TO_TOP,
  FLOAT,
  FIX_RELATIVE_TO_BOTTOM
}
