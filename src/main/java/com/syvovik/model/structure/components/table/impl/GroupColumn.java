package com.syvovik.model.structure.components.table.impl;

import com.syvovik.model.structure.components.table.IColumn;
import com.syvovik.model.structure.components.table.IGroupColumn;
import com.syvovik.model.structure.components.table.ITableComponent;

import java.util.ArrayList;
import java.util.List;

public class GroupColumn extends AbstractColumn implements IGroupColumn
{
	private String title;
	private List<IColumn>columns=new ArrayList<IColumn>();
	public GroupColumn(ITableComponent tableComponent,IColumn parentColumn) 
	{
		super(tableComponent, parentColumn);
	}
	
	/**
	 * @return the title
	 */
	@Override
	public String getTitle() {
		return title;
	}
	/**
	 * @param title the title to set
	 */
	@Override
	public void setTitle(String title) {
		this.title = title;
	}
	/**
	 * @return the columns
	 */
	@Override
	public List<IColumn> getColumns() {
		return columns;
	}




	/**
	 * @param columns the columns to set
	 */
	@Override
	public void setColumns(List<IColumn> columns) {
		this.columns = columns;
	}

	/**
	 * Add a column to group
	 * 
	 * @param column
	 */
	@Override
	public void addColumn(IColumn column) {
		this.columns.add(column);
		
	}

	/**
	 * Remove a column from a group
	 * 
	 * @param column
	 */
	@Override
	public void removeColumn(IColumn column) {
		this.columns.remove(column);
		
	}

	@Override
	public void addColumn(IColumn column, int index)
	{
		this.columns.add(index,column);
	}

	@Override
	public int getHeight() {
	
		
		int height= super.getHeight();
		// only the first sub column adds its height
		for(IColumn c:columns)
		{
			height+=c.getHeight();
			break;
		}
		
		return height;
	}

	@Override
	public int getTableHeaderHeight() {
		
		int height= super.getTableHeaderHeight();
		// adds the first sub column height that is greater than zero
		for(IColumn c:columns)
		{
			if(c.getTableHeaderHeight()>0)
			{
				height+=c.getTableHeaderHeight();
				break;
			}
		}
		
		return height;
	
	}

	@Override
	public int getTableFooterHeight() {
		
		int height= super.getTableFooterHeight();
		for(IColumn c:columns)
		{
			if(c.getTableFooterHeight()>0)
			{
				height+=c.getTableFooterHeight();
				break;
			}
		}
		
		return height;
		
	}
	
	@Override
	public int getColumnHeaderHeight()
	{
		int height= super.getColumnHeaderHeight();
		for(IColumn c:columns)
		{
			if(c.getColumnHeaderHeight()>0)
			{
				height+=c.getColumnHeaderHeight();
				break;
			}
		}
		
		return height;
	}
	
	@Override
	public int getColumnFooterHeight()
	{
		int height= super.getColumnFooterHeight();
		for(IColumn c:columns)
		{
			if(c.getColumnFooterHeight()>0)
			{
				height+=c.getColumnFooterHeight();
				break;
			}
		}
		
		return height;
	}
}
