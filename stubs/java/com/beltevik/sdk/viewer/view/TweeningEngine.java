package com.beltevik.sdk.viewer.view;

import android.graphics.Bitmap;

import com.beltevik.sdk.common.Size;
import com.beltevik.sdk.common.TransformUtils;
import com.beltevik.sdk.common.Vector2;
import com.beltevik.sdk.viewer.GestureEvent;
import com.beltevik.sdk.viewer.gesture.DragEvent;
import com.beltevik.sdk.viewer.internal.load.data.FyuseData;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import android.util.Log;

/**
 * Stand-in for the 3-D photo SDK's tweening engine: turns a drag into the angle of the capture's
 * sweep it reaches and gives the stored frame taken at that angle. A drag across the whole view width
 * turns through the whole sweep; the capture's direction sets which way. The stand-in shows stored
 * frames only (no blending of neighbours) and does not fling.
 */
public class TweeningEngine {
    private static final String TAG = "TweeningEngine";
    private static final int CACHED_FRAMES = 4;

    public static class BlendingState {
        public boolean forceUpdate;
    }

    private final boolean debugMode;
    private final Map<Integer, Bitmap> cache = new LinkedHashMap<Integer, Bitmap>(CACHED_FRAMES, 0.75f, true) {
        @Override
        protected boolean removeEldestEntry(Map.Entry<Integer, Bitmap> eldest) {
            return size() > CACHED_FRAMES;
        }
    };
    private FyuseData data;
    private int displayRotation;
    private int index = -1;
    private int gestureStartIndex;
    private boolean pendingUpdate;
    private boolean gestureEnded = true;
    private boolean updatesEnabled = true;
    private boolean switching;

    public TweeningEngine(boolean debugMode) {
        this.debugMode = debugMode;
    }

    public synchronized void setFyuseData(FyuseData fyuseData) {
        if (data != fyuseData) {
            cache.clear();
        }
        data = fyuseData;
        pendingUpdate = true;
    }

    public void setDisplayRotation(int rotation) {
        displayRotation = rotation;
    }

    /**
     * Degrees to turn a frame by: the stand-in's frames are stored upright.
     */
    public float getRotation() {
        return 0f;
    }

    public synchronized void reset() {
        index = -1;
        pendingUpdate = false;
        cache.clear();
    }

    public void resetTransform() {
        gestureStartIndex = Math.max(index, 0);
    }

    public synchronized void setStartIndex(float startIndex) {
        index = clamp(Math.round(startIndex));
        gestureStartIndex = index;
    }

    public void setGestureEnded(boolean ended) {
        gestureEnded = ended;
    }

    public void setUpdatesEnabled(boolean enabled) {
        updatesEnabled = enabled;
    }

    public void setSwitching(boolean switching) {
        this.switching = switching;
    }

    public synchronized boolean hasPendingUpdate() {
        return pendingUpdate;
    }

    public synchronized boolean isTouchEnabled() {
        return data != null && !switching;
    }

    public synchronized boolean isDragEnabled() {
        return isTouchEnabled() && data.getFrameCount() > 1;
    }

    public boolean isFlingEnabled() {
        return false;
    }

    /**
     * Flinging is off in the stand-in: no frame is reached.
     */
    public float fling(TweeningView host, GestureEvent.State state, Vector2 velocity, Vector2 position,
                       BlendingState blendingState) {
        return -1;
    }

    /**
     * The frame the drag reaches, or -1 when it stays on the shown frame. The shown frame keeps its
     * place (delta 0).
     */
    public synchronized float drag(DragEvent event, Vector2 delta, BlendingState blendingState) {
        delta.x = 0;
        delta.y = 0;
        blendingState.forceUpdate = event.state == GestureEvent.State.HAS_ENDED;
        if (data == null || data.getFrameCount() < 2 || event.viewWidth <= 0) {
            return -1;
        }
        if (event.state == GestureEvent.State.BEGAN || gestureEnded) {
            gestureStartIndex = Math.max(index, 0);
            gestureEnded = false;
        }
        int frames = data.getFrameCount();
        float direction = data.getMetadata().getDirectionX() < 0 ? -1 : 1;
        float target = gestureStartIndex - direction * event.translationX / event.viewWidth * (frames - 1);
        int frame = Math.round(target);
        if (data.getMetadata().isLoopClosed()) {
            frame = ((frame % frames) + frames) % frames;
        } else {
            frame = clamp(frame);
        }
        if (frame == index) {
            return -1;
        }
        index = frame;
        pendingUpdate = true;
        return frame;
    }

    /**
     * The stored frame nearest to scanIndex, or null when it cannot be decoded.
     */
    public synchronized TweenFrame frameAt(float scanIndex) {
        if (data == null || data.getFrameCount() == 0) {
            return null;
        }
        int k = clamp(Math.round(scanIndex));
        Bitmap bitmap = cache.get(k);
        if (bitmap == null) {
            try {
                bitmap = data.loadFrame(k);
            } catch (IOException e) {
                Log.w(TAG, "frame " + k + ": " + e);
                return null;
            }
            cache.put(k, bitmap);
        }
        if (debugMode) {
            Log.d(TAG, "frame " + k + " of " + data.getFrameCount() + ", display rotation " + displayRotation);
        }
        index = k;
        pendingUpdate = false;
        return new TweenFrame(bitmap, null);
    }

    public TransformUtils.Matrix3 offsetTransform(float x, float y) {
        return TransformUtils.toMatrix(TransformUtils.translate(x, y));
    }

    /**
     * The scale that fits a frame of size base whole into the viewport.
     */
    public float fitScale(Size base, Size viewport) {
        return Math.min((float) viewport.width / base.width, (float) viewport.height / base.height);
    }

    public synchronized void release() {
        cache.clear();
        data = null;
    }

    private int clamp(int frame) {
        int last = data == null ? 0 : Math.max(data.getFrameCount() - 1, 0);
        return Math.max(0, Math.min(frame, last));
    }
}
