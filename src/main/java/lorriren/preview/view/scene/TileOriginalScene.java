/*
 * Draws a large image as a grid of decoded bitmap tiles on a Canvas, and falls back to a
 * low-resolution ScreenNail wherever a tile is not ready. setPosition stores center, scale and
 * rotation, then layoutTiles picks a level and computes the aligned visible tile range. It keeps
 * tiles only for up to two adjacent levels in mActiveTiles and activates the missing ones. render
 * walks that range: it queues undecoded tiles, then draws each tile, or a decoded ancestor, or the
 * matching ScreenNail region. A background CTileDecoder job polls mDecodeQueue, waits on the
 * scene's monitor when it is idle, and decodes through TileSource; tile states keep a tile that is
 * being decoded from being freed under it.
 */
package lorriren.preview.view.scene;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.util.LongSparseArray;
import android.support.v4.util.Pair;
import android.util.Log;
import android.view.View;

import lorriren.preview.data.Tile;
import lorriren.preview.utils.Constants;
import lorriren.preview.utils.Future;
import lorriren.preview.utils.IBitmapRegionDecoder;
import lorriren.preview.utils.ImagePoolUtil;
import lorriren.preview.utils.PLog;
import lorriren.preview.utils.ThreadPool;
import lorriren.preview.utils.TilePoolUtil;
import lorriren.preview.utils.TileUtils;
import lorriren.preview.view.ScreenNail;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * The scene object itself is the monitor that guards mDecodeQueue, mRecycledQueue and tile state
 * changes, and the decoder thread waits on it.
 */
public class TileOriginalScene {
    private static String TAG = TileOriginalScene.class.toString();
    private static Paint paint = new Paint();
    /**
     * Both paints are static, so every constructor call re-applies the text color and size to the
     * single shared instance.
     */
    private static Paint paintText = new Paint();
    /**
     * The values are distinct bits, but mTileState holds one value at a time and is compared with
     * ==. A tile is IN_QUEUE when obtained and DECODING while the decoder reads it, then DECODED
     * or DECODE_FAIL. RECYCLING marks a decoding tile that was dropped meanwhile, and RECYCLED
     * marks one that was released.
     */
    public final static int STATE_ACTIVATED = 1;
    public final static int STATE_IN_QUEUE = 2;
    public final static int STATE_DECODING = 4;
    public final static int STATE_DECODED = 8;
    public final static int STATE_DECODE_FAIL = 16;
    public final static int STATE_RECYCLING = 32;
    public final static int STATE_RECYCLED = 64;
    /**
     * Edge of a decoded tile bitmap in pixels. At level n a tile covers TILE_SIZE << n image
     * pixels but is still drawn from a source rect of TILE_SIZE.
     */
    private static int TILE_SIZE = Constants.TILE_WIDTH;
    private static final int ROTATION_FLAG = 1001;

    private TileSource mTileSource;
    // Screen Nail 是用于显示的缩略图，在 tile 载入完成之前先用它来绘制
    private ScreenNail mScreenNail;

    /**
     * Set by both free methods and checked by prepareTexture, which then lays the tiles out again.
     */
    private boolean mIsTextureFreed;

    // mCenterX, mCenterY 表示 scene的中心点在整张图片的位置，一般来说都是图片的中点。
    protected int mCenterX;
    protected int mCenterY;
    protected float mScale;
    protected int mRotation;

    /**
     * The level chosen from the scale, clamped to [0, mLevelCount]. Equal to mLevelCount means
     * only the ScreenNail is drawn.
     */
    private int mLevel;
    private Rect showRect = new Rect();
    private final Rect mSourceRect = new Rect();
    private final Rect mTargetRect = new Rect();

    // Size of the original picture.
    public int mImageWidth = Constants.SIZE_UNKNOWN;
    public int mImageHeight = Constants.SIZE_UNKNOWN;
    /**
     * Number of levels above the original, derived from the original/ScreenNail size ratio when a
     * ScreenNail is set.
     */
    private int mLevelCount = 0;

    // The offsets of the visible tiles
    private int mOffsetX;
    private int mOffsetY;

    // The bounds (in the tile's coordinate) covered by this image
    private final Rect mTileRange = new Rect();

    // The range of active tiles which will show in the display
    private final Rect[] mActiveRange = {new Rect(), new Rect()};
    /**
     * Keyed by TileUtils.makeTileKey(x, y, level) with image-pixel coordinates. layoutTiles
     * removes entries under the lock, while render reads it on the drawing thread.
     */
    private final LongSparseArray<Tile> mActiveTiles = new LongSparseArray<>();
    /**
     * Filled by queueForDecode during render, drained by the decoder thread, and cleared on every
     * layout.
     */
    private final Queue<Tile> mDecodeQueue = new ArrayDeque<>();

