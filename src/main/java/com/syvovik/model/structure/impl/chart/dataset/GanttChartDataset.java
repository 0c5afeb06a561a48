/*
 * Holds a Gantt chart dataset as a list of Gantt series, created empty or copied from another
 * Gantt dataset. The copy constructor passes the parent to the superclass, binds a new list and
 * adds one new GanttSeries per parent series. getParentDataset returns such a copy of this
 * instance.
 */
package com.syvovik.model.structure.impl.chart.dataset;

import com.syvovik.model.structure.IListContainer;
import com.syvovik.model.structure.chart.DatasetType;
import com.syvovik.model.structure.chart.dataset.IChartDataset;
import com.syvovik.model.structure.chart.dataset.IGanttDataset;
import com.syvovik.model.structure.chart.dataset.series.IGanttSeries;
import com.syvovik.model.structure.impl.AbstractDatasetDefinition;
import com.syvovik.model.structure.impl.ListContainer;
import com.syvovik.model.structure.impl.chart.dataset.series.GanttSeries;

public final class GanttChartDataset extends AbstractDatasetDefinition implements IGanttDataset {

  private final IListContainer<IGanttSeries> series;

  public GanttChartDataset() {
    series = ListContainer.create();
    // Binding happens before any series is added, with every IGanttSeries.Properties constant.
    ListContainer.bindItems(series, this, IGanttSeries.Properties.values());
  }

  public GanttChartDataset(final IGanttDataset parent) {
    super(parent);
    series = ListContainer.create();
    ListContainer.bindItems(series, this, IGanttSeries.Properties.values());
    // Each parent series is wrapped in a new GanttSeries, keeping the parent's order.
    for (final IGanttSeries datasetElement : parent.getGanttSeries()) {
      series.add(new GanttSeries(datasetElement));
    }
  }

  @Override
  public DatasetType getDatasetType() {
    return DatasetType.GANTT_DATASET;
  }

  @Override
  public IListContainer<IGanttSeries> getGanttSeries() {
    return series;
  }

  /**
   * Each call builds a new copy through the copy constructor.
   */
  @Override
  public IChartDataset getParentDataset() {
    return new GanttChartDataset(this);
  }

}
