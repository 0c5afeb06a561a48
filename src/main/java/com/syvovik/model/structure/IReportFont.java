package com.syvovik.model.structure;

/**
 * A report font basically represents a reference to an existing font that can be used for expressing formating attributes.
 */
public interface IReportFont extends IFont
{
	/**
	 * Returns the name of this font.
	 *
	 * @return the name of this font
	 */
	public String getReportFontName();

	/**
	 * Sets the font name for this font.
	 *
	 * @param name the name
	 */
	public void setReportFontName(String name);

	enum Properties {
		REPORT_FONT_NAME
	}
}
