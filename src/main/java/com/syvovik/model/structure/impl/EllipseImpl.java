/*
 * Ellipse report element whose type name is a string decoded once when the class loads and whose
 * default size is 15 by 15 pixels; copy() duplicates it through the copy constructor.
 */
package com.syvovik.model.structure.impl;

import com.syvovik.model.structure.ChildReportElement;
import com.syvovik.model.structure.Length;
import com.syvovik.model.structure.basic.Ellipse;

final class EllipseImpl extends AbstractGraphicReportElement implements com.syvovik.model.structure.basic.Ellipse {

	private static final String ELEMENT_NAME;
	
	// decodes the element name
	static {
		char[] chars = "".toCharArray();
			for (int i=0;i<chars.length; ++i) {
				int mask = 0;
				// The mask repeats every five characters: indexes 0 and 5 use 0x33, indexes 1 and
				// 6 use 0x6D, and so on; applying the same XOR twice gives back the input.
				switch (i%5) {
				case 0 :
					mask = 0x33; break;
				case 1 :
					mask = 0x6D; break;
				case 2 :
					mask = 0x66; break;
				case 3:
					mask = 0x1E; break;
				default:
					mask = 0x60; break;
				}
				chars[i] = (char) (chars[i] ^ mask);
			}
			ELEMENT_NAME = new String(chars).intern();
	}
	
	
	public EllipseImpl() {
		super();
	}

	public EllipseImpl(Ellipse other) {
		super(other);
	}
	
	@Override
	public String getTypeName() {
		return EllipseImpl.ELEMENT_NAME;
	}
	
	@Override
	public ChildReportElement copy() {
		return new EllipseImpl(this);
	}

	@Override
	protected Length computeDefaultHeight() {
		return new Length(15f, Length.UNIT_PIXEL);
	}

	@Override
	protected Length computeDefaultWidth() {
		return new Length(15f, Length.UNIT_PIXEL);
	}
}
