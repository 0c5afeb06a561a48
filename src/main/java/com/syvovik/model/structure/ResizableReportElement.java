package com.syvovik.model.structure;

/**
 * A movable report element whose size can be changed.
 */
public interface ResizableReportElement extends MovableReportElement
{
	/**
	 * Adds sizing to the movement offered by MovableReportElement.
	 */
	public void setWidth(Length width);

	public void setHeight(Length height);

	enum Properties {
		SIZE
	}
}
