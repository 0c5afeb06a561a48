package com.syvovik.model.structure;

/**
 * Receives events about the changes in the elements located in a collection.
 */
public interface IdentifierListener
{
  /**
   * Reports that an identifier was replaced by another one.
   *
   * @param previous the previous version
   * @param current the new version
   */
  public void identifierChanged(TypedIdentifier previous, TypedIdentifier current);
  
  /**
   * Reports the addition of an identifier.
   *
   * @param identifier the added identifier
   */
  public void identifierAdded(TypedIdentifier identifier);
  
  /**
   * Reports a removal of an identifier.
   *
   * @param identifier the removed identifier
   */
  public void identifierRemoved(TypedIdentifier identifier);

  /**
   * A listener that ignores all events; subclasses override what they need.
   */
  public static class Stub implements IdentifierListener
  {
    @Override
    public void identifierChanged(TypedIdentifier previous, TypedIdentifier current)
    {
       // empty
    }
    @Override
    public void identifierAdded(TypedIdentifier identifier)
    {
       // empty
    }
    @Override
    public void identifierRemoved(TypedIdentifier identifier)
    {
       // empty
    }
  }
}
