package solid.util;

import android.view.View;
import android.view.ViewTreeObserver;

public final class MeasureUtils {

    private MeasureUtils() {
    }

    public interface OnMeasuredCallback {
        void onMeasured(View view, int width, int height);
    }

    /**
     * Calls back with the view's size: at once when it has been laid out with a non-zero size,
     * otherwise before the first draw that follows such a layout.
     */
    public static void waitForMeasure(final View view, final OnMeasuredCallback callback) {
        int width = view.getWidth();
        int height = view.getHeight();
        if (width > 0 && height > 0) {
            callback.onMeasured(view, width, height);
            return;
        }
        view.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                int w = view.getWidth();
                int h = view.getHeight();
                if (w <= 0 || h <= 0) {
                    return true;
                }
                ViewTreeObserver observer = view.getViewTreeObserver();
                if (observer.isAlive()) {
                    observer.removeOnPreDrawListener(this);
                }
                callback.onMeasured(view, w, h);
                return true;
            }
        });
    }
}
