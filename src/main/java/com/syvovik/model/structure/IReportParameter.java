package com.syvovik.model.structure;

public interface IReportParameter extends IParameter, TypedIdentifier
{
  
  public boolean isUserDefined();
  
  public void setUserDefined(boolean userDefined);
  
  /**
   * Returns the nested data type of this parameter.
   *
   * @return string containing the nested data type in use
   * @see #getTypeName()
   */
  public String getNestedTypeName();

  /**
   * Sets the name of the nested type name to be used.
   *
   * @param name the nested type name
   */
  public void setNestedTypeName(String name);
}
