package com.syvovik.model.structure;

/**
 * A group of report elements that belongs to a report element.
 */
public interface IElementGroup extends IReportElementContainer
{
	/**
	 * The return type is narrowed, so callers get an IElementGroup without a cast.
	 */
	public IElementGroup copy();
}
