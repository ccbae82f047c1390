/*
 * Tests how MediaPlayUtils.playMedia turns a local or a cloud video into an activity intent. setUp
 * builds a guest-mode app with an imported camera folder through GalleryFixture.startGuest, and
 * tearDown calls GalleryFixture.stop so the next test starts with no signed-in account and empty
 * bean scopes. The local test reaches the player through the main screen and the viewer, then
 * calls playMedia directly with the locked flag. The cloud test signs in on a Wi-Fi network and
 * uploads a file first, so the URL it plays comes from the server.
 */
package lorriren.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import lorriren.component.folder.Screens;
import lorriren.component.main.MainActivity;
import lorriren.host.HostRunner;
import lorriren.model.data.CloudMedia;
import lorriren.model.data.LocalMedia;
import lorriren.model.data.Media;
import lorriren.ui.Taps;
import lorriren.ui.widget.mosaic.MosaicMediaViewHolder;

import org.junit.Before;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * A video opens in the phone's player, with the keyguard action while the screen is
 * locked.
 */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MediaPlayUtilsTest {
    /**
     * Holds the cloud test's file outside the camera folder, so the guest library never imports it
     * as local media.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @After
    public void tearDown() {
        // Runs after each test even when it fails, because the account's sign-in and the app's
        // beans outlive Robolectric's per-test application.
        GalleryFixture.stop();
    }
    private GalleryFixture phone;

    @Before
    public void setUp() throws Exception {
        phone = GalleryFixture.startGuest();
    }

    /**
     * Calls playMedia directly and returns whatever intent it started; the first test asserts that
     * locked set to true gives the keyguard play action.
     */
    private Intent play(Media video, boolean locked) throws Exception {
        MediaPlayUtils.playMedia(phone.activity, video, locked);
        return started();
    }

    /** The next activity the app started. */
    private Intent started() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] started = new Intent[1];
        // Both the activity's and the application's shadows are polled, so the intent is found
        // whichever context started it. getNextStartedActivity consumes the intent it returns, so
        // each call yields the next unseen one. waitUntil fails the test after 60 seconds.
        GalleryFixture.waitUntil(() -> {
            started[0] = shadowOf(phone.activity).getNextStartedActivity();
            if (started[0] == null) {
                started[0] = shadowOf(app).getNextStartedActivity();
            }
            return started[0] != null;
        });
        return started[0];
    }

    @Test
    public void aLocalVideoGoesToThePlayerAndToTheKeyguardPlayerWhenLocked() throws Exception {
        LocalMedia video = GalleryFixture.media("VID_1.mp4");
        // the photo tab's cell opens the viewer, whose play button plays the video
        Activity main = Screens.launch(new Intent(phone.activity, MainActivity.class));
        // Only the cell whose media key matches the video is tapped; if none matches, nothing
        // starts and started() waits until its timeout.
        for (MosaicMediaViewHolder cell : Screens.cells(main)) {
            if (cell.media.getKey().equals(video.getKey())) {
                Taps.tap(cell);
            }
        }
        Taps.tapViewerAt(main, 0.5f);
        Intent intent = started();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("video/*", intent.getType());
        // Masks the flags, so any extra flags the app adds do not fail the test; only these three
        // must all be set.
        int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION;
        assertEquals(flags, intent.getFlags() & flags);
        // the player reads the video through the Uri it got; a file Uri may not leave an app that
        // targets Android 7+ (FileUriExposedException)
        assertEquals(ContentResolver.SCHEME_CONTENT, intent.getData().getScheme());
        // Reading through the content resolver proves that the content Uri leads back to the same
        // bytes as the file at localPath.
        try (InputStream in = phone.activity.getContentResolver().openInputStream(intent.getData())) {
            assertArrayEquals(Files.readAllBytes(new File(video.localPath).toPath()), in.readAllBytes());
        }

        // Played a second time, directly rather than through the viewer; the keyguard intent must
        // carry the same content Uri as the unlocked one.
        Intent locked = play(video, true);
        assertEquals("android.intent.action.VIEW_KEYGUARD_PLAY", locked.getAction());
        assertNotNull(locked.getData());
        assertEquals(intent.getData(), locked.getData());
    }

    @Test
    public void aCloudVideoPlaysFromTheUrlTheServerGivesForIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Sets a connected Wi-Fi network before the sign-in, so the app sees a connection during
        // the upload and the play request.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0,
                        true, NetworkInfo.State.CONNECTED));
        GalleryFixture.signIn("ann");
        File elsewhere = tmp.newFile("VID_CLOUD.mp4");
        java.nio.file.Files.write(elsewhere.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
        // Width, height, latitude and longitude are all zero; only the video format and the file's
        // bytes matter for this test.
        CloudMedia cloud = GalleryFixture.cloudCopy(elsewhere, Media.FORMAT_VIDEO, 0, 0, 0, 0);

        Intent intent = play(cloud, false);
        // POST /media/token gives the play URL on the media host
        Uri url = intent.getData();
        // The host and the path tie the URL to this media id on the test server. media_token must
        // be present, but its value is not compared.
        assertEquals("127.0.0.1", url.getHost());
        assertEquals("/video/" + cloud.id, url.getPath());
        assertNotNull(url.getQueryParameter("media_token"));
        assertEquals("video/*", intent.getType());
    }
}
