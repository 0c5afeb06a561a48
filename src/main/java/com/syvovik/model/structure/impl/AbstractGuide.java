/*
 * Base of a guide line on a ruler that elements can be attached to at one of their edges. The
 * element-to-edge map is the guide's own state; the listener and guide lists come from the
 * constructor and are kept by reference, so they can be shared with the owner. Moving the guide
 * shifts each attached element by the same distance through the subclass's moveElement, then tells
 * each listener the old position. Attaching an element tells listeners it was added.
 */
package com.syvovik.model.structure.impl;

import com.syvovik.model.structure.Length;
import com.syvovik.model.structure.MovableReportElement;
import com.syvovik.model.structure.RectangleEdge;
import com.syvovik.model.structure.ReportElement;
import com.syvovik.model.structure.rulers.Guide;
import com.syvovik.model.structure.rulers.Ruler;
import com.syvovik.model.structure.rulers.RulerListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

abstract class AbstractGuide implements Guide {
	/**
	 * An element appears at most once; attaching it again replaces its edge.
	 */
	protected final Map<MovableReportElement, RectangleEdge> edgesByElement = new HashMap();
	protected final List<Guide> guides;
	protected final List<RulerListener> listeners;
	protected Length position;
	protected final Ruler ruler;

	public AbstractGuide(Ruler ruler, Length position, List<RulerListener> listeners, List<Guide> guides) {
		this.ruler = ruler;
		this.position = position;
		this.listeners = listeners;
		this.guides = guides;
	}

	@Override
	public RectangleEdge getEdgeOf(ReportElement element) {
		// Returns null for an element not attached to this guide.
		return this.edgesByElement.get(element);
	}

	@Override
	public final List<MovableReportElement> getElements() {
		// Returns a snapshot, so clearElements and setPosition can change the map while iterating.
		return Collections.unmodifiableList(new ArrayList(this.edgesByElement.keySet()));
	}

	@Override
	public final Length getPosition() {
		return this.position;
	}

	@Override
	public final void clearElements() {
		// Each element is removed as by removeElement, so it no longer refers to this guide.
		for (MovableReportElement element : getElements()) {
			removeElement(element);
		}
	}

	@Override
	public final void setPosition(Length position) {
		Length oldPosition = this.position;
		this.position = position;
		// The attached elements move with the guide, so they stay aligned to it.
		Length distance = position.subtract(oldPosition);
		for (MovableReportElement element : getElements()) {
			moveElement(element, distance);
		}
		Iterator<RulerListener> it = this.listeners.iterator();
		// Alternating the hasNext check and the next call notifies each listener once, in list
		// order.
		boolean checkNext = true;
		while (true) {
			if (checkNext) {
				if (!it.hasNext()) {
					return;
				}
				checkNext = false;
				continue;
			}
			it.next().guideMoved(this, oldPosition);
			checkNext = true;
		}
	}

	/**
	 * Moves an attached element by the given distance along this guide's ruler.
	 */
	protected abstract void moveElement(MovableReportElement element, Length distance);

	private void fireElementChanged(MovableReportElement element) {
		Iterator<RulerListener> it = this.listeners.iterator();
		boolean checkNext = true;
		while (true) {
			if (checkNext) {
				if (!it.hasNext()) {
					return;
				}
				checkNext = false;
				continue;
			}
			it.next().elementAddedToGuide(this, element);
			checkNext = true;
		}
	}

	protected final void attachElement(MovableReportElement element, RectangleEdge edge) {
		this.edgesByElement.put(element, edge);
		// Fires even when the element was already attached, in which case only its edge was
		// replaced.
		fireElementChanged(element);
	}

	protected final void detachElement(MovableReportElement element) {
		// Unlike attachElement, detaching notifies no listener.
		this.edgesByElement.remove(element);
	}
}
