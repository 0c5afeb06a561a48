package com.syvovik.model.structure.components.table;

import java.util.List;

public interface IGroupColumn extends IColumn
{
	public String getTitle();
	public void setTitle(String title);
	/**
	 * Obtain the columns for a group
	 * @return
	 */
	public List<IColumn>getColumns();
	public void setColumns(List<IColumn>columns);
	/**
	 * Add a column to group
	 * @param column
	 */
	public void addColumn(IColumn column);
	public void addColumn(IColumn column,int index);
	/**
	 * Remove a column from a group
	 * @param column
	 */
	public void removeColumn(IColumn column);
}
