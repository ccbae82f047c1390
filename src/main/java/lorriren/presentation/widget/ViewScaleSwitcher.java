/*
 * Switches between two stacked children using a shared factor from 0 to 1, driven either by a
 * pinch gesture or by a timed animation. Touches with more than one pointer are intercepted and
 * passed to a ScaleGestureDetector. onScale moves curFactor, and onScaleEnd animates it to the
 * nearer end. Each change is pushed to both children through IScale.onScale. When an animation
 * ends, the value is stored in factor, and at 0 only the first child stays visible while at 1 only
 * the second does. Item clicks on the first child scale up, and clicks on the second scale down.
 */
package lorriren.presentation.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.FrameLayout;

import rx.functions.Action1;
import rx.subjects.PublishSubject;

/**
 * 显示View的切换效果，不改变视图的“真实位置”，只是动画渲染“假的”位置。
 * 两个Child位置不变，View真实尺寸不变，下层View缩放并且缩放到fromPosition的位置，上层View缩放并消失在toPosition的位置。
 */
public class ViewScaleSwitcher extends FrameLayout implements ScaleGestureDetector.OnScaleGestureListener {
    /**
     * 手势移动一个单位动画移动完的距离
     */
    public static final float MOVE_UNIT = 400;
    private ScaleGestureDetector detector;
    /**
     * 是否正在处理多点触控
     */
    private boolean inMultiTouch;
    /**
     * scale动画正在进行
     */
    private boolean scaling = false;
    /**
     * Value left by the last finished animation; a new pinch starts from it.
     */
    private float factor;
    /**
     * Live factor from 0 to 1 that the children render; 1 means the second child is the current
     * one.
     */
    private float curFactor;

    public boolean isScaling() {
        return scaling;
    }

    public ViewScaleSwitcher(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inMultiTouch = false;
        detector = new ScaleGestureDetector(context, this);
    }

    public ViewScaleSwitcher(Context context) {
        this(context, null, 0);
    }

    public ViewScaleSwitcher(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        float f = curFactor;
        // When the detector reports no previous span, curFactor is used as the baseline instead.
        float offset = detector.getPreviousSpan() == 0 ? curFactor : detector.getPreviousSpan();

        // A shrinking span raises the factor: for example, starting at 0.2 with the span going
        // from 600 to 400 gives 0.2 + 200/400 = 0.7.
        curFactor = f + (offset - detector.getCurrentSpan()) / MOVE_UNIT;

        // Clamped to the range 0 to 1.
        if (curFactor < 0) {
            curFactor = 0;
        } else if (curFactor > 1) {
            curFactor = 1;
        }

        invalidateChildren();

        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        getParent().requestDisallowInterceptTouchEvent(true);
        // The gesture resumes from the settled value rather than from where an interrupted
        // animation left curFactor.
        curFactor = factor;
        prepareScale();
        // Returning inMultiTouch makes the detector ignore the gesture unless more than one
        // pointer is down.
        return inMultiTouch;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
        // A release below 0.5 settles at 0, and any other release settles at 1, over 200 ms.
        if (curFactor < 0.5f) {
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(curFactor, 0f).setDuration(200);
            valueAnimator.addListener(myAnimatorListener);
            valueAnimator.addUpdateListener(myAnimatorUpdateListener);
            valueAnimator.start();
        } else {
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(curFactor, 1f).setDuration(200);
            valueAnimator.addListener(myAnimatorListener);
            valueAnimator.addUpdateListener(myAnimatorUpdateListener);
            valueAnimator.start();
        }

        // Lets the parent intercept touches again, undoing the request made in onScaleBegin.
        getParent().requestDisallowInterceptTouchEvent(false);
        inMultiTouch = false; //解决当一只手指离开后，还处于多点触控状态
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled()) {
            return false;
        }

