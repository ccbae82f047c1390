package com.beltevik.sdk.viewer.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.beltevik.sdk.viewer.GestureEvent;
import com.beltevik.sdk.viewer.ViewerListener;
import com.beltevik.sdk.viewer.gesture.DragEvent;
import com.beltevik.sdk.viewer.internal.load.data.FyuseData;

/**
 * Stand-in for the 3-D photo SDK's viewer view: shows one frame of a capture and, through the
 * tweening controller, the frame a horizontal drag turns to. A tap without drag is a click.
 */
public class FyuseView extends View implements TweeningView {
    private final TweeningController controller = new TweeningController(this, false);
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final int touchSlop;
    private volatile TweenFrame shownFrame;
    private volatile Matrix imageMatrix = new Matrix();
    private final Renderer renderer = frame -> shownFrame = frame;
    private boolean rotateWithGravity = true;
    private float downX;
    private float downY;
    private boolean dragging;
    private float panX;
    private float panY;

    public FyuseView(Context context) {
        this(context, null);
    }

    public FyuseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClickable(true);
    }

    /**
     * Whether the capture also turns as the phone is tilted; the stand-in turns by drag only.
     */
    public void setRotateWithGravity(boolean rotateWithGravity) {
        this.rotateWithGravity = rotateWithGravity;
    }

    /**
     * Shows the capture: its thumbnail frame first, then the frames the drags reach.
     */
    public void setFyuseData(FyuseData data) {
        controller.setListener(new ViewerListener() {
            @Override
            public void onReady() {
                controller.showThumbnailAsync();
            }

            @Override
            public void onReset() {
                shownFrame = null;
                postInvalidate();
            }
        });
        controller.bind(data);
        controller.onSourceAttached();
        if (isReady()) {
            controller.onSurfaceCreated(getWidth(), getHeight());
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0 && h > 0) {
            controller.onSurfaceCreated(w, h);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        controller.release();
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float dx = event.getX() - downX;
        float dy = event.getY() - downY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.hypot(dx, dy) > touchSlop) {
                    dragging = true;
                    controller.drag(new DragEvent(GestureEvent.State.BEGAN, 0, 0, getWidth()));
                }
                if (dragging) {
                    controller.drag(new DragEvent(GestureEvent.State.CHANGED, dx, dy, getWidth()));
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    controller.drag(new DragEvent(GestureEvent.State.HAS_ENDED, dx, dy, getWidth()));
                    dragging = false;
                } else {
                    performClick();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        TweenFrame frame = shownFrame;
        Bitmap bitmap = frame == null ? null : frame.getCurrentFrame();
        if (bitmap != null && !bitmap.isRecycled()) {
            canvas.save();
            canvas.translate(panX, panY);
            canvas.concat(imageMatrix);
            canvas.drawBitmap(bitmap, 0, 0, paint);
            canvas.restore();
        }
    }

    @Override
    public int getDisplayRotation() {
        Display display = getDisplay();
        return display == null ? 0 : display.getRotation();
    }

    @Override
    public Renderer getTweeningRenderer() {
        return renderer;
    }

    @Override
    public boolean isReady() {
        return getWidth() > 0 && getHeight() > 0;
    }

    @Override
    public void pan(float x, float y) {
        panX += x;
        panY += y;
        postInvalidate();
    }

    @Override
    public void requestRender() {
        postInvalidate();
    }

    @Override
    public void setImageMatrixPending(Matrix matrix) {
        imageMatrix = new Matrix(matrix);
    }

    @Override
    public void setZoom(float zoom, float focalX, float focalY) {
        post(() -> {
            setPivotX(focalX);
            setPivotY(focalY);
            setScaleX(zoom);
            setScaleY(zoom);
        });
    }
}
