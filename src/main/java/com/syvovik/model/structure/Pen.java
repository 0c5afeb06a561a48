/*
 * Holds a line width whose setter reports the old and new value under the WIDTH key through
 * firePropertyChangeForEnum.
 */
package com.syvovik.model.structure;

import com.syvovik.model.basic.PropertyElement;

/**
 * The line settings used to draw a border or a graphic element.
 */
public class Pen extends PropertyElement {

  private NumberValue<Float> width;

  public Pen() {
    super();
  }

  /**
   * Copies only the width, through NumberValue.copy, and keeps it null when the source has none; a
   * null source throws NullPointerException.
   */
  public Pen(Pen other) {
    super();
    if (other.getWidth() != null) {
      setWidth(other.getWidth().copy());
    }
  }

  public NumberValue<Float> getWidth() {
    return width;
  }

  public void setWidth(NumberValue<Float> width) {
    NumberValue<Float> oldValue = this.width;
    this.width = width;
    firePropertyChangeForEnum(Properties.WIDTH, oldValue, width);
  }

  public enum Properties {
    COLOR,
    LINE_STYLE,
    WIDTH
  }
}
