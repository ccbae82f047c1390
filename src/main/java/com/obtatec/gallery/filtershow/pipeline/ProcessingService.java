package com.obtatec.gallery.filtershow.pipeline;

import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.obtatec.gallery.filtershow.FilterShowActivity;
import com.obtatec.gallery.filtershow.tools.SaveImage;

import java.io.File;

/**
 * Bound by the editor: owns the rendering pipeline's lifetime and saves edited images on a worker
 * thread. One editor activity is its client at a time; another one that binds while a save runs
 * waits until the save is done.
 */
public class ProcessingService extends Service {
    private final IBinder mBinder = new LocalBinder();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    private FilterShowActivity mFiltershowActivity;
    private FilterShowActivity mWaitingActivity;
    private Bitmap mOriginalLargeBitmap;
    private volatile boolean mSaving;
    private boolean mHighresPipeline;
    private boolean mRendering = true;

    public class LocalBinder extends Binder {
        public ProcessingService getService() {
            return ProcessingService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        CachingPipeline.createRenderscriptContext(this);
    }

    @Override
    public void onDestroy() {
        CachingPipeline.destroyRenderscriptContext();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    public boolean isSaving() {
        return mSaving;
    }

    public void setFiltershowActivity(FilterShowActivity activity) {
        mFiltershowActivity = activity;
    }

    public void setWaitingQueue(FilterShowActivity activity) {
        mWaitingActivity = activity;
    }

    public void destroyLastActivity() {
        if (mFiltershowActivity != null && !mFiltershowActivity.isFinishing()) {
            mFiltershowActivity.finish();
        }
        mFiltershowActivity = null;
    }

    public void destroyWaitingActivity() {
        if (mWaitingActivity != null && !mWaitingActivity.isFinishing()) {
            mWaitingActivity.finish();
        }
        mWaitingActivity = null;
    }

    /**
     * Rendering starts again for the new client, which then builds its screen.
     */
    public void onClientConnected() {
        mRendering = true;
        mHighresPipeline = false;
        if (mFiltershowActivity != null) {
            mFiltershowActivity.updateUIAfterServiceStarted();
        }
    }

    public void setOriginalLargeBitmap(Bitmap bitmap) {
        mOriginalLargeBitmap = bitmap;
    }

    public void turnOnHighresPipeline() {
        mHighresPipeline = true;
    }

    public boolean isHighresPipelineOn() {
        return mHighresPipeline && mRendering;
    }

    /**
     * Preview rendering stops (the image on screen stays as it is) until the next client connects.
     */
    public void stopRenderingTask() {
        mRendering = false;
    }

    public boolean isRendering() {
        return mRendering;
    }

    /**
     * Saves the preset applied to the source image as a new image on a worker thread, then hands
     * the result to the client and lets a waiting activity in.
     */
    public void handleSaveRequest(final Uri sourceUri, ImagePreset preset, Bitmap previewImage,
                                  final int quality) {
        mSaving = true;
        final ImagePreset savePreset = new ImagePreset(preset);
        final Bitmap fallback = previewImage != null ? previewImage : mOriginalLargeBitmap;
        new Thread(new Runnable() {
            @Override
            public void run() {
                SaveImage saveImage = new SaveImage(ProcessingService.this, sourceUri);
                Uri saved = null;
                try {
                    saved = saveImage.processAndSaveImage(savePreset, fallback, quality);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                final Uri result = saved;
                final File file = saveImage.getDestination();
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        completeSaveImage(result, file);
                    }
                });
            }
        }, "filtershow-save").start();
    }

    private void completeSaveImage(Uri result, File file) {
        mSaving = false;
        if (mFiltershowActivity != null) {
            mFiltershowActivity.completeSaveImage(result, file == null ? "" : file.getAbsolutePath());
        }
        if (mWaitingActivity != null) {
            FilterShowActivity waiting = mWaitingActivity;
            mWaitingActivity = null;
            waiting.onSavingJobFinished();
        }
    }
}
