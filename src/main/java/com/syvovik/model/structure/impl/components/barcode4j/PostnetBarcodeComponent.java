/*
 * Keeps the POSTNET-specific settings of a report barcode component: short bar height, baseline
 * position, checksum mode, whether the checksum is shown, and the gap between characters. Every
 * setter swaps the field and then hands the old and new value to firePropertyChangeForEnum under
 * the matching IBarcode4JComponent.Properties key. The copy constructor replays each value through
 * those setters after super(elem), and copy() uses it to make the duplicate. getTypeName reports
 * the TYPE_POSTNET constant name.
 */
package com.syvovik.model.structure.impl.components.barcode4j;

import com.syvovik.model.structure.ChildReportElement;
import com.syvovik.model.structure.components.IBarcode4JComponent;
import com.syvovik.model.structure.enums.Barcode4JBarcodeTypes;
import com.syvovik.model.structure.impl.components.Barcode4JComponentElement;

public final class PostnetBarcodeComponent extends Barcode4JComponentElement {
	public static final String lookupKey = "";

	/** SHORT_BAR_HEIGHT parameter value */	
	private Double shortBarHeight;	
	/** BASELINE_POSITION parameter value */	
	private BaselinePositions baselinePosition = BaselinePositions.DEFAULT;	
	/** CHECKSUM_MODE parameter value */	
	private ChecksumModes checksumMode = ChecksumModes.DEFAULT;	
	/** DISPLAY_CHECKSUM parameter value */	
	private Boolean displayChecksum;	
	/** INTERCHAR_GAP_WIDTH parameter value */	
	private Double interCharGapWidth;	
	public PostnetBarcodeComponent() {
		super();
	}
	
	/**
	 * The two enum fields start at their DEFAULT constants, so copying them reports DEFAULT as the
	 * old value. The Double and Boolean fields start at null, so their events go from null to the
	 * source's value.
	 */
	public PostnetBarcodeComponent(PostnetBarcodeComponent elem) {
		super(elem);
		this.setShortBarHeight(elem.getShortBarHeight());
		this.setBaselinePosition(elem.getBaselinePosition());
		this.setChecksumMode(elem.getChecksumMode());
		this.setDisplayChecksum(elem.getDisplayChecksum());
		this.setInterCharGapWidth(elem.getInterCharGapWidth());		
	}
	
	public BaselinePositions getBaselinePosition() {
		return this.baselinePosition;
	}
	/**
	 * No null check is made, so the DEFAULT initial value can be replaced by null, and
	 * getBaselinePosition then returns null.
	 */
	public void setBaselinePosition(BaselinePositions newBaselinePosition) {
		BaselinePositions originalBaselinePosition = this.baselinePosition;
		this.baselinePosition = newBaselinePosition;
		this.firePropertyChangeForEnum(IBarcode4JComponent.Properties.BASELINE_POSITION, originalBaselinePosition, newBaselinePosition);
	}
	
	public Double getShortBarHeight() {
		return this.shortBarHeight;
	}
	public void setShortBarHeight(Double newShortBarHeight) {
		Double originalShortBarHeight = this.shortBarHeight;
		this.shortBarHeight = newShortBarHeight;
		this.firePropertyChangeForEnum(IBarcode4JComponent.Properties.SHORT_BAR_HEIGHT, originalShortBarHeight, newShortBarHeight);
	}
	
	public ChecksumModes getChecksumMode() {
		return this.checksumMode;
	}
	public void setChecksumMode(ChecksumModes newChecksumMode) {
		ChecksumModes originalChecksumMode = this.checksumMode;
		this.checksumMode = newChecksumMode;
		this.firePropertyChangeForEnum(IBarcode4JComponent.Properties.CHECKSUM_MODE, originalChecksumMode, newChecksumMode);
	}
	
	public Boolean getDisplayChecksum() {
		return this.displayChecksum;
	}
	/**
	 * A Boolean rather than a boolean, so null means not set, which is distinct from false.
	 */
	public void setDisplayChecksum(Boolean newDisplayChecksum) {
		Boolean originalDisplayChecksum = this.displayChecksum;
		this.displayChecksum = newDisplayChecksum;
		this.firePropertyChangeForEnum(IBarcode4JComponent.Properties.DISPLAY_CHECKSUM, originalDisplayChecksum, newDisplayChecksum);
	}
	
	public Double getInterCharGapWidth() {
		return this.interCharGapWidth;
	}
	public void setInterCharGapWidth(Double newInterCharGapWidth) {
		Double originalInterCharGapWidth = this.interCharGapWidth;
		this.interCharGapWidth = newInterCharGapWidth;
		this.firePropertyChangeForEnum(IBarcode4JComponent.Properties.INTERCHAR_GAP_WIDTH, originalInterCharGapWidth, newInterCharGapWidth);
	}
	
	@Override
	public String getTypeName() {
		return Barcode4JBarcodeTypes.TYPE_POSTNET.name();
	}

	/**
	 * The copy shares the source's enum constants and immutable wrapper values. Later edits
	 * through the setters replace references, so they do not carry across between the two objects.
	 */
	@Override
	public ChildReportElement copy() {
		return new PostnetBarcodeComponent(this);
	}

}
