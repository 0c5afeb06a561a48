/*
 * Concrete general component element with no properties beyond the component and key it inherits
 * from AbstractComponentElement. It supplies a 15-pixel default size, a copy() built on the copy
 * constructor, and a type name computed once at class load.
 */
package com.syvovik.model.structure.impl.components;

import com.syvovik.model.structure.ChildReportElement;
import com.syvovik.model.structure.Length;
import com.syvovik.model.structure.basic.IComponent;

public final class Component extends AbstractComponentElement implements IComponent
{			
	public Component()
	{
	}
	
	/**
	 * Copies only what AbstractComponentElement copies, so the component object is shared with the
	 * source.
	 */
	public Component(Component element)
	{
		super(element);
	}
	
	@Override
	protected Length computeDefaultHeight()
	{
		return new Length(15.0F, Length.UNIT_PIXEL);
	}

	@Override
	protected Length computeDefaultWidth()
	{
		return new Length(15.0F, Length.UNIT_PIXEL);
	}

	@Override
	public ChildReportElement copy()
	{
		return new Component(this);
	}

	private static final String typeName;
	
	/**
	 * Uses the same five-position XOR scheme as the other elements but with its own key bytes;
	 * getTypeName returns the interned result.
	 */
	static
	{
		char[] chars;
		int i, length;		
		
		chars = "".toCharArray();
		
		// Each character is XOR-ed with a key that repeats every five characters.
		for(i = 0, length = chars.length; i < length; ++i)
		{
			switch(i % 5)
			{
				case 0:
					chars[i] ^= 110;
					break;
				case 1:
					chars[i] ^= 41;
					break;
				case 2:
					chars[i] ^= 14;
					break;
				case 3:
					chars[i] ^= 47;
					break;
				default:
					chars[i] ^= 19;
					break;
			}
		}
		
		typeName = new String(chars).intern();
	}
	
	@Override
	public String getTypeName()
	{		
		return typeName;
	}	
}
