/*
 * A font that can also hold a reference to a report font.
 */
package com.syvovik.model.structure;

public interface ITextFont extends IFont
{
  public IReportFont getReportFont();
  
  public void setReportFont(IReportFont reportFont);

  enum Properties {
    REPORT_FONT
  }
}
