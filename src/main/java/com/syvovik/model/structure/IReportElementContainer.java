package com.syvovik.model.structure;

import java.util.List;

public interface IReportElementContainer extends ReportElement
{
	/**
	 * Adds a listener for events of the complete collection of elements.
	 *
	 * @param listener the listener to add
	 */
	public void addListener(IReportElementContainerListener listener);
	
	/**
	 * Removes a listener from the list of listeners for events of the collection of elements.
	 *
	 * @param listener the listener to remove
	 */
	public void removeListener(IReportElementContainerListener listener);
  
  public String getIdentifier();
	
	/**
	 * Adds an element to the collection of stored elements.
	 *
	 * @param e the object to add
	 *
	 * @see #remove(ReportElement)
	 * @see #getElements()
	 */
	public void add(ReportElement e);
	
	/**
	 * Removes a given element from this element.
	 *
	 * @param e the ReportElement to remove
	 *
	 * @see #add(ReportElement)
	 * @see #getElements()
	 */
	public void remove(ReportElement e);
	
	/**
	 * Returns the position of a given element within the list of components.
	 *
	 * @param element the element to search for
	 * @return the position within this container's elements
	 * @see #getElements()
	 */
	public int indexOf(ReportElement element);
	
	/**
	 * Inserts an element into this container of elements.
	 *
	 * @param element the element
	 * @param index the index at which the element is to be added
	 *
	 * @see #add(ReportElement)
	 * @see #remove(ReportElement)
	 */
	public void insert(ReportElement element, int index);
	
	/**
	 * Returns the elements of this container.
	 *
	 * @return the list of elements from this container
	 */
	public List<ReportElement> getElements();
	
	/**
	 * Replaces a child by another element.
	 *
	 * @param element the replacing element
	 * @param position the position of the element to be replaced
	 */
	public void replace(ReportElement element, int position);

	/**
	 * Returns the document of this container.
	 *
	 * @return the document of this container
	 */
	public ReportDocument getDocument();
}