    /**
     * Receives tiles whose recycling the decoder finished after a mid-decode recycle; the free
     * methods drain it.
     */
    private final Queue<Tile> mRecycledQueue = new ArrayDeque<>();

    private ThreadPool mThreadPool;
    private Future<Void> mTileDecoder;
    private View mView;

    // if decode the tiles or use the sampling decode
    // avoid decode big picture
    private volatile boolean notNeedToLoadOriginal = false;


    private String drawLog = "draw use time ( > 2)";

    /**
     * Set by the decoder thread at the start of each pass and cleared just before it waits.
     */
    private boolean decoding = false;
    /**
     * Reset to true at the start of render and set to false by drawTile when any tile lacked
     * content, so render keeps requesting frames.
     */
    private volatile boolean mRenderComplete = true;


    private String decodeString = "解码图片";

    // 渲染完成后仍额外重绘的次数
    private int invalidateCount = 3;

    public TileOriginalScene(ThreadPool threadpool, View view) {
        mThreadPool = threadpool;
        // The decoder starts at construction, so tiles can be queued at once; it blocks until the
        // region decoder is ready.
        mTileDecoder = mThreadPool.submit(new CTileDecoder(), 1);

        this.mView = view;
        paintText.setColor(Color.YELLOW);
        paintText.setTextSize(50);
    }

    public void setBitmapRegionDecoder(IBitmapRegionDecoder bitmapRegionDecoder) {
        // setModel must have been called first. notifyAll wakes the decoder, which waits while
        // isBitmapRegionDecoderReady() is false.
        mTileSource.setBitmapRegionDecoder(bitmapRegionDecoder);
        synchronized (this) {
            notifyAll();
        }
    }

    public void setModel(TileSource model) {
        mTileSource = model;
    }

    /**
     * 根据 cX, cY, scale 获取当前显示范围内需要画的tile矩形框范围，并按该level的tile大小对齐
     *
     * @param out        矩形
     * @param cX         图的中点cX坐标
     * @param cY         图的中点cY坐标
     * @param level      层数
     * @param scale      缩放倍率
     * @param rotation   旋转角度
     */
    private void getRange(Rect out, int cX, int cY, int level, float scale, int rotation) {
        // Bounding box of the view rotated by -rotation, which equals |cos|·w + |sin|·h. For
        // example, at 90° a 1080x1920 view gives width 1920 and height 1080.
        double radians = Math.toRadians(-rotation);

        double w = getWidth();
        double h = getHeight();

        double cos = Math.cos(radians);
        double sin = Math.sin(radians);
        int width = (int)Math.ceil(Math.max(Math.abs(cos * w - sin * h), Math.abs(cos * w + sin * h)));
        int height = (int)Math.ceil(Math.max(Math.abs(sin * w + cos * h), Math.abs(sin * w - cos * h)));

        // 计算左右边界的时候，需要考虑缩放因子
        int left = (int) Math.floor(cX - width / (2f * scale));
        int top = (int) Math.floor(cY - height / (2f * scale));
        // The view extent is divided by scale to convert it to image pixels. For example, cX 2000,
        // width 1000 and scale 0.5 give left 1000 and right 3000.
        int right = (int) Math.ceil(left + width / scale);
        int bottom = (int) Math.ceil(top + height / scale);

        // 获取当前倍率下小tile的宽度
        int size = TILE_SIZE << level;
        // left and top are floored to a multiple of the level's tile size; with size 512, left
        // 1000 becomes 512. Integer division truncates toward zero, and max(0, ...) clamps
        // negative values to 0.
        if (size != 0) {
            // 对齐
            left = Math.max(0, size * (left / size));
            top = Math.max(0, size * (top / size));
        }
        // right and bottom are only clamped to the image, not aligned. Loops that step by size
        // from the aligned left still reach the last partial tile.
        right = Math.min(mImageWidth, right);
        bottom = Math.min(mImageHeight, bottom);
        out.set(left, top, right, bottom);
    }

    private void getRange(Rect out, int cX, int cY, int level, int rotation) {
        // Uses the smallest scale of the level, 1/2^(level+1), which gives the widest range. Level
        // i covers scales in (1/2^(i+1), 1/2^i], for example (0.25, 0.5] for level 1, so any zoom
        // at that level stays covered.
        getRange(out, cX, cY, level, 1f / (1 << (level + 1)), rotation);
    }

