/*
 * Tests whether a report element implements IBarbecueComponent, so elements can be selected by
 * component kind.
 */
package com.syvovik.model.common.conditionals.barcode.barbecue;

import com.syvovik.model.common.Conditional;
import com.syvovik.model.structure.ReportElement;
import com.syvovik.model.structure.components.IBarbecueComponent;

public final class IsBarbecueBarcodeComponent implements Conditional{
	public static boolean enabled;
	@Override
	public boolean matches(ReportElement re) {
		// A null element yields false, as instanceof does.
		return re instanceof IBarbecueComponent;
	}
}
