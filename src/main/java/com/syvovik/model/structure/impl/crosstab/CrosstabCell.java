/*
 * A crosstab body cell whose size comes from the crosstab's group containers instead of the stored
 * fields: width is the first column group's header height and height the first row group's total
 * height, each 0 when that container is empty.
 */
package com.syvovik.model.structure.impl.crosstab;

import com.syvovik.model.structure.basic.ICrosstab;
import com.syvovik.model.structure.crosstab.ICrosstabCell;

public final class CrosstabCell extends AbstractCellContents<ICrosstab>
		implements ICrosstabCell
{

	private String primaryText, secondaryText;
	/**
	 * Hides the superclass's kind; getTypeName returns this one while the inherited getIdentifier
	 * still returns the superclass constant.
	 */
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
				key = 37;
				break;
			case 1:
				key = 115;
				break;
			case 2:
				key = 34;
				break;
			case 3:
				key = 76;
				break;
			default:
				key = 121;
				break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		return new String(chars).intern();
	}

	public CrosstabCell(ICrosstab crosstab)
	{
		super(crosstab);
	}

	@Override
	public int getWidth()
	{
		return getContentElement().getColumnGroups().getFirstGroupWidth();
	}

	@Override
	public int getHeight()
	{
		return getContentElement().getRowGroups().getFirstGroupHeight();
	}

	@Override
	public String getTypeName()
	{
		return kind;
	}

	public void setPrimaryText(String value)
	{
		// Unlike the inherited setters, the text setters fire no property change.
		this.primaryText = value;
	}

	@Override
	public String getPrimaryText()
	{
		return this.primaryText;
	}

	public void setSecondaryText(String value)
	{
		this.secondaryText = value;
	}

	@Override
	public String getSecondaryText()
	{
		return this.secondaryText;
	}

}