    private void layoutTiles(int centerX, int centerY, float scale, int rotation) {
        System.currentTimeMillis();
        // 当前的长宽，getWidth() 和getHeight() 返回的是showRect的宽高
        int viewW = getWidth();
        int viewH = getHeight();
        // At 90° or 270° the image's sides swap against the view.
        int srcWidth = rotation % 180 == 0 ? mImageWidth : mImageHeight;
        int srcHeight = rotation % 180 == 0 ? mImageHeight : mImageWidth;

        // Example: a 1080x1920 view and a 4000x3000 image at rotation 0 give min(0.27, 0.64) =
        // 0.27.
        float fitScale = Math.min((float) viewW / srcWidth, (float) viewH / srcHeight);

        // 这里使用scale <= fitScale 而不是scale < 1, 缩放不超过适合view的大小时不需要加载原图tile
        notNeedToLoadOriginal = scale <= fitScale;

        // mLevel表示传入的scale对应的层级
        mLevel = TileUtils.clamp(TileUtils.floorLog2(1f / scale), 0, mLevelCount);
        // levelForRange is the finer of the two levels kept active. For example, scale 0.3 gives
        // mLevel floorLog2(3.33) = 1.
        int levelForRange;

        // layout tiles at current mLevel: mOffsetX, mOffsetY
        if (mLevel != mLevelCount) {
            // Only this branch updates mTileRange, which render later iterates. It uses the actual
            // scale, so it matches the visible area.
            Rect range = mTileRange;
            getRange(range, centerX, centerY, mLevel, scale, rotation);
            // (range.left - centerX, range.top - centerY) 乘以缩放系数，就是 mTileRange 左上角相对屏幕中心的位移，
            // 因此 mTileRange 左上角在屏幕上大致位于 (viewW / 2 + (range.left - centerX) * scale, viewH / 2 + (range.top - centerY) * scale)
            // 之后可以直接根据mOffsetX, mOffsetY画tile
            mOffsetX = Math.round(viewW / 2f + (range.left - centerX) * scale);
            // Screen position of the range's top-left corner. For example, viewW 1080, centerX
            // 2000, range.left 1024 and scale 0.5 give 540 - 488 = 52.
            mOffsetY = Math.round(viewH / 2f + (range.top - centerY) * scale);
            // When the zoom is near the finer level, that level is also kept. Scale 0.4 at mLevel
            // 1 gives 2·0.4 = 0.8 > 0.75, so levels 0 and 1 are active; scale 0.3 gives 0.6, so
            // levels 1 and 2 are active.
            levelForRange = (1 << mLevel) * scale > 0.75f ? mLevel - 1 : mLevel;
        } else {
            // At the ScreenNail level the offsets place the whole image, and mTileRange keeps its
            // last value.
            levelForRange = mLevel - 2;
            mOffsetX = Math.round(viewW / 2f - centerX * scale);
            mOffsetY = Math.round(viewH / 2f - centerY * scale);
        }

        //  把起始层级限制在[0, levelCount-2]， 再确保不会超过最大层级。
        levelForRange = Math.max(0, Math.min(levelForRange, mLevelCount - 2));
        // Guarantees at most two levels, matching mActiveRange's two rects. With mLevelCount 4 and
        // levelForRange 3, this gives levels 2 and 3; with mLevelCount 1, only level 0; with 0,
        // none.
        int endLevel = Math.min(levelForRange + 2, mLevelCount);

        // 取得目前情况下所有tile的tileRange.
        Rect[] range = mActiveRange;
        // range[0] holds the finer level and range[1] the coarser one, each computed at that
        // level's widest scale.
        for (int i = levelForRange; i < endLevel; ++i) {
            getRange(range[i - levelForRange], centerX, centerY, i, rotation);
        }

        // 仅处理正交旋转下的tile
        if (rotation % 90 == 0) {
            // Release tiles which no loger needed.
            synchronized (this) {
                // Queued requests are dropped here; render queues the tiles it still needs on its
                // next pass.
                mDecodeQueue.clear();
                // Tiles without decoded content are dropped too, so pending or decoding tiles are
                // replaced below by fresh pool tiles. A decoding one is only marked by
                // recycleTile.
                for (int n = mActiveTiles.size(), i = 0; i < n; i++) {
                    Tile tile = mActiveTiles.valueAt(i);
                    int level = tile.mTileLevel;
                    // 新的active的范围区间[levelForRange, endLevel),先排除掉不在这个范围内的tile
                    // 再在同一level中判断contains
                    if (level < levelForRange || level >= endLevel
                            || !range[level - levelForRange].contains(tile.mX, tile.mY)
                            || !tile.isContentValid()) {
                        // Steps the index and size back so that the element shifted into slot i is
                        // not skipped.
                        mActiveTiles.removeAt(i);
                        --i;
                        --n;
                        recycleTile(tile);
                    }
                }
            }

            // Prepare tiles needed at the moment
            if (!notNeedToLoadOriginal) {
                // When the view shows the fitted image or less, no tiles are requested and render
                // draws the ScreenNail.
                for (int i = levelForRange; i < endLevel; i++) {
                    int size = TILE_SIZE << i;
                    Rect r = range[i - levelForRange];
                    // 要render的tile的矩形是在TileSpace，因此记住大多数东西都不能直接使用ViewSpace
                    for (int y = r.top; y < r.bottom; y += size) {
                        // x and y are image-pixel tile origins, which also form the tile key.
                        for (int x = r.left; x < r.right; x += size) {
                            activateTile(x, y, i);
                        }
                    }
                }
                invalidate();
            }
        }
    }

