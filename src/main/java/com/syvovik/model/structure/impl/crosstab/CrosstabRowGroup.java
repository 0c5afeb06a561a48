/*
 * Models a crosstab row group that owns a header cell and a total cell, both created in the
 * constructor. Its header and total heights are computed from those cells and from the parent
 * group's sizes. Changing the header position fires a HEADER_POSITION change event.
 */
package com.syvovik.model.structure.impl.crosstab;

import com.syvovik.model.structure.basic.ICrosstab;
import com.syvovik.model.structure.crosstab.ICrosstabGroup;
import com.syvovik.model.structure.crosstab.ICrosstabGroupCell;
import com.syvovik.model.structure.enums.CrosstabRowHeaderPosition;

public final class CrosstabRowGroup
		extends
		AbstractCrosstabGroup
{

	/*
	 * Data
	 */

	private final ICrosstabGroupCell headerCell;
	private final ICrosstabGroupCell totalCell;
	private CrosstabRowHeaderPosition headerPosition = CrosstabRowHeaderPosition.DEFAULT;

	/*
	 * Initialization
	 */

	public CrosstabRowGroup(
			String name,
			ICrosstab parentCrosstab)
	{
		super(name, parentCrosstab);
		headerCell = new CrosstabGroupCell(this, false);
		// The header cell starts 100 wide and 30 high, and the total cell only has its height set.
		headerCell.setWidth(100);
		headerCell.setHeight(30);

		totalCell = new CrosstabGroupCell(this, true);
		totalCell.setHeight(30);
	}

	@Override
	public int getHeaderHeight()
	{
		// Adds the header cell's width to getParentWidth; for example, a width of 100 under a
		// parent width of 80 gives 180.
		return getHeaderCell().getWidth() + getParentWidth();
	}

	@Override
	public ICrosstabGroupCell getHeaderCell()
	{
		return headerCell;
	}

	@Override
	public ICrosstabGroupCell getTotalCell()
	{
		return totalCell;
	}

	@Override
	public int getTotalHeight()
	{
		// A top-level group uses its own header height, and a nested group uses the parent's
		// height instead. getCellHeight is added only when the group is kept together; for
		// example, 30 plus 30 gives 60.
		return (getParentGroup() == null ? getHeaderCell().getHeight() : getParentHeight())
				+ (isKeepTogether() ? getCellHeight() : 0);
	}

	public CrosstabRowHeaderPosition getHeaderPosition()
	{
		return headerPosition;
	}

	public void setHeaderPosition(
			CrosstabRowHeaderPosition headerPosition)
	{
		CrosstabRowHeaderPosition oldValue = this.headerPosition;
		this.headerPosition = headerPosition;
		firePropertyChangeForEnum(ICrosstabGroup.Properties.HEADER_POSITION, oldValue, headerPosition);
	}
}
