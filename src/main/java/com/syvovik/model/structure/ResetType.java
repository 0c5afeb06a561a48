/*
 * Lists six reset types, from REPORT through MASTER, with no behavior.
 */
package com.syvovik.model.structure;

public enum ResetType {
  REPORT,
  PAGE,
  COLUMN,
  GROUP,
  NONE,
  MASTER
}
