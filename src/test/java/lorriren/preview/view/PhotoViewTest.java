/*
 * Joins a PhotoView to a PhotoDataAdapter over three fake items, with the view laid out at
 * 1000x2000, and opens on the middle item. It checks that the 4:3 picture is fitted to the view's
 * width and centred vertically, with each neighbour 16 pixels beyond its edge. It then feeds a
 * quick left swipe and checks that the adapter moves to the next item at once, while the view
 * slides that item back to the centre as the clock advances.
 */
package lorriren.preview.view;

import static lorriren.preview.PreviewFakes.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;

import lorriren.preview.PreviewFakes.DataSet;
import lorriren.preview.PreviewFakes.Item;
import lorriren.preview.adapter.PhotoDataAdapter;
import lorriren.preview.utils.ThreadPool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PhotoViewTest {

    @Test
    public void opensOnAnItemFittedWithItsNeighboursBesideAndSwipesToTheNext() {
        PhotoView view = new PhotoView(RuntimeEnvironment.getApplication());
        // The view is never attached to a window, so it is given its size by hand.
        view.layout(0, 0, 1000, 2000);
        PhotoDataAdapter adapter = new PhotoDataAdapter(ThreadPool.getInstance());
        // A one-element array, so the anonymous listener can count into it.
        int[] updates = new int[1];
        view.setListener(new PhotoView.Listener() {
            @Override public void onSingleTapUp(int x, int y) { }
            @Override public void onDoubleTapped(int x, int y) { }
            @Override public void onSingleTapConfirmed(int x, int y) { }
            @Override public void onCurrentImageUpdated() { updates[0]++; }
        });
        // As the preview screen joins them.
        adapter.setView(view);
        adapter.setMediaItemDataSet(new DataSet(new Item(1, false), new Item(2, false), new Item(3, false)));
        view.setModel(adapter);
        view.setStartAnimationEnable(false);
        adapter.updateCurrentIndex(1, true);
        view.initIndex();

        // The 4000x3000 picture fitted to the 1000x2000 view once its screen nail is in.
        await(() -> new Rect(0, 625, 1000, 1375).equals(view.getPhotoRect(0))
                && adapter.getImageEntry(0).fullSceneTask.scene != null
                && adapter.getImageEntry(1).screenSceneTask.scene != null);
        // Expected fit: scaling 4000x3000 by 1000/4000 gives 1000x750, and centring that in a
        // height of 2000 puts it from 625 to 1375.
        assertTrue(updates[0] > 0);
        // The gap between photos is 16 pixels on both sides.
        assertEquals(view.getPhotoRect(0).right + 16, view.getPhotoRect(1).left);
        assertEquals(view.getPhotoRect(0).left - 16, view.getPhotoRect(-1).right);
        Canvas canvas = new Canvas(Bitmap.createBitmap(1000, 2000, Bitmap.Config.ARGB_8888));
        // Draws once with the scenes loaded.
        view.draw(canvas);

        // A quick swipe to the left pages to the next item, which slides in to the centre.
        long t = SystemClock.uptimeMillis();
        // Steps of 200 pixels, 16 ms apart, make 600 pixels in 48 ms, a fast fling to the left.
        float[] xs = {800, 600, 400, 200};
        for (int i = 0; i < xs.length; i++) {
            // The first event is a down, the last an up, and those between are moves.
            int action = i == 0 ? MotionEvent.ACTION_DOWN
                    : i == xs.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // The finger stays at y 1000, the view's vertical middle, with metaState 0.
            MotionEvent e = MotionEvent.obtain(t, t + i * 16, action, xs[i], 1000, 0);
            view.onTouchEvent(e);
            e.recycle();
        }
        // The adapter has already moved to index 2 when the finger lifts, while the new photo
        // still sits right of centre.
        assertEquals(2, adapter.getCurrentIndex());
        assertTrue(view.getPhotoRect(0).left > 0);
        // Advancing the Robolectric clock and drawing lets the slide run to its end.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        view.draw(canvas);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        view.draw(canvas);
        // The new current item ends fitted exactly as the first one was.
        await(() -> new Rect(0, 625, 1000, 1375).equals(view.getPhotoRect(0))
                && adapter.getImageEntry(0).fullSceneTask.scene != null);

        view.pause();
        adapter.pause();
    }
}
