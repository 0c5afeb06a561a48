/*
 * Holds the state that plain and group columns share: the owning table, an optional parent column,
 * a width starting at DEFAULT_WIDTH, an expression and four section cells. The constructor creates
 * one TableCell per section (table header, column header, column footer and table footer), and
 * each cell points back at this column. Height is the sum of the four section heights, and a cell
 * set to null counts as zero. Subclasses override the section getters, so getHeight picks up their
 * versions.
 */
package com.syvovik.model.structure.components.table.impl;

import com.syvovik.model.basic.PropertyElement;
import com.syvovik.model.expressions.Expression;
import com.syvovik.model.expressions.JasperExpression;
import com.syvovik.model.structure.components.table.IColumn;
import com.syvovik.model.structure.components.table.ITableCell;
import com.syvovik.model.structure.components.table.ITableCell.Type;
import com.syvovik.model.structure.components.table.ITableComponent;

public abstract class AbstractColumn extends PropertyElement implements IColumn
{
	private final ITableComponent tableComponent;
	private final IColumn parentColumn;
	private  int width =DEFAULT_WIDTH;
	private  Expression expression=JasperExpression.EMPTY;
	private  ITableCell tableHeaderCell;
	private  ITableCell columnHeaderCell;
	private  ITableCell columnFooterCell;
	private  ITableCell tableFooterCell;

	
	

	
	/**
	 * The two final fields are assigned before the cells are built because the TableCell
	 * constructor reads getTableComponent() from this column.
	 */
	public AbstractColumn(ITableComponent tableComponent,IColumn parentColumn)
	{

		this.tableComponent=tableComponent;
		this.parentColumn=parentColumn;
		
		this.tableHeaderCell=new TableCell(this,Type.TH);
		this.columnHeaderCell=new TableCell(this,Type.CH);
		this.columnFooterCell=new TableCell(this,Type.CF);
		this.tableFooterCell=new TableCell(this,Type.TF);
	}
	
	

	@Override
	public ITableComponent getTableComponent() {
		return tableComponent;
	}

	@Override
	public IColumn getParentColumn() {
		return parentColumn;
	}

	
	@Override
	public int getWidth()
	{
		return width;
	}
	
	@Override
	public void setWidth(int width)
	{
		
		// Fires WIDTH with the old and new values, so listeners see, for example, 100 and then
		// 150. Cells read their width from the column, so they follow the change.
		int oldWidth=this.width;
		this.width = width;
		firePropertyChangeForEnum(IColumn.Properties.WIDTH, oldWidth, width);
	}
	
	@Override
	public ITableCell getTableHeaderCell() {
		return tableHeaderCell;
	}

	@Override
	public ITableCell getColumnHeaderCell() {
		return columnHeaderCell;
	}

	@Override
	public ITableCell getColumnFooterCell() {
		return columnFooterCell;
	}

	@Override
	public ITableCell getTableFooterCell() {
		return tableFooterCell;
	}

	@Override
	public void setTableHeaderCell(ITableCell tableHeaderCell)
	{
		this.tableHeaderCell=tableHeaderCell;
	}

	@Override
	public void setColumnHeaderCell(ITableCell columnHeaderCell)
	{
		this.columnHeaderCell=columnHeaderCell;
	}

	@Override
	public void setColumnFooterCell(ITableCell columnFooterCell)
	{
		this.columnFooterCell=columnFooterCell;
	}

	@Override
	public void setTableFooterCell(ITableCell tableFooterCell)
	{
		this.tableFooterCell=tableFooterCell;
	}
	
	@Override
	public Expression getExpression() {
		return expression;
	}

	@Override
	public void setExpression(Expression e) {
		this.expression=e;
	}
	
	@Override
	public int getHeight() {
		// Calls the overridable section getters rather than reading the fields, so in a group
		// column each term already includes the matching section height of the group's first sub
		// column whose height is above zero.
		return getTableHeaderHeight()+getTableFooterHeight()+getColumnHeaderHeight()+getColumnFooterHeight();
	}
	
	@Override
	public int getTableHeaderHeight(){
		return tableHeaderCell==null?0:tableHeaderCell.getHeight();
	}
	
	@Override
	public int getTableFooterHeight()
	{
		return tableFooterCell==null?0:tableFooterCell.getHeight();
	}

	@Override
	public int getColumnHeaderHeight()
	{
		return columnHeaderCell==null?0:columnHeaderCell.getHeight();
	}

	@Override
	public int getColumnFooterHeight()
	{
		return columnFooterCell==null?0:columnFooterCell.getHeight();
	}
}
