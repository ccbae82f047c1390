/*
 * Builds and opens an SQLite database through an SQLiteOpenHelper and creates tables lazily when
 * asked. The first call to newTable for a given config checks that it has columns and primary
 * keys, then either issues "create table" and "create index" statements or, if the table already
 * exists, adds only the columns and indexes it lacks. The returned SQLTable runs its inserts,
 * updates, deletes and queries through the inner SQLiteFunction, which shares the same helper.
 * Transaction calls and close also go to that helper. Its create and upgrade callbacks only log,
 * so the schema comes from newTable calls alone.
 */
package com.obtatec.database.framework;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.obtatec.cloud.gpe.utils.LogUtils;

import java.util.List;
import java.util.Set;

/**
 * 数据库引擎.
 *
 */
public final class SQLDatabase extends AbstractDatabase {
    private static final String TAG = SQLDatabase.class.getSimpleName();
    /**
     * Source of every SQLiteDatabase handle used here; each operation asks it for the writable or
     * readable database again instead of keeping one open.
     */
    private SQLiteOpenHelper mHelper;
    /**
     * Handed to every SQLTable this engine creates, so all tables reach the database through the
     * same helper.
     */
    private DatabaseFunction mFunction;

    /**
     *
     * @param context 上下文
     * @param helper 数据库操作类
     */
    public SQLDatabase(final Context context, final SQLiteOpenHelper helper) {
        // The helper is shared with the SQLiteFunction created next, so closing it through close()
        // affects every table made here.
        mHelper = helper;
        mFunction = new SQLiteFunction(mHelper);
    }

    /**
     * 创建引擎时调用此构造函数.
     *
     * @param context   上下文
     * @param filename  数据库文件名
     * @param version   版本号
     */
    public SQLDatabase(final Context context, final String filename, final int version) {
        // The file name is passed straight to SQLiteOpenHelper, which resolves a bare name inside
        // the app's database directory.
        this(context, new DatabaseHelper(context, filename, version));
    }

    @Override
    public boolean isTableExist(final String tableName) {
        return DatabaseUtils.isTableExist(mHelper, tableName);
    }

    @Override
    public void deleteTable(final String tableName) {
        DatabaseUtils.deleteTable(mHelper, tableName);
    }

    @Override
    public boolean isIndexExist(final String tableName, final String index) {
        return DatabaseUtils.isIndexExist(mHelper, tableName, index);
    }

    @Override
    public void close() throws DatabaseException {
        // Closes any database the helper has opened; a later operation reopens it through
        // getWritableDatabase or getReadableDatabase.
        mHelper.close();
    }

    @Override
    public void beginTransaction() {
        // Usual SQLiteDatabase order: beginTransaction, then setTransactionSuccessful once the
        // work is done, then endTransaction, which commits only if the transaction was marked
        // successful and otherwise rolls back.
        mHelper.getWritableDatabase().beginTransaction();
    }

    @Override
    public void setTransactionSuccessful() {
        mHelper.getWritableDatabase().setTransactionSuccessful();
    }

    @Override
    public void endTransaction() {
        mHelper.getWritableDatabase().endTransaction();
    }

    @Override
    public Table newTable(final TableConfig config) {
        // The schema is created or extended before the table object is returned, so the first
        // insert or query always finds the table.
        initTable(config);
        return new SQLTable(mFunction, config);
    }

    private void initTable(final TableConfig config) {

        // Both checks run before any SQL is issued, so a rejected config leaves the database
        // untouched.
        if (config.getColumnCount() == 0) {
            throw new IllegalArgumentException("Columns is empty!");
        }

        String[] primaryKeys = config.getPrimaryKeys();
        if (primaryKeys == null || primaryKeys.length == 0) {
            throw new DatabaseRuntimeException("PrimaryKeys is null!");
        }

        // An existing table is never dropped or rebuilt; it only gains what is missing, so its
        // primary keys and existing column types stay as first created.
        if (DatabaseUtils.isTableExist(mHelper, config.getName())) {
            updateTable(config);
        } else {
            createTable(config);
        }
    }

    /**
     * Columns come first because the index statements name columns that must already exist.
     */
    private void createTable(final TableConfig config) {
        LogUtils.trace();
        createColumns(config);
        createIndexex(config);
    }

    private void createColumns(final TableConfig config) {
        String createTable = getCreateTableSql(config);
        LogUtils.v(TAG, "createTable: " + createTable);
        SQLiteDatabase db = mHelper.getWritableDatabase();
        db.execSQL(createTable);
    }

