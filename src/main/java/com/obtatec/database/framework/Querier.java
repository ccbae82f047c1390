package com.obtatec.database.framework;

import android.database.Cursor;

/**
 * Reads the whole table for a cache.
 */
public interface Querier {
    Cursor query();
}
