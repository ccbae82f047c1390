package lorriren.preview.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;

import lorriren.preview.view.scene.Scene;

/**
 * Decodes rectangles of one large image; recycle() releases it.
 */
public interface IBitmapRegionDecoder extends Scene {
    int getWidth();

    int getHeight();

    /**
     * @return null when the region cannot be decoded (released decoder, decoding turned off)
     */
    Bitmap decodeRegion(Rect rect, BitmapFactory.Options options);
}
