/*
 * Checks the slideshow command and screen on a guest gallery started before each test. waitFor
 * advances the main looper's clock by 100 ms per pass, sleeps 20 ms of real time, and fails after
 * 60 s of wall time. The first test prepares SlideshowMenuItem on a RoboMenu with two photos and
 * selects it. It then builds SlideshowActivity from the started intent, waits for the first and
 * the second photo, and ends the show with a tap. The second test checks that an empty list
 * disables the item and that a screen opened without photos finishes.
 */
package lorriren.component.slideshow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ViewAnimator;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lorriren.component.base.port.CommandArg;
import lorriren.component.slideshow.adapter.command.SlideshowMenuItem;
import lorriren.host.HostRunner;
import lorriren.model.data.Media;
import lorriren.util.GalleryFixture;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenu;

/**
 * The Slideshow item opens the slideshow on the chosen photos: the first one shows, the
 * next follows on the timer, the screen stays on, and a tap ends it. Without photos there is
 * nothing to start.
 */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SlideshowTest {
    private GalleryFixture phone;

    @Before
    public void startApp() throws Exception {
        phone = GalleryFixture.startGuest();
    }

    @After
    public void endApp() {
        GalleryFixture.stop();
    }

    private static void waitFor(String what, java.util.function.BooleanSupplier condition) throws Exception {
        long end = System.currentTimeMillis() + 60_000;
        while (!condition.getAsBoolean()) {
            // The deadline is checked before each idle, so a condition that never turns true fails
            // with the given description.
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            // Advancing the looper's clock lets messages posted with delays run, so the slideshow
            // timer fires without waiting in real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    @Test
    public void photosFollowOneAnotherOnTheTimerAndATapEndsTheShow() throws Exception {
        // A mutable copy of the two fixture photos.
        List<Media> photos = new ArrayList<>(Arrays.asList(GalleryFixture.media("IMG_1.jpg"),
                GalleryFixture.media("IMG_2.jpg")));
        Activity main = phone.activity;
        SlideshowMenuItem command = new SlideshowMenuItem();
        MenuItem item = command.newItem(new RoboMenu(main));
        // prepare decides whether the item is enabled from the list: enabled here with two photos,
        // disabled with none.
        command.prepare(item, photos);
        assertTrue(item.isEnabled());
        // select starts the activity from main; the intent is then read from main's shadow and
        // consumed.
        command.select(main, null, item, new CommandArg(null, photos), null, null);
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(SlideshowActivity.class.getName(), open.getComponent().getClassName());

        // The activity is built from the very intent the command started, so it carries the photos
        // handed over.
        ActivityController<SlideshowActivity> show = Robolectric.buildActivity(SlideshowActivity.class, open).setup();
        Activity activity = show.get();
        assertTrue("the screen stays on", (activity.getWindow().getAttributes().flags
                & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        ViewAnimator switcher = activity.findViewById(R.id.switcher);
        View progress = activity.findViewById(R.id.progress);
        // The progress view going away is taken as the first photo being shown at child 0.
        waitFor("the first photo", () -> progress.getVisibility() == View.GONE);
        assertEquals(0, switcher.getDisplayedChild());
        // Only the timer moves the switcher on to child 1; nothing else advances it in this test.
        waitFor("the next photo on the timer", () -> switcher.getDisplayedChild() == 1);

        long t = SystemClock.uptimeMillis();
        // A down and an up at the same point, 50 ms apart and sharing downTime t, form a tap.
        switcher.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        switcher.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 100, 100, 0));
        waitFor("the tap to end the show", activity::isFinishing);
    }

    @Test
    public void withoutPhotosThereIsNoShow() throws Exception {
        Activity main = phone.activity;
        SlideshowMenuItem command = new SlideshowMenuItem();
        MenuItem item = command.newItem(new RoboMenu(main));
        command.prepare(item, new ArrayList<>());
        assertFalse(item.isEnabled());
        // opened with no photos handed over (as after the process was killed), it closes at once
        Activity activity = Robolectric.buildActivity(SlideshowActivity.class,
                new Intent(main, SlideshowActivity.class)).setup().get();
        assertTrue(activity.isFinishing());
    }
}
