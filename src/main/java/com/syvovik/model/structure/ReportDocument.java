package com.syvovik.model.structure;

public interface ReportDocument {

  enum Properties {
    ADD_GROUP,
    FILTER_EXPRESSION,
    FORMAT_FACTORY_CLASS,
    IGNORE_PAGINATION,
    IS_SUMMARY_NEW_PAGE,
    IS_TITLE_NEW_PAGE,
    REMOVE_GROUP,
    REPORT_FONT_ADDED,
    REPORT_FONT_DEFAULT,
    REPORT_FONT_REMOVED
  }
}
