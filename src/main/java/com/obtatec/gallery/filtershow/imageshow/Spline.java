package com.obtatec.gallery.filtershow.imageshow;

import android.graphics.drawable.Drawable;

/**
 * Look of the curve controls: the handle drawable and size, and the curve's stroke width.
 */
public class Spline {
    private static Drawable sCurveHandle;
    private static int sCurveHandleSize;
    private static int sCurveWidth;

    public static void setCurveHandle(Drawable drawable, int size) {
        sCurveHandle = drawable;
        sCurveHandleSize = size;
    }

    public static void setCurveWidth(int width) {
        sCurveWidth = width;
    }
}
