/*
 * Wraps a report group as a calculation scope named after that group; equality and hashing both go
 * through getKey, which returns the wrapped group.
 */
package com.syvovik.model.structure;

/**
 * Calculation scope with value == <strong>5</strong>.
 */
public final class GroupingScope extends CalculationScope
{
  private final IGroup group;


  public GroupingScope(IGroup group)
  {
    super(group.getName(), GROUP_INCREMENT_SCOPE);
    this.group = group;
  }

  @Override
  public boolean equals(Object object)
  {
    if (object == this)
      return true;
    else
    if (object instanceof GroupingScope)
      return ((GroupingScope) object).getKey().equals(getKey());
    else
      return false;
  }

  @Override
  public Object getKey()
  {
    return group;
  }

  @Override
  public int hashCode()
  {
    // Equal keys give equal hashes before the shift, so hashCode stays consistent with equals.
    return getKey().hashCode() >> 4;
  }
}
