package com.syvovik.model.structure;

/**
 * Listens to the changes of the properties of a report element.
 */
public interface ReportElementListener
{
	/**
	 * Called when a property of an element has changed.
	 *
	 * @param element the element that changed
	 * @param property the key of the changed property
	 * @param value the new value of the property
	 */
	public void propertyChanged(ReportElement element, Integer property, Object value);
}
