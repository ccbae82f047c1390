package com.obtatec.gallery.filtershow.filters;

import android.graphics.Bitmap;

/**
 * One step of an edit: its name, label, icon and the editor that shows it, and the image work it
 * does on a bitmap. Representations of the same serialization name replace each other in a preset.
 */
public abstract class FilterRepresentation {
    private final String mSerializationName;
    private final int mTextId;
    private final int mOverlayId;
    private final int mEditorId;

    protected FilterRepresentation(String serializationName, int textId, int overlayId, int editorId) {
        mSerializationName = serializationName;
        mTextId = textId;
        mOverlayId = overlayId;
        mEditorId = editorId;
    }

    public String getSerializationName() {
        return mSerializationName;
    }

    public int getTextId() {
        return mTextId;
    }

    public int getOverlayId() {
        return mOverlayId;
    }

    public int getEditorId() {
        return mEditorId;
    }

    public boolean allowsSingleInstanceOnly() {
        return true;
    }

    /**
     * True when this step leaves the image as it is (e.g. a rotation of 0 degrees).
     */
    public boolean isNil() {
        return false;
    }

    public abstract FilterRepresentation copy();

    /**
     * Returns the filtered image; may return the input itself when nothing changes.
     */
    public abstract Bitmap apply(Bitmap bitmap);

    protected boolean sameParameters(FilterRepresentation other) {
        return true;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof FilterRepresentation) || o.getClass() != getClass()) {
            return false;
        }
        FilterRepresentation other = (FilterRepresentation) o;
        return mSerializationName.equals(other.mSerializationName) && mTextId == other.mTextId
                && sameParameters(other);
    }

    @Override
    public int hashCode() {
        return mSerializationName.hashCode() * 31 + mTextId;
    }

    /**
     * Draws the bitmap through a colour matrix into a new bitmap of the same size.
     */
    protected static Bitmap applyColorMatrix(Bitmap src, android.graphics.ColorMatrix matrix) {
        Bitmap dst = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        android.graphics.Canvas canvas = new android.graphics.Canvas(dst);
        android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.FILTER_BITMAP_FLAG);
        paint.setColorFilter(new android.graphics.ColorMatrixColorFilter(matrix));
        canvas.drawBitmap(src, 0, 0, paint);
        return dst;
    }
}
