package lorriren.gionee.refocus.bean;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.net.Uri;

/**
 * Common contract for refocus engines. Subclasses own mBitmap and hand it out through getBitmap.
 */
public abstract class RefocusBean {

    /**
     * Together with the Y factor this puts the default focus at the image center, (0.5, 0.5).
     */
    public static final float DEFAULT_X_COORD_FACTOR = 0.5f;

    public static final float DEFAULT_Y_COORD_FACTOR = 0.5f;

    protected Bitmap mBitmap;

    public abstract boolean initRefocusImage(Context c, Uri sourceUri,
                                             final String absolutePath, int previewWidth,
                                             int previewHeight);
    public abstract boolean initRefocusImage(String absolutePath);

    public abstract void generateRefocusImage(int xCoord, int yCoord, int dofValue);

    public abstract void saveRefocusImage(String targetImagePath);

    /**
     * Return the first virtual focus point of current image
     * @return the coordinate of first point that virtual focus to,
     *         the coordinates are represented as float point, to
     *         represent a percent of the image width or height, and
     *         not limited to the range [0, 1]. if return {0.5, 0.5},
     *         it means virtual focus to the image center; if return
     *         {0.1, 0.1}, it means virtual focus to the upper-left
     *         corner.
     */
    public PointF getFirstRefocusPoint(final String absolutePath,
                                      int previewWidth, int previewHeight) {
        // Subclasses that do not override this return null, so callers must handle a missing
        // point.
        return null;
    };

    /**
     * Free all resources here
     */
    public void release() {

    }

    /**
     * Return whether the image has depth information
     * @return false by default
     */
    public boolean hasDepthInfo(){
        // Subclasses that can report depth must override this.
        return false;
    }

    public abstract Bitmap getBitmap();

}
