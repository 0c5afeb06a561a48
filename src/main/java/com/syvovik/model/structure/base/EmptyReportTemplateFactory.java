/*
 * Builds a new default template with the given name, and uses the title both as the template's
 * title and as the name of its document.
 */
package com.syvovik.model.structure.base;

import com.syvovik.model.structure.ReportTemplate;
import com.syvovik.model.structure.impl.DefaultReportTemplate;

public final class EmptyReportTemplateFactory {

    public static ReportTemplate createTemplate(String name, String title) {
        ReportTemplate result = new DefaultReportTemplate(name);

        result.setTitle(title);

        result.getDocument().setName(title);

        return result;
    }

    /**
     * The private constructor stops instantiation, since the class only offers its static method.
     */
    private EmptyReportTemplateFactory() {
    }

}
