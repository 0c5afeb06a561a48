package com.syvovik.model.structure.enums;

public enum HyperlinkType {
  NONE
}
