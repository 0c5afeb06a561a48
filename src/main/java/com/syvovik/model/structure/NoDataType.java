/*
 * Lists four no-data behaviors of a report, with no logic.
 */
package com.syvovik.model.structure;

public enum NoDataType {
  NO_DATA_SECTION,
  NO_PAGES,
  BLANK_PAGE,
  ALL_SECTIONS_NO_DETAIL
}
