/*
 * Lists five image scaling modes; getDefaultValue always answers RETAIN_SHAPE.
 */
package com.syvovik.model.structure;

public enum ScaleImage {
  RETAIN_SHAPE,
  CLIP,
  FILL_FRAME,
  REAL_HEIGHT,
  REAL_SIZE;

  public static ScaleImage getDefaultValue() {
    return RETAIN_SHAPE;
  }
}
