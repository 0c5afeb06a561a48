/*
 * Models a table report component. It holds a list of top-level columns, a dataset run, a no-data
 * mode starting at Blank and four section visibility flags that start true. Setters for these
 * values fire property changes, and so do adding and removing columns. copy() rebuilds the whole
 * column tree and copies each cell's settings and child elements into fresh cells.
 * addHeightToCells grows one section across every plain column, descending through group columns.
 */
package com.syvovik.model.structure.components.table.impl;

import com.syvovik.model.basic.PropertyListener;
import com.syvovik.model.structure.ChildReportElement;
import com.syvovik.model.structure.DatasetRun;
import com.syvovik.model.structure.IDatasetDefinition;
import com.syvovik.model.structure.Length;
import com.syvovik.model.structure.Point;
import com.syvovik.model.structure.ReportElement;
import com.syvovik.model.structure.ResizableReportElement;
import com.syvovik.model.structure.components.table.IColumn;
import com.syvovik.model.structure.components.table.IGroupColumn;
import com.syvovik.model.structure.components.table.IPlainColumn;
import com.syvovik.model.structure.components.table.ITableCell;
import com.syvovik.model.structure.components.table.ITableCell.Type;
import com.syvovik.model.structure.components.table.ITableComponent;
import com.syvovik.model.structure.components.table.ITableComponent.WhenNoDataTableEnum;
import com.syvovik.model.structure.impl.components.AbstractComponentElement;

import java.util.ArrayList;
import java.util.List;

/**
 * Table component ({@link ITableComponent}).<br>
 * A table is made of columns, and each column holds one cell per section<br>
 * of the table: table header, column header, detail, column footer and<br>
 * table footer.<br>
 * <br>
 * Columns are either plain columns ({@link IPlainColumn}), which carry a<br>
 * detail cell, or group columns ({@link IGroupColumn}), which have a title<br>
 * and hold a list of sub columns.
 */
public final class Table extends AbstractComponentElement implements ITableComponent
{
	
	private DatasetRun datasetRun;
	private WhenNoDataTableEnum whenNoDataType=WhenNoDataTableEnum.Blank;
	private boolean tableHeaderVisible=true;
	private boolean tableFooterVisible=true;
	private boolean columnHeaderVisible=true;
	private boolean columnFooterVisible=true;
	private  List<IColumn>columns=new ArrayList<IColumn>();
	/**
	 * Both default sizes are 15 pixels, and computeDefaultWidth and computeDefaultHeight return
	 * these shared constants.
	 */
	private static final Length defaultWidth=new Length(15.0F, Length.UNIT_PIXEL);
	private static final Length defaultHeight=new Length(15.0F, Length.UNIT_PIXEL);
	
	
	public Table() 
	{
		super();
		listenForSize();
	}

	/**
	 * Copies through the setters, so each copied value also fires its property change. The dataset
	 * run is wrapped in a new DatasetRun only when present; otherwise it stays null. Top-level
	 * columns get a null parent, and copyColumn rebuilds their sub columns.
	 */
	private Table(Table table)
	{
		super(table);
		listenForSize();
		setWhenNoDataType(table.getWhenNoDataType());
		setTableHeaderVisible(table.isTableHeaderVisible());
		setTableFooterVisible(table.isTableFooterVisible());
		setColumnHeaderVisible(table.isColumnHeaderVisible());
		setColumnFooterVisible(table.isColumnFooterVisible());
		if(table.getDatasetRun()!=null)
		{
			setDatasetRun(new DatasetRun(table.getDatasetRun()));
		}
		for(IColumn c:table.getColumns())
		{
			columns.add(copyColumn(c,null));
		}
	}

