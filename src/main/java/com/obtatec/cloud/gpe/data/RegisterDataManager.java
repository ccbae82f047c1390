/*
 * Persists RegisterData records in the app_register table through the database framework, one row
 * per package name. The constructor obtains the table from the given Database using the schema
 * built in getConfig, and every other method works on that handle. Writes map the bean's three
 * fields into ContentValues; update and delete match rows by package name. Reads turn each cursor
 * row back into a fresh RegisterData and close the cursor in a finally block.
 */
package com.obtatec.cloud.gpe.data;

import static com.obtatec.database.framework.Column.Attribute.INTEGER;
import static com.obtatec.database.framework.Column.Attribute.STRING;
import static com.obtatec.database.framework.DatabaseUtils.closeCursor;
import static com.obtatec.database.framework.query.Where.SingleType.EQUALS;
import static com.obtatec.database.framework.query.Where.obtain;

import android.content.ContentValues;
import android.database.Cursor;

import com.obtatec.cloud.gpe.core.common.bean.RegisterData;
import com.obtatec.cloud.gpe.utils.LogUtils;
import com.obtatec.database.framework.Column;
import com.obtatec.database.framework.Database;
import com.obtatec.database.framework.Table;
import com.obtatec.database.framework.TableConfig;
import com.obtatec.database.framework.query.Where;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RegisterDataManager {

    private static final String TAG = RegisterDataManager.class.getSimpleName();

    private static final String TABLE_NAME = "app_register";
    private static final String COLUMN_PACKAGENAME = "packagename";
    private static final String COLUMN_STATE = "state";
    private static final String COLUMN_RID = "rid";

    /**
     * Set once in the constructor; every read and write goes through this handle.
     */
    private Table mTable;

    /**
     * getTable receives the schema from getConfig, so the column names declared there must match
     * the constants used by every query below.
     */
    public RegisterDataManager(Database db) {
        mTable = db.getTable(getConfig());
    }

    private TableConfig getConfig() {
        TableConfig.Builder builder = new TableConfig.Builder();
        builder.setName(TABLE_NAME);

        Column.Builder columnBuilder = new Column.Builder();
        columnBuilder.setColumnName(COLUMN_PACKAGENAME).setAttribute(STRING);
        builder.addColumn(columnBuilder.build());
        columnBuilder.setColumnName(COLUMN_RID).setAttribute(STRING)
                .setIndexName("register_rid");
        builder.addColumn(columnBuilder.build());
        // state is declared NOT NULL with default 0, a value none of the RegisterData state
        // constants use.
        columnBuilder.setColumnName(COLUMN_STATE).setAttribute(INTEGER)
                .setNotNull(true).setDefaultValue("0");
        builder.addColumn(columnBuilder.build());

        // Package name is the primary key, which is what lets update, delete and
        // queryByPackagename each target a single row by it.
        builder.setPrimaryKey(COLUMN_PACKAGENAME);
        builder.setIndexKey(COLUMN_RID);
        return builder.build();
    }

    /**
     * Writes all three fields, with the package name as the key, and returns the long reported by
     * mTable.insert.
     */
    public long insert(RegisterData data) {
        LogUtils.trace(data + "");

        ContentValues cv = new ContentValues();
        cv.put(COLUMN_PACKAGENAME, data.getPackagename());
        cv.put(COLUMN_STATE, data.getState());
        cv.put(COLUMN_RID, data.getRid());
        return mTable.insert(cv);
    }

    /**
     * Only state and rid are written; the package name serves only as the match key, so a record
     * cannot be renamed through update.
     */
    public int update(RegisterData data) {
        LogUtils.trace(data + "");
        ContentValues cv = new ContentValues();
        cv.put(COLUMN_STATE, data.getState());
        cv.put(COLUMN_RID, data.getRid());
        Where where = obtain(EQUALS, COLUMN_PACKAGENAME, data.getPackagename());
        return mTable.update(cv, where);
    }

    /**
     * Only the package name of data is used; its state and rid are ignored.
     */
    public int delete(RegisterData data) {
        LogUtils.trace(data + "");
        Where where = obtain(EQUALS, COLUMN_PACKAGENAME, data.getPackagename());
        return mTable.delete(where);
    }

    public RegisterData queryByPackagename(String packagename) {
        Where where = obtain(EQUALS, COLUMN_PACKAGENAME, packagename);
        return queryByColumn(where);
    }

    /**
     * rid is not the primary key, so more than one row could match; queryByColumn then returns the
     * first one the cursor yields.
     */
    public RegisterData queryByRid(String rid) {
        Where where = obtain(EQUALS, COLUMN_RID, rid);
        return queryByColumn(where);
    }

    /**
     * Returns null rather than an empty list when nothing matches, so callers of both lookup
     * methods must check for null.
     */
    private RegisterData queryByColumn(Where where) {
        LogUtils.trace(where + "");
        List<RegisterData> list = query(where);
        return list == null || list.isEmpty() ? null : list.get(0);
    }

    /**
     * Counts every row the unfiltered query returns, without checking whether each row has a rid.
     */
    public int getRidCount() {
        Cursor cursor = null;
        try {
            cursor = mTable.query();
            return cursor.getCount();
        } finally {
            closeCursor(cursor);
        }
    }

    public List<RegisterData> query() {
        LogUtils.trace();
        return query(null);
    }

    /**
     * A null where is passed to mTable.query to mean all rows, as query() does. An empty result
     * returns the immutable Collections.emptyList(), so callers must not add to it; otherwise an
     * ArrayList sized to the cursor count is filled.
     */
    private List<RegisterData> query(Where where) {
        Cursor cursor = null;
        try {
            cursor = mTable.query(where);
            int size = cursor.getCount();
            if (size == 0)
                return Collections.emptyList();

            List<RegisterData> list = new ArrayList<RegisterData>(size);
            // Column indexes are resolved once before the loop; getColumnIndexOrThrow throws
            // IllegalArgumentException if a column is absent instead of returning -1.
            final int idxState = cursor.getColumnIndexOrThrow(COLUMN_STATE);
            final int idxPackagename = cursor
                    .getColumnIndexOrThrow(COLUMN_PACKAGENAME);
            final int idxRid = cursor.getColumnIndexOrThrow(COLUMN_RID);
            RegisterData data;
            for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor
                    .moveToNext()) {
                data = new RegisterData();
                data.setState(cursor.getInt(idxState));
                data.setPackagename(cursor.getString(idxPackagename));
                data.setRid(cursor.getString(idxRid));
                LogUtils.d(TAG, data.toString());
                list.add(data);
            }
            return list;
        } finally {
            closeCursor(cursor);
        }
    }

}
