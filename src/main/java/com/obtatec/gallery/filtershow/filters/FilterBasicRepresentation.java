/*
 * Covers nine adjustments chosen by a kind constant, each holding an integer value clamped between
 * a minimum and a maximum. Most kinds turn the value, divided by 100, into a colour matrix applied
 * through applyColorMatrix. Vignette and soften instead paint over a copy of the bitmap. A kind
 * whose minimum equals its maximum has no parameter and is never nil. A kind with a parameter is
 * nil, and returns its input unchanged, only when its value is 0.
 */
package com.obtatec.gallery.filtershow.filters;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;

/**
 * An adjustment with one value (exposure, contrast, ...) or none (black and white, negative), as
 * the enhance and beauty categories offer them.
 */
public class FilterBasicRepresentation extends FilterRepresentation {
    public static final int EXPOSURE = 0;
    public static final int CONTRAST = 1;
    public static final int SATURATION = 2;
    public static final int HUE = 3;
    public static final int BW = 4;
    public static final int NEGATIVE = 5;
    public static final int VIGNETTE = 6;
    public static final int BRIGHTEN_SKIN = 7;
    public static final int SOFTEN_SKIN = 8;

    private final int mKind;
    private final int mMinimum;
    private final int mMaximum;
    private final int mDefaultValue;
    private int mValue;

    public FilterBasicRepresentation(int kind, int textId, int overlayId, int editorId,
                                     int minimum, int maximum, int defaultValue) {
        // The serialization name carries the kind. Two basic filters of different kinds can
        // therefore sit in one preset, while two of the same kind replace each other.
        super("BASIC_" + kind, textId, overlayId, editorId);
        mKind = kind;
        mMinimum = minimum;
        mMaximum = maximum;
        mDefaultValue = defaultValue;
        mValue = defaultValue;
    }

    public boolean hasParameter() {
        // Equal bounds mean there is no slider, and the editor then hides its seek bar.
        return mMaximum > mMinimum;
    }

    public int getMinimum() {
        return mMinimum;
    }

    public int getMaximum() {
        return mMaximum;
    }

    public int getValue() {
        return mValue;
    }

    public void setValue(int value) {
        // Values are clamped into range: with bounds -100 and 100, setValue(150) stores 100 and
        // setValue(-120) stores -100.
        mValue = Math.max(mMinimum, Math.min(mMaximum, value));
    }

    @Override
    public boolean isNil() {
        // Nil depends on the value being 0, not on it matching the default passed in.
        return hasParameter() && mValue == 0;
    }

    @Override
    public FilterRepresentation copy() {
        FilterBasicRepresentation rep = new FilterBasicRepresentation(mKind, getTextId(),
                getOverlayId(), getEditorId(), mMinimum, mMaximum, mDefaultValue);
        // The value is copied by hand because the constructor starts from the default.
        rep.mValue = mValue;
        return rep;
    }

    @Override
    protected boolean sameParameters(FilterRepresentation other) {
        return mValue == ((FilterBasicRepresentation) other).mValue;
    }

    @Override
    public Bitmap apply(Bitmap bitmap) {
        if (isNil()) {
            return bitmap;
        }
        float v = mValue / 100f;
        ColorMatrix cm = new ColorMatrix();
        switch (mKind) {
            case EXPOSURE: {
                // The scale doubles per 100: a value of 100 gives 2 and -100 gives 0.5, while
                // alpha keeps a scale of 1.
                float s = (float) Math.pow(2, v);
                cm.setScale(s, s, s, 1);
                break;
            }
            case CONTRAST: {
                float c = 1 + v;
                // Contrast scales around 128. A value of 50 gives c 1.5 and offset -64, so 128
                // stays 128 and 200 becomes 236.
                float t = 128 * (1 - c);
                cm.set(new float[]{c, 0, 0, 0, t, 0, c, 0, 0, t, 0, 0, c, 0, t, 0, 0, 0, 1, 0});
                break;
            }
            case SATURATION:
                // A value of -100 gives saturation 0, a grey image; a value of 100 gives 2, double
                // the saturation.
                cm.setSaturation(1 + v);
                break;
            case HUE:
                // Hue takes the raw value as degrees, not the value divided by 100.
                cm.set(hueMatrix(mValue));
                break;
            case BW:
                cm.setSaturation(0);
                break;
            case NEGATIVE:
                // Each colour channel becomes 255 minus itself, and alpha is kept.
                cm.set(new float[]{-1, 0, 0, 0, 255, 0, -1, 0, 0, 255, 0, 0, -1, 0, 255, 0, 0, 0, 1, 0});
                break;
            case BRIGHTEN_SKIN: {
                // lifts dark and mid tones towards white: out = in + (255 - in) * k
                float k = 0.3f * v;
                // A value of 100 gives k 0.3, so a channel of 100 becomes 70 + 76.5 = 146.5.
                cm.set(new float[]{1 - k, 0, 0, 0, 255 * k, 0, 1 - k, 0, 0, 255 * k,
                        0, 0, 1 - k, 0, 255 * k, 0, 0, 0, 1, 0});
                break;
            }
            case VIGNETTE:
                // Vignette and soften return their own bitmaps and skip the colour matrix step
                // below.
                return vignette(bitmap, v);
            case SOFTEN_SKIN:
                return soften(bitmap, v);
            default:
                return bitmap;
        }
        return applyColorMatrix(bitmap, cm);
    }

