/*
 * Keeps all drawing state on one anti-aliased Paint; each setter changes it or the text, then
 * calls invalidateSelf so the host redraws. The intrinsic sizes come from that Paint, so read them
 * after the text and size are set.
 */
package solid.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

/**
 * Draws one line of text centred in its bounds. Its intrinsic size is the text's size.
 */
public class TextDrawable extends Drawable {
    /**
     * Kept only so setTextSize can convert units through the display metrics.
     */
    private final Context context;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private CharSequence text = "";

    public TextDrawable(Context context) {
        this.context = context;
        // CENTER alignment makes drawText's x the text's middle, so draw can pass the bounds'
        // centre x directly.
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setText(CharSequence text) {
        // Null becomes empty so draw and measureText can call length without a check.
        this.text = text == null ? "" : text;
        invalidateSelf();
    }

    public void setTextColor(int color) {
        paint.setColor(color);
        invalidateSelf();
    }

    /**
     * size in the given TypedValue unit, e.g. COMPLEX_UNIT_PX or COMPLEX_UNIT_SP.
     */
    public void setTextSize(int unit, float size) {
        paint.setTextSize(TypedValue.applyDimension(unit, size,
                context.getResources().getDisplayMetrics()));
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        Paint.FontMetrics fm = paint.getFontMetrics();
        // ascent is negative: with ascent -20 and descent 5 the baseline sits 7.5 px below the
        // centre, which centres the glyphs vertically.
        float baseline = bounds.exactCenterY() - (fm.ascent + fm.descent) / 2f;
        canvas.drawText(text, 0, text.length(), bounds.exactCenterX(), baseline, paint);
    }

    @Override
    public int getIntrinsicWidth() {
        // Rounds a fractional width up so the last pixel column is not cut off.
        return (int) Math.ceil(paint.measureText(text, 0, text.length()));
    }

    @Override
    public int getIntrinsicHeight() {
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // Comes from the font, not the text, so the height is the same for any string at this
        // size.
        return fm.descent - fm.ascent;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Only the glyphs are painted; the rest of the bounds stays transparent.
        return PixelFormat.TRANSLUCENT;
    }
}
