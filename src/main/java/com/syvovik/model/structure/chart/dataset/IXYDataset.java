/*
 * Chart dataset whose data lives in a list container of XY series.
 */
package com.syvovik.model.structure.chart.dataset;

import com.syvovik.model.structure.IListContainer;
import com.syvovik.model.structure.chart.dataset.series.IXYSeries;

public interface IXYDataset extends IChartDataset {

    IListContainer<IXYSeries> getXYSeries();

}
