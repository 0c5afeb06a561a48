/*
 * Holds a time-period chart dataset as a list of time-period series, built empty or copied from
 * another time-period dataset. The copy constructor hands the parent to the superclass, binds a
 * new list to this dataset, and then adds a new TimePeriodSeries for each parent series.
 * getParentDataset produces such a copy of this instance.
 */
package com.syvovik.model.structure.impl.chart.dataset;

import com.syvovik.model.structure.IListContainer;
import com.syvovik.model.structure.chart.DatasetType;
import com.syvovik.model.structure.chart.dataset.IChartDataset;
import com.syvovik.model.structure.chart.dataset.ITimePeriodDataset;
import com.syvovik.model.structure.chart.dataset.series.ITimePeriodSeries;
import com.syvovik.model.structure.impl.AbstractDatasetDefinition;
import com.syvovik.model.structure.impl.ListContainer;
import com.syvovik.model.structure.impl.chart.dataset.series.TimePeriodSeries;

public final class TimePeriodSeriesChartDataset extends AbstractDatasetDefinition implements ITimePeriodDataset {

  private final IListContainer<ITimePeriodSeries> series;

  public TimePeriodSeriesChartDataset() {
    series = ListContainer.create();
    // Every ITimePeriodSeries.Properties constant is passed to bindItems together with this
    // dataset.
    ListContainer.bindItems(series, this, ITimePeriodSeries.Properties.values());
  }

  public TimePeriodSeriesChartDataset(final ITimePeriodDataset parent) {
    super(parent);
    series = ListContainer.create();
    ListContainer.bindItems(series, this, ITimePeriodSeries.Properties.values());
    // Binding comes first, so every copied series is added to an already bound list, in the
    // parent's order.
    for (final ITimePeriodSeries seriesElement : parent.getTimePeriodSeries()) {
      series.add(new TimePeriodSeries(seriesElement));
    }
  }

  @Override
  public DatasetType getDatasetType() {
    return DatasetType.TIMEPERIOD_DATASET;
  }

  @Override
  public IListContainer<ITimePeriodSeries> getTimePeriodSeries() {
    return series;
  }

  /**
   * Each call creates a new copy through the copy constructor.
   */
  @Override
  public IChartDataset getParentDataset() {
    return new TimePeriodSeriesChartDataset(this);
  }

}
