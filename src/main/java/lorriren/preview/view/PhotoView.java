/*
 * Shows an image viewer that keeps three pictures, at offsets -1, 0 and 1 (previous, current,
 * next), and draws them in boxes computed by PositionController, turning touch input from
 * GestureRecognizer into scrolling, flinging, double-tap zoom and pinch. PhotoViewModel feeds the
 * data: initIndex, notifyDataChange and notifyImageChange reload each Picture and pass its size to
 * the position controller, and onDraw keeps invalidating while any animation runs. Switching
 * images moves the model index first and then recomputes the bounds and box offsets through
 * notifyDataChange. A rect translation animation carries the current picture between its box and a
 * rect taken from PreviewChain when the preview is entered or left; while it runs, touches are
 * swallowed and only the animation is drawn. The mHolding bits, which the position controller also
 * reads through its listener, record whether a finger is down or a pinch is in progress.
 */
package lorriren.preview.view;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import lorriren.preview.adapter.TileOriginalSceneAdapter;
import lorriren.preview.anim.AlphaAnimation;
import lorriren.preview.anim.Animation;
import lorriren.preview.anim.BackgroundAnimation;
import lorriren.preview.anim.RectTranslationAnimation;
import lorriren.preview.data.MediaItem;
import lorriren.preview.data.Size;
import lorriren.preview.gesture.GestureRecognizer;
import lorriren.preview.utils.Constants;
import lorriren.preview.utils.RangeArray;
import lorriren.preview.utils.ThreadPool;
import lorriren.preview.view.picture.FullPicture;
import lorriren.preview.view.picture.ScreenPicture;
import lorriren.preview.view.position.PositionController;
import lorriren.preview.view.position.PositionControllerListener;
import lorriren.preview.view.scene.ButtonScene;
import lorriren.preview.view.scene.PlayButton;
import lorriren.preview.view.scene.TileOriginalScene;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * A helper class to tile images and handle user's drag/scale operations.
 */
public class PhotoView extends ImageView {

    public static final String TAG = "EPG_PhotoView";
    /**
     * Smallest horizontal fling speed, in the recognizer's velocity units, that swipeImages
     * accepts as a swipe; the speed must be beyond 300 in either direction.
     */
    private static final float SWIPE_THRESHOLD = 300f;
    /**
     * Number of neighbours kept on each side of the current picture; init creates pictures for
     * offsets -1 through 1.
     */
    public static final int SCREEN_NAIL_MAX = 1;

    /**
     * Bit flags stored in mHolding; switchFocus does nothing while any bit is set, and the
     * position controller treats the DOWN bit as "holding down".
     */
    private static final int HOLD_TOUCH_DOWN = 1;
    /**
     * Set when a pinch begins and cleared on ACTION_UP or ACTION_CANCEL, so onFling skips fling
     * scrolling while it is set.
     */
    private static final int HOLD_TOUCH_SCALE = 2;

    private GestureRecognizer mGestureRecognizer;
    /**
     * Computes the box rect for offsets -1..1 and runs scroll, fling and scale animations; onDraw
     * advances it once per frame.
     */
    public PositionController mPositionController;
    /**
     * Tracks pinch state: occupy state 1 switches onDraw to the fading single-picture path, and
     * trend 2 at the end of a pinch triggers the exit animation.
     */
    private ScaleController mScaleController;
    private Listener mListener;

    public Paint mBackgroundPaint = new Paint();

    private Handler mHandler;
    private PhotoViewModel mModel;
    /**
     * Handled by calling switchFocus on the view.
     */
    private static final int MSG_SWITCH_FOCUS = 3;
    /**
     * Posted from onDraw each time the minimal-scale state changes.
     */
    private static final int MSG_REFRESH_ENLARGE_STATE = 9;
    /**
     * Layout bounds as given in the last onLayout; onDraw compares its centre with the centre of
     * the current box.
     */
    private Rect viewPosition = new Rect();
    /**
     * Supplies the target rect for the exit animation and is told which item is current; when
     * null, the exit falls back to a rect inside this view.
     */
    public PreviewChain previewChain = null;
    public DrawListener onStartDrawListener = null;
    /**
     * Receives the background alpha as a fraction from 0 to 1 during exit, pinch and alpha-fade
     * drawing.
     */
    public DrawListener onEndDrawListener = null;
    /**
     * While true and no rect animation is active, onDraw draws only the background;
     * setStartAnimationEnable(false) ends this mode and makes the background opaque.
     */
    public boolean isStartAnimationEnable = false;
    /**
     * Raised whenever the background paint is changed for drawing; onDraw lowers it again each
     * frame.
     */
    public boolean drawPaintChanged = false;
    /**
     * isInMinimalScale as seen in the previous frame, so onDraw posts a message only when it
     * changes.
     */
    private boolean isEnlarge = false;
    // Model
    public final RangeArray<Picture> mPictures = new RangeArray<Picture>(-1, 1);
    /**
     * Picture sizes for offsets -1, 0 and 1 at indexes 0, 1 and 2; filled in notifyDataChange
     * before they are passed to moveBox.
     */
    private Size[] mSizes = new Size[3];
    private int mDisplayRotation = 0;
    private int mCompensation = 0;
    /**
     * Offsets of the first and last item relative to the current one: a negative mPrevBound means
     * a previous item exists, and a positive mNextBound means a next one exists. With 5 items and
     * current index 2 they are -2 and 2.
     */
    private int mPrevBound, mNextBound;

