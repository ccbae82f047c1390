/*
 * Answers table queries from an in-memory copy of the whole table when possible and falls back to
 * the parent Cache otherwise. The first served query loads every row from the Querier into one
 * flat array, and later queries with only a where and/or a limit are filtered and sliced in memory
 * and returned as a MemoryCursor. Any other column list, group, having or order goes to
 * super.query. Write results that report a change (an insert id of zero or more, or a nonzero
 * update or delete count) call clear, so the next served query reloads the table.
 */
package com.obtatec.database.framework;

import android.database.Cursor;

import com.obtatec.cloud.gpe.utils.LogUtils;
import com.obtatec.database.framework.query.Group;
import com.obtatec.database.framework.query.Having;
import com.obtatec.database.framework.query.Limit;
import com.obtatec.database.framework.query.Order;
import com.obtatec.database.framework.query.Where;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SimpleCache extends Cache {
    private static final String TAG = SimpleCache.class.getSimpleName();

    /**
     * Supplies the full-table cursor that loadAllData copies into memory.
     */
    private Querier mQuerier;

    /** Column property. */
    private Map<String, ColumnStruct> mColumns;
    private int mColumnCount;
    private String[] mColumnNames;

    /** Row cache property. */
    private boolean mIsInit = false;
    /**
     * Row-major cells: the value at row r, column c is at r * mColumnCount + c; the array may be
     * longer than the rows in use.
     */
    private Object[] mData;
    private int mRowCount;

    public SimpleCache(final Querier querier, final TableConfig config) {
        mQuerier = querier;

        List<Column> list = config.getColumns();
        if (list.isEmpty()) {
            throw new DatabaseRuntimeException("No columns!");
        }

        mColumnCount = list.size();
        mColumnNames = new String[mColumnCount];
        mColumns = new HashMap<String, ColumnStruct>(mColumnCount);

        for (int i = 0; i < mColumnCount; ++i) {
            Column column = list.get(i);
            String columnName = column.getColumnName();
            mColumnNames[i] = columnName;
            mColumns.put(columnName, new ColumnStruct(column, i));
        }
    }

    /**
     * Loads lazily, so a table that is never queried is never copied into memory.
     */
    private void init() {
        if (!mIsInit) {
            loadAllData();
        }
    }

    /**
     * Keeps the array for reuse and only marks the rows as invalid, so the next load overwrites it
     * in place when it is big enough.
     */
    private void clear() {
        mRowCount = 0;
        mIsInit = false;
    }

    private void loadAllData() {
        LogUtils.trace();
        Cursor cursor = null;
        try {
            cursor = mQuerier.query();
            mRowCount = cursor.getCount();

            int count = mColumnNames.length;
            LogUtils.d(TAG, "rowCount = " + mRowCount + ", columnCount = " + count);

            // Example: 4 rows of 3 columns need 12 cells; an older 20-cell array is kept and cells
            // 12 to 19 are set to null so earlier rows do not remain behind the new ones.
            int length = mRowCount * count;
            if (mData == null || mData.length < length) {
                mData = new Object[length];
            } else {
                for (int i = length; i < mData.length; ++i) {
                    mData[i] = null;
                }
            }

            // Maps config column order to cursor positions; getColumnIndexOrThrow fails if the
            // cursor lacks a configured column.
            int[] indexs = new int[count];
            for (int i = 0; i < count; ++i) {
                indexs[i] = cursor.getColumnIndexOrThrow(mColumnNames[i]);
            }

            int pass = 0;
            int columnIndex;
            for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
                for (int i = 0; i < count; ++i) {
                    columnIndex = indexs[i];
                    // Each row fills count consecutive cells, and pass moves to the next row's
                    // start: 0, 3, 6 for three columns.
                    mData[pass + i] = readCursor(cursor, columnIndex);
                }
                pass += count;
            }
        } finally {
            DatabaseUtils.closeCursor(cursor);
        }
        // Set only after the whole load, so a failed query or read leaves the flag false and the
        // next served query tries again.
        mIsInit = true;
    }

    private Object get(final int row, final int columnId) {
        return mData[row * mColumnCount + columnId];
    }

    /**
     * Integers become Long and floats Double, so the numeric checks below can cast cells to
     * Number; a null field stays null.
     */
    private Object readCursor(final Cursor cursor, final int index) {
        Object value = null;
        switch (cursor.getType(index)) {
            case Cursor.FIELD_TYPE_INTEGER:
                value = Long.valueOf(cursor.getLong(index));
                break;
            case Cursor.FIELD_TYPE_FLOAT:
                value = Double.valueOf(cursor.getDouble(index));
                break;
            case Cursor.FIELD_TYPE_STRING:
                value = cursor.getString(index);
                break;
            case Cursor.FIELD_TYPE_BLOB:
                value = cursor.getBlob(index);
                break;
            default:
                break;

        }
        return value;
    }

    @Override
    public Cursor query(final String[] columns, final Where where, final Group group,
            final Having having, final Order order, final Limit limit) {
        final Cursor cursor;
        // Only a null column list with no group, having or order can be served from memory;
        // anything else goes to the parent Cache.
        if (!isSurpport(columns, group, having, order)) {
            cursor = super.query(columns, where, group, having, order, limit);
        } else {
            init();
            cursor = where != null ? getWhereCursor(where, limit)
                    : limit == null ? getAllCursor() : getLimitCursor(limit);
        }
        return cursor;
    }

    private MemoryCursor getAllCursor() {
        return new MemoryCursor(mData, mColumnNames, 0, mRowCount);
    }

    /**
     * 按 offset/count 截取缓存中的行, 越界时收缩到已有行数.
     */
    private Cursor getLimitCursor(final Limit limit) {
        // Example with 10 cached rows: offset 8 and count 5 give offset 8 and count 2; offset -1
        // gives 0; offset 15 gives 10 with count 0; a negative count takes all remaining rows.
        final int offset;
        final int count;

        int tempOffset = limit.getOffset();
        int tempCount = limit.getCount();

        if (tempOffset < 0) {
            offset = 0;
        } else if (tempOffset >= mRowCount) {
            offset = mRowCount;
        } else {
            offset = tempOffset;
        }

        if (tempCount < 0 || offset + tempCount > mRowCount) {
            count = mRowCount - offset;
        } else {
            count = tempCount;
        }

        return new MemoryCursor(mData, mColumnNames, offset, count);
    }

    private Cursor getWhereCursor(final Where where, final Limit limit) {
        int offset = 0;
        int count = mRowCount;

        if (limit != null) {
            int tempOffset = limit.getOffset();
            if (tempOffset >= 0) {
                offset = tempOffset;
            }

            int tempCount = limit.getCount();
            if (tempCount >= 0) {
                count = tempCount;
            }
        }
        // From here count is the end position in matching rows, not a length: offset 2 with count
        // 3 becomes max 5.
        count += offset;

        List<Integer> list = getSelectedCollection(where, offset, count);
        int[] indexArray = listToIntArray(list);

        return new MemoryCursor(mData, mColumnNames, indexArray);
    }

    private int[] listToIntArray(final List<Integer> list) {
        int count = list.size();
        int[] indexs = new int[count];
        for (int i = 0; i < count; ++i) {
            indexs[i] = list.get(i).intValue();
        }
        return indexs;
    }

    /**
     * Offset and max count matching rows, not raw rows: with offset 2 and max 5, the first two
     * matches are skipped and the next three row numbers are kept.
     */
    private List<Integer> getSelectedCollection(final Where where, final int offset, final int max) {
        List<Integer> list = new ArrayList<Integer>();
        for (int i = 0, size = mRowCount, selectedCount = 0; i < size; ++i) {
            if (check(where, i)) {
                // Counting stops once max matches have been seen, so the rest of the cache is not
                // scanned.
                if (selectedCount >= max) {
                    break;
                }
                if (selectedCount++ < offset) {
                    continue;
                }

                list.add(Integer.valueOf(i));

                if (selectedCount >= max) {
                    break;
                }
            }
        }
        return list;
    }

    private boolean isSurpport(final String[] columns, final Group group, final Having having,
            final Order order) {
        return columns == null
                && group == null
                && having == null
                && order == null;
    }

    /**
     * A successful insert returns an id of zero or more, while SQLiteDatabase.insert reports
     * failure as -1, so only a real insert drops the cache.
     */
    @Override
    public long insertResult(final long insertId) {
        if (insertId >= 0) {
            clear();
        }
        return super.insertResult(insertId);
    }

    @Override
    public int updateResult(final int updateCount) {
        // A count of zero means nothing changed, so the cache stays valid.
        if (updateCount != 0) {
            clear();
        }
        return super.updateResult(updateCount);
    }

    @Override
    public int deleteResult(final int deleteCount) {
        if (deleteCount != 0) {
            clear();
        }
        return super.deleteResult(deleteCount);
    }

    private boolean check(final Where where, final int rowId) {
        boolean isChecked = where.getType() == Where.Type.GROUP ? checkGroup(where, rowId)
                : checkSingle(where, rowId);
        return isChecked;
    }

    /**
     * With no sub-conditions AND is true and OR is false, and each stops at the first result that
     * decides it.
     */
    private boolean checkGroup(final Where where, final int rowId) {
        boolean isChecked = false;
        Where[] subs = where.getSubWheres();
        Where.GroupType type = where.getGroupType();
        switch (type) {
            case AND:   //都成功才成功
                isChecked = true;
                for (Where sub : subs) {
                    if (!check(sub, rowId)) {
                        isChecked = false;
                        break;
                    }
                }
                break;
            case OR:    //只要有一个成功就算成功
                isChecked = false;
                for (Where sub : subs) {
                    if (check(sub, rowId)) {
                        isChecked = true;
                        break;
                    }
                }
                break;
            default:
                throw new DatabaseRuntimeException("Unsupported type: " + type);
        }
        return isChecked;
    }

    /**
     * The comparison follows the column's declared attribute, not the Java type of the cell, and
     * the where value is parsed for each row.
     */
    private boolean checkSingle(final Where where, final int rowId) {
        boolean isChecked = false;
        Where.SingleType type = where.getSingleType();
        ColumnStruct column = mColumns.get(where.getKey());
        // An unknown key fails here, while the database path would pass it on to SQLite.
        if (column == null) {
            throw new DatabaseRuntimeException("Error column: " + where.getKey());
        }
        Object cell = get(rowId, column.mArrayId);
        String valueString = where.getValue();

        // A null cell matches no operator, including EQUALS.
        if (cell == null) {
            return isChecked;
        }

        Column.Attribute attribute = column.mColumn.getAttribute();
        if (attribute == Column.Attribute.INTEGER) {
            isChecked = executeLong(type, cell, valueString);
        } else if (attribute == Column.Attribute.FLOAT) {
            isChecked = executeDouble(type, cell, valueString);
        } else {
            // For text and blob columns only EQUALS is compared, using cell.toString(); every
            // other operator yields false.
            if (type == Where.SingleType.EQUALS) {
                isChecked = valueString.equals(cell.toString());
            }
        }
        return isChecked;
    }

    private boolean executeDouble(final Where.SingleType type, final Object cell,
            final String valueString) {
        // Starts true and each branch clears it on failure; the negated tests mean a NaN on either
        // side fails every operator.
        boolean isChecked = true;
        double value = Double.parseDouble(valueString);
        double valueInDataBase = ((Number) cell).doubleValue();
        switch (type) {
            case EQUALS:
                if (valueInDataBase != value) {
                    isChecked = false;
                }
                break;
            case GREATER_THAN:
                if (!(valueInDataBase > value)) {
                    isChecked = false;
                }
                break;
            case LESSER_THAN:
                if (!(valueInDataBase < value)) {
                    isChecked = false;
                }
                break;
            case EQUALS_OR_GREATER_THAN:
                if (!(valueInDataBase >= value)) {
                    isChecked = false;
                }
                break;
            case EQUALS_OR_LESSER_THAN:
                if (!(valueInDataBase <= value)) {
                    isChecked = false;
                }
                break;
            default:
                throw new DatabaseRuntimeException("Unsupported type: " + type);
        }
        return isChecked;
    }

    private boolean executeLong(final Where.SingleType type, final Object cell,
            final String value) {
        boolean isChecked = true;
        // Throws NumberFormatException if the where value is not a whole number. Example: cell 5,
        // value "3", GREATER_THAN: 5 <= 3 is false, so the row matches.
        long integerValue = Long.parseLong(value);
        long valueInDataBase = ((Number) cell).longValue();

        switch (type) {
            case EQUALS:
                if (valueInDataBase != integerValue) {
                    isChecked = false;
                }
                break;
            case GREATER_THAN:
                if (valueInDataBase <= integerValue) {
                    isChecked = false;
                }
                break;
            case LESSER_THAN:
                if (valueInDataBase >= integerValue) {
                    isChecked = false;
                }
                break;
            case EQUALS_OR_GREATER_THAN:
                if (valueInDataBase < integerValue) {
                    isChecked = false;
                }
                break;
            case EQUALS_OR_LESSER_THAN:
                if (valueInDataBase > integerValue) {
                    isChecked = false;
                }
                break;
            default:
                throw new DatabaseRuntimeException("Unsupported type: " + type);
        }
        return isChecked;
    }

    /**
     * Pairs a column's config with its offset inside a cached row, so checkSingle can read the
     * cell and choose the comparison from one lookup.
     */
    private static class ColumnStruct {
        public final Column mColumn;
        public final int mArrayId;

        ColumnStruct(final Column column, final int arrayId) {
            mColumn = column;
            mArrayId = arrayId;
        }
    }
}
