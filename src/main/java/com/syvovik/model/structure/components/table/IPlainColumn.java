/*
 * Column kind that adds a detail cell to the inherited cells.
 */
package com.syvovik.model.structure.components.table;

public interface IPlainColumn extends IColumn
{
	public ITableCell getDetailCell();
	
	public void setDetailCell(ITableCell tc);
}
