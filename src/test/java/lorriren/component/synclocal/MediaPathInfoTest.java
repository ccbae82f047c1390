/*
 * Checks which folders the app treats as known or as default backup folders. In the first test the
 * app starts online and the test polls until the server's path info marks both the camera folder
 * and the WeiXin folder, while an unrelated folder stays unmarked. In the second test the app
 * starts offline with the API host pointed at a port nothing listens on. It runs the sync listener
 * for the main screen's resume, waits until the guest library holds exactly the camera and
 * download photos, and then checks the folders named by the bundled table. The `lorriren.api_host`
 * system property is changed for that test only and restored in a `finally` block.
 */
package lorriren.component.synclocal;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Environment;

import lorriren.App;
import lorriren.B;
import lorriren.component.EPComponents;
import lorriren.component.main.port.MainResumeListener;
import lorriren.component.synclocal.adapter.main.SyncLocalOnMainResumeListener;
import lorriren.host.HostMediaProvider;
import lorriren.host.HostRunner;
import lorriren.model.GLibModel;
import lorriren.model.MediaPathModel;
import lorriren.model.data.LocalMedia;
import lorriren.presentation.BeanManager;
import lorriren.service.internal.sync.SyncTestPhone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.Set;

/**
 * At start the app loads the server's path info (GET /application/path_info): the camera
 * folder becomes known and a folder that only the server names becomes a default backup folder.
 * Offline, on the first start (no copy of the server's answer yet), the bundled table (path.json)
 * names the camera, screenshot and download folders.
 */
@RunWith(HostRunner.class)
public class MediaPathInfoTest {

    /**
     * Runs after each test, even a failed one, so the two starts do not share an app.
     */
    @After
    public void endApp() throws Exception {
        SyncTestPhone.endApp();
    }


    @Test
    public void serverPathInfoNamesTheKnownFolders() {
        SyncTestPhone.mountStorage();
        SyncTestPhone.mediaStore();
        // Both folder paths are built under the mounted external storage root, so they match what
        // the app resolves there.
        String sdcard = Environment.getExternalStorageDirectory().getAbsolutePath();
        String weixin = new File(sdcard, "tencent/MicroMsg/WeiXin").getAbsolutePath();
        String other = new File(sdcard, "Documents/Scans").getAbsolutePath();

        SyncTestPhone.startApp();
        MediaPathModel pathModel = B.mediaPathModel();
        // Polls both conditions together because the path info loads in the background after
        // start. Once both hold, the negative checks below are made against loaded data.
        SyncTestPhone.waitFor("the path info", 20_000,
                () -> pathModel.isPathKnown(new File(sdcard, "DCIM/Camera").getAbsolutePath())
                        && pathModel.isPathBackupDefault(weixin));
        assertFalse(pathModel.isPathKnown(other));
        assertFalse(pathModel.isPathBackupDefault(other));
    }

    @Test
    public void offlineFirstStartTakesTheBundledFolders() throws Exception {
        SyncTestPhone.mountStorage();
        File sdcard = Environment.getExternalStorageDirectory();
        File camera = SyncTestPhone.photo("IMG_0001.jpg", 0, 0, 3_600_000);
        File download = new File(sdcard, "Download/IMG_0002.jpg");
        download.getParentFile().mkdirs();
        // `photo` writes the second image next to the camera one. The copy into Download and the
        // delete below leave it only in Download, so the library should list one camera photo and
        // one download photo.
        Files.copy(SyncTestPhone.photo("IMG_0002.jpg", 1, 0, 60_000).toPath(), download.toPath());
        new File(camera.getParentFile(), "IMG_0002.jpg").delete();
        // Registered after the files are in place, so the provider can see both the camera and the
        // download file.
        HostMediaProvider.register(sdcard);
        App app = (App) RuntimeEnvironment.getApplication();
        SyncTestPhone.offline(app);
        // nothing answers at the API host
        String server = System.getProperty("lorriren.api_host");
        // Port 0 binds a free port. The try-with-resources closes the socket at once, so the URL
        // set here points at a port with no listener and requests to it are refused.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("lorriren.api_host", "http://127.0.0.1:" + closed.getLocalPort());
        }
        try {
            SyncTestPhone.startApp();
            // the main screen resumes: the phone's folders are imported
            Activity main = Robolectric.setupActivity(Activity.class);
            // Runs only the sync-local listener out of the resume listeners, as the main screen
            // would on resume.
            for (MainResumeListener listener : EPComponents.<MainResumeListener>newComponentList("page.main.resume")) {
                if (listener instanceof SyncLocalOnMainResumeListener) {
                    listener.onResume(main, true);
                }
            }
            GLibModel libModel = (GLibModel) BeanManager.getInstance().get("guest_lib_model");
            // An exact set comparison, so any extra row (for example the deleted camera copy) or a
            // missing row keeps the poll from passing.
            Set<String> expected = Set.of(camera.getAbsolutePath(), download.getAbsolutePath());
            SyncTestPhone.waitFor("the camera and download photos in the library", 20_000, () -> {
                Set<String> paths = new HashSet<>();
                for (LocalMedia media : SyncTestPhone.offMain(libModel::querySync)) {
                    paths.add(media.localPath);
                }
                return paths.equals(expected);
            });
            MediaPathModel pathModel = B.mediaPathModel();
            assertTrue(pathModel.isPathKnown(camera.getParent()));
            assertTrue(pathModel.isPathKnown(new File(sdcard, "Pictures/Screenshots").getAbsolutePath()));
            assertTrue(pathModel.isPathKnown(download.getParent()));
            // A folder named only by the server's answer stays unknown, since that answer was
            // never received.
            assertFalse(pathModel.isPathKnown(new File(sdcard, "tencent/MicroMsg/WeiXin").getAbsolutePath()));
        } finally {
            System.setProperty("lorriren.api_host", server);
        }
    }
}
