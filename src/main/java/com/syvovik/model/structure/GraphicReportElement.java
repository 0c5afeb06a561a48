package com.syvovik.model.structure;

public interface GraphicReportElement extends ResizableReportElement {

    /**
     * Returns the pen of the element.
     *
     * @return a pen object
     */
    Pen getPen();
}
