/*
 * Declares a thermometer plot with a data range, a value display and low, mid and high ranges, all
 * read-only, plus a settable value location and bulb radius.
 */
package com.syvovik.model.structure.chart.plot;

import com.syvovik.model.structure.chart.IDataRange;
import com.syvovik.model.structure.chart.IValueDisplay;
import com.syvovik.model.structure.chart.ValueLocation;

public abstract interface IThermometerPlot extends IChartPlot
{
  public abstract IDataRange getDataRange();

  public abstract IValueDisplay getValueDisplay();

  public abstract ValueLocation getValueLocation();

  public abstract void setValueLocation(ValueLocation valueLocation);

  public abstract Integer getBulbRadius();

  public abstract void setBulbRadius(Integer bulbRadius);

  /**
   * The three ranges have getters only, so they cannot be replaced through this interface.
   */
  public abstract IDataRange getLowRange();

  public abstract IDataRange getMidRange();

  public abstract IDataRange getHighRange();

  enum Properties {
    MERCURY_COLOR,
    VALUE_LOCATION
  }
}
