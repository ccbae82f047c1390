/*
 * Two tests sign a phone in through SignedInPhone, open a cloud photo in the viewer from the main
 * screen and tap the download action, then check either the failure notification or the saved
 * original. The other tests run DownloadTask directly against a LocalHttp host whose handler each
 * test scripts. download runs a task to its end and returns what recorder's listener was told.
 * tmpOf names the ".tmp" part file that sits beside the destination, which tests pre-fill to stand
 * for an interrupted download. endApp closes the host, if one was made, and ends the app after
 * every test.
 */
package lorriren.component.backup;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Environment;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import lorriren.App;
import lorriren.component.push.LocalHttp;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import solid.download.DownloadTask;
import solid.download.DownloadTaskListener;
import solid.util.PathUtils;

/**
 * "Download original" on the viewer's bar, on a cloud photo that the server does not have:
 * the download ends failed (its notification says so) and leaves no file. And solid's
 * DownloadTask, the downloader into a folder by way of a ".tmp" file, against a web host on this
 * machine.
 */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DownloadOriginalTest {

    /** The bytes of the web host's file. */
    private static final byte[] BODY = new byte[300_000];

    static {
        // Each 256-byte block is shifted by its block number, so blocks differ and a misplaced
        // range shows: i=0 gives 0, while i=256 gives 256*31+1=7937, whose low byte is 1.
        for (int i = 0; i < BODY.length; i++) {
            BODY[i] = (byte) (i * 31 + i / 256);
        }
    }

    /**
     * Set only by host(), so it stays null in the two viewer tests, hence the null check in
     * endApp.
     */
    private LocalHttp host;

    @After
    public void endApp() throws Exception {
        if (host != null) {
            host.close();
        }
        SyncTestPhone.endApp();
    }


    @Test
    public void downloadOfAMediumTheServerLacksFails() throws Exception {
        App app = SignedInPhone.start("download");

        // This medium exists only in the phone's library; the server has no file for its key or
        // token.
        CloudMedia missing = new CloudMedia(987654321L, System.currentTimeMillis(), "0123456789abcdef0123456789abcdef",
                Media.FORMAT_JPG, 1000, System.currentTimeMillis(), "Camera/IMG_9.jpg", System.currentTimeMillis(),
                0, 0, null, 0, "no-such-token", 0, 0, new long[0], false, 320, 240, 0);
        // The save is run through offMain, and the callable returns null only because it must
        // return a value.
        SyncTestPhone.offMain(() -> {
            ((SLibModel) BeanManager.getInstance().get("session_lib_model"))
                    .saveCloudMedias(new ArrayList<>(Collections.singletonList(missing)));
            return null;
        });
        // the photo tab's cell opens the viewer, a tap shows its bars, then their Download original
        Activity main = Screens.launch(new Intent(app, MainActivity.class));
        SyncTestPhone.waitFor("the photo's cell", 20_000, () -> !Screens.cells(main).isEmpty());
        Taps.tap(Screens.cells(main).get(0));
        // Confirms that the tapped cell opened this very medium before the download is asked for.
        assertEquals(missing.getKey(), Screens.shownInViewer(main).getKey());
        Taps.tapViewer(main);
        Taps.tapMenuItem(main, app.getString(R.string.action_download_to_sdcard));

        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // every item failed: the completion notification says the download failed
        String failed = app.getString(R.string.download_fail);
        // Polls every posted notification until one's text equals download_fail.
        SyncTestPhone.waitFor("the failed download", 20_000, () -> {
            for (Notification n : shadowOf(nm).getAllNotifications()) {
                CharSequence text = n.extras.getCharSequence(Notification.EXTRA_TEXT);
                if (text != null && failed.contentEquals(text)) {
                    return true;
                }
            }
            return false;
        });
        // A failed download must leave no original file behind.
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
        // Matching both length and md5 shows that the whole body replaced the part file's zeros
        // instead of being appended to them.
        assertEquals(photo.fileSize, original.length());
        assertEquals(photo.md5, SyncTestPhone.md5(original));
    }

    @Test
    public void aResumeThatTheServerAnswersWholeGivesTheWholeFile() throws Exception {
        // the host ignores Range and always sends the whole file
        String url = host(exchange -> answer(exchange, 200, BODY));
        File dest = new File(downloadFolder(), "IMG_1.jpg");
        // The part file holds the first 150000 bytes, so the task will ask for a range that this
        // host ignores.
        Files.write(tmpOf(dest).toPath(), Arrays.copyOf(BODY, BODY.length / 2));

        // The only event is the finished file; an error or an extra event would change the list.
        assertEquals(Collections.singletonList(dest), download(url, dest));
        assertArrayEquals(BODY, Files.readAllBytes(dest.toPath()));
    }

    @Test
    public void aResumeThatTheServerRefusesOnceIsResumedRightLater() throws Exception {
        // the host is busy for the first Range request, then sends the rest
        int[] ranges = {0};
        // The counter lives in an array so the handler can change it. The first Range request gets
        // 503. Later ones take the digits of a header such as "bytes=150000-", giving 150000, and
        // answer 206 with the rest of the body.
        String url = host(exchange -> {
            String range = exchange.getRequestHeaders().getFirst("Range");
            if (range == null) {
                answer(exchange, 200, BODY);
            } else if (ranges[0]++ == 0) {
                answer(exchange, 503, "busy".getBytes());
            } else {
                int from = Integer.parseInt(range.replaceAll("\\D", ""));
                answer(exchange, 206, Arrays.copyOfRange(BODY, from, BODY.length));
            }
        });
        File dest = new File(downloadFolder(), "IMG_1.jpg");
        Files.write(tmpOf(dest).toPath(), Arrays.copyOf(BODY, BODY.length / 2));

        // The refused resume is reported as ERROR_UNKNOWN; the second run must then resume from
        // the part file that is still there.
        assertEquals(Collections.singletonList("error " + DownloadTask.ERROR_UNKNOWN), download(url, dest));
        assertEquals(Collections.singletonList(dest), download(url, dest));
        assertArrayEquals(BODY, Files.readAllBytes(dest.toPath()));
    }

    @Test
    public void aPartFileIsNotTakenForTheFileWhenTheServerSendsNoLength() throws Exception {
        // Length 0 makes the response chunked, so the part file's size cannot be compared against
        // a Content-Length. Only the last event is checked, since earlier ones are not fixed here.
        String url = host(exchange -> answer(exchange, 200, BODY, 0));
        File dest = new File(downloadFolder(), "IMG_1.jpg");
        Files.write(tmpOf(dest).toPath(), Arrays.copyOf(BODY, BODY.length / 2));

        List<Object> events = download(url, dest);
        assertEquals(dest, events.get(events.size() - 1));
        assertArrayEquals(BODY, Files.readAllBytes(dest.toPath()));
    }

    @Test
    public void anEmptyFileWithAnEmptyPartFileIsFinished() throws Exception {
        String url = host(exchange -> answer(exchange, 200, new byte[0]));
        File dest = new File(downloadFolder(), "IMG_1.jpg");
        Files.write(tmpOf(dest).toPath(), new byte[0]);

        // An empty body with an empty part file must still finish with the destination file, not
        // an error.
        assertEquals(Collections.singletonList(dest), download(url, dest));
        assertEquals(0, dest.length());
    }

    @Test
    public void aCancelledDownloadStopsReading() throws Exception {
        // the host sends a first part, then the rest once the test lets it
        CountDownLatch rest = new CountDownLatch(1);
        // The host writes the first 65536 bytes, then blocks on the latch for up to 60 s before
        // sending the rest.
        String url = host(exchange -> {
            exchange.sendResponseHeaders(200, BODY.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(BODY, 0, 65536);
                out.flush();
                rest.await(60, TimeUnit.SECONDS);
                out.write(BODY, 65536, BODY.length - 65536);
            } catch (InterruptedException | IOException e) {
                // the client hung up
            }
        });
        File dest = new File(downloadFolder(), "IMG_1.jpg");
        List<Object> events = new ArrayList<>();
        DownloadTask task = new DownloadTask(RuntimeEnvironment.getApplication(), url, dest.getParent(),
                dest.getName(), recorder(events), null);
        task.execute();
        // Cancelling only after the part file has bytes ensures the task is mid-read.
        // cancel(false) does not interrupt the thread, and the latch then releases the rest.
        SyncTestPhone.waitFor("the first part", 20_000, () -> tmpOf(dest).length() > 0);
        task.cancel(false);
        rest.countDown();
        SyncTestPhone.waitFor("the task's end", 20_000, () -> task.getStatus() == AsyncTask.Status.FINISHED);

        // A part file shorter than BODY shows that reading stopped after the cancel, and the
        // destination must never be created.
        assertTrue("read after the cancel: " + tmpOf(dest).length(), tmpOf(dest).length() < BODY.length);
        assertEquals(false, dest.exists());
    }

    /** Storage and Wi-Fi; a web host on this machine answering /IMG_1.jpg; gives its URL. */
    private String host(HttpHandler handler) throws IOException {
        SyncTestPhone.mountStorage();
        SyncTestPhone.network(RuntimeEnvironment.getApplication(), true);
        host = new LocalHttp().handle("/IMG_1.jpg", handler);
        return host.base() + "/IMG_1.jpg";
    }

    private static void answer(HttpExchange exchange, int status, byte[] body) throws IOException {
        // An empty body is sent with -1 because sendResponseHeaders treats 0 as chunked and -1 as
        // no body.
        answer(exchange, status, body, body.length == 0 ? -1 : body.length);
    }

    /** length 0: no Content-Length (chunked); -1: an empty body. */
    private static void answer(HttpExchange exchange, int status, byte[] body, long length) throws IOException {
        exchange.sendResponseHeaders(status, length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static File downloadFolder() {
        // The public Downloads folder on the storage that host() mounts.
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
    }

    private static File tmpOf(File dest) {
        return new File(dest.getParent(), dest.getName() + ".tmp");
    }

    /** Runs a DownloadTask to its end; gives what its listener was told: the file, or "error N". */
    private static List<Object> download(String url, File dest) throws Exception {
        List<Object> events = new ArrayList<>();
        DownloadTask task = new DownloadTask(RuntimeEnvironment.getApplication(), url, dest.getParent(),
                dest.getName(), recorder(events), null);
        task.execute();
        // Polls until the AsyncTask reaches FINISHED, or fails after 20 s.
        SyncTestPhone.waitFor("the download's end", 20_000, () -> task.getStatus() == AsyncTask.Status.FINISHED);
        return events;
    }

    /**
     * Progress and start callbacks are ignored; only the finished file or the error code is
     * recorded, in arrival order.
     */
    private static DownloadTaskListener recorder(List<Object> events) {
        return new DownloadTaskListener() {
            @Override
            public void preDownload() {
            }

            @Override
            public void updateProcess(DownloadTask task) {
            }

            @Override
            public void finishDownload(DownloadTask task, File file) {
                events.add(file);
            }

            @Override
            public void errorDownload(int error) {
                events.add("error " + error);
            }
        };
    }
}
