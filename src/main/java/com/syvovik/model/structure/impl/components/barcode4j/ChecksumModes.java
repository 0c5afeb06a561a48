/*
 * How a barcode handles its checksum: add, check, ignore or auto.
 */
package com.syvovik.model.structure.impl.components.barcode4j;

public enum ChecksumModes {
  DEFAULT,
  ADD,
  CHECK,
  IGNORE,
  AUTO;

  public static int copyCount;
}
