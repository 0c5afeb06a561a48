/*
 * Tests whether a report element is an Interleaved2Of5BarcodeComponent or one of its subclasses.
 */
package com.syvovik.model.common.conditionals.barcode.barcode4j;

import com.syvovik.model.common.Conditional;
import com.syvovik.model.structure.ReportElement;
import com.syvovik.model.structure.impl.components.barcode4j.Interleaved2Of5BarcodeComponent;

public final class IsBarcode4JInt2of5Component implements Conditional {
	@Override
	public boolean matches(ReportElement re) {
		// A null element returns false through instanceof, without throwing.
		return re instanceof Interleaved2Of5BarcodeComponent;
	}
}
