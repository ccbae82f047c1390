/*
 * Draws the item at index 0 of PhotoViewModel, choosing among its loaded scenes: an animated GIF,
 * the tiled original through photoView.mTileOriginalScene, or the thumbnail while no screen nail
 * is present. reload is the entry point. It reads the thumbnail, screen nail, GIF and decoder from
 * the ImageEntry's scene tasks, may start the one-time opening rect animation, installs the screen
 * nail and decoder on the tile scene, and then recomputes mSize. draw, drawByScreenNail and
 * drawCenterByScreenNail render from that state, sharing mRotation, screenNailRect and two scratch
 * rects.
 */
package lorriren.preview.view.picture;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v4.util.Pair;
import android.util.Log;

import lorriren.preview.adapter.ImageEntry;
import lorriren.preview.anim.RectTranslationAnimation;
import lorriren.preview.data.MediaItem;
import lorriren.preview.data.Size;
import lorriren.preview.utils.Constants;
import lorriren.preview.utils.IBitmapRegionDecoder;
import lorriren.preview.utils.ImageUtils;
import lorriren.preview.utils.TileUtils;
import lorriren.preview.utils.Utils;
import lorriren.preview.view.PhotoView;
import lorriren.preview.view.PhotoViewModel;
import lorriren.preview.view.Picture;
import lorriren.preview.view.ScreenNail;
import lorriren.preview.view.scene.GifScene;
import lorriren.preview.view.scene.ScreenNailScene;
import lorriren.preview.view.scene.ThumbNailScene;

public class FullPicture implements Picture {

    private GifScene gifScene;
    /**
     * Set by reload to whether a screen nail scene exists; when true, draw and updateSize use the
     * GIF or the tiles instead of the thumbnail.
     */
    private boolean isDataReady = false;
    /**
     * Degrees; setTileViewPosition accepts only 0, 90, 180 and 270 and throws on anything else.
     */
    private int mRotation;
    private Size mSize = new Size();
    private ThumbNailScene mThumbNailScene;
    /**
     * Bounds of the current screen nail, set in reload; the full source rect for drawByScreenNail
     * and the crop basis in drawCenterByScreenNail.
     */
    private Rect screenNailRect = new Rect();
    /**
     * Scratch rects reused by the draw helpers so that no Rect is allocated per frame.
     */
    private Rect rectBuf = new Rect();
    private Rect sourceRectBuf = new Rect();

