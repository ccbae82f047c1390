/*
 * Draws a scaled-down thumbnail of a TuYaView's original bitmap with a stroked grip marking the
 * shown region, and lets the user drag the grip to scroll that TuYaView. setContentData must run
 * first: it derives grip size, thumbnail size, drag limits and a single scroll axis. onTouchEvent
 * moves and clamps the grip on that axis, converts its position to bitmap coordinates for
 * TuYaView.setShowPos, and onDraw repaints.
 */
package com.obtatec.gallery.plugin.tuYa.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.obtatec.gallery.core.common.Utils;

import lorriren.component.editor.R;

public class TuYaScrollBarView extends View {

    private Paint mGripPaint;
    private Paint mMaskPaint;
    private Paint mBtmPaint; // 图片的画笔

    /**
     * True only between an ACTION_DOWN inside the grip and the next ACTION_UP or ACTION_CANCEL;
     * moves drag the grip only then.
     */
    private boolean mIsGripPressed;
    private boolean mIsHorizontal;

    /**
     * Last touch point; each move applies only the delta since the previous event, so the grip
     * keeps its offset under the finger.
     */
    private float mTouchX;
    private float mTouchY;

    private float mGripX; // 滑块X轴的坐标
    private float mGripY; // 滑块Y轴的坐标

    private float mGripW; // 滑块的宽度
    private float mGripH; // 滑块的高度

    /**
     * Largest grip offset in thumbnail pixels, the scrollable bitmap range times mScale; the grip
     * is clamped to 0 through this value.
     */
    private float mMaxPositionX;
    private float mMaxPositionY;

    private float mContentTotalX;
    private float mContentTotalY;

    private float mShowBmpW; // 图片显示的宽度
    private float mShowBmpH; // 图片显示的高度

    private float mScale;
    private Bitmap mContentBitmap;
    private TuYaView mTuYaView;

    public TuYaScrollBarView(Context context) {
        this(context, null);
    }

    public TuYaScrollBarView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        // 滑块的画笔
        Paint paint = new Paint();

        Resources res = context.getResources();

        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setColor(ContextCompat.getColor(context, R.color.tu_ya_scroll_bar_view_grip_color));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(res.getDimensionPixelSize(R.dimen.tu_ya_scroll_bar_view_grip_size));

        mGripPaint = paint;

        // 遮掩的画笔
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(ContextCompat.getColor(context, R.color.tu_ya_scroll_bar_view_content_color));

        mMaskPaint = paint;

