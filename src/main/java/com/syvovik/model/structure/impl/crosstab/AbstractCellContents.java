/*
 * Base for the contents of a crosstab cell: keeps the owning element of type P, a box, background
 * and style settings, and a width and height that start at 100 and 30. Each setter stores the new
 * value first, then fires a property change keyed by an ICellContents.Properties constant with the
 * old and new value. The document is reached through the owning element's container, so that
 * element needs a container before getDocument is called. Subclasses may override getWidth and
 * getHeight to derive sizes, while the final size setters still store the fields.
 */
package com.syvovik.model.structure.impl.crosstab;

import com.syvovik.model.structure.ChildReportElement;
import com.syvovik.model.structure.IBox;
import com.syvovik.model.structure.ReportDocument;
import com.syvovik.model.structure.ReportElement;
import com.syvovik.model.structure.base.AbstractReportElementContainer;
import com.syvovik.model.structure.crosstab.ICellContents;
import com.syvovik.model.structure.enums.BackgroundMode;
import com.syvovik.model.structure.impl.Box;
import com.syvovik.model.structure.impl.Style;

public abstract class AbstractCellContents<P extends ChildReportElement> extends
		AbstractReportElementContainer implements ICellContents<P>
{

	private final IBox box = new Box();

	@Override
	public IBox getBox()
	{
		return this.box;
	}

	private final P element;
	/**
	 * Computed once when the class loads; getIdentifier hands out this interned constant for every
	 * instance.
	 */
	private static final String kind = decode("");
	private Integer backgroundColor;
	/**
	 * Field initializers run before the constructor body, so getDefaultValue receives this while
	 * element is still null.
	 */
	private BackgroundMode backgroundMode = BackgroundMode.getDefaultValue(this);
	private Style style;

	// Restores a string constant stored XOR-masked with a five-character key.
	private static String decode(String encoded)
	{
		char[] chars = encoded.toCharArray();
		for (int i = 0; i < chars.length; i++)
		{
			int key;
			switch (i % 5)
			{
			case 0:
				key = 67;
				break;
			case 1:
				key = 47;
				break;
			case 2:
				key = 2;
				break;
			case 3:
				key = 76;
				break;
			default:
				key = 13;
				break;
			}
			// The key repeats every five characters, so characters 0, 5 and 10 all use the first
			// key.
			chars[i] = (char) (chars[i] ^ key);
		}
		return new String(chars).intern();
	}

	@Override
	public String getIdentifier()
	{
		return kind;
	}

	public AbstractCellContents(P parentElement)
	{
		this.element = parentElement;
	}

	@Override
	public ReportDocument getDocument()
	{
		// A null container on the owning element ends in a NullPointerException here.
		return this.element.getContainer().getDocument();
	}

	@Override
	public ReportElement getParentElement()
	{
		return this.element;
	}

	@Override
	public void setOpacity(Integer value)
	{
		Integer oldValue = this.backgroundColor;
		// Opacity is kept in backgroundColor, so getOpacity reads it and the change is reported as
		// BACKGROUND_COLOR.
		this.backgroundColor = value;

		firePropertyChangeForEnum(
				ICellContents.Properties.BACKGROUND_COLOR,
				oldValue, value);
	}

	@Override
	public Integer getOpacity()
	{
		return this.backgroundColor;
	}

	@Override
	public BackgroundMode getBackgroundMode()
	{
		return this.backgroundMode;
	}

	@Override
	public void setBackgroundMode(BackgroundMode value)
	{
		BackgroundMode oldValue = this.backgroundMode;
		this.backgroundMode = value;

		firePropertyChangeForEnum(ICellContents.Properties.BACKGROUND_MODE,
				oldValue, value);
	}

	@Override
	public void setStyle(Style value)
	{
		Style oldValue = this.style;
		this.style = value;

		firePropertyChangeForEnum(ICellContents.Properties.STYLE, oldValue, value);
	}

	@Override
	public Style getStyle()
	{
		return this.style;
	}

	/**
	 * Protected so subclasses can read the stored values through super.width and super.height even
	 * when they override the getters.
	 */
	protected int width = 100, height = 30;

	@Override
	public final void setWidth(int value)
	{
		// The setter is final, and the event's old value is the stored field, which can differ
		// from what an overriding getWidth returned.
		Integer oldValue = this.width;
		this.width = value;
		firePropertyChangeForEnum(ICellContents.Properties.WIDTH, oldValue, value);
	}

	@Override
	public final void setHeight(int value)
	{
		Integer oldValue = this.height;
		this.height = value;
		firePropertyChangeForEnum(ICellContents.Properties.HEIGHT, oldValue, value);
	}

	@Override
	public int getHeight()
	{
		return this.height;
	}

	@Override
	public int getWidth()
	{
		return this.width;
	}

	@Override
	public final P getContentElement()
	{
		return this.element;
	}
}
