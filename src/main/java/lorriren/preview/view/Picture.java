/*
 * Contract for content that reports a Size, draws into a Rect and reloads from a PhotoViewModel.
 * It also accepts a ScreenNail.
 */
package lorriren.preview.view;

import android.graphics.Canvas;
import android.graphics.Rect;

import lorriren.preview.data.Size;

public interface Picture {
    Size getSize();
    void draw(PhotoView photoView, Canvas canvas, Rect rect);
    void reload(PhotoView photoView, PhotoViewModel model);
    void setScreenNail(PhotoView photoView, ScreenNail screenNail);
}
