/*
 * A font that also carries a report font name alongside the inherited font state. The copy
 * constructor copies the inherited state through the superclass and then the name. Each name
 * change fires a property change with the old and the new name.
 */
package com.syvovik.model.structure.impl;

import com.syvovik.model.structure.IReportFont;

public final class ReportFont extends Font implements IReportFont
{
    private String name;

    public ReportFont()
    {
   }

    public ReportFont(IReportFont source)
    {
        super(source);
        setReportFontName(source.getReportFontName());
   }

    @Override
    public String getReportFontName()
    {
        return name;
   }

    @Override
    public void setReportFontName(String newValue)
    {
        final String oldValue = name;
        name = newValue;
        firePropertyChangeForEnum(IReportFont.Properties.REPORT_FONT_NAME, oldValue, newValue);
   }
}
