package com.syvovik.model.structure;

/**
 * The common base of all elements of a report.
 */
public interface ReportElement
{
	/**
	 * Returns the name of the type of this element.
	 *
	 * @return the type name
	 */
	public String getTypeName();

	/**
	 * Returns the element this element belongs to.
	 *
	 * @return the parent element
	 */
	public ReportElement getParentElement();

	/**
	 * Listeners receive each change as an Integer key with the new value only; the old value is
	 * not passed.
	 */
	public void addListener(ReportElementListener listener);

	public void removeListener(ReportElementListener listener);
}
