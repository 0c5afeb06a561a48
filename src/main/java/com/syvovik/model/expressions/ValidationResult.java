/*
 * Collects validation messages and tracks the highest severity added, starting from Severity.OK.
 * Every add method, including mergeFrom, goes through addValidationMessage, which stores the
 * message and raises the running severity.
 */
package com.syvovik.model.expressions;

import com.syvovik.model.util.Severity;

import java.util.Set;
import java.util.TreeSet;

public final class ValidationResult {
	/**
	 * Sorted by ValidationMessage.compareTo, so getMessages returns messages by severity and then
	 * by text, and a second message with the same severity and text is dropped.
	 */
	private final Set<ValidationMessage> messages = new TreeSet<ValidationMessage>();

	private Severity severity;

	public ValidationResult() {
		severity = Severity.OK;
	}

	public void addMessage(Severity severity, String pattern) {
		addValidationMessage(new ValidationMessage(severity, pattern, new Expression[0]));
	}

	public void addMessageWithExpression(Severity severity, String pattern, Expression expression) {
		addValidationMessage(new ValidationMessage(severity, pattern, new Expression[] { expression }));
	}

	public void addMessageWithExpressions(Severity severity, String pattern, Expression[] expressions) {
		addValidationMessage(new ValidationMessage(severity, pattern, expressions));
	}

	public void addValidationMessage(ValidationMessage m) {
		messages.add(m);
		// The severity only rises. A dropped duplicate has a severity that is already counted, so
		// it leaves the severity unchanged.
		severity = Severity.max(severity, m.getSeverity());
	}

	public ValidationMessage[] getMessages() {
		ValidationMessage[] result = new ValidationMessage[messages.size()];
		messages.toArray(result);
		return result;
	}

	public Severity getSeverity() {
		return severity;
	}

	public boolean hasMessages() {
		return messages.size() != 0;
	}

	/**
	 * A null argument is ignored. Each message is added one at a time, so the severity here is
	 * raised as well.
	 */
	public void mergeFrom(ValidationResult result) {
		if (result == null)
			return;
		for (ValidationMessage m : result.getMessages()) {
			addValidationMessage(m);
		}
	}

	public String getMessagesText() {
		ValidationMessage[] list = getMessages();
		StringBuffer sb = new StringBuffer();
		for (ValidationMessage m : list) {
			// A newline follows every message, so three messages give three lines and an empty
			// result gives an empty string.
			sb.append(m.getText()).append('\n');
		}
		return sb.toString();
	}

}
