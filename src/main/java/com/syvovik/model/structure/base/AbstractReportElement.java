/*
 * Base for report elements. Each element has its own ReportElementListenerDelegate bound to it,
 * which adds and removes listeners and sends the property changes passed to fireChange.
 */
package com.syvovik.model.structure.base;

import com.syvovik.model.basic.PropertyElement;
import com.syvovik.model.structure.ReportElement;
import com.syvovik.model.structure.ReportElementListener;

public abstract class AbstractReportElement extends PropertyElement implements ReportElement
{
	protected final ReportElementListenerDelegate listenerDelegate = new ReportElementListenerDelegate(this);
	
	/**
	 * Static, so it is one value for all elements and threads. Several methods in this package
	 * change their behaviour when it is non-zero.
	 */
	public static int suppressFlag = 0;

	public AbstractReportElement()
	{
		//void
	}
	
	public final void addListener(ReportElementListener listener)
	{
		listenerDelegate.addListener(listener);
	}

	public final void removeListener(ReportElementListener listener)
	{
		listenerDelegate.removeListener(listener);
	}

	public final void fireChange(Integer propertyKey, Object newValue) {
		listenerDelegate.fireElementEvent(propertyKey, newValue);
	}
	
	protected final ReportElementListenerDelegate getListenerDelegate() {
		return listenerDelegate;
	}
}
