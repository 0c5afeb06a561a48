package com.syvovik.model.structure.components.table;

public interface ITableCell {

  enum Type {
    CF,
    CH,
    DETAILS,
    TF,
    TH
  }
}
