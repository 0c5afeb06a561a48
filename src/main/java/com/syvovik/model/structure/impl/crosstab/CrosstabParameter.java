/*
 * Represents a crosstab parameter: the base Parameter's name, value class, prompting flag and
 * optional description, plus an expression. Setting that expression fires a VALUE_EXPRESSION
 * change with the old and new values.
 */
package com.syvovik.model.structure.impl.crosstab;

import com.syvovik.model.expressions.JasperExpression;
import com.syvovik.model.structure.Parameter;
import com.syvovik.model.structure.crosstab.ICrosstabParameter;

public class CrosstabParameter
		extends
		Parameter
		implements
		ICrosstabParameter
{

	private JasperExpression expression;

	public CrosstabParameter(
			String name,
			String valueClassName,
			boolean forPrompting,
			String description)
	{
		super(name, valueClassName, forPrompting, description);
	}

	public CrosstabParameter(
			String name,
			String valueClassName,
			boolean forPrompting)
	{
		// This constructor takes no description and leaves the base class to handle it.
		super(name, valueClassName, forPrompting);
	}

	@Override
	public JasperExpression getExpression()
	{
		return expression;
	}

	@Override
	public void setExpression(
			JasperExpression expression)
	{
		JasperExpression oldValue = this.expression;
		this.expression = expression;
		// The event key comes from ICrosstabParameter.Properties rather than from the base
		// Parameter.
		firePropertyChangeForEnum(ICrosstabParameter.Properties.VALUE_EXPRESSION, oldValue, expression);
	}
}
