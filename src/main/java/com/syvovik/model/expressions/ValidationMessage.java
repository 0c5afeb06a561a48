/*
 * Holds one validation finding: a severity, a MessageFormat pattern and the expressions that fill
 * its placeholders. The text is built again on each call to getText, which formats every
 * expression through the shared DefaultExpressionFormatter. Ordering compares severity first and
 * rendered text second, and the sorted set in ValidationResult uses that order.
 */
package com.syvovik.model.expressions;

import com.syvovik.model.expressions.formatter.DefaultExpressionFormatter;
import com.syvovik.model.util.Severity;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public final class ValidationMessage implements Comparable<ValidationMessage> {
	private final Severity severity;

	private final MessageFormat format;

	private final Expression[] expressions;

	private final DefaultExpressionFormatter formatter = DefaultExpressionFormatter.INSTANCE;

	/**
	 * Instantiates a new validation message.
	 * 
	 * @param aSeverity
	 *            the severity
	 * @param pattern
	 *            the pattern
	 * @param args
	 *            the args
	 */
	public ValidationMessage(Severity aSeverity, String pattern, Expression[] args) {
		// The array is stored as given, and getText walks it on every call, so a null array makes
		// getText throw.
		this.expressions = args;
		this.severity = aSeverity;
		// The pattern is parsed here, so a malformed pattern fails at construction with
		// IllegalArgumentException rather than when the text is rendered.
		format = new MessageFormat(pattern);
	}

	/**
	 * Gets the text.
	 * 
	 * @return the text
	 */
	public String getText() {
		List<String> list = new LinkedList<String>();
		for (Expression expression : expressions) {
			// Each expression's formatted string becomes the argument at the same position; for
			// the pattern "{0} is undefined" with one expression, the formatted expression
			// replaces {0}.
			list.add(formatter.format(expression));
		}
		return format.format(list.toArray());
	}

	/**
	 * Gets the severity.
	 * 
	 * @return the severity
	 */
	public Severity getSeverity() {
		return severity;
	}

	@Override
	public int compareTo(ValidationMessage o) {
		// Messages with the same severity and the same rendered text compare as 0, so the TreeSet
		// in ValidationResult keeps only one of them.
		int order = getSeverity().compareTo(o.getSeverity());
		return order != 0 ? order : getText().compareTo(o.getText());
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof ValidationMessage)) {
			return false;
		}
		ValidationMessage o = (ValidationMessage) obj;
		// Unlike compareTo, this compares the parsed formats and the expressions element by
		// element, not the rendered text.
		return getSeverity() == o.getSeverity() && format.equals(o.format) && Arrays.equals(expressions, o.expressions);
	}

	@Override
	public int hashCode() {
		return getText().hashCode() ^ getSeverity().ordinal();
	}

}
