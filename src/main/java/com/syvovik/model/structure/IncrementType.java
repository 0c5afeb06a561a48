/*
 * Lists five increment types, from NONE through GROUP, with no behavior.
 */
package com.syvovik.model.structure;

public enum IncrementType {
  NONE,
  REPORT,
  PAGE,
  COLUMN,
  GROUP
}
