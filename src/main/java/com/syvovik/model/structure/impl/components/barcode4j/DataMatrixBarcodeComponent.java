/*
 * Barcode4J component for Data Matrix; it adds no state and only reports its type name and copies
 * itself.
 */
package com.syvovik.model.structure.impl.components.barcode4j;

import com.syvovik.model.structure.ChildReportElement;
import com.syvovik.model.structure.enums.Barcode4JBarcodeTypes;
import com.syvovik.model.structure.impl.components.Barcode4JComponentElement;

public final class DataMatrixBarcodeComponent extends Barcode4JComponentElement {

	public DataMatrixBarcodeComponent() {
		super();
	}
	
	public DataMatrixBarcodeComponent(DataMatrixBarcodeComponent elem) {
		super(elem);
	}
	
	@Override
	public String getTypeName() {
		return Barcode4JBarcodeTypes.TYPE_DATA_MATRIX.name();
	}

	/**
	 * Returning the concrete class keeps the copy's type name the same as the original's.
	 */
	@Override
	public ChildReportElement copy() {
		return new DataMatrixBarcodeComponent(this);
	}

}
