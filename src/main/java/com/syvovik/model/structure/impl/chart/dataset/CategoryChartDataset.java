/*
 * Holds a category chart dataset as a list of category series, built either empty or as a deep
 * copy of another category dataset. The copy constructor lets the superclass constructor take the
 * parent first, then wraps each parent series in a new CategorySeries. getParentDataset runs that
 * same copy on this instance.
 */
package com.syvovik.model.structure.impl.chart.dataset;

import com.syvovik.model.structure.IListContainer;
import com.syvovik.model.structure.chart.DatasetType;
import com.syvovik.model.structure.chart.dataset.ICategoryDataset;
import com.syvovik.model.structure.chart.dataset.IChartDataset;
import com.syvovik.model.structure.chart.dataset.series.ICategorySeries;
import com.syvovik.model.structure.impl.AbstractDatasetDefinition;
import com.syvovik.model.structure.impl.ListContainer;
import com.syvovik.model.structure.impl.chart.dataset.series.CategorySeries;

public final class CategoryChartDataset extends AbstractDatasetDefinition implements ICategoryDataset {

  private final IListContainer<ICategorySeries> series;

  public CategoryChartDataset() {
    series = ListContainer.create();
    // All ICategorySeries.Properties constants go to bindItems along with this dataset, before any
    // series is added.
    ListContainer.bindItems(series, this, ICategorySeries.Properties.values());
  }

  public CategoryChartDataset(final ICategoryDataset parent) {
    super(parent);
    series = ListContainer.create();
    ListContainer.bindItems(series, this, ICategorySeries.Properties.values());
    // Series are copied in the parent's iteration order, each as a new CategorySeries, into this
    // dataset's own new list.
    for (final ICategorySeries datasetElement : parent.getCategorySeries()) {
      series.add(new CategorySeries(datasetElement));
    }
  }

  @Override
  public final DatasetType getDatasetType() {
    return DatasetType.CATEGORY_DATASET;
  }

  @Override
  public IListContainer<ICategorySeries> getCategorySeries() {
    return series;
  }

  /**
   * Returns a fresh copy built from this instance rather than a stored reference, so each call
   * yields a distinct object.
   */
  @Override
  public IChartDataset getParentDataset() {
    return new CategoryChartDataset(this);
  }

}
