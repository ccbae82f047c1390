/*
 * Static helpers that build DROP TABLE, CREATE TABLE and CREATE INDEX statements by string
 * concatenation. Each statement is logged and then run with execSQL. Names and column definitions
 * are inserted verbatim, without quoting.
 */
package solid.db;

import android.database.sqlite.SQLiteDatabase;

import solid.util.L;

public final class TableHelper {
    private static final String TAG = "EPG_SQLite";

    private TableHelper() {
    }

    public static void dropTable(SQLiteDatabase db, String tableName) {
        StringBuilder sb = new StringBuilder();
        // drop table
        sb.append("DROP TABLE IF EXISTS ").append(tableName);
        L.v(TAG, "drop table " + tableName + " SQL: " + sb.toString());
        db.execSQL(sb.toString());
    }

    /**
     * columns is a flat array of name and type pairs, so its length must be even. {"id","INTEGER
     * PRIMARY KEY","name","TEXT"} on table t gives "CREATE TABLE t (id INTEGER PRIMARY KEY, name
     * TEXT)". Constraints follow the columns, each after a comma. The statement has no IF NOT
     * EXISTS, so the table must not exist yet.
     */
    public static void createTable(SQLiteDatabase db,
                                   String tableName,
                                   String[] columns,
                                   String[] constraints,
                                   String[] indexColumns) {
        StringBuilder sb = new StringBuilder();

        // create table
        sb.append("CREATE TABLE ").append(tableName).append(" (");
        for (int i = 0; i < columns.length; i = i + 2) {
            if (i > 0) {
                sb.append(", ");
            }
            sb.append(columns[i]).append(" ").append(columns[i + 1]);
        }
        if (constraints != null) {
            for (String constraint : constraints) {
                sb.append(", ");
                sb.append(constraint);
            }
        }
        sb.append(")");
        L.v(TAG, "create table " + tableName + " SQL: " + sb.toString());
        db.execSQL(sb.toString());

        // create indexes
        if (indexColumns != null && indexColumns.length > 0) {
            for (String indexColumn : indexColumns) {
                // The same builder is cleared and reused for each index statement.
                sb.setLength(0);
                sb.append("CREATE INDEX ").append(getIndexName(tableName, indexColumn));
                sb.append(" ON ").append(tableName);
                sb.append(" (").append(indexColumn).append(")");

                L.v(TAG, "create index for table " + tableName + " SQL: " + sb.toString());
                db.execSQL(sb.toString());
            }
        }
    }

    /**
     * Example: ("user", "name") gives "idx_user_name", which is also the name createTable uses for
     * that index.
     */
    public static String getIndexName(String tableName, String indexName) {
        return "idx_" + tableName + "_" + indexName;
    }
}
