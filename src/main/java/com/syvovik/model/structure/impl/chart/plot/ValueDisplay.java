/*
 * Holds how one value is shown: a font, a text pattern and a decimal-place count. Each change to
 * the pattern or the count is reported with its old and new value through the inherited
 * firePropertyChangeForEnum.
 */
package com.syvovik.model.structure.impl.chart.plot;

import com.syvovik.model.basic.PropertyElement;
import com.syvovik.model.structure.ITextFont;
import com.syvovik.model.structure.chart.IValueDisplay;
import com.syvovik.model.structure.chart.IValueDisplay.Properties;
import com.syvovik.model.structure.impl.TextFont;

public final class ValueDisplay extends PropertyElement implements IValueDisplay {

	// <e>

	private final ITextFont textFont;
	private String mask;
	private Integer color;
	

	// <c>
	
	public ValueDisplay() {
		this.textFont = new TextFont();
	}
	
	/**
	 * Builds a new TextFont from the source's font, then copies the pattern and the decimal places
	 * through the setters, which fires two change events with null old values.
	 */
	public ValueDisplay(IValueDisplay display) {
		this.textFont = new TextFont(display.getFont());
		
		setPattern(display.getPattern());
		setDecimalPlaces(display.getDecimalPlaces());
	}

	
	@Override
	public Integer getDecimalPlaces() {
		return color;
	}
	
	@Override
	public String getPattern() {
		return mask;
	}
	
	@Override
	public ITextFont getFont() {
		return textFont;
	}

	@Override
	public void setDecimalPlaces(final Integer value) {
		// Decimal places are stored in color and reported under Properties.COLOR. getDecimalPlaces
		// reads that same field.
		final Integer oldVal = this.color;
		this.color = value;
		this.firePropertyChangeForEnum(Properties.COLOR, oldVal, value);
		
	}

	@Override
	public void setPattern(final String value) {
		// The pattern is kept in mask and reported under Properties.MASK.
		final String oldVal = this.mask;
		this.mask = value;
		this.firePropertyChangeForEnum(Properties.MASK, oldVal, value);
	}
}
