/*
 * Holds one report field: its name, its value class name (java.lang.String by default), a
 * description and a map of string properties. It also holds a back reference to the owning
 * collection, which attachTo sets when a collection adds the field. isSystemDefined depends on
 * that reference.
 */
package com.syvovik.model.data.impl;

import com.syvovik.model.data.IReportField;
import com.syvovik.model.structure.IdentifierCollection;
import com.syvovik.model.structure.TypedIdentifier;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implementierung eines Berichtsfelds, in welches die Daten kommen um in einen Bericht eingefügt werden zu können.
 * 
 *
 */
public class ReportFieldImpl implements IReportField
{
	/** der Name des Feldes */
	private String name = "";

	/** der voll-qualifizierte Name der Klasse */
	private String valueClassName = String.class.getName();

	/** Beschreibung des Feldes */
	private String description = "";

	/**
	 * getProperties and setProperties hand over this map itself, so a caller's changes to it
	 * change the field.
	 */
	private HashMap<String, String> properties = new HashMap<String, String>();

	private IdentifierCollection collection;

	/**
	 * Leaves the collection null, so isSystemDefined reports false until attachTo is called.
	 */
	public ReportFieldImpl()
	{

	}

	public ReportFieldImpl(IdentifierCollection collection, String name, String valueClassName)
	{
		this.collection = collection;
		this.name = name;
		this.valueClassName = valueClassName;
	}

	@Override
	public IdentifierCollection getCollection()
	{
		return collection;
	}

	/**
	 *
	 * @see com.syvovik.model.data.IReportField#getKind()
	 */
	@Override
	public int getKind()
	{
		return TypedIdentifier.KIND_FIELD;
	}

	/**
	 *
	 * @see com.syvovik.model.data.IReportField#getName()
	 */
	@Override
	public String getName()
	{
		return name;
	}

	/**
	 *
	 * @see com.syvovik.model.data.IReportField#getValueClassName()
	 */
	@Override
	public String getValueClassName()
	{
		return valueClassName;
	}

	/**
	 *
	 * @see com.syvovik.model.data.IReportField#getTypeName()
	 */
	@Override
	public String getTypeName()
	{
		// The type name and the value class name are the same value.
		return valueClassName;
	}

	@Override
	public void setName(String name)
	{
		this.name = name;
	}

	@Override
	public void setValueClassName(String valueClassName)
	{
		this.valueClassName = valueClassName;
	}

	@Override
	public void setDescription(String description)
	{
		this.description = description;
	}

	@Override
	public HashMap<String, String> getProperties()
	{
		return properties;
	}

	@Override
	public void setProperties(HashMap<String, String> properties)
	{
		this.properties = properties;
	}

	@Override
	public List<String> getPropertyNames()
	{
		// Keys come out in HashMap iteration order, which is unspecified.
		java.util.List<String> result = new ArrayList<String>();
		for (Map.Entry<String, String> entry : properties.entrySet())
		{
			result.add(entry.getKey());
		}
		return result;
	}

	@Override
	public boolean hasProperties()
	{
		if (properties.size() > 0)
		{
			return true;
		}
		return false;
	}

	@Override
	public void removeProperty(String key)
	{
		// An absent key leaves the map unchanged.
		if (properties.containsKey(key))
		{
			properties.remove(key);
		}
	}

	@Override
	public void setProperty(String key, String value)
	{
		properties.put(key, value);
	}

	@Override
	public boolean isSystemDefined()
	{
		// An unattached field is never system defined. An attached field counts as system defined
		// when its data set is not active. DefaultDataSetImpl.isActive always returns false, so
		// every field attached within such a set reports true.
		if (this.collection == null)
		{
			return false;
		}
		return !getCollection().getDataSet().isActive();
	}

	@Override
	public void attachTo(IdentifierCollection collection)
	{
		this.collection = collection;
	}
}
