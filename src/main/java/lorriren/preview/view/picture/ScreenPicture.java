/*
 * For one fixed offset, reload reads the item's rotation, its thumbnail scene and its screen nail
 * from the model, then works out the picture size. draw uses the fields reload set: it prefers the
 * screen nail and falls back to the thumbnail. setScreenNail only stores the nail, so the size
 * follows a new nail at the next reload.
 */
package lorriren.preview.view.picture;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v4.util.Pair;

import lorriren.preview.adapter.ImageEntry;
import lorriren.preview.data.MediaItem;
import lorriren.preview.data.Size;
import lorriren.preview.utils.TileUtils;
import lorriren.preview.utils.Utils;
import lorriren.preview.view.PhotoView;
import lorriren.preview.view.PhotoViewModel;
import lorriren.preview.view.Picture;
import lorriren.preview.view.ScreenNail;
import lorriren.preview.view.scene.ThumbNailScene;

/**
 * Picture for a neighbour of the current item (offset -1 or 1): its screen nail, or its
 * thumbnail until the screen nail is loaded. Sizes follow the rules of FullPicture.
 */
public class ScreenPicture implements Picture {
    private final int mOffset;
    /**
     * getSize hands out this one object, and reload changes it in place, so a caller holding it
     * sees each new size.
     */
    private final Size mSize = new Size();
    private ScreenNail mScreenNail;
    private ThumbNailScene mThumbNailScene;
    private int mRotation;
    /**
     * These rects are reused on every draw, so drawing allocates none and never changes the
     * caller's rect.
     */
    private final Rect mSourceRect = new Rect();
    private final Rect mRectBuf = new Rect();

    public ScreenPicture(int offset) {
        mOffset = offset;
    }

    @Override
    public Size getSize() {
        return mSize;
    }

    @Override
    public void reload(PhotoView photoView, PhotoViewModel model) {
        MediaItem mediaItem = model.getMediaItem(mOffset);
        ImageEntry entry = model.getImageEntry(mOffset);
        mRotation = mediaItem != null ? mediaItem.getRotation() : 0;
        mThumbNailScene = entry != null ? entry.thumbSceneTask.scene : null;
        setScreenNail(photoView, entry != null ? entry.screenSceneTask.scene : null);

        if (mScreenNail != null) {
            Pair<Integer, Integer> size = mScreenNail.getOriginalSize();
            // The nail's own bitmap size is used only when the original size is not known (0 or
            // less).
            int width = size.first > 0 ? size.first : mScreenNail.getWidth();
            int height = size.second > 0 ? size.second : mScreenNail.getHeight();
            mSize.width = Utils.getRotated(mRotation, width, height);
            mSize.height = Utils.getRotated(mRotation, height, width);
        } else if (mThumbNailScene != null && mThumbNailScene.getWidth() > 0
                && mThumbNailScene.getHeight() > 0) {
            // The thumbnail fitted into the view, as FullPicture sizes it.
            float scale = Math.min(photoView.getWidth() * 1f / mThumbNailScene.getWidth(),
                    photoView.getHeight() * 1f / mThumbNailScene.getHeight());
            mSize.width = Math.round(scale * mThumbNailScene.getWidth());
            mSize.height = Math.round(scale * mThumbNailScene.getHeight());
        } else {
            // A size of 0x0 means there is nothing to show yet.
            mSize.width = 0;
            mSize.height = 0;
        }
    }

    @Override
    public void draw(PhotoView photoView, Canvas canvas, Rect rect) {
        // A nail without width falls through to the thumbnail.
        if (mScreenNail != null && mScreenNail.getWidth() > 0) {
            mRectBuf.set(rect);
            // The nail is drawn unrotated into a rect turned back by the rotation, on a canvas
            // turned by it about the same centre.
            if (mRotation != 0) {
                canvas.save();
                canvas.translate(rect.centerX(), rect.centerY());
                canvas.rotate(mRotation);
                canvas.translate(-rect.centerX(), -rect.centerY());
                TileUtils.rotateTile(mRectBuf, mRectBuf.centerX(), mRectBuf.centerY(), mRotation);
            }
            mSourceRect.set(0, 0, mScreenNail.getWidth(), mScreenNail.getHeight());
            mScreenNail.draw(canvas, mSourceRect, mRectBuf);
            if (mRotation != 0) {
                // This matches the save done only when there is a rotation.
                canvas.restore();
            }
        } else if (mThumbNailScene != null) {
            // The thumbnail is drawn without the rotation, from its own rect.
            mThumbNailScene.draw(canvas, mThumbNailScene.getRect(), rect);
        }
    }

    @Override
    public void setScreenNail(PhotoView photoView, ScreenNail screenNail) {
        mScreenNail = screenNail;
    }
}
