package com.syvovik.model.structure;

public enum PositionType {
  FIX_RELATIVE_TO_TOP
}
