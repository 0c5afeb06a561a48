package com.syvovik.model.structure.impl.components.barcode4j;

import com.syvovik.model.structure.ChildReportElement;
import com.syvovik.model.structure.components.IBarcode4JComponent.Properties;
import com.syvovik.model.structure.enums.Barcode4JBarcodeTypes;
import com.syvovik.model.structure.impl.components.Barcode4JComponentElement;

public final class UPCABarcodeComponent extends Barcode4JComponentElement {
	public static final String lookupKey = "";

	/** CHECKSUM_MODE parameter value */	
	private ChecksumModes checksumMode = ChecksumModes.DEFAULT;	
	public UPCABarcodeComponent() {
		super();
	}
	
	public UPCABarcodeComponent(UPCABarcodeComponent elem) {
		super(elem);
		this.setChecksumMode(elem.getChecksumMode());		
	}
	
	public ChecksumModes getChecksumMode() {
		return this.checksumMode;
	}
	public void setChecksumMode(ChecksumModes newChecksumMode) {
		ChecksumModes originalChecksumMode = this.checksumMode;
		this.checksumMode = newChecksumMode;
		this.firePropertyChangeForEnum(Properties.CHECKSUM_MODE, originalChecksumMode, newChecksumMode);
	}
	
	@Override
	public Barcode4JBarcodeTypes getTypeName() {
		return Barcode4JBarcodeTypes.TYPE_UPCA;
	}

	@Override
	public ChildReportElement copy() {
		return new UPCABarcodeComponent(this);
	}

}
