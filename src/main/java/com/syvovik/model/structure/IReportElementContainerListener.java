package com.syvovik.model.structure;

public interface IReportElementContainerListener
{
	
	/**
	 * Notifies a listener about a new element added to a container.
	 * 
	 * @param container the container with a new element
	 * @param element the added element
	 */
	public void elementAdded(IReportElementContainer container, ReportElement element);
	
	/**
	 * Informs a listener about an element that was removed from a container.
	 * 
	 * @param container the container after having removed an element
	 * @param element the removed element
	 */
	public void elementRemoved(IReportElementContainer container, ReportElement element);
	
	/**
	 * Notifies a listener about a changed element.
	 * 
	 * @param container the container of the element
	 * @param element the changed element
	 * @param indexBefore the position of the element before the change
	 * @param elementID the identifier of the element
	 */
	public void elementChanged(IReportElementContainer container, ReportElement element, int indexBefore, Object elementID);
	
	public void elementReordered(IReportElementContainer container, ReportElement element);
}
