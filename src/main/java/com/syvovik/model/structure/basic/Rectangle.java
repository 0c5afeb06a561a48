/*
 * Declares a rectangle element whose corner radius is an integer NumberValue that can be set.
 */
package com.syvovik.model.structure.basic;

import com.syvovik.model.structure.GraphicReportElement;
import com.syvovik.model.structure.NumberValue;

public interface Rectangle extends GraphicReportElement {

    NumberValue<Integer> getRadius();

    void setRadius(NumberValue<Integer> radius);

    enum Properties {
        RADIUS
    }
}
