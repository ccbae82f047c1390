/*
 * SQLiteOpenHelper base that builds its schema from the TableContact array a subclass returns from
 * getTables. Creating the database creates every table in array order. Both upgrade and downgrade
 * drop every listed table and create it again, so any version change discards the stored rows.
 * Failures during upgrade or downgrade are logged and swallowed instead of propagating to
 * SQLiteOpenHelper.
 */
package solid.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQuery;

import solid.util.L;

public abstract class AbsDbOpenHelper extends SQLiteOpenHelper {
    private static final String TAG = "EPG_AbsDbOpenHelper";

    private String name;
    private TableContact[] tableContacts;

    public AbsDbOpenHelper(Context context, String name, int version) {
        super(context, name, createCursorFactory(), version);
        this.name = name;
        // getTables runs from this constructor before the subclass constructor body, so an
        // override must not rely on the subclass's own instance fields.
        tableContacts = getTables();
    }

    /**
     * Factory that hands out a plain SQLiteCursor for every query on this database.
     */
    private static SQLiteDatabase.CursorFactory createCursorFactory() {
        return new SQLiteDatabase.CursorFactory() {
            @Override
            public Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver masterQuery,
                                    String editTable, SQLiteQuery query) {
                return new SQLiteCursor(masterQuery, editTable, query);
            }
        };
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        L.i(TAG, "create db " + name);
        createTables(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        try {
            L.i(TAG, "upgrade db " + name + " from " + oldVersion + " to " + newVersion);
            // Tables are all dropped before any is created, so a table listed twice is not left
            // with a half-built copy.
            dropTables(db);
            createTables(db);
        } catch (Exception e) {
            // Because the exception is caught here, SQLiteOpenHelper sees the upgrade as finished
            // even if only some tables were rebuilt.
            L.e(TAG, "upgrade db error: " + e.toString());
        }
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        try {
            L.i(TAG, "downgrade db " + name + " from " + oldVersion + " to " + newVersion);
            dropTables(db);
            createTables(db);
        } catch (Exception e) {
            L.e(TAG, "downgrade db error: " + e.toString());
        }
    }

    protected String getName() {
        return name;
    }

    private void createTables(SQLiteDatabase db) {
        // An empty array creates nothing and leaves the database without tables.
        for (TableContact table : tableContacts) {
            L.i(TAG, "create table " + table.name());
            table.create(db);
        }
    }

    private void dropTables(SQLiteDatabase db) {
        for (TableContact table : tableContacts) {
            L.i(TAG, "drop table " + table.name());
            table.drop(db);
        }
    }

    protected abstract TableContact[] getTables();
}
