/*
 * Stores values by integer index over a window that can start anywhere, including negative
 * numbers, backed by an Object array whose slot 0 holds index mOffset. put widens the window in
 * either direction by copying into a larger array through rebuild, while get never resizes and
 * answers null outside the window. Nothing shrinks the window; it only grows.
 */
package com.obtatec.cloud.gpe.platform.impl.tools;

/**
 * 与Array有点类似，但并不是从0开始下标，也就是说下标可以是负数，最大下值不能超过Integer的最大值。
 * 
 */
public class IndexMap<E> {

    private int mOffset;
    private int mSize;
    private Object[] mArray;

    public IndexMap(final int size) {
        this(0, size);
    }

    public IndexMap(final int offset, final int size) {
        if (size < 0)
            throw new IllegalArgumentException("size < 0: " + size);
        mOffset = offset;
        mSize = size;
        mArray = new Object[size];
    }

    /**
     * checkBound ensures the new window contains the old one, so copying to position mOffset -
     * newOffset always fits; for example, old (0, 3) to new (-2, 5) puts the three items in slots
     * 2 to 4.
     */
    private void rebuild(final int newOffset, final int newSize) {
        checkBound(mOffset, mSize, newOffset, newSize);
        Object[] newArray = new Object[newSize];

        if (mArray != null) {
            System.arraycopy(mArray, 0, newArray, mOffset - newOffset, mSize);
        }
        mOffset = newOffset;
        mSize = newSize;
        mArray = newArray;
    }

    public int offset() {
        return mOffset;
    }

    public int size() {
        return mSize;
    }

    @SuppressWarnings("unchecked")
    public E put(final int index, final E value) {
        // Growing left: for window (5, 3) covering 5 to 7, put(2, v) rebuilds to (2, 6), keeping
        // the upper end at 7.
        if (index < mOffset) {
            rebuild(index, mSize + mOffset - index);
        }
        final int offset = mSize + mOffset;
        // Growing right: from (2, 6) covering 2 to 7, put(10, v) rebuilds to (2, 9). A single put
        // triggers at most one of the two rebuilds, since after growing left the index is the new
        // lower bound.
        if (index >= offset) {
            rebuild(mOffset, index - mOffset + 1);
        }
        E old = (E) mArray[index - mOffset];
        mArray[index - mOffset] = value;
        return old;
    }

    @SuppressWarnings("unchecked")
    public E get(final int index) {
        // An out-of-window read returns null, which cannot be told apart from a slot that holds
        // null or was never set.
        if (index < mOffset || index >= mOffset + mSize)
            return null;
        else
            return (E) mArray[index - mOffset];
    }

    private void checkBound(int oldOffset, int oldSize, int newOffset, int newSize) {
        if (newOffset > oldOffset)
            throw new IllegalArgumentException("newOffset > oldOffset: " + newOffset + ", " + oldSize);
        if (newOffset + newSize < oldOffset + oldSize)
            throw new IllegalArgumentException(
                    "newOffset + newSize < oldOffset + oldSize: (" + newOffset
                            + ", " + newSize + ") - (" + oldOffset + ", " + oldSize + ")");
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(getClass().getSimpleName());
        builder.append(": (").append(mOffset).append(", ").append(mSize).append(") ");
        builder.append("[");
        if (mArray.length > 0) {
            builder.append(mArray[0]);
            for (int i = 1; i < mArray.length; i++) {
                builder.append(", ").append(mArray[i]);
            }
        }
        builder.append("]");
        return builder.toString();
    }

}
