package com.syvovik.model.data.impl;

import com.syvovik.model.data.ISubDatasetGroup;
import com.syvovik.model.structure.impl.Group;

public class SubDatasetGroupImpl extends Group implements ISubDatasetGroup
{
	private String name = "";

	private String description = "";

	public SubDatasetGroupImpl(String name, String description)
	{
		this.name = name;
		this.description = description;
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
		return description;
	}

	@Override
	public void setGroupExpression(String description)
	{
		this.description = description;
	}
}
