/*
 * Describes an ordering request as a list of columns plus one flag marking the whole order
 * ascending or descending. The columns array is copied on construction and on each read, so
 * neither the caller's array nor a returned array can change the stored columns.
 */
package com.obtatec.database.framework.query;

import java.util.Arrays;

/**
 * 包含排序的Query条件信息。
 */
public class Order {
    private final String[] mColumns;
    private final boolean mIsDesc;

    /**
     * 构造一个包含排序的Query条件信息
     * @param columns 排序列
     */
    public Order(String... columns) {
        this(false, columns);
    }

    /**
     * 构造一个包含排序的Query条件信息
     * @param isDesc  是否降序
     * @param columns 排序列
     */
    public Order(boolean isDesc, String... columns) {
        mIsDesc = isDesc;
        // new Order() yields an empty array, while an explicit null array stays null.
        mColumns = copyArrays(columns);
    }

    /**
     * 是否降序
     */
    public boolean isDesc() {
        return mIsDesc;
    }

    /**
     * 获取排序列
     */
    public String[] getColumns() {
        return copyArrays(mColumns);
    }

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
        return "Order: " + mIsDesc + ", " + Arrays.toString(mColumns);
    }
}
