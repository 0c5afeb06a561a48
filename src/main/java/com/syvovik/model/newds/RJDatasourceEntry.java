/*
 * Declares the name, label, owning datasource and capabilities common to connections and queries.
 */
package com.syvovik.model.newds;

public interface RJDatasourceEntry {

    String getName();

    void setName(String name);

    String getLabel();

    void setLabel(String label);

    RJDatasource getDatasource();

    RJDatasourceCapabilities getCapabilities();
}
