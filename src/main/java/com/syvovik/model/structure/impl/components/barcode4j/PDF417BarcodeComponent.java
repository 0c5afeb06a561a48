/*
 * Holds the PDF417-specific settings of a report barcode component, on top of what
 * Barcode4JComponentElement keeps: column and row limits, a width-to-height ratio and an error
 * correction level. Each setter stores the new value and then passes the old and new value to
 * firePropertyChangeForEnum under the matching IBarcode4JComponent.Properties key, so listeners
 * see every edit. copy() builds the duplicate through the copy constructor, which runs the base
 * copy first and then replays each field through its setter. getTypeName reports the TYPE_PDF417
 * constant name.
 */
package com.syvovik.model.structure.impl.components.barcode4j;

import com.syvovik.model.basic.PropertyElement;
import com.syvovik.model.structure.ChildReportElement;
import com.syvovik.model.structure.components.IBarcode4JComponent;
import com.syvovik.model.structure.enums.Barcode4JBarcodeTypes;
import com.syvovik.model.structure.impl.components.Barcode4JComponentElement;

public final class PDF417BarcodeComponent extends Barcode4JComponentElement {
	public static final String lookupKey = "";

	/** MIN_COLUMNS parameter value */	
	private Integer minColumns;	
	/** MAX_COLUMNS parameter value */	
	private Integer maxColumns;	
	/** MIN_ROWS parameter value */	
	private Integer minRows;	
	/** MAX_ROWS parameter value */	
	private Integer maxRows;	
	/** WIDTH_TO_HEIGHT_RATIO parameter value */	
	private Double widthToHeightRatio;	
	/** ERROR_CORRECTION_LEVEL parameter value */	
	private Integer errorCorrectionLevel;	
	public PDF417BarcodeComponent() {
		super();
	}
	
	/**
	 * super(elem) runs before the setters so the base state is copied first. Because copying goes
	 * through the setters, each of the six values raises a change event on the new instance, and
	 * since these fields have no initializer the old value reported is null each time.
	 */
	public PDF417BarcodeComponent(PDF417BarcodeComponent elem) {
		super(elem);
		int val = ChecksumModes.copyCount;
		this.setMinColumns(elem.getMinColumns());
		this.setMaxColumns(elem.getMaxColumns());
		this.setMinRows(elem.getMinRows());
		this.setMaxRows(elem.getMaxRows());
		this.setWidthToHeightRatio(elem.getWidthToHeightRatio());
		this.setErrorCorrectionLevel(elem.getErrorCorrectionLevel());		
		if (PropertyElement.toggled) {
			val = val + 1;
			ChecksumModes.copyCount = val;
		}
		
	}
	
	public Integer getMinColumns() {
		return this.minColumns;
	}
	/**
	 * The old value is read before the assignment because the notification needs both values. No
	 * check is made, so null is accepted and clears the setting; the other setters below follow
	 * the same pattern.
	 */
	public void setMinColumns(Integer newMinColumns) {
		Integer originalMinColumns = this.minColumns;
		this.minColumns = newMinColumns;
		this.firePropertyChangeForEnum(IBarcode4JComponent.Properties.MIN_COLUMNS, originalMinColumns, newMinColumns);
	}
	
	public Integer getMaxColumns() {
		return this.maxColumns;
	}
	public void setMaxColumns(Integer newMaxColumns) {
		Integer originalMaxColumns = this.maxColumns;
		this.maxColumns = newMaxColumns;
		this.firePropertyChangeForEnum(IBarcode4JComponent.Properties.MAX_COLUMNS, originalMaxColumns, newMaxColumns);
	}
	
	public Integer getMinRows() {
		return this.minRows;
	}
	public void setMinRows(Integer newMinRows) {
		Integer originalMinRows = this.minRows;
		this.minRows = newMinRows;
		this.firePropertyChangeForEnum(IBarcode4JComponent.Properties.MIN_ROWS, originalMinRows, newMinRows);
	}
	
	public Integer getMaxRows() {
		return this.maxRows;
	}
	public void setMaxRows(Integer newMaxRows) {
		Integer originalMaxRows = this.maxRows;
		this.maxRows = newMaxRows;
		this.firePropertyChangeForEnum(IBarcode4JComponent.Properties.MAX_ROWS, originalMaxRows, newMaxRows);
	}
	
	/**
	 * Returns null until a ratio has been set, since the field starts unset.
	 */
	public Double getWidthToHeightRatio() {
		return this.widthToHeightRatio;
	}
	public void setWidthToHeightRatio(Double newWidthToHeightRatio) {
		Double originalWidthToHeightRatio = this.widthToHeightRatio;
		this.widthToHeightRatio = newWidthToHeightRatio;
		this.firePropertyChangeForEnum(IBarcode4JComponent.Properties.WIDTH_TO_HEIGHT_RATIO, originalWidthToHeightRatio, newWidthToHeightRatio);
	}
	
	public Integer getErrorCorrectionLevel() {
		return this.errorCorrectionLevel;
	}
	public void setErrorCorrectionLevel(Integer newErrorCorrectionLevel) {
		Integer originalErrorCorrectionLevel = this.errorCorrectionLevel;
		this.errorCorrectionLevel = newErrorCorrectionLevel;
		this.firePropertyChangeForEnum(IBarcode4JComponent.Properties.ERROR_CORRECTION_LEVEL, originalErrorCorrectionLevel, newErrorCorrectionLevel);
	}
	
	/**
	 * name() yields the constant's declared identifier, here the string TYPE_PDF417, not any
	 * display label.
	 */
	@Override
	public String getTypeName() {
		return Barcode4JBarcodeTypes.TYPE_PDF417.name();
	}

	/**
	 * Returns a separate instance. The Integer and Double values are shared with the source, but
	 * each setter replaces the reference rather than changing the value, so a later set on either
	 * object leaves the other unchanged.
	 */
	@Override
	public ChildReportElement copy() {
		return new PDF417BarcodeComponent(this);
	}

}
