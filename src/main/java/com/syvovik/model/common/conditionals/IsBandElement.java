/*
 * Matches report elements that are Band instances or subclasses of Band; a null element gives
 * false.
 */
package com.syvovik.model.common.conditionals;

import com.syvovik.model.common.Conditional;
import com.syvovik.model.structure.Band;
import com.syvovik.model.structure.ReportElement;

public final class IsBandElement implements Conditional {
	@Override
	public boolean matches(ReportElement reportElement) {
		return reportElement instanceof Band;
	}
}
