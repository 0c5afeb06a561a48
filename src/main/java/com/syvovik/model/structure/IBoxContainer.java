package com.syvovik.model.structure;

/**
 * A box-container holds a box to be printed.
 */
public interface IBoxContainer
{
  /**
   * Returns the box of this container.
   * 
   * @return the box for the container
   */
  public IBox getBox();
}
