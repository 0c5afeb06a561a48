/*
 * Matches report elements that are Line instances or subclasses; a null element gives false.
 */
package com.syvovik.model.common;

import com.syvovik.model.structure.ReportElement;
import com.syvovik.model.structure.basic.Line;

public final class IsLine implements Conditional {
	@Override
	public boolean matches(ReportElement reportElement) {
		return reportElement instanceof Line;
	}
}
