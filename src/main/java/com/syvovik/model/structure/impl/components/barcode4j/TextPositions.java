/*
 * Where a barcode's human-readable text goes: default, none, bottom or top.
 */
package com.syvovik.model.structure.impl.components.barcode4j;

public enum TextPositions {
  DEFAULT,
  NONE,
  BOTTOM,
  TOP
}
