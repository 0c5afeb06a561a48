package com.syvovik.model.structure;

public final class IdentifierStab implements TypedIdentifier
{
  private final IdentifierCollection collection;
  private final String name;
  private final int index;
  
  public IdentifierStab(IdentifierCollection collection, String name, int index)
  {
    this.collection = collection;
    this.name = name;
    this.index = index;
  }

  @Override
  public IdentifierCollection getCollection()
  {
    return collection;
  }

  @Override
  public int getKind()
  {
    return index;
  }

  @Override
  public String getName()
  {
    return name;
  }

  @Override
  public String getTypeName()
  {
    return Object.class.getName();
  }
}
