package com.syvovik.model.structure.components.table;

import com.syvovik.model.structure.crosstab.ICellContents;

/**
 * A cell of a table column, in one section of the table given by its type.
 */
public interface ITableCell extends ICellContents<ITableComponent>
{
	public Type getType();
	public IColumn getColumn();
	
	/**
	 * Spans are primitive ints and always have a value.
	 */
	public int getColSpan();
	public void setColSpan(int colSpan);
	
	public int getRowSpan();
	public void setRowSpan(int rowSpan);
	
	public boolean isRetained();
	public void setRetained(boolean retained);

	/**
	 * Names the table section that the cell belongs to.
	 */
	enum Type {
		CF,
		CH,
		DETAILS,
		TF,
		TH
	}

	enum Properties {
		ROW_SPAN
	}
}
