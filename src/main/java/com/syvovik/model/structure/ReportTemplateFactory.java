/*
 * Declares one method that creates a named template tied to a serializer.
 */
package com.syvovik.model.structure;

import com.syvovik.model.export.ReportDocumentSerializer;

/**
 * Creates report templates.
 */
public interface ReportTemplateFactory {

    ReportTemplate createTemplate(ReportDocumentSerializer serializer, String name);
}
