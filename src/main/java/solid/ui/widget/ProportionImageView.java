/*
 * Keeps a fixed width-to-height ratio by letting ImageView measure normally and then recomputing
 * one side from the other. init reads the ratio and the leading side from XML attributes,
 * defaulting to 1:1 led by width, or sets a square ratio when built from code. setProportion can
 * change the ratio later and forces a fresh measure pass.
 */
package solid.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;

import lorriren.solid.R;

public class ProportionImageView extends ImageView {
    /**
     * Ratio terms, not pixel sizes; only their quotient matters, so 4:3 and 8:6 measure the same.
     */
    protected float proportionWidth, proportionHeight;
    private boolean useWidthProportion = true;

    public ProportionImageView(Context context) {
        super(context);
        init(context, null);
    }

    public ProportionImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ProportionImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init(context, attrs);
    }

    /**
     * requestLayout makes onMeasure run again with the new ratio, and invalidate redraws the view
     * at its new size.
     */
    public void setProportion(int width, int height) {
        this.proportionWidth = width;
        this.proportionHeight = height;

        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Width leads: with ratio 4:3 and a measured width of 400, the height becomes 400 * 3 / 4
        // = 300.
        if (useWidthProportion) {
            setMeasuredDimension(getMeasuredWidth(),
                    (int) (getMeasuredWidth() * proportionHeight / proportionWidth));
        } else {
            // Height leads: with ratio 4:3 and a measured height of 300, the width becomes 300 * 4
            // / 3 = 400.
            setMeasuredDimension((int) (getMeasuredHeight() * proportionWidth / proportionHeight), getMeasuredHeight());
        }
    }

    private void init(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = context.getTheme().obtainStyledAttributes(
                    attrs, R.styleable.ProportionImageView, 0, 0);

            proportionWidth = a.getFloat(R.styleable.ProportionImageView_widthProportion, 1.0f);
            proportionHeight = a.getFloat(R.styleable.ProportionImageView_heightProportion, 1.0f);
            useWidthProportion = a.getBoolean(R.styleable.ProportionImageView_useWidthProportion, true);

            // The TypedArray is released once all three values have been copied into fields.
            a.recycle();
        } else {
            proportionHeight = proportionWidth = 1;
        }
    }
}
