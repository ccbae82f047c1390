package com.obtatec.gallery.plugin.tuYa.app;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Shader;

import lorriren.component.editor.R;

/**
 * The doodle's current colour and sizes, and the paints the drawings are made with. Sizes are in
 * screen pixels; paints are in image pixels (divided by the display scale of the image).
 */
public class PaintManager {
    private static PaintManager sInstance;

    private int mPaintColor = Color.RED;
    private float mPaintSize = 8;
    private float mMosaicSize = 40;
    private float mDisplayScale = 1;
    private Bitmap mMosaicBitmap;

    public static synchronized PaintManager getInstance() {
        if (sInstance == null) {
            sInstance = new PaintManager();
        }
        return sInstance;
    }

    public void setPaintColor(int color) {
        mPaintColor = color;
    }

    public int getPaintColor() {
        return mPaintColor;
    }

    public void setPaintSize(float size) {
        mPaintSize = size;
    }

    public void setMosaicSize(float size) {
        mMosaicSize = size;
    }

    public void setDisplayScale(float scale) {
        if (scale > 0) {
            mDisplayScale = scale;
        }
    }

    /**
     * The pixelated copy of the image, the same size as it, that the mosaic brush paints with.
     */
    public void setMosaicBitmap(Bitmap bitmap) {
        mMosaicBitmap = bitmap;
    }

    public Paint getDrawingPaint(int id) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        if (id == R.id.tuya_id_mosaic) {
            paint.setStrokeWidth(mMosaicSize / mDisplayScale);
            if (mMosaicBitmap != null) {
                paint.setShader(new BitmapShader(mMosaicBitmap, Shader.TileMode.CLAMP,
                        Shader.TileMode.CLAMP));
            } else {
                paint.setColor(Color.GRAY);
            }
        } else {
            paint.setColor(mPaintColor);
            paint.setStrokeWidth(mPaintSize / mDisplayScale);
        }
        return paint;
    }
}
