/*
 * Matches report elements that are TextField instances or subclasses of TextField; a null element
 * gives false.
 */
package com.syvovik.model.common.conditionals;

import com.syvovik.model.common.Conditional;
import com.syvovik.model.structure.ReportElement;
import com.syvovik.model.structure.basic.TextField;

public final class IsTextField implements Conditional {
	public static int count;

	@Override
	public boolean matches(ReportElement reportElement) {
		return reportElement instanceof TextField;
	}
}