    @Override
    public void reload(final PhotoView photoView, PhotoViewModel photoViewModel) {
        photoView.mTileOriginalScene.notifyModelInvalidated();
        MediaItem mediaItem = photoViewModel.getMediaItem(0);

        ImageEntry imageEntry = photoViewModel.getImageEntry(0);
        ThumbNailScene thumbScene = null;
        if (imageEntry != null) {
            thumbScene = imageEntry.thumbSceneTask.scene;
        }
        Rect srcRect = new Rect();
        // Start rect for the opening animation: the item's rect from previewChain when it has one,
        // otherwise the thumbnail size centred in the view. Example: a 1080x1920 view and a
        // 200x300 thumb give (440, 810, 640, 1110).
        if (thumbScene != null) {
            Rect rect;
            if (photoView.previewChain != null) {
                Rect viewItemRect = photoView.previewChain
                    .getViewItemRectFromMosaic(mediaItem.getOriginalData());
                rect = new Rect();
                if (viewItemRect != null) {
                    rect.set(viewItemRect);
                } else {
                    rect = new Rect((photoView.getWidth() - thumbScene.getWidth() >> 1),
                        (photoView.getHeight() - thumbScene.getHeight() >> 1),
                        (photoView.getWidth() + thumbScene.getWidth() >> 1),
                        (photoView.getHeight() + thumbScene.getHeight() >> 1));
                }
            } else {
                rect = new Rect((photoView.getWidth() - thumbScene.getWidth() >> 1),
                    (photoView.getHeight() - thumbScene.getHeight() >> 1),
                    (photoView.getWidth() + thumbScene.getWidth() >> 1),
                    (photoView.getHeight() + thumbScene.getHeight() >> 1));
            }
            srcRect.set(0, 0, thumbScene.getWidth(), thumbScene.getHeight());
            mRotation = thumbScene.getRotation();
            if (mediaItem != null) {
                mediaItem.setRotation(mRotation);
            }
            final Rect resRect = new Rect(0, 0, Constants.WIDTH, Constants.HEIGHT);

            // Clearing the flag before starting means the opening animation is set up at most once
            // until something sets the flag again.
            if (photoView.isStartAnimationEnable) {
                photoView.isStartAnimationEnable = false;
                photoView.mRectTranslationAnimation.setDrawListener(
                    new RectTranslationAnimation.DrawListener() {
                        @Override
                        public void onDraw(Canvas canvas, Rect rect, float progress) {
                            // Each frame looks up the current picture at index 0 instead of using
                            // this, and fades the background in step with progress; progress 0.5
                            // gives alpha 128.
                            if (photoView.mPictures.get(0) instanceof FullPicture) {
                                FullPicture fullPicture = ((FullPicture) photoView.mPictures.get(0));
                                fullPicture.drawCenterByScreenNail(photoView, canvas, rect);
                                photoView.mBackgroundPaint.setAlpha(Math.round(progress * 255));
                                photoView.drawPaintChanged = true;
                                if (photoView.onStartDrawListener != null) {
                                    photoView.onStartDrawListener.onDraw(progress);
                                }
                            }
                            photoView.invalidate();
                        }
                    });

                Rect dstRect = new Rect();
                Pair<Integer, Integer> size = thumbScene.getOriginalSize();
                // Original width and height are swapped for 90 and 270 degrees, so the end rect
                // matches the image as shown: 4000x3000 at rotation 90 is passed as 3000x4000.
                ImageUtils.calculateDestRect(resRect, srcRect, dstRect,
                    mRotation % 180 == 0 ? size.first : size.second,
                    mRotation % 180 == 0 ? size.second : size.first);
                // An empty end rect makes both rects empty before they are handed to the
                // animation.
                if (dstRect.width() == 0 || dstRect.height() == 0) {
                    rect = new Rect();
                    dstRect = new Rect();
                }
                photoView.mRectTranslationAnimation.setRect(rect, dstRect);
                photoView.mRectTranslationAnimation.start();
                photoView.invalidate();
                Log.i("PhotoAnimation", "srcRect: " + rect);
                Log.i("PhotoAnimation", "dstRect: " + dstRect);
            }
            mThumbNailScene = thumbScene;
        } else if (imageEntry != null && imageEntry.failToLoadThumbNail) {
            if (photoView.isStartAnimationEnable) {
                photoView.isStartAnimationEnable = false;
                photoView.mRectTranslationAnimation.setDrawListener(
                    new RectTranslationAnimation.DrawListener() {
                        @Override
                        public void onDraw(Canvas canvas, Rect rect, float progress) {
                            photoView.mBackgroundPaint.setAlpha(Math.round(progress * 255));
                            photoView.drawPaintChanged = true;
                            if (photoView.onStartDrawListener != null) {
                                photoView.onStartDrawListener.onDraw(progress);
                            }
                            photoView.invalidate();
                        }
                    });
                photoView.mRectTranslationAnimation.setRect(new Rect(), new Rect());
                photoView.mRectTranslationAnimation.start();
                photoView.invalidate();
            }
            mThumbNailScene = null;
        } else {
            mThumbNailScene = null;
        }
        ScreenNailScene screenNailScene = null;
        if (imageEntry != null) {
            screenNailScene = (ScreenNailScene) imageEntry.screenSceneTask.scene;
        }
        // The screen nail alone decides isDataReady, even before the decoder or GIF scene has
        // loaded.
        if (screenNailScene != null) {
            setScreenNail(photoView, screenNailScene);
            isDataReady = true;
            screenNailRect.set(0, 0, screenNailScene.getWidth(), screenNailScene.getHeight());
        } else {
            isDataReady = false;
            setScreenNail(photoView, null);
        }
        // A GIF is started only if it is not already playing, so start is not called again on
        // repeated reloads. Other items give their decoder, possibly null, to the tile scene,
        // which is invalidated again afterwards.
        if (mediaItem.isGif()) {
            gifScene = imageEntry != null ? imageEntry.gifSceneTask.scene : null;
            if (gifScene != null && !gifScene.isPlaying()) {
                gifScene.start();
            }
        } else {
            gifScene = null;
            IBitmapRegionDecoder scene =
                imageEntry != null ? imageEntry.fullSceneTask.scene : null;
            photoView.mTileOriginalScene.setBitmapRegionDecoder(scene);
            photoView.mTileOriginalScene.notifyModelInvalidated();
        }
        // Must come last: updateSize reads isDataReady, gifScene and mThumbNailScene as set above.
        updateSize(photoView, photoViewModel);
    }

