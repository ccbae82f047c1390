/*
 * Draws a focus indicator: a bitmap centered on a point and animated frame by frame in scale and
 * opacity. updatePosition places and shows it, clamped inside the border from setBorder when one
 * is set. onDraw starts the clock on its first frame, asks updateAnimParams for this frame's size
 * and alpha, and keeps invalidating itself. The animation ends once onFocusDone has been called
 * and at least five stages have passed; the view then hides and notifies the EndListener. If
 * onFocusDone arrives before any frame has been drawn, the view hides at once.
 */
package lorriren.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import lorriren.component.base.R;

public class FocusView extends View {
    public interface EndListener {
        void onDisplayFinish();
    }

    private boolean isFocusDone= false;
    //true代表当前正在播放动画
    private boolean isAnimationRunning = false;

    private static final int MIDDLE_ALPHA = 60;
    private static final int START_ALPHA = 100;
    /**
     * Stage 0 shrinks sizeRatio from 0.8 + 0.7 = 1.5 down to 0.8 while fading in; stage 1 grows it
     * from 0.8 − 0.2 = 0.6 back to 0.8.
     */
    private static final float SCALE_END_SZIE_DELTA = 0.2f;
    private static final float SCALE_START_SZIE_DELTA = 0.7f;
    private static final int TIME_STEP_ONE = 200;
    private static final int TIME_STEP_TWO = 80;
    private static final int FOCUSING_ALPHA_DIFF = 40;
    private static final int TIME_INTERVAL_PER_STEP = 240;
    private Bitmap focusIcon;
    private Context context;
    private PointF foucsPointF = new PointF();
    /**
     * Per-frame state: sizeRatio scales the icon, opacity is the paint alpha, startTimestamp is
     * when the current stage began (0 means not started), and repeatInterval counts completed
     * stages.
     */
    public class AnimationParams {
        public float sizeRatio;
        public int opacity;
        public long startTimestamp = 0;
        public int repeatInterval = 0;