        // Despite its name, this holds the pointer count.
        int action = ev.getPointerCount();
        if (action > 1) {
            // Multi-pointer events go straight to the scale detector and are claimed, so later
            // events in the gesture reach this view instead of its children.
            onTouchEvent(ev);
        } else {
            return super.onInterceptTouchEvent(ev);
        }

        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        final boolean isMultiTouch = event.getPointerCount() > 1;
        inMultiTouch = isMultiTouch;
        // inMultiTouch is updated before the detector runs because onScaleBegin reads it.
        return detector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    public void scaleUp() {
        // Set to 0 before prepareScale, so the second child takes its start position from the
        // first child's target.
        curFactor = 0;
        prepareScale();
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0f, 1f);
        valueAnimator.setDuration(300);
        valueAnimator.addListener(myAnimatorListener);
        valueAnimator.addUpdateListener(myAnimatorUpdateListener);
        valueAnimator.start();
    }

    public void scaleDown() {
        // Set to 1 before prepareScale, so the first child takes its start position from the
        // second child's target.
        curFactor = 1;
        prepareScale();
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(1f, 0f);
        valueAnimator.setDuration(300);
        valueAnimator.addListener(myAnimatorListener);
        valueAnimator.addUpdateListener(myAnimatorUpdateListener);
        valueAnimator.start();
    }

    public boolean isCurrentMonthView() {
        // Exact comparison; it holds only when the factor is exactly 1, as the clamping and the
        // animations to 1 produce.
        return curFactor == 1;
    }

    private ValueAnimator.AnimatorUpdateListener myAnimatorUpdateListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            curFactor = (Float) animation.getAnimatedValue();
            invalidateChildren();
        }
    };

    private Animator.AnimatorListener myAnimatorListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
            // Visibility changes only for end values at or beyond 0 or 1; any other end value
            // leaves both children visible.
            factor = curFactor;
            if (factor <= 0) {
                getChildAt(0).setVisibility(VISIBLE);
                getChildAt(1).setVisibility(INVISIBLE);
            } else if (factor >= 1) {
                getChildAt(0).setVisibility(INVISIBLE);
                getChildAt(1).setVisibility(VISIBLE);
            }
            // The scaling flag is cleared 100 ms after the end rather than at once.
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    scaling = false; // 延迟一段时间再重置scaling标志
                }
            }, 100);

            invalidateChildren();
        }
    };

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Checked once after inflation; later code reads children 0 and 1 without checking.
        if (getChildCount() != 2) {
            throw new IllegalStateException("children count of ViewScaleSwitcherGionee must be 2");
        }

        if (!(getChildAt(0) instanceof IScale)) {
            throw new IllegalStateException("child of ViewScaleSwitcherGionee must implement IScale interface");
        }

        if (!(getChildAt(1) instanceof IScale)) {
            throw new IllegalStateException("child of ViewScaleSwitcherGionee must implement IScale interface");
        }

        // Each item the first child emits animates to factor 1 through scaleUp; a null subject
        // means clicks on that child do not switch.
        PublishSubject child1ClickEvent = ((IPositionTransformer) getChildAt(0)).itemClickEvent();
        if (null != child1ClickEvent) {
            child1ClickEvent.subscribe(new Action1() {
                @Override
                public void call(Object o) {
                    ViewScaleSwitcher.this.scaleUp();
                }
            });
        }

        PublishSubject child2ClickEvent = ((IPositionTransformer) getChildAt(1)).itemClickEvent();
        if (null != child2ClickEvent) {
            child2ClickEvent.subscribe(new Action1() {
                @Override
                public void call(Object o) {
                    ViewScaleSwitcher.this.scaleDown();
                }
            });
        }
    }

    /**
     * Only passes the factor to both children; this method does not invalidate them itself.
     */
    private void invalidateChildren() {
        ((IScale) getChildAt(0)).onScale(curFactor);
        ((IScale) getChildAt(1)).onScale(curFactor);
    }

    private void prepareScale() {
        scaling = true;
        final View first = getChildAt(0);
        final View second = getChildAt(1);
        // 下一帧让两个子View都可见
        post(new Runnable() {
            @Override
            public void run() {
                first.setVisibility(VISIBLE);
                second.setVisibility(VISIBLE);
            }
        });
        ((IScale) first).onStartScale();
        ((IScale) second).onStartScale();

        IPositionTransformer t1 = (IPositionTransformer) first;
        IPositionTransformer t2 = (IPositionTransformer) second;
        // Positions are handed over only at the ends: at 0 the second child starts from the first
        // child's target, and at 1 the first starts from the second's.
        if (curFactor == 0) {
            t2.positionFrom(t1.positionTo());
        } else if (curFactor == 1) {
            t1.positionFrom(t2.positionTo());
        }
    }


    /**
     * 放大缩小接口
     */
    public interface IScale {
        /**
         * Receives the shared factor, from 0 to 1, on each step.
         */
        void onScale(float factor);

        /**
         * Called by prepareScale at the start of each switch, before the factor updates.
         */
        void onStartScale();
    }

    /**
     * T is the type of position handed between the two children.
     */
    public interface IPositionTransformer<T> {
        T positionTo();

        void positionFrom(T rect);

        /**
         * May return null; each emitted item triggers a switch.
         */
        PublishSubject<T> itemClickEvent();
    }
}
