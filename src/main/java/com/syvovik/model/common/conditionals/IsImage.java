/*
 * Matches elements by the name getTypeName reports rather than by class. The static initializer
 * builds typeName once, XOR-ing each character with a key chosen by its index modulo five.
 */
package com.syvovik.model.common.conditionals;

import com.syvovik.model.common.Conditional;
import com.syvovik.model.structure.ReportElement;

public final class IsImage implements Conditional {
	private static final String typeName;

	static {
		// XOR-decodes the type name
		final char[] chars = "".toCharArray();
		for (int i = 0; i < chars.length; i++) {
			final int key;
			switch (i % 5) {
			case 0:
				key = 115;
				break;
			case 1:
				key = 15;
				break;
			case 2:
				key = 69;
				break;
			case 3:
				key = 113;
				break;
			default:
				key = 2;
				break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		typeName = new String(chars).intern();
	}

	@Override
	public boolean matches(ReportElement reportElement) {
		// The null check lets a null element give false; a non-null element whose getTypeName
		// returns null would throw NullPointerException.
		if (reportElement != null)
			return reportElement.getTypeName().equals(typeName);
		return false;
	}

}
