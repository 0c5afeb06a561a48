/*
 * Models the banded body of a report: its bands, a detail data section created at construction,
 * and a column layout made of count, spacing and width. The column width comes from the width that
 * Util.getPageCount returns for the document, minus the spacing between columns, divided by the
 * column count. It is recomputed while auto width is on whenever the count or spacing changes. A
 * listener on the document recomputes it when property 26 or 30 changes. Setters report each
 * change through fireChange or firePropertyChangeForEnum.
 */
package com.syvovik.model.structure.impl;

import com.syvovik.model.Util;
import com.syvovik.model.structure.Band;
import com.syvovik.model.structure.CalculationScope;
import com.syvovik.model.structure.DOMUtil;
import com.syvovik.model.structure.DataSection;
import com.syvovik.model.structure.IGroup;
import com.syvovik.model.structure.IReportElementContainer;
import com.syvovik.model.structure.IncrementScope;
import com.syvovik.model.structure.Length;
import com.syvovik.model.structure.Orientation;
import com.syvovik.model.structure.ReportBody;
import com.syvovik.model.structure.ReportDocument;
import com.syvovik.model.structure.ReportElement;
import com.syvovik.model.structure.ReportElementListener;
import com.syvovik.model.structure.SimpleDataSection;
import com.syvovik.model.structure.enums.ColumnDirection;
import com.syvovik.model.structure.rulers.Ruler;

import java.util.Collection;

public final class BandedReportBodyImpl extends AbstractBandContainer implements ReportBody
{
	private Length columnSpacing = ReportBody.DEFAULT_COLUMN_SPACING;
	private Length columnWidth = ReportBody.DEFAULT_COLUMN_WIDTH;
	protected final ReportDocument reportDocument;
	private boolean autoColumnWidth = true;
	private Orientation printOrder = Orientation.getDefaultValue();
	private int columnCount = 1;
	private final Ruler ruler;
	private final ReportElementListener elementListener = new ReportElementListener()
	{
		@Override
		public void propertyChanged(ReportElement element, Integer property, Object value)
		{
			// Only property ids 26 and 30 reach onLayoutChanged; every other document change is
			// ignored here.
			if (property.intValue() == 26 || property.intValue() == 30)
			{
				onLayoutChanged(property.intValue(), value);
			}
		}
	};
	
	/**
	 * Needed for document modifications as sum(colWidth + spacing) is the max.
	 * report width. Used for auto corrections in properties.
	 */
	protected void onLayoutChanged(int property, Object value)
	{
		// Example: width 200, three columns and spacing 10 give a total of 200*3 + 10*2 = 620; if
		// the available width is 500, then 500 < 620 and the width is recomputed even with auto
		// width off.
		if (isAutoColumnWidth() || Util.getPageCount(getDocument()) < computeTotalWidth())
		{
			setColumnWidth(computeColumnWidth());
		}
	}
	
	private ColumnDirection columnDirection = ColumnDirection.getDefaultValue();

	private int computeTotalWidth()
	{
		// Spacing is counted count - 1 times because it sits only between columns, so a single
		// column adds no spacing.
		return columnWidth.getValue() * columnCount + columnSpacing.getValue() * (columnCount - 1);
	}
	
	public BandedReportBodyImpl(ReportDocument reportDocument)
	{
		super(null);
		
		// The document must be stored before createDetailContainer runs, since that method reads
		// it through getDocument.
		reportDocument.addListener(this.elementListener);
		this.reportDocument = reportDocument;
		this.ruler = new SimpleReportBodyRuler(this);
		this.addBand(createDetailContainer());
		// Computed last, once the document and the field defaults are in place; until this line
		// columnWidth holds the default.
		this.columnWidth = computeColumnWidth();
	}
	
	protected void onChildChanged(IReportElementContainer container,
			ReportElement element, int property, Object value)
	{
		// Changes from child containers are passed on as they are through notifyElementChanged.
		notifyElementChanged(element, property, value);
	}
	
	@Override
	protected Band createFooterBand()
	{
		return new GroupingBandImpl(this, 3, getFooterName());
	}

	@Override
	protected Band createHeaderBand()
	{
		return new GroupingBandImpl(this, 4, getHeaderName());
	}
	
	@Override
	protected ReportBody getReportBody()
	{
		return this;
	}

	@Override
	public Collection<CalculationScope> getCalculationScopes()
	{
		return DOMUtil.collectGroupingScopes(this);
	}

	@Override
	public Collection<IncrementScope> getIncrementScopes()
	{
		return DOMUtil.collectGroupingIncrementScopes(this);
	}
	
	private Length computeColumnWidth()
	{
		// Example: a total of 500 with three columns and spacing 10 gives (500 - 2*10) / 3 = 160;
		// integer division drops the remainder, so a total of 501 also gives 160.
		int totalWidth = Util.getPageCount(this.reportDocument);
		
		// SUM * k + SPACING * (k - 1) = WIDTH
		int colWidth = (totalWidth - (this.columnCount - 1) * this.columnSpacing.getValue()) / this.columnCount;
		return new Length(colWidth);
	}
	
	@Override
	public int getColumnCount()
	{
		return columnCount;
	}

	@Override
	public Length getColumnSpacing()
	{
		return columnSpacing;
	}

	@Override
	public Length getColumnWidth()
	{
		return columnWidth;
	}

