/*
 * Draws a ScreenNailScene fitted inside the view and centered, optionally rotated about the view's
 * center, and can zoom it slowly through a handler loop. setScreenNail stores the scene and
 * requests layout. onLayout then rebuilds the fit matrix in configBounds. onDraw applies rotation,
 * the zoom field and that matrix before drawing the scene.
 */
package lorriren.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import lorriren.preview.view.scene.ScreenNailScene;

public class ScreenNailDraweeView extends View {

    private static final int MSG_ANIMATE = 1;
    /**
     * Delay between zoom steps in milliseconds, close to sixty frames a second.
     */
    private static final int ANIMATION_FRAME_DURATION = 17;

    private final Matrix drawMatrix = new Matrix();
    private final Rect picRect = new Rect();
    private final Rect viewRect = new Rect();
    private ScreenNailScene scene;

    private int rotate;
    private float scale = 1;

    /**
     * Each MSG_ANIMATE grows the zoom by 0.000425 and reposts itself one frame later until scale
     * reaches 1.1. Starting from 1.0, that is about 236 steps, roughly four seconds.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_ANIMATE:
                    long now = SystemClock.uptimeMillis();
                    scale = scale + 0.000425f;
                    if (scale < 1.1f) {
                        sendEmptyMessageAtTime(MSG_ANIMATE, now + ANIMATION_FRAME_DURATION);
                        invalidate();
                    }
                    break;
            }
        }
    };

    public ScreenNailDraweeView(final Context context) {
        this(context, null, 0);
    }

    public ScreenNailDraweeView(final Context context, 
                                final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScreenNailDraweeView(final Context context,
                                final AttributeSet attrs, 
                                final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Restarts the zoom from 1 and clears queued steps so only one loop runs at a time.
     */
    public void startScale() {
        long now = SystemClock.uptimeMillis();
        scale = 1f;
        handler.removeMessages(MSG_ANIMATE);
        handler.sendEmptyMessageAtTime(MSG_ANIMATE, now + ANIMATION_FRAME_DURATION);
    }

    public void setScreenNail(ScreenNailScene scene, int rotate) {
        // A null scene clears the picture and only redraws, and onDraw then draws nothing.
        if (scene == null) {
            this.scene = null;
            picRect.set(0, 0, 0, 0);
            invalidate();
        } else {
            this.rotate = rotate;
            this.scene = scene;
            picRect.set(0, 0, this.scene.getWidth(), this.scene.getHeight());
            // Layout is requested so onLayout recomputes the matrix for the new size and rotation.
            requestLayout();
            invalidate();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        configBounds();
    }

    /**
     * Fits the picture inside the view; at 90 or 270 degrees the view sides are swapped. A
     * 1080x1920 view and a 4000x3000 picture at 0 degrees give scale 0.27, dx 0 and dy 555; at 90
     * degrees they give min(0.48, 0.36) = 0.36. The local scale is this fit factor, separate from
     * the zoom field.
     */
    private void configBounds() {
        drawMatrix.reset();
        viewRect.set(0, 0, getMeasuredWidth(), getMeasuredHeight());

        int dwidth = picRect.width();
        int dheight = picRect.height();

        int vwidth = getMeasuredWidth();
        int vheight = getMeasuredHeight();

        float scale;
        if (rotate % 180 == 0) {
            scale = Math.min((float) vwidth / (float) dwidth, (float) vheight / (float) dheight);
        } else {
            scale = Math.min((float) vheight / (float) dwidth, (float) vwidth / (float) dheight);
        }
        float dx = Math.round((vwidth - dwidth * scale) * 0.5f);
        float dy = Math.round((vheight - dheight * scale) * 0.5f);

        drawMatrix.setScale(scale, scale);
        drawMatrix.postTranslate(dx, dy);
    }

    @Override
    public void onDraw(final Canvas canvas) {
        if (scene != null && drawMatrix != null) {
            int rotateCount = 0;
            // Rotation is applied around the view center, outside the zoom and fit, and undone
            // last.
            if (rotate != 0) {
                rotateCount = canvas.getSaveCount();
                canvas.save();
                canvas.translate(viewRect.centerX(), viewRect.centerY());
                canvas.rotate(rotate);
                canvas.translate(-viewRect.centerX(), -viewRect.centerY());
            }
            int count = canvas.getSaveCount();
            canvas.save();
            // The zoom scales about the canvas origin, the view's top-left, before the fit matrix
            // is applied.
            canvas.scale(scale, scale);
            canvas.concat(drawMatrix);
            scene.draw(canvas, picRect, picRect);
            canvas.restoreToCount(count);
            if (rotate != 0) {
                canvas.restoreToCount(rotateCount);
            }
        }
    } 
}
