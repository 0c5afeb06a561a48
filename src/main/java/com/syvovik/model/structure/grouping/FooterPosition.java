package com.syvovik.model.structure.grouping;

public enum FooterPosition {
  NORMAL
}
