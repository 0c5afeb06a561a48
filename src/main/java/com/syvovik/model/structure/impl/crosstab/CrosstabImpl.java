/*
 * Models a crosstab report element: its dataset, parameters, measures, row and column groups, a
 * corner header cell, a when-no-data cell, and a grid of cells keyed by (row group name, column
 * group name). Adding a group to either groups container fires a listener registered in listen().
 * That listener sizes the group's header cell, creates the cell keyed by two nulls if it is
 * absent, and fills in the missing cells for that group's row or column. getRowKeys,
 * getCellsForRow and getCells read the grid back and skip groups whose isKeepTogether is false.
 * The copy constructor relies on a fixed order: listeners first, then groups, then cell contents.
 */
package com.syvovik.model.structure.impl.crosstab;

import com.syvovik.model.basic.PropertyElementUtil;
import com.syvovik.model.basic.PropertyListener;
import com.syvovik.model.expressions.JasperExpression;
import com.syvovik.model.structure.ChildReportElement;
import com.syvovik.model.structure.IListContainer;
import com.syvovik.model.structure.Length;
import com.syvovik.model.structure.ReportElement;
import com.syvovik.model.structure.basic.ICrosstab;
import com.syvovik.model.structure.crosstab.ICellContents;
import com.syvovik.model.structure.crosstab.ICrosstabCell;
import com.syvovik.model.structure.crosstab.ICrosstabDataset;
import com.syvovik.model.structure.crosstab.ICrosstabGroup;
import com.syvovik.model.structure.crosstab.ICrosstabParameter;
import com.syvovik.model.structure.enums.CrosstabGroupTotalPosition;
import com.syvovik.model.structure.enums.CrosstabRunDirection;
import com.syvovik.model.structure.impl.AbstractBasicReportElement;
import com.syvovik.model.structure.impl.ListContainer;
import com.syvovik.model.util.Pair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class CrosstabImpl
		extends
		AbstractBasicReportElement
		implements
		ICrosstab
{

	/*
	 * Data
	 */

	private final ICrosstabDataset dataset = new CrosstabDataset();
	private final IListContainer<ICrosstabParameter> parameters = ListContainer.create();
	private JasperExpression parametersMapExpression;
	private Boolean repeatColumnHeaders;
	private Boolean repeatRowHeaders;
	private Integer columnBreakOffset;
	private CrosstabRunDirection runDirection = CrosstabRunDirection.DEFAULT;
	/**
	 * Groups must be added through these containers, because their ADD event is what creates the
	 * group's cells in the grid.
	 */
	private final CrosstabGroupsContainer<ICrosstabGroup>	rowGroups = new CrosstabGroupsContainer<>();
	private final CrosstabGroupsContainer<ICrosstabGroup>	columnGroups = new CrosstabGroupsContainer<>();
	/**
	 * Both of these are CrosstabHeaderCell instances, so each reports a width and height derived
	 * from the groups rather than a stored size.
	 */
	private final CrosstabHeaderCell headerCell = new CrosstabHeaderCell(this);
	private final ICellContents<ICrosstab> whenNoDataCell = new CrosstabHeaderCell(this);
	private Boolean ignoreWidth;
	private final IListContainer<CrosstabMeasure> measures = ListContainer.create();
	/**
	 * A key component may be null alongside group names; for example, (r1, null) and (null, null)
	 * are distinct keys. Entries are created by the ADD listeners, and nothing in this class
	 * removes them.
	 */
	final Map<Pair<String, String>, ICrosstabCell> cells = new HashMap<>();

	@Override
	protected Length computeDefaultHeight()
	{
		// With no explicit size, the element defaults to 15 by 15 pixels.
		return new Length(15.0F, Length.UNIT_PIXEL);
	}

	@Override
	protected Length computeDefaultWidth()
	{
		return new Length(15.0F, Length.UNIT_PIXEL);
	}

	@Override
	public ChildReportElement copy()
	{
		// The copy constructor does all the work, so the copy gets fresh groups, cells and
		// listeners rather than shared ones.
		return new CrosstabImpl(this);
	}

	/**
	 * Copies the settings, parameters, measures, groups and the contents of the cells.
	 */
	public CrosstabImpl(CrosstabImpl source)
	{
		super(source);
		// listen() must run before the groups are added below. The ADD listeners build the new
		// grid; without them, the cell loop would find no keys and copy no cell contents.
		listen();
		// Each expression is passed through JasperExpression.fromExpression instead of being
		// assigned as is, and the other settings go through the setters, so change events fire.
		setParametersMapExpression(JasperExpression.fromExpression(source.parametersMapExpression));
		setRepeatColumnHeaders(source.repeatColumnHeaders);
		setRepeatRowHeaders(source.repeatRowHeaders);
		setColumnBreakOffset(source.columnBreakOffset);
		setRunDirection(source.runDirection);
		setIgnoreWidth(source.ignoreWidth);
		// Only the dataset's includeNulls flag is carried over here.
		dataset.setIncludeNulls(source.dataset.getIncludeNulls());
		for (ICrosstabParameter p : source.parameters)
		{
			// Each parameter is rebuilt from its name, value class, prompting flag and
			// description, and then its expression is set separately.
			CrosstabParameter parameter = new CrosstabParameter(p.getName(), p.getValueClassName(), p.isForPrompting(), p.getDescription());
			parameter.setExpression(JasperExpression.fromExpression(p.getExpression()));
			parameters.add(parameter);
		}
		for (CrosstabMeasure m : source.measures)
		{
			CrosstabMeasure measure = new CrosstabMeasure();
			measure.setName(m.getName());
			measure.setValuesClass(m.getValuesClass());
			measure.setCalculation(m.getCalculation());
			measure.setPercentage(m.getPercentage());
			measure.setIncrementFactory(m.getIncrementFactory());
			measure.setPercentageCalculator(m.getPercentageCalculator());
			measure.setExpression(JasperExpression.fromExpression(m.getExpression()));
			measures.add(measure);
		}
		for (ICrosstabGroup g : source.rowGroups)
		{
			// The group is added before copyGroup runs. Adding fires the listener, which resets
			// the header cell to 100 by 30, so copyGroup must come after it to restore the
			// source's sizes.
			CrosstabRowGroup group = new CrosstabRowGroup(g.getName(), this);
			rowGroups.add(group);
			// This cast assumes every source row group is a CrosstabRowGroup; any other
			// ICrosstabGroup throws ClassCastException here.
			group.setHeaderPosition(((CrosstabRowGroup) g).getHeaderPosition());
			copyGroup((AbstractCrosstabGroup) g, group);
		}
		for (ICrosstabGroup g : source.columnGroups)
		{
			CrosstabColumnGroup group = new CrosstabColumnGroup(g.getName(), this);
			columnGroups.add(group);
			group.setHeaderPosition(((CrosstabColumnGroup) g).getHeaderPosition());
			copyGroup((AbstractCrosstabGroup) g, group);
		}
		// Only keys that already exist in the new map, created by the listeners from the copied
		// group names, receive contents. A source cell under any other key is dropped.
		for (Map.Entry<Pair<String, String>, ICrosstabCell> entry : source.cells.entrySet())
		{
			if (cells.containsKey(entry.getKey()))
			{
				copyContents(entry.getValue(), cells.get(entry.getKey()));
			}
		}
		// The header and no-data cells already exist from the field initializers, so only their
		// contents are copied.
		copyContents(source.headerCell, headerCell);
		copyContents(source.whenNoDataCell, whenNoDataCell);
	}

	/**
	 * Copies the total settings, the header and total cell contents, and the bucket expressions,
	 * values class and order. Both arguments must be AbstractCrosstabGroup so that the bucket
	 * field is reachable.
	 */
	private static void copyGroup(AbstractCrosstabGroup from, AbstractCrosstabGroup to)
	{
		to.setShowTotal(from.isShowTotal());
		to.setTotalPosition(from.getTotalPosition());
		copyContents(from.getHeaderCell(), to.getHeaderCell());
		copyContents(from.getTotalCell(), to.getTotalCell());
		to.bucket.setBucketExpression(JasperExpression.fromExpression(from.bucket.getBucketExpression()));
		to.bucket.setOrderExpression(JasperExpression.fromExpression(from.bucket.getOrderExpression()));
		to.bucket.setComparatorExpression(JasperExpression.fromExpression(from.bucket.getComparatorExpression()));
		to.bucket.setValuesClass(from.bucket.getValuesClass());
		to.bucket.setOrder(from.bucket.getOrder());
	}

	private static void copyContents(ICellContents<?> from, ICellContents<?> to)
	{
		// The raw width and height fields are read instead of getWidth and getHeight.
		// CrosstabHeaderCell overrides those getters to derive sizes from the groups, and the
		// stored values are what must be carried over.
		AbstractCellContents<?> source = (AbstractCellContents<?>) from;
		to.setWidth(source.width);
		to.setHeight(source.height);
		to.setOpacity(from.getOpacity());
		to.setBackgroundMode(from.getBackgroundMode());
		to.setStyle(from.getStyle());
		// Only ChildReportElement children are copied, each through its own copy(); any other
		// element in the source is skipped.
		for (ReportElement element : from.getElements())
		{
			if (element instanceof ChildReportElement)
			{
				to.add(((ChildReportElement) element).copy());
			}
		}
	}

	/*
	 * Initialization
	 */

	public CrosstabImpl()
	{
		listen();
	}

	/**
	 * Registers this crosstab with the dataset, the measure and parameter lists and their items,
	 * then installs the ADD listeners on both groups containers. Both constructors call it exactly
	 * once.
	 */
	private void listen()
	{
		PropertyElementUtil.bindEnums(dataset, this, ICrosstabDataset.Properties.values());
		PropertyElementUtil.bindEnums(measures, this, IListContainer.Properties.values());
		PropertyElementUtil.bindEnums(parameters, this, IListContainer.Properties.values());
		ListContainer.bindItems(measures, this, CrosstabMeasure.Properties.values());
		ListContainer.bindItems(parameters, this, ICrosstabParameter.Properties.values());
		rowGroups.addPropertyListener(
				new PropertyListener(
						IListContainer.Properties.ADD)
				{

					@Override
					public void onEnumChange(
							Enum<?> property,
							Object oldValue,
							Object newValue)
					{
						// The listener reads the group from the event's oldValue argument.
						ICrosstabGroup group = (ICrosstabGroup) oldValue;
						group.getHeaderCell().setWidth(100);
						group.getHeaderCell().setHeight(30);

						// The first group added on either axis creates the cell keyed by (null,
						// null), with no texts and a size of 100 by 30. Later adds find it and
						// skip this step.
						if (getCell(null, null) == null)
						{
							CrosstabCell cell = new CrosstabCell(CrosstabImpl.this);
							cell.setPrimaryText(null);
							cell.setSecondaryText(null);
							cell.setHeight(30);
							cell.setWidth(100);
							cells.put(makePair(null, null), cell);
						}

						// For example, with column groups c1 and c2, adding row group r1 creates
						// (r1, c1), (r1, c2) and (r1, null) if they are missing.
						ensureRowCells(group.getName());
					}

				});
		columnGroups.addPropertyListener(
				new PropertyListener(
						IListContainer.Properties.ADD)
				{

					@Override
					public void onEnumChange(
							Enum<?> property,
							Object oldValue,
							Object newValue)
					{
						ICrosstabGroup group = (ICrosstabGroup) oldValue;
						group.getHeaderCell().setHeight(30);
						group.getHeaderCell().setWidth(100);

						if (getCell(null, null) == null)
						{
							CrosstabCell cell = new CrosstabCell(CrosstabImpl.this);
							cell.setPrimaryText(null);
							cell.setSecondaryText(null);
							cell.setHeight(30);
							cell.setWidth(100);
							cells.put(makePair(null, null), cell);
						}

						// This mirrors the row case: with row groups r1 and r2, adding column
						// group c1 creates (r1, c1), (r2, c1) and (null, c1) if they are missing.
						ensureColumnCells(group.getName());
					}
				});
	}

	/*
	 * Property implementations
	 */

	@Override
	public ICrosstabDataset getDataset()
	{
		return dataset;
	}

	@Override
	public IListContainer<ICrosstabParameter> getParameters()
	{
		return parameters;
	}

	@Override
	public JasperExpression getParametersMapExpression()
	{
		return parametersMapExpression;
	}

	@Override
	public void setParametersMapExpression(JasperExpression parametersMapExpression)
	{
		// Each setter stores the new value, then fires a change event with the old and new values
		// under its ICrosstab.Properties key.
		JasperExpression oldValue = this.parametersMapExpression;
		this.parametersMapExpression = parametersMapExpression;
		firePropertyChangeForEnum(ICrosstab.Properties.PARAMETERS_MAP_EXPRESSION, oldValue, parametersMapExpression);
	}

	@Override
	public Boolean getRepeatColumnHeaders()
	{
		return repeatColumnHeaders;
	}

	@Override
	public void setRepeatColumnHeaders(Boolean repeatColumnHeaders)
	{
		Boolean oldValue = this.repeatColumnHeaders;
		this.repeatColumnHeaders = repeatColumnHeaders;
		firePropertyChangeForEnum(ICrosstab.Properties.REPEAT_COLUMN_HEADERS, oldValue, repeatColumnHeaders);
	}

	@Override
	public Boolean getRepeatRowHeaders()
	{
		return repeatRowHeaders;
	}

	@Override
	public void setRepeatRowHeaders(Boolean repeatRowHeaders)
	{
		Boolean oldValue = this.repeatRowHeaders;
		this.repeatRowHeaders = repeatRowHeaders;
		firePropertyChangeForEnum(ICrosstab.Properties.REPEAT_ROW_HEADERS, oldValue, repeatRowHeaders);
	}

	@Override
	public Integer getColumnBreakOffset()
	{
		return columnBreakOffset;
	}

	@Override
	public void setColumnBreakOffset(Integer columnBreakOffset)
	{
		Integer oldValue = this.columnBreakOffset;
		this.columnBreakOffset = columnBreakOffset;
		firePropertyChangeForEnum(ICrosstab.Properties.COLUMN_BREAK_OFFSET, oldValue, columnBreakOffset);
	}

	@Override
	public CrosstabRunDirection getRunDirection()
	{
		return runDirection;
	}

	@Override
	public void setRunDirection(CrosstabRunDirection runDirection)
	{
		CrosstabRunDirection oldValue = this.runDirection;
		this.runDirection = runDirection;
		firePropertyChangeForEnum(ICrosstab.Properties.RUN_DIRECTION, oldValue, runDirection);
	}

	@Override
	public Boolean getIgnoreWidth()
	{
		return ignoreWidth;
	}

	@Override
	public void setIgnoreWidth(Boolean ignoreWidth)
	{
		Boolean oldValue = this.ignoreWidth;
		this.ignoreWidth = ignoreWidth;
		firePropertyChangeForEnum(ICrosstab.Properties.IGNORE_WIDTH, oldValue, ignoreWidth);
	}

	@Override
	public IListContainer<CrosstabMeasure> getMeasures()
	{
		return measures;
	}

	@Override
	public CrosstabHeaderCell getHeaderCell()
	{
		return headerCell;
	}

	@Override
	public ICellContents<ICrosstab> getWhenNoDataCell()
	{
		return whenNoDataCell;
	}

	@Override
	public CrosstabGroupsContainer<ICrosstabGroup> getRowGroups()
	{
		return rowGroups;
	}

	@Override
	public CrosstabGroupsContainer<ICrosstabGroup> getColumnGroups()
	{
		return columnGroups;
	}

	@Override
	public ICrosstabCell[] getCells()
	{
		// Rows follow the order of getRowKeys. Within a row, cells come from getCellsForRow, so
		// only existing cells for kept-together groups appear.
		List<ICrosstabCell> array = new ArrayList<>();
		for (String rowKey : getRowKeys())
		{
			array.addAll(getCellsForRow(rowKey));
		}
		return array.toArray(new ICrosstabCell[array.size()]);
	}

	/*
	 * Business logic
	 */

	public List<String> getRowKeys()
	{
		// Only groups whose isKeepTogether is true count. START groups are appended in container
		// order, and the rest go before null in reverse order. Example: A(START), B(END), C(END)
		// gives [A, null, C, B].
		List<String> rowKeysStart = new ArrayList<>();
		List<String> rowKeysEnd = new ArrayList<>();
		for (ICrosstabGroup g : rowGroups)
		{
			if (!g.isKeepTogether())
			{
				continue;
			}

			if (g.getTotalPosition() == CrosstabGroupTotalPosition.START)
			{
				rowKeysStart.add(g.getName());
			}
			else
			{
				// Inserting at index 0 reverses the container order of the non-START groups.
				rowKeysEnd.add(0, g.getName());
			}
		}

		List<String> rowKeys = new ArrayList<>();
		rowKeys.addAll(rowKeysStart);
		// The null key always sits between the START and END keys, so the list is never empty;
		// with no qualifying groups it is [null].
		rowKeys.add(null);
		rowKeys.addAll(rowKeysEnd);
		return rowKeys;
	}

	public List<String> getColumnKeys()
	{
		List<String> columnKeysStart = new ArrayList<>();
		List<String> columnKeysEnd = new ArrayList<>();
		for (ICrosstabGroup g : columnGroups)
		{
			if (!g.isKeepTogether())
			{
				continue;
			}

			if (g.getTotalPosition() == CrosstabGroupTotalPosition.START)
			{
				columnKeysStart.add(g.getName());
			}
			else
			{
				columnKeysEnd.add(0, g.getName());
			}
		}

		List<String> columnKeys = new ArrayList<>();
		columnKeys.addAll(columnKeysStart);
		columnKeys.add(null);
		columnKeys.addAll(columnKeysEnd);
		return columnKeys;
	}

	public List<ICrosstabCell> getCellsForRow(
			String rowName)
	{
		// This local list shadows the field, which is why the map is reached through this.cells
		// below.
		List<ICrosstabCell> cells = new ArrayList<>();
		// Column groups are visited in container order here, not in the START/END order that
		// getColumnKeys produces.
		for (ICrosstabGroup group : columnGroups)
		{
			if (!group.isKeepTogether())
			{
				continue;
			}

			ICrosstabCell cell = getCell(rowName, group.getName());
			if (cell != null)
			{
				cells.add(cell);
			}
		}

		// The (rowName, null) cell, if present, is always appended last.
		Pair<String, String> key = makePair(rowName, null);
		if (this.cells.containsKey(key))
		{
			cells.add(this.cells.get(key));
		}

		return cells;
	}

	@Override
	public ICrosstabCell getCell(
			String rowName,
			String columnName)
	{
		// A new Pair is built for each lookup, so finding an entry depends on Pair's equals and
		// hashCode. A null name on either side is a valid key.
		Pair<String, String> key = makePair(rowName, columnName);
		return cells.get(key);
	}

	public List<ICrosstabCell> getCellsForColumn(
			String columnName)
	{
		// This mirrors getCellsForRow: kept-together row groups in container order, then (null,
		// columnName) last.
		List<ICrosstabCell> cells = new ArrayList<>();
		for (ICrosstabGroup group : rowGroups)
		{
			if (!group.isKeepTogether())
			{
				continue;
			}

			ICrosstabCell cell = getCell(group.getName(), columnName);
			if (cell != null)
			{
				cells.add(cell);
			}
		}

		Pair<String, String> key = makePair(null, columnName);
		if (this.cells.containsKey(key))
		{
			cells.add(this.cells.get(key));
		}

		return cells;
	}

	private void ensureRowCells(
			String rowName)
	{
		// Every column name, including null, is paired with rowName. Keys that already exist are
		// left untouched, so a second call for the same row adds nothing.
		for (String columnName : getColumnNames())
		{
			Pair<String, String> key = makePair(rowName, columnName);
			if (!cells.containsKey(key))
			{
				CrosstabCell cell = new CrosstabCell(this);
				cell.setPrimaryText(rowName);
				cell.setSecondaryText(columnName);
				cell.setHeight(30);
				cell.setWidth(100);
				cells.put(key, cell);
			}
		}
	}

	/**
	 * Unlike getColumnKeys, this includes every column group regardless of isKeepTogether and
	 * ignores total position, then appends null.
	 */
	public List<String> getColumnNames()
	{
		List<String> columnKeys = new ArrayList<>();
		for (ICrosstabGroup group : columnGroups)
		{
			columnKeys.add(group.getName());
		}
		columnKeys.add(null);

		return columnKeys;
	}

	/**
	 * Lists every row group name in container order, then null, with no filtering.
	 */
	public List<String> getRowNames()
	{
		List<String> rowKeys = new ArrayList<>();
		for (ICrosstabGroup group : rowGroups)
		{
			rowKeys.add(group.getName());
		}
		rowKeys.add(null);

		return rowKeys;
	}

	private void ensureColumnCells(
			String columnName)
	{
		// Every row name, including null, is paired with columnName, and only the missing cells
		// are created, at 100 by 30.
		for (String rowName : getRowNames())
		{
			Pair<String, String> key = makePair(rowName, columnName);
			if (!cells.containsKey(key))
			{
				CrosstabCell cell = new CrosstabCell(this);
				cell.setPrimaryText(rowName);
				cell.setSecondaryText(columnName);
				cell.setHeight(30);
				cell.setWidth(100);
				cells.put(key, cell);
			}
		}
	}

	static Pair<String, String> makePair(
			String rowName,
			String columnName)
	{
		// Every key in the cells map is built here, with the row name first and the column name
		// second.
		return new Pair<>(rowName, columnName);
	}

	/*
	 * Business logic
	 */

	private static final String kind;

	// The kind name is stored XOR-encoded with a five-value key
	static
	{
		char[] chars = "".toCharArray();
		for (int i = 0; i < chars.length; i++)
		{
			int key;
			switch (i % 5)
			{
				case 0:
					key = 3;
					break;
				case 1:
					key = 67;
					break;
				case 2:
					key = 94;
					break;
				case 3:
					key = 42;
					break;
				default:
					key = 119;
					break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		kind = new String(chars).intern();
	}

	@Override
	public String getTypeName()
	{
		// Returns the class-wide name computed once in the static initializer above.
		return kind;
	}
}
