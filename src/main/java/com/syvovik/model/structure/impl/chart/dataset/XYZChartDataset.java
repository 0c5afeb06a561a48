/*
 * Holds an XYZ chart dataset as a list of XYZ series, created empty or copied from another XYZ
 * dataset. The copy constructor hands the parent to the superclass, binds a new list and wraps
 * each parent series in a new XYZSeries. getParentDataset returns such a copy built from this
 * instance.
 */
package com.syvovik.model.structure.impl.chart.dataset;

import com.syvovik.model.structure.IListContainer;
import com.syvovik.model.structure.chart.DatasetType;
import com.syvovik.model.structure.chart.dataset.IChartDataset;
import com.syvovik.model.structure.chart.dataset.IXYZDataset;
import com.syvovik.model.structure.chart.dataset.series.IXYZSeries;
import com.syvovik.model.structure.impl.AbstractDatasetDefinition;
import com.syvovik.model.structure.impl.ListContainer;
import com.syvovik.model.structure.impl.chart.dataset.series.XYZSeries;

public final class XYZChartDataset extends AbstractDatasetDefinition implements IXYZDataset {

  private IListContainer<IXYZSeries> series;

  public XYZChartDataset() {
    series = ListContainer.create();
    // Every IXYZSeries.Properties constant is passed to bindItems along with this dataset.
    ListContainer.bindItems(series, this, IXYZSeries.Properties.values());
  }

  public XYZChartDataset(final IXYZDataset parent) {
    super(parent);
    series = ListContainer.create();
    ListContainer.bindItems(series, this, IXYZSeries.Properties.values());
    // Series are added after binding, one new XYZSeries per parent series, in the parent's order.
    for (final IXYZSeries seriesElement : parent.getXYZSeries()) {
      series.add(new XYZSeries(seriesElement));
    }
  }

  @Override
  public DatasetType getDatasetType() {
    return DatasetType.XYZ_DATASET;
  }

  @Override
  public IListContainer<IXYZSeries> getXYZSeries() {
    return series;
  }

  /**
   * Each call builds a new copy through the copy constructor.
   */
  @Override
  public IChartDataset getParentDataset() {
    return new XYZChartDataset(this);
  }

  public static boolean toggled2;

}
