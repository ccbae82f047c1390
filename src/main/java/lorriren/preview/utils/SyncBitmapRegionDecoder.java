package lorriren.preview.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Rect;

/**
 * BitmapRegionDecoder used from the tile thread while the UI thread may release it: every call
 * holds this object's lock. isRegionDecodingEnable is turned off while files are being moved or
 * deleted, and then no region is decoded.
 */
public class SyncBitmapRegionDecoder implements IBitmapRegionDecoder {
    public static volatile boolean isRegionDecodingEnable = true;

    private final BitmapRegionDecoder mDecoder;
    // Read once, so asking the size never waits for a decode in progress.
    private final int mWidth;
    private final int mHeight;

    public SyncBitmapRegionDecoder(BitmapRegionDecoder decoder) {
        mDecoder = decoder;
        mWidth = decoder.getWidth();
        mHeight = decoder.getHeight();
    }

    @Override
    public int getWidth() {
        return mWidth;
    }

    @Override
    public int getHeight() {
        return mHeight;
    }

    @Override
    public synchronized Bitmap decodeRegion(Rect rect, BitmapFactory.Options options) {
        if (!isRegionDecodingEnable || mDecoder.isRecycled()) {
            return null;
        }
        return mDecoder.decodeRegion(rect, options);
    }

    @Override
    public synchronized void recycle() {
        mDecoder.recycle();
    }
}
