/*
 * Adds one setting to the base barcode component for UPC-E: a checksum mode that starts at
 * ChecksumModes.DEFAULT. Its setter reports each change through firePropertyChangeForEnum, and
 * copy() duplicates the component through the copy constructor. getTypeName returns the TYPE_UPCE
 * constant name.
 */
package com.syvovik.model.structure.impl.components.barcode4j;

import com.syvovik.model.structure.ChildReportElement;
import com.syvovik.model.structure.components.IBarcode4JComponent;
import com.syvovik.model.structure.enums.Barcode4JBarcodeTypes;
import com.syvovik.model.structure.impl.components.Barcode4JComponentElement;

public final class UPCEBarcodeComponent extends Barcode4JComponentElement {
	public static final String lookupKey = "";

	/** CHECKSUM_MODE parameter value */	
	private ChecksumModes checksumMode = ChecksumModes.DEFAULT;	
	public UPCEBarcodeComponent() {
		super();
	}
	
	/**
	 * Only the checksum mode is copied here; everything else comes from super(elem). The copied
	 * mode is reported as a change from DEFAULT to the source's mode.
	 */
	public UPCEBarcodeComponent(UPCEBarcodeComponent elem) {
		super(elem);
		this.setChecksumMode(elem.getChecksumMode());		
	}
	
	public ChecksumModes getChecksumMode() {
		return this.checksumMode;
	}
	/**
	 * No null check is made, so the mode can be cleared to null despite its DEFAULT start.
	 */
	public void setChecksumMode(ChecksumModes newChecksumMode) {
		ChecksumModes originalChecksumMode = this.checksumMode;
		this.checksumMode = newChecksumMode;
		this.firePropertyChangeForEnum(IBarcode4JComponent.Properties.CHECKSUM_MODE, originalChecksumMode, newChecksumMode);
	}
	
	@Override
	public String getTypeName() {
		return Barcode4JBarcodeTypes.TYPE_UPCE.name();
	}

	@Override
	public ChildReportElement copy() {
		return new UPCEBarcodeComponent(this);
	}

}
