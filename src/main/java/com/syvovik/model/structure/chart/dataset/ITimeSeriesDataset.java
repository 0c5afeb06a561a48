/*
 * Chart dataset holding a list container of time series, plus the class of time period used.
 */
package com.syvovik.model.structure.chart.dataset;

import com.syvovik.model.structure.IListContainer;
import com.syvovik.model.structure.chart.dataset.series.ITimeSeries;

public interface ITimeSeriesDataset extends IChartDataset {

    IListContainer<ITimeSeries> getTimeSeries();

    /**
     * Typed as Class<?>, so any class can be set.
     */
    Class<?> getTimePeriodClass();

    void setTimePeriodClass(Class<?> timePeriodClass);

}
