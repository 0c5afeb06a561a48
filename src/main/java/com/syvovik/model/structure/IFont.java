package com.syvovik.model.structure;

import com.syvovik.model.basic.IPropertyElement;

/**
 * A representation of an abstract font; neither the physical representation nor the used font file is part of this interface.
 */
public interface IFont extends IPropertyElement
{
  /**
   * Returns the name of this font.
   *
   * @return the name of this font
   */
  public StringPropertyValue getFontName();
  
  /**
   * Sets the name of the font.
   *
   * @param fontName the font name
   */
  public void setFontName(StringPropertyValue fontName);
  
  public NumberValue<Integer> getFontSize();
  
  public void setFontSize(NumberValue<Integer> fontSize);
  
  public BooleanValue getBold();
  
  public void setBold(BooleanValue bold);
  
  public BooleanValue getItalic();
  
  public void setItalic(BooleanValue italic);
  
  public BooleanValue getUnderline();
  
  public void setUnderline(BooleanValue underline);
  
  public BooleanValue getStrikeThrough();
  
  public void setStrikeThrough(BooleanValue strikeThrough);
  
  public StringPropertyValue getPdfFontName();
  
  public void setPdfFontName(StringPropertyValue pdfFontName);
  
  public StringPropertyValue getPdfEncoding();
  
  public void setPdfEncoding(StringPropertyValue pdfEncoding);
  
  public BooleanValue getPdfEmbedded();
  
  public void setPdfEmbedded(BooleanValue pdfEmbedded);

  enum Properties {
    FONT_BOLD,
    FONT_ITALIC,
    FONT_NAME,
    FONT_SIZE,
    FONT_STRIKETHROUGH,
    FONT_UNDERLINE,
    PDF_FONT_EMBEDDED,
    PDF_FONT_ENCODING,
    PDF_FONT_NAME
  }
}