	/**
	 * Builds a new column owned by this table under the given parent. For example, a group with
	 * two plain sub columns becomes a new group whose two new sub columns have the new group as
	 * their parent. Any column that is not a group is cast to IPlainColumn and gets its detail
	 * cell copied. Width, expression and the four section cells are then copied for either kind.
	 */
	private IColumn copyColumn(IColumn source,IColumn parent)
	{
		final IColumn column;
		if(source instanceof IGroupColumn)
		{
			final GroupColumn group=new GroupColumn(this,parent);
			group.setTitle(((IGroupColumn)source).getTitle());
			for(IColumn c:((IGroupColumn)source).getColumns())
			{
				group.addColumn(copyColumn(c,group));
			}
			column=group;
		}
		else
		{
			column=new PlainColumn(this,parent);
			copyCell(((IPlainColumn)source).getDetailCell(),((IPlainColumn)column).getDetailCell());
		}
		column.setWidth(source.getWidth());
		column.setExpression(source.getExpression());
		copyCell(source.getTableHeaderCell(),column.getTableHeaderCell());
		copyCell(source.getColumnHeaderCell(),column.getColumnHeaderCell());
		copyCell(source.getColumnFooterCell(),column.getColumnFooterCell());
		copyCell(source.getTableFooterCell(),column.getTableFooterCell());
		return column;
	}

	/**
	 * Fills a target cell that the column constructor has already made, copying the source's
	 * height, spans, retained flag, opacity, background mode and style. Only elements that are
	 * ChildReportElement are added, each through its own copy(); other elements are skipped.
	 */
	private static void copyCell(ITableCell source,ITableCell cell)
	{
		cell.setHeight(source.getHeight());
		cell.setRowSpan(source.getRowSpan());
		cell.setColSpan(source.getColSpan());
		cell.setRetained(source.isRetained());
		cell.setOpacity(source.getOpacity());
		cell.setBackgroundMode(source.getBackgroundMode());
		cell.setStyle(source.getStyle());
		for(ReportElement e:source.getElements())
		{
			if(e instanceof ChildReportElement)
			{
				cell.add(((ChildReportElement)e).copy());
			}
		}
	}

	/**
	 * Both constructors call this, so copies listen too. On each SIZE change it passes the old
	 * value, cast to Point, to handlePoint.
	 */
	private void listenForSize()
	{
		addPropertyListener(new PropertyListener(ResizableReportElement.Properties.SIZE)
		{
			@Override
			public void onEnumChange(Enum<?> property,
					Object oldValue, Object newValue) 
			{
				handlePoint((Point)oldValue);
				
			}
			
		});
		
	}

	private void handlePoint(Point point)
	{
		
	}

	@Override
	protected Length computeDefaultHeight() {
		
		return defaultHeight;
	}

	@Override
	protected Length computeDefaultWidth() {
		
		return defaultWidth;
	}

	
	@Override
	public ChildReportElement copy() {
		return new Table(this);
	}

	

	

	@Override
	public WhenNoDataTableEnum getWhenNoDataType() 
	{
		return whenNoDataType;
	}

	@Override
	public void setWhenNoDataType(WhenNoDataTableEnum whenNoDataType) 
	{
		Object oldValue=this.whenNoDataType;
		this.whenNoDataType=whenNoDataType;
		firePropertyChangeForEnum(ITableComponent.Properties.NODATA, oldValue, this.whenNoDataType);
		
	}
	
	@Override
	public DatasetRun getDatasetRun() {
		return datasetRun;
	}

	/**
	 * Fires DATASET_RUN, which comes from IDatasetDefinition rather than the table properties,
	 * with the old and new run; either of these may be null.
	 */
	@Override
	public void setDatasetRun(DatasetRun datasetRun) 
	{
		Object oldValue=this.datasetRun;
		this.datasetRun = datasetRun;
		firePropertyChangeForEnum(IDatasetDefinition.Properties.DATASET_RUN, oldValue, this.datasetRun);
	}

	@Override
	public boolean isTableHeaderVisible() {
		return this.tableHeaderVisible;
	}

	@Override
	public boolean isTableFooterVisible() {
		
		return this.tableFooterVisible;
	}

	@Override
	public boolean isColumnHeaderVisible() {
		
		return this.columnHeaderVisible;
	}

	@Override
	public boolean isColumnFooterVisible() {
		
		return this.columnFooterVisible;
	}
	/**
	 * Each visibility setter fires its own property (TABLE_HEADER, TABLE_FOOTER, COLUMN_HEADER or
	 * COLUMN_FOOTER) with the old and new flag, boxed as objects.
	 */
	@Override
	public void setTableHeaderVisible(boolean visible) {
		
		Object oldValue=this.tableHeaderVisible;
		this.tableHeaderVisible = visible;
		firePropertyChangeForEnum(ITableComponent.Properties.TABLE_HEADER, oldValue, this.tableHeaderVisible);
	}

