/*
 * A sub-dataset group with its own name and group expression string, both kept in fields of this
 * class. The setters replace them without notifying anyone.
 */
package com.syvovik.model.data.impl;

import com.syvovik.model.data.ISubDatasetGroup;
import com.syvovik.model.structure.impl.Group;

public class SubDatasetGroupImpl extends Group implements ISubDatasetGroup
{
	private String name = "";

	private String groupExpression = "";

	public SubDatasetGroupImpl(String name, String groupExpression)
	{
		this.name = name;
		this.groupExpression = groupExpression;
	}

	@Override
	public String getName()
	{
		return name;
	}

	@Override
	public void setName(String name)
	{
		this.name = name;
	}

	@Override
	public String getGroupExpression()
	{
		return groupExpression;
	}

	@Override
	public void setGroupExpression(String groupExpression)
	{
		this.groupExpression = groupExpression;
	}
}
