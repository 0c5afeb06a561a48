/*
 * Declares the callbacks of template listeners: field, parameter, variable and dataset changes
 * pass only the template, while active state, serializer and title changes also pass that state,
 * serializer or title.
 */
package com.syvovik.model.structure;

import com.syvovik.model.export.ReportDocumentSerializer;

public interface ReportTemplateListener {
  void fieldsChanged(ReportTemplate template);
  void parametersChanged(ReportTemplate template);
  void variablesChanged(ReportTemplate template);
  void dataSetsChanged(ReportTemplate template);
  void activeStateChanged(ReportTemplate template, boolean active);
  void serializerChanged(ReportTemplate template, ReportDocumentSerializer serializer);
  void titleChanged(ReportTemplate template, String title);
}
