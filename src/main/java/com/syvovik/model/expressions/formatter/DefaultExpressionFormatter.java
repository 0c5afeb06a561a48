package com.syvovik.model.expressions.formatter;

import com.syvovik.model.expressions.Expression;

/**
 * Formats expressions for display: an expression is shown by its text.
 */
public final class DefaultExpressionFormatter {
	/**
	 * Holds no state, so one shared instance serves all callers. The private constructor keeps it
	 * the only one.
	 */
	public static final DefaultExpressionFormatter INSTANCE = new DefaultExpressionFormatter();

	private DefaultExpressionFormatter() {
	}

	/**
	 * Formats the expression.
	 * 
	 * @param expression
	 *            the expression, may be null
	 * @return the text of the expression, or an empty string for null
	 */
	public String format(Expression expression) {
		// An expression without text also yields an empty string, never null.
		if (expression == null || expression.getText() == null) {
			return "";
		}
		return expression.getText();
	}
}
