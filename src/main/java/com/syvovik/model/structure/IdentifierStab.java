/*
 * An immutable typed identifier that keeps only the collection, name and kind passed to its
 * constructor.
 */
package com.syvovik.model.structure;

public final class IdentifierStab implements TypedIdentifier
{
  private final IdentifierCollection collection;
  private final String name;
  private final int kind;
  
  public IdentifierStab(IdentifierCollection collection, String name, int kind)
  {
    this.collection = collection;
    this.name = name;
    this.kind = kind;
  }

  @Override
  public IdentifierCollection getCollection()
  {
    return collection;
  }

  @Override
  public int getKind()
  {
    return kind;
  }

  @Override
  public String getName()
  {
    return name;
  }

  /**
   * No type is stored, so every instance reports java.lang.Object as its type name.
   */
  @Override
  public String getTypeName()
  {
    return Object.class.getName();
  }
}
