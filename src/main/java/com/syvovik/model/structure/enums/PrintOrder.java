/*
 * Order in which items are printed: default, vertical or horizontal.
 */
package com.syvovik.model.structure.enums;

public enum PrintOrder {
  DEFAULT,
  VERTICAL,
  HORIZONTAL
}