	@Override
	public IReportElementContainer getContainer()
	{
		// The container is the root detail section found by DOMUtil, cast to SimpleDataSection.
		return getDataSection();
	}

	@Override
	protected String getDefaultName()
	{
		// Names are taken from keys by index: 0 for the default name, 1 for the footer, 2 for the
		// header and 3 for the type name.
		return keys[0];
	}

	@Override
	public SimpleDataSection getDataSection()
	{
		return (SimpleDataSection) DOMUtil.findRootDetails(this);
	}

	@Override
	public ReportDocument getDocument()
	{
		return reportDocument;
	}

	@Override
	public String getTypeName()
	{
		return keys[3];
	}

	@Override
	protected String getHeaderName()
	{
		return keys[2];
	}
	
	@Override
	protected String getFooterName()
	{
		return keys[1];
	}

	@Override
	public Length getTotalHeight()
	{
		// The result is the tallest band's stretch height, not the sum of all bands; with no bands
		// it stays Length.ZERO.
		Length maxHeight = Length.ZERO;
		for (Band band : getBands())
		{
			// compute real time height...
			maxHeight = Length.max(maxHeight, band.computeStretchHeight());
		}
		return maxHeight;
	}
	
	@Override
	public ReportElement getParentElement()
	{
		return this.reportDocument;
	}
	
	@Override
	public Orientation getPrintOrder()
	{
		return printOrder;
	}

	@Override
	public CalculationScope getCalculationScope()
	{
		return CalculationScope.PAGE;
	}
	
	@Override
	public Ruler getRuler()
	{
		// Returns null instead of the ruler while the body holds no bands.
		if (getBands().size() == 0)
		{
			return null;
		}
		return this.ruler;
	}

	private static final String[] keys = toKeys("", "", "", "");

	/**
	 * Decodes the key strings by XOR-ing each character with a rotating mask.
	 */
	private static String[] toKeys(String... encoded)
	{
		// Each character is XORed with a mask chosen by j % 5, so the pattern repeats every five
		// characters; since XOR with the same mask undoes itself, applying this twice gives back
		// the input.
		String[] result = new String[encoded.length];
		for (int i = 0; i < encoded.length; i++)
		{
			char[] chars = encoded[i].toCharArray();
			for (int j = 0; j < chars.length; j++)
			{
				int mask;
				switch (j % 5)
				{
				case 0:
					mask = 49;
					break;
				case 1:
					mask = 101;
					break;
				case 2:
					mask = 73;
					break;
				case 3:
					mask = 85;
					break;
				default:
					mask = 99;
					break;
				}
				chars[j] = (char) (chars[j] ^ mask);
			}
			result[i] = new String(chars).intern();
		}
		return result;
	}

	@Override
	public boolean isAutoColumnWidth()
	{
		return autoColumnWidth;
	}

	@Override
	public void setAutoColumnWidth(boolean autoColumnWidth)
	{
		this.autoColumnWidth = autoColumnWidth;
		
		// Turning auto width off keeps the last computed width; turning it on recomputes the width
		// at once.
		if (autoColumnWidth)
		{
			this.columnWidth = computeColumnWidth();
		}
		fireChange(58, autoColumnWidth);
	}

	@Override
	public void setColumnCount(int columnCount)
	{
		// Counts below 1 become 1, which keeps computeColumnWidth from dividing by zero; the event
		// reports the clamped count.
		this.columnCount = columnCount < 1 ? 1 : columnCount;
		
		if (this.autoColumnWidth)
		{
			this.columnWidth = computeColumnWidth();
		}
		fireChange(52, this.columnCount);
	}

	@Override
	public void setColumnSpacing(Length columnSpacing)
	{
		this.columnSpacing = columnSpacing;
		
		if (this.autoColumnWidth)
		{
			this.columnWidth = computeColumnWidth();
		}
		fireChange(56, columnSpacing);
	}

	@Override
	public void setColumnWidth(Length columnWidth)
	{
		// Stores the width as given, without checking it against the available width and without
		// turning auto width off.
		this.columnWidth = columnWidth;
		fireChange(53, columnWidth);
	}
	
	@Override
	public void setPrintOrder(Orientation printOrder)
	{
		Orientation oldValue = this.printOrder;
		this.printOrder = printOrder;
		firePropertyChangeForEnum(ReportBody.Properties.PRINT_ORDER, oldValue, printOrder);
	}
	
	protected SimpleDataSection createDetailContainer()
	{
		// The new container's first band is attached as the details, so this relies on it holding
		// a DataSection at index 0.
		MultiDetailBandContainerImpl bandContainerImpl = new MultiDetailBandContainerImpl(getDocument());
		setDetails(bandContainerImpl);
		attachDetails((DataSection) bandContainerImpl.getBands().get(0));
		return bandContainerImpl;
	}

	@Override
	public void setColumnDirection(ColumnDirection columnDirection)
	{
		ColumnDirection oldValue = this.columnDirection;
		this.columnDirection = columnDirection;
		firePropertyChangeForEnum(ReportBody.Properties.COLUMN_FILLING_DIRECTION, oldValue, columnDirection);
	}
	
	@Override
	public ColumnDirection getColumnDirection()
	{
		return columnDirection;
	}
	
	@Override
	public IGroup getGroup()
	{
		// The body belongs to no group, so this returns null.
		return null;
	}
}
