/*
 * Declares a datasource connection that owns a set of queries and can be connected, disconnected
 * and reset. As an RJQueryRefreshListener, it also receives the start and end of query refreshes.
 * Query access and connect can throw DatasourceException; disconnect and reset declare no checked
 * exception.
 */
package com.syvovik.model.newds;

import com.syvovik.model.query.RJQuery;
import com.syvovik.model.query.RJQueryRefreshListener;

import java.util.Set;

public interface RJConnection extends RJDatasourceEntry, RJQueryRefreshListener {

    void setDescriptor(RJConnectionDescriptor descriptor);

    RJConnectionDescriptor getDescriptor();

    Set<RJQuery> getQueries() throws DatasourceException;

    void addQuery(RJQuery query) throws DatasourceException;

    void removeQuery(RJQuery query) throws DatasourceException;

    RJQuery getQuery(String name) throws DatasourceException;

    void updateQuery(RJQuery query) throws DatasourceException;

    void deleteQuery(String name) throws DatasourceException;

    void disconnect() ;

    void connect() throws DatasourceException;

    void reset();
}
