package com.syvovik.model.structure;

public interface Band {

  enum Properties {
    HEIGHT,
    PRINT_WHEN_EXPRESSION,
    SPLIT_TYPE
  }
}
