/*
 * Declares the contract for a crosstab cell's content area, which holds child report elements,
 * carries a style, a background mode and an optional opacity, and exposes its size in integer
 * units plus one typed content element.
 */
package com.syvovik.model.structure.crosstab;

import com.syvovik.model.structure.ChildReportElement;
import com.syvovik.model.structure.IBoxContainer;
import com.syvovik.model.structure.IReportElementContainer;
import com.syvovik.model.structure.IStyledElement;
import com.syvovik.model.structure.enums.BackgroundMode;

/**
 * Contents of a crosstab cell, holding report elements.
 */
public interface ICellContents<RE extends ChildReportElement> extends IReportElementContainer, IBoxContainer, IStyledElement {
    
    int DEFAULT_CELL_MARGIN = 30;
    
    int DEFAULT_CELL_LIMIT = 100;
    
    /**
     * Cell background property.
     */
    void setBackgroundMode(BackgroundMode backgroundMode);
    BackgroundMode getBackgroundMode();

    /**
     * Opacity is a boxed Integer, so it can be null where width and height cannot.
     */
    Integer getOpacity();
    void setOpacity(Integer opacity);
    
    void setWidth(int width);
    
    void setHeight(int height);
    
    int getHeight();
    
    int getWidth();

    /**
     * Obtains the content element of the cell.
     */
    RE getContentElement();
    
    /**
     * Lists five cell property keys; STYLE and BACKGROUND_COLOR have no matching setter in this
     * interface, and opacity has no key here.
     */
    enum Properties {
        BACKGROUND_COLOR,
        BACKGROUND_MODE,
        HEIGHT,
        STYLE,
        WIDTH
    }
}