    /**
     * 注意notifyModelInvalidated和layoutTiles的不同， layoutTiles不会失效tile，而仅仅会请求tile
     * tile和position有关，产生的只需要请求，而不需要先将老的失效
     */
    public void notifyModelInvalidated() {
        // Old tiles are recycled first, before the sizes and level count change under them.
        invalidateTiles();
        if (mTileSource == null) {
            mScreenNail = null;
            mImageWidth = 0;
            mImageHeight = 0;
            mLevelCount = 0;
        } else {
            mImageWidth = mTileSource.getImageWidth();
            mImageHeight = mTileSource.getImageHeight();
            mLevelCount = mTileSource.getLevelCount();
            // setScreenNail overwrites the size and level count just read when the ScreenNail is
            // not null.
            setScreenNail(mTileSource.getScreenNail());
        }
        layoutTiles(mCenterX, mCenterY, mScale, mRotation);
        invalidate();
    }

    public void setScreenNail(ScreenNail s) {
        // A null ScreenNail leaves image size and level count unchanged.
        mScreenNail = s;
        if (s != null) {
            Pair<Integer, Integer> size = s.getOriginalSize();
            mImageWidth = size.first;
            mImageHeight = size.second;
            // Levels needed to go from the ScreenNail to the original. For example, 4000x3000 over
            // a 1000x750 nail gives ceilLog2(4) = 2; a nail larger than the original gives 0.
            mLevelCount = Math.max(0, TileUtils.ceilLog2(
                            Math.max((float) mImageWidth / s.getWidth(),
                                    (float) mImageHeight / s.getHeight()))
            );
        }
    }

    public ScreenNail getScreenNail() {
        return mScreenNail;
    }


    protected synchronized void invalidateTiles() {
        // Tiles under decode are only marked RECYCLING, and the decoder completes them.
        mDecodeQueue.clear();
        for (int n = mActiveTiles.size(), i = 0; i < n; ++i) {
            Tile tile = mActiveTiles.valueAt(i);
            recycleTile(tile);
        }
        mActiveTiles.clear();
    }

    private void invalidate() {
        mView.invalidate();
    }

    private void invalidate(Rect rect) {
        mView.invalidate(rect);
    }

    /**
     * when close the stop, resume again, need init the thread pool, cause it had closed
     */
    public void prepareTexture() {
        // The decoder is resubmitted only if a free method cleared it.
        if (mTileDecoder == null) {
            mTileDecoder = mThreadPool.submit(new CTileDecoder(), 1);
        }

        if (mIsTextureFreed) {
            // Runs before the ScreenNail is restored; the image size and level count survived
            // setScreenNail(null), so the layout still uses them.
            layoutTiles(mCenterX, mCenterY, mScale, mRotation);
            mIsTextureFreed = false;
            setScreenNail((mTileSource != null) ? mTileSource.getScreenNail() : null);
        }
    }

    public void freeTextures() {
        // Recycle the tiles, and invalidate the members
        mIsTextureFreed = true;
        // cancel() fires the cancel listener, which wakes a waiting decoder. get() then blocks
        // until run returns, so no decode is in flight while the bitmaps below are freed.
        if (mTileDecoder != null) {
            mTileDecoder.cancel();
            mTileDecoder.get(); // wait for it to finish
            mTileDecoder = null;
        }
        // Bitmaps return to ImagePoolUtil; the Tile objects themselves are not put back into
        // TilePoolUtil here.
        for (int n = mActiveTiles.size(), i = 0; i < n; ++i) {
            Tile texture = mActiveTiles.valueAt(i);
            if (texture.isContentValid()) {
                ImagePoolUtil.getInstance().putBitmapTile(texture.bitmap);
                texture.bitmap = null;
                texture.resetState();
            }
        }
        mActiveTiles.clear();
        // Zeroed so that no stale range is drawn before the next layout.
        mTileRange.set(0, 0, 0, 0);
        synchronized (this) {
            mDecodeQueue.clear();
            // Drains tiles the decoder parked after a mid-decode recycle.
            Tile tile = mRecycledQueue.poll();
            while (tile != null) {
                if (tile.isContentValid()) {
                    ImagePoolUtil.getInstance().putBitmapTile(tile.bitmap);
                    tile.bitmap = null;
                    tile.resetState();
                }
                tile = mRecycledQueue.poll();
            }
        }
        // Drops the ScreenNail; the image size and level count are kept.
        setScreenNail(null);
    }