    /**
     * Rotation of the hue by the given degrees that keeps luminance.
     */
    private static float[] hueMatrix(float degrees) {
        double a = Math.toRadians(degrees);
        float cos = (float) Math.cos(a);
        float sin = (float) Math.sin(a);
        float lr = 0.213f, lg = 0.715f, lb = 0.072f;
        return new float[]{
                lr + cos * (1 - lr) + sin * (-lr), lg + cos * (-lg) + sin * (-lg), lb + cos * (-lb) + sin * (1 - lb), 0, 0,
                lr + cos * (-lr) + sin * (0.143f), lg + cos * (1 - lg) + sin * (0.140f), lb + cos * (-lb) + sin * (-0.283f), 0, 0,
                lr + cos * (-lr) + sin * (-(1 - lr)), lg + cos * (-lg) + sin * (lg), lb + cos * (1 - lb) + sin * (lb), 0, 0,
                0, 0, 0, 1, 0};
    }

    private static Bitmap vignette(Bitmap src, float strength) {
        // Works on a mutable ARGB copy, so the source bitmap stays as it is.
        Bitmap dst = src.copy(Bitmap.Config.ARGB_8888, true);
        int w = dst.getWidth();
        int h = dst.getHeight();
        // The radius is half the diagonal, so the gradient reaches full strength only at the
        // corners.
        float radius = (float) Math.hypot(w, h) / 2f;
        // A value of 50 gives edge alpha 128. Strengths beyond 1 either way are capped at 255.
        int edge = Math.round(255 * Math.min(1f, Math.abs(strength)));
        // Positive values darken the border with black, and negative ones lighten it with white at
        // the same alpha.
        int edgeColor = strength >= 0 ? (edge << 24) : (edge << 24) | 0xFFFFFF;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new RadialGradient(w / 2f, h / 2f, radius,
                new int[]{0, 0, edgeColor}, new float[]{0f, 0.5f, 1f}, Shader.TileMode.CLAMP));
        new Canvas(dst).drawRect(0, 0, w, h, paint);
        return dst;
    }

    /**
     * Blends a blurred copy (down- and up-scaled) over the image, as much as the value asks.
     */
    private static Bitmap soften(Bitmap src, float strength) {
        int w = src.getWidth();
        int h = src.getHeight();
        // Shrinks to one eighth of each side, at least 1 pixel. Filtered scaling back up to full
        // size is what blurs it.
        Bitmap small = Bitmap.createScaledBitmap(src, Math.max(1, w / 8), Math.max(1, h / 8), true);
        Bitmap blurred = Bitmap.createScaledBitmap(small, w, h, true);
        Bitmap dst = src.copy(Bitmap.Config.ARGB_8888, true);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        // Opacity is capped at 60 percent: a value of 100 gives alpha 153, and a value of 50 gives
        // 77.
        paint.setAlpha(Math.round(255 * Math.min(1f, Math.abs(strength)) * 0.6f));
        new Canvas(dst).drawBitmap(blurred, 0, 0, paint);
        return dst;
    }
}
