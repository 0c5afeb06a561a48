package com.syvovik.model.structure;

import com.syvovik.model.data.IDataSet;

import java.util.Collection;

/**
 * A collection containing instances of {@link TypedIdentifier}.
 */
public interface IdentifierCollection
{
  /**
   * Adds a listener on this collection.
   *
   * @param listener the listener to add
   */
  public void addListener(IdentifierListener listener);
  
  /**
   * Returns all identifiers.
   *
   * @return all identifiers
   */
  public Collection<? extends TypedIdentifier> getIdentifiers();
  
  /**
   * Get an identifier by the given name.
   *
   * @param name the name of the identifier to get
   * @return the identifier having this name
   */
  public TypedIdentifier getIdentifier(String name);
  
  /**
   * Removes a listener on this collection.
   *
   * @param listener a listener to remove
   */
  public void removeListener(IdentifierListener listener);
  
  /**
   * Returns the number of identifiers.
   *
   * @return the number of identifiers
   */
  public int size();
  
  /**
   * Returns the dataset corresponding to this identifier collection.
   * 
   * @return a dataset
   */
  public IDataSet getDataSet();
}
