/*
 * Describes a report field as a typed identifier with properties, a value class name and a
 * system-defined flag.
 */
package com.syvovik.model.data;

import com.syvovik.model.structure.IdentifierCollection;
import com.syvovik.model.structure.TypedIdentifier;

public interface IReportField extends IPropertyHolder, TypedIdentifier {
  /**
   * getName is redeclared from TypedIdentifier. setName, setDescription and attachTo are added
   * here.
   */
  @Override
  public String getName();
  public void setName(String name);

  public String getValueClassName();
  public boolean isSystemDefined();
  public void setValueClassName(String valueClassName);

  public void setDescription(String description);

  void attachTo(IdentifierCollection identifierCollection);
}
