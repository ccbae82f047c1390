package lorriren.component.backup;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import lorriren.App;
import lorriren.component.smartalbum.SignedInPhone;
import lorriren.B;
import lorriren.component.folder.Screens;
import lorriren.component.main.MainActivity;
import lorriren.host.HostRunner;
import lorriren.model.SLibModel;
import lorriren.model.data.CloudMedia;
import lorriren.model.data.Media;
import lorriren.presentation.BeanManager;
import lorriren.presentation.model.media.MediaLoader;
import lorriren.service.internal.sync.SyncTestPhone;
import lorriren.ui.Taps;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import solid.util.PathUtils;

/**
 * "Download original" on the viewer's bar, on a cloud photo that the server does not have:
 * the download ends failed (its notification says so) and leaves no file.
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
        SyncTestPhone.offMain(() -> {
            ((SLibModel) BeanManager.getInstance().get("session_lib_model"))
                    .saveCloudMedias(new ArrayList<>(Collections.singletonList(missing)));
            return null;
        });
        // the photo tab's cell opens the viewer, a tap shows its bars, then their Download original
        Activity main = Screens.launch(new Intent(app, MainActivity.class));
        SyncTestPhone.waitFor("the photo's cell", 20_000, () -> !Screens.cells(main).isEmpty());
        Taps.tap(Screens.cells(main).get(0));
        assertEquals(missing.getKey(), Screens.shownInViewer(main).getKey());
        Taps.tapViewer(main);
        Taps.tapMenuItem(main, app.getString(R.string.action_download_to_sdcard));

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

    @Test
    public void aDownloadResumedFromAPartFileThatTheServerSendsWholeIsKeptWhole() throws Exception {
        App app = SignedInPhone.start("resume");
        CloudMedia photo = SignedInPhone.cloudPhoto("IMG_D1.jpg", 0);
        // an earlier download stopped half way; the server sends the whole file, not the rest
        Files.write(new File(PathUtils.getDownloadTmpPath(), photo.getKey().toString()).toPath(),
                new byte[(int) (photo.fileSize / 2)]);

        Activity main = Screens.launch(new Intent(app, MainActivity.class));
        SyncTestPhone.waitFor("the photo's cell", 20_000, () -> !Screens.cells(main).isEmpty());
        Taps.tap(Screens.cells(main).get(0));
        assertEquals(photo.getKey(), Screens.shownInViewer(main).getKey());
        Taps.tapViewer(main);
        Taps.tapMenuItem(main, app.getString(R.string.action_download_to_sdcard));

        SyncTestPhone.waitFor("the downloaded original", 20_000, () -> MediaLoader.getOriginalFile(photo).exists());
        File original = MediaLoader.getOriginalFile(photo);
        assertEquals(photo.fileSize, original.length());
        assertEquals(photo.md5, SyncTestPhone.md5(original));
    }
}
