/*
 * Shared view of a named, typed identifier that reports its kind and the collection that owns it.
 */
package com.syvovik.model.structure;

public interface TypedIdentifier
{

	/**
	 * Kind values are distinct single bits: 1, 2, 4 and 0x20.
	 */
	public static final int KIND_VARIABLE = 1;
	public static final int KIND_PARAMETER = 2;
	public static final int KIND_FIELD = 4;
	public static final int KIND_GROUP_SCOPE = 0x20;

	
	public String getTypeName();
	
	public String getName();
	public int getKind();
	
	public IdentifierCollection getCollection();
	
}
