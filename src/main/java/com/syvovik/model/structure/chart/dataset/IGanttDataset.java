/*
 * Chart dataset whose data lives in a list container of Gantt series.
 */
package com.syvovik.model.structure.chart.dataset;

import com.syvovik.model.structure.IListContainer;
import com.syvovik.model.structure.chart.dataset.series.IGanttSeries;

public interface IGanttDataset extends IChartDataset {

    IListContainer<IGanttSeries> getGanttSeries();

}
