/*
 * Holds a resource bundle base name and the handling for a missing resource. The no-argument
 * constructor uses an empty base name. It and the one-argument constructor set the missing type to
 * NULL.
 */
package com.syvovik.model.data.impl;

import com.syvovik.model.structure.ResourceMissingType;

public class ResourceBundleSupport
{
	private String baseName;

	private ResourceMissingType missingType;

	public ResourceBundleSupport()
	{
		this("");
	}

	public ResourceBundleSupport(String baseName)
	{
		this.baseName = baseName;
		this.missingType = ResourceMissingType.NULL;
	}

	public ResourceBundleSupport(String baseName, ResourceMissingType missingType)
	{
		this.baseName = baseName;
		this.missingType = missingType;
	}

	public String getBaseName()
	{
		return baseName;
	}

	public void setBaseName(String baseName)
	{
		this.baseName = baseName;
	}

	public ResourceMissingType getMissingType()
	{
		return missingType;
	}

	public void setMissingType(ResourceMissingType missingType)
	{
		this.missingType = missingType;
	}
}
