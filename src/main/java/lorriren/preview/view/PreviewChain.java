/*
 * Gets an item's Rect from a mosaic and sets the mosaic view position from a cover item.
 */
package lorriren.preview.view;

import android.graphics.Rect;

public interface PreviewChain {
    Rect getViewItemRectFromMosaic(Object item);

    void setMosaicViewPosition(Object coverItem);

}
