package com.syvovik.model.structure.components.table;

public interface ITableComponent {

  enum WhenNoDataTableEnum {
    Blank
  }
}
