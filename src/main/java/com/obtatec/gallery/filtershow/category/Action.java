/*
 * Holds one category entry's filter and builds its thumbnail on demand. setImageFrame crops the
 * centre square of the master image's original large bitmap, scales it into the frame, runs the
 * filter over it and caches the result. The adapter that added the entry is kept so it can be told
 * to redraw once the thumbnail exists. Until then getImage returns null, and the adapter falls
 * back to the overlay icon.
 */
package com.obtatec.gallery.filtershow.category;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.widget.BaseAdapter;

import com.obtatec.gallery.filtershow.FilterShowActivity;
import com.obtatec.gallery.filtershow.filters.FilterRepresentation;
import com.obtatec.gallery.filtershow.imageshow.MasterImage;

/**
 * One entry of a category: a filter, its label, and either its icon (overlay) or a thumbnail of
 * the loaded image with the filter applied.
 */
public class Action {
    private final FilterShowActivity mContext;
    private final FilterRepresentation mRepresentation;
    private Rect mImageFrame;
    private Bitmap mImage;
    /**
     * Set by CategoryAdapter.add. Until the entry is added this is null, and a thumbnail made then
     * triggers no redraw.
     */
    private BaseAdapter mAdapter;

    public Action(FilterShowActivity context, FilterRepresentation representation) {
        mContext = context;
        mRepresentation = representation;
    }

    public FilterRepresentation getRepresentation() {
        return mRepresentation;
    }

    public String getName() {
        return mContext.getString(mRepresentation.getTextId());
    }

    public int getOverlayResId() {
        return mRepresentation.getOverlayId();
    }

    void setAdapter(BaseAdapter adapter) {
        mAdapter = adapter;
    }

    public Bitmap getImage() {
        return mImage;
    }

    /**
     * Renders the thumbnail: the centre of the loaded image scaled to the frame, filtered.
     */
    public void setImageFrame(Rect imageFrame) {
        if (imageFrame == null || imageFrame.width() <= 0 || imageFrame.height() <= 0) {
            return;
        }
        // A repeat call with an equal frame reuses the cached thumbnail instead of filtering
        // again.
        if (imageFrame.equals(mImageFrame) && mImage != null) {
            return;
        }
        Bitmap source = MasterImage.getImage().getOriginalLargeBitmap();
        if (source == null) {
            return;
        }
        // Copied so that later changes to the caller's Rect do not alter the cache key.
        mImageFrame = new Rect(imageFrame);
        Bitmap thumb = Bitmap.createBitmap(imageFrame.width(), imageFrame.height(),
                Bitmap.Config.ARGB_8888);
        // This is the largest centred square: a 4000x3000 source gives side 3000, left 500 and top
        // 0. That square is then stretched into the frame, whatever the frame's shape.
        int side = Math.min(source.getWidth(), source.getHeight());
        int left = (source.getWidth() - side) / 2;
        int top = (source.getHeight() - side) / 2;
        new Canvas(thumb).drawBitmap(source, new Rect(left, top, left + side, top + side),
                new Rect(0, 0, imageFrame.width(), imageFrame.height()),
                new Paint(Paint.FILTER_BITMAP_FLAG));
        // The filter may hand back thumb itself when it changes nothing.
        mImage = mRepresentation.apply(thumb);
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }
}
