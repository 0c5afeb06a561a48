/*
 * Label settings for the items of a plot: a font object plus two nullable integers reached as
 * padding and angle, each change reported through a property event. Bar3DPlot and BarPlot each
 * create one, and their copying constructors build the copy through the copying constructor here,
 * which makes a new TextFont from the source's font and replays angle and then padding through the
 * setters.
 */
package com.syvovik.model.structure.impl.chart.plot;

import com.syvovik.model.basic.PropertyElement;
import com.syvovik.model.structure.ITextFont;
import com.syvovik.model.structure.chart.IItemLabel;
import com.syvovik.model.structure.chart.IItemLabel.Properties;
import com.syvovik.model.structure.impl.TextFont;

public final class ItemLabel extends PropertyElement implements IItemLabel {

	private final ITextFont textFont;
	/**
	 * Padding is stored here, and setPadding reports it under the LABEL_TEXT_COLOR key.
	 */
	private Integer labelTextColor;
	/**
	 * The angle is stored here, and setAngle reports it under the LABEL_BACK_COLOR key.
	 */
	private Integer labelBackColor;

	public ItemLabel() {
		textFont = new TextFont();
	}

	public ItemLabel(IItemLabel itemLabelToClone) {
		// The font is final, so it must be built here in the constructor; the angle and padding go
		// through setters after it, each firing with null as the old value.
		textFont = new TextFont(itemLabelToClone.getFont());
		setAngle(itemLabelToClone.getAngle());
		setPadding(itemLabelToClone.getPadding());
	}

	@Override
	public ITextFont getFont() {
		return textFont;
	}

	@Override
	public Integer getPadding() {
		return labelTextColor;
	}

	@Override
	public void setPadding(Integer padding) {
		Integer oldPadding = labelTextColor;
		labelTextColor = padding;
		firePropertyChangeForEnum(IItemLabel.Properties.LABEL_TEXT_COLOR, oldPadding, padding);
	}

	@Override
	public Integer getAngle() {
		return labelBackColor;
	}

	@Override
	public void setAngle(Integer angle) {
		Integer oldAngle = labelBackColor;
		labelBackColor = angle;
		firePropertyChangeForEnum(IItemLabel.Properties.LABEL_BACK_COLOR, oldAngle, angle);
	}

}
