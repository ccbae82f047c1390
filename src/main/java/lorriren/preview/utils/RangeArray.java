package lorriren.preview.utils;

/**
 * Array indexed from min to max (both inclusive), e.g. -1..1 for the previous, current and next
 * picture.
 */
public class RangeArray<T> {
    private final Object[] mData;
    private final int mOffset;

    public RangeArray(int min, int max) {
        mData = new Object[max - min + 1];
        mOffset = min;
    }

    public void put(int i, T object) {
        mData[i - mOffset] = object;
    }

    @SuppressWarnings("unchecked")
    public T get(int i) {
        return (T) mData[i - mOffset];
    }
}
