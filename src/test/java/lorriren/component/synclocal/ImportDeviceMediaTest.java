package lorriren.component.synclocal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import lorriren.App;
import lorriren.component.EPComponents;
import lorriren.component.main.port.MainResumeListener;
import lorriren.host.HostRunner;
import lorriren.model.GLibModel;
import lorriren.model.data.LocalMedia;
import lorriren.presentation.BeanManager;
import lorriren.service.internal.sync.SyncTestPhone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * For a guest, the main screen's resume imports the camera folder into guest.db; later photos
 * added to or removed from the media store reach the library through the store's observer.
 */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImportDeviceMediaTest {

    @After
    public void endApp() throws Exception {
        SyncTestPhone.endApp();
    }


    @Test
    public void mediaStoreChangesReachTheGuestLibrary() throws Exception {
        SyncTestPhone.mountStorage();
        File first = SyncTestPhone.photo("IMG_0001.jpg", 0, 0, 3_600_000);
        SyncTestPhone.mediaStore();
        App app = SyncTestPhone.startApp();
        GLibModel libModel = (GLibModel) BeanManager.getInstance().get("guest_lib_model");

        // the main screen resumes (MainController runs the "page.main.resume" listeners)
        Activity main = Robolectric.setupActivity(Activity.class);
        for (MainResumeListener listener : EPComponents.<MainResumeListener>newComponentList("page.main.resume")) {
            if (listener instanceof lorriren.component.synclocal.adapter.main.SyncLocalOnMainResumeListener) {
                listener.onResume(main, true);
            }
        }
        SyncTestPhone.waitFor("the first import", 20_000, () -> paths(libModel).size() == 1);
        assertEquals(first.getAbsolutePath(), paths(libModel).get(0));

        // then the camera takes a photo and a file manager deletes the first one through the media
        // store; the store's change notices reach the app's observer, whose one import (a unique
        // task: a notice while it is queued or running joins it) finds both changes
        File second = SyncTestPhone.photo("IMG_0002.jpg", 1, 0, 60_000);
        SyncTestPhone.addToMediaStore(app, second);
        SyncTestPhone.removeFromMediaStore(app, first);
        assertFalse(first.exists());
        SyncTestPhone.waitFor("the library to follow the media store", 20_000,
                () -> paths(libModel).equals(Collections.singletonList(second.getAbsolutePath())));
    }

    private static List<String> paths(GLibModel libModel) {
        List<String> paths = new ArrayList<>();
        for (LocalMedia media : SyncTestPhone.offMain(libModel::querySync)) {
            paths.add(media.localPath);
        }
        return paths;
    }
}
