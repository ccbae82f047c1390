/*
 * Shows a bitmap scaled to cover the view, maps touches into image pixels and builds one Drawing
 * per gesture, keeping finished ones in an undo list with a redo list beside it. mShowRectF holds
 * the visible part in image coordinates and mScale the image-to-view factor; computeShowRect sets
 * both, and drawing, touch mapping and scrolling read them. Setting the bitmap clears the history
 * and hands a pixelated copy to PaintManager for the mosaic tool. Each change to the kept drawings
 * is reported to the single listener.
 */
package com.obtatec.gallery.plugin.tuYa.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.obtatec.gallery.core.common.Utils;
import com.obtatec.gallery.plugin.tuYa.app.PaintManager;
import com.obtatec.gallery.plugin.tuYa.drawings.Drawing;
import com.obtatec.gallery.plugin.tuYa.drawings.DrawingFactory;

import lorriren.component.editor.R;

import java.util.ArrayList;

/**
 * Shows the image filling the view (scrollable along the axis that does not fit) and records the
 * drawings the finger makes on it with the chosen tool, with undo and redo.
 */
public class TuYaView extends View {
    /** Side in image pixels of one mosaic cell. */
    private static final int MOSAIC_CELL = 16;

    /**
     * Called after undo, redo, a finished gesture, and a new layout of a loaded image.
     */
    public interface OnDrawingChangeListener {
        void onDrawingChanged(TuYaView view);
    }

