package com.syvovik.model.structure;

public enum StretchType {
  NO_STRETCH
}
