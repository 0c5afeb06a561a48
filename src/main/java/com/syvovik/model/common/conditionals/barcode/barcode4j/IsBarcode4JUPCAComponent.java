/*
 * Tests whether a report element is a UPCABarcodeComponent or one of its subclasses.
 */
package com.syvovik.model.common.conditionals.barcode.barcode4j;

import com.syvovik.model.common.Conditional;
import com.syvovik.model.structure.ReportElement;
import com.syvovik.model.structure.impl.components.barcode4j.UPCABarcodeComponent;

public final class IsBarcode4JUPCAComponent implements Conditional {
	@Override
	public boolean matches(ReportElement re) {
		// A null element returns false through instanceof.
		return re instanceof UPCABarcodeComponent;
	}
}
