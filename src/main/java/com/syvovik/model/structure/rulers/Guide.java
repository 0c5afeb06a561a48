package com.syvovik.model.structure.rulers;

import com.syvovik.model.structure.Length;
import com.syvovik.model.structure.MovableReportElement;
import com.syvovik.model.structure.RectangleEdge;
import com.syvovik.model.structure.ReportElement;

import java.util.List;

/**
 * A Guide is a position on a Ruler with a list of MovableReportElement.
 */
public interface Guide {

    /**
     * The position of this Guide.
     * @return The position of this Guide.
     */
    public Length getPosition();

    /**
     * All MovableReportElement which are attached to this Guide.
     * @return All stored MovableReportElements of this Guide.
     */
    public List<MovableReportElement> getElements();

    /**
     * Sets the new position for this guide.
     * @param position the new position for this guide.
     */
    public void setPosition(Length position);

    /**
     * Returns the aligned edge of the given element to this guide.
     * @param element The element to which the aligned edge should be found.
     * @return The RectangleEdge by which the given element is attached to this Guide.
     */
    public RectangleEdge getEdgeOf(ReportElement element);

    /**
     * Remove the given element from this guide.
     * @param element MovableReportElement to be removed from this guide.
     */
    public void removeElement(MovableReportElement element);

    /**
     * Add the given element to this guide and attach it to the given RectangleEdge.
     * @param element MovableReportElement to add to this Guide.
     * @param edge The RectangleEdge to that the given element should bind.
     * @see MovableReportElement
     */
    public void addElementAligned(MovableReportElement element, RectangleEdge edge);

    /**
     * Remove all elements from this Guide.
     */
    public void clearElements();

    /**
     * Determines whether this Guide is empty or not.
     * @return true, if this Guide is empty<br>
     * false if there are any elements assigned to this Guide.
     */
    public boolean isEmpty();

}
