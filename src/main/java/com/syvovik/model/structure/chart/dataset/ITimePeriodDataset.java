/*
 * Chart dataset whose data lives in a list container of time period series.
 */
package com.syvovik.model.structure.chart.dataset;

import com.syvovik.model.structure.IListContainer;
import com.syvovik.model.structure.chart.dataset.series.ITimePeriodSeries;

public interface ITimePeriodDataset extends IChartDataset {

    IListContainer<ITimePeriodSeries> getTimePeriodSeries();

}
