package com.syvovik.model.structure;

import com.syvovik.model.data.IDataSet;
import com.syvovik.model.export.ReportDocumentSerializer;

import java.util.List;

import net.sf.jasperreports.engine.util.FileResolver;

/**
 * A report template: the report document with its datasets, parameters, fields and variables.
 */
public interface ReportTemplate extends IdentifierCollections {

  String getName();

  String getTitle();

  void setTitle(String title);

  String getDescription();

  void setDescription(String description);

  ReportDocument getDocument();

  ReportDocumentSerializer getSerializer();

  void setSerializer(ReportDocumentSerializer serializer);

  boolean isActive();

  void setActive(boolean active);

  boolean isReadOnly();

  void setReadOnly(boolean readOnly);

  /**
   * Marks the template as modified or not.
   *
   * @param modified <code>true</code> if the template has changed
   */
  void setModified(boolean modified);

  /**
   * Sets whether the template is to be saved when it is closed.
   *
   * @param saveOnClose <code>true</code> to save on close
   */
  void setSaveOnClose(boolean saveOnClose);

  void addListener(ReportTemplateListener listener);

  void addListeners(List<ReportTemplateListener> listeners);

  void removeListener(ReportTemplateListener listener);

  List<ReportTemplateListener> getListeners();

  /**
   * The main dataset has its own accessor, next to the list of all datasets.
   */
  IDataSet getMainDataSet();

  List<IDataSet> getDataSets();

  void addDataSet(IDataSet dataSet);

  void removeDataSet(IDataSet dataSet);

  /**
   * Exchanges one dataset for another in a single call.
   */
  void replaceDataSet(IDataSet oldDataSet, IDataSet newDataSet);

  IDataSet findDataSet(String name);

  /**
   * The JasperReports FileResolver maps file names to files for this template.
   */
  FileResolver getResolver();

  void setResolver(FileResolver resolver);

  /**
   * Parameters, fields and variables each offer add, remove and replace. Variables can also be
   * added and removed by name.
   */
  interface Parameters extends IdentifierCollection {
    void addParameter(IReportParameter parameter);
    void removeParameter(IReportParameter parameter);
    void replaceParameter(IReportParameter oldParameter, IReportParameter newParameter);
  }

  interface Fields extends IdentifierCollection {
    void addField(com.syvovik.model.data.IReportField field);
    void removeField(com.syvovik.model.data.IReportField field);
    void replaceField(com.syvovik.model.data.IReportField oldField, com.syvovik.model.data.IReportField newField);
  }

  interface Variables extends IdentifierCollection {
    void addVariable(Variable variable);
    void removeVariable(Variable variable);
    void replaceVariable(Variable oldVariable, Variable newVariable);
    void addVariableByName(String name);
    void removeVariableByName(String name);
  }
}
