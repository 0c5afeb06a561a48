/*
 * Matches report elements that are Subreport instances or subclasses. Unlike its sibling checks,
 * the class is not final and may be subclassed.
 */
package com.syvovik.model.common.conditionals;

import com.syvovik.model.common.Conditional;
import com.syvovik.model.structure.ReportElement;
import com.syvovik.model.structure.basic.Subreport;

public  class IsSubreportElement implements Conditional {
	@Override
	public boolean matches(ReportElement reportElement) {
		return reportElement instanceof Subreport;
	}
}