    @Override
    public Size getSize() {
        return mSize;
    }

    /**
     * Fills mSize with the displayed size. When the screen nail is ready, it uses the GIF size or
     * the tile scene's image size with the item's rotation. Otherwise it uses the thumbnail's
     * original size and copies the thumbnail's rotation to the item. With neither, mSize keeps its
     * previous value.
     */
    private void updateSize(PhotoView photoView, PhotoViewModel photoViewModel) {
        if (isDataReady) {
            MediaItem mediaItem = photoViewModel.getMediaItem(0);
            if (mediaItem != null) {
                mRotation = mediaItem.getRotation();
            }
            int width = 0;
            int height = 0;
            if (gifScene != null) {
                width = gifScene.getWidth();
                height = gifScene.getHeight();
            } else {
                width = photoView.mTileOriginalScene.mImageWidth;
                height = photoView.mTileOriginalScene.mImageHeight;
            }

            mSize.width = Utils.getRotated(mRotation, width, height);
            mSize.height = Utils.getRotated(mRotation, height, width);
        } else if (mThumbNailScene != null) {
            mRotation = mThumbNailScene.getRotation();
            MediaItem mediaItem = photoViewModel.getMediaItem(0);
            if (mediaItem != null) {
                mediaItem.setRotation(mRotation);
            }
            Pair<Integer, Integer> size = mThumbNailScene.getOriginalSize();
            // If either original dimension is not positive, the thumbnail is fitted into the view,
            // keeping its aspect ratio. Example: a 1080x1920 view and a 200x300 thumb give a scale
            // of min(5.4, 6.4) = 5.4, so the size is 1080x1620.
            if (size.first <= 0 || size.second <= 0) {
                float scale =
                    Math.min(photoView.getWidth() * 1f / mThumbNailScene.getWidth(),
                        photoView.getHeight() * 1f / mThumbNailScene.getHeight());
                mSize.width = Math.round(scale * mThumbNailScene.getWidth());
                mSize.height = Math.round(scale * mThumbNailScene.getHeight());
            } else {
                mSize.width = Utils.getRotated(mRotation, size.first, size.second);
                mSize.height = Utils.getRotated(mRotation, size.second, size.first);
            }
        }
    }

    @Override
    public void draw(PhotoView photoView, Canvas canvas, Rect rect) {
        // GIF frames invalidate after every draw so the next frame gets drawn; the thumbnail path
        // does the same while the screen nail is absent.
        if (isDataReady) {
            if (gifScene != null) {
                gifScene.onDraw(canvas, rect);
                photoView.invalidate();
            } else {
                drawTileView(photoView, canvas, rect);
            }
        } else if (mThumbNailScene != null) {
            mThumbNailScene.draw(canvas, mThumbNailScene.getRect(), rect);
            photoView.invalidate();
        }
    }

    /**
     * reload passes null here when the entry has no screen nail scene.
     */
    @Override
    public void setScreenNail(PhotoView photoView, ScreenNail screenNail) {
        photoView.mTileOriginalScene.setScreenNail(screenNail);
        photoView.mTileOriginalSceneAdapter.setScreenNail(screenNail);
    }

    private void drawTileView(PhotoView photoView, Canvas canvas, Rect rect) {
        float scale = photoView.mPositionController.getImageScale();
        // These hold the full view width and height, not centres; setTileViewPosition halves them.
        int viewCenterX = photoView.getWidth();
        int viewCenterY = photoView.getHeight();
        float centerX = rect.exactCenterX();
        float centerY = rect.exactCenterY();
        setTileViewPosition(photoView, centerX, centerY, viewCenterX, viewCenterY, scale);
        photoView.mTileOriginalScene.render(canvas, photoView.mPositionController.isAnimating(0));
    }