    // the index of the photo under the touch box
    private int mTouchBoxIndex = Integer.MAX_VALUE;
    public int animationCount = 0;

    // model
    private int mHolding;

    /**
     * Receives the absolute model index of the item whose play button was clicked.
     */
    private ClickAction playAction;
    /**
     * Touch scenes that get each event before the gesture recognizer; init fills it with the three
     * play buttons.
     */
    private List<ITouchableScene> childViews = new ArrayList<ITouchableScene>();

    //Play Button
    private RangeArray<PlayButton> mPlayViews = new RangeArray<PlayButton>(-1, 1);
    /**
     * Tiles the original image through the shared thread pool, with mTileOriginalSceneAdapter as
     * its model.
     */
    public TileOriginalScene mTileOriginalScene;
    public TileOriginalSceneAdapter mTileOriginalSceneAdapter;

    public RectTranslationAnimation mRectTranslationAnimation;
    /**
     * Writes its current color into the background paint each time onDraw draws it.
     */
    private BackgroundAnimation mBackgroundAnimation;
    /**
     * Writes its current alpha into the background paint; used after a pinch that does not leave
     * the preview.
     */
    private AlphaAnimation mAlphaAnimation;
    /**
     * Called once the exit animation started by a shrinking pinch ends.
     */
    private OutOfAreaListener outOfAreaListener;


    /**
     * Each constructor hands off to init, so every way of building the view gets the same
     * collaborators.
     */
    public PhotoView(Context context) {
        super(context);
        init(this, context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(this, context);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(this, context);
    }

    /**
     * Builds the gesture and position controllers, the three pictures and play buttons, the
     * animations and the tile scene; the tile scene's show rect is set from getWidth and
     * getHeight, which are still 0 before layout, and onLayout replaces it once a size arrives.
     */
    private void init(View view, Context context) {
        mHandler = new MyHandler(this);

        mGestureRecognizer = new GestureRecognizer(context, new MyGestureListener());
        mPositionController = new PositionController(context,
                new PositionControllerListener() {
                    @Override
                    public void invalidate() {
                        PhotoView.this.invalidate();
                    }

                    @Override
                    public boolean isHoldingDown() {
                        return (mHolding & HOLD_TOUCH_DOWN) != 0;
                    }
                });

        mScaleController = new ScaleController();

        // Only offset 0 gets a FullPicture; drawFullPicture and endAnimation cast picture 0 to
        // FullPicture and rely on this.
        for (int i = -SCREEN_NAIL_MAX; i <= SCREEN_NAIL_MAX; ++i) {
            Picture pic;
            // The full picture is always at offset = 0
            if (i == 0) {
                pic = new FullPicture();
            } else {
                pic = new ScreenPicture(i);
            }
            mPictures.put(i, pic);
        }

        // draw
        mBackgroundPaint.setColor(0xff000000);
        // setColor above also set alpha to opaque, so the alpha is lowered to 0 after it and the
        // background starts transparent.
        mBackgroundPaint.setAlpha(0);
        drawPaintChanged = true;
        //debug
        for (int i = 0; i < paints.length; i++) {
            // Each paint takes the color at the same index; both arrays have seven entries.
            paints[i].setColor(colors[i]);
        }
        defaultPaint.setColor(Color.RED);

        //gif and video play button
        for (int i = -1; i <= 1; i++) {
            // pos is copied so that each listener reports its own offset: with current index 4,
            // the button at offset +1 reports 5.
            final int pos = i;
            PlayButton playButton = new PlayButton(getContext());
            childViews.add(playButton);
            mPlayViews.put(i, playButton);
            playButton.setOnClickListener(new ButtonScene.OnClickListener() {
                @Override
                public void onClick(ButtonScene sender) {
                    if (playAction != null) {
                        playAction.onClick(mModel.getCurrentIndex() + pos);
                        invalidate();
                    }
                }
            });
        }
        //animation;
        mRectTranslationAnimation = new RectTranslationAnimation(new Rect(0, 0, Constants.WIDTH, Constants.HEIGHT));
        // 所有的动画都是竖屏，若是横屏，就取消动画
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // The animations assume portrait, so in landscape the rect translation finishes at
            // once.
            mRectTranslationAnimation.setDuration(0);
        }

        mBackgroundAnimation = new BackgroundAnimation();
        mBackgroundAnimation.setDrawListener(new BackgroundAnimation.DrawListener() {
            @Override
            public void draw(int color) {
                mBackgroundPaint.setColor(color);
            }
        });
        mAlphaAnimation=new AlphaAnimation();
        // Forwards alpha/255 to the exit listener, so an alpha of 255 reports 1.0 and 0 reports
        // 0.0.
        mAlphaAnimation.setDrawListener(new AlphaAnimation.DrawListener() {
            @Override
            public void draw(int alpha) {
                mBackgroundPaint.setAlpha(alpha);
                if (onEndDrawListener != null) {
                    onEndDrawListener.onDraw(alpha / 255f);
                }
            }
        });
        mTileOriginalScene = new TileOriginalScene(ThreadPool.getInstance(), PhotoView.this);
        mTileOriginalSceneAdapter = new TileOriginalSceneAdapter();
        mTileOriginalScene.setModel(mTileOriginalSceneAdapter);
        mTileOriginalScene.setShowRect(0, 0, getWidth(), getHeight());
        mTileOriginalScene.notifyModelInvalidated();
        mTileOriginalScene.prepareTexture();

    }

