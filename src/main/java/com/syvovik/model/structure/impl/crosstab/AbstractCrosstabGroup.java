/*
 * A crosstab group holding its name, links to a parent and a child group, total visibility and
 * position, and a CrosstabBucket. setParentGroup sets both directions of the link, binds the WIDTH
 * property between the parent and this group through PropertyElementUtil.bindEnums, and registers
 * this group's listener on the parent. That listener answers a TOTAL_VISIBILITY change on this
 * group or its parent with a WIDTH change carrying the current header height. Subclasses supply
 * the header and total cells and the size calculations that the protected helpers read.
 */
package com.syvovik.model.structure.impl.crosstab;

import com.syvovik.model.basic.PropertyElement;
import com.syvovik.model.basic.PropertyElementUtil;
import com.syvovik.model.basic.PropertyListener;
import com.syvovik.model.structure.basic.ICrosstab;
import com.syvovik.model.structure.crosstab.ICrosstabGroup;
import com.syvovik.model.structure.enums.CrosstabGroupTotalPosition;

public abstract class AbstractCrosstabGroup extends PropertyElement implements
		ICrosstabGroup
{

	private String name;
	private ICrosstabGroup parentGroup;
	private ICrosstabGroup childGroup;
	private final ICrosstab crosstab;
	private boolean totalVisible = false;
	private CrosstabGroupTotalPosition totalPosition = CrosstabGroupTotalPosition.DEFAULT;

	protected final CrosstabBucket bucket = new CrosstabBucket();

	public AbstractCrosstabGroup(String name, ICrosstab crosstab)
	{
		this.name = name;
		this.crosstab = crosstab;

		// The listener field, though declared further down, is initialized before this body runs,
		// so it is not null here.
		addPropertyListener(this.listener);

	}

	@Override
	public final String getName()
	{
		return this.name;
	}

	public final void setName(String value)
	{
		String oldValue = this.name;
		this.name = value;

		firePropertyChangeForEnum(Properties.NAME, oldValue, value);
	}

	@Override
	public final boolean isShowTotal()
	{
		return this.totalVisible;
	}

	@Override
	public final void setParentGroup(ICrosstabGroup group)
	{
		this.parentGroup = group;

		// A null group only clears this reference; nothing registered on an earlier parent is
		// undone.
		if (this.parentGroup == null)
		{
			return;
		}

		this.parentGroup.setChildGroup(this);

		// width binding
		PropertyElementUtil.bindEnums(this.parentGroup, this, Properties.WIDTH);
		this.parentGroup.addPropertyListener(this.listener);
	}

	@Override
	public final ICrosstabGroup getParentGroup()
	{
		return this.parentGroup;
	}

	@Override
	public final void setChildGroup(ICrosstabGroup group)
	{
		this.childGroup = group;
	}

	@Override
	public final ICrosstabGroup getChildGroup()
	{
		return this.childGroup;
	}

	@Override
	public ICrosstab getCrosstab()
	{
		return this.crosstab;
	}

	protected int getParentWidth()
	{
		// Returns the parent's header height, for example 200 when the parent reports 200, or 0
		// for a root group.
		return this.parentGroup == null ? 0 : this.parentGroup.getHeaderHeight();
	}

	protected int getParentHeight()
	{
		return this.parentGroup == null ? 0 : this.parentGroup.getTotalHeight();
	}

	protected int getCellWidth()
	{
		return getTotalCell().getWidth();
	}

	protected int getCellHeight()
	{
		return getTotalCell().getHeight();
	}

	@Override
	public void setShowTotal(boolean value)
	{
		Boolean oldValue = this.totalVisible;
		this.totalVisible = value;
		firePropertyChangeForEnum(Properties.TOTAL_VISIBILITY, oldValue, value);
	}

	@Override
	public boolean isKeepTogether()
	{
		// Reads the same field as isShowTotal, so it changes with setShowTotal.
		return this.totalVisible;
	}

	@Override
	public CrosstabGroupTotalPosition getTotalPosition()
	{
		return this.totalPosition;
	}

	@Override
	public void setTotalPosition(CrosstabGroupTotalPosition value)
	{
		CrosstabGroupTotalPosition oldValue = this.totalPosition;
		this.totalPosition = value;
		firePropertyChangeForEnum(Properties.TOTAL_POSITION, oldValue, value);
	}

	private final PropertyListener listener = new PropertyListener(
			Properties.TOTAL_VISIBILITY)
	{

		@Override
		public void onEnumChange(Enum<?> property, Object oldValue,
				Object newValue)
		{
			if (Properties.TOTAL_VISIBILITY == property)
			{
				// No old value is tracked, so null is sent along with the recomputed header
				// height.
				firePropertyChangeForEnum(Properties.WIDTH, null, getHeaderHeight());
			}
		}

	};

	public CrosstabBucket getBucket()
	{
		return this.bucket;
	}

}
