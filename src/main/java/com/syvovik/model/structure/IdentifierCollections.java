package com.syvovik.model.structure;

/**
 * Provides the identifier collections of a template.
 */
public interface IdentifierCollections
{
  /**
   * Returns all parameters.
   *
   * @return the collections for parameters
   */
  public IdentifierCollection getParameters();
  
  /**
   * Returns all variables.
   *
   * @return the collections for variables
   */
  public IdentifierCollection getVariables();
  
  /**
   * Returns all fields.
   *
   * @return the collections for fields
   */
  public IdentifierCollection getFields();
  
  /**
   * Returns the template of these collections.
   */
  public ReportTemplate getTemplate();
}
