/*
 * Defines a named data source with a URL and listener registration. It can open data for a dataset
 * either alone or together with an untyped Map of values.
 */
package com.syvovik.model.data;

import java.util.Map;

public interface IDataSource {
  public String getName();
  public String getUrl();
  public void setName(String name);

  public void addListener(IDataSourceListener dataSourceListener);
  public void removeListener(IDataSourceListener dataSourceListener);

  public IDataSetData openData(IDataSet activeDataSet);
  public IDataSetData openData(IDataSet activeDataSet, Map values);

  boolean isValid();
}
