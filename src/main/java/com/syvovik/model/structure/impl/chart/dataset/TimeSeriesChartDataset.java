/*
 * Holds a time-series chart dataset as a list of time series plus a time-period class. The copy
 * constructor passes the parent to the superclass, binds a new list, copies the parent's
 * time-period class, and then wraps each parent series in a new TimeSeries. getParentDataset
 * returns such a copy of this instance.
 */
package com.syvovik.model.structure.impl.chart.dataset;

import com.syvovik.model.structure.IListContainer;
import com.syvovik.model.structure.chart.DatasetType;
import com.syvovik.model.structure.chart.dataset.IChartDataset;
import com.syvovik.model.structure.chart.dataset.ITimeSeriesDataset;
import com.syvovik.model.structure.chart.dataset.series.ITimeSeries;
import com.syvovik.model.structure.impl.AbstractDatasetDefinition;
import com.syvovik.model.structure.impl.ListContainer;
import com.syvovik.model.structure.impl.chart.dataset.series.TimeSeries;

public final class TimeSeriesChartDataset extends AbstractDatasetDefinition implements ITimeSeriesDataset {

  private final IListContainer<ITimeSeries> series;
  /**
   * Starts null in the no-argument constructor and is set only through setTimePeriodClass.
   */
  private Class<?> timePeriodClass;

  public TimeSeriesChartDataset() {
    series = ListContainer.create();
    // All ITimeSeries.Properties constants are passed to bindItems along with this dataset.
    ListContainer.bindItems(series, this, ITimeSeries.Properties.values());
  }

  public TimeSeriesChartDataset(final ITimeSeriesDataset parent) {
    super(parent);
    series = ListContainer.create();
    ListContainer.bindItems(series, this, ITimeSeries.Properties.values());
    // The same Class reference is carried over as is.
    setTimePeriodClass(parent.getTimePeriodClass());
    // Series are copied after the time-period class, keeping the parent's order.
    for (final ITimeSeries seriesElement : parent.getTimeSeries()) {
      series.add(new TimeSeries(seriesElement));
    }
  }

  @Override
  public DatasetType getDatasetType() {
    return DatasetType.TIMESERIES_DATASET;
  }

  @Override
  public IListContainer<ITimeSeries> getTimeSeries() {
    return series;
  }

  @Override
  public Class<?> getTimePeriodClass() {
    return timePeriodClass;
  }

  /**
   * Stores the reference as given; nothing here checks it for null.
   */
  @Override
  public void setTimePeriodClass(final Class<?> timePeriodClass) {
    this.timePeriodClass = timePeriodClass;
  }

  /**
   * Builds a new copy through the copy constructor.
   */
  @Override
  public IChartDataset getParentDataset() {
    return new TimeSeriesChartDataset(this);
  }

}
