/*
 * Declares the base that each plot interface here extends: opacity, orientation, line width,
 * spacing and a color list, along with adapt and copy.
 */
package com.syvovik.model.structure.chart.plot;

import com.syvovik.model.basic.IPropertyElement;
import com.syvovik.model.structure.IListContainer;
import com.syvovik.model.structure.Orientation;

public abstract interface IChartPlot extends IPropertyElement
{
  public abstract Integer getOpacity();

  public abstract void setOpacity(Integer opacity);

  public abstract Orientation getOrientation();

  public abstract void setOrientation(Orientation orientation);

  public abstract Float getLineWidth();

  public abstract void setLineWidth(Float lineWidth);

  public abstract Float getSpacing();

  public abstract void setSpacing(Float spacing);

  /**
   * No setter exists, so the color container itself cannot be replaced through this interface.
   */
  public abstract IListContainer<Integer> getColors();

  /**
   * adapt takes a Class token but returns a plain Object, so callers must cast the result.
   */
  public abstract Object adapt(Class<?> clazz);

  public abstract IChartPlot copy();

  enum Properties {
    BACKGROUND_ALPHA,
    BACKGROUND_COLOR,
    FOREGROUND_ALPHA,
    ORIENTATION
  }
}
