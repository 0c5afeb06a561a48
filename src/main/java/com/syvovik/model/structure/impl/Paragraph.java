/*
 * Holds a paragraph's formatting settings (line spacing, multiplier, indents, spacing before and
 * after, tab stops) with defaults set at construction. Every setter except setRightIndent stores
 * its value silently. setRightIndent also fires a property change keyed by the nested Properties
 * enum, so listeners hear only about right-indent changes.
 */
package com.syvovik.model.structure.impl;

import com.syvovik.model.basic.PropertyElement;
import com.syvovik.model.structure.IListContainer;
import com.syvovik.model.structure.enums.ParagraphLineSpacing;

public final class Paragraph extends PropertyElement {
	private ParagraphLineSpacing lineSpacing = ParagraphLineSpacing.SINGLE;

	private Integer rightIndent = 0;

	private Float spacingMultiplier = 1f;

	private Integer spacingBefore = 0;

	private Integer spacingAfter = 0;

	private Integer leftIndent = 0;

	private Integer firstLineIndent = 0;

	/**
	 * Default width of 40 applies until setTabStopWidth replaces it.
	 */
	private Integer tabStopWidth = 40;

	/**
	 * Created once and never reassigned; getTabStops hands out this same list, so callers edit the
	 * paragraph's tab stops in place.
	 */
	private final IListContainer<TabStop> tabStops = ListContainer.create();

	public Integer getSpacingBefore() {
		return spacingBefore;
	}

	public Integer getSpacingAfter() {
		return spacingAfter;
	}

	public ParagraphLineSpacing getLineSpacing() {
		return lineSpacing;
	}

	public Float getSpacingMultiplier() {
		return spacingMultiplier;
	}

	/**
	 * Unboxes the field; setRightIndent takes a primitive int, so the field can never hold null.
	 */
	public int getRightIndent() {
		return rightIndent;
	}

	public Integer getLeftIndent() {
		return leftIndent;
	}

	public IListContainer<TabStop> getTabStops() {
		return tabStops;
	}

	public Integer getTabStopWidth() {
		return tabStopWidth;
	}

	public void setSpacingBefore(Integer spacingBefore) {
		this.spacingBefore = spacingBefore;
	}

	public void setSpacingAfter(Integer spacingAfter) {
		this.spacingAfter = spacingAfter;
	}

	public void setLineSpacing(ParagraphLineSpacing lineSpacing) {
		this.lineSpacing = lineSpacing;
	}

	public void setSpacingMultiplier(Float spacingMultiplier) {
		this.spacingMultiplier = spacingMultiplier;
	}

	public void setRightIndent(int rightIndent) {
		Integer oldRightIndent = this.rightIndent;
		this.rightIndent = rightIndent;
		// The old value is captured before assignment so the event carries both old and new
		// indents.
		firePropertyChangeForEnum(Properties.RIGHT_INDENT, oldRightIndent,
				rightIndent);
	}

	public void setLeftIndent(Integer leftIndent) {
		this.leftIndent = leftIndent;
	}

	public void setFirstLineIndent(Integer firstLineIndent) {
		this.firstLineIndent = firstLineIndent;
	}

	public Integer getFirstLineIndent() {
		return firstLineIndent;
	}

	public void setTabStopWidth(Integer tabStopWidth) {
		this.tabStopWidth = tabStopWidth;
	}

	/**
	 * RIGHT_INDENT is the key setRightIndent passes to firePropertyChangeForEnum.
	 */
	public enum Properties {
		RIGHT_INDENT
	}
}
