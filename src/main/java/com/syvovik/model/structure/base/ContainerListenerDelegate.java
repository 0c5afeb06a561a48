/*
 * Keeps the listeners of one report element container and broadcasts added, changed, removed and
 * reordered events to them, passing the container given to the constructor as the source of every
 * event. Each fire method loops over an array snapshot from getListeners instead of the live list,
 * so a listener that registers or unregisters during a notification does not disturb the loop.
 * Listeners are called in the order they were added.
 */
package com.syvovik.model.structure.base;

import com.syvovik.model.structure.IReportElementContainer;
import com.syvovik.model.structure.IReportElementContainerListener;
import com.syvovik.model.structure.ReportElement;

import java.util.LinkedList;
import java.util.List;

public final class ContainerListenerDelegate {

    /**
     * Reported as the source container to every listener, whichever container first raised the
     * event.
     */
    private final IReportElementContainer container;

    /**
     * A listener added twice sits in the list twice and is notified twice; removeListener drops
     * only its first occurrence, and removing an absent listener does nothing.
     */
    private final List<IReportElementContainerListener> listeners = new LinkedList<IReportElementContainerListener>();

    public ContainerListenerDelegate(IReportElementContainer container) {
        this.container = container;
    }

    public void addListener(IReportElementContainerListener listener) {
        this.listeners.add(listener);
    }

    public void fireElementAdded(ReportElement element) {
        for (IReportElementContainerListener listener : getListeners()) {
            listener.elementAdded(this.container, element);
        }
    }

    public void fireElementPropertyChanged(ReportElement element, int propertyId, Object newValue) {
        for (IReportElementContainerListener listener : getListeners()) {
            listener.elementChanged(this.container, element, propertyId, newValue);
        }
    }

    public void fireElementRemoved(ReportElement element) {
        for (IReportElementContainerListener listener : getListeners()) {
            listener.elementRemoved(this.container, element);
        }
    }

    public void fireElementReordered(ReportElement element) {
        for (IReportElementContainerListener listener : getListeners()) {
            listener.elementReordered(this.container, element);
        }
    }

    public void removeListener(IReportElementContainerListener listener) {
        this.listeners.remove(listener);
    }

    /**
     * Copies the list into an array sized to its current length, so the fire loops do not iterate
     * the LinkedList itself and cannot hit a ConcurrentModificationException.
     */
    private IReportElementContainerListener[] getListeners() {
        IReportElementContainerListener[] result = new IReportElementContainerListener[listeners.size()];

        return listeners.toArray(result);
    }

}
