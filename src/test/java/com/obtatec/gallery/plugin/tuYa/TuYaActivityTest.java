/*
 * Drives the doodle screen under Robolectric with native graphics, so drawing produces real
 * pixels. Each test opens the activity on a freshly written white JPEG in a temporary folder,
 * waits until the view has loaded and laid out the image, and then clicks toolbar buttons and
 * dispatches synthetic touch drags. Results are judged by mapping view coordinates to image pixels
 * through the view's scale and shown rectangle, then testing the colour for red. The helpers read
 * mActivity and mView, which every call to open replaces, so they always act on the screen opened
 * last.
 */
package com.obtatec.gallery.plugin.tuYa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.obtatec.gallery.plugin.tuYa.app.TuYaActivity;
import com.obtatec.gallery.plugin.tuYa.ui.TuYaView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import lorriren.component.editor.R;

/** The doodle screen opened with action_nextgen_tuya on an image. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TuYaActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private TuYaActivity mActivity;
    private TuYaView mView;

    @Before
    public void setUp() throws Exception {
        // Reports the temporary folder as 100000 blocks, all free and available, so any free-space
        // lookup on it finds room; this has to happen before the activity opens.
        ShadowStatFs.registerStats(folder.getRoot(), 100000, 100000, 100000);
        // The 400 by 300 size is what the saved-image size checks in the first test compare
        // against.
        open("photo.jpg", 400, 300);
    }

    /** Opens the doodle screen on a new white image of that size and waits until it shows. */
    private void open(String name, int width, int height) throws Exception {
        // Erasing to white first means any red pixel found later can only come from drawing.
        Bitmap white = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        white.eraseColor(Color.WHITE);
        File source = folder.newFile(name);
        try (FileOutputStream os = new FileOutputStream(source)) {
            // JPEG stays lossy even at quality 100, which is why isRed tests ranges rather than an
            // exact colour.
            white.compress(Bitmap.CompressFormat.JPEG, 100, os);
        }
        Intent intent = new Intent("action_nextgen_tuya").setDataAndType(Uri.fromFile(source), "image/*");
        // setup() takes the activity through create, start and resume, so its views exist when the
        // next line reads the doodle view.
        mActivity = Robolectric.buildActivity(TuYaActivity.class, intent).setup().get();
        mView = mActivity.getTuYaView();
        // The test does not assume the image is ready when setup returns; it polls until the view
        // holds the decoded bitmap and a shown rectangle with positive width.
        waitUntil(() -> mView.getOriginalBitmap() != null && mView.getShowRectF().width() > 0);
    }

    /**
     * Polls with a 60 second deadline; each round runs pending main-looper work and then sleeps 10
     * ms so other threads can progress, and fails with "timed out" once the deadline passes.
     */
    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 60000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /**
     * Sends DOWN, a MOVE at the midpoint, a MOVE at the end and UP, 10 ms apart with one shared
     * down time; equal start and end points make a tap with no movement.
     */
    private void drag(float x1, float y1, float x2, float y2) {
        long t = SystemClock.uptimeMillis();
        mView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x1, y1, 0));
        mView.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, (x1 + x2) / 2, (y1 + y2) / 2, 0));
        mView.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x2, y2, 0));
        mView.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, x2, y2, 0));
    }

    /** The image pixel under a point of the view. */
    private int[] toImage(float x, float y) {
        RectF show = mView.getShowRectF();
        // Divides by the view's scale and adds the shown rectangle's offset; for example scale 2
        // and show.left 10 map view x 110 to image x 65, truncated by the int cast.
        return new int[]{(int) (x / mView.getScale() + show.left), (int) (y / mView.getScale() + show.top)};
    }

    private static boolean isRed(int color) {
        // White (255, 255, 255) fails on green and blue, while a red stroke softened by
        // compression or edge blending still passes.
        return Color.red(color) > 180 && Color.green(color) < 120 && Color.blue(color) < 120;
    }

    @Test
    public void drawsARedLineAndSavesItAsANewImage() throws Exception {
        // Colour, size and tool are all picked before the drag, so the stroke uses them.
        mActivity.findViewById(R.id.tuya_id_paint_color_red).performClick();
        mActivity.findViewById(R.id.tuya_id_paint_size_3).performClick();
        mActivity.findViewById(R.id.tuya_id_pathline).performClick();
        // A horizontal stroke along view y 60; the pixel under its midpoint, x 110, is checked
        // next.
        drag(20, 60, 200, 60);
        int[] p = toImage(110, 60);
        assertTrue(isRed(mView.getResultBitmap().getPixel(p[0], p[1])));

        mActivity.findViewById(R.id.tuya_id_save_image).performClick();
        // Saving is not awaited directly; the test waits for the activity to finish and then reads
        // its result code.
        waitUntil(mActivity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(mActivity).getResultCode());
        // Every file other than the source counts as output, and exactly one is expected.
        File[] files = folder.getRoot().listFiles((dir, name) -> !name.equals("photo.jpg"));
        assertEquals(1, files.length);
        Bitmap saved;
        try (FileInputStream is = new FileInputStream(files[0])) {
            saved = BitmapFactory.decodeStream(is);
        }
        // The saved image keeps the source's 400 by 300 size rather than the view's size.
        assertEquals(400, saved.getWidth());
        assertEquals(300, saved.getHeight());
        assertTrue(isRed(saved.getPixel(p[0], p[1])));
        // A pixel 40 image rows below the line stays non-red, so the stroke has not spread that
        // far.
        assertFalse(isRed(saved.getPixel(p[0], p[1] + 40)));
    }

    @Test
    public void undoRedoAndATapThatDrawsNothing() {
        mActivity.findViewById(R.id.tuya_id_rectangle).performClick();
        drag(30, 30, 30, 30);                      // a tap: no drawing
        // The tap leaves no undo step, and the save button stays disabled.
        assertFalse(mView.canUndo());
        assertFalse(mActivity.findViewById(R.id.tuya_id_save_image).isEnabled());

        // No colour is clicked in this test, so the red check below expects red as the starting
        // colour.
        drag(30, 30, 150, 120);
        int[] corner = toImage(30, 30);
        // The pixel one step inside the corner, diagonally, lies on the rectangle's outline.
        assertTrue(isRed(mView.getResultBitmap().getPixel(corner[0] + 1, corner[1] + 1)));
        mActivity.findViewById(R.id.tuya_id_undo).performClick();
        assertFalse(mView.canUndo());
        // Undoing the only step empties the history and removes the red from that pixel.
        assertFalse(isRed(mView.getResultBitmap().getPixel(corner[0] + 1, corner[1] + 1)));
        mActivity.findViewById(R.id.tuya_id_redo).performClick();
        assertTrue(mView.canUndo());
        // Redo restores that single step: it can be undone again, and nothing is left to redo.
        assertFalse(mView.canRedo());
    }

    @Test
    public void movingTheScrollBarGripOfAnImageThatFitsTheScreenKeepsDrawingInPlace() throws Exception {
        // Reopens on an image exactly the size of the view, so it fits and needs no scrolling; the
        // view size is read from the screen opened by setUp.
        open("fits.jpg", mView.getWidth(), mView.getHeight());
        ViewGroup head = mActivity.findViewById(R.id.tuya_id_head);
        // The head's last child is taken as the scroll bar.
        View bar = head.getChildAt(head.getChildCount() - 1);
        long t = SystemClock.uptimeMillis();
        // Drags the grip from (2, 2) to (2, 12) in the bar's own coordinates.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 2, 2, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 2, 12, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 2, 12, 0));

        mActivity.findViewById(R.id.tuya_id_paint_color_red).performClick();
        mActivity.findViewById(R.id.tuya_id_pathline).performClick();
        drag(20, 60, 200, 60);
        int[] p = toImage(110, 60);
        // After the grip has moved, a stroke still lands on the image pixel computed from the
        // view's current scale and shown rectangle.
        assertTrue(isRed(mView.getResultBitmap().getPixel(p[0], p[1])));
    }
}