    /**
     * Like freeTextures but keeps the ScreenNail and mTileRange. It resets every active tile, not
     * only those with content, and leaves recycled tiles' state as is.
     */
    public void freeTexturesAndHoldScreenNail() {
        // Recycle the tiles, and invalidate the members
        mIsTextureFreed = true;
        if (mTileDecoder != null) {
            mTileDecoder.cancel();
            mTileDecoder.get(); // wait for it to finish
            mTileDecoder = null;
        }
        for (int n = mActiveTiles.size(), i = 0; i < n; ++i) {
            Tile texture = mActiveTiles.valueAt(i);
            if (texture.isContentValid()) {
                ImagePoolUtil.getInstance().putBitmapTile(texture.bitmap);
                texture.bitmap = null;
            }
            texture.resetState();
        }
        mActiveTiles.clear();
        synchronized (this) {
            mDecodeQueue.clear();
            Tile tile = mRecycledQueue.poll();

            while (tile != null) {
                if (tile.isContentValid()) {
                    ImagePoolUtil.getInstance().putBitmapTile(tile.bitmap);
                    tile.bitmap = null;
                }
                tile = mRecycledQueue.poll();
            }
        }
    }

    /**
     * Draw a tile to the canvas with the correct target rectangle and the source
     * rectangle as calculated from sourceRect and tileLevel, if all the content of
     * the tile is not ready, try to draw its parent(recursively) instead.
     *
     * @param activeTiles 当前缓存
     * @param tile        要画的tile
     * @param canvas
     * @param source      最终tile source范围
     * @param target      最终tile target范围
     * @return 失败或成功绘制tile
     */
    private boolean drawTile(LongSparseArray<Tile> activeTiles, Tile tile, Canvas canvas, Rect source, Rect target) {
        // Walks up through active parents until one has content, mapping source into each parent's
        // coordinates. It returns false with source already altered if an ancestor is missing.
        while (true) {
            if (tile.isContentValid()) {
                break;
            }
            mRenderComplete = false;
            // try to draw its parent(recursively) instead
            Tile parent = activeTiles.get(tile.getParentKey());
            if (parent == null) {
                return false;
            }
            // A child halves into the parent's half matching its position. With tile edge T, a
            // child at the parent's origin maps 0..T to 0..T/2, the other maps 0..T to T/2..T, and
            // each extra level halves again.
            if (tile.mX == parent.mX) {
                source.left /= 2;
                source.right /= 2;
            } else {
                source.left = Math.round((TILE_SIZE + source.left) / 2f);
                source.right += TILE_SIZE;
                source.right = Math.round((float) source.right / 2);
            }
            if (tile.mY == parent.mY) {
                source.top /= 2;
                source.bottom /= 2;
            } else {
                source.top = Math.round((TILE_SIZE + source.top) / 2f);
                source.bottom += TILE_SIZE;
                source.bottom = Math.round((float) source.bottom / 2);
            }
            tile = parent;
        }

        // target is unchanged, so the ancestor's sub-rect is stretched over the child's screen
        // area.
        canvas.drawBitmap(tile.bitmap, source, target, null);
        return true;
    }