    /**
     * Example: table "user" with primary key id (integer, autoincrement) and column name (string,
     * not null, default 'x') gives "create table if not exists user(id integer primary key
     * autoincrement, name text not null default 'x')".
     */
    private String getCreateTableSql(final TableConfig config) {
        List<Column> list = config.getColumns();
        String[] primary = config.getPrimaryKeys();

        StringBuilder sql = new StringBuilder();
        sql.append("create table if not exists ");
        sql.append(config.getName());
        sql.append("(");
        // One key becomes an inline "primary key" on its column, which is the only form that can
        // carry autoincrement; two or more become a trailing table constraint.
        if (primary.length == 1) {
            buildSinglePrimaryKey(config, list, primary, sql);
        } else {
            buildMuiltiPrimaryKey(list, primary, sql);
        }
        sql.append(")");
        return sql.toString();
    }

    /**
     * One index is created per index key, each on a single column, named by that column's index
     * name.
     */
    private void createIndexex(final TableConfig config) {
        String tableName = config.getName();
        String[] indexKeys = config.getIndexKeys();
        if (indexKeys == null || indexKeys.length == 0) {
            LogUtils.v(TAG, "No index on table " + tableName + ".");
            return;
        }
        SQLiteDatabase db = mHelper.getWritableDatabase();
        for (String key : indexKeys) {
            Column column = config.getColumn(key);
            String createIndex = getCreateTableIndexSql(tableName, column);
            LogUtils.v(TAG, "createIndex: " + createIndex);
            db.execSQL(createIndex);
        }
    }

    /**
     * The primary column is written first and then skipped in the loop, so it appears once even
     * though the column list also contains it.
     */
    private void buildSinglePrimaryKey(final TableConfig config,
            final List<Column> list, final String[] primary, final StringBuilder sql) {
        final Column primaryColumn = config.getColumn(primary[0]);
        columnToSql(primaryColumn, sql);
        sql.append(" primary key");
        if (primaryColumn.isAutoincrement()) {
            sql.append(" autoincrement");
        }
        String primaryColumnName = primaryColumn.getColumnName();
        for (Column column : list) {
            if (primaryColumnName.equals(column.getColumnName())) {
                continue;
            }
            sql.append(", ");
            columnToSql(column, sql);
        }
    }

    /**
     * Example: columns a (integer) and b (string) with keys {a, b} give "a integer, b text,
     * primary key (a, b)"; autoincrement is not written here.
     */
    private void buildMuiltiPrimaryKey(final List<Column> list,
            final String[] primary, final StringBuilder sql) {
        for (Column column : list) {
            columnToSql(column, sql);
            sql.append(", ");
        }
        sql.append("primary key (");
        sql.append(primary[0]);
        for (int i = 1; i < primary.length; i++) {
            sql.append(", ");
            sql.append(primary[i]);
        }
        sql.append(")");
    }

    /**
     * Example: a unique column "name" with index name "idx_name" on table "user" gives "create
     * unique index idx_name on user(name)".
     */
    private String getCreateTableIndexSql(final String talbeName, final Column column) {
        StringBuilder sql = new StringBuilder();
        sql.append("create ");
        if (column.isUnique()) {
            sql.append("unique ");
        }
        sql.append("index ");
        sql.append(column.getIndexName());
        sql.append(" on ");
        sql.append(talbeName);
        sql.append("(");
        sql.append(column.getColumnName());
        sql.append(")");
        return sql.toString();
    }

    /**
     * Same order as createTable: missing columns are added before indexes that may refer to them.
     */
    private void updateTable(final TableConfig config) {
        LogUtils.trace();
        updateColumns(config);
        updateIndexes(config);
    }

    private void updateColumns(final TableConfig config) {
        final SQLiteDatabase db = mHelper.getWritableDatabase();
        // Columns are matched by name only; a configured column whose name already exists is left
        // as it is, even if its type or constraints differ.
        Set<String> columnSet = DatabaseUtils.getAllColumns(db, config.getName());
        List<Column> columns = config.getColumns();
        for (Column column : columns) {
            if (!columnSet.contains(column.getColumnName())) {
                StringBuilder sql = new StringBuilder();
                sql.append("alter table ");
                sql.append(config.getName());
                sql.append(" add column ");
                // Each missing column gets its own "alter table ... add column" statement, built
                // with the same column text as in create table.
                db.execSQL(columnToSql(column, sql).toString());
            }
        }
    }

