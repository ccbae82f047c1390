/*
 * Holds the edit session's state in a process-wide instance: the loaded originals, the preset in
 * use, its history and the rendered bitmaps. setActivity has to come before loadBitmap, because
 * the activity is the context used for loading. setPreset and onHistoryItemClick install a preset
 * and call updatePresets. updatePresets renders through CachingPipeline, updates the save button
 * and invalidates every registered ImageShow, which pulls the bitmaps when it draws. onNewLook
 * keeps the old preview for a fade, and reset drops the whole instance so the next getImage starts
 * empty.
 */
package com.obtatec.gallery.filtershow.imageshow;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;

import com.obtatec.gallery.filtershow.FilterShowActivity;
import com.obtatec.gallery.filtershow.cache.ImageLoader;
import com.obtatec.gallery.filtershow.filters.FilterRepresentation;
import com.obtatec.gallery.filtershow.history.HistoryManager;
import com.obtatec.gallery.filtershow.pipeline.CachingPipeline;
import com.obtatec.gallery.filtershow.pipeline.ImagePreset;
import com.obtatec.gallery.filtershow.pipeline.ProcessingService;

import java.util.ArrayList;

/**
 * The image of the edit session: the loaded originals, the preset in use, its history, and the
 * rendered preview the image views draw.
 */
public class MasterImage {
    private static MasterImage sMasterImage;

    private FilterShowActivity mActivity;
    private HistoryManager mHistory;
    private boolean mSupportsHighRes;
    private ImagePreset mPreset;
    private FilterRepresentation mCurrentFilterRepresentation;
    private Bitmap mOriginalLargeBitmap;
    private Bitmap mOriginalHighresBitmap;
    private Bitmap mFilteredPreview;
    private Bitmap mFilteredHighres;
    private Bitmap mPreviousImage;
    private long mNewLookTime;
    /**
     * Starts as an empty rect, so getOriginalBounds does not return null before any load.
     */
    private Rect mOriginalBounds = new Rect();
    private int mOrientation;
    private final ArrayList<ImageShow> mObservers = new ArrayList<>();

    public static synchronized MasterImage getImage() {
        if (sMasterImage == null) {
            sMasterImage = new MasterImage();
        }
        return sMasterImage;
    }

    public static synchronized void reset() {
        sMasterImage = null;
    }

    public void setActivity(FilterShowActivity activity) {
        mActivity = activity;
    }

    public FilterShowActivity getActivity() {
        return mActivity;
    }

    public void setHistoryManager(HistoryManager history) {
        mHistory = history;
    }

    public HistoryManager getHistory() {
        return mHistory;
    }

    public void setSupportsHighRes(boolean value) {
        mSupportsHighRes = value;
    }

    public boolean supportsHighRes() {
        return mSupportsHighRes;
    }

    /**
     * Loads the image upright with its longer side near size; false if it cannot be decoded.
     */
    public boolean loadBitmap(Uri uri, int size) {
        // The orientation is read first and passed to the loader so that the decoded bitmap comes
        // out upright.
        mOrientation = ImageLoader.getMetadataOrientation(mActivity, uri);
        Rect bounds = new Rect();
        mOriginalLargeBitmap = ImageLoader.loadOrientedConstrainedBitmap(uri, mActivity, size,
                mOrientation, bounds);
        // On failure the large bitmap field is now null, while the bounds keep their earlier
        // value.
        if (mOriginalLargeBitmap == null) {
            return false;
        }
        mOriginalBounds = bounds;
        return true;
    }

    public int getOrientation() {
        return mOrientation;
    }

    public void setOriginalBounds(Rect bounds) {
        // Stores a copy, so later changes to the caller's rect do not move these bounds.
        mOriginalBounds = new Rect(bounds);
    }

    public Rect getOriginalBounds() {
        return mOriginalBounds;
    }

    public Bitmap getOriginalLargeBitmap() {
        return mOriginalLargeBitmap;
    }

    public void setOriginalHighresBitmap(Bitmap bitmap) {
        mOriginalHighresBitmap = bitmap;
    }

