/*
 * Represents a group of report elements tied to one parent element and one report document, and
 * reports fixed identifier and type-name strings. Both references are set once by a constructor
 * and never change afterwards. copy() builds a new group through the copy constructor, which hands
 * the source to the container base and takes over the source's parent element and document.
 */
package com.syvovik.model.structure.impl;

import com.syvovik.model.structure.IElementGroup;
import com.syvovik.model.structure.ReportDocument;
import com.syvovik.model.structure.ReportElement;
import com.syvovik.model.structure.base.AbstractReportElementContainer;

public final class ElementGroup extends AbstractReportElementContainer implements IElementGroup {

	/**
	 * The report element of the element group.
	 */
	private final ReportElement element;

	/**
	 * The report document of the element group.
	 */
	private final ReportDocument document;

	/**
	 * The copy refers to the same parent element and document objects that the source returns, so
	 * both groups share them.
	 */
	public ElementGroup(IElementGroup other) {
		super(other);
		this.element = other.getParentElement();
		this.document = other.getDocument();
	}
	
	public ElementGroup(ReportElement element, ReportDocument document) {
		super();
		this.element = element;
		this.document = document;
	}

	@Override
	public ReportDocument getDocument() {
		return this.document;
	}

	@Override
	public ReportElement getParentElement() {
		return this.element;
	}

	@Override
	public String getIdentifier() {
		return ElementGroup.ELEMENT_GROUP_STRINGS[0];
	}
	
	@Override
	public String getTypeName() {
		return ElementGroup.ELEMENT_GROUP_STRINGS[1];
	}
	
	@Override
	public IElementGroup copy() {
		return new ElementGroup(this);
	}

	/**
	 * Index 0 is returned by getIdentifier and index 1 by getTypeName, so reordering the entries
	 * swaps those two results.
	 */
	private static final String[] ELEMENT_GROUP_STRINGS = new String[] {
		/* 0 */ "",
		/* 1 */ "",
	};
	
	// decodes all strings referenced here
	static {
		for (int j=0;j<ELEMENT_GROUP_STRINGS.length; ++j) {
			char[] chars = ELEMENT_GROUP_STRINGS[j].toCharArray();
			for (int i=0;i<chars.length; ++i) {
				int mask = 0;
				switch (i%5) {
				case 0 :
					mask = 0x2B; break;
				case 1 :
					mask = 0x3B; break;
				case 2 :
					mask = 0x39; break;
				case 3:
					mask = 0x2A; break;
				default:
					mask = 0x31; break;
				}
				chars[i] = (char) (chars[i] ^ mask);
			}
			ELEMENT_GROUP_STRINGS[j] = new String(chars).intern();
		}
	}
}
