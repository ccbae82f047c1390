package com.obtatec.gallery.plugin.tuYa.drawings;

import android.graphics.Paint;

/**
 * A wide free line painted with the pixelated image (the mosaic paint's shader).
 */
public class Mosaic extends PathLine {
    public Mosaic(Paint paint) {
        super(paint);
    }
}
