/*
 * Describes a resizable report element that shows text inside a box, with a font, paragraph
 * settings, and alignment, line spacing, markup and rotation values held as enum wrappers. Each of
 * these five enum values has a getter and setter, while font, text and paragraph are only read
 * here.
 */
package com.syvovik.model.structure.basic;

import com.syvovik.model.structure.HorizontalAlignment;
import com.syvovik.model.structure.IBoxContainer;
import com.syvovik.model.structure.ITextFont;
import com.syvovik.model.structure.ResizableReportElement;
import com.syvovik.model.structure.VerticalAlignment;
import com.syvovik.model.structure.enums.EnumValue;
import com.syvovik.model.structure.enums.LineSpacing;
import com.syvovik.model.structure.enums.TextMarkup;
import com.syvovik.model.structure.enums.TextRotation;
import com.syvovik.model.structure.impl.Paragraph;

public interface TextElement extends ResizableReportElement, IBoxContainer {

    /**
     * No setter for the font, text or paragraph is declared in this interface.
     */
    ITextFont getFont();

    EnumValue<VerticalAlignment> getVerticalAlignment();

    void setVerticalAlignment(EnumValue<VerticalAlignment> verticalAlignment);

    EnumValue<LineSpacing> getLineSpacing();

    void setLineSpacing(EnumValue<LineSpacing> lineSpacing);

    EnumValue<TextMarkup> getTextMarkup();

    void setTextMarkup(EnumValue<TextMarkup> textMarkup);

    EnumValue<TextRotation> getTextRotation();

    void setTextRotation(EnumValue<TextRotation> textRotation);

    EnumValue<HorizontalAlignment> getHorizontalAlignment();

    void setHorizontalAlignment(EnumValue<HorizontalAlignment> horizontalAlignment);

    String getText();

    Paragraph getParagraph();

    /**
     * One constant for each of the five enum-valued settings with setters above.
     */
    enum Properties {
        HORIZONTAL_ALIGNMENT,
        LINE_SPACING,
        MARKUP,
        ROTATION,
        VERTICAL_ALIGNMENT
    }
}
