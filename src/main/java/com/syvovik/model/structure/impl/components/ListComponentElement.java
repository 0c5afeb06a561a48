/*
 * Model of a list component: a container element that carries a print order, a pagination flag,
 * row and column spacing, and an optional dataset run. Its setters use two notification styles.
 * printOrder and datasetRun fire a property change with old and new values, keyed by
 * IListComponent.Properties. ignorePagination and the two spacings call fireChange with a fixed
 * Integer key and only the new value. Two interned strings built at class load serve as the type
 * name and the identifier, and the copy constructor replays each property through its setter.
 */
package com.syvovik.model.structure.impl.components;

import com.syvovik.model.structure.ChildReportElement;
import com.syvovik.model.structure.DatasetRun;
import com.syvovik.model.structure.Length;
import com.syvovik.model.structure.components.IListComponent;
import com.syvovik.model.structure.enums.PrintOrder;

public final class ListComponentElement extends AbstractComponentContainerElement implements IListComponent
{
	public ListComponentElement()
	{
	}	
	
	public ListComponentElement(final IListComponent element)
	{
		// The source is passed as both the parent and the element to copy, which requires an
		// IListComponent to fit both parameter types; the component and key are then set
		// explicitly here.
		super(element, element);
		setComponent(element.getComponent());
		setComponentKey(element.getComponentKey());
		
		setPrintOrder(element.getPrintOrder());
		setIgnorePagination(element.getIgnorePagination());
		setColumnSpacing(element.getColumnSpacing());
		setRowSpacing(element.getRowSpacing());
		
		// A null dataset run is skipped, leaving the field null and firing no event; otherwise a
		// new DatasetRun is built from the source, so the copy holds a separate DatasetRun object.
		if(element.getDatasetRun() != null)
		{
			setDatasetRun(new DatasetRun(element.getDatasetRun()));
		}
	}

	private static final String[] typeNames;
	
	/**
	 * The final array is assigned to typeNames before its slots are filled; slot 0 becomes the
	 * type name and slot 1 the identifier, and both use the same key bytes.
	 */
	static
	{
		String[] hackyReference;
	  
		hackyReference = new String[2];		
		
		typeNames = hackyReference;
		
		char[] chars;
		int i, length;		
		
		chars = "".toCharArray();
		
		// Each character is XOR-ed with a key that repeats every five characters.
		for(i = 0, length = chars.length; i < length; ++i)
		{
			switch(i % 5)
			{
				case 0:
					chars[i] ^= 71;
					break;
				case 1:
					chars[i] ^= 103;
					break;
				case 2:
					chars[i] ^= 75;
					break;
				case 3:
					chars[i] ^= 29;
					break;
				default:
					chars[i] ^= 47;
					break;
			}
		}
		
		hackyReference[0] = new String(chars).intern();
		
		// chars is reassigned to a new array, so deriving the second string leaves the first
		// result untouched.
		chars = "".toCharArray();
					
		for(i = 0, length = chars.length; i < length; ++i)
		{
			switch(i % 5)
			{
				case 0:
					chars[i] ^= 71;
					break;
				case 1:
					chars[i] ^= 103;
					break;
				case 2:
					chars[i] ^= 75;
					break;
				case 3:
					chars[i] ^= 29;
					break;
				default:
					chars[i] ^= 47;
					break;
			}
		}
		
		hackyReference[1] = new String(chars).intern();
	}	
	
	@Override
	public String getTypeName()
	{		
		return typeNames[0];
	}	

	@Override
	protected Length computeDefaultHeight()
	{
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
		return new ListComponentElement(this);
	}	
	
	@Override
	public String getIdentifier()
	{
		return typeNames[1];
	}	
	
	private PrintOrder printOrder = PrintOrder.DEFAULT;
	
	@Override
	public PrintOrder getPrintOrder()
	{
		return printOrder;
	}
	
	private Boolean ignorePagination;
	
	@Override
	public Boolean getIgnorePagination()
	{
		return ignorePagination;
	}

	/**
	 * Stores first and then fires; no old value is passed, so listeners receive only the new one.
	 */
	@Override
	public void setIgnorePagination(Boolean ignorePagination)
	{
		this.ignorePagination = ignorePagination;
		fireChange(Integer.valueOf(4128), ignorePagination);
	}

	@Override
	public void setPrintOrder(PrintOrder printOrder)
	{
		final PrintOrder oldPrintOrder; 
		
		oldPrintOrder = this.printOrder;
		this.printOrder = printOrder;	
		
		firePropertyChangeForEnum(IListComponent.Properties.PRINT_ORDER, oldPrintOrder, this.printOrder);
	}	
	
	/**
	 * columnSpacing starts at 0 while rowSpacing starts null, so a fresh element reports the two
	 * differently.
	 */
	private Integer columnSpacing = 0;
	
	@Override
	public Integer getColumnSpacing()
	{
		return columnSpacing;
	}	
	
	private Integer rowSpacing;
	
	@Override
	public Integer getRowSpacing()
	{
		return rowSpacing;
	}		

	@Override
	public void setColumnSpacing(Integer columnSpacing)
	{
		this.columnSpacing = columnSpacing;
		fireChange(Integer.valueOf(4130), columnSpacing);
	}

	@Override
	public void setRowSpacing(Integer rowSpacing)
	{
		this.rowSpacing = rowSpacing;
		fireChange(Integer.valueOf(4129), rowSpacing);
	}
	
	private DatasetRun datasetRun;

	@Override
	public DatasetRun getDatasetRun()
	{
		return datasetRun;
	}

	/**
	 * Accepts null; the old value is captured first so the event carries both old and new values.
	 */
	@Override
	public void setDatasetRun(DatasetRun datasetRun)
	{
		final DatasetRun oldDatasetRun; 
		
		oldDatasetRun = this.datasetRun;
		this.datasetRun = datasetRun;	
		
		firePropertyChangeForEnum(IListComponent.Properties.DATASET_RUN, oldDatasetRun, this.datasetRun);
	}	
}
