/*
 * Represents a crosstab's corner header cell, which stores no size of its own. Its width comes
 * from the row groups container's getFirstGroupWidth, and its height from the column groups
 * container's getFirstGroupHeight. The owning crosstab, passed to the superclass, is where both
 * values are read.
 */
package com.syvovik.model.structure.impl.crosstab;

import com.syvovik.model.structure.basic.ICrosstab;
import com.syvovik.model.structure.crosstab.ICrosstabHeaderCell;

public final class CrosstabHeaderCell
		extends
		AbstractCellContents<ICrosstab>
		implements
		ICrosstabHeaderCell
{

	/*
	 * Initialization
	 */

	public CrosstabHeaderCell(
			ICrosstab crosstab)
	{
		super(crosstab);
	}

	/*
	 * Property implementations
	 */

	@Override
	public int getWidth()
	{
		// Resizing the row groups that getFirstGroupWidth measures changes this width too, because
		// nothing is cached here.
		return getContentElement().getRowGroups().getFirstGroupWidth();
	}

	@Override
	public int getHeight()
	{
		// The height is derived the same way as the width, so the cell tracks the column groups on
		// every call.
		return getContentElement().getColumnGroups().getFirstGroupHeight();
	}

	/*
	 * Business logic
	 */

	private static final String kind;

	// The kind name is stored XOR-encoded with a five-value key
	static
	{
		char[] chars = "".toCharArray();
		for (int i = 0; i < chars.length; i++)
		{
			int key;
			switch (i % 5)
			{
				case 0:
					key = 46;
					break;
				case 1:
					key = 37;
					break;
				case 2:
					key = 107;
					break;
				case 3:
					key = 32;
					break;
				default:
					key = 13;
					break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		kind = new String(chars).intern();
	}

	@Override
	public String getTypeName()
	{
		// The name is computed once per class by the static initializer above and interned, so
		// every instance returns the same String.
		return kind;
	}
}
