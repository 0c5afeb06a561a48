/*
 * Keeps data sources that can be looked up by name, registered, unregistered and replaced, with
 * loading and resetting that can throw DatasourceException. Because it extends the data source
 * listener, a registry can itself be added as a listener to a data source. Its own listeners are
 * added and removed through addRegistryListener and removeRegistryListener.
 */
package com.syvovik.model.data;

import com.syvovik.model.newds.DatasourceException;

import java.util.List;

public interface IDataSourceRegistry extends IDataSourceListener {
  public void load() throws DatasourceException;
  public void reset() throws DatasourceException;

  public List<IDataSource> getDataSources();
  /**
   * hasDataSource checks by name, while contains and isRegistered take the data source instance.
   */
  boolean hasDataSource(String name);

  boolean contains(IDataSource dataSource);

  public IDataSource getDataSource(String name);

  public void register(final IDataSource dataSource) throws DatasourceException;
  public void unregister(IDataSource dataSource) throws DatasourceException;
  public void replace(IDataSource dataSource) throws DatasourceException;

  public IDataSource getDefaultDataSource();
  boolean isRegistered(IDataSource dataSource);

  public void addRegistryListener(IDataSourceRegistryListener registryListener);
  public void removeRegistryListener(IDataSourceRegistryListener registryListener);
}
