/*
 * Holds the listeners of one report element and tells each of them about property changes, passing
 * that element as the source.
 */
package com.syvovik.model.structure.base;

import com.syvovik.model.structure.ReportElement;
import com.syvovik.model.structure.ReportElementListener;

import java.util.LinkedList;
import java.util.List;

public final class ReportElementListenerDelegate {

    private final List<ReportElementListener> listeners = new LinkedList<ReportElementListener>();

    private final ReportElement element;

    public ReportElementListenerDelegate(ReportElement element) {
        this.element = element;
    }

    public void addListener(ReportElementListener listener) {
        this.listeners.add(listener);
    }

    public void removeListener(ReportElementListener listener) {
        // Checked only when assertions are enabled; otherwise removing an absent listener does
        // nothing.
        assert this.listeners.contains(listener);
        this.listeners.remove(listener);
    }

    public void fireElementEvent(Integer property, Object value) {
        // Snapshot into an array first, so listeners that add or remove listeners during
        // notification do not break the loop.
        ReportElementListener[] tmpListeners = new ReportElementListener[this.listeners.size()];
        this.listeners.toArray(tmpListeners);
        for (ReportElementListener listener : tmpListeners) {
            listener.propertyChanged(this.element, property, value);
        }
    }

}
