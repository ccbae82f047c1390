/*
 * Applies a fixed 4x5 colour matrix through applyColorMatrix. Every fx shares one serialization
 * name, so one look replaces another in a preset, while equals tells them apart by label and
 * matrix.
 */
package com.obtatec.gallery.filtershow.filters;

import android.graphics.Bitmap;
import android.graphics.ColorMatrix;

/**
 * A one-tap look: a fixed colour matrix (4x5, row major as ColorMatrix takes it).
 */
public class FilterFxRepresentation extends FilterRepresentation {
    public static final String SERIALIZATION_NAME = "LUT3D";
    private final float[] mMatrix;

    public FilterFxRepresentation(int textId, int overlayId, int editorId, float[] matrix) {
        super(SERIALIZATION_NAME, textId, overlayId, editorId);
        // The array is cloned so that changes to the caller's array do not alter this look.
        // Because copy() goes through this constructor, each copy also gets its own array.
        mMatrix = matrix.clone();
    }

    @Override
    public FilterRepresentation copy() {
        return new FilterFxRepresentation(getTextId(), getOverlayId(), getEditorId(), mMatrix);
    }

    @Override
    protected boolean sameParameters(FilterRepresentation other) {
        return java.util.Arrays.equals(mMatrix, ((FilterFxRepresentation) other).mMatrix);
    }

    @Override
    public Bitmap apply(Bitmap bitmap) {
        return applyColorMatrix(bitmap, new ColorMatrix(mMatrix));
    }
}
