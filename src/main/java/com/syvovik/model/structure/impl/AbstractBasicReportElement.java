/*
 * Holds the shared state of a positioned, resizable report element: location, size, guides, print
 * flags, style, expressions, properties and two integer number values. Location, size, print-when,
 * background mode and the two number values fire property change events with old and new values,
 * expressions, properties and style fire id-based changes, and the remaining setters only store. A
 * copy constructor clones a source element through the same setters. A listener on the current
 * style relays the style's change events as this element's own. Width and height fall back to
 * subclass-computed defaults while unset.
 */
package com.syvovik.model.structure.impl;

import com.syvovik.model.expressions.Expression;
import com.syvovik.model.expressions.JasperExpression;
import com.syvovik.model.structure.ChildReportElement;
import com.syvovik.model.structure.IReportElementContainer;
import com.syvovik.model.structure.Length;
import com.syvovik.model.structure.MovableReportElement;
import com.syvovik.model.structure.NumberValue;
import com.syvovik.model.structure.Point;
import com.syvovik.model.structure.PositionType;
import com.syvovik.model.structure.ReportElement;
import com.syvovik.model.structure.ResizableReportElement;
import com.syvovik.model.structure.StretchType;
import com.syvovik.model.structure.base.AbstractReportElement;
import com.syvovik.model.structure.enums.BackgroundMode;
import com.syvovik.model.structure.enums.EnumValue;
import com.syvovik.model.structure.rulers.Guide;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.HashMap;

public abstract class AbstractBasicReportElement extends AbstractReportElement implements ResizableReportElement {
	private String key = "";
	/**
	 * Exposed through getMinHeight and setMinHeight, and reported as the BACKGROUND_COLOR
	 * property.
	 */
	private NumberValue<Integer> backgroundColor = new NumberValue(new Integer(16777215), true);
	private IReportElementContainer container;
	private HashMap<String, Expression> expressions = new HashMap<>();
	/**
	 * Exposed through getMaxHeight and setMaxHeight, and reported as the FOREGROUND_COLOR
	 * property.
	 */
	private NumberValue<Integer> foregroundColor = new NumberValue(new Integer(0), true);
	private String styleName = "";
	/**
	 * Null until set; getHeight then returns computeDefaultHeight() instead.
	 */
	private Length height;
	private Length locationX = Length.ZERO;
	private Length locationY = Length.ZERO;
	private Guide primaryGuide;
	private boolean printWhenDetailOverflows = false;
	private Expression printWhenExpression;
	private boolean printRepeatedValues = false;
	private HashMap<String, String> properties = new HashMap<>();
	private boolean printInFirstWholeBand = false;
	private Guide secondaryGuide;
	private Style style;
	private PositionType positionType = PositionType.FIX_RELATIVE_TO_TOP;
	private StretchType stretchType = StretchType.NO_STRETCH;
	/**
	 * Relays each change event of the current style as a property change of this element with the
	 * same name, old value and new value.
	 */
	private final PropertyChangeListener propertyListener = new PropertyChangeListener() {
		@Override
		public void propertyChange(PropertyChangeEvent evt) {
			AbstractBasicReportElement.this.firePropertyChange(evt.getPropertyName(), evt.getOldValue(), evt.getNewValue());
		}
	};
	/**
	 * Null until set; getWidth then returns computeDefaultWidth() instead.
	 */
	private Length width;
	private boolean removeLineWhenBlank = true;
	/**
	 * Initialised with this during field initialisation, so getDefaultValue sees the element
	 * before any constructor body, including subclass ones, has run.
	 */
	private EnumValue<BackgroundMode> backgroundMode = new EnumValue(BackgroundMode.getDefaultValue(this), true);

