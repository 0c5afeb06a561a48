/*
 * Holds a report parameter: its name, value class name, optional nested type, description,
 * prompting flag, user-defined flag, default value expression and string properties. Its owning
 * Parameters collection is handed in through setParameters and returned by getCollection, and
 * getKind always reports TypedIdentifier.KIND_PARAMETER.
 */
package com.syvovik.model.structure;

import com.syvovik.model.basic.PropertyElement;
import com.syvovik.model.expressions.JasperExpression;

import java.util.HashMap;
import java.util.Map;

/**
 * A report parameter, held by the parameters of a template or dataset.
 */
public class Parameter extends PropertyElement implements IReportParameter
{
	private String name;
	private String valueClassName;
	private String nestedTypeName;
	/**
	 * Starts as an empty string, so the three-argument constructor never leaves the description
	 * null.
	 */
	private String description = "";
	/**
	 * Final and without a setter, so the prompting flag can only be chosen at construction.
	 */
	private final boolean forPrompting;
	private boolean userDefined = true;
	/**
	 * Starts as JasperExpression.EMPTY rather than null until a default is set.
	 */
	private JasperExpression defaultValueExpression = JasperExpression.EMPTY;
	/**
	 * getProperties hands out this live map, so caller edits change the parameter; setProperties
	 * stores the caller's map itself.
	 */
	private Map<String, String> properties = new HashMap<String, String>();
	/**
	 * Null until setParameters is called, so getCollection answers null before then.
	 */
	private ReportTemplate.Parameters parameters;
	
	/**
	 * Delegates to the three-argument constructor, then overwrites the empty default; a null
	 * description argument leaves the field null.
	 */
	public Parameter(String name, String valueClassName, boolean forPrompting, String description)
	{
		this(name, valueClassName, forPrompting);
		this.description = description;
	}
	
	public Parameter(String name, String valueClassName, boolean forPrompting)
	{
		this.name = name;
		this.valueClassName = valueClassName;
		this.forPrompting = forPrompting;
	}
	
	public String getName()
	{
		return name;
	}
	
	public void setName(String name)
	{
		this.name = name;
	}
	
	public String getValueClassName()
	{
		return valueClassName;
	}
	
	public void setValueClassName(String valueClassName)
	{
		this.valueClassName = valueClassName;
	}
	
	/**
	 * Answers the value class name, so setValueClassName also changes the type name.
	 */
	public String getTypeName()
	{
		return valueClassName;
	}
	
	public String getNestedTypeName()
	{
		return nestedTypeName;
	}
	
	public void setNestedTypeName(String name)
	{
		this.nestedTypeName = name;
	}
	
	public String getDescription()
	{
		return description;
	}
	
	public void setDescription(String description)
	{
		this.description = description;
	}
	
	public boolean isForPrompting()
	{
		return forPrompting;
	}
	
	public boolean isUserDefined()
	{
		return userDefined;
	}
	
	public void setUserDefined(boolean userDefined)
	{
		this.userDefined = userDefined;
	}
	
	public JasperExpression getDefaultValueExpression()
	{
		return defaultValueExpression;
	}
	
	public void setDefaultValueExpression(JasperExpression expression)
	{
		this.defaultValueExpression = expression;
	}
	
	public Map<String, String> getProperties()
	{
		return properties;
	}
	
	public void setProperties(Map<String, String> properties)
	{
		this.properties = properties;
	}
	
	public void setParameters(ReportTemplate.Parameters params)
	{
		this.parameters = params;
	}
	
	public IdentifierCollection getCollection()
	{
		return parameters;
	}
	
	public int getKind()
	{
		return TypedIdentifier.KIND_PARAMETER;
	}
}
