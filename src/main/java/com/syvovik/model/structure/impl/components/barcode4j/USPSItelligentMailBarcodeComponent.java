/*
 * Keeps the intelligent-mail barcode settings of a report component: track height, ascender
 * height, the gap between characters, and a checksum mode that starts at ChecksumModes.DEFAULT.
 * Each setter replaces its field and then reports the old and new value through
 * firePropertyChangeForEnum. The copy constructor replays the source's values through those
 * setters after super(elem), and copy() returns that duplicate. getTypeName reports the
 * TYPE_UPS_IMAIL constant name.
 */
package com.syvovik.model.structure.impl.components.barcode4j;

import com.syvovik.model.structure.ChildReportElement;
import com.syvovik.model.structure.components.IBarcode4JComponent;
import com.syvovik.model.structure.enums.Barcode4JBarcodeTypes;
import com.syvovik.model.structure.impl.components.Barcode4JComponentElement;

public final class USPSItelligentMailBarcodeComponent extends Barcode4JComponentElement {
	public static final String lookupKey = "";

	/** TRACK_HEIGHT parameter value */	
	private Double trackHeight;	
	/** ASCENDER_HEIGHT parameter value */	
	private Double ascenderHeight;	
	/** INTERCHAR_GAP_WIDTH parameter value */	
	private Double interCharGapWidth;	
	/** CHECKSUM_MODE parameter value */	
	private ChecksumModes checksumMode = ChecksumModes.DEFAULT;	
	public USPSItelligentMailBarcodeComponent() {
		super();
	}
	
	/**
	 * The three Double fields start unset, so their copy events go from null to the source's
	 * value, while the checksum mode goes from DEFAULT. The setter order affects only the order of
	 * these events.
	 */
	public USPSItelligentMailBarcodeComponent(USPSItelligentMailBarcodeComponent elem) {
		super(elem);
		this.setAscenderHeight(elem.getAscenderHeight());
		this.setTrackHeight(elem.getTrackHeight());
		this.setInterCharGapWidth(elem.getInterCharGapWidth());
		this.setChecksumMode(elem.getChecksumMode());		
	}
	
	public ChecksumModes getChecksumMode() {
		return this.checksumMode;
	}
	public void setChecksumMode(ChecksumModes newChecksumMode) {
		ChecksumModes originalChecksumMode = this.checksumMode;
		this.checksumMode = newChecksumMode;
		this.firePropertyChangeForEnum(IBarcode4JComponent.Properties.CHECKSUM_MODE, originalChecksumMode, newChecksumMode);
	}
	
	public Double getInterCharGapWidth() {
		return this.interCharGapWidth;
	}
	public void setInterCharGapWidth(Double newInterCharGapWidth) {
		Double originalInterCharGapWidth = this.interCharGapWidth;
		this.interCharGapWidth = newInterCharGapWidth;
		this.firePropertyChangeForEnum(IBarcode4JComponent.Properties.INTERCHAR_GAP_WIDTH, originalInterCharGapWidth, newInterCharGapWidth);
	}
	
	public Double getAscenderHeight() {
		return this.ascenderHeight;
	}
	public void setAscenderHeight(Double newAscenderHeight) {
		Double originalAscenderHeight = this.ascenderHeight;
		this.ascenderHeight = newAscenderHeight;
		this.firePropertyChangeForEnum(IBarcode4JComponent.Properties.ASCENDER_HEIGHT, originalAscenderHeight, newAscenderHeight);
	}
	
	public Double getTrackHeight() {
		return this.trackHeight;
	}
	/**
	 * Reading the old value before assigning keeps it available for the notification; the same
	 * holds for the other setters here.
	 */
	public void setTrackHeight(Double newTrackHeight) {
		Double originalTrackHeight = this.trackHeight;
		this.trackHeight = newTrackHeight;
		this.firePropertyChangeForEnum(IBarcode4JComponent.Properties.TRACK_HEIGHT, originalTrackHeight, newTrackHeight);
	}
	
	/**
	 * This type maps to TYPE_UPS_IMAIL, and name() returns that identifier as a string.
	 */
	@Override
	public String getTypeName() {
		return Barcode4JBarcodeTypes.TYPE_UPS_IMAIL.name();
	}

	@Override
	public ChildReportElement copy() {
		return new USPSItelligentMailBarcodeComponent(this);
	}

}
