/*
 * Keeps the report fields of one data set, keyed by name and in insertion order, and announces
 * each change twice: through the identifier events of the base collection and through
 * fieldsChanged on the template's listeners. Every add or replace first attaches the field so it
 * points back to this collection, then updates the map, then fires events.
 */
package com.syvovik.model.data.impl;

import com.syvovik.model.data.IDataSet;
import com.syvovik.model.data.IReportField;
import com.syvovik.model.structure.ReportTemplate;
import com.syvovik.model.structure.ReportTemplateListener;
import com.syvovik.model.structure.TypedIdentifier;
import com.syvovik.model.structure.base.BaseIdentifiersCollection;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FieldsImpl extends BaseIdentifiersCollection implements ReportTemplate.Fields
{
	/** das Template auf welches sich die Identifizierungs Sammlung bezieht */
	protected final ReportTemplate template;

	private final IDataSet dataSet;
	
	/** alle Felder, sowohl System generierte als auch vom Benutzer definierte */
	protected final Map<String, IReportField> fieldMap = new LinkedHashMap<String, IReportField>();

	/** all change listeners */
	protected final List<ReportTemplateListener> listeners2;

	public FieldsImpl(ReportTemplate template, final IDataSet dataSet)
	{
		this.template = template;
		// The listener list is read from the template once, so listeners are whatever list
		// getListeners returned at construction.
		this.listeners2 = this.template.getListeners();
		this.dataSet = dataSet;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void addField(IReportField field)
	{
		field.attachTo(this);
		fieldMap.put(field.getName(), field);
		fireIdentifierAdded(field);
		notifyListeners();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Collection<IReportField> getIdentifiers()
	{
		// This is the map's live values view, in insertion order.
		return fieldMap.values();
	}
	
	@Override
	public TypedIdentifier getIdentifier(String name)
	{
		// Returns null when no field has exactly this name.
		return fieldMap.get(name);
	}

	@Override
	public int size()
	{
		return fieldMap.size();
	}

	/**
	 * Each listener receives the template, not this collection.
	 */
	protected void notifyListeners()
	{
		for (ReportTemplateListener listener : listeners2)
		{
			listener.fieldsChanged(template);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void removeField(IReportField field)
	{
		fieldMap.remove(field.getName());
		fireIdentifierRemoved(field);
		notifyListeners();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void replaceField(IReportField oldField, IReportField newField)
	{
		// The assert runs only with assertions enabled. The old entry is removed before the new
		// one is put, so the new field goes to the end: replacing b in a, b, c gives a, c, b.
		assert fieldMap.containsKey(oldField.getName()) : oldField.getName();
		fieldMap.remove(oldField.getName());
		newField.attachTo(this);
		fieldMap.put(newField.getName(), newField);
		fireIdentifierReplaced(oldField, newField);
		notifyListeners();
	}

	@Override
	public IDataSet getDataSet()
	{
		return dataSet;
	}
}
