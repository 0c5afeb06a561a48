/*
 * Matches report elements that implement IAnchorContainer, whatever their concrete class; a null
 * element gives false.
 */
package com.syvovik.model.common.conditionals;

import com.syvovik.model.common.Conditional;
import com.syvovik.model.structure.ReportElement;
import com.syvovik.model.structure.link.IAnchorContainer;

public final class IsAnchorContainer implements Conditional {
	@Override
	public boolean matches(ReportElement reportElement) {
		return reportElement instanceof IAnchorContainer;
	}
}
