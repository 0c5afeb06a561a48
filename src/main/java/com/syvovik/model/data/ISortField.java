package com.syvovik.model.data;

public interface ISortField {
  String getField();
  void setField(String field);

  /**
   * The sort field is named by string, with ISortField.SortOrder giving the direction.
   */
  ISortField.SortOrder getOrder();
  void setOrder(ISortField.SortOrder order);

  enum SortOrder {
    ASCENDING,
    DESCENDING
  }
}
