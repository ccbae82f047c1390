/*
 * Describes a table by its name, its columns keyed by column name, and its primary key and index
 * key column names. Instances can only be made through Builder. Its build method first checks the
 * name and that every primary and index key names a column added earlier, then copies the map and
 * arrays so later builder changes do not reach the config. Getters return new lists or array
 * copies, but getColumn returns the stored Column itself. Equality compares name, column map and
 * both key arrays, while hashCode uses only the name, which equal configs always share.
 */
package com.obtatec.database.framework;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 表的配置类。
 */
public final class TableConfig {
    /**
     * Keys come from Column.getColumnName(); being a HashMap, iteration order in getColumnNames
     * and getColumns is not the order columns were added.
     */
    private Map<String, Column> mColumnMap;
    private String[] mPrimaryKeys;
    private String[] mIndexKeys;
    private String mName;

    private TableConfig() {
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (!(o instanceof TableConfig)) {
            return false;
        }

        TableConfig config = (TableConfig) o;
        if (!stringEquals(mName, config.mName)) {
            return false;
        }

        if (!mColumnMap.equals(config.mColumnMap)) {
            return false;
        }

        // Arrays.equals is order sensitive, so primary keys {"a","b"} and {"b","a"} make two
        // configs unequal; two null arrays compare equal.
        if (!Arrays.equals(mPrimaryKeys, config.mPrimaryKeys)) {
            return false;
        }

        if (!Arrays.equals(mIndexKeys, config.mIndexKeys)) {
            return false;
        }

        return true;
    }

    private boolean stringEquals(String s1, String s2) {
        if (s1 == null) {
            return s2 == null;
        }

        return s1.equals(s2);
    }

    @Override
    public int hashCode() {
        return mName.hashCode();
    }

    /**
     * 获取表名
     */
    public String getName() {
        return mName;
    }

    /**
     * 获取列数
     */
    public int getColumnCount() {
        return mColumnMap.size();
    }

    /**
     * 获取所有列名
     */
    public List<String> getColumnNames() {
        return new ArrayList<String>(mColumnMap.keySet());
    }

    /**
     * 获取所有列
     */
    public List<Column> getColumns() {
        return new ArrayList<Column>(mColumnMap.values());
    }

    /**
     * 根据列名获取列。
     *
     * @param column 列名
     */
    public Column getColumn(String column) {
        return mColumnMap.get(column);
    }

    /**
     * 获取主键配置列表。
     */
    public String[] getPrimaryKeys() {
        return copyArrays(mPrimaryKeys);
    }

    /**
     * 获取索引配置列表。
     */
    public String[] getIndexKeys() {
        return copyArrays(mIndexKeys);
    }

    /**
     * Shallow copy of the array; null stays null, so an unset key list remains distinguishable
     * from an empty one.
     */
    private static String[] copyArrays(String[] arrays) {
        if (arrays == null) {
            return null;
        }

        final String[] newArrays = new String[arrays.length];
        System.arraycopy(arrays, 0, newArrays, 0, arrays.length);
        return newArrays;
    }

    @Override
    public String toString() {
        return super.toString() + ": " + mName;
    }

    public static class Builder {
        private Map<String, Column> mColumnMap = new HashMap<String, Column>();
        private String[] mPrimaryKeys;
        private String[] mIndexKeys;
        private String mName;

        /**
         * 设置表名
         */
        public void setName(String name) {
            mName = name;
        }

        /**
         * 添加一列
         */
        public void addColumn(Column column) {
            // Column names must be unique: adding a second column named "id" throws immediately
            // rather than at build time.
            String key = column.getColumnName();
            if (mColumnMap.containsKey(key)) {
                throw new DatabaseRuntimeException("The column is exists!");
            }
            mColumnMap.put(key, column);
        }

        /**
         * 设置主键列表
         */
        public void setPrimaryKey(String... primaryKeys) {
            // Keeps the caller's varargs array as is until build copies it; calling with no
            // arguments stores an empty array, which passes the checks.
            mPrimaryKeys = primaryKeys;
        }

        /**
         * 设置索引列表
         */
        public void setIndexKey(String... indexKeys) {
            mIndexKeys = indexKeys;
        }

        public TableConfig build() {
            // All checks run before anything is copied, so a failed build leaves the builder
            // untouched and it can be corrected and built again.
            checkName();
            checkPrimaryKeys();
            checkIndexKeys();

            TableConfig config = new TableConfig();
            config.mName = mName;
            // The copy lets the same builder keep adding columns and build further configs without
            // altering this one.
            config.mColumnMap = new HashMap<String, Column>(mColumnMap);
            config.mPrimaryKeys = copyArrays(mPrimaryKeys);
            config.mIndexKeys = copyArrays(mIndexKeys);
            return config;
        }

        private void checkName() {
            if (TextUtils.isEmpty(mName)) {
                throw new IllegalArgumentException("Table name is empty!");
            }
        }

        private void checkPrimaryKeys() {
            if (mPrimaryKeys != null) {
                if (mColumnMap == null) {
                    throw new DatabaseRuntimeException("The primary column is not empty but column map is empty!");
                }

                // Each key must name an added column: with columns {"id","name"}, keys {"id"} pass
                // while {"uid"} throws.
                for (String column : mPrimaryKeys) {
                    if (!mColumnMap.containsKey(column)) {
                        throw new DatabaseRuntimeException("The primary column is not exists!");
                    }
                }

                // Runs after the existence check, so {"id","id"} gets past the loop and is
                // rejected here.
                if (isDuplicate(mPrimaryKeys)) {
                    throw new DatabaseRuntimeException("The primary column has duplicated!");
                }
            }
        }

        private void checkIndexKeys() {
            if (mIndexKeys != null) {
                if (mColumnMap == null) {
                    throw new DatabaseRuntimeException("The index column is not empty but column map is empty!");
                }

                for (String column : mIndexKeys) {
                    Column col = mColumnMap.get(column);
                    if (col == null) {
                        throw new DatabaseRuntimeException("The index column '" + column + "' is not exists!");
                    }

                    // An index key is accepted only if its column carries a non-empty index name.
                    if (TextUtils.isEmpty(col.getIndexName())) {
                        throw new DatabaseRuntimeException("Index name of the column is not exists!");
                    }
                }

                if (isDuplicate(mIndexKeys)) {
                    throw new DatabaseRuntimeException("The index column has duplicated!");
                }
            }
        }

        /**
         * Counts distinct entries with a set: {"a","b","a"} has length 3 but set size 2, so it
         * reports a duplicate.
         */
        private boolean isDuplicate(String[] strings) {
            Set<String> set = new HashSet<String>();
            for (String str : strings) {
                set.add(str);
            }

            return strings.length != set.size();
        }
    }
}
