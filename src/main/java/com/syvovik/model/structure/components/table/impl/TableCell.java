/*
 * Represents one section cell of a table column. It records its column and section type, row and
 * column spans that start at 1, and a retained flag. Its width always comes from the column.
 */
package com.syvovik.model.structure.components.table.impl;

import com.syvovik.model.structure.components.table.IColumn;
import com.syvovik.model.structure.components.table.ITableCell;
import com.syvovik.model.structure.components.table.ITableCell.Type;
import com.syvovik.model.structure.components.table.ITableComponent;
import com.syvovik.model.structure.impl.crosstab.AbstractCellContents;

public class TableCell extends AbstractCellContents<ITableComponent> implements ITableCell
{

	private final IColumn column;
	private final Type type;
	private int rowSpan=1;
	private int colSpan=1;
	private boolean retained=false;
	
	public TableCell(IColumn column,Type type) 
	{
		// Passes the column's table to the parent class, so the column must already hold its table
		// when the cell is built.
		super(column.getTableComponent());
		this.column=column;
		this.type=type;
		
		
	}
	@Override
	public final Type getType() {
		
		return type;
	}

	@Override
	public final IColumn getColumn() 
	{
		return column;
	}


	@Override
	public int getColSpan()
	{
		return colSpan;
	}

	@Override
	public void setColSpan(int colSpan)
	{
		this.colSpan=colSpan;
	}
	@Override
	public int getRowSpan() {
		return rowSpan;
	}

	@Override
	public void setRowSpan(int rowSpan) 
	{
		// Fires ROW_SPAN with the old and new span, for example 1 and then 2.
		Object oldValue=this.rowSpan;
		this.rowSpan = rowSpan;
		
		firePropertyChangeForEnum(ITableCell.Properties.ROW_SPAN, oldValue, this.rowSpan);
	}
	/**
	 * The cell has no width of its own, so resizing the column resizes each of its cells.
	 */
	@Override
	public int getWidth() 
	{
		return column.getWidth();
	}
	@Override
	public boolean isRetained() {
		
		return retained;
	}
	@Override
	public void setRetained(boolean retained) 
	{
		this.retained=retained;
	}
	

	@Override
	public String getTypeName() {
		
		return "";
	}
	@Override
	public String getIdentifier() {
		
		return "";
	}
}
