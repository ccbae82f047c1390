/*
 * Stores one of four mirror states and applies it as a scale of -1 on the flipped axes, keeping
 * the image size. cycle() steps through the states and wraps after both, so four calls return to
 * none. Nil, copy and equality all rest on the state alone.
 */
package com.obtatec.gallery.filtershow.filters;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * Mirror state; each cycle() steps none -> horizontal -> vertical -> both -> none.
 */
public class FilterEditorMirrorRepresentation extends FilterRepresentation {
    public static final String SERIALIZATION_NAME = "MIRROR";
    private static final int NONE = 0;
    private static final int HORIZONTAL = 1;
    private static final int VERTICAL = 2;
    private static final int BOTH = 3;
    private int mMirror = NONE;

    public FilterEditorMirrorRepresentation(int textId, int overlayId, int editorId) {
        super(SERIALIZATION_NAME, textId, overlayId, editorId);
    }

    public void cycle() {
        // Modulo 4 wraps BOTH (3) back to NONE (0).
        mMirror = (mMirror + 1) % 4;
    }

    @Override
    public boolean isNil() {
        return mMirror == NONE;
    }

    @Override
    public FilterRepresentation copy() {
        FilterEditorMirrorRepresentation rep =
                new FilterEditorMirrorRepresentation(getTextId(), getOverlayId(), getEditorId());
        rep.mMirror = mMirror;
        return rep;
    }

    @Override
    protected boolean sameParameters(FilterRepresentation other) {
        return mMirror == ((FilterEditorMirrorRepresentation) other).mMirror;
    }

    @Override
    public Bitmap apply(Bitmap bitmap) {
        if (mMirror == NONE) {
            return bitmap;
        }
        // HORIZONTAL and BOTH flip left to right; VERTICAL and BOTH flip top to bottom.
        boolean h = mMirror == HORIZONTAL || mMirror == BOTH;
        boolean v = mMirror == VERTICAL || mMirror == BOTH;
        Matrix matrix = new Matrix();
        matrix.postScale(h ? -1 : 1, v ? -1 : 1);
        // createBitmap with a matrix returns a new bitmap and leaves the source unchanged. A flip
        // keeps the width and height as they were.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
