/*
 * Holds an XY chart dataset as a list of XY series, built empty or copied from another XY dataset.
 * The copy constructor passes the parent to the superclass, binds a new list to this dataset and
 * adds a new XYSeries for each parent series. getParentDataset returns such a copy of this
 * instance.
 */
package com.syvovik.model.structure.impl.chart.dataset;

import com.syvovik.model.structure.IListContainer;
import com.syvovik.model.structure.chart.DatasetType;
import com.syvovik.model.structure.chart.dataset.IChartDataset;
import com.syvovik.model.structure.chart.dataset.IXYDataset;
import com.syvovik.model.structure.chart.dataset.series.IXYSeries;
import com.syvovik.model.structure.impl.AbstractDatasetDefinition;
import com.syvovik.model.structure.impl.ListContainer;
import com.syvovik.model.structure.impl.chart.dataset.series.XYSeries;

public final class XYChartDataset extends AbstractDatasetDefinition implements IXYDataset {

  private final IListContainer<IXYSeries> series;

  public XYChartDataset() {
    series = ListContainer.create();
    // All IXYSeries.Properties constants go to bindItems before any series is added.
    ListContainer.bindItems(series, this, IXYSeries.Properties.values());
  }

  public XYChartDataset(final IXYDataset parent) {
    super(parent);
    series = ListContainer.create();
    ListContainer.bindItems(series, this, IXYSeries.Properties.values());
    // Each parent series becomes a new XYSeries in this dataset's own list, in the parent's order.
    for (final IXYSeries seriesElement : parent.getXYSeries()) {
      series.add(new XYSeries(seriesElement));
    }
  }

  @Override
  public DatasetType getDatasetType() {
    return DatasetType.XY_DATASET;
  }

  @Override
  public IListContainer<IXYSeries> getXYSeries() {
    return series;
  }

  /**
   * Creates a new copy on every call rather than returning a stored parent.
   */
  @Override
  public IChartDataset getParentDataset() {
    return new XYChartDataset(this);
  }

}
