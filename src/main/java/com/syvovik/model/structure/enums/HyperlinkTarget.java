/*
 * Where a hyperlink opens: self, blank, parent, top, custom or none.
 */
package com.syvovik.model.structure.enums;

public enum HyperlinkTarget {
  SELF,
  NONE,
  BLANK,
  PARENT,
  TOP,
  CUSTOM
}
