/*
 * Scroll view that can clip its drawing to a set height, measured from the top of its visible
 * area, so that a height animation can reveal it step by step. It also unsubscribes every Rx
 * subscription registered through manage() when it is detached from its window.
 */
package lorriren.presentation.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class RxScrollView extends ScrollView {

    private List<Subscription> mSubscriptions = new ArrayList<>();

    public RxScrollView(Context context) {
        super(context);
    }

    public RxScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Height in pixels to clip drawing to; any negative value turns clipping off.
     */
    private int mAnimateHeight = -1;
    private Rect mClipRect = new Rect();

    @Override
    public void draw(Canvas canvas) {
        if (mAnimateHeight >= 0) {
            getDrawingRect(mClipRect);
            // For example, with a scroll offset of 300 and a height of 120, only content rows 300
            // to 420 are drawn.
            mClipRect.bottom = mClipRect.top + mAnimateHeight;
            canvas.save();
            canvas.clipRect(mClipRect);
            super.draw(canvas);
            canvas.restore();
        } else {
            super.draw(canvas);
        }
    }

    public void setHeight(int animatedHeight) {
        this.mAnimateHeight = animatedHeight;
        // Pass -1 to turn clipping off again.
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        for (Subscription s : mSubscriptions) {
            s.unsubscribe();
        }
    }

    protected void manage(Subscription subscription) {
        mSubscriptions.add(subscription);
    }
}