    /**
     * Turns on enter mode, in which onDraw draws only the background until the rect animation or
     * setStartAnimationEnable(false) takes over.
     */
    public void setAnimationEnterListener(PreviewChain previewChain, DrawListener drawListener) {
        this.previewChain = previewChain;
        isStartAnimationEnable = true;
        onStartDrawListener = drawListener;
    }

    /**
     * Turning the enter mode off makes the background fully opaque at once, because the normal
     * draw path expects an opaque background.
     */
    public void setStartAnimationEnable(boolean startAnimationEnable) {
        isStartAnimationEnable = startAnimationEnable;
        if (isStartAnimationEnable == false) {
            mBackgroundPaint.setAlpha(255);
        }
    }

    /**
     * Stores the exit listener without touching the enter mode flag.
     */
    public void setAnimationExitListener(PreviewChain previewChain, DrawListener drawListener) {
        this.previewChain = previewChain;
        onEndDrawListener = drawListener;
    }

    public void setOnClickMovieAction(ClickAction clickAction) {
        playAction = clickAction;
    }

    /**
     * Must be called before initIndex, the notifications, resume or drawing, since they call the
     * model without a null check.
     */
    public void setModel(PhotoViewModel model) {
        mModel = model;
    }

    /**
     * newOffsets has three entries for slots -1, 0 and 1 (entry i is slot i-1), and each holds the
     * old offset of the box now in that slot, or Integer.MAX_VALUE for a new one. If a touch box
     * was recorded, its old offset is looked up, e.g. an old index 1 with newOffsets {0, 1, MAX}
     * becomes slot 0; if it is not found, it is reset to MAX_VALUE. Pictures are reloaded before
     * moveBox so that mSizes holds the new content's sizes, and the image sizes are pushed after
     * moveBox.
     */
    public void notifyDataChange(int[] newOffsets, int topBound, int bottomBound) {
        mPrevBound = topBound;
        mNextBound = bottomBound;
        // If the previous center image will disappear after this data change,
        // let mTouchBoxIndex record its delta index, so we are able to pick
        // the correct box to scale after layout change.
        if (mTouchBoxIndex != Integer.MAX_VALUE) {
            int oldIndex = mTouchBoxIndex;
            mTouchBoxIndex = Integer.MAX_VALUE;
            for (int i = 0; i < 3; ++i) {
                if (newOffsets[i] == oldIndex) {
                    mTouchBoxIndex = i - 1;
                    break;
                }
            }
        }

        // Reload pictures and the sizes of boxes will be updated.
        for (int i = -1; i <= 1; ++i) {
            Picture pic = mPictures.get(i);
            pic.reload(this, mModel);
            mSizes[i + 1] = pic.getSize();
        }
        // The two booleans tell the controller whether a previous and a next item exist.
        mPositionController.moveBox(newOffsets, mPrevBound < 0, mNextBound > 0, false, mSizes);

        // Update the image sizes of the pictures.
        for (int i = -1; i <= 1; ++i) {
            setPictureSize(i);
        }

        invalidate();
    }

    /**
     * For index 0 it calls mListener without a null check, so setListener must come first; offsets
     * outside -1..1 are not reloaded.
     */
    public void notifyImageChange(int index) {
        if (index == 0) {
            mListener.onCurrentImageUpdated();
            refreshChainPosition();
        }
        if (index >= -1 && index <= 1) {
            Picture pic = mPictures.get(index);
            pic.reload(this, mModel);
            setPictureSize(index);
            invalidate();
        }
    }

    /**
     * Passes the current item's original data to the chain, or null when the model has no item at
     * offset 0.
     */
    private void refreshChainPosition() {
        if (previewChain != null) {
            MediaItem mediaItem = mModel.getMediaItem(0);
            previewChain.setMosaicViewPosition(
                    (mediaItem != null) ? mediaItem.getOriginalData() : null);
        }
    }

    public void setBackgroundColorAndStartAnimation(int aStartAlpha, int aEndAlpha, int rgb) {

        mBackgroundAnimation.setColor(aStartAlpha, aEndAlpha, rgb);
        mBackgroundAnimation.start();
        invalidate();
    }

    /**
     * setColor also replaces the alpha, so the alpha is set to 0 afterwards to start from a
     * transparent background.
     */
    public void setStartBackgroundPaintColor(int color) {
        mBackgroundPaint.setColor(color);
        mBackgroundPaint.setAlpha(0);
    }

    /**
     * The alpha component of color replaces the current background alpha as well.
     */
    public void setBackgroundPaintColor(int color) {
        mBackgroundPaint.setColor(color);
    }

    /**
     * Copies the picture's current size into the position controller's box for that offset.
     */
    private void setPictureSize(int index) {
        Picture pic = mPictures.get(index);
        mPositionController.setImageSize(index, pic.getSize());
    }

