/*
 * A report element that carries a readable and settable Style.
 */
package com.syvovik.model.structure;

import com.syvovik.model.structure.impl.Style;

public interface IStyledElement extends ReportElement
{
  public Style getStyle();
  
  public void setStyle(Style style);
}