    private void drawTile(Canvas canvas,
                          int tX, int tY, int level, Rect source, Rect target, boolean isAnimation) {
        while (true) {
            // 找到要画的tile
            Tile tile = mActiveTiles.get(TileUtils.makeTileKey(tX, tY, level));
            // While animating, missing tiles are not queued, which avoids decode work during
            // motion; they are still drawn from an ancestor or the ScreenNail.
            if (tile != null) {
                // if tile not ready, queue for decode.
                if (!tile.isContentValid() && !isAnimation) {
                    queueForDecode(tile);
                }
                // 找不到有效tile(或者找不到有效parent)时,执行下面的画法(直接以ScreenNail贴图)
                if (drawTile(mActiveTiles, tile, canvas, source, target)) {
                    return;
                }
            }

            // 退而用ScreenNail绘制
            if (mScreenNail != null) {
                // source may have been altered by the failed parent walk, so it is rebuilt from
                // the tile's image coordinates. For example, a 4000-wide image with a 1000-wide
                // nail gives scaleX 0.25, so tile x 2048 with size 512 maps to 512..640.
                float scaleW = (float) mImageWidth;
                float scaleH = (float) mImageHeight;
                int size = TILE_SIZE << level;
                float scaleX = mScreenNail.getWidth() / scaleW;
                float scaleY = mScreenNail.getHeight() / scaleH;
                source.set(Math.round(tX * scaleX), Math.round(tY * scaleY),
                        Math.round(((float) tX + size) * scaleX), Math.round(((float) tY + size) * scaleY));
                mScreenNail.draw(canvas, source, target);
            }
            // The loop body runs once; break replaces a return.
            break;
        }
    }

    public void render(Canvas canvas, boolean isAnimation) {
        // render将Active中所有在TileRange的tile直接画到canvas中，但这些都不一定是内容valid的tile。
        // (1) 新的centerX, centerY, mLevel被设置进来后，由activateTile补进新的tile
        // (2) 有一些在范围内的tile，可能仍旧在decode，未完成时会继续invalidate重绘
        // (3) 内容无效的tile会退而画其parent或ScreenNail
        mRenderComplete = true;
        // Level and rotation are read once, so the frame uses consistent values.
        int level = mLevel;
        int rotation = mRotation;

        try {
            canvas.save();
            // Rotates the canvas about the view center, undoing the translation after the
            // rotation.
            int centerX = getWidth() / 2, centerY = getHeight() / 2;
            canvas.translate(centerX, centerY);
            canvas.rotate(rotation);
            canvas.translate(-centerX, -centerY);
            // Tiles are drawn only with active tiles, below the ScreenNail level, and when the
            // zoom exceeds the fit scale; otherwise the ScreenNail branch runs.
            if (mActiveTiles.size() > 0 && level != mLevelCount && !notNeedToLoadOriginal) {

                int size = TILE_SIZE << level;
                // Screen pixels per tile. For example, size 512 at scale 0.4 gives 205.
                int length = Math.round(size * mScale);
                Rect r = mTileRange;
                mTargetRect.set(
                        mOffsetX,
                        mOffsetY,
                        mOffsetX + Math.round(mTileRange.width() * mScale),
                        mOffsetY + (int) Math.floor(mTileRange.height() * mScale));
                // Clips to the image part of the range, so edge tiles that extend past the image's
                // right or bottom don't spill.
                canvas.clipRect(mTargetRect);
                // 从左往右,从上到下不断渲染
                // 加上(已缩放)mOffsetX, mOffsetY是把要绘制的区域定位到了(mOffsetX, mOffsetY)开始的region中的view左上点
                for (int ty = r.top, i = 0; ty < r.bottom; ty += size, i++) {
                    // Positions are whole multiples of the rounded length from the offset, so
                    // neighbouring tiles share edges with no gaps.
                    int y = mOffsetY + i * length;
                    for (int tx = r.left, j = 0; tx < r.right; tx += size, j++) {
                        int x = mOffsetX + j * length;
                        // Reset for each tile because drawTile's parent walk changes it.
                        mSourceRect.set(0, 0, TILE_SIZE, TILE_SIZE);
                        mTargetRect.set(x, y, x + length, y + length);
                        drawTile(canvas, tx, ty, level, mSourceRect, mTargetRect, isAnimation);
                    }
                }
            } else if (mScreenNail != null) {
                // 整张画
                if (level == mLevelCount) {
                    // At the top level the whole nail is stretched over the full scaled image.
                    mSourceRect.set(0, 0, Math.round(mScreenNail.getWidth() * 1.0f), Math.round(mScreenNail.getHeight() * 1.0f));
                    mTargetRect.set(mOffsetX, mOffsetY,
                            mOffsetX + Math.round(mImageWidth * (float) mScale),
                            mOffsetY + Math.round(mImageHeight * (float) mScale));
                } else {
                    // Otherwise only the mTileRange portion of the nail is drawn, scaled from
                    // image pixels to nail pixels.
                    float scaleX = (float) mScreenNail.getWidth() / mImageWidth;
                    float scaleY = (float) mScreenNail.getHeight() / mImageHeight;
                    // 源区域
                    mSourceRect.set(Math.round(mTileRange.left * scaleX), Math.round(mTileRange.top * scaleY),
                            Math.round(mTileRange.right * scaleX), Math.round(mTileRange.bottom * scaleY));
                    // 目标区域
                    mTargetRect.set(mOffsetX, mOffsetY,
                            mOffsetX + Math.round(mTileRange.width() * mScale),
                            mOffsetY + Math.round(mTileRange.height() * mScale));
                }
                mScreenNail.draw(canvas, mSourceRect, mTargetRect);
            }
        } finally {
            canvas.restore();
            // An incomplete frame resets the counter to 3 and redraws. Complete frames then redraw
            // three more times (3→2→1→0) before stopping.
            if (!mRenderComplete || invalidateCount > 0) {
                if (mRenderComplete) {
                    invalidateCount--;
                } else {
                    invalidateCount = 3;
                }
                invalidate();
            }
        }
        if (decoding) {
        }
    }

