/*
 * Adds a pen to a basic report element. The copy constructor builds the pen from the source's pen
 * after the base copy, the default constructor makes a fresh one, and both link the pen's
 * Pen.Properties to this element through PropertyElementUtil.bindEnums.
 */
package com.syvovik.model.structure.impl;

import com.syvovik.model.basic.PropertyElementUtil;
import com.syvovik.model.structure.GraphicReportElement;
import com.syvovik.model.structure.Pen;

public abstract class AbstractGraphicReportElement extends AbstractBasicReportElement implements GraphicReportElement {
	private final Pen pen;

	public AbstractGraphicReportElement(GraphicReportElement child) {
		super(child);
		this.pen = new Pen(child.getPen());
		PropertyElementUtil.bindEnums(this.pen, this, Pen.Properties.values());
	}

	public AbstractGraphicReportElement() {
		this.pen = new Pen();
		PropertyElementUtil.bindEnums(this.pen, this, Pen.Properties.values());
	}

	@Override
	public Pen getPen() {
		return this.pen;
	}
}
