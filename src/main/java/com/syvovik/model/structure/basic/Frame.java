/*
 * Joins a resizable element with an element container and a box container, adding no members of
 * its own.
 */
package com.syvovik.model.structure.basic;

import com.syvovik.model.structure.IBoxContainer;
import com.syvovik.model.structure.IReportElementContainer;
import com.syvovik.model.structure.ResizableReportElement;

public interface Frame extends ResizableReportElement, IReportElementContainer, IBoxContainer {
}