    private final Paint mBitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);
    private final ArrayList<Drawing> mDrawings = new ArrayList<>();
    private final ArrayList<Drawing> mRedoDrawings = new ArrayList<>();
    /**
     * Visible region in image pixels; computeShowRect fixes its width and height, and setShowPos
     * only moves it.
     */
    private final RectF mShowRectF = new RectF();
    private Bitmap mOriginalBitmap;
    private float mScale = 1;
    /**
     * Defaults to the free-line tool until the activity sets another.
     */
    private int mDrawingId = R.id.tuya_id_pathline;
    /**
     * The gesture in progress; it is drawn on top but joins the undo list only if it ends valid.
     */
    private Drawing mCurrentDrawing;
    private OnDrawingChangeListener mListener;

    public TuYaView(Context context) {
        this(context, null);
    }

    public TuYaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnDrawingChangeListener(OnDrawingChangeListener listener) {
        mListener = listener;
    }

    public void setOriginalBitmap(Bitmap bitmap) {
        mOriginalBitmap = bitmap;
        mDrawings.clear();
        mRedoDrawings.clear();
        PaintManager.getInstance().setMosaicBitmap(pixelate(bitmap));
        computeShowRect();
        invalidate();
    }

    public Bitmap getOriginalBitmap() {
        return mOriginalBitmap;
    }

    /**
     * The part of the image on screen, in image pixels.
     */
    public RectF getShowRectF() {
        return mShowRectF;
    }

    public float getScale() {
        return mScale;
    }

    /**
     * Scrolls the shown part to start at (x, y) in image pixels, kept inside the image.
     */
    public void setShowPos(float x, float y) {
        if (mOriginalBitmap == null) {
            return;
        }
        float w = mShowRectF.width();
        float h = mShowRectF.height();
        // The upper bound is the image size minus the visible size, e.g. image width 2000 and
        // visible width 1687.5 clamp x=500 to 312.5; Math.max keeps the bound at 0 when the
        // visible part is wider.
        float left = Utils.clamp(x, 0, Math.max(0, mOriginalBitmap.getWidth() - w));
        float top = Utils.clamp(y, 0, Math.max(0, mOriginalBitmap.getHeight() - h));
        mShowRectF.set(left, top, left + w, top + h);
        invalidate();
    }

    public void setDrawingId(int id) {
        mDrawingId = id;
    }

    public boolean canUndo() {
        return !mDrawings.isEmpty();
    }

    public boolean canRedo() {
        return !mRedoDrawings.isEmpty();
    }

    public void undo() {
        if (canUndo()) {
            // Moves the newest drawing onto the redo list, so redo restores drawings in reverse
            // order of undoing.
            mRedoDrawings.add(mDrawings.remove(mDrawings.size() - 1));
            changed();
        }
    }

    public void redo() {
        if (canRedo()) {
            mDrawings.add(mRedoDrawings.remove(mRedoDrawings.size() - 1));
            changed();
        }
    }

    /**
     * The image at full size with every drawing on it.
     */
    public Bitmap getResultBitmap() {
        // A mutable ARGB_8888 copy, since a Canvas can only draw on a mutable bitmap; drawings are
        // in image coordinates, so they land at full resolution unscaled. The gesture in progress
        // is left out.
        Bitmap result = mOriginalBitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(result);
        for (Drawing drawing : mDrawings) {
            drawing.draw(canvas);
        }
        return result;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        computeShowRect();
    }

    private void computeShowRect() {
        if (mOriginalBitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        // The larger ratio makes the image cover the view, e.g. a 1080 by 1920 view over a 2000 by
        // 3000 image gives max(0.54, 0.64) = 0.64, a visible part of 1687.5 by 3000, and so only
        // horizontal scrolling.
        mScale = Math.max((float) getWidth() / mOriginalBitmap.getWidth(),
                (float) getHeight() / mOriginalBitmap.getHeight());
        PaintManager.getInstance().setDisplayScale(mScale);
        // Each layout or new image resets the visible part to the image's top-left corner.
        mShowRectF.set(0, 0, getWidth() / mScale, getHeight() / mScale);
        if (mListener != null) {
            mListener.onDrawingChanged(this);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mOriginalBitmap == null) {
            return;
        }
        canvas.save();
        // Scaling first and then translating in image units puts the rectangle's left and top at
        // the view's origin.
        canvas.scale(mScale, mScale);
        canvas.translate(-mShowRectF.left, -mShowRectF.top);
        canvas.drawBitmap(mOriginalBitmap, 0, 0, mBitmapPaint);
        for (Drawing drawing : mDrawings) {
            drawing.draw(canvas);
        }
        if (mCurrentDrawing != null) {
            mCurrentDrawing.draw(canvas);
        }
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mOriginalBitmap == null) {
            return false;
        }
        // Inverse of onDraw's transform, e.g. view x 540 at scale 0.64 with left 312.5 gives image
        // x 1156.25.
        float x = event.getX() / mScale + mShowRectF.left;
        float y = event.getY() / mScale + mShowRectF.top;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new drawing for each touch-down, of the kind given by the current tool id.
                mCurrentDrawing = DrawingFactory.createDrawing(mDrawingId);
                mCurrentDrawing.touchDown(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                if (mCurrentDrawing != null) {
                    mCurrentDrawing.touchMove(x, y);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (mCurrentDrawing != null) {
                    mCurrentDrawing.touchUp(x, y);
                    if (mCurrentDrawing.isValid()) {
                        mDrawings.add(mCurrentDrawing);
                        // A newly kept drawing makes the redo list stale, so it is cleared.
                        mRedoDrawings.clear();
                    }
                    mCurrentDrawing = null;
                    // Runs even for a discarded tap, so the listener still refreshes.
                    changed();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture is dropped without being kept.
                mCurrentDrawing = null;
                break;
            default:
                break;
        }
        // Redraws after every event, so the preview follows the finger and vanishes once dropped.
        invalidate();
        return true;
    }

    private void changed() {
        invalidate();
        if (mListener != null) {
            mListener.onDrawingChanged(this);
        }
    }

    private static Bitmap pixelate(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        // Shrinking by 16 per side without filtering and scaling back makes each cell a block of
        // one colour, e.g. 2000 by 3000 becomes 125 by 187 and back; Math.max keeps a side shorter
        // than 16 pixels from becoming zero.
        Bitmap small = Bitmap.createScaledBitmap(bitmap,
                Math.max(1, bitmap.getWidth() / MOSAIC_CELL),
                Math.max(1, bitmap.getHeight() / MOSAIC_CELL), false);
        return Bitmap.createScaledBitmap(small, bitmap.getWidth(), bitmap.getHeight(), false);
    }
}
