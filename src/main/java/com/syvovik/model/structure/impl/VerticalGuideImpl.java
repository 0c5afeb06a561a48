/*
 * A vertical ruler guide: elements attached to it take it as their primary guide and are moved
 * horizontally by adding the guide's travel distance to their x. Only a top or left edge may be
 * aligned, and isEmpty reports whether any element is still attached.
 */
package com.syvovik.model.structure.impl;

import com.syvovik.model.structure.Length;
import com.syvovik.model.structure.MovableReportElement;
import com.syvovik.model.structure.RectangleEdge;
import com.syvovik.model.structure.rulers.Guide;
import com.syvovik.model.structure.rulers.Ruler;
import com.syvovik.model.structure.rulers.RulerListener;

import java.util.List;

public final class VerticalGuideImpl extends AbstractGuide
{
    public VerticalGuideImpl(Ruler ruler, Length position, List<RulerListener> rulerListeners, List<Guide> guides)
    {
        super(ruler, position, rulerListeners, guides);
    }

    @Override
    public void addElementAligned(MovableReportElement element, RectangleEdge rectangleEdge)
    {
        assert element != null;
        // The edge check and the null check run only when assertions are enabled.
        assert rectangleEdge.isTopOrLeft() : rectangleEdge;
        // The primary guide is set before attaching, and removeElement reverses this order by
        // detaching first and then clearing the guide.
        element.setPrimaryGuide(this);
        attachElement(element, rectangleEdge);
    }

    @Override
    public void removeElement(MovableReportElement element)
    {
        detachElement(element);
        element.setPrimaryGuide(null);
    }

    @Override
    protected void moveElement(MovableReportElement element, Length distance)
    {
        element.setX(element.getX().add(distance));
    }

    @Override
    public boolean isEmpty()
    {
        // edgesByElement is inherited from AbstractGuide; the guide is empty once no element
        // remains attached.
        return edgesByElement.isEmpty();
    }
}
