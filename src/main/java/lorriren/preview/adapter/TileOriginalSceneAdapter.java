package lorriren.preview.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;

import lorriren.preview.utils.Constants;
import lorriren.preview.utils.IBitmapRegionDecoder;
import lorriren.preview.utils.ImagePoolUtil;
import lorriren.preview.utils.PLog;
import lorriren.preview.utils.TileUtils;
import lorriren.preview.view.ScreenNail;
import lorriren.preview.view.scene.TileOriginalScene;

/**
 * Tile source of the current picture: the screen nail for the whole picture, and tiles decoded
 * from the original through its region decoder. A tile of level L covers (tileSize << L) picture
 * pixels and is decoded with inSampleSize 2^L into a tileSize bitmap.
 */
public class TileOriginalSceneAdapter implements TileOriginalScene.TileSource {
    private static final String TAG = "TileOriginalSceneAdapter";

    private volatile IBitmapRegionDecoder mRegionDecoder;
    private volatile ScreenNail mScreenNail;

    public void setScreenNail(ScreenNail screenNail) {
        mScreenNail = screenNail;
    }

    @Override
    public ScreenNail getScreenNail() {
        return mScreenNail;
    }

    @Override
    public boolean isBitmapRegionDecoderReady() {
        return mRegionDecoder != null;
    }

    @Override
    public void setBitmapRegionDecoder(IBitmapRegionDecoder regionDecoder) {
        mRegionDecoder = regionDecoder;
    }

    @Override
    public int getImageWidth() {
        IBitmapRegionDecoder decoder = mRegionDecoder;
        if (decoder != null) {
            return decoder.getWidth();
        }
        ScreenNail nail = mScreenNail;
        return nail != null ? nail.getOriginalSize().first : 0;
    }

    @Override
    public int getImageHeight() {
        IBitmapRegionDecoder decoder = mRegionDecoder;
        if (decoder != null) {
            return decoder.getHeight();
        }
        ScreenNail nail = mScreenNail;
        return nail != null ? nail.getOriginalSize().second : 0;
    }

    /**
     * Levels from the original (0) up to the one where the whole picture is about the size of
     * the screen nail, or of the screen when there is no nail. For example, 4000x3000 over a
     * 1000x750 nail gives 2.
     */
    @Override
    public int getLevelCount() {
        int w = getImageWidth();
        int h = getImageHeight();
        if (w <= 0 || h <= 0) {
            return 0;
        }
        ScreenNail nail = mScreenNail;
        float ratio;
        if (nail != null && nail.getWidth() > 0 && nail.getHeight() > 0) {
            ratio = Math.max((float) w / nail.getWidth(), (float) h / nail.getHeight());
        } else {
            ratio = Math.max((float) w / Constants.WIDTH, (float) h / Constants.HEIGHT);
        }
        return Math.max(0, TileUtils.ceilLog2(ratio));
    }

    /**
     * Decodes the tile at (x, y) of level, clipped to the picture. Returns null without a decoder
     * or when the decode fails.
     */
    @Override
    public Bitmap getTileBitmap(int level, int x, int y, int tileSize) {
        IBitmapRegionDecoder decoder = mRegionDecoder;
        if (decoder == null) {
            return null;
        }
        int size = tileSize << level;
        Rect region = new Rect(x, y, x + size, y + size);
        if (!region.intersect(0, 0, decoder.getWidth(), decoder.getHeight())) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        options.inSampleSize = 1 << level;
        if (tileSize == Constants.TILE_WIDTH) {
            // The region is drawn into the top-left of the pooled bitmap, which keeps its size.
            options.inBitmap = ImagePoolUtil.getInstance().getBitmapTile();
        }
        Bitmap bitmap;
        try {
            bitmap = decoder.decodeRegion(region, options);
        } catch (IllegalArgumentException e) {
            // The pooled bitmap cannot take this decode: decode into a new one.
            PLog.w(TAG, "inBitmap not usable: " + e);
            ImagePoolUtil.getInstance().putBitmapTile(options.inBitmap);
            options.inBitmap = null;
            bitmap = decoder.decodeRegion(region, options);
        }
        if (options.inBitmap != null && bitmap != options.inBitmap) {
            ImagePoolUtil.getInstance().putBitmapTile(options.inBitmap);
        }
        return bitmap;
    }
}
