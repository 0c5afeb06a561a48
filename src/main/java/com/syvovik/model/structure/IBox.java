package com.syvovik.model.structure;

import com.syvovik.model.basic.IPropertyElement;

/**
 * Represents a group of {@link Pen}s with additional properties; the pens describe the borders for each side of a box.
 */
public interface IBox extends IPropertyElement
{
  /**
   * Returns the padding of the top side of this box.
   * 
   * @return the padding for the top side
   */
  public NumberValue<Integer> getTopPadding();
  
  public void setTopPadding(NumberValue<Integer> padding);
  
  public NumberValue<Integer> getLeftPadding();
  
  public void setLeftPadding(NumberValue<Integer> padding);
  
  public NumberValue<Integer> getBottomPadding();
  
  public void setBottomPadding(NumberValue<Integer> padding);
  
  public NumberValue<Integer> getRightPadding();
  
  public void setRightPadding(NumberValue<Integer> padding);
  
  public void setPadding(NumberValue<Integer> padding);
  
  public NumberValue<Integer> getPadding();
  
  /**
   * Returns the border pen for the top side of this box.
   * 
   * @return the border pen for the top side
   */
  public Pen getTopPen();
  /**
   * Returns the border pen for the left side of this box.
   *
   * @return the border pen for the left side
   */
  public Pen getLeftPen();
  /**
   * Returns the border pen for the bottom side of this box.
   * 
   * @return the border pen for the bottom side
   */
  public Pen getBottomPen();
  /**
   * Returns the border pen for the right side of this box.
   * 
   * @return the border pen for the right side
   */
  public Pen getRightPen();
  
  /**
   * Returns a border pen to be used for all sides of this box.
   * 
   * @return the border pen for all sides
   * @see #getTopPen()
   * @see #getLeftPen()
   * @see #getBottomPen()
   * @see #getRightPen()
   */
  public Pen getPen();

  enum Properties {
    BOTTOM_PADDING,
    LEFT_PADDING,
    PADDING,
    RIGHT_PADDING,
    TOP_PADDING
  }
}
