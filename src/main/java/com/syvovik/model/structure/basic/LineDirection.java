/*
 * Tells whether a line runs from the top down or from the bottom up.
 */
package com.syvovik.model.structure.basic;

public enum LineDirection {
  TOP_DOWN,
  BOTTOM_UP
}