    /**
     * Draws the whole screen nail into rect. For a non-zero rotation, the canvas is rotated about
     * rect's centre and rectBuf is passed through TileUtils.rotateTile, with save and restore
     * paired only in that case. Falls back to the thumbnail when the tile scene has no screen
     * nail.
     */
    public void drawByScreenNail(PhotoView photoView, Canvas canvas, Rect rect) {
        if (photoView.mTileOriginalScene.getScreenNail() != null) {
            rectBuf.set(rect);
            if (mRotation != 0) {
                canvas.save();
                canvas.translate(rect.centerX(), rect.centerY());
                canvas.rotate(mRotation);
                canvas.translate(-rect.centerX(), -rect.centerY());

                TileUtils.rotateTile(rectBuf, rectBuf.centerX(),
                    rectBuf.centerY(), mRotation);
            }
            photoView.mTileOriginalScene.getScreenNail()
                .draw(canvas, screenNailRect, rectBuf);
            if (mRotation != 0) {
                canvas.restore();
            }
        } else if (mThumbNailScene != null) {
            mThumbNailScene.draw(canvas, mThumbNailScene.getRect(), rect);
        }
        photoView.invalidate();
    }

    /**
     * Like drawByScreenNail, but draws only the source region that calculateCenterCropBitmapRect
     * derives from the bitmap bounds and rectBuf. The opening animation's listener calls this from
     * onDraw with the animated rect.
     */
    public void drawCenterByScreenNail(PhotoView photoView, Canvas canvas, Rect destRect) {
        rectBuf.set(destRect);
        if (photoView.mTileOriginalScene.getScreenNail() != null) {
            if (mRotation != 0) {
                canvas.save();
                canvas.translate(destRect.centerX(), destRect.centerY());
                canvas.rotate(mRotation);
                canvas.translate(-destRect.centerX(), -destRect.centerY());

                TileUtils.rotateTile(rectBuf, rectBuf.centerX(),
                    rectBuf.centerY(), mRotation);
            }
            ImageUtils.calculateCenterCropBitmapRect(screenNailRect, rectBuf, sourceRectBuf);
            photoView.mTileOriginalScene.getScreenNail()
                .draw(canvas, sourceRectBuf, rectBuf);
            if (mRotation != 0) {
                canvas.restore();
            }
        } else if (mThumbNailScene != null) {
            ImageUtils.calculateCenterCropBitmapRect(mThumbNailScene.getRect(), rectBuf,
                sourceRectBuf);
            mThumbNailScene.draw(canvas, sourceRectBuf, destRect);
        }
        photoView.invalidate();
    }

    /**
     * Finds the image point that sits at the view centre when the image is centred on rect's
     * centre, then maps it into unrotated coordinates. Example: a 2000x1000 image at scale 0.5 in
     * a 1080x1920 view, with a centre of (440, 960), gives x = 1000 + 100 / 0.5 = 1200 and y =
     * 500; at 90 degrees the position becomes (500, 800).
     */
    private void setTileViewPosition(PhotoView photoView, float centerX, float centerY,
        int viewW, int viewH, float scale) {
        int x0, y0;
        int width = photoView.mPositionController.getImageWidth();
        int height = photoView.mPositionController.getImageHeight();

        int x = (int) (width / 2f + (viewW / 2f - centerX) / scale + 0.5f);
        int y = (int) (height / 2f + (viewH / 2f - centerY) / scale + 0.5f);

        int revX = width - x;
        int revY = height - y;

        switch (mRotation) {
            case 0:
                x0 = x;
                y0 = y;
                break;
            case 90:
                x0 = y;
                y0 = revX;
                break;
            case 180:
                x0 = revX;
                y0 = revY;
                break;
            case 270:
                x0 = revY;
                y0 = x;
                break;
            default:
                throw new RuntimeException(String.valueOf(mRotation));
        }
        photoView.mTileOriginalScene.setPosition(x0, y0, scale, mRotation);
    }

}
