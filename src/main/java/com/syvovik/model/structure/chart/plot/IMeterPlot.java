/*
 * Declares a meter plot on top of the common plot settings. Its data range, list of MeterInterval
 * entries and value display are read-only. Its shape, dial angle, units, needle width, length and
 * ratio, and tick width are settable. It takes in no axis or domain/range interfaces.
 */
package com.syvovik.model.structure.chart.plot;

import com.syvovik.model.structure.IListContainer;
import com.syvovik.model.structure.ITextFont;
import com.syvovik.model.structure.chart.IDataRange;
import com.syvovik.model.structure.chart.IValueDisplay;
import com.syvovik.model.structure.chart.MeterInterval;
import com.syvovik.model.structure.chart.MeterShape;

public abstract interface IMeterPlot extends IChartPlot
{
  public abstract IDataRange getDataRange();

  public abstract IListContainer<MeterInterval> getIntervals();

  public abstract IValueDisplay getValueDisplay();

  public abstract MeterShape getMeterShape();

  public abstract void setMeterShape(MeterShape meterShape);

  public abstract Integer getDialAngle();

  public abstract void setDialAngle(Integer dialAngle);

  public abstract String getUnits();

  public abstract void setUnits(String units);

  public abstract Integer getNeedleWidth();

  public abstract void setNeedleWidth(Integer needleWidth);

  public abstract Integer getNeedleLength();

  public abstract void setNeedleLength(Integer needleLength);

  /**
   * The needle ratio is a Double while needle width and length are Integer, and the interface puts
   * no range on any of them.
   */
  public abstract Double getNeedleRatio();

  public abstract void setNeedleRatio(Double needleRatio);

  public abstract Integer getTickWidth();

  public abstract void setTickWidth(Integer tickWidth);

  public abstract ITextFont getValueFont();

  enum Properties {
    METER_ANGLE,
    METER_BACKGROUND,
    NEEDLE_COLOR,
    SHAPE_VALUE,
    TICK_COLOR,
    TICK_INTERVAL,
    UNITS
  }
}
