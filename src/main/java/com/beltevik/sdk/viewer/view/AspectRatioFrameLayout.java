/*
 * Keeps the FrameLayout's content area at a set width-to-height ratio. setAspectRatio stores the
 * ratio and requests a new layout only when the value changes. onMeasure then shrinks one side of
 * the size the parent offers, leaving padding out of the ratio, and passes exact specs to
 * FrameLayout. Until a positive ratio is set, measurement passes through unchanged.
 */
package com.beltevik.sdk.viewer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

/**
 * Frame layout that resizes to a specified aspect ratio based on the view bounds passed by the parent.
 */
public class AspectRatioFrameLayout extends FrameLayout {

    /**
     * A negative value means no ratio is set; onMeasure also ignores 0, which setAspectRatio
     * accepts.
     */
    private double aspectRatio = -1.0;

    public AspectRatioFrameLayout(Context context) {
        super(context);
    }

    public AspectRatioFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if(aspectRatio > 0) {
            int width  = MeasureSpec.getSize(widthMeasureSpec);
            int height = MeasureSpec.getSize(heightMeasureSpec);

            int horizontalPadding = getPaddingLeft() + getPaddingRight();
            int verticalPadding = getPaddingTop() + getPaddingBottom();

            width  -= horizontalPadding;
            height -= verticalPadding;

            double viewAspectRatio = (double)width / (double)height;
            // Relative mismatch between the wanted and offered ratio. For example, a ratio of 2.0
            // with 1000x400 of content space gives a view ratio of 2.5 and a difference of -0.2,
            // so the height is kept and the width becomes 800. Within 1% the specs are left alone.
            double aspectDifference = aspectRatio / viewAspectRatio - 1;

            if (!(Math.abs(aspectDifference) < 0.01)) {
                if (aspectDifference > 0) {
                    // Width priority
                    height = (int) (width / aspectRatio);
                } else {
                    // Height priority
                    width = (int) (height * aspectRatio);
                }
                // Padding is added back so the exact specs cover the whole view, not just the
                // content.
                height+=verticalPadding;
                width+=horizontalPadding;
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     *  Sets the aspect ratio for this layout.
     */
    public void setAspectRatio(double aspectRatio) {
        if(aspectRatio < 0) {
            throw new IllegalArgumentException();
        }
        Log.d("AFL", "Setting aspect ratio to " + aspectRatio + " (was " + this.aspectRatio + ")");
        if (this.aspectRatio != aspectRatio) {
            this.aspectRatio = aspectRatio;
            this.requestLayout();
        }
    }
}
