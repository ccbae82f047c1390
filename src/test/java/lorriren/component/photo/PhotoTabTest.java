package lorriren.component.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import lorriren.component.folder.DeviceFolders;
import lorriren.component.folder.Screens;
import lorriren.component.main.MainActivity;
import lorriren.host.HostRunner;
import lorriren.presentation.ControllerContainer;
import lorriren.presentation.IPreviewDataProvider;
import lorriren.preview.view.PhotoView;
import lorriren.ui.widget.mosaic.MosaicMediaViewHolder;

/**
 * Photo timeline (job 9): the main screen's photo tab shows the camera's photos and videos, newest
 * first; tapping one opens the viewer on it; the tab's menu opens the camera.
 */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PhotoTabTest {
    private static final long DAY = 24L * 3600 * 1000;

    @Before
    public void setUp() throws Exception {
        long now = System.currentTimeMillis();
        File camera = DeviceFolders.camera();
        DeviceFolders.write(camera, "a.jpg", now - 400 * DAY);
        DeviceFolders.write(camera, "b.png", now - 3 * DAY);
        DeviceFolders.write(camera, "c.gif", now - 2 * DAY);
        DeviceFolders.write(camera, "d.mp4", now - DAY);
        DeviceFolders.write(camera, "notes.txt", now);
        DeviceFolders.serve();
    }

    /** The launcher's icon: the splash screen, then the main screen it opens. */
    private static Activity openApp() {
        Activity splash = Screens.launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName()));
        Activity main = Screens.follow(splash);
        assertEquals(MainActivity.class, main.getClass());
        return main;
    }

    @Test
    public void photoTabShowsTheTimelineAndOpensTheViewerOnTheTappedPhoto() {
        Activity main = openApp();

        List<MosaicMediaViewHolder> cells = Screens.cells(main);
        assertEquals(Arrays.asList("d.mp4", "c.gif", "b.png", "a.jpg"), Screens.names(Screens.media(cells)));

        cells.get(1).itemView.performClick();
        Screens.settle();
        assertNotNull("the viewer is open", Screens.viewer(main));
        IPreviewDataProvider provider = ((ControllerContainer) main).getPreviewDataProvider();
        assertEquals(cells.get(1).media.getKey(), provider.getCurrentMediaKey());
        assertEquals(cells.get(1).media.getKey(), Screens.shownInViewer(main).getKey());
        assertEquals(4, provider.getMediaList().size());

        Screens.swipeLeft(Screens.find(Screens.viewer(main), PhotoView.class));
        Screens.settle();
        assertEquals("a swipe moves to the next", cells.get(2).media.getKey(), Screens.shownInViewer(main).getKey());
    }

    @Test
    public void cameraItemOpensTheCameraOrSaysThereIsNone() {
        Activity main = openApp();

        shadowOf(main).clickMenuItem(R.id.action_photo_camera);
        Intent camera = shadowOf(main).getNextStartedActivity();
        assertEquals(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA, camera.getAction());

        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        shadowOf(main).clickMenuItem(R.id.action_photo_camera);
        assertEquals(main.getString(R.string.start_camera_activity_fail), ShadowToast.getTextOfLatestToast());
    }
}
