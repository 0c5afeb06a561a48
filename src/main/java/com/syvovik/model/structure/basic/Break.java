/*
 * Declares a resizable element with a break type, exposing its location and bottom-right corner as
 * Points; BREAK_TYPE names break type changes.
 */
package com.syvovik.model.structure.basic;

import com.syvovik.model.structure.Point;
import com.syvovik.model.structure.ResizableReportElement;
import com.syvovik.model.structure.enums.BreakType;

public interface Break extends ResizableReportElement {

    BreakType getBreakType();

    void setBreakType(BreakType breakType);

    Point getLocation();

    Point getBottomRight();

    enum Properties {
        BREAK_TYPE
    }
}
