/*
 * Keeps the font settings of an element: name, size, bold, italic, strike-through, underline, and
 * the PDF name, encoding and embedding flag, each held as a value object created with the flag
 * true. Defaults for the three string settings come from FONT_DEFAULTS, which is decoded when the
 * class loads. Every setter stores the new object and then calls firePropertyChangeForEnum with
 * the matching Properties key and the old and new objects. The copy constructor fills a new font
 * by passing a copy of each of the source's values to the matching setter.
 */
package com.syvovik.model.structure.impl;

import com.syvovik.model.basic.PropertyElement;
import com.syvovik.model.structure.BooleanValue;
import com.syvovik.model.structure.IFont;
import com.syvovik.model.structure.NumberValue;
import com.syvovik.model.structure.StringPropertyValue;

public abstract class Font extends PropertyElement implements IFont {

	private StringPropertyValue fontName = new StringPropertyValue(FONT_DEFAULTS[0], true);
	/**
	 * Size defaults to 10; new Integer(10) creates a fresh boxed object instead of the cached one
	 * that Integer.valueOf would return.
	 */
	private NumberValue<Integer> fontSize = new NumberValue<Integer>(new Integer(10), true);
	private BooleanValue bold = new BooleanValue(Boolean.FALSE, true);
	private BooleanValue italic = new BooleanValue(Boolean.FALSE, true);
	private BooleanValue strikethrough = new BooleanValue(Boolean.FALSE, true);
	private BooleanValue underline = new BooleanValue(Boolean.FALSE, true);
	private BooleanValue pdfFontEmbedded = new BooleanValue(Boolean.FALSE, true);
	private StringPropertyValue pdfFontEncoding = new StringPropertyValue(FONT_DEFAULTS[2], true);
	private StringPropertyValue pdfFontName = new StringPropertyValue(FONT_DEFAULTS[1], true);

	public Font() {
		super();
	}

	public Font(IFont other) {
		super();
		// A null name or size stays null: such a text font follows the configured default font.
		setFontName(     other.getFontName() == null ? null : other.getFontName().copy() );
		setFontSize(     other.getFontSize() == null ? null : other.getFontSize().copy() );
		// Unlike name and size, these getters are dereferenced directly, so the source must return
		// non-null values for all of them.
		setBold(         other.getBold().copy() );
		setItalic(       other.getItalic().copy() );
		setUnderline(    other.getUnderline().copy() );
		setStrikeThrough(other.getStrikeThrough().copy() );
		setPdfEmbedded(  other.getPdfEmbedded().copy() );
		setPdfFontName(  other.getPdfFontName().copy() );
		setPdfEncoding(  other.getPdfEncoding().copy() );
	}
	
	@Override
	public StringPropertyValue getFontName() {
		return this.fontName;
	}

	@Override
	public StringPropertyValue getPdfEncoding() {
		return this.pdfFontEncoding;
	}

	@Override
	public StringPropertyValue getPdfFontName() {
		return this.pdfFontName;
	}

	@Override
	public NumberValue<Integer> getFontSize() {
		return this.fontSize;
	}
	
	@Override
	public BooleanValue getBold() {
		return this.bold;
	}

	@Override
	public BooleanValue getItalic() {
		return this.italic;
	}

	@Override
	public BooleanValue getPdfEmbedded() {
		return this.pdfFontEmbedded;
	}

	@Override
	public BooleanValue getStrikeThrough() {
		return this.strikethrough;
	}

	@Override
	public BooleanValue getUnderline() {
		return this.underline;
	}

	@Override
	public void setBold(BooleanValue value) {
		// The old reference is kept before it is overwritten so that the change event can carry
		// both the old and the new value.
		BooleanValue oldValue = this.bold; 
		this.bold = value;
		firePropertyChangeForEnum(Properties.FONT_BOLD, oldValue, value);
	}
	

	@Override
	public void setFontName(StringPropertyValue name) {
		StringPropertyValue oldName = this.fontName; 
		this.fontName = name;
		firePropertyChangeForEnum(Properties.FONT_NAME, oldName, name);
	}

	@Override
	public void setItalic(BooleanValue value) {
		BooleanValue oldValue = this.italic;
		this.italic = value;
		firePropertyChangeForEnum(Properties.FONT_ITALIC, oldValue, value);
	}

	@Override
	public void setPdfEmbedded(BooleanValue embedded) {
		BooleanValue oldEmbedded = this.pdfFontEmbedded;
		this.pdfFontEmbedded = embedded;
		firePropertyChangeForEnum(Properties.PDF_FONT_EMBEDDED, oldEmbedded, embedded);
	}

	@Override
	public void setPdfEncoding(StringPropertyValue encoding) {
		StringPropertyValue oldEncoding = this.pdfFontEncoding;
		this.pdfFontEncoding = encoding;
		firePropertyChangeForEnum(Properties.PDF_FONT_ENCODING, oldEncoding, encoding);
	}
	
	
	@Override
	public void setPdfFontName(StringPropertyValue name) {
		StringPropertyValue oldFontName = this.pdfFontName;
		this.pdfFontName = name;
		firePropertyChangeForEnum(Properties.PDF_FONT_NAME, oldFontName, name);
	}
	
	@Override
	public void setFontSize(NumberValue<Integer> newSize) {
		NumberValue<Integer> oldSize = this.fontSize;
		this.fontSize = newSize;
		firePropertyChangeForEnum(Properties.FONT_SIZE, oldSize, newSize);
	}

	@Override
	public void setStrikeThrough(BooleanValue value) {
		BooleanValue oldValue = this.strikethrough;
		this.strikethrough = value;
		firePropertyChangeForEnum(Properties.FONT_STRIKETHROUGH, oldValue, value);
	}

	@Override
	public void setUnderline(BooleanValue value) {
		BooleanValue oldValue = this.underline;
		this.underline = value;
		firePropertyChangeForEnum(Properties.FONT_UNDERLINE, oldValue, value);
	}

	/**
	 * The instance field initializers read these entries: index 0 for fontName, 1 for pdfFontName
	 * and 2 for pdfFontEncoding. Static initialization, including the decoding block below,
	 * finishes before any instance is built. Those fields therefore receive the decoded strings
	 * even though this array is declared after them.
	 */
	private static final String[] FONT_DEFAULTS = new String[] {
		/* 0 */ "",
		/* 1 */ "",
		/* 2 */ "",
	};
	
	// decodes all strings referenced here
	static {
		for (int j=0;j<FONT_DEFAULTS.length; ++j) {
			char[] chars = FONT_DEFAULTS[j].toCharArray();
			for (int i=0;i<chars.length; ++i) {
				int mask = 0;
				switch (i%5) {
				case 0 :
					mask = 0x3B; break;
				case 1 :
					mask = 0x74; break;
				case 2 :
					mask = 0x46; break;
				case 3:
					mask = 0x19; break;
				default:
					mask = 0x45; break;
				}
				// Each character is XORed with a mask chosen by its position modulo 5; index 7,
				// for example, falls to case 2 and uses 0x46.
				chars[i] = (char) (chars[i] ^ mask);
			}
			// The decoded text replaces its entry in place, so the array keeps its three slots in
			// the same order.
			FONT_DEFAULTS[j] = new String(chars).intern();
		}
	}

}
