package com.obtatec.database.framework;

/**
 * Unchecked failure of the framework: a bad config or query, or a checked failure rethrown.
 */
public class DatabaseRuntimeException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public DatabaseRuntimeException(String message) {
        super(message);
    }

    public DatabaseRuntimeException(Throwable cause) {
        super(cause);
    }
}
