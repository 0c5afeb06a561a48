package com.syvovik.model.structure.components.table;

import com.syvovik.model.basic.IPropertyElement;
import com.syvovik.model.expressions.Expression;

public interface IColumn extends IPropertyElement
{
	public static final int DEFAULT_WIDTH=100;
	public ITableComponent getTableComponent();
	public IColumn getParentColumn();
	public int getHeight();
	public int getWidth();
	/**
	 * Set column width
	 * @param width to be set
	 */
	public void setWidth(int width);
	/**
	 * 
	 * @return column expression
	 */
	public Expression getExpression();
	/**
	 * Set column expression
	 * @param e expression to be set
	 */
	public void setExpression(Expression e);
	/**
	 * Obtain the top cell for a table
	 * @return
	 */
	public ITableCell getTableHeaderCell();
	public ITableCell getColumnHeaderCell();
	public ITableCell getColumnFooterCell();
	/**
	 * Obtain the bottom cell for a table
	 * @return
	 */
	public ITableCell getTableFooterCell();
	
	public void setTableHeaderCell(ITableCell tableHeaderCell);
	
	public void setColumnHeaderCell(ITableCell columnHeaderCell);
	
	public void setColumnFooterCell(ITableCell columnFooterCell);
	
	public void setTableFooterCell(ITableCell tableFooterCell);
	
	public int getTableHeaderHeight();
	public int getTableFooterHeight();
	
	public int getColumnHeaderHeight();
	
	public int getColumnFooterHeight();

	enum Properties {
		WIDTH
	}
}