	/**
	 * Copies each setting of source through the setters, so each step fires the same event as a
	 * normal edit. Property and expression maps are copied into new HashMaps holding the same
	 * entry objects, while the style object is shared and this element's relay listener is added
	 * to it.
	 */
	public AbstractBasicReportElement(ResizableReportElement source) {
		super();
		// Y is set before X and height before width, so the SIZE event from setHeight carries the
		// width field, still null here.
		setY(source.getY().copy());
		setX(source.getX().copy());
		setHeight(source.getHeight().copy());
		setWidth(source.getWidth().copy());
		setMinHeight(source.getMinHeight().copy());
		setMaxHeight(source.getMaxHeight().copy());
		setPosition(source.getPosition());
		setStretchType(source.getStretchType());
		setPrintInFirstWholeBand(source.isPrintInFirstWholeBand());
		setRemoveLineWhenBlank(source.isRemoveLineWhenBlank());
		setPrintWhenDetailOverflows(source.isPrintWhenDetailOverflows());
		setPrintRepeatedValues(source.isPrintRepeatedValues());
		setStyleName(source.getStyleName());
		setPrintWhen(JasperExpression.fromExpression(source.getPrintWhen()));
		setKey(source.getKey());
		// A null map or background mode in the source leaves this element's default in place.
		if (source.getProperties() != null) {
			setProperties(new HashMap(source.getProperties()));
		}
		if (source.getExpressions() != null) {
			setExpressions(new HashMap(source.getExpressions()));
		}
		if (source.getBackgroundMode() != null) {
			setBackgroundMode(source.getBackgroundMode().copy());
		}
		setStyle(source.getStyle());
	}

	public AbstractBasicReportElement() {
	}

	@Override
	public HashMap<String, Expression> getExpressions() {
		return this.expressions;
	}

	@Override
	public void setExpressions(HashMap<String, Expression> expressions) {
		this.expressions = expressions;
		fireChange(Integer.valueOf(96), expressions);
	}

	@Override
	public HashMap<String, String> getProperties() {
		return this.properties;
	}

	@Override
	public void setProperties(HashMap<String, String> properties) {
		this.properties = properties;
		fireChange(Integer.valueOf(109), properties);
	}

	@Override
	public String getKey() {
		return this.key;
	}

	@Override
	public void setKey(String key) {
		// Unlike location and size, the key is stored without firing an event.
		this.key = key;
	}

	@Override
	public Length getX() {
		return this.locationX;
	}

	@Override
	public Guide getSecondaryGuide() {
		return this.secondaryGuide;
	}

	@Override
	public Length getY() {
		return this.locationY;
	}

	@Override
	public final ReportElement getParentElement() {
		return getContainer();
	}

	@Override
	public IReportElementContainer getContainer() {
		return this.container;
	}

	@Override
	public Length getWidth() {
		// While no width is set, the default is recomputed on every call rather than stored.
		if (this.width == null) {
			return computeDefaultWidth();
		}
		return this.width;
	}

	@Override
	public Guide getPrimaryGuide() {
		return this.primaryGuide;
	}

	@Override
	public Expression getPrintWhen() {
		return this.printWhenExpression;
	}

	@Override
	public Length getHeight() {
		if (this.height == null) {
			return computeDefaultHeight();
		}
		return this.height;
	}

	@Override
	public void setHeight(Length height) {
		// Values below 1 are clamped: a height of 0 or -5 is stored and reported as
		// Length.MINIMUM.
		if (height.getValue() < 1) {
			height = Length.MINIMUM;
		}
		Length oldHeight = this.height;
		this.height = height;
		// The event points use the raw fields, so an unset width appears as null rather than its
		// computed default.
		firePropertyChangeForEnum(ResizableReportElement.Properties.SIZE, new Point(this.width, oldHeight), new Point(this.width, this.height));
	}

	@Override
	public void setSecondaryGuide(Guide secondaryGuide) {
		this.secondaryGuide = secondaryGuide;
	}

	@Override
	public void setX(Length locationX) {
		Length oldLocationX = this.locationX;
		this.locationX = locationX;
		// Reported as a LOCATION change whose old and new points differ only in X.
		firePropertyChangeForEnum(MovableReportElement.Properties.LOCATION, new Point(oldLocationX, this.locationY), new Point(this.locationX, this.locationY));
	}

	@Override
	public void setContainer(IReportElementContainer container) {
		this.container = container;
	}

	@Override
	public void setY(Length locationY) {
		Length oldLocationY = this.locationY;
		this.locationY = locationY;
		firePropertyChangeForEnum(MovableReportElement.Properties.LOCATION, new Point(this.locationX, oldLocationY), new Point(this.locationX, this.locationY));
	}

	@Override
	public void setPrimaryGuide(Guide primaryGuide) {
		this.primaryGuide = primaryGuide;
	}

	@Override
	public void setPrintWhen(Expression printWhenExpression) {
		Expression oldPrintWhenExpression = this.printWhenExpression;
		this.printWhenExpression = printWhenExpression;
		firePropertyChangeForEnum(ChildReportElement.Properties.PRINT_WHEN_EXPRESSION, oldPrintWhenExpression, printWhenExpression);
	}

