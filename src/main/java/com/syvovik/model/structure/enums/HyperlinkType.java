/*
 * Kinds of hyperlink, from references and anchors to pages and custom links.
 */
package com.syvovik.model.structure.enums;

public enum HyperlinkType {
  NONE,
  NULL,
  REFERENCE,
  LOCAL_ANCHOR,
  LOCAL_PAGE,
  REMOTE_ANCHOR,
  REMOTE_PAGE,
  CUSTOM
}
