/*
 * Reads data step by step: next is called to move on, and getFieldValue returns the value for a
 * given report field. Both calls may throw DatasourceException.
 */
package com.syvovik.model.data;

import com.syvovik.model.newds.DatasourceException;

public interface IDataSetData {

   public boolean next()throws DatasourceException;

   public Object getFieldValue(IReportField fieldId)throws DatasourceException;

}
