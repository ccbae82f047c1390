package lorriren.component.backup;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.view.MenuItem;

import lorriren.App;
import lorriren.component.smartalbum.SignedInPhone;
import lorriren.B;
import lorriren.component.backup.adapter.command.DownloadCloudMediaMenuItem;
import lorriren.component.base.port.CommandArg;
import lorriren.host.HostRunner;
import lorriren.model.data.CloudMedia;
import lorriren.model.data.Media;
import lorriren.presentation.model.media.MediaLoader;
import lorriren.service.internal.sync.SyncTestPhone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenu;

import java.util.Collections;
import java.util.List;

/**
 * Job 35: "Download original" on a cloud photo that the server does not have: the download ends
 * failed (its notification says so) and leaves no file.
 */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DownloadOriginalTest {

    @After
    public void endApp() throws Exception {
        SyncTestPhone.endApp();
    }


    @Test
    public void downloadOfAMediumTheServerLacksFails() throws Exception {
        App app = SignedInPhone.start("download");

        CloudMedia missing = new CloudMedia(987654321L, System.currentTimeMillis(), "0123456789abcdef0123456789abcdef",
                Media.FORMAT_JPG, 1000, System.currentTimeMillis(), "Camera/IMG_9.jpg", System.currentTimeMillis(),
                0, 0, null, 0, "no-such-token", 0, 0, new long[0], false, 320, 240, 0);
        List<Media> list = Collections.singletonList(missing);
        Activity activity = Robolectric.setupActivity(Activity.class);
        DownloadCloudMediaMenuItem command = new DownloadCloudMediaMenuItem();
        MenuItem item = command.newItem(new RoboMenu(activity));
        command.prepare(item, list);
        assertEquals(true, item.isVisible());
        command.select(activity, null, item, new CommandArg(null, list), null, null);

        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // every item failed: the completion notification says the download failed
        String failed = app.getString(R.string.download_fail);
        SyncTestPhone.waitFor("the failed download", 20_000, () -> {
            for (Notification n : shadowOf(nm).getAllNotifications()) {
                CharSequence text = n.extras.getCharSequence(Notification.EXTRA_TEXT);
                if (text != null && failed.contentEquals(text)) {
                    return true;
                }
            }
            return false;
        });
        assertEquals(false, MediaLoader.getOriginalFile(missing).exists());
    }
}
