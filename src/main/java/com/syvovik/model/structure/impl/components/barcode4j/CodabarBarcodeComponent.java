/*
 * Barcode4J component for Codabar; it adds no state and only reports its type name and copies
 * itself.
 */
package com.syvovik.model.structure.impl.components.barcode4j;

import com.syvovik.model.structure.ChildReportElement;
import com.syvovik.model.structure.enums.Barcode4JBarcodeTypes;
import com.syvovik.model.structure.impl.components.Barcode4JComponentElement;

public final class CodabarBarcodeComponent extends Barcode4JComponentElement {

	public CodabarBarcodeComponent() {
		super();
	}
	
	public CodabarBarcodeComponent(CodabarBarcodeComponent elem) {
		super(elem);
	}
	
	@Override
	public String getTypeName() {
		return Barcode4JBarcodeTypes.TYPE_CODABAR.name();
	}

	/**
	 * Returning the concrete class keeps the copy's type name the same as the original's.
	 */
	@Override
	public ChildReportElement copy() {
		return new CodabarBarcodeComponent(this);
	}

}
