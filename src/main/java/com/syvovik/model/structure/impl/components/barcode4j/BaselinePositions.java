/*
 * Where a barcode's baseline sits: default, top or bottom.
 */
package com.syvovik.model.structure.impl.components.barcode4j;

public enum BaselinePositions {
  DEFAULT,
  TOP,
  BOTTOM
}
