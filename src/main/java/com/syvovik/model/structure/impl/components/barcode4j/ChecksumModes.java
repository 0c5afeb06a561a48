package com.syvovik.model.structure.impl.components.barcode4j;

public enum ChecksumModes {
  DEFAULT;

  public static int copyCount;
}
