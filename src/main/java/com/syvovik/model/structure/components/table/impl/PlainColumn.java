/*
 * Column that adds a detail cell, which the constructor creates with type DETAILS after the
 * inherited section cells.
 */
package com.syvovik.model.structure.components.table.impl;

import com.syvovik.model.structure.components.table.IColumn;
import com.syvovik.model.structure.components.table.IPlainColumn;
import com.syvovik.model.structure.components.table.ITableCell;
import com.syvovik.model.structure.components.table.ITableCell.Type;
import com.syvovik.model.structure.components.table.ITableComponent;

public class PlainColumn extends AbstractColumn implements IPlainColumn
{
	private  ITableCell detailCell;

	
	public PlainColumn(ITableComponent tableComponent,IColumn parentColumn) 
	{
		super(tableComponent, parentColumn);
		detailCell=new TableCell(this,Type.DETAILS);
	}
	@Override
	public ITableCell getDetailCell() {
		return detailCell;
	}

	@Override
	public void setDetailCell(ITableCell tc) 
	{
		this.detailCell=tc;
	}



	@Override
	public int getHeight() {
		
		// Adds the detail cell's height to the four section heights; for example, sections of
		// 20+20+0+0 and a detail of 30 give 70.
		return super.getHeight()+detailCell.getHeight();
	}

}