    public Bitmap getOriginalHighresBitmap() {
        return mOriginalHighresBitmap;
    }

    public ImagePreset getPreset() {
        return mPreset;
    }

    /**
     * Installs the preset (and records a copy of it in the history if asked) and renders it.
     */
    public void setPreset(ImagePreset preset, boolean addToHistory) {
        mPreset = preset;
        // The history stores its own copy. The installed preset is still the caller's object, so
        // later edits to it do not change the history entry.
        if (addToHistory && mHistory != null) {
            mHistory.addHistoryItem(preset);
        }
        updatePresets();
    }

    public void onHistoryItemClick(int position) {
        // A negative position is ignored; for example, getCurrentPosition returns -1 on an empty
        // history.
        if (mHistory == null || position < 0) {
            return;
        }
        // Installs a copy so that edits to the restored preset cannot alter the stored history
        // entry.
        mPreset = new ImagePreset(mHistory.getItem(position));
        mCurrentFilterRepresentation = null;
        updatePresets();
    }

    public boolean hasModifications() {
        return mPreset != null && mPreset.hasModifications();
    }

    public void setCurrentFilterRepresentation(FilterRepresentation representation) {
        mCurrentFilterRepresentation = representation;
    }

    public FilterRepresentation getCurrentFilterRepresentation() {
        return mCurrentFilterRepresentation;
    }

    /**
     * Keeps the image shown before a new look so the views can fade from it.
     */
    public void onNewLook(FilterRepresentation representation) {
        // Must run before the new look is rendered. If it ran after, the previous image would be
        // the new preview itself and ImageShow would skip the fade.
        mPreviousImage = mFilteredPreview;
        mNewLookTime = System.currentTimeMillis();
    }

    public Bitmap getPreviousImage() {
        return mPreviousImage;
    }

    public long getNewLookTime() {
        return mNewLookTime;
    }

    /**
     * Renders the preset on the preview (and on the high-res image when the service's high-res
     * pipeline is on), then refreshes the views and the save button.
     */
    public void updatePresets() {
        // With a service that has stopped rendering, nothing is re-rendered, no view is
        // invalidated and the shown bitmaps stay. With no activity or no service, rendering still
        // happens.
        ProcessingService service = mActivity == null ? null : mActivity.getProcessingService();
        if (service != null && !service.isRendering()) {
            return;
        }
        // A null preset leaves the original bitmap itself as the preview, and a null original
        // gives a null preview.
        mFilteredPreview = CachingPipeline.render(mOriginalLargeBitmap, mPreset);
        if (service != null && service.isHighresPipelineOn() && mOriginalHighresBitmap != null) {
            mFilteredHighres = CachingPipeline.render(mOriginalHighresBitmap, mPreset);
        } else {
            // Clearing this makes ImageShow fall back to the preview instead of drawing a high-res
            // image from an older preset.
            mFilteredHighres = null;
        }
        if (mActivity != null) {
            mActivity.enableSave(hasModifications());
        }
        // Passes false so that a fade begun by onNewLook keeps running.
        resetEditorImages(false);
    }

    public Bitmap getFilteredImage() {
        return mFilteredPreview;
    }

    public Bitmap getFilteredHighresImage() {
        return mFilteredHighres;
    }

    /**
     * Redraws the views; force also ends a running fade.
     */
    public void resetEditorImages(boolean force) {
        if (force) {
            mPreviousImage = null;
        }
        // Iterates over a copy, so the observer list can change during the loop without a
        // ConcurrentModificationException.
        for (ImageShow view : new ArrayList<>(mObservers)) {
            view.invalidate();
        }
    }

    public void addObserver(ImageShow view) {
        // Duplicates are ignored, so a view attached twice is invalidated once per pass and a
        // single removeObserver detaches it.
        if (!mObservers.contains(view)) {
            mObservers.add(view);
        }
    }

    public void removeObserver(ImageShow view) {
        mObservers.remove(view);
    }
}
