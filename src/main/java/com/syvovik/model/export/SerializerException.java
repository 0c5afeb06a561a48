/*
 * Checked exception that the serializer and deserializer contracts throw; its three constructors
 * pass a message, a cause, or both straight to Exception.
 */
package com.syvovik.model.export;

public class SerializerException extends Exception {

	private static final long serialVersionUID = -888624257874800777L;

    public static boolean	debugEnabled = false;

    public SerializerException(String message) {
        super(message);
    }

    public SerializerException(Throwable cause) {
        super(cause);
    }

    public SerializerException(String message, Throwable cause) {
        super(message, cause);
    }

}
