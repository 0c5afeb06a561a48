/*
 * Tests whether a report element meets one condition, returning a boolean.
 */
package com.syvovik.model.common;

import com.syvovik.model.structure.ReportElement;

public interface Conditional {
	boolean matches(ReportElement reportElement);
}
