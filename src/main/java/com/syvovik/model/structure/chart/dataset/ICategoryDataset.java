/*
 * Chart dataset whose data lives in a list container of category series.
 */
package com.syvovik.model.structure.chart.dataset;

import com.syvovik.model.structure.IListContainer;
import com.syvovik.model.structure.chart.dataset.series.ICategorySeries;

public interface ICategoryDataset extends IChartDataset {

    IListContainer<ICategorySeries> getCategorySeries();

}
