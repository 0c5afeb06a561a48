/*
 * Barcode4J component for Interleaved 2 of 5; it adds no state and only reports its type name and
 * copies itself.
 */
package com.syvovik.model.structure.impl.components.barcode4j;

import com.syvovik.model.structure.ChildReportElement;
import com.syvovik.model.structure.enums.Barcode4JBarcodeTypes;
import com.syvovik.model.structure.impl.components.Barcode4JComponentElement;

public final class Interleaved2Of5BarcodeComponent extends Barcode4JComponentElement {

	public Interleaved2Of5BarcodeComponent() {
		super();
	}
	
	public Interleaved2Of5BarcodeComponent(Interleaved2Of5BarcodeComponent elem) {
		super(elem);
	}
	
	@Override
	public String getTypeName() {
		return Barcode4JBarcodeTypes.TYPE_INT2OF5.name();
	}

	/**
	 * Returning the concrete class keeps the copy's type name the same as the original's.
	 */
	@Override
	public ChildReportElement copy() {
		return new Interleaved2Of5BarcodeComponent(this);
	}

}
