/*
 * Runs insert, update, delete and query on one table by turning the query objects into SQL
 * fragments and passing them to a DatabaseFunction. A Where tree is rendered into a placeholder
 * clause plus an argument list and stored back on the Where; getSql and getWhereArgs then read
 * those stored values, and the Where is recycled once the database call returns. Order and Limit
 * become the ORDER BY and LIMIT texts that SQLiteDatabase.query expects, while group and having go
 * through as null.
 */
package com.obtatec.database.framework;

import android.content.ContentValues;
import android.database.Cursor;

import com.obtatec.cloud.gpe.utils.LogUtils;
import com.obtatec.database.framework.query.Group;
import com.obtatec.database.framework.query.Having;
import com.obtatec.database.framework.query.Limit;
import com.obtatec.database.framework.query.Order;
import com.obtatec.database.framework.query.Where;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class SQLTable extends Table {
    private static final String TAG = SQLTable.class.getSimpleName();
    /**
     * Supplied by the database engine; every operation of this table is delegated to it.
     */
    private DatabaseFunction mFunction;

    public SQLTable(final DatabaseFunction function, final TableConfig config) {
        super(config);

        if (config == null) {
            throw new DatabaseRuntimeException("TableConfig is null!");
        }

        mFunction = function;
    }

    @Override
    public long insert(final ContentValues initialValues) {
        return mFunction.insert(this, initialValues);
    }

    @Override
    public int update(final ContentValues values, final Where where) {
        // Must run before getSql and getWhereArgs, which only read what this call stored on the
        // Where.
        executeWhere(where);
        int update = mFunction.update(this, values, getSql(where), getWhereArgs(where));
        // The Where is recycled only after the call returns, once its stored clause and arguments
        // have been read.
        recycle(where);
        return update;
    }

    @Override
    public int delete(final Where where) {
        executeWhere(where);
        int delete = mFunction.delete(this, getSql(where), getWhereArgs(where));
        recycle(where);
        return delete;
    }

    @Override
    public Cursor query(final String[] columns, final Where where, final Group group,
            final Having having, final Order order, final Limit limit) {
        executeWhere(where);
        Cursor query = mFunction.query(this,
                columns,
                getSql(where),
                getWhereArgs(where),
                getSql(group),
                getSql(having),
                getSql(order),
                getSql(limit));
        recycle(where);
        return query;
    }

    private void recycle(final Where where) {
        if (where != null) {
            where.recycle();
        }
    }

    /**
     * A null where leaves the statement without a filter, since getSql and getWhereArgs then
     * return null.
     */
    private void executeWhere(final Where where) {
        if (where == null) {
            return;
        }

        StringBuilder stringBuilder = new StringBuilder();
        List<String> list = new ArrayList<String>();
        executeWhere(where, stringBuilder, list);

        String whereClause = stringBuilder.toString();
        // Values go into the argument array, never into the clause text, so each "?" is bound by
        // SQLite in the same order they were added.
        String[] whereArgs = list.toArray(new String[list.size()]);
        LogUtils.d(TAG, "Where sql: " + whereClause + ", " + Arrays.toString(whereArgs));

        where.setWhereClause(whereClause);
        where.setWhereArgs(whereArgs);
    }

    /**
     * Recurses through nested groups while sharing one builder and one argument list, which keeps
     * placeholders and arguments in step.
     */
    private void executeWhere(final Where where, final StringBuilder stringBuilder,
            final List<String> list) {
        switch (where.getType()) {
            case SINGLE:
                executeSingleWhere(where, stringBuilder, list);
                break;
            case GROUP:
                executeGroupWhere(where, stringBuilder, list);
                break;
            default:
                throw new DatabaseRuntimeException("Unknow type: " + where.getType());
        }
    }

    private void executeSingleWhere(final Where where, final StringBuilder builder,
            final List<String> list) {
        // Example: key "age", type GREATER_THAN, value "18" writes "age>?" and adds "18" to the
        // arguments.
        builder.append(where.getKey());
        switch (where.getSingleType()) {
            case EQUALS:
                builder.append("=");
                break;
            case GREATER_THAN:
                builder.append(">");
                break;
            case LESSER_THAN:
                builder.append("<");
                break;
            case EQUALS_OR_GREATER_THAN:
                builder.append(">=");
                break;
            case EQUALS_OR_LESSER_THAN:
                builder.append("<=");
                break;
            default:
                throw new IllegalArgumentException("Unsupported type: " + where.getSingleType());
        }
        builder.append("?");
        list.add(where.getValue());
    }

    /**
     * Expects at least one sub-condition, since the first one is read without a length check.
     */
    private void executeGroupWhere(final Where where, final StringBuilder builder,
            final List<String> list) {
        Where[] wheres = where.getSubWheres();

        final String connectors;
        switch (where.getGroupType()) {
            case AND:
                connectors = " and ";
                break;
            case OR:
                connectors = " or ";
                break;
            default:
                throw new IllegalArgumentException("Unsupported type: " + where.getGroupType());
        }

        // Each group is wrapped in parentheses so nesting keeps its meaning; AND of age>18 with an
        // OR of name a or b gives "(age>? and (name=? or name=?))" with arguments 18, a, b.
        builder.append('(');

        executeWhere(wheres[0], builder, list);

        for (int i = 1; i < wheres.length; ++i) {
            builder.append(connectors);
            executeWhere(wheres[i], builder, list);
        }

        builder.append(')');
    }

    private String getSql(final Where where) {
        return where == null ? null : where.getWhereClause();
    }

    private String[] getWhereArgs(final Where where) {
        return where == null ? null : where.getWhereArgs();
    }

    private String getSql(final Group group) {
        return null;
    }

    private String getSql(final Having having) {
        return null;
    }

    /**
     * One direction applies to all listed columns. Example: {a, b} descending gives
     * "a DESC,b DESC". A
     * null or empty column list means no ordering.
     */
    private String getSql(final Order order) {
        if (order == null) {
            return null;
        }

        String[] keys = order.getColumns();
        if (keys == null || keys.length == 0) {
            return null;
        }

        final String direction;
        if (order.isDesc()) {
            direction = " DESC";
        } else {
            direction = " ASC";
        }

        StringBuilder builder = new StringBuilder();
        builder.append(keys[0]);
        builder.append(direction);

        int count = keys.length;
        for (int i = 1; i < count; ++i) {
            builder.append(",");
            builder.append(keys[i]);
            builder.append(direction);
        }

        String orderSql = builder.toString();
        LogUtils.d(TAG, "Order sql: " + orderSql);
        return orderSql;
    }

    /**
     * Builds SQLite's "offset,count" form; example offset 20, count 10 gives "20,10", while a
     * negative offset such as -1 with count 10 gives just "10".
     */
    private String getSql(final Limit limit) {
        if (limit == null) {
            return null;
        }

        String limitSql;
        int offset = limit.getOffset();
        int count = limit.getCount();
        if (offset < 0) {
            limitSql = String.valueOf(count);
        } else {
            limitSql = offset + "," + count;
        }

        LogUtils.d(TAG, "Limit sql: " + limitSql);
        return limitSql;
    }
}