    /**
     * 作用1: 根据centerX和centerY等，设置自己的 mTileRange等等
     * 作用2: Return false if center and scale are unchanged.
     * @param centerX  scene中点的图中点cX坐标
     * @param centerY  scene中点的图中点cY坐标
     * @param scale    放大系数
     * @param rotation 旋转角度
     * @return 是否改变
     */
    public boolean setPosition(int centerX, int centerY, float scale, int rotation) {
        // Exact float comparison, so any change in scale triggers a layout.
        if (mCenterX == centerX && mCenterY == centerY && mScale == scale && mRotation == rotation) {
            return false;
        }
        mCenterX = centerX;
        mCenterY = centerY;
        mScale = scale;
        mRotation = rotation;
        layoutTiles(centerX, centerY, scale, rotation);
        invalidate();
        return true;
    }

    // 如果tile已经在activeTiles中
    //      若状态为STATE_IN_QUEUE，那么更改状态为STATE_DECODED
    //      若已经在其他状态，这里不更改
    // 否则从tile池中取得tile并加入activeTiles
    private void activateTile(int x, int y, int level) {
        long key = TileUtils.makeTileKey(x, y, level);
        Tile tile = mActiveTiles.get(key);
        if (tile != null) {
            if (tile.mTileState == STATE_IN_QUEUE) {
                tile.mTileState = STATE_DECODED;
            }
            return;
        }
        // New tiles are not queued here; render queues them when it first draws them.
        tile = obtainTile(x, y, level);
        if (tile.isContentValid()) {
            // Only a warning: the tile is still put in place even if it carries a bitmap.
            PLog.i(TAG, "the tile from recycle queue has bitmap, please check the code");
        }
        mActiveTiles.put(key, tile);
    }

    /**
     * 正在decode的tile只标记为STATE_RECYCLING，由decodeTile完成回收；
     * 其他tile释放bitmap后放回tile池。
     *
     * @param tile 要回收的tile
     */
    synchronized void recycleTile(Tile tile) {
        // 在decoding的tile内容不可以改
        if (tile.mTileState == STATE_DECODING) {
            // The decoder owns the tile's bitmap until decodeTile sees this state and finishes the
            // recycle.
            tile.mTileState = STATE_RECYCLING;
            return;
        }

        if (tile.isContentValid()) {
            // The bitmap goes back to ImagePoolUtil for reuse, and the tile itself goes to
            // TilePoolUtil below.
            ImagePoolUtil.getInstance().putBitmapTile(tile.bitmap);
            tile.bitmap = null;
        }
        tile.bitmap = null;
        tile.mTileState = STATE_RECYCLED;
        tile.resetState();
        TilePoolUtil.getInstance().putTile(tile);
    }

    private Tile obtainTile(int x, int y, int level) {
        Tile tile = TilePoolUtil.getInstance().obtainTile();
        tile.update(x, y, level);
        // Marked IN_QUEUE even though the tile only enters mDecodeQueue when render calls
        // queueForDecode.
        tile.mTileState = STATE_IN_QUEUE;
        return tile;
    }

    private int getWidth() {
        // Returns 0 until setShowRect is called, since the rect starts empty.
        if (showRect == null) {
            throw new RuntimeException("please set showRect before use it");
        }
        return showRect.width();
    }

    private int getHeight() {
        if (showRect == null) {
            throw new RuntimeException("please set showRect before use it");
        }
        return showRect.height();
    }

    public void setShowRect(int left, int top, int right, int bottom) {
        // Call before positioning; layout and render measure the view through this rect.
        showRect.set(left, top, right, bottom);
    }

