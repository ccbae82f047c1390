/*
 * Starts the app against a test server, signs in, turns backup on by tapping the backup row of the
 * mine tab, and waits until the server lists the photos' md5s. The first test routes traffic
 * through a CuttingProxy that cuts the second chunk's upload until the app has asked for the gaps
 * twice. It then reads the proxy's request log to check the order of the resume, waits for the
 * upload_done event, and waits for the row's done text. The second test uploads one photo under an
 * Arabic locale. Every test ends the app in endApp, and BackupRow and initLibrary are also used by
 * BackupRulesTest.
 */
package lorriren.service.internal.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import lorriren.App;
import lorriren.B;
import lorriren.component.backup.adapter.mine.BackupMineItemComponent;
import lorriren.component.main.InitPresenter;
import lorriren.host.HostRunner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.List;
import java.util.Set;

/**
 * Signed in, the mine tab's backup row turns backup on and the sync service
 * uploads the camera folder to the replacement server, resuming a chunked upload whose connection
 * was cut. The finished run is reported as an event.
 */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CloudBackupTest {

    @After
    public void endApp() throws Exception {
        SyncTestPhone.endApp();
    }


    /**
     * The second chunk starts at offset CHUNK, and the proxy's rule and the assertions match
     * request lines by that offset.
     */
    private static final int CHUNK = 512 * 1024;

    @Test
    public void backupRowStartsUploadsAndACutChunkResumes() throws Exception {
        SyncTestPhone.mountStorage();
        File big = SyncTestPhone.bigPhoto("IMG_0001.jpg", 7_200_000);
        File small = SyncTestPhone.photo("IMG_0002.jpg", 0, 0, 3_600_000);
        // The file must exceed 2 MiB, more than four chunks, so it is uploaded in chunks and has a
        // second chunk to cut.
        assertTrue(big.length() > 2 * CHUNK * 2);
        SyncTestPhone.mediaStore();
        App app = (App) RuntimeEnvironment.getApplication();
        SyncTestPhone.network(app, true);
        SyncTestPhone.battery(app, 80, false);
        // The port is taken from the host property by dropping everything up to its last colon.
        int port = Integer.parseInt(System.getProperty("lorriren.api_host").replaceAll(".*:", ""));
        // the second chunk's connection is lost until the app asks the server again for the gaps
        CuttingProxy proxy = new CuttingProxy(port, (request, before) -> request.startsWith("PUT /chunked/")
                && request.endsWith("offset=" + CHUNK) && count(before, "GET /chunked", "") < 2);
        // The real host is kept so the finally block can restore it after the app is pointed at
        // the proxy. The proxy's rule cuts a PUT at offset CHUNK while fewer than two GET /chunked
        // requests came before it.
        String server = System.getProperty("lorriren.api_host");
        System.setProperty("lorriren.api_host", proxy.url());
        try {
            SyncTestPhone.startApp();
            SyncTestPhone.signIn(app, "backup-" + System.nanoTime());
            initLibrary();

            BackupRow row = new BackupRow();
            assertEquals(app.getString(lorriren.component.mine.R.string.lib_title_open_sync), row.text());
            row.click();

            long uid = B.appModel().getUid();
            Set<String> expected = Set.of(SyncTestPhone.md5(big), SyncTestPhone.md5(small));
            SyncTestPhone.waitFor("both uploads", 60_000, () -> {
                try {
                    return SyncTestPhone.serverMd5s(uid).containsAll(expected);
                } catch (java.io.IOException e) {
                    throw new AssertionError(e);
                }
            });
            // after the cut the upload resumed from the gaps the server reported: the first chunk
            // was sent once, the cut one again
            assertEquals(2, count(proxy.seen, "GET /chunked", ""));
            // The first chunk went through on the first try and was never sent again.
            assertEquals(1, count(proxy.seen, "PUT /chunked/", "offset=0"));
            String last = proxy.seen.stream().filter(r -> r.startsWith("PUT /chunked/") && r.endsWith("offset=" + CHUNK))
                    .reduce((a, b) -> b).get();
            // The last PUT at offset CHUNK comes after the last gap listing, so the cut chunk was
            // sent again only after the server reported the gaps.
            assertTrue(proxy.seen.lastIndexOf(last) > proxy.seen.lastIndexOf(
                    proxy.seen.stream().filter(r -> r.startsWith("GET /chunked")).reduce((a, b) -> b).get()));

            // the finished run is reported (POST /application/event)
            SyncTestPhone.waitFor("the upload_done event", 10_000, () -> {
                try {
                    return SyncTestPhone.serverEvents(uid).stream().anyMatch(e -> e.contains("upload_done"));
                } catch (java.io.IOException e) {
                    throw new AssertionError(e);
                }
            });

            // onResume is called so the row reads the finished state before its text is polled.
            row.resume();
            SyncTestPhone.waitFor("the row to say done", 10_000,
                    () -> app.getString(lorriren.component.mine.R.string.lib_title_uploaded).contentEquals(row.text()));
        } finally {
            // Restored even when an assertion fails, so later tests talk to the real server.
            System.setProperty("lorriren.api_host", server);
            proxy.stop();
        }
    }

    @Test
    @Config(qualifiers = "ar")
    public void backupUploadsUnderALocaleWithArabicDigits() throws Exception {
        SyncTestPhone.mountStorage();
        File photo = SyncTestPhone.photo("IMG_0003.jpg", 0, 0, 3_600_000);
        SyncTestPhone.mediaStore();
        App app = (App) RuntimeEnvironment.getApplication();
        SyncTestPhone.network(app, true);
        SyncTestPhone.battery(app, 80, false);
        SyncTestPhone.startApp();
        SyncTestPhone.signIn(app, "arabic-" + System.nanoTime());
        initLibrary();

        new BackupRow().click();

        long uid = B.appModel().getUid();
        String md5 = SyncTestPhone.md5(photo);
        SyncTestPhone.waitFor("the upload", 60_000, () -> {
            try {
                return SyncTestPhone.serverMd5s(uid).contains(md5);
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
        });
    }

    /**
     * Counts request lines that start with start and end with end; an empty end matches any
     * ending.
     */
    private static long count(List<String> requests, String start, String end) {
        return requests.stream().filter(r -> r.startsWith(start) && r.endsWith(end)).count();
    }

    /** What the photo tab does on its first start after sign-in: the first cloud download. */
    static void initLibrary() {
        // Blocks until InitPresenter's init stream completes; if it emits nothing, lastOrDefault
        // returns null instead of throwing.
        new InitPresenter().init().toBlocking().lastOrDefault(null);
        B.sessionModel().setInitPhase(100);
    }

    /** The backup row of the mine tab, shown in a screen. */
    static final class BackupRow {
        final BackupMineItemComponent component = new BackupMineItemComponent();
        final View view;

        BackupRow() {
            // The row is placed in a started Activity's content view so it can be measured, laid
            // out and touched.
            Activity activity = Robolectric.setupActivity(Activity.class);
            FrameLayout parent = new FrameLayout(activity);
            view = component.newView(activity, LayoutInflater.from(activity), parent, 0, 1);
            parent.addView(view);
            activity.setContentView(parent);
        }

        CharSequence text() {
            return ((TextView) view.findViewById(lorriren.component.backup.R.id.state_text)).getText();
        }

        /** A finger's tap on the row's switch. */
        void click() {
            // The row is measured at exactly 720 wide and at most 1280 high, then laid out,
            // because the switch has no position to tap before layout.
            View root = (View) view.getParent();
            root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
            root.layout(0, 0, 720, root.getMeasuredHeight());
            View toggle = view.findViewById(lorriren.component.backup.R.id.state_switcher);
            float x = toggle.getLeft() + toggle.getWidth() / 2f;
            float y = toggle.getTop() + toggle.getHeight() / 2f;
            // Down and up are sent at the switch's centre, 50 ms apart, with the same down time t.
            long t = SystemClock.uptimeMillis();
            root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
            SyncTestPhone.idle();
        }

        void resume() {
            component.onResume();
        }

        void waitFor(String text) {
            // Polls for up to 20 s until the state text equals the given string.
            SyncTestPhone.waitFor("the row to say \"" + text + "\"", 20_000, () -> text.contentEquals(text()));
        }
    }
}
