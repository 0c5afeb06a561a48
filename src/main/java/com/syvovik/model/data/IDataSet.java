/*
 * Defines the contract for a dataset: its name and description, a resource bundle and language, a
 * filter expression, sort fields, a query, string parameters and groups. It builds on the
 * identifier collections and property element interfaces it extends. Sort fields and groups can be
 * replaced as a whole list or changed one entry at a time.
 */
package com.syvovik.model.data;

import com.syvovik.model.basic.IPropertyElement;
import com.syvovik.model.data.impl.ResourceBundleSupport;
import com.syvovik.model.expressions.JasperExpression;
import com.syvovik.model.structure.IdentifierCollections;

import java.util.List;
import java.util.Map;

public interface IDataSet extends IdentifierCollections, IPropertyElement {

  public boolean isActive();

  public String getName();
  public String getDescription();

  public void setName(String name);
  public void setDescription(String description);

  //#bundle
  public ResourceBundleSupport getResourceBundle();
  public void setResourceBundle(ResourceBundleSupport resourceBundle);
  public String getLanguage();
  public void setLanguage(String language);

  /**
   * The filter is typed as a JasperExpression, while the query is reached through IQuery.
   */
  public JasperExpression getFilterExpression();
  public void setFilterExpression(JasperExpression expression);

  /**
   * Sort fields are exposed as a List, so their order is part of the contract. Each entry pairs a
   * field name with a direction.
   */
  public List<ISortField> getSortFields();
  public void setSortFields(List<ISortField> sortFields);
  public void addSortField(ISortField sortField);
  public void removeSortField(ISortField sortField);

  public IQuery getQuery();
  public void setQuery(IQuery query);

  /**
   * The getter is named getParameters2 while the matching setter is setParameters. Both use a
   * String-to-String map.
   */
  public Map<String, String> getParameters2();
  public void setParameters(Map<String, String> parameters);


  public List<ISubDatasetGroup> getGroups();
  /**
   * Written without the public modifier, yet public like every interface method.
   */
  void setGroups(List<ISubDatasetGroup> groups);
  public void addGroup(ISubDatasetGroup group);
  public void removeGroup(ISubDatasetGroup group);

  /**
   * DATASET_NAME is the only constant in this enum.
   */
  enum Properties {
    DATASET_NAME
  }
}
