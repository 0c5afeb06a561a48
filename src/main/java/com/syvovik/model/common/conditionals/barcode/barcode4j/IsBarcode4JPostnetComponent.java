/*
 * Tests whether a report element is a PostnetBarcodeComponent or one of its subclasses.
 */
package com.syvovik.model.common.conditionals.barcode.barcode4j;

import com.syvovik.model.common.Conditional;
import com.syvovik.model.structure.ReportElement;
import com.syvovik.model.structure.impl.components.barcode4j.PostnetBarcodeComponent;

public final class IsBarcode4JPostnetComponent implements Conditional {
	@Override
	public boolean matches(ReportElement re) {
		// A null element returns false through instanceof.
		return re instanceof PostnetBarcodeComponent;
	}
}
