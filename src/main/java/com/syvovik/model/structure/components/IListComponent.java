/*
 * Declares the list component as a component container with a print order, an ignore-pagination
 * flag, column and row spacing, and the dataset run that feeds it.
 */
package com.syvovik.model.structure.components;

import com.syvovik.model.structure.DatasetRun;
import com.syvovik.model.structure.basic.IComponentContainer;
import com.syvovik.model.structure.enums.PrintOrder;

/**
 * List component: repeats its contents once for each record of its dataset run.
 */
public interface IListComponent extends IComponentContainer
{
	public PrintOrder getPrintOrder();
	public void setPrintOrder(PrintOrder printOrder);
	
	public Boolean getIgnorePagination();
	public void setIgnorePagination(Boolean ignorePagination);
	
	public Integer getColumnSpacing();
	public void setColumnSpacing(Integer columnSpacing);
	
	public Integer getRowSpacing();
	public void setRowSpacing(Integer rowSpacing);
	
	public DatasetRun getDatasetRun();
	public void setDatasetRun(DatasetRun datasetRun);

	/**
	 * Only the dataset run and the print order have constants here.
	 */
	enum Properties {
		DATASET_RUN,
		PRINT_ORDER
	}
}
