package com.obtatec.database.framework;

/**
 * Checked failure of a database operation, e.g. when closing a database.
 */
public class DatabaseException extends Exception {
    private static final long serialVersionUID = 1L;
}
