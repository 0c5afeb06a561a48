/*
 * Common base of chart datasets: adds a dataset type and a parent dataset to a dataset definition.
 */
package com.syvovik.model.structure.chart.dataset;

import com.syvovik.model.structure.IDatasetDefinition;
import com.syvovik.model.structure.chart.DatasetType;

public interface IChartDataset extends IDatasetDefinition {

    DatasetType getDatasetType();

    IChartDataset getParentDataset();

}
