package lorriren.preview.data;

import android.graphics.Bitmap;

import lorriren.preview.utils.Constants;
import lorriren.preview.utils.TileUtils;

/**
 * One square of a large image at one level: it covers (TILE_WIDTH << mTileLevel) image pixels from
 * (mX, mY) and holds them decoded in a TILE_WIDTH x TILE_WIDTH bitmap. mTileState takes the
 * TileOriginalScene.STATE_* values.
 */
public class Tile {
    public volatile Bitmap bitmap;
    public volatile int mTileState;
    public int mX;
    public int mY;
    public int mTileLevel;

    public void update(int x, int y, int level) {
        mX = x;
        mY = y;
        mTileLevel = level;
    }

    public boolean isContentValid() {
        Bitmap b = bitmap;
        return b != null && !b.isRecycled();
    }

    /**
     * Key of the tile one level up that covers this one.
     */
    public long getParentKey() {
        int size = Constants.TILE_WIDTH << (mTileLevel + 1);
        return TileUtils.makeTileKey(size * (mX / size), size * (mY / size), mTileLevel + 1);
    }

    /**
     * Drops the content and the place, so a pooled tile starts clean. The state is left to the
     * caller, which sets it where it matters.
     */
    public void resetState() {
        bitmap = null;
        mX = 0;
        mY = 0;
        mTileLevel = 0;
    }
}
