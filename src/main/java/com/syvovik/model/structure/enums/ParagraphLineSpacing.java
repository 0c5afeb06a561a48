/*
 * The same spacing choices as LineSpacing, without a default method.
 */
package com.syvovik.model.structure.enums;

public enum ParagraphLineSpacing {
  SINGLE,
  ONE_AND_HALF,
  DOUBLE,
  AT_LEAST,
  FIXED,
  PROPORTIONAL
}
