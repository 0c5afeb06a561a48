/*
 * Holds the text-formatting state shared by text report elements: five enumerated settings
 * (rotation, both alignments, line spacing and markup) plus a font, a box and a paragraph with tab
 * stops. Both constructors end by calling initProperties, which passes the font, box, paragraph
 * and tab-stop list to PropertyElementUtil together with this element, so those objects must exist
 * first. The copy constructor copies each enum value, builds a new font and box from the source's,
 * and rebuilds the paragraph field by field. Each enum setter swaps its field and reports the old
 * and new values through firePropertyChangeForEnum.
 */
package com.syvovik.model.structure.impl;

import com.syvovik.model.Util;
import com.syvovik.model.basic.PropertyElementUtil;
import com.syvovik.model.structure.HorizontalAlignment;
import com.syvovik.model.structure.IBox;
import com.syvovik.model.structure.IFont;
import com.syvovik.model.structure.IListContainer;
import com.syvovik.model.structure.IReportElementContainer;
import com.syvovik.model.structure.ITextFont;
import com.syvovik.model.structure.Length;
import com.syvovik.model.structure.Pen;
import com.syvovik.model.structure.VerticalAlignment;
import com.syvovik.model.structure.basic.TextElement;
import com.syvovik.model.structure.enums.EnumValue;
import com.syvovik.model.structure.enums.LineSpacing;
import com.syvovik.model.structure.enums.TextMarkup;
import com.syvovik.model.structure.enums.TextRotation;

abstract class AbstractTextElement extends AbstractBasicReportElement implements TextElement
{
	/**
	 * Each enum setting starts at its type's default value; the setters replace the whole
	 * EnumValue object rather than changing it in place.
	 */
	private EnumValue<TextRotation> rotation = new EnumValue<TextRotation>(TextRotation.getDefaultValue(), true);
	private EnumValue<HorizontalAlignment> horizontalAlignment = new EnumValue<HorizontalAlignment>(HorizontalAlignment.getDefaultValue(), true);
	private EnumValue<VerticalAlignment> verticalAlignment = new EnumValue<VerticalAlignment>(VerticalAlignment.getDefaultValue(), true);
	private EnumValue<LineSpacing> lineSpacing = new EnumValue<LineSpacing>(LineSpacing.getDefaultValue(), true);
	private EnumValue<TextMarkup> markup = new EnumValue<TextMarkup>(TextMarkup.getDefaultValue(), true);
	
	/**
	 * Font, box and paragraph are final and created once per element; their getters return these
	 * same objects, so edits made through them change this element.
	 */
	private final ITextFont font;
	private final IBox box;
	private final Paragraph paragraph = new Paragraph();
	
	public AbstractTextElement()
	{
		this.font = new TextFont();
		this.box = new Box();
		initProperties();
	}
	
	public AbstractTextElement(TextElement element)
	{
		super(element);
		
		// Each value goes through copy(), so the new element does not share EnumValue instances
		// with the source; these setters also fire change events while the object is still being
		// built.
		setTextRotation(element.getTextRotation().copy());
		setHorizontalAlignment(element.getHorizontalAlignment().copy());
		setVerticalAlignment(element.getVerticalAlignment().copy());
		setLineSpacing(element.getLineSpacing().copy());
		setTextMarkup(element.getTextMarkup().copy());
		
		this.font = new TextFont(element.getFont());
		this.box = new Box(element.getBox());
		// the paragraph is copied as well, tab stops included
		Paragraph source = element.getParagraph();
		// New TabStop objects are built from position and alignment, so later edits to one
		// element's tab stops leave the other element's list alone.
		for (TabStop tabStop : source.getTabStops())
		{
			this.paragraph.getTabStops().add(new TabStop(tabStop.getPosition(), tabStop.getAlignment()));
		}
		this.paragraph.setLeftIndent(source.getLeftIndent());
		this.paragraph.setRightIndent(source.getRightIndent());
		this.paragraph.setFirstLineIndent(source.getFirstLineIndent());
		this.paragraph.setSpacingBefore(source.getSpacingBefore());
		this.paragraph.setSpacingAfter(source.getSpacingAfter());
		this.paragraph.setLineSpacing(source.getLineSpacing());
		this.paragraph.setSpacingMultiplier(source.getSpacingMultiplier());
		this.paragraph.setTabStopWidth(source.getTabStopWidth());
		
		// Runs only after font and box are assigned, because initProperties hands both of them to
		// PropertyElementUtil.
		initProperties();
	}

