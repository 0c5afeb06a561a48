/*
 * Callback that receives the data source passed with each change notification.
 */
package com.syvovik.model.data;

public interface IDataSourceListener {
  public void dataSourceChanged(IDataSource dataSource);
}
