/*
 * A header or total cell of a crosstab group whose width and height are worked out from the group
 * and its parent rather than only from the stored fields. Whether the group is a CrosstabRowGroup,
 * fixed at construction, picks the rule: for a row group the header width and total height are
 * stored values, the header height follows the parent's total height and the total width follows
 * the group's header height, while a column group mirrors this across the axes.
 */
package com.syvovik.model.structure.impl.crosstab;

import com.syvovik.model.structure.basic.ICrosstab;
import com.syvovik.model.structure.crosstab.ICrosstabGroup;
import com.syvovik.model.structure.crosstab.ICrosstabGroupCell;

public final class CrosstabGroupCell extends AbstractCellContents<ICrosstab>
		implements ICrosstabGroupCell
{

	private final ICrosstabGroup group;
	private final boolean total, rowGroup;

	private static final String kind = decode("");

	// Restores a string constant stored XOR-masked with a five-character key.
	private static String decode(String encoded)
	{
		char[] chars = encoded.toCharArray();
		for (int i = 0; i < chars.length; i++)
		{
			int key;
			switch (i % 5)
			{
			case 0:
				key = 4;
				break;
			case 1:
				key = 57;
				break;
			case 2:
				key = 16;
				break;
			case 3:
				key = 26;
				break;
			default:
				key = 119;
				break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		return new String(chars).intern();
	}

	public CrosstabGroupCell(ICrosstabGroup group, boolean isTotal)
	{
		// The group must already answer getCrosstab, which AbstractCrosstabGroup's constructor
		// sets before a subclass builds its cells.
		super(group.getCrosstab());
		this.group = group;
		this.total = isTotal;
		// Any group that is not a CrosstabRowGroup is treated as a column group.
		this.rowGroup = this.group instanceof CrosstabRowGroup;
	}

	@Override
	public ICrosstabGroup getGroup()
	{
		return this.group;
	}

	@Override
	public boolean isTotal()
	{
		return this.total;
	}

	@Override
	public int getWidth()
	{
		return isTotal() ? getTotalWidth() : getHeaderWidth();
	}

	@Override
	public int getHeight()
	{
		return isTotal() ? getTotalHeight() : getHeaderHeight();
	}

	private int getHeaderWidth()
	{
		// For a column group whose parent reports a header height of 200 the width is 200; root
		// and row groups use the stored width, 100 by default.
		return (this.rowGroup || this.group.getParentGroup() == null) ? super.width
				: this.group.getParentGroup().getHeaderHeight();
	}

	private int getTotalWidth()
	{
		return this.rowGroup
				? this.group.getHeaderHeight()
				: super.width;
	}

	private int getHeaderHeight()
	{
		return (!this.rowGroup || this.group.getParentGroup() == null) ? super.height
				: this.group.getParentGroup().getTotalHeight();
	}

	private int getTotalHeight()
	{
		return this.rowGroup
				? super.height
				: this.group.getTotalHeight();
	}

	@Override
	public GroupType getGroupType()
	{
		return this.rowGroup ? GroupType.ROW : GroupType.COLUMN;
	}

	@Override
	public String getTypeName()
	{
		return kind;
	}

}