	private void initProperties()
	{
		PropertyElementUtil.bindEnumGroups(font,
				this,
				IFont.Properties.values(),
				ITextFont.Properties.values());
		
		PropertyElementUtil.bindEnumGroups(this.box,
				this,
				IBox.Properties.values(),
				Pen.Properties.values());

		PropertyElementUtil.bindEnums(this.paragraph, this, Paragraph.Properties.values());
		PropertyElementUtil.bindEnums(this.paragraph.getTabStops(), this, IListContainer.Properties.values());
	}
	
	@Override
	public void setContainer(IReportElementContainer container)
	{
		// Skips the superclass call when the new container equals the current one (two nulls count
		// as equal), so setting the same container again does nothing here.
		if (!Util.equalsNullSafe(container, getContainer()))
		{
			super.setContainer(container);
		}
	}
	
	@Override
	protected Length computeDefaultHeight()
	{
		// A fixed default of 15 pixels, independent of the font or the content.
		return new Length(15.0f, Length.UNIT_PIXEL);
	}	
	
	@Override
	public EnumValue<LineSpacing> getLineSpacing()
	{
		return this.lineSpacing;
	}
	
	@Override
	public void setLineSpacing(EnumValue<LineSpacing> value)
	{
		EnumValue<LineSpacing> oldValue = this.lineSpacing;
		this.lineSpacing = value;
		// There is no equality check, so the event fires even when the new value equals the old
		// one.
		firePropertyChangeForEnum(TextElement.Properties.LINE_SPACING, oldValue, value);
	}
	
	@Override
	public ITextFont getFont()
	{
		return this.font;
	}
	
	@Override
	public EnumValue<TextMarkup> getTextMarkup()
	{
		return this.markup;
	}

	@Override
	public void setTextMarkup(EnumValue<TextMarkup> value)
	{
		EnumValue<TextMarkup> oldValue = this.markup;
		this.markup = value;
		
		firePropertyChangeForEnum(TextElement.Properties.MARKUP, oldValue, value);
	}

	@Override
	public EnumValue<TextRotation> getTextRotation()
	{
		return this.rotation;
	}

	@Override
	public void setTextRotation(EnumValue<TextRotation> value)
	{
		EnumValue<TextRotation> oldValue = this.rotation;
		this.rotation = value;
		
		// Passes this.rotation, which at this point is the same object as value.
		firePropertyChangeForEnum(TextElement.Properties.ROTATION, oldValue, this.rotation);
	}

	@Override
	public EnumValue<HorizontalAlignment> getHorizontalAlignment()
	{
		return this.horizontalAlignment;
	}

	@Override
	public void setHorizontalAlignment(EnumValue<HorizontalAlignment> value)
	{
		EnumValue<HorizontalAlignment> oldValue = this.horizontalAlignment;
		this.horizontalAlignment = value;
		
		firePropertyChangeForEnum(TextElement.Properties.HORIZONTAL_ALIGNMENT, oldValue, value);
	}

	@Override
	public EnumValue<VerticalAlignment> getVerticalAlignment()
	{
		return this.verticalAlignment;
	}

	@Override
	public void setVerticalAlignment(EnumValue<VerticalAlignment> value)
	{
		EnumValue<VerticalAlignment> oldValue = this.verticalAlignment;
		this.verticalAlignment = value;
		
		firePropertyChangeForEnum(TextElement.Properties.VERTICAL_ALIGNMENT, oldValue, value);
	}

	@Override
	public IBox getBox()
	{
		return this.box;
	}

	@Override
	public Paragraph getParagraph()
	{
		return this.paragraph;
	}
}
