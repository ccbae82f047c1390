package com.obtatec.database.framework.query;

/**
 * 包含分页的Query条件信息: 跳过offset行后取count行。
 */
public class Limit {
    /**
     * A negative offset means no offset.
     */
    private final int mOffset;
    private final int mCount;

    /**
     * 构造一个包含分页的Query条件信息
     * @param offset 跳过的行数, 负数表示不跳过
     * @param count  取的行数
     */
    public Limit(int offset, int count) {
        mOffset = offset;
        mCount = count;
    }

    /**
     * 获取跳过的行数
     */
    public int getOffset() {
        return mOffset;
    }

    /**
     * 获取取的行数
     */
    public int getCount() {
        return mCount;
    }

    @Override
    public String toString() {
        return "Limit: " + mOffset + ", " + mCount;
    }
}
