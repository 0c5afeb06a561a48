/*
 * Declares a straight line element given by its start and end points, with a direction that can be
 * set.
 */
package com.syvovik.model.structure.basic;

import com.syvovik.model.structure.GraphicReportElement;
import com.syvovik.model.structure.Point;

public interface Line extends GraphicReportElement {

    Point getStartPoint();

    Point getEndPoint();

    LineDirection getDirection();

    void setDirection(LineDirection direction);

    enum Properties {
        LINE_DIRECTION
    }
}
