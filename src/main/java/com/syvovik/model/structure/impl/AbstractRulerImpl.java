/*
 * Base of a ruler bound to one report document that keeps its listeners in a list and tells them
 * when a guide is added. Subclasses call notifyListeners after creating a guide, and the list is
 * protected so subclasses can reach it directly.
 */
package com.syvovik.model.structure.impl;

import com.syvovik.model.structure.ReportDocument;
import com.syvovik.model.structure.rulers.Guide;
import com.syvovik.model.structure.rulers.Ruler;
import com.syvovik.model.structure.rulers.RulerListener;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public abstract class AbstractRulerImpl implements Ruler {
	private final ReportDocument document;
	/**
	 * A listener added twice is notified twice, and each removeListener call drops only its first
	 * occurrence.
	 */
	protected final List<RulerListener> listeners = new LinkedList();

	public AbstractRulerImpl(ReportDocument document) {
		this.document = document;
	}

	@Override
	public final ReportDocument getDocument() {
		return this.document;
	}

	protected final void notifyListeners(Guide newGuide) {
		// Each listener receives guideAdded once, in the order the listeners were added.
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
			it.next().guideAdded(this, newGuide);
			checkNext = true;
		}
	}

	@Override
	public final void addRulerListener(RulerListener listener) {
		this.listeners.add(listener);
	}

	@Override
	public final void removeListener(RulerListener listener) {
		this.listeners.remove(listener);
	}
}