    /**
     * Rotation and compensation stay 0 here. The controller and tile scene are resized only when
     * the size changes, but viewPosition is refreshed on every layout.
     */
    @Override
    protected void onLayout(boolean changeSize, int left, int top, int right, int bottom) {
        int displayRotation = 0;
        int compensation = 0;
        if (compensation != mCompensation || displayRotation != mDisplayRotation) {
            mDisplayRotation = displayRotation;
            mCompensation = compensation;
        }
        if (changeSize) {
            mPositionController.setViewSize(getWidth(), getHeight());
            mTileOriginalScene.setShowRect(left, top, right, bottom);
            mTileOriginalScene.notifyModelInvalidated();
        }
        viewPosition.set(left, top, right, bottom);
    }

    /**
     * While the rect animation runs, every event is consumed and only a redraw is requested.
     * Otherwise a child consumes the event only if it handled it and is marked touchable, so
     * hidden play buttons do not take taps. Returning true keeps the rest of the gesture coming to
     * this view.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mRectTranslationAnimation.isActive()) {
            for (ITouchableScene childView : childViews) {
                boolean bool = childView.onTouch(event);
                if (bool && childView.isTouchAble()) {
                    return true;
                }
            }
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                mHolding |= HOLD_TOUCH_DOWN;
            } else if (event.getAction() == MotionEvent.ACTION_UP
                    || event.getAction() == MotionEvent.ACTION_CANCEL) {
                // Lifting or cancelling ends both the hold and any pinch, and endScroll lets the
                // controller settle the position.
                mHolding &= ~HOLD_TOUCH_DOWN;
                mHolding &= ~HOLD_TOUCH_SCALE;
                mPositionController.endScroll();
            }
            mGestureRecognizer.onTouchEvent(event);
            return true;
        } else {
            invalidate();
            return true;
        }


    }

    /**
     * Stops animations at their end state and drops textures and all three screen nails; resume
     * rebuilds them.
     */
    public void pause() {
        mPositionController.skipAnimation();
        mTileOriginalScene.freeTextures();
        for (int i = -1; i <= 1; ++i) {
            mPictures.get(i).setScreenNail(this, null);
        }
    }

    /**
     * Falls back to a 1x1 rect at the view centre, e.g. (540, 960, 541, 961) for a 1080x1920 view,
     * so the picture shrinks into a point.
     */
    private Rect getEndRect() {
        Rect endRect = null;
        if (previewChain != null) {
            MediaItem mediaItem = mModel.getMediaItem(0);
            endRect = previewChain.getViewItemRectFromMosaic(
                    (mediaItem != null) ? mediaItem.getOriginalData() : null);
        }
        if (endRect == null) {
            endRect = new Rect();
            endRect.set(getWidth() / 2, getHeight() / 2,
                    getWidth() / 2 + 1, getHeight() / 2 + 1);
        }
        return endRect;
    }

    /**
     * forceStop comes first so that a running animation does not fire with the new rects or
     * listener. Each frame, the alpha is interpolated linearly: initAlpha 255, targetAlpha 0 and
     * progress 0.4 give 255 - 255 * 0.4 = 153, and the same value divided by 255 goes to the exit
     * listener. The frame draws only when picture 0 is a FullPicture, and it invalidates itself to
     * get the next frame.
     */
    public void endAnimation(final int initAlpha,
                             final int targetAlpha,
                             Rect nowRect,
                             Rect endRect,
                             RectTranslationAnimation.EndListener endListener
    ) {
        mRectTranslationAnimation.forceStop();
        mRectTranslationAnimation.setEndListener(endListener);
        mRectTranslationAnimation.setRect(nowRect, endRect);
        mRectTranslationAnimation.setDrawListener(new RectTranslationAnimation.DrawListener() {
            @Override
            public void onDraw(Canvas canvas, Rect nowRect, float progress) {
                // 从缩略图绘制过来的过程
                if (mPictures.get(0) instanceof FullPicture) {
                    FullPicture fullPic = (FullPicture) mPictures.get(0);
                    fullPic.drawCenterByScreenNail(PhotoView.this, canvas, nowRect);
                    //背景透明度
                    mBackgroundPaint.setAlpha(Math.round(
                            initAlpha - (initAlpha - targetAlpha) * progress
                    ));
                    drawPaintChanged = true;
                    if (onEndDrawListener != null) {
                        onEndDrawListener.onDraw((initAlpha - (initAlpha - targetAlpha) * progress) / 255f);
                    }
                    invalidate();
                }
            }
        });
        mRectTranslationAnimation.start();
        invalidate();
    }

    /**
     * Animates from the current box to the chain's rect for the current item; without one, the end
     * rect equals the start rect, so only the background fades from 255 to 0.
     */
    public void endAnimation(RectTranslationAnimation.EndListener endListener) {
        MediaItem mediaItem = mModel.getMediaItem(0);
        //关闭原来正在执行的动画
        mRectTranslationAnimation.forceStop();

        //当前Rect转为ViewRect的转换过程
        Rect nowRect = getPhotoRect(0);

        Rect endRect = null;
        if (previewChain != null) {
            endRect = previewChain.getViewItemRectFromMosaic(
                    (mediaItem != null) ? mediaItem.getOriginalData() : null);
        }

        if (endRect == null) {
            endRect = new Rect();
            endRect.set(nowRect);
        }

        endAnimation(255, 0, nowRect, endRect, endListener);
    }

