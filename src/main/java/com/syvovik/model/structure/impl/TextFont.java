/*
 * A font that adds a report-font reference and reacts when the configured default font size or
 * name changes. Each constructor registers one listener for both configuration properties; when a
 * default changes and this font has no value of its own for it, the listener calls the matching
 * setter with null again so the font re-applies its unset state. The copy constructor builds a
 * ReportFont from the source's report font only when one is present.
 */
package com.syvovik.model.structure.impl;

import com.syvovik.model.configuration.ConfigurationProperty;
import com.syvovik.model.structure.IReportFont;
import com.syvovik.model.structure.ITextFont;

public final class TextFont extends Font implements ITextFont
{
    private IReportFont reportFont;
    private ConfigurationProperty.ConfigurationPropertyChangeListener fontChangeListener = new ConfigurationProperty.ConfigurationPropertyChangeListener()
    {
        @Override
        public void propertyChanged(String propertyName)
        {
            // The same listener instance serves both properties and tells them apart by name; any
            // other property name is ignored.
            if (propertyName.equals(ConfigurationProperty.DEFAULT_FONT_SIZE))
            {
                // Only a null size is re-applied, so a font with an explicit size keeps it when
                // the default changes.
                if (getFontSize() == null)
                {
                    setFontSize(null);
                }
            }
            else if (propertyName.equals(ConfigurationProperty.DEFAULT_FONT_NAME))
            {
                if (getFontName() == null)
                {
                    setFontName(null);
                }
            }
        }
    };

    public TextFont()
    {
        registerListeners();
    }

    public TextFont(ITextFont textFont)
    {
        super(textFont);
        if (textFont.getReportFont() != null)
        {
            setReportFont(new ReportFont(textFont.getReportFont()));
        }
        // Registration runs at the end of each constructor, after super and the optional
        // report-font copy.
        registerListeners();
    }

    private void registerListeners()
    {
        ConfigurationProperty.addChangeListener(ConfigurationProperty.DEFAULT_FONT_SIZE, fontChangeListener);
        ConfigurationProperty.addChangeListener(ConfigurationProperty.DEFAULT_FONT_NAME, fontChangeListener);
    }

    @Override
    public IReportFont getReportFont()
    {
        return reportFont;
    }

    @Override
    public void setReportFont(IReportFont reportFont)
    {
        IReportFont oldValue = this.reportFont;
        this.reportFont = reportFont;
        // The old value is captured first so the REPORT_FONT event carries both old and new fonts.
        firePropertyChangeForEnum(ITextFont.Properties.REPORT_FONT, oldValue, reportFont);
    }
}