	@Override
	public void setTableFooterVisible(boolean visible) {
		Object oldValue=this.tableFooterVisible;
		this.tableFooterVisible = visible;
		firePropertyChangeForEnum(ITableComponent.Properties.TABLE_FOOTER, oldValue, this.tableFooterVisible);
	}

	@Override
	public void setColumnHeaderVisible(boolean visible) {
		Object oldValue=this.columnHeaderVisible;
		this.columnHeaderVisible = visible;
		firePropertyChangeForEnum(ITableComponent.Properties.COLUMN_HEADER, oldValue, this.columnHeaderVisible);
		
	}

	@Override
	public void setColumnFooterVisible(boolean visible) {
		Object oldValue=this.columnFooterVisible;
		this.columnFooterVisible = visible;
		firePropertyChangeForEnum(ITableComponent.Properties.COLUMN_FOOTER, oldValue, this.columnFooterVisible);
		
	}


	@Override
	public List<IColumn> getColumns() {
		return columns;
	}

	
	@Override
	public void setColumns(List<IColumn> columns) {
		this.columns=columns;
	}
	
	/**
	 * Add a column to the table
	 * 
	 * @param column
	 */
	@Override
	public void addColumn(IColumn column) 
	{
		this.columns.add(column);
		// The old value is null and the new value is the added column.
		firePropertyChangeForEnum(ITableComponent.Properties.ADD_COLUMN, null, column);
	}

	@Override
	public void addColumn(IColumn column,int index)
	{
		this.columns.add(index,column);
		firePropertyChangeForEnum(ITableComponent.Properties.ADD_COLUMN, null, column);
	}
	/**
	 * Remove a column from the table
	 * 
	 * @param column
	 */
	@Override
	public void removeColumn(IColumn column) 
	{
		// The event fires only when the column was in the list, so removing an absent column is
		// silent.
		if(this.columns.remove(column))
		{
			
			firePropertyChangeForEnum(ITableComponent.Properties.REMOVE_COLUMN, null,column);
		}
	}

	@Override
	public String getTypeName() {
		
		return lookupName;
	}

	private static final String lookupName="";

	/**
	 * Only the type of tableCell is used. That section grows by height in every plain column, at
	 * any depth under groups, while the group columns' own cells keep their heights. For example,
	 * type CH with height 10, applied to one plain column at CH 20 and a group of two plain
	 * columns at CH 15 each, gives 30, 25 and 25, and the group's own CH stays unchanged.
	 */
	@Override
	public void addHeightToCells(ITableCell tableCell,int height)
	{
		for(IColumn ic:this.columns)
		{
			if(ic instanceof IPlainColumn)
			{
				addHeight(ic,tableCell.getType(),height);
				
				
			}
			if(ic instanceof IGroupColumn)
			{
				addHeight((IGroupColumn)ic,tableCell.getType(),height);
			}
		}
	}
	
	private void addHeight(IColumn column,Type type,int height)
	{
		// Adds height to the cell that matches the section type. The DETAILS case casts to
		// IPlainColumn, which holds because callers pass only plain columns here. A type not named
		// in the switch changes nothing.
		switch (type)
		{
		case TH:
			column.getTableHeaderCell().setHeight(column.getTableHeaderCell().getHeight()+height);
			break;
		case CH:
			column.getColumnHeaderCell().setHeight(column.getColumnHeaderCell().getHeight()+height);
			break;
		case DETAILS:
			((IPlainColumn)column).getDetailCell().setHeight(((IPlainColumn)column).getDetailCell().getHeight()+height);
			break;
		case CF:
			column.getColumnFooterCell().setHeight(column.getColumnFooterCell().getHeight()+height);
			break;
		case TF:
			column.getTableFooterCell().setHeight(column.getTableFooterCell().getHeight()+height);
			break;
		}
		
	}
	
	private void addHeight(IGroupColumn column,Type type,int height)
	{
		
		// Recurses through the sub columns, sending plain ones to the switch above and nested
		// groups back here, so no group's own cells are touched.
		for(IColumn ic:column.getColumns())
		{
			if(ic instanceof IPlainColumn)
			{
				addHeight(ic,type,height);
				
				
			}
			if(ic instanceof IGroupColumn)
			{
				addHeight((IGroupColumn)ic,type,height);
			}
		}
	}

	
	
}