    /**
     * Like pause, but the tile scene keeps its screen nail and only the neighbours at -1 and 1
     * lose theirs, so offset 0 can still be drawn.
     */
    public void pauseAndHoldNow() {
        mTileOriginalScene.freeTexturesAndHoldScreenNail();
        for (int i = -1; i <= 1; ++i) {
            if (i != 0) {
                mPictures.get(i).setScreenNail(this, null);
            }
        }
    }

    /**
     * Moving the model to its own current index makes it reload after textures are prepared again.
     */
    public void resume() {
        mTileOriginalScene.prepareTexture();
        mPositionController.skipToFinalPosition();
        mModel.moveTo(mModel.getCurrentIndex());
    }

    private Paint defaultPaint = new Paint();
    /**
     * Applied to the canvas on every draw, it turns on anti-aliasing and bitmap filtering for all
     * painting.
     */
    private PaintFlagsDrawFilter filter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG
            | Paint.FILTER_BITMAP_FLAG);

    /**
     * AnimationTime is updated before any animation draws, so they all read this frame's time. The
     * background animations change the paint before the background rect is drawn. After that,
     * exactly one path runs: the rect animation, the pinch fade, the normal three-picture draw, or
     * nothing more in enter mode.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.setDrawFilter(filter);
        if (isEnlarge != mPositionController.isInMinimalScale()) {
            isEnlarge = mPositionController.isInMinimalScale();

            // Posted rather than handled inline, so the handler's work happens after the draw
            // pass.
            mHandler.sendEmptyMessage(MSG_REFRESH_ENLARGE_STATE);
        }
        System.currentTimeMillis();

        // Keeps picture drawing inside the view's own bounds.
        canvas.clipRect(0, 0, getWidth(), getHeight());
        AnimationTime.update();
        if (mBackgroundAnimation.isActive()) {
            mBackgroundAnimation.onDraw();
        }
        if (mAlphaAnimation.isActive()){
            mAlphaAnimation.onDraw();
        }
        if (drawPaintChanged) {
            drawPaintChanged = false;
        }
        // use current BACKGROUND_COLOR;
        canvas.drawRect(0, 0, getWidth(), getHeight(), mBackgroundPaint);
        if (mRectTranslationAnimation.isActive()) {
            //draw Start Animation here;
            System.currentTimeMillis();
            // During enter or exit, only the animation's draw listener paints a picture, but the
            // controller still advances so its state stays current.
            mRectTranslationAnimation.onDraw(canvas);
            mPositionController.advanceAnimation();
        } else if (!isStartAnimationEnable) {
            // 1: a scale gesture is in progress
            if (mScaleController.getOccupyState() == 1) {
                // The pinch alpha comes from the current box size relative to the view size, and
                // the background fades as the picture shrinks.
                Rect targetRect = mPositionController.getPosition(0);
                int drawAlpha = mScaleController.getAlpha(
                        targetRect.width(), targetRect.height(),
                        getWidth(), getHeight()
                );
                drawFullPicture(canvas, mPositionController.getPosition(0), drawAlpha);
            } else {
                if (!isStartAnimationEnable) {
                    // 无动画的情况下，背景不透明
                    mBackgroundPaint.setAlpha(255);
                }
                // Pictures are drawn from offset +1 down to -1, so the current picture is painted
                // after the next one.
                final int NEIGHBOR_COUNT = 1;
                for (int i = NEIGHBOR_COUNT; i >= -NEIGHBOR_COUNT; --i) {
                    // When the current box is centred in the view, neighbours are skipped, since
                    // no part of them would show.
                    Rect rect = mPositionController.getPosition(0);
                    if (rect.centerX() == viewPosition.centerX() &&
                            rect.centerY() == viewPosition.centerY() &&
                            i != 0) {
                        continue;
                    }
                    //缩放模式正常绘制，普通模式只绘制下标为0的图片
                    if (i != 0 && !mPositionController.isAtMinimalScale()) {
                        // Neighbours are drawn only at minimal scale, e.g. during a swipe; while
                        // zoomed in, only offset 0 is drawn.
                        continue;
                    }
                    rect = mPositionController.getPosition(i);
                    Picture pic = mPictures.get(i);
                    pic.draw(PhotoView.this, canvas, rect);
                }
                // gif || video play button dis
                for (int i = -NEIGHBOR_COUNT; i <= NEIGHBOR_COUNT; ++i) {
                    // A play button shows for videos and for GIFs whose original file is missing.
                    // It is laid out as a square, using its width for both sides, centred on the
                    // box.
                    PlayButton playButton = mPlayViews.get(i);
                    MediaItem mediaItem = mModel.getMediaItem(i);
                    if (mediaItem != null
                            && (mediaItem.isVideo() || (mediaItem.isGif() && !mediaItem.isOriginalFileExist()))) {
                        Rect r = mPositionController.getPosition(i);
                        int playX = playButton.getWidth();
                        int playY = playButton.getWidth();
                        playButton.layout(r.centerX() - playX / 2, r.centerY() - playY / 2,
                                r.centerX() + playX / 2, r.centerY() + playY / 2);
                        playButton.draw(canvas);
                        // The touchable flag set here is what onTouchEvent checks, so only buttons
                        // drawn in this frame can take a tap.
                        playButton.setTouchAble(true);
                    } else {
                        playButton.setTouchAble(false);
                    }
                }
                // Keeps redrawing while any Animation has marked itself as needing a redraw or the
                // current box is animating; the mark is cleared every frame so that it must be set
                // again.
                mPositionController.advanceAnimation();
                if (Animation.isNeedInvalidate() || mPositionController.isAnimating(0)) {
                    invalidate();
                }
                Animation.resetInvalidateMark();
            }
        }
    }

    /**
     * The alpha set here applies to the background rect on the next frame, since this frame's
     * background is already drawn.
     */
    private void drawFullPicture(Canvas canvas, Rect rect, int drawAlpha) {
        FullPicture picture = (FullPicture) mPictures.get(0);
        picture.drawByScreenNail(this, canvas, rect);
        mBackgroundPaint.setAlpha(drawAlpha);
        if (onEndDrawListener != null) {
            onEndDrawListener.onDraw(drawAlpha / 255f);
        }
        mPositionController.advanceAnimation();
    }

    /**
     * Waits until no finger is down and no pinch is running, so the image is not switched under
     * the user's hand.
     */
    private void switchFocus() {
        if (mHolding != 0) return;

        switch (switchPosition()) {
            case -1:
                switchToPrevImage();
                break;
            case 1:
                switchToNextImage();
                break;
        }
    }

    /**
     * Picks the neighbour whose edge is nearer the view centre than the current box's edge. With
     * width 1000 (centre 500), curr.left 700 gives currDist 200, and prev.right 400 gives prevDist
     * 100, so the result is -1. It returns 0 when no such neighbour exists or the current box
     * still covers the centre.
     */
    private int switchPosition() {
        Rect curr = mPositionController.getPosition(0);
        final int center = getWidth() / 2;

        if (curr.left > center && mPrevBound < 0) {
            Rect prev = mPositionController.getPosition(-1);
            int currDist = curr.left - center;
            int prevDist = center - prev.right;
            if (prevDist < currDist) return -1;
        } else if (curr.right < center && mNextBound > 0) {
            Rect next = mPositionController.getPosition(1);
            int currDist = center - curr.right;
            int nextDist = next.left - center;
            if (nextDist < currDist) return 1;
        }
        return 0;
    }

    /**
     * Bits 1 and 2 of getImageAtEdges allow a swipe to the previous and next picture when zoomed
     * in; at minimal scale, a swipe is always allowed. A zoomed, mostly vertical fling returns
     * false unless both bits 4 and 8 are set, so it scrolls instead. For example, vX -500 at
     * minimal scale goes to the next picture.
     */
    private boolean swipeImages(float velocityX, float velocityY) {
        boolean handled = false;
        PositionController controller = mPositionController;
        boolean isMinimal = controller.isAtMinimalScale();
        int edges = controller.getImageAtEdges();

        if (!isMinimal && Math.abs(velocityY) > Math.abs(velocityX)) {
            // It the intended gesture is to swipe up/down, and there
            // is still room to move, don't treat it as a fling.
            if ((edges & 4) == 0 || (edges & 8) == 0) {
                return false;
            }
        }

        if (velocityX < -SWIPE_THRESHOLD &&
                (isMinimal || (edges & 2) != 0)) {
            handled = slideToNextPicture();
        } else if (velocityX > SWIPE_THRESHOLD &&
                (isMinimal || (edges & 1) != 0)) {
            handled = slideToPrevPicture();
        }
        return handled;
    }

    /**
     * The threshold is a fifth of the view width plus the empty gap beside the image. With width
     * 1000 and an image 600 wide, the threshold is 200 + 200 = 400, and r.right 550 leaves 450 >
     * 400, so the view slides to the next picture.
     */
    private boolean snapToNeighborImage() {
        boolean handled = false;
        Rect r = mPositionController.getPosition(0);
        final int viewW = getWidth();
        int moveThreshold = viewW / 5;
        int threshold = moveThreshold + gapToSide(r.width(), viewW);
        if (viewW - r.right > threshold) {
            handled = slideToNextPicture();
        } else if (r.left > threshold) {
            handled = slideToPrevPicture();
        }
        return handled;
    }

    /**
     * Refuses when no next item exists (mNextBound <= 0).
     */
    private boolean slideToNextPicture() {
        if (mNextBound <= 0) {
            return false;
        }
        switchToNextImage();
        mPositionController.startHorizontalSlide();
        return true;
    }

    /**
     * Refuses when no previous item exists (mPrevBound >= 0).
     */
    private boolean slideToPrevPicture() {
        if (mPrevBound >= 0) return false;

        switchToPrevImage();
        mPositionController.startHorizontalSlide();
        return true;
    }

    /**
     * Derives the bounds from the model, e.g. 10 items with current index 3 give -3 and 6. Offset
     * 0 is loaded and its box size reset before the neighbours at 1 and -1 load; it needs
     * setListener first, because notifyImageChange(0) calls the listener.
     */
    public void initIndex() {
        int index = mModel.getCurrentIndex();
        mPrevBound = -mModel.getCurrentIndex();
        mNextBound = mModel.getDataSize() - 1 - mModel.getCurrentIndex();
        mModel.moveTo(index); // 移动到当前位置
        for (int i = 0; i <= 1; i++) {
            if (i == 0) {
                notifyImageChange(i);
                mPositionController.resetBoxSize();
            } else {
                notifyImageChange(i);
                notifyImageChange(-i);
            }
        }
    }

    /**
     * fun runs first so the model's current index has already moved when the bounds are read. With
     * currentIndex 2, the loop yields {MAX_VALUE, -1, 0}: slot 0 gets the old previous box, slot 1
     * gets the old current one, and slot -1 is new.
     */
    private boolean slideToPrevPicture(SlideDataChangeFunction fun) {
        if (fun != null) fun.execute();
        int newIndex[] = new int[3];
        int currentIndex = 2;
        {
            // 0,1,2
            for (int i = 0; i < newIndex.length; i++) newIndex[i] = Integer.MAX_VALUE;
            for (int i = 0; i <= 1; i++) {
                if ((currentIndex - i) < newIndex.length && (currentIndex - i) >= 0) {
                    newIndex[currentIndex - i] = -i;
                }
                if ((currentIndex + i) < newIndex.length && (currentIndex + i) >= 0) {
                    newIndex[currentIndex + i] = i;
                }
            }
            Size[] mSizes = new Size[3];
            for (int i = 0; i < mSizes.length; i++) {
                mSizes[i] = new Size();
                mSizes[i].width = getWidth();
                mSizes[i].height = getHeight();
            }
        }
        notifyDataChange(
                newIndex,
                -mModel.getCurrentIndex(),
                mModel.getDataSize() - 1 - mModel.getCurrentIndex()
        );
        return true;
    }

    /**
     * Same as the previous-picture variant with currentIndex 0, yielding {0, 1, MAX_VALUE}: slot
     * -1 gets the old current box, slot 0 gets the old next one, and slot 1 is new.
     */
    private boolean slideToNextPicture(SlideDataChangeFunction fun) {
        if (fun != null) fun.execute();
        int newIndex[] = new int[3];
        int currentIndex = 0;
        {
            // 0,1,2
            for (int i = 0; i < newIndex.length; i++) newIndex[i] = Integer.MAX_VALUE;
            for (int i = 0; i <= 1; i++) {
                if ((currentIndex - i) < newIndex.length && (currentIndex - i) >= 0) {
                    newIndex[currentIndex - i] = -i;
                }
                if ((currentIndex + i) < newIndex.length && (currentIndex + i) >= 0) {
                    newIndex[currentIndex + i] = i;
                }
            }
            Size[] mSizes = new Size[3];
            for (int i = 0; i < mSizes.length; i++) {
                mSizes[i] = new Size();
                mSizes[i].width = getWidth();
                mSizes[i].height = getHeight();
            }
        }

        notifyDataChange(
                newIndex,
                -mModel.getCurrentIndex(),
                mModel.getDataSize() - 1 - mModel.getCurrentIndex()
        );
        return true;
    }

    /**
     * Empty space on each side of a centred image, e.g. image 600 in box 1000 gives 200; an image
     * wider than the box gives 0.
     */
    private static int gapToSide(int imageWidth, int boxWidth) {
        return Math.max(0, (boxWidth - imageWidth) / 2);
    }

    /**
     * Moves the model one item forward and updates the chain before the slide rebuilds the bounds
     * and boxes from the new index.
     */
    private void switchToNextImage() {
        slideToNextPicture(new SlideDataChangeFunction() {
            @Override
            public void execute() {
                mModel.moveTo(mModel.getCurrentIndex() + 1);
                refreshChainPosition();
            }
        });
    }

    /**
     * Moves the model one item back and updates the chain before the slide rebuilds the bounds and
     * boxes.
     */
    private void switchToPrevImage() {
        slideToPrevPicture(new SlideDataChangeFunction() {
            @Override
            public void execute() {
                mModel.moveTo(mModel.getCurrentIndex() - 1);
                refreshChainPosition();
            }
        });
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    /**
     * Box rect of the picture at offset i (-1, 0 or 1), as the position controller currently has
     * it.
     */
    public Rect getPhotoRect(int i) {
        return mPositionController.getPosition(i);
    }


    /**
     * Receives tap positions in view coordinates, truncated to int, along with updates to the
     * current image.
     */
    public static interface Listener {
        public void onSingleTapUp(int x, int y);

        public void onDoubleTapped(int x, int y);

        public void onSingleTapConfirmed(int x, int y);

        public void onCurrentImageUpdated();
    }

    /**
     * Holds the view through a WeakReference so queued messages do not keep it alive; a message
     * that arrives after the view is collected is dropped, and an unknown code throws
     * AssertionError.
     */
    static class MyHandler extends Handler {
        WeakReference<PhotoView> ref;

        MyHandler(PhotoView view) {
            ref = new WeakReference<PhotoView>(view);
        }

        @Override
        public void handleMessage(Message message) {
            PhotoView view = ref.get();
            if (view == null) {
                return;
            }

            switch (message.what) {
                case MSG_SWITCH_FOCUS: {
                    view.switchFocus();
                    return;
                }
                case MSG_REFRESH_ENLARGE_STATE: {
                    return;
                }
                default:
                    throw new AssertionError(message.what);
            }
        }
    }

    private class MyGestureListener implements GestureRecognizer.Listener {

        @Override
        public boolean onSingleTapUp(float x, float y) {
            // A tap ends the hold, so the DOWN bit does not linger and block switchFocus.
            mHolding &= ~HOLD_TOUCH_DOWN;
            if (mListener != null) mListener.onSingleTapUp((int) x, (int) y);
            return true;
        }

        @Override
        public boolean onSingleTapConfirm(float x, float y) {
            if (mListener != null) mListener.onSingleTapConfirmed((int) x, (int) y);
            // Returns false after notifying the listener, so the recognizer does not count the
            // confirmed tap as handled.
            return false;
        }

        @Override
        public boolean onDoubleTap(float x, float y) {
            if (mListener != null) mListener.onDoubleTapped((int) x, (int) y);
            PositionController controller = mPositionController;
            float scale = controller.getImageScale();
            float maxScale = controller.getImageMaxScale();
            // At minimal scale, the target is 1.5x the current scale, at least 0.9x the maximum
            // and at most the maximum: scale 1 and max 4 give 3.6, while scale 3 and max 4 give 4.
            // When zoomed in, it resets to full view instead.
            if (controller.isAtMinimalScale()) {
                float targetScale = Math.min(Math.max(
                        0.9f * maxScale, 1.5f * scale), maxScale);
                controller.zoomIn(x, y, targetScale);
            } else {
                controller.resetToFullView();
            }
            return true;
        }

        @Override
        public boolean onScroll(float dx, float dy, float totalX, float totalY) {
            // do nothing when animating
            if (!mRectTranslationAnimation.isActive()) {
                // The deltas are negated and rounded by adding 0.5 and casting, which truncates
                // toward zero: dx 3.2 gives -2, and dx -3.2 gives 3.
                int dxi = (int) (-dx + 0.5f);
                int dyi = (int) (-dy + 0.5f);
                mPositionController.scrollPage(dxi, dyi);
            }
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float vX, float vY) {
            // 快滑图片的逻辑处理

            if (!swipeImages(vX, vY) && (mHolding & HOLD_TOUCH_SCALE) == 0) {
                // We do the scrolling only if it's NOT in the process of
                // snapping to next image. For example, if the finger is
                // above the threshold to snap, and there is a huge y velocity,
                // we don't want the image to scroll vertically as it's leaving.
                if (e2 != null && e1 != null) {
                    float e1y = e1.getY();
                    float e2y = e2.getY();
                    flingImages(vX, vY, Math.abs(e2y - e1y));
                }
            }
            return true;
        }

        private boolean flingImages(float velocityX, float velocityY, float dY) {
            // Rounded the same way as in onScroll; the vertical distance dY is passed in but not
            // used in the result.
            int vX = (int) (velocityX + 0.5f);
            int vY = (int) (velocityY + 0.5f);
            return mPositionController.flingPage(vX, vY);
        }

        @Override
        public boolean onScaleBegin(float focusX, float focusY) {
            // Setting occupy state 1 makes onDraw switch to the fading single-picture path. The
            // controller starts from the box size, view size and image size taken here.
            mHolding |= HOLD_TOUCH_SCALE;
            mScaleController.setOccupyState(1);
            Rect rect = mPositionController.getPosition(0);
            mScaleController.scaleBeginInit(
                    rect.width(), rect.height(),
                    getWidth(), getHeight(),
                    mPositionController.getImageWidth(),
                    mPositionController.getImageHeight()
            );
            mPositionController.beginScale(focusX, focusY);
            return true;
        }

        @Override
        public boolean onScale(float focusX, float focusY, float scale) {
            // Rejects NaN and infinite scale factors before they reach the controller. The trend
            // is refreshed from the box size before this step's scale is applied.
            if (Float.isNaN(scale) || Float.isInfinite(scale)) return false;
            Rect rect = mPositionController.getPosition(0);
            mScaleController.refreshTrend(rect.width(), rect.height());
            mPositionController.scaleBy(scale, focusX, focusY);
            return true;
        }

        @Override
        public void onScaleEnd() {
            mScaleController.setOccupyState(0);
            int targetTrend = mScaleController.getTrend();
            // 2: the picture was shrunk, so leave the preview
            if (targetTrend == 2) {
                Rect targetRect = getEndRect();

                endAnimation(
                        mBackgroundPaint.getAlpha(),
                        0,
                        mPositionController.getPosition(0),
                        targetRect,
                        new RectTranslationAnimation.EndListener() {
                            @Override
                            public void onAnimationEnd() {

                                if (outOfAreaListener != null) {
                                    outOfAreaListener.action();
                                }

                            }
                        });
            } else {
                mAlphaAnimation.setAlpha(mBackgroundPaint.getAlpha(),255,100);
                mAlphaAnimation.start();
                mPositionController.endScale();
                mScaleController.scaleEndReset();
            }
        }
    }

    /**
     * Colors applied by index in init to the paints below.
     */
    private int[] colors = new int[]{
            Color.GRAY,
            Color.LTGRAY,
            Color.GREEN,
            Color.CYAN,
            Color.BLUE,
            Color.MAGENTA,
            Color.YELLOW
    };
    /**
     * init gives each paint the color at the same index in colors.
     */
    private Paint[] paints = new Paint[]{
            new Paint(Color.LTGRAY),
            new Paint(Color.CYAN),
            new Paint(Color.GREEN),
            new Paint(Color.BLUE),
            new Paint(Color.YELLOW),
            new Paint(Color.MAGENTA),
            new Paint(Color.BLACK),
    };


    /**
     * Called when a shrinking pinch has finished its exit animation.
     */
    public void setOutOfAreaListener(OutOfAreaListener outOfAreaListener) {
        this.outOfAreaListener = outOfAreaListener;
    }
}
