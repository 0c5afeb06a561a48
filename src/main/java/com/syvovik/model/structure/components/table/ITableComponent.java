package com.syvovik.model.structure.components.table;

import com.syvovik.model.structure.DatasetRun;
import com.syvovik.model.structure.basic.IComponent;

import java.util.List;

/**
 * Table component: a list of columns filled from a dataset run, with optional table and column
 * headers and footers.
 */
public interface ITableComponent extends IComponent
{
	public WhenNoDataTableEnum getWhenNoDataType();
	public void setWhenNoDataType(WhenNoDataTableEnum whenNoDataType);
	
	public DatasetRun getDatasetRun();
	public void setDatasetRun(DatasetRun datasetRun);
	
	/**
	 * Section visibility uses primitive booleans, so each section is always either shown or
	 * hidden.
	 */
	public boolean isTableHeaderVisible();
	public boolean isTableFooterVisible();
	public boolean isColumnHeaderVisible();
	public boolean isColumnFooterVisible();
	
	public void setTableHeaderVisible(boolean visible);
	public void setTableFooterVisible(boolean visible);
	public void setColumnHeaderVisible(boolean visible);
	public void setColumnFooterVisible(boolean visible);
	
	public List<IColumn> getColumns();
	public void setColumns(List<IColumn> columns);
	/**
	 * Add a column to the table
	 * @param column
	 */
	public void addColumn(IColumn column);
	/**
	 * Inserts the column at the given position in the list of columns.
	 */
	public void addColumn(IColumn column,int index);
	/**
	 * Remove a column from the table
	 * @param column
	 */
	public void removeColumn(IColumn column);
	
	/**
	 * Add the given height to the cells of every column in the section of the given cell
	 * @param tableCell
	 * @param height
	 */
	public void addHeightToCells(ITableCell tableCell,int height);

	/**
	 * Constants are in mixed case, so name() returns them as written here.
	 */
	enum WhenNoDataTableEnum {
		Blank,
		NoDataCell,
		AllSectionsNoDetail
	}

	/**
	 * ADD_COLUMN and REMOVE_COLUMN name operations rather than stored settings.
	 */
	enum Properties {
		ADD_COLUMN,
		COLUMN_FOOTER,
		COLUMN_HEADER,
		NODATA,
		REMOVE_COLUMN,
		TABLE_FOOTER,
		TABLE_HEADER
	}
}
