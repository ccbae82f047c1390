package com.obtatec.database.framework;

import android.database.AbstractCursor;

/**
 * A read-only cursor over rows held in memory. The data is a flat row-major array: cell (row,
 * column) is at row * columnNames.length + column. Cells hold Long, Double, String, byte[] or null.
 * The chosen rows are copied when the cursor is made, so later changes to the array do not show.
 */
public class MemoryCursor extends AbstractCursor {
    private final String[] mColumnNames;
    private final Object[] mRows;
    private final int mCount;

    /**
     * The rows offset .. offset + count - 1 of data.
     */
    public MemoryCursor(Object[] data, String[] columnNames, int offset, int count) {
        mColumnNames = columnNames;
        mCount = count;
        int columns = columnNames.length;
        mRows = new Object[count * columns];
        System.arraycopy(data, offset * columns, mRows, 0, count * columns);
    }

    /**
     * The rows of data whose numbers are given, in that order.
     */
    public MemoryCursor(Object[] data, String[] columnNames, int[] rows) {
        mColumnNames = columnNames;
        mCount = rows.length;
        int columns = columnNames.length;
        mRows = new Object[mCount * columns];
        for (int i = 0; i < mCount; ++i) {
            System.arraycopy(data, rows[i] * columns, mRows, i * columns, columns);
        }
    }

    private Object get(int column) {
        if (column < 0 || column >= mColumnNames.length) {
            throw new IndexOutOfBoundsException("Column " + column + " of " + mColumnNames.length);
        }
        int row = getPosition();
        if (row < 0 || row >= mCount) {
            throw new IndexOutOfBoundsException("Row " + row + " of " + mCount);
        }
        return mRows[row * mColumnNames.length + column];
    }

    @Override
    public int getCount() {
        return mCount;
    }

    @Override
    public String[] getColumnNames() {
        return mColumnNames;
    }

    @Override
    public String getString(int column) {
        Object value = get(column);
        if (value instanceof byte[]) {
            return new String((byte[]) value);
        }
        return value == null ? null : value.toString();
    }

    @Override
    public byte[] getBlob(int column) {
        Object value = get(column);
        if (value == null || value instanceof byte[]) {
            return (byte[]) value;
        }
        return value.toString().getBytes();
    }

    @Override
    public short getShort(int column) {
        return (short) getLong(column);
    }

    @Override
    public int getInt(int column) {
        return (int) getLong(column);
    }

    /**
     * Like SQLite: null reads as 0, text is parsed as a number (0 when it is none).
     */
    @Override
    public long getLong(int column) {
        Object value = get(column);
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value instanceof String) {
            try {
                return Long.parseLong(((String) value).trim());
            } catch (NumberFormatException e) {
                return (long) parseDouble((String) value);
            }
        }
        return 0;
    }

    @Override
    public float getFloat(int column) {
        return (float) getDouble(column);
    }

    @Override
    public double getDouble(int column) {
        Object value = get(column);
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof String) {
            return parseDouble((String) value);
        }
        return 0;
    }

    private static double parseDouble(String value) {
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public boolean isNull(int column) {
        return get(column) == null;
    }

    @Override
    public int getType(int column) {
        Object value = get(column);
        if (value == null) {
            return FIELD_TYPE_NULL;
        } else if (value instanceof Long || value instanceof Integer) {
            return FIELD_TYPE_INTEGER;
        } else if (value instanceof Number) {
            return FIELD_TYPE_FLOAT;
        } else if (value instanceof byte[]) {
            return FIELD_TYPE_BLOB;
        }
        return FIELD_TYPE_STRING;
    }
}