        // 图片的画笔
        paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);
        paint.setAntiAlias(true);

        mBtmPaint = paint;
    }

    /**
     * Example: a 2000x1000 bitmap shown through a 1000x1000 rectangle at scale 0.1 gives a 100x100
     * grip on a 200x100 thumbnail, mContentTotalX 1000, mMaxPositionX 100, and horizontal
     * scrolling.
     */
    public void setContentData(TuYaView tuYaView, float scale) {
        RectF showRectF = tuYaView.getShowRectF();
        Bitmap contentBitmap = tuYaView.getOriginalBitmap();
        float showW = showRectF.width(); // 图片显示的宽度
        float showH = showRectF.height(); // 图片显示的高度

        int bmpW = contentBitmap.getWidth();
        int bmpH = contentBitmap.getHeight();

        mGripW = showW * scale;
        mGripH = showH * scale;

        mShowBmpW = bmpW * scale;
        mShowBmpH = bmpH * scale;

        mContentTotalX = bmpW - showW;
        mMaxPositionX = mContentTotalX * scale;

        mContentTotalY = bmpH - showH;
        mMaxPositionY = mContentTotalY * scale;

        // Only one axis scrolls: horizontal when the bitmap is wider than the shown rectangle,
        // otherwise vertical, even if the height also exceeds it.
        if(bmpW > showW){
            mIsHorizontal = true;
        } else {
            mIsHorizontal = false;
        }

        mScale = scale;

        mContentBitmap = contentBitmap;

        mTuYaView = tuYaView;

        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(mContentBitmap != null) {
            // The scaled canvas draws the whole bitmap at thumbnail size; restore returns to
            // unscaled coordinates, in which the grip and masks are already expressed.
            canvas.save();
            canvas.scale(mScale, mScale);
            canvas.drawBitmap(mContentBitmap, 0, 0, mBtmPaint);
            canvas.restore();

            float left = mGripX;
            float top = mGripY;
            float right = left + mGripW;
            float bottom = top + mGripH;
            canvas.drawRect(left, top, right, bottom, mGripPaint);

            // Masks shade the thumbnail on both sides of the grip along the scroll axis, leaving
            // the shown region unshaded.
            if(mIsHorizontal) {
                canvas.drawRect(0, 0, left, mShowBmpH, mMaskPaint);
                canvas.drawRect(right, 0, mShowBmpW, mShowBmpH, mMaskPaint);
            } else {
                canvas.drawRect(0, 0, mShowBmpW, top, mMaskPaint);
                canvas.drawRect(0, bottom, mShowBmpW, mShowBmpH, mMaskPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:{
                // Only a press strictly inside the grip is consumed; returning false elsewhere
                // means Android delivers no further events of that gesture to this view.
                if(x > mGripX && x < mGripX + mGripW && y > mGripY && y < mGripY + mGripH){
                    mTouchX = x;
                    mTouchY = y;
                    mIsGripPressed = true;

                    return true;
                }

                break;
            }
            case MotionEvent.ACTION_MOVE:{
                if(mIsGripPressed){
                    if(mIsHorizontal){
                        float dx = x - mTouchX;
                        mTouchX = x;

                        mGripX += dx;
                        // mTouchX still follows the finger past a clamped end, so moving back
                        // inward moves the grip at once.
                        mGripX = Utils.clamp(mGripX, 0, mMaxPositionX);

                        float curContentPos = calculationScrollContentPosX(mGripX);
                        notifyScrollContentPosX(curContentPos);
                    } else {
                        float dy = y - mTouchY;
                        mTouchY = y;

                        mGripY += dy;
                        mGripY = Utils.clamp(mGripY, 0, mMaxPositionY);

                        float curContentPos = calculationScrollContentPosY(mGripY);
                        notifyScrollContentPosY(curContentPos);
                    }

                    invalidate();

                    return true;
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:{
                // The flag is cleared on every up or cancel, but the event is consumed and redrawn
                // only if a drag was in progress.
                final boolean wasGripPressed = mIsGripPressed;
                mIsGripPressed = false;

                if (wasGripPressed) {
                    invalidate();

                    return true;
                }

                break;
            }
        }

        return false;
    }


    private float calculationScrollContentPosX(float curGripPos){
        // Because mMaxPositionX is mContentTotalX times mScale, the ratio is 1/mScale, as in the Y
        // conversion; a grip at 50 with scale 0.1 maps to bitmap offset 500.
        float ratioX = mContentTotalX / mMaxPositionX;
        float curContentPos = ratioX * curGripPos;

        return curContentPos;
    }

    private float calculationScrollContentPosY(float curGripPos){
        float curContentPos = curGripPos / mScale;

        return curContentPos;
    }

    /**
     * Horizontal scrolling sends 0 as the y offset, and the Y variant sends 0 as x; both do
     * nothing once detached.
     */
    private void notifyScrollContentPosX(float curContentPos){
        if(mTuYaView != null){
             mTuYaView.setShowPos(curContentPos, 0);
        }
    }

    private void notifyScrollContentPosY(float curContentPos){
        if(mTuYaView != null){
            mTuYaView.setShowPos(0, curContentPos);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // With both references cleared, onDraw draws nothing and drags notify no view until
        // setContentData runs again.
        mContentBitmap = null;
        mTuYaView = null;
    }
}
