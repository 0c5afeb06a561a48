/*
 * Lets callers ask whether a named action is enabled and pass a message to show.
 */
package com.syvovik.model.common;

public interface UserInterface {
	boolean isEnabled(String action);

	void notify(String message);
}
