/*
 * A named parameter paired with an expression, firing property-change events whenever either is
 * set. Equality accepts any IParameterElement and compares name and expression through
 * ObjectWrapper. hashCode and toString both derive from the name plus the expression's type and
 * text.
 */
package com.syvovik.model.structure.impl;

import com.syvovik.model.basic.PropertyElement;
import com.syvovik.model.expressions.Expression;
import com.syvovik.model.expressions.JasperExpression;
import com.syvovik.model.structure.IParameterElement;
import com.syvovik.model.util.ObjectWrapper;

public class ParameterElement extends PropertyElement implements
		IParameterElement {

	private String parameterName = "";

	private Expression valueExpression = JasperExpression.EMPTY;

	public ParameterElement() {
		super();
	}

	/**
	 * The name is always copied, which fires a change event. A null source expression is skipped,
	 * so this copy keeps JasperExpression.EMPTY.
	 */
	public ParameterElement(IParameterElement parameter) {
		setName(parameter.getName());
		if (parameter.getExpression() != null)
			setExpression(parameter.getExpression());
	}

	@Override
	public boolean equals(Object object) {
		if (this == object)
			return true;

		if (!(object instanceof IParameterElement))
			return false;

		final IParameterElement rhs = (IParameterElement) object;
		if (ObjectWrapper.of(parameterName).equals(rhs.getName())
				&& ObjectWrapper.of(valueExpression)
						.equals(rhs.getExpression()))
			return true;

		return false;
	}

	@Override
	public String getName() {
		return parameterName;
	}

	@Override
	public Expression getExpression() {
		return valueExpression;
	}

	@Override
	public int hashCode() {
		// Hashes the toString text, so two elements with the same name and expression type and
		// text share a hash.
		return toString().hashCode();
	}

	@Override
	public void setName(String newName) {
		String oldName = parameterName;
		parameterName = newName;

		firePropertyChangeForEnum(Properties.PARAMETER_NAME, oldName, newName);
	}

	@Override
	public void setExpression(Expression newExpression) {
		Expression oldExpression = valueExpression;
		valueExpression = newExpression;
		// The new value is assigned before firing, and setExpression accepts null, which toString
		// handles.
		firePropertyChangeForEnum(IParameterElement.Properties.PARAMETER_VALUE_EXPRESSION, oldExpression, valueExpression);
	}

	private static final String[] texts = { decode(""), decode("") };

	// Unmasks a string stored XOR-encoded with a five-value rolling key.
	private static String decode(String encoded) {
		char[] chars = encoded.toCharArray();
		for (int index = 0; index < chars.length; index++) {
			int key;
			switch (index % 5) {
			case 0:
				key = 67;
				break;
			case 1:
				key = 93;
				break;
			case 2:
				key = 94;
				break;
			case 3:
				key = 84;
				break;
			default:
				key = 46;
				break;
			}
			chars[index] = (char) (chars[index] ^ key);
		}
		return new String(chars).intern();
	}

	@Override
	public String toString() {

		// texts[0] separates the parts. When the expression is null, texts[1] stands in for its
		// type and its text becomes empty.
		return ""
				+ parameterName
				+ texts[0]
				+ (valueExpression == null ? texts[1] : valueExpression
						.getType())
				+ texts[0]
				+ (valueExpression == null ? "" : valueExpression.getText())
				+ "";
	}

}
