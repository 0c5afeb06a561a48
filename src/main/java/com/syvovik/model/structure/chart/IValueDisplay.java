/*
 * Settings for a displayed chart value: a font, a decimal place count and a format pattern.
 */
package com.syvovik.model.structure.chart;

import com.syvovik.model.basic.IPropertyElement;
import com.syvovik.model.structure.ITextFont;

public interface IValueDisplay extends IPropertyElement {

    ITextFont getFont();

    Integer getDecimalPlaces();

    void setDecimalPlaces(Integer decimalPlaces);

    String getPattern();

    void setPattern(String pattern);

    /**
     * Names color and mask, which have no accessors in this interface.
     */
    enum Properties {
        COLOR,
        MASK
    }
}
