/*
 * Pairs a field name with a sort order. The name is a plain string and is not checked against any
 * field collection; setters replace either value directly.
 */
package com.syvovik.model.data.impl;

import com.syvovik.model.data.ISortField;

public class SortFieldImpl implements ISortField
{
	private String fieldName;

	private ISortField.SortOrder order;

	public SortFieldImpl(String fieldName, ISortField.SortOrder order)
	{
		this.fieldName = fieldName;
		this.order = order;
	}

	@Override
	public String getField()
	{
		return fieldName;
	}

	@Override
	public void setField(String field)
	{
		this.fieldName = field;
	}

	@Override
	public ISortField.SortOrder getOrder()
	{
		return order;
	}

	@Override
	public void setOrder(ISortField.SortOrder order)
	{
		this.order = order;
	}
}
