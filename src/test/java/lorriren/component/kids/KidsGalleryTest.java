/*
 * Checks that the kids launcher's action opens the kids mosaic and that it lists only the camera
 * folder's KidsMode photos that have content: an adult photo and an empty KidsMode file are both
 * left out. The test then taps the first cell to open the viewer and taps the viewer to show its
 * bars. It checks that the bar holds exactly Delete and Detail. Finally it deletes through the bar
 * and confirms the dialog, and the file is gone from the disk.
 */
package lorriren.component.kids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import lorriren.component.folder.DeviceFolders;
import lorriren.component.folder.Screens;
import lorriren.host.HostRunner;
import lorriren.model.data.LocalMedia;
import lorriren.ui.Taps;
import lorriren.ui.widget.mosaic.MosaicMediaViewHolder;
import lorrotia.widget.AmigoMagicBar;

/**
 * Kids gallery: the kids launcher's action shows the photos the kids camera took (named
 * KidsMode in the camera folder, empty files left out), and their viewer's bars (shown by a tap) offer
 * Delete and Detail only; its Delete deletes the photo.
 */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class KidsGalleryTest {

    @Test
    public void kidsActionShowsTheKidsCamerasPhotosWithDeleteAndDetailOnly() throws Exception {
        long now = System.currentTimeMillis();
        File camera = DeviceFolders.camera();
        // The third argument is an offset from now: two hours back here and one hour for the next
        // file, so the two kids photos carry different times.
        DeviceFolders.write(camera, "KidsMode_1.jpg", now - 7200_000L);
        DeviceFolders.write(camera, "KidsMode_2.png", now - 3600_000L);
        DeviceFolders.write(camera, "grown_up.jpg", now);
        // createNewFile leaves KidsMode_3.jpg at zero bytes, so it matches the name rule but must
        // still be left out for being empty.
        new File(camera, "KidsMode_3.jpg").createNewFile();
        DeviceFolders.serve();

        // The intent names only the action, so the assertion below is what proves which activity
        // it resolved to.
        Activity activity = Screens.launch(new Intent("com.amigo.home.kids"));
        assertEquals(KidsMosaicActivity.class, activity.getClass());

        List<MosaicMediaViewHolder> cells = Screens.cells(activity);
        List<String> names = Screens.names(Screens.media(cells));
        // Sorting makes the check independent of the mosaic's display order; grown_up.jpg is out
        // by its name and KidsMode_3.jpg by its size.
        Collections.sort(names);
        assertEquals(Arrays.asList("KidsMode_1.jpg", "KidsMode_2.png"), names);

        cells.get(0).itemView.performClick();
        Screens.settle();
        assertNotNull("the viewer opens", Screens.viewer(activity));
        // The shown file's path is taken before the delete so its absence can be checked
        // afterwards.
        File shown = new File(((LocalMedia) Screens.shownInViewer(activity)).localPath);
        // The bars appear only after this tap, so the bar is looked up after it.
        Taps.tapViewer(activity);
        AmigoMagicBar bar = Screens.find(Screens.viewer(activity), AmigoMagicBar.class);
        String delete = activity.getString(lorriren.component.base.R.string.delete);
        // List equality fixes both the entries and their order: Delete first, Detail second, and
        // nothing else.
        assertEquals(Arrays.asList(delete, activity.getString(lorriren.component.detail.R.string.action_detail)),
                Screens.texts(bar));

        Taps.tapMenuItem(activity, delete);
        // Delete asks for confirmation first; only the positive button goes on to delete, and
        // settle lets that finish before the file check.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.settle();
        assertFalse("the viewer's Delete deletes the photo it shows", shown.exists());
    }
}
