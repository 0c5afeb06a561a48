/*
 * Chart dataset whose data lives in a list container of XYZ series.
 */
package com.syvovik.model.structure.chart.dataset;

import com.syvovik.model.structure.IListContainer;
import com.syvovik.model.structure.chart.dataset.series.IXYZSeries;

public interface IXYZDataset extends IChartDataset {

    IListContainer<IXYZSeries> getXYZSeries();

}
