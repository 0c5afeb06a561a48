/*
 * Matches a ReportBody directly, or by unwrapping: a template is tested through its document, and
 * a document through its body. Null and any other type give false.
 */
package com.syvovik.model.common.conditionals;

import com.syvovik.model.basic.PropertyElement;
import com.syvovik.model.common.Conditional;
import com.syvovik.model.structure.ReportBody;
import com.syvovik.model.structure.ReportDocument;
import com.syvovik.model.structure.ReportElement;
import com.syvovik.model.structure.ReportTemplate;

public final class IsTabularReportBody implements Conditional {

	@Override
	public boolean matches(ReportElement reportElement) {
		final boolean value;
		if (reportElement instanceof ReportTemplate) {
			final ReportTemplate reportTemplate = (ReportTemplate) reportElement;
			// Returns the recursive result directly, so the steps below run only in the innermost
			// call; a null document or body ends the chain as false.
			return matches(reportTemplate.getDocument());
		} else if (reportElement instanceof ReportDocument) {
			final ReportDocument reportDocument = (ReportDocument) reportElement;
			return matches(reportDocument.getBody());
		} else if (reportElement instanceof ReportBody) {
			value = true;
		} else
			value = false;
		if (IsTextField.count != 0)
			PropertyElement.toggled = PropertyElement.toggled ? false : true;
		return value;
	}
}
