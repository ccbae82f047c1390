package lorriren.component.synclocal;

import static org.junit.Assert.assertFalse;

import android.os.Environment;

import lorriren.B;
import lorriren.host.HostRunner;
import lorriren.model.MediaPathModel;
import lorriren.service.internal.sync.SyncTestPhone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.File;

/**
 * Job 37: at start the app loads the server's path info (GET /application/path_info): the camera
 * folder becomes known and a folder that only the server names becomes a default backup folder.
 */
@RunWith(HostRunner.class)
public class MediaPathInfoTest {

    @After
    public void endApp() throws Exception {
        SyncTestPhone.endApp();
    }


    @Test
    public void serverPathInfoNamesTheKnownFolders() {
        SyncTestPhone.mountStorage();
        SyncTestPhone.mediaStore();
        String sdcard = Environment.getExternalStorageDirectory().getAbsolutePath();
        String weixin = new File(sdcard, "tencent/MicroMsg/WeiXin").getAbsolutePath();
        String other = new File(sdcard, "Documents/Scans").getAbsolutePath();

        SyncTestPhone.startApp();
        MediaPathModel pathModel = B.mediaPathModel();
        SyncTestPhone.waitFor("the path info", 20_000,
                () -> pathModel.isPathKnown(new File(sdcard, "DCIM/Camera").getAbsolutePath())
                        && pathModel.isPathBackupDefault(weixin));
        assertFalse(pathModel.isPathKnown(other));
        assertFalse(pathModel.isPathBackupDefault(other));
    }
}
