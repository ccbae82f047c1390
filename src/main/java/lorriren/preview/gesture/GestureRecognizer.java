/*
 * Forwards every touch event to both a GestureDetector and a ScaleGestureDetector and turns their
 * callbacks into plain coordinate calls on one Listener; only onFling still passes the
 * MotionEvents. Both detectors see the same stream and nothing filters between them, so a pinch
 * may also report scrolls.
 */
package lorriren.preview.gesture;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * Turns the touch events of the viewer into taps, double taps, scrolls, flings and pinches for
 * one listener.
 */
public class GestureRecognizer {

    public interface Listener {
        boolean onSingleTapUp(float x, float y);

        boolean onSingleTapConfirm(float x, float y);

        boolean onDoubleTap(float x, float y);

        /**
         * dx, dy: movement since the last call, as GestureDetector gives it (old minus new);
         * totalX, totalY: movement since the finger went down (new minus first).
         */
        boolean onScroll(float dx, float dy, float totalX, float totalY);

        boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);

        boolean onScaleBegin(float focusX, float focusY);

        /**
         * scale: factor since the last call.
         */
        boolean onScale(float focusX, float focusY, float scale);

        void onScaleEnd();
    }

    private final GestureDetector mGestureDetector;
    private final ScaleGestureDetector mScaleDetector;
    private final Listener mListener;

    public GestureRecognizer(Context context, Listener listener) {
        mListener = listener;
        // A null handler makes the detector create its own Handler on the constructing thread, so
        // this must run on a thread with a Looper for the delayed tap callbacks.
        mGestureDetector = new GestureDetector(context, new MyGestureListener(), null, true);
        mScaleDetector = new ScaleGestureDetector(context, new MyScaleListener());
    }

    public void onTouchEvent(MotionEvent event) {
        // Each event goes to the gesture detector first, then to the scale detector.
        mGestureDetector.onTouchEvent(event);
        mScaleDetector.onTouchEvent(event);
    }

    /**
     * Because SimpleOnGestureListener also implements OnDoubleTapListener, the detector uses it
     * for double taps and confirmed single taps without a separate setter.
     */
    private class MyGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return mListener.onSingleTapUp(e.getX(), e.getY());
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // Fires only after the double-tap timeout passes without a second tap, while
            // onSingleTapUp fires on every lift.
            return mListener.onSingleTapConfirm(e.getX(), e.getY());
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            return mListener.onDoubleTap(e.getX(), e.getY());
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
            // With no first event the totals fall back to 0. A finger down at x 100 and now at 160
            // gives totalX 60.
            float totalX = e1 != null ? e2.getX() - e1.getX() : 0f;
            float totalY = e1 != null ? e2.getY() - e1.getY() : 0f;
            return mListener.onScroll(dx, dy, totalX, totalY);
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return mListener.onFling(e1, e2, velocityX, velocityY);
        }
    }

    private class MyScaleListener implements ScaleGestureDetector.OnScaleGestureListener {
        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            return mListener.onScaleBegin(detector.getFocusX(), detector.getFocusY());
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // The factor is current span over previous span: fingers moving from 200 to 220 px
            // apart give 1.1.
            return mListener.onScale(detector.getFocusX(), detector.getFocusY(), detector.getScaleFactor());
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            mListener.onScaleEnd();
        }
    }
}