	@Override
	public void setWidth(Length width) {
		// Same clamp as setHeight: a width below 1 becomes Length.MINIMUM.
		if (width.getValue() < 1) {
			width = Length.MINIMUM;
		}
		Length oldWidth = this.width;
		this.width = width;
		firePropertyChangeForEnum(ResizableReportElement.Properties.SIZE, new Point(oldWidth, this.height), new Point(this.width, this.height));
	}

	protected abstract Length computeDefaultHeight();

	protected abstract Length computeDefaultWidth();

	@Override
	public PositionType getPosition() {
		return this.positionType;
	}

	@Override
	public StretchType getStretchType() {
		return this.stretchType;
	}

	/**
	 * Position, stretch type, guides, container, style name and the four print flags are stored
	 * without firing events.
	 */
	@Override
	public void setPosition(PositionType positionType) {
		this.positionType = positionType;
	}

	@Override
	public void setStretchType(StretchType stretchType) {
		this.stretchType = stretchType;
	}

	@Override
	public boolean isPrintInFirstWholeBand() {
		return this.printInFirstWholeBand;
	}

	@Override
	public boolean isRemoveLineWhenBlank() {
		return this.removeLineWhenBlank;
	}

	@Override
	public boolean isPrintWhenDetailOverflows() {
		return this.printWhenDetailOverflows;
	}

	@Override
	public boolean isPrintRepeatedValues() {
		return this.printRepeatedValues;
	}

	@Override
	public void setPrintInFirstWholeBand(boolean printInFirstWholeBand) {
		this.printInFirstWholeBand = printInFirstWholeBand;
	}

	@Override
	public void setRemoveLineWhenBlank(boolean removeLineWhenBlank) {
		this.removeLineWhenBlank = removeLineWhenBlank;
	}

	@Override
	public void setPrintWhenDetailOverflows(boolean printWhenDetailOverflows) {
		this.printWhenDetailOverflows = printWhenDetailOverflows;
	}

	@Override
	public void setPrintRepeatedValues(boolean printRepeatedValues) {
		this.printRepeatedValues = printRepeatedValues;
	}

	@Override
	public String getStyleName() {
		return this.styleName;
	}

	@Override
	public void setStyleName(String styleName) {
		this.styleName = styleName;
	}

	@Override
	public void setStyle(Style style) {
		// The relay listener is removed from the previous style before being added to the new one,
		// so only the current style's changes are relayed.
		if (this.style != null) {
			this.style.removeChangeListener(this.propertyListener);
		}
		this.style = style;
		if (this.style != null) {
			this.style.addChangeListener(this.propertyListener);
		}
		// Fires change id 92 even when the style is null or unchanged.
		fireChange(Integer.valueOf(92), style);
	}

	@Override
	public Style getStyle() {
		return this.style;
	}

	@Override
	public EnumValue<BackgroundMode> getBackgroundMode() {
		return this.backgroundMode;
	}

	@Override
	public void setBackgroundMode(EnumValue<BackgroundMode> backgroundMode) {
		EnumValue<BackgroundMode> oldBackgroundMode = this.backgroundMode;
		this.backgroundMode = backgroundMode;
		firePropertyChangeForEnum(ChildReportElement.Properties.BACKGROUND_MODE, oldBackgroundMode, backgroundMode);
	}

	@Override
	public final NumberValue<Integer> getMinHeight() {
		// getMinHeight and setMinHeight read and write this same field, so the copy constructor
		// carries the value over.
		return this.backgroundColor;
	}

	@Override
	public final void setMinHeight(NumberValue<Integer> backgroundColor) {
		NumberValue<Integer> oldBackgroundColor = this.backgroundColor;
		this.backgroundColor = backgroundColor;
		firePropertyChangeForEnum(ChildReportElement.Properties.BACKGROUND_COLOR, oldBackgroundColor, this.backgroundColor);
	}

	@Override
	public NumberValue<Integer> getMaxHeight() {
		return this.foregroundColor;
	}

	@Override
	public void setMaxHeight(NumberValue<Integer> foregroundColor) {
		NumberValue<Integer> oldForegroundColor = this.foregroundColor;
		this.foregroundColor = foregroundColor;
		firePropertyChangeForEnum(ChildReportElement.Properties.FOREGROUND_COLOR, oldForegroundColor, this.foregroundColor);
	}
}
