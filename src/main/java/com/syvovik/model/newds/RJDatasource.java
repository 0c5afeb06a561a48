/*
 * Declares a named datasource with capabilities, a start and stop lifecycle, load and save, and
 * connections that can be created, added, looked up by name and removed. createConnection declares
 * no checked exception, while addConnection and removeConnection can throw DatasourceException.
 */
package com.syvovik.model.newds;

import java.util.Set;

public interface RJDatasource {

    String getName();

    String getDescription();

    RJDatasourceCapabilities getCapabilities();

    void start() throws DatasourceException;

    void stop() throws DatasourceException;

    Set<? extends RJConnection> getConnections();

    RJConnection getConnection(String name);

    void addConnection(RJConnection connection) throws DatasourceException;

    void load() throws DatasourceException;

    void save() throws DatasourceException;

    RJConnection createConnection(String connectionName, String connectionType, RJConnectionDescriptor descriptor);

    RJConnection removeConnection(RJConnection connection) throws DatasourceException;
}
