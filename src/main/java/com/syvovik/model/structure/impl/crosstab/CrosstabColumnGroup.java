/*
 * A crosstab column group with a header and a total cell built in the constructor, and a header
 * position that fires HEADER_POSITION when changed.
 */
package com.syvovik.model.structure.impl.crosstab;

import com.syvovik.model.structure.basic.ICrosstab;
import com.syvovik.model.structure.crosstab.ICrosstabGroupCell;
import com.syvovik.model.structure.enums.CrosstabColumnHeaderPosition;

public final class CrosstabColumnGroup extends AbstractCrosstabGroup
{

	private final ICrosstabGroupCell headerCell, totalCell;

	public CrosstabColumnGroup(String name, ICrosstab crosstab)
	{
		super(name, crosstab);
		this.headerCell = new CrosstabGroupCell(this, false);
		this.headerCell.setWidth(100);
		this.headerCell.setHeight(30);
		// Only the total cell's width is set; its height stays at the inherited default of 30.
		this.totalCell = new CrosstabGroupCell(this, true);
		this.totalCell.setWidth(100);
	}

	@Override
	public int getTotalHeight()
	{
		// Stacks the header height on all ancestors: with default sizes a root group gives 30 + 0
		// = 30 and its child 30 + 30 = 60.
		return getHeaderCell().getHeight() + getParentHeight();
	}

	@Override
	public ICrosstabGroupCell getHeaderCell()
	{
		return this.headerCell;
	}

	@Override
	public ICrosstabGroupCell getTotalCell()
	{
		return this.totalCell;
	}

	@Override
	public int getHeaderHeight()
	{
		// A root group takes its header cell's width and a child takes its parent's header height;
		// with default widths of 100 and totals shown, a root gives 100 + 100 = 200.
		return (getParentGroup() == null ? getHeaderCell().getWidth() : getParentWidth()) + (isKeepTogether() ? getCellWidth() : 0);
	}

	private CrosstabColumnHeaderPosition headerPosition = CrosstabColumnHeaderPosition.DEFAULT;

	public CrosstabColumnHeaderPosition getHeaderPosition()
	{
		return this.headerPosition;
	}

	public void setHeaderPosition(CrosstabColumnHeaderPosition value)
	{
		CrosstabColumnHeaderPosition oldValue = this.headerPosition;
		this.headerPosition = value;
		firePropertyChangeForEnum(Properties.HEADER_POSITION, oldValue, value);
	}
}
