/*
 * Checked exception declared by datasource, connection and query operations; it carries a message
 * and optionally a cause.
 */
package com.syvovik.model.newds;

public class DatasourceException extends Exception {

    private static final long serialVersionUID = -3358348084530855577L;
    public static boolean debugEnabled = false;

    public DatasourceException(String message) {
        super(message);
    }

    public DatasourceException(String message, Throwable cause) {
        super(message, cause);
    }
}
