/*
 * Matches report elements implementing IBoxContainer, whatever their concrete class; a null
 * element gives false, as instanceof fails.
 */
package com.syvovik.model.common.conditionals;

import com.syvovik.model.common.Conditional;
import com.syvovik.model.structure.IBoxContainer;
import com.syvovik.model.structure.ReportElement;

public final class IsBoxElement implements Conditional{
	@Override
	public boolean matches(ReportElement reportElement) {
		return  reportElement instanceof IBoxContainer;
	}
}
