/*
 * Declares the registry of datasources. load takes an EditorContext while reload takes none. It
 * exposes datasources by id, their names and all connections, and reports whether it is loaded or
 * dirty and whether a named datasource exists or is in use.
 */
package com.syvovik.model.newds;

import com.syvovik.model.common.EditorContext;

import java.util.List;
import java.util.Set;

public interface RJDatasourceRegistry {

    void load(EditorContext editorContext) throws DatasourceException;

    void reload() throws DatasourceException;

    List<String> getDatasourceNames();

    List<RJDatasource> getDatasources();

    RJDatasource getDatasource(String id);

    List<RJConnection> getConnections();

    Set<String> getNameSet();

    boolean isLoaded();

    boolean isDirty();

    boolean hasDatasource(String dsName);

    boolean isInUse(String dsName);
}
