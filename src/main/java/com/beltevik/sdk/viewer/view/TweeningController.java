/*
 * Connects a TweeningView to a TweeningEngine. Drag, fling, pinch zoom, pan and thumbnail requests
 * become a frame index and an offset transform, which applyTween scales to fit the viewport,
 * rotates, centres and hands to the host for rendering. bind must run for each new fyuse first: it
 * resets engine state and clears both readiness flags. The listener's onReady fires once both
 * onSourceAttached and onSurfaceCreated have happened, in either order, coordinated through a
 * shared lock. Zoom limits and the background executor are static, so all controllers share them.
 */
package com.beltevik.sdk.viewer.view;

import android.graphics.Matrix;

import com.beltevik.sdk.common.FyuseRecord;
import com.beltevik.sdk.viewer.internal.load.data.FyuseData;
import com.beltevik.sdk.viewer.internal.request.target.RenderTarget;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TweeningController implements FyuseData.Callback, RenderTarget {

    private static final float DEFAULT_MAX_ZOOM = 1.75f;
    /**
     * Static and reassigned by bind, so the most recently bound fyuse sets the cap for every
     * controller.
     */
    private static float maxZoom = DEFAULT_MAX_ZOOM;
    private static float minZoom = 1.0f;
    private static ExecutorService executor = Executors.newSingleThreadExecutor();
    private TweeningEngine tweening = null;
    private TweeningView host = null;
    private float offsetX = 0;
    private float offsetY = 0;
    /**
     * The engine fills this on each drag. drag clamps it in place only after copying it to the
     * offsets, so the clamp affects what the engine receives on the next drag, not the current
     * frame.
     */
    private com.beltevik.sdk.common.Vector2 pendingDelta = new com.beltevik.sdk.common.Vector2(0, 0);
    private FyuseRecord fyuseRecord = null;
    private TweeningEngine.BlendingState blendingState;
    /**
     * Volatile because onSourceAttached reads these flags outside the lock on its fast path.
     */
    private volatile boolean sourceAttached;
    private volatile boolean surfaceCreated;
    private com.beltevik.sdk.common.Size viewportSize;
    private com.beltevik.sdk.viewer.ViewerListener listener = null;
    private final Object lock = new Object();
    private float zoom = 1.0f;

    public TweeningController(TweeningView host, boolean debugMode) {
        this.host = host;
        tweening = new TweeningEngine(debugMode);
        blendingState = new TweeningEngine.BlendingState();
    }

    private void applyAt(float scanIndex, com.beltevik.sdk.common.TransformUtils.Matrix3 m,
                         TweeningEngine.BlendingState blendingState) {
        // A negative scan index means the engine selected no frame for this step.
        if (scanIndex >= 0) {
            TweenFrame tween = tweening.frameAt(scanIndex);
            if (tween != null) {
                applyTween(tween, m);
            }
        } else {
            if (blendingState.forceUpdate && tweening.hasPendingUpdate()) {
                applyTween(null, m);
            }
        }
    }

    private void applyTween(TweenFrame tween, com.beltevik.sdk.common.TransformUtils.Matrix3 transform) {
        if (tween != null && (tween.getCurrentFrame() != null || tween.getNextFrame() != null)
                && viewportSize != null) {
            // The engine transform is multiplied by the fit scale, then rotated. preTranslate
            // moves the image centre to the origin first, and postTranslate finally moves it to
            // the viewport centre. A 1000x500 frame's centre (500, 250) therefore lands at (250,
            // 250) in a 500x500 viewport, whatever the scale and rotation.
            Matrix m = new Matrix();
            com.beltevik.sdk.common.Size baseSize = tween.getSize();
            float scale = tweening.fitScale(baseSize, viewportSize);
            transform = com.beltevik.sdk.common.TransformUtils.multiply(transform,
                    com.beltevik.sdk.common.TransformUtils.toMatrix(
                            com.beltevik.sdk.common.TransformUtils.scale(scale, scale)));
            float[] array = new float[9];
            com.beltevik.sdk.common.TransformUtils.copyToArray(transform, array);
            m.setValues(array);
            m.postRotate(tweening.getRotation());
            m.preTranslate(-(float) baseSize.width / 2.0f, -(float) baseSize.height / 2.0f);
            m.postTranslate((float) viewportSize.width / 2.0f, (float) viewportSize.height / 2.0f);
            // When the host is not ready, the computed matrix is dropped and nothing is rendered.
            if (host.isReady()) {
                tween.render(host.getTweeningRenderer(), fyuseRecord == null ? null : fyuseRecord.fyuseId);
                host.setImageMatrixPending(m);
                host.requestRender();
            }
        }
    }

    private void setListenerActive(boolean active) {
        if (fyuseRecord != null && listener != null) {
            if (active) {
                listener.onReady();
            } else {
                listener.onReset();
            }
        }
    }

    private synchronized void showThumbnail() {
        // A negative thumbnail index is clamped to 0. If no frame exists there, frame 0 is used,
        // and the offsets are reset so the thumbnail shows untranslated.
        float thumbnailIndex = Math.max(fyuseRecord.getMagic().getThumbnailIndex(), 0);
        TweenFrame tween = tweening.frameAt(thumbnailIndex);
        tween = tween == null ? tweening.frameAt(0.0f) : tween;
        offsetX = 0;
        offsetY = 0;
        com.beltevik.sdk.common.TransformUtils.Matrix3 m = tweening.offsetTransform(offsetX, offsetY);
        applyTween(tween, m);
    }

    @Override
    public void onSourceAttached() {
        // If the source is already attached, only readiness is reported; the lock is taken when
        // the surface looks absent so that the check cannot interleave with onSurfaceCreated
        // setting its flag. On first attach, the flag is set under the same lock, so whichever
        // callback runs second sees both flags and calls onReady.
        if (sourceAttached) {
            if (surfaceCreated) {
                setListenerActive(true);
            } else {
                // double locking to make sure we do not touch this in this very moment when it's
                // being at the onSurfaceCreated() callback
                synchronized (lock) {
                    if (surfaceCreated) {
                        setListenerActive(true);
                    }
                }
            }
        } else {
            // double locking to make sure we do not touch this in this very moment when it's
            // being at the onSurfaceCreated() callback
            synchronized (lock) {
                sourceAttached = true;
                if (surfaceCreated) {
                    setListenerActive(true);
                }
            }
        }
    }

    void pan(float x, float y) {
        // Panning is passed to the host only while zoomed in beyond the minimum.
        if (zoom > minZoom) {
            host.pan(x, y);
        }
    }

    void zoomBy(float scale, float focalX, float focalY) {
        float prev = zoom;
        // The zoom is multiplied, then clamped. For example, 1.5 times 1.5 gives 2.25, which is
        // capped at the default 1.75. The host is notified only when the value actually changes,
        // so pinching at a limit sends nothing.
        zoom = zoom * scale;
        if (zoom < minZoom) {
            zoom = minZoom;
        }
        if (zoom > maxZoom) {
            zoom = maxZoom;
        }
        if (prev != zoom) {
            host.setZoom(zoom, focalX, focalY);
        }
    }

    /**
     * Fling events.
     */
    synchronized void fling(float velocityX, float velocityY, com.beltevik.sdk.viewer.GestureEvent.State state) {
        if (tweening.isFlingEnabled()) {
            // The gesture-ended flag is cleared while the fling is in progress and set again after
            // the HAS_ENDED update has been applied.
            if (state != com.beltevik.sdk.viewer.GestureEvent.State.HAS_ENDED) {
                tweening.setGestureEnded(false);
            }
            com.beltevik.sdk.common.Vector2 p = new com.beltevik.sdk.common.Vector2(0, 0);
            com.beltevik.sdk.common.Vector2 velocity = new com.beltevik.sdk.common.Vector2(0, 0);
            velocity.x = velocityX;
            velocity.y = velocityY;

            // Velocities beyond the fling limit cause no movement
            if (Math.abs(velocity.x) > 250 || Math.abs(velocity.y) > 250) {
                velocity.x = velocity.y = 0;
            }
            // The engine returns the scan index to show and writes the resulting offset into p.
            float scanIndex = tweening.fling(host, state, velocity, p, blendingState);
            offsetX = p.x;
            offsetY = p.y;
            com.beltevik.sdk.common.TransformUtils.Matrix3 m = tweening.offsetTransform(offsetX, offsetY);
            applyAt(scanIndex, m, blendingState);
            if (state == com.beltevik.sdk.viewer.GestureEvent.State.HAS_ENDED) {
                tweening.setGestureEnded(true);
            }
        }
    }

    void setIndex(int index) {
        tweening.setDisplayRotation(index);
    }

    @Override
    public void onSurfaceCreated(int width, int height) {
        viewportSize = new com.beltevik.sdk.common.Size(width, height);
        synchronized (lock) {
            surfaceCreated = true;
            if (sourceAttached) {
                setListenerActive(true);
            }
        }
    }

    public synchronized void drag(com.beltevik.sdk.viewer.gesture.DragEvent recognizer) {
        if (tweening.isDragEnabled() || tweening.isTouchEnabled()) {
            // Engine updates stay disabled while the drag is computed and applied, and are
            // re-enabled on both paths.
            tweening.setUpdatesEnabled(false);
            float scanIndex = tweening.drag(recognizer, pendingDelta, blendingState);
            if (scanIndex < 0) {
                tweening.setUpdatesEnabled(true);
            } else {
                TweenFrame p = null;
                boolean apply = false;
                offsetX = pendingDelta.x;
                offsetY = pendingDelta.y;
                // For example, a delta of (30, 40) has length 50; with a limit of 25 the ratio is
                // 0.5 and the delta becomes (15, 20).
                float length = (float) Math.sqrt(pendingDelta.x * pendingDelta.x
                    + pendingDelta.y * pendingDelta.y);
                // limiting the length of the drag delta to ViewerSettings.maxDragLength
                if (length > com.beltevik.sdk.viewer.ViewerSettings.maxDragLength) {
                    float ratio = com.beltevik.sdk.viewer.ViewerSettings.maxDragLength / length;
                    pendingDelta.x *= ratio;
                    pendingDelta.y *= ratio;
                }
                if (scanIndex >= 0) {
                    p = tweening.frameAt(scanIndex);
                    apply = p == null ? true : true;
                } else if (tweening.hasPendingUpdate()) {
                    apply = true;
                }

                if (apply && (scanIndex >= 0 || blendingState.forceUpdate)) {
                    // applyTween does nothing when frameAt returned null.
                    applyTween(p, tweening.offsetTransform(offsetX, offsetY));
                }
                tweening.setUpdatesEnabled(true);
            }
        }
    }

    public void setListener(com.beltevik.sdk.viewer.ViewerListener listener) {
        this.listener = listener;
    }

    @Override
    public void onFyuseDataChanged(FyuseData fyuseData) {
        tweening.setFyuseData(fyuseData);
    }

    void a(boolean switching) {
        tweening.setSwitching(switching);
    }

    public void showThumbnailAsync() {
        if (fyuseRecord != null) {
            // showThumbnail is synchronized and renders, so calls from the main thread are queued
            // on the shared single-thread executor. Other threads run it directly. It dereferences
            // fyuseRecord, which is checked above.
            if (com.beltevik.sdk.viewer.internal.util.ThreadUtils.isMainThread()) {
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        showThumbnail();
                    }
                });
            } else {
                showThumbnail();
            }
        }
    }

    public synchronized void bind(FyuseData fyuseData) {
        fyuseRecord = fyuseData.getRecord();
        surfaceCreated = false;
        sourceAttached = false;
        // The record is already the new one here, so onReset fires only when both a record and a
        // listener are set.
        setListenerActive(false);
        offsetX = 0;
        offsetY = 0;
        tweening.reset();
        tweening.resetTransform();
        // The host's display rotation is read before the new data is applied and reapplied
        // afterwards.
        int rotation = host.getDisplayRotation();
        tweening.setFyuseData(fyuseData);
        tweening.setDisplayRotation(rotation);
        tweening.setGestureEnded(true);
        float thumbnailIndex = Math.max(fyuseRecord.getMagic().getThumbnailIndex(), 0);
        tweening.setStartIndex(thumbnailIndex);
        // A metadata width of 4000 gives a cap of 7.0, while 1920 gives 1.75. The current zoom
        // value is not reset here.
        maxZoom = fyuseData.getMetadata().getWidth() >= 3500 ? 4 * DEFAULT_MAX_ZOOM : DEFAULT_MAX_ZOOM;
    }

    public void release() {
        tweening.release();
    }
}
