/*
 * Barcode4J component for Code 39; it adds no state and only reports its type name and copies
 * itself.
 */
package com.syvovik.model.structure.impl.components.barcode4j;

import com.syvovik.model.structure.ChildReportElement;
import com.syvovik.model.structure.enums.Barcode4JBarcodeTypes;
import com.syvovik.model.structure.impl.components.Barcode4JComponentElement;

public final class Code39BarcodeComponent extends Barcode4JComponentElement {

	public Code39BarcodeComponent() {
		super();
	}
	
	public Code39BarcodeComponent(Code39BarcodeComponent elem) {
		super(elem);
	}
	
	@Override
	public String getTypeName() {
		return Barcode4JBarcodeTypes.TYPE_CODE39.name();
	}

	/**
	 * Returning the concrete class keeps the copy's type name the same as the original's.
	 */
	@Override
	public ChildReportElement copy() {
		return new Code39BarcodeComponent(this);
	}

}
