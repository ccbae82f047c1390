/*
 * Reads the colours, stroke widths and starting progress from styled attributes once, in the
 * constructor. onSizeChanged recomputes a square drawing box centred in the view. onDraw strokes a
 * full oval for the background, then an arc for the progress, both in that box.
 */
package lorriren.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import lorriren.component.base.R;

/**
 * A ring that fills clockwise from twelve o'clock with the progress (0 to 100) over a background
 * ring. Colours and stroke widths come from the cpb_* attributes.
 */
public class CircularProgressBar extends View {
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private float progress;

    public CircularProgressBar(Context context) {
        this(context, null);
    }

    public CircularProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircularProgressBar, defStyleAttr, 0);
        try {
            progress = a.getFloat(R.styleable.CircularProgressBar_cpb_progress, 0);
            progressPaint.setColor(a.getColor(R.styleable.CircularProgressBar_cpb_progressbar_color, Color.BLACK));
            backgroundPaint.setColor(a.getColor(R.styleable.CircularProgressBar_cpb_background_progressbar_color, Color.GRAY));
            // Default widths are in dp: 4 dp for progress and 2 dp for the background, e.g. 8 px
            // and 4 px at density 2.
            progressPaint.setStrokeWidth(a.getDimension(R.styleable.CircularProgressBar_cpb_progressbar_width, 4 * density));
            backgroundPaint.setStrokeWidth(a.getDimension(R.styleable.CircularProgressBar_cpb_background_progressbar_width, 2 * density));
        } finally {
            a.recycle();
        }
        progressPaint.setStyle(Paint.Style.STROKE);
        // Gives the progress arc rounded ends.
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        backgroundPaint.setStyle(Paint.Style.STROKE);
    }

    /**
     * Values outside 0..100 are clamped.
     */
    public void setProgress(float progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        // Only a redraw is needed, since the drawing box does not depend on progress.
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Insets by half the wider stroke so a stroke centred on the oval's edge stays inside the
        // view. Example: a 300x200 view with strokes 8 and 4 gives inset 4, size 200, and a box of
        // left 54, top 4, right 246, bottom 196.
        float inset = Math.max(progressPaint.getStrokeWidth(), backgroundPaint.getStrokeWidth()) / 2;
        float size = Math.min(w, h);
        float left = (w - size) / 2 + inset;
        float top = (h - size) / 2 + inset;
        bounds.set(left, top, left + size - 2 * inset, top + size - 2 * inset);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawOval(bounds, backgroundPaint);
        // -90 degrees is twelve o'clock, and the sweep is progress scaled to 360. Example: 25
        // sweeps 90 degrees, ending at three o'clock.
        canvas.drawArc(bounds, -90, 360 * progress / 100, false, progressPaint);
    }
}
