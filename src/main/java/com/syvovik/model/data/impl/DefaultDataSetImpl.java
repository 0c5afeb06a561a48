package com.syvovik.model.data.impl;

import com.syvovik.model.basic.PropertyElement;
import com.syvovik.model.data.IDataSet;
import com.syvovik.model.data.IQuery;
import com.syvovik.model.data.ISortField;
import com.syvovik.model.data.ISubDatasetGroup;
import com.syvovik.model.expressions.JasperExpression;
import com.syvovik.model.structure.IdentifierCollection;
import com.syvovik.model.structure.ReportTemplate;
import com.syvovik.model.structure.impl.ParametersImpl;
import com.syvovik.model.structure.impl.SubdatasetVariableImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Standard Implementierung für Datenelemente welche an sich in einem Bericht auftreten.
 * 
 *
 */
public class DefaultDataSetImpl extends PropertyElement implements IDataSet
{
	/** das Template, auf welches sich das Datenelement bezieht */
	private ReportTemplate template;

	/** Name Datenelements */
	private String name = "";

	/** Beschreibung des Datenelements */
	private String description = "";

	/** Abfrage Element, welches zur Datenelement gehört */
	private IQuery query;

	/** Position für die Resource Bundles innerhalb der Anwendung */
	private ResourceBundleSupport resourceBundle = new ResourceBundleSupport();

	/** Sprache für das Datenelement */
	private String language = "";

	/** Expression, welche das aktuelle Datenelement filtert */
	private JasperExpression expression = new JasperExpression(Boolean.class.getName(), "");

	/** Liste von Feldern, nach denen sortiert werden soll */
	private List<ISortField> sortFields = new ArrayList<ISortField>();

	/** Liste der Gruppen des Datenelements */
	private List<ISubDatasetGroup> groups = new ArrayList<ISubDatasetGroup>();

	/** Liste über alle Paramter, welche existieren */
	private Map<String, String> parameterValues = new HashMap<String, String>();

	/** alle Felder, welche zum Datenelement gehören */
	private final ReportTemplate.Fields fields;

	/** alle Paramter, welche zum Datenelement gehören */
	private final ReportTemplate.Parameters parameters;

	/** alle Variablen, welche zum Datenelement gehören */
	private final ReportTemplate.Variables variables;

	public DefaultDataSetImpl(String name, ReportTemplate template)
	{
		this.name = name;
		this.template = template;
		query = new DefaultQueryImpl(this);
		parameters = new ParametersImpl(this.template, this);
		variables = new SubdatasetVariableImpl(this.template, this);
		fields = new SubdatasetFieldsImpl(this.template, this);
	}

	/* (non-Javadoc)
	 * @see com.syvovik.model.data.IDataSet#getDescription()
	 */
	@Override
	public String getDescription()
	{
		return description;
	}

	/* (non-Javadoc)
	 * @see com.syvovik.model.data.IDataSet#getName()
	 */
	@Override
	public String getName()
	{
		return name;
	}

	/* (non-Javadoc)
	 * @see com.syvovik.model.data.IDataSet#getQuery()
	 */
	@Override
	public IQuery getQuery()
	{
		return query;
	}

	/* (non-Javadoc)
	 * @see com.syvovik.model.data.IDataSet#getVariables()
	 */
	@Override
	public IdentifierCollection getVariables()
	{
		return variables;
	}

	/* (non-Javadoc)
	 * @see com.syvovik.model.data.IDataSet#getFields()
	 */
	@Override
	public IdentifierCollection getFields()
	{
		return fields;
	}

	/* (non-Javadoc)
	 * @see com.syvovik.model.data.IDataSet#getParameters()
	 */
	@Override
	public IdentifierCollection getParameters()
	{
		return parameters;
	}

	/* (non-Javadoc)
	 * @see com.syvovik.model.data.IDataSet#getLanguage()
	 */
	@Override
	public String getLanguage()
	{
		return language;
	}

	/* (non-Javadoc)
	 * @see com.syvovik.model.data.IDataSet#getTemplate()
	 */
	@Override
	public ReportTemplate getTemplate()
	{
		return template;
	}

	@Override
	public boolean isActive()
	{
		return false;
	}

	/* (non-Javadoc)
	 * @see com.syvovik.model.data.IDataSet#setDescription(java.lang.String)
	 */
	@Override
	public void setDescription(String description)
	{
		this.description = description;
	}

	/* (non-Javadoc)
	 * @see com.syvovik.model.data.IDataSet#setLanguage(java.lang.String)
	 */
	@Override
	public void setLanguage(String language)
	{
		this.language = language;
	}

	/* (non-Javadoc)
	 * @see com.syvovik.model.data.IDataSet#setName(java.lang.String)
	 */
	@Override
	public void setName(String name)
	{
		final String oldName = this.name;
		this.name = name;
		firePropertyChangeForEnum(IDataSet.Properties.DATASET_NAME, oldName, name);
	}

	@Override
	public void setQuery(IQuery query)
	{
		this.query = query;
	}

	@Override
	public Map<String, String> getParameters2()
	{
		return parameterValues;
	}

	/* (non-Javadoc)
	 * @see com.syvovik.model.data.IDataSet#getGroups()
	 */
	@Override
	public List<ISubDatasetGroup> getGroups()
	{
		return groups;
	}

	/* (non-Javadoc)
	 * @see com.syvovik.model.data.IDataSet#getFilterExpression()
	 */
	@Override
	public JasperExpression getFilterExpression()
	{
		return expression;
	}

	/* (non-Javadoc)
	 * @see com.syvovik.model.data.IDataSet#getSortFields()
	 */
	@Override
	public List<ISortField> getSortFields()
	{
		return sortFields;
	}

	/* (non-Javadoc)
	 * @see com.syvovik.model.data.IDataSet#getResourceBundle()
	 */
	@Override
	public ResourceBundleSupport getResourceBundle()
	{
		return resourceBundle;
	}

	@Override
	public void addGroup(final ISubDatasetGroup group)
	{
		groups.add(group);
	}

	@Override
	public void setGroups(final List<ISubDatasetGroup> groups)
	{
		this.groups = groups;
	}

	@Override
	public void removeGroup(final ISubDatasetGroup group)
	{
		groups.remove(group);
	}

	@Override
	public void setFilterExpression(JasperExpression expression)
	{
		this.expression = expression;

	}

	@Override
	public void addSortField(ISortField field)
	{
		sortFields.add(field);

	}

	/* (non-Javadoc)
	 * @see com.syvovik.model.data.IDataSet#setSortFields(java.util.List)
	 */
	@Override
	public void setSortFields(List<ISortField> sortFields)
	{
		this.sortFields = sortFields;
	}

	@Override
	public void removeSortField(ISortField field)
	{
		sortFields.remove(field);
	}

	/* (non-Javadoc)
	 * @see com.syvovik.model.data.IDataSet#setParameters(java.util.Map)
	 */
	@Override
	public void setParameters(Map<String, String> parameters)
	{
		this.parameterValues = parameters;
	}

	@Override
	public void setResourceBundle(ResourceBundleSupport resourceBundle)
	{
		this.resourceBundle = resourceBundle;

	}
}
