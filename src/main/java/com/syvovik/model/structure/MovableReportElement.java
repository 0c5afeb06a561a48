package com.syvovik.model.structure;

import com.syvovik.model.structure.rulers.Guide;

/**
 * A report element that can be moved and snapped to guides.
 */
public interface MovableReportElement extends ChildReportElement
{
	public void setX(Length x);

	public void setY(Length y);

	/**
	 * An element may snap to two guides, a primary and a secondary one.
	 */
	public Guide getPrimaryGuide();

	public void setPrimaryGuide(Guide guide);

	public Guide getSecondaryGuide();

	public void setSecondaryGuide(Guide guide);

	enum Properties {
		LOCATION
	}
}
