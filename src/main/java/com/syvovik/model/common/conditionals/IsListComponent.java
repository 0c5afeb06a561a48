/*
 * Matches report elements implementing IListComponent, whatever their concrete class; a null
 * element gives false.
 */
package com.syvovik.model.common.conditionals;

import com.syvovik.model.common.Conditional;
import com.syvovik.model.structure.ReportElement;
import com.syvovik.model.structure.components.IListComponent;

public final class IsListComponent implements Conditional {
	@Override
	public boolean matches(ReportElement reportElement) {
		return reportElement instanceof IListComponent;
	}
}
