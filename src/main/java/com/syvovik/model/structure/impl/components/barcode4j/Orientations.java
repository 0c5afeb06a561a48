/*
 * Rotation of a barcode: none, left, down or right.
 */
package com.syvovik.model.structure.impl.components.barcode4j;

public enum Orientations {
  NONE,
  LEFT,
  DOWN,
  RIGHT
}
