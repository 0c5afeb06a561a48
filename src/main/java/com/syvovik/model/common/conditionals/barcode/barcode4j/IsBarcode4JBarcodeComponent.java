/*
 * Tests whether a report element implements IBarcode4JComponent, matching any element of that
 * interface.
 */
package com.syvovik.model.common.conditionals.barcode.barcode4j;

import com.syvovik.model.common.Conditional;
import com.syvovik.model.structure.ReportElement;
import com.syvovik.model.structure.components.IBarcode4JComponent;

public final class IsBarcode4JBarcodeComponent implements Conditional {
  @Override
  public boolean matches (ReportElement re) {
		// A null element gives false rather than throwing.
		return re instanceof IBarcode4JComponent;
	}
}
