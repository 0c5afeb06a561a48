/*
 * Barcode4J component for EAN-128; it adds no state and only reports its type name and copies
 * itself.
 */
package com.syvovik.model.structure.impl.components.barcode4j;

import com.syvovik.model.structure.ChildReportElement;
import com.syvovik.model.structure.enums.Barcode4JBarcodeTypes;
import com.syvovik.model.structure.impl.components.Barcode4JComponentElement;

public final class EAN128BarcodeComponent extends Barcode4JComponentElement {

	public EAN128BarcodeComponent() {
		super();
	}
	
	public EAN128BarcodeComponent(EAN128BarcodeComponent elem) {
		super(elem);
	}
	
	@Override
	public String getTypeName() {
		return Barcode4JBarcodeTypes.TYPE_EAN128.name();
	}

	/**
	 * Returning the concrete class keeps the copy's type name the same as the original's.
	 */
	@Override
	public ChildReportElement copy() {
		return new EAN128BarcodeComponent(this);
	}

}
