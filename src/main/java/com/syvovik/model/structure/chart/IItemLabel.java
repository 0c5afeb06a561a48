/*
 * Item label settings for a chart: a font, plus padding and angle as nullable integers.
 */
package com.syvovik.model.structure.chart;

import com.syvovik.model.basic.IPropertyElement;
import com.syvovik.model.structure.ITextFont;

public interface IItemLabel extends IPropertyElement {

    ITextFont getFont();

    Integer getPadding();

    void setPadding(Integer padding);

    Integer getAngle();

    void setAngle(Integer angle);

    /**
     * Names back and text colors, which have no accessors in this interface.
     */
    enum Properties {
        LABEL_BACK_COLOR,
        LABEL_TEXT_COLOR
    }
}
