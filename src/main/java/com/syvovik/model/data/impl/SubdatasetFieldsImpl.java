/*
 * The field collection that DefaultDataSetImpl creates. Its addField repeats the base steps in the
 * same order, so adding behaves as in FieldsImpl.
 */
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

	@Override
	public void addField(IReportField field)
	{
		field.attachTo(this);
		fieldMap.put(field.getName(), field);
		fireIdentifierAdded(field);
		notifyListeners();
	}
}
