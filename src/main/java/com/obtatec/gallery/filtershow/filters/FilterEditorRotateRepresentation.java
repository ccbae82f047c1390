/*
 * Keeps a clockwise rotation in quarter turns and renders it with a rotation matrix. At 0 degrees
 * the rotation is nil and apply returns the input bitmap itself.
 */
package com.obtatec.gallery.filtershow.filters;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * Quarter turns clockwise: 0, 90, 180 or 270 degrees.
 */
public class FilterEditorRotateRepresentation extends FilterRepresentation {
    public static final String SERIALIZATION_NAME = "ROTATION";
    private int mRotation;

    public FilterEditorRotateRepresentation(int textId, int overlayId, int editorId) {
        super(SERIALIZATION_NAME, textId, overlayId, editorId);
    }

    public void rotateCW() {
        // Wraps after 270, so four calls return to 0 and the value is always 0, 90, 180 or 270.
        mRotation = (mRotation + 90) % 360;
    }

    public int getRotation() {
        return mRotation;
    }

    @Override
    public boolean isNil() {
        return mRotation == 0;
    }

    @Override
    public FilterRepresentation copy() {
        FilterEditorRotateRepresentation rep =
                new FilterEditorRotateRepresentation(getTextId(), getOverlayId(), getEditorId());
        rep.mRotation = mRotation;
        return rep;
    }

    @Override
    protected boolean sameParameters(FilterRepresentation other) {
        return mRotation == ((FilterEditorRotateRepresentation) other).mRotation;
    }

    @Override
    public Bitmap apply(Bitmap bitmap) {
        if (mRotation == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(mRotation);
        // At 90 or 270 degrees the result's width and height are swapped: 400x300 becomes 300x400.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
