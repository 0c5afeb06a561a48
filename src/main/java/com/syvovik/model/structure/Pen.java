package com.syvovik.model.structure;

public class Pen {

  public enum Properties {
    COLOR,
    LINE_STYLE,
    WIDTH
  }
}
