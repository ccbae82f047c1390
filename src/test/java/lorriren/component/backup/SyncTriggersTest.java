package lorriren.component.backup;

import lorriren.App;
import lorriren.host.HostRunner;
import lorriren.service.internal.sync.SyncTestPhone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * Signed in, with backup on but nothing asking for it, a photo the camera takes reaches
 * the media store; its change notice (the event journal's observer) makes the sync service import
 * the new photo into the user's library and upload it.
 */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SyncTriggersTest {

    @After
    public void endApp() throws Exception {
        SyncTestPhone.endApp();
    }

    @Test
    public void aPhotoNewInTheMediaStoreIsImportedAndUploaded() throws Exception {
        App app = SyncTriggers.signedInWithWaitingPhoto("IMG_0001.jpg");
        File taken = SyncTestPhone.photo("IMG_0002.jpg", 1, 0, 60_000);
        SyncTestPhone.addToMediaStore(app, taken);
        SyncTriggers.waitForUpload(SyncTestPhone.md5(taken));
    }
}
