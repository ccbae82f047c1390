package com.obtatec.database.framework;

import android.database.Cursor;

import com.obtatec.database.framework.query.Where;

/**
 * A table described by its {@link TableConfig}. Got from {@link Database#getTable(TableConfig)}.
 */
public abstract class Table implements DatabaseExecuter {
    private final TableConfig mConfig;

    protected Table(TableConfig config) {
        mConfig = config;
    }

    public TableConfig getConfig() {
        return mConfig;
    }

    /**
     * All columns of all rows.
     */
    public Cursor query() {
        return query(null, null, null, null, null, null);
    }

    /**
     * All columns of the rows matching where.
     */
    public Cursor query(Where where) {
        return query(null, where, null, null, null, null);
    }
}
