/*
 * Relays events heard from some container to all listeners of a ContainerListenerDelegate, so they
 * arrive with the delegate's container as source rather than the container that raised them.
 * Register it on a child container to pass the child's events up to the parent's listeners.
 */
package com.syvovik.model.structure.base;

import com.syvovik.model.structure.IReportElementContainer;
import com.syvovik.model.structure.IReportElementContainerListener;
import com.syvovik.model.structure.ReportElement;

public final class ForwardingListener implements IReportElementContainerListener {

    private final ContainerListenerDelegate delegate;

    public ForwardingListener(ContainerListenerDelegate delegate) {
        this.delegate = delegate;
    }

    /**
     * The container argument is dropped in each callback here, and the delegate substitutes its
     * own container.
     */
    @Override
    public void elementAdded(IReportElementContainer container, ReportElement element) {
        this.delegate.fireElementAdded(element);
    }

    @Override
    public void elementChanged(IReportElementContainer container, ReportElement element, int propertyId, Object newValue) {
        this.delegate.fireElementPropertyChanged(element, propertyId, newValue);
    }

    @Override
    public void elementReordered(IReportElementContainer container, ReportElement element) {
        this.delegate.fireElementReordered(element);
    }

    @Override
    public void elementRemoved(IReportElementContainer container, ReportElement element) {
        this.delegate.fireElementRemoved(element);
    }

}
