/*
 * Lists four ways to treat a missing resource, with no logic.
 */
package com.syvovik.model.structure;

public enum ResourceMissingType {
  NULL,
  EMPTY,
  KEY,
  ERROR
}
