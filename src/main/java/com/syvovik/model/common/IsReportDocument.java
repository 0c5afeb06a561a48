/*
 * Matches an element that is either a ReportDocument or a ReportTemplate. A null element and every
 * other type give false, since both instanceof tests fail.
 */
package com.syvovik.model.common;

import com.syvovik.model.structure.ReportDocument;
import com.syvovik.model.structure.ReportElement;
import com.syvovik.model.structure.ReportTemplate;

public final class IsReportDocument implements Conditional {
	public static boolean enabled;
	@Override
	public boolean matches(ReportElement reportElement) { 
		if(reportElement instanceof ReportDocument||reportElement instanceof ReportTemplate)
		return true;
		return false;
	}
}
