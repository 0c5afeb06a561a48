/*
 * Declares a graphic report element that adds no members of its own.
 */
package com.syvovik.model.structure.basic;

import com.syvovik.model.structure.GraphicReportElement;

public interface Ellipse extends GraphicReportElement {
}
