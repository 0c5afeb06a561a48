package com.syvovik.model.structure.impl;

import com.syvovik.model.structure.Length;
import com.syvovik.model.structure.MovableReportElement;
import com.syvovik.model.structure.RectangleEdge;
import com.syvovik.model.structure.rulers.Guide;
import com.syvovik.model.structure.rulers.Ruler;
import com.syvovik.model.structure.rulers.RulerListener;

import java.util.List;

/**
 * A <code>HorizontalGuideImpl</code> is a horizontal <code>Guide</code> that holds a list of report
 * elements that are snapped to this guide.
 * 
 */
public final class HorizontalGuideImpl extends AbstractGuide {

    public HorizontalGuideImpl(final Ruler ruler, final Length position, final List<RulerListener> listeners,
            final List<Guide> guides) {
        super(ruler, position, listeners, guides);
    }

    /**
     * Adds a <code>MovableReportElement</code> to this guide, that is aligned at the specified
     * edge.
     */
    @Override
    public void addElementAligned(final MovableReportElement element, final RectangleEdge alignedEdge) {
        assert element != null;
        assert !alignedEdge.isTopOrLeft() : alignedEdge;

        element.setSecondaryGuide(this);
        attachElement(element, alignedEdge);
    }

    /**
     * Removes a <code>MovableReportElement</code> from this guide.
     *
     * @param element
     *          the movable report element to remove
     */
    @Override
    public void removeElement(final MovableReportElement element) {
        detachElement(element);
        element.setSecondaryGuide(null);
    }

    /**
     * Moves an element down or up with this guide.
     */
    @Override
    protected void moveElement(final MovableReportElement element, final Length distance) {
        element.setY(element.getY().add(distance));
    }

    /**
     * Checks whether this guide is empty or not.
     *
     * @return <code>true</code> if this guide is not attached with another guide or has no report
     *         elements attached
     */
    @Override
    public boolean isEmpty() {
        return edgesByElement.isEmpty();
    }
}