        public void reset(){
            startTimestamp = 0;
            repeatInterval = 0;
        }
    }
    private EndListener endListener;
    private AnimationParams squareParams = new AnimationParams();
    private RectF imageRectF;
    public void initView(Context context) {
        this.context = context;
        focusIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.focus_icon);
        bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);
        bitmapPaint.setAntiAlias(true);
        setVisibility(View.GONE);
    }

    public FocusView(Context context) {
        super(context);
        initView(context);
    }

    public FocusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public FocusView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right,
            int bottom) {
        // The bitmap is dropped in onDetachedFromWindow, so it is decoded again when the view is
        // laid out after reattaching.
        if (focusIcon == null) {
            focusIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.focus_icon);
        }
    }


    private Paint bitmapPaint;

    public void setBorder(RectF rectF){
        if(rectF != null){
            if(imageRectF == null){
                imageRectF = new RectF();}
            // Shrinks the caller's rect in place by half the icon on each side, so a point clamped
            // into it keeps the unscaled icon within the original border.
            rectF.inset(focusIcon.getWidth() / 2, focusIcon.getHeight() / 2);
            imageRectF.set(rectF);
        }
    }

    public void updatePosition(float x, float y) {
        // Without a border the point is used as given; otherwise each coordinate is clamped on its
        // own, e.g. x = 5 with left 20 becomes 20.
        if(imageRectF != null) {
            if(x < imageRectF.left){
                x = imageRectF.left;
            }else if(x > imageRectF.right){
                x = imageRectF.right;
            }
            if(y < imageRectF.top){
                y = imageRectF.top;
            }else if(y > imageRectF.bottom){
                y = imageRectF.bottom;
            }
        }

        foucsPointF.set(x, y);
        setVisibility(View.VISIBLE);
    }

    public void onFocusDone(EndListener listener){
        isFocusDone = true;
        this.endListener = listener;
        // With no animation under way the view hides now; otherwise onDraw hides it when the
        // current run ends.
        if(!isAnimationRunning){
            hide();
        }
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //初始化动画
        if (squareParams.startTimestamp == 0) {
            squareParams.startTimestamp = System.currentTimeMillis();
            isAnimationRunning = true;
        }
        //更新当前帧动画参数
        updateAnimParams(squareParams);

        // The destination rect is centered on the focus point and scaled by sizeRatio; a 40×40
        // icon at ratio 1.5 spans 60×60, and drawBitmap stretches the bitmap to fit.
        RectF rectFSquare = new RectF();
        rectFSquare.set(
                foucsPointF.x - squareParams.sizeRatio * focusIcon.getWidth() / 2.0f,
                foucsPointF.y - squareParams.sizeRatio * focusIcon.getHeight() / 2.0f,
                foucsPointF.x + squareParams.sizeRatio * focusIcon.getWidth() / 2.0f,
                foucsPointF.y + squareParams.sizeRatio * focusIcon.getHeight() / 2.0f
        );
        //画图
        bitmapPaint.setAlpha(squareParams.opacity);
        canvas.drawBitmap(focusIcon, null, rectFSquare, bitmapPaint);
        //循环动画
        if(squareParams.repeatInterval < 5 || !isFocusDone){
            // Keeps redrawing while fewer than five stages have completed or while focus is still
            // pending, so the pulse goes on for as long as onFocusDone has not been called.
            invalidate();

        }else{
            squareParams.reset();
            isAnimationRunning = false;
            if(isFocusDone){
                hide();
                isFocusDone = false;
            }
        }

    }
    /**
     * Turns the time spent in the current stage into a fraction, percent, and then into size and
     * alpha. Moving startTimestamp forward by the stage length, not to now, carries any overshoot
     * into the next stage. Example: 100 ms into stage 0 gives percent 0.5, sizeRatio 0.8 + 0.7 ×
     * 0.5 = 1.15 and opacity 100 × 0.5 = 50.
     */
    private void updateAnimParams(AnimationParams squareParams) {
        if(squareParams != null && squareParams.startTimestamp != 0){
            //更新动画
            //测算当前时间
            long curTime = System.currentTimeMillis() - squareParams.startTimestamp;
            float percent = 0.0f;
            if (squareParams.repeatInterval == 0) {

                if (curTime > TIME_STEP_ONE) {
                    squareParams.startTimestamp += TIME_STEP_ONE;
                    percent = 1.0f;
                    squareParams.repeatInterval += 1;
                }else{
                    percent = (float)curTime / (float)TIME_STEP_ONE;
                }
            }else if (squareParams.repeatInterval == 1) {
                if (curTime > TIME_STEP_TWO) {
                    squareParams.startTimestamp += TIME_STEP_TWO;
                    percent = 1.0f;
                    squareParams.repeatInterval += 1;
                }else{
                    percent = (float)curTime / (float)TIME_STEP_TWO;
                }
            }else{
                if (curTime > TIME_INTERVAL_PER_STEP) {
                    squareParams.startTimestamp += TIME_INTERVAL_PER_STEP;
                    percent = 0.0f;
                    squareParams.repeatInterval += 1;
                }else{
                    percent = (float)curTime / (float)TIME_INTERVAL_PER_STEP;
                }
            }
            //更新结果
            //注意两局更新顺序，先变大还是先变透明
            squareParams.sizeRatio = 0.8f;
            squareParams.opacity = START_ALPHA;
            if (squareParams.repeatInterval == 0) {
                squareParams.sizeRatio += SCALE_START_SZIE_DELTA * (1.0f - percent);
                squareParams.opacity *= percent;
            }else if (squareParams.repeatInterval == 1) {
                squareParams.sizeRatio -= SCALE_END_SZIE_DELTA * (1.0f - percent);
            }else{
                // From stage 2 on the stages alternate: even ones fade alpha from 100 to 60 over
                // 240 ms, odd ones raise it from 60 back to 100, and size stays at 0.8.
                if(squareParams.repeatInterval % 2 == 0){
                    squareParams.opacity -= FOCUSING_ALPHA_DIFF * percent;
                }else{
                    squareParams.opacity = MIDDLE_ALPHA;
                    squareParams.opacity += FOCUSING_ALPHA_DIFF * percent;
                }
            }
        }
    }
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        focusIcon = null;
    }

    private void hide() {
        setVisibility(View.GONE);
        if(endListener != null){
            endListener.onDisplayFinish();
        }
    }
}
