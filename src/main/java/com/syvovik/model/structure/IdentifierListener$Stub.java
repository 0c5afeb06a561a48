package com.syvovik.model.structure;

public class IdentifierListener$Stub implements IdentifierListener
{
	@Override
	public void identifierChanged(TypedIdentifier previous, TypedIdentifier current)
	{
	   // empty
	}
	@Override
	public void identifierAdded(TypedIdentifier identifier)
	{
	   // empty
	}
	@Override
	public void identifierRemoved(TypedIdentifier identifier)
	{
	   // empty
	}
}
