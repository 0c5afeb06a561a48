package com.syvovik.model.data.impl;

import com.syvovik.model.data.IDataSet;
import com.syvovik.model.data.IReportField;
import com.syvovik.model.structure.ReportTemplate;

public class SubdatasetFieldsImpl extends FieldsImpl
{
	public SubdatasetFieldsImpl(ReportTemplate template, IDataSet dataSet)
	{
		super(template, dataSet);
	}

	/** Fügt das Feld hinzu, ohne es an diese Sammlung zu binden. */
	@Override
	public void addField(IReportField field)
	{
		fieldMap.put(field.getName(), field);
		fireIdentifierAdded(field);
		notifyListeners();
	}
}
