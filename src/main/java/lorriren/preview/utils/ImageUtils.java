package lorriren.preview.utils;

import android.graphics.Rect;

public class ImageUtils {

    /**
     * Sets out to the centred part of bitmapRect that has the aspect ratio of destRect, so drawing
     * out into destRect crops instead of stretching. For example, a 1000x750 bitmap and a 200x200
     * dest give (125, 0, 875, 750). An empty destRect gives the whole bitmapRect.
     */
    public static void calculateCenterCropBitmapRect(Rect bitmapRect, Rect destRect, Rect out) {
        int bw = bitmapRect.width();
        int bh = bitmapRect.height();
        int dw = destRect.width();
        int dh = destRect.height();
        if (dw <= 0 || dh <= 0 || bw <= 0 || bh <= 0) {
            out.set(bitmapRect);
            return;
        }
        if ((long) bw * dh > (long) bh * dw) {
            // The bitmap is wider than the destination: keep the full height.
            int w = Math.round((float) bh * dw / dh);
            int left = bitmapRect.left + (bw - w) / 2;
            out.set(left, bitmapRect.top, left + w, bitmapRect.bottom);
        } else {
            int h = Math.round((float) bw * dh / dw);
            int top = bitmapRect.top + (bh - h) / 2;
            out.set(bitmapRect.left, top, bitmapRect.right, top + h);
        }
    }

    /**
     * Sets out to a width x height picture fitted into container (scaled up or down, aspect kept)
     * and centred in it. A size that is not known (0 or less) is taken from srcRect. For example,
     * a 1080x1920 container and a 4000x3000 picture give (0, 555, 1080, 1365).
     */
    public static void calculateDestRect(Rect container, Rect srcRect, Rect out, int width, int height) {
        if (width <= 0 || height <= 0) {
            width = srcRect.width();
            height = srcRect.height();
        }
        if (width <= 0 || height <= 0 || container.isEmpty()) {
            out.setEmpty();
            return;
        }
        float scale = Math.min((float) container.width() / width, (float) container.height() / height);
        int w = Math.round(width * scale);
        int h = Math.round(height * scale);
        int left = container.left + (container.width() - w) / 2;
        int top = container.top + (container.height() - h) / 2;
        out.set(left, top, left + w, top + h);
    }
}
