/*
 * Lists three band split types, with no behavior.
 */
package com.syvovik.model.structure.band;

public enum SplitType {
  STRETCH,
  PREVENT,
  IMMEDIATE
}