    private boolean decodeTile(Tile tile) {
        boolean decoded = false;
        Log.i(TAG, "decode Tile " + tile);
        synchronized (this) {
            // A tile that was recycled before the decoder reached it is skipped. When the region
            // decoder is not ready, the tile stays unqueued until render queues it again.
            if (tile.mTileState == STATE_RECYCLED) {
                return decoded;
            }
            if (!mTileSource.isBitmapRegionDecoderReady()) {
                return decoded;
            }
            // Under the lock, so a concurrent recycleTile sees DECODING and only marks the tile.
            tile.mTileState = STATE_DECODING;
        }
        // Decodes outside the lock, so layout and render are not blocked during the slow region
        // decode.
        tile.bitmap = mTileSource.getTileBitmap(tile.mTileLevel, tile.mX, tile.mY, TILE_SIZE);

        if (tile.bitmap != null) {
            // prepareToDraw lets Android upload the bitmap ahead of its first draw.
            tile.bitmap.prepareToDraw();
        }
        synchronized (this) {
            if (!tile.isContentValid()) {
                PLog.i(TAG, "decode fail");
            }
            if (tile.isContentValid()) {
                decoded = true;
            }
            // The tile was dropped mid-decode: its bitmap is released and the tile goes to
            // mRecycledQueue, not the tile pool, and decodeTile reports false.
            if (tile.mTileState == STATE_RECYCLING) {
                tile.mTileState = STATE_RECYCLED;
                if (tile.isContentValid()) {
                    ImagePoolUtil.getInstance().putBitmapTile(tile.bitmap);
                    tile.bitmap = null;
                }
                tile.bitmap = null;
                tile.resetState();
                if (!mRecycledQueue.contains(tile)) {
                    mRecycledQueue.add(tile);
                }
                decoded = false;
            } else {
                // 根据解码结果更改状态为STATE_DECODED或STATE_DECODE_FAIL
                tile.mTileState = decoded ? STATE_DECODED : STATE_DECODE_FAIL;
            }
        }
        return decoded;
    }

    // queueForDecode is called while rendering. The tile is added to the decode queue
    // if it is not there yet, and the decoder is woken up when the queue was empty.
    synchronized void queueForDecode(Tile tile) {
        // invalid tile，但却不在decode队列中
        if (!tile.isContentValid() && !mDecodeQueue.contains(tile)) {
            // contains is a linear scan, so each tile is queued once.
            mDecodeQueue.add(tile);
            // The decoder waits only when it found the queue empty, so waking it on the transition
            // from empty to one entry is enough.
            if (mDecodeQueue.size() < 2) {
                notifyAll();
            }
        }
    }

    private class CTileDecoder implements ThreadPool.Job<Void> {
        /**
         * Wakes the decoder from either wait so that it sees the cancellation and leaves run.
         */
        private ThreadPool.CancelListener mNotifier = new ThreadPool.CancelListener() {
            @Override
            public void onCancel() {
                synchronized (TileOriginalScene.this) {
                    TileOriginalScene.this.notifyAll();
                }
            }
        };

        @Override
        public Void run(ThreadPool.JobContext jc) {
            jc.setMode(0);
            jc.setCancelListener(mNotifier);
            // Each pass runs a ready check, then a poll, then at most one decode, and cancellation
            // is rechecked before every pass.
            while (!jc.isCancelled()) {
                Tile tile = null;
                decoding = true;
                synchronized (TileOriginalScene.this) {
                    // Blocks until setBitmapRegionDecoder or a cancel calls notifyAll.
                    if (mTileSource != null && !mTileSource.isBitmapRegionDecoderReady()) {
                        decoding = false;
                        TileUtils.waitWithoutInterrupt(TileOriginalScene.this);
                    }
                    tile = mDecodeQueue.poll();
                    // Waits for queueForDecode; after any wakeup the loop restarts and rechecks
                    // cancellation.
                    if (tile == null && !jc.isCancelled()) {
                        decoding = false;
                        TileUtils.waitWithoutInterrupt(TileOriginalScene.this);
                    }
                }
                if (tile == null) {
                    continue;
                }
                decodeTile(tile);
                try {
                    // Gives other threads a chance to run between decodes.
                    Thread.sleep(0);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            return null;
        }
    }

    /**
     * Supplies image size, level count, ScreenNail and tile bitmaps. getTileBitmap runs on the
     * decoder thread with the tile's level, image-pixel origin and TILE_SIZE.
     */
    public static interface TileSource {
        public boolean isBitmapRegionDecoderReady();

        public void setBitmapRegionDecoder(IBitmapRegionDecoder regionDecoder);

        public int getLevelCount();

        public ScreenNail getScreenNail();

        public Bitmap getTileBitmap(int level, int x, int y, int tileSize);

        public int getImageWidth();

        public int getImageHeight();
    }
}
