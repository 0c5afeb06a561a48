/*
 * Lists the four rectangle edges; isTopOrLeft is true only for TOP and LEFT.
 */
package com.syvovik.model.structure;

public enum RectangleEdge {
  TOP,
  LEFT,
  BOTTOM,
  RIGHT;

  public boolean isTopOrLeft() {
    return this == TOP || this == LEFT;
  }
}
