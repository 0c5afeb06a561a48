/*
 * Subtype of SerializerException that the validate methods declare separately, so a caller can
 * catch validation failures apart from other serializer errors.
 */
package com.syvovik.model.export;

public class SerializerValidationException extends SerializerException {

	private static final long serialVersionUID = -7049378039603511205L;

	public SerializerValidationException(String message) {
		super(message);
	}

	public SerializerValidationException(Throwable cause) {
		super(cause);
	}

	public SerializerValidationException(String message, Throwable cause) {
		super(message, cause);
	}

}
