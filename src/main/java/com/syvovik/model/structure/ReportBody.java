package com.syvovik.model.structure;

public interface ReportBody {

  enum Properties {
    COLUMN_FILLING_DIRECTION,
    PRINT_ORDER
  }
}