    private void updateIndexes(final TableConfig config) {
        String tableName = config.getName();
        String[] indexKeys = config.getIndexKeys();
        if (indexKeys == null || indexKeys.length == 0) {
            LogUtils.v(TAG, "No index on table " + tableName + ".");
            return;
        }

        final SQLiteDatabase db = mHelper.getWritableDatabase();
        // Indexes are matched by index name, so renaming a column's index name in the config
        // creates a new index without removing the old one.
        Set<String> indexSet = DatabaseUtils.getAllIndexes(db, tableName);
        LogUtils.d(TAG, "Table: " + tableName + ", Index: " + indexSet);
        for (String key : indexKeys) {
            Column column = config.getColumn(key);
            String indexName = column.getIndexName();
            if (!indexSet.contains(indexName)) {
                String createIndex = getCreateTableIndexSql(tableName, column);
                LogUtils.v(TAG, "createIndex: " + createIndex);
                db.execSQL(createIndex);
            }
        }
    }

    /**
     * Produces "name type[ not null[ default value]]"; a default is written only for not-null
     * columns and is appended as raw SQL, so text defaults must carry their own quotes.
     */
    private StringBuilder columnToSql(final Column column, final StringBuilder sql) {
        sql.append(column.getColumnName());
        sql.append(" ");
        Column.Attribute attribute = column.getAttribute();
        String attributeName = getAttributeName(attribute);
        sql.append(attributeName);
        if (column.isNotNull()) {
            sql.append(" not null");
            String defaultValue = column.getDefaultValue();
            if (defaultValue != null) {
                sql.append(" default ");
                sql.append(defaultValue);
            }
        }
        return sql;
    }

    /**
     * Maps the column attribute to an SQLite storage type; any other attribute fails before any
     * SQL is run.
     */
    private String getAttributeName(Column.Attribute attribute) {
        final String name;
        switch (attribute) {
            case INTEGER:
                name = "integer";
                break;
            case FLOAT:
                name = "float";
                break;
            case STRING:
                name = "text";
                break;
            case BLOB:
                name = "blob";
                break;
            default:
                throw new DatabaseRuntimeException("Error attribute! " + attribute);
        }
        return name;
    }

    /**
     * Bridges the Table operations to SQLiteDatabase calls, using the table's config name as the
     * SQLite table name.
     */
    private static class SQLiteFunction implements DatabaseFunction {
        private SQLiteOpenHelper mHelper;

        public SQLiteFunction(final SQLiteOpenHelper helper) {
            mHelper = helper;
        }

        @Override
        public long insert(Table table, ContentValues values) {
            // SQLiteDatabase.insert returns the new row id, or -1 if the insert fails.
            return mHelper.getWritableDatabase()
                    .insert(table.getConfig().getName(), null, values);
        }

        @Override
        public int update(Table table, ContentValues values, String whereClause,
                String[] whereArgs) {
            return mHelper.getWritableDatabase().update(table.getConfig().getName(),
                    values,
                    whereClause,
                    whereArgs);
        }

        @Override
        public int delete(Table table, String whereClause, String[] whereArgs) {
            return mHelper.getWritableDatabase()
                    .delete(table.getConfig().getName(), whereClause, whereArgs);
        }

        @Override
        public Cursor query(Table table, String[] columns, String selection, String[] selectionArgs,
                String groupBy, String having, String orderBy, String limit) {
            // Reads use the readable database, while inserts, updates and deletes use the writable
            // one.
            return mHelper.getReadableDatabase().query(table.getConfig().getName(),
                    columns,
                    selection,
                    selectionArgs,
                    groupBy,
                    having,
                    orderBy,
                    limit);
        }
    }

    private static class DatabaseHelper extends SQLiteOpenHelper {

        /**
         * 创建Helper.
         *
         * @param context   上下文
         * @param dbPath   数据库路径
         * @param version   版本号
         */
        public DatabaseHelper(final Context context, final String dbPath, final int version) {
            // A null cursor factory gives the default SQLite cursors.
            super(context, dbPath, null, version);
        }

        /**
         * Tables are made later by newTable, so nothing is created here and the upgrade hook below
         * changes no schema.
         */
        @Override
        public void onCreate(final SQLiteDatabase db) {
            LogUtils.trace();
        }

        @Override
        public void onUpgrade(final SQLiteDatabase db, final int oldVersion, final int newVersion) {
            LogUtils.trace("old: " + oldVersion + ", new: " + newVersion);
        }
    }
}
