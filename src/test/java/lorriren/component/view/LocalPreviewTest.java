/*
 * Checks the local viewer that opens for other apps' intents. `setUp` writes four camera files a
 * day apart plus one newer file in another DCIM folder, and serves them through a host media
 * provider. Each test opens the viewer through `view`, then checks the provider's list and current
 * item using `current`, `sorted` and `mediaStoreId`. The `viewer()` helper builds an intent that
 * names the viewer class with no action. `libraryInitialized` starts the app and fills its
 * library; it is called first only by the tests that need library change events.
 */
package lorriren.component.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import rx.Subscription;

import lorriren.B;
import lorriren.component.folder.DeviceFolders;
import lorriren.component.folder.Screens;
import lorriren.component.synclocal.util.GSyncLocalUtil;
import lorriren.host.HostRunner;
import lorriren.model.data.LocalMedia;
import lorriren.presentation.IPreviewDataProvider;
import lorriren.service.internal.sync.SyncTestPhone;
import lorriren.ui.Taps;

/**
 * Viewing a file from another app: the viewer opens on the file named by a file:// or a
 * content://media URI and then shows the rest of the file's folder.
 */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LocalPreviewTest {
    /**
     * One day in milliseconds: 24 × 3600 × 1000 = 86,400,000.
     */
    private static final long DAY = 24L * 3600 * 1000;

    /**
     * Set again before each test by `setUp`.
     */
    private File camera;
    private File png;
    private lorriren.host.HostMediaProvider store;

    @Before
    public void setUp() throws Exception {
        long now = System.currentTimeMillis();
        camera = DeviceFolders.camera();
        // The files are dated 4, 3, 2 and 1 days ago. The `o.jpg` file in the other folder is the
        // newest, so a folder filter is the only thing that keeps it out.
        DeviceFolders.write(camera, "a.jpg", now - 4 * DAY);
        png = DeviceFolders.write(camera, "b.png", now - 3 * DAY);
        DeviceFolders.write(camera, "c.gif", now - 2 * DAY);
        DeviceFolders.write(camera, "d.mp4", now - DAY);
        File other = DeviceFolders.dcim("Other");
        DeviceFolders.write(other, "o.jpg", now);
        store = DeviceFolders.serve();
    }

    @Test
    public void viewOfAFileOpensTheViewerOnItWithinItsFolder() {
        Activity activity = view(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(png), "image/png"));

        assertNotNull("the viewer is open", Screens.viewer(activity));
        IPreviewDataProvider provider = ((LocalPreviewActivity) activity).getPreviewDataProvider();
        // Four items are `a.jpg`, `b.png`, `c.gif` and `d.mp4`, the whole camera folder.
        assertEquals(4, provider.getMediaList().size());
        assertEquals(png.getAbsolutePath(), current(provider).localPath);
        assertTrue("the other folder stays out", Screens.names(provider.getMediaList()).indexOf("o.jpg") < 0);
    }

    @Test
    public void contentUrisAndTheCamerasReviewOpenTheFileTheyName() {
        long id = mediaStoreId(png);
        Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
        Activity byContent = view(new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "image/*"));
        assertEquals(png.getAbsolutePath(), current(((LocalPreviewActivity) byContent).getPreviewDataProvider()).localPath);

        Activity review = view(new Intent("com.android.camera.action.REVIEW").setDataAndType(uri, "image/png"));
        IPreviewDataProvider provider = ((LocalPreviewActivity) review).getPreviewDataProvider();
        assertEquals(png.getAbsolutePath(), current(provider).localPath);
        // Sorted before comparing because this test checks which files are listed, not their
        // order.
        assertEquals(Arrays.asList("a.jpg", "b.png", "c.gif", "d.mp4"),
                sorted(Screens.names(provider.getMediaList())));
    }

    @Test
    public void missingFileOrNoDataClosesTheViewer() {
        // A file URI for a file that was never written: the viewer finishes and shows no viewer
        // view.
        Activity missing = view(new Intent(Intent.ACTION_VIEW)
                .setDataAndType(Uri.fromFile(new File(camera, "gone.jpg")), "image/jpeg"));
        assertTrue(missing.isFinishing());
        assertNull(Screens.viewer(missing));

        Activity noData = view(new Intent(Intent.ACTION_VIEW));
        assertTrue(noData.isFinishing());
    }

    @Test
    public void theEditorsSavedCopyIsShownInTheViewer() throws Exception {
        Activity activity = view(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(png), "image/png"));
        // Tapping the viewer brings up the menu that holds the beautify action.
        Taps.tapViewer(activity);
        Taps.tapMenuItem(activity, activity.getString(lorriren.component.editor.R.string.action_beautify));
        Intent editor = shadowOf(activity).getNextStartedActivity();
        // The started intent carries the editor intent in `EXTRA_INTENT`, and its action is
        // checked there.
        assertEquals("action_nextgen_edit", ((Intent) editor.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());

        File saved = DeviceFolders.write(camera, "b_edit.jpg", System.currentTimeMillis());
        // Scans the folder so the saved copy gets a store row and can be named by a content URI in
        // the result.
        store.scan(camera);
        Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, mediaStoreId(saved));
        shadowOf(activity).receiveResult(editor, Activity.RESULT_OK, new Intent().setData(uri));
        Screens.settle();
        assertEquals(saved.getAbsolutePath(), ((LocalMedia) Screens.shownInViewer(activity)).localPath);
    }

    @Test
    public void anIntentNamingTheViewerWithExtrasButNoActionOpensIt() {
        // Names the viewer class and carries only an extra, with no action; it should open like an
        // ACTION_VIEW intent.
        Activity activity = view(viewer().setDataAndType(Uri.fromFile(png), "image/png").putExtra("gallery_sort", -1));

        assertNotNull("the viewer is open", Screens.viewer(activity));
        IPreviewDataProvider provider = ((LocalPreviewActivity) activity).getPreviewDataProvider();
        assertEquals(4, provider.getMediaList().size());
        assertEquals(png.getAbsolutePath(), current(provider).localPath);
    }

    @Test
    public void aNewPhotoJoinsTheViewerOpenedWithoutActionOrExtras() throws Exception {
        // The library must be initialized first, because the new photo is expected to reach the
        // viewer through the library.
        libraryInitialized();
        Activity activity = view(viewer().setDataAndType(Uri.fromFile(png), "image/png"));
        IPreviewDataProvider provider = ((LocalPreviewActivity) activity).getPreviewDataProvider();
        assertEquals(4, provider.getMediaList().size());

        File taken = DeviceFolders.write(camera, "e.jpg", System.currentTimeMillis());
        SyncTestPhone.addToMediaStore(activity, taken);
        SyncTestPhone.waitFor("the new photo in the viewer", 10_000,
                () -> Screens.names(provider.getMediaList()).contains("e.jpg"));
        // The current item stays on `b.png` after the list grows.
        assertEquals(png.getAbsolutePath(), current(provider).localPath);
    }

    @Test
    public void theViewerOfTheCurrentFileOnlyKeepsToItWhenTheLibraryChanges() throws Exception {
        libraryInitialized();
        // With this extra the list holds just the opened file, as the next check shows.
        Activity activity = view(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(png), "image/png")
                .putExtra("gallery_all_medias", -1));
        IPreviewDataProvider provider = ((LocalPreviewActivity) activity).getPreviewDataProvider();
        assertEquals(Arrays.asList("b.png"), Screens.names(provider.getMediaList()));

        boolean[] changed = {false};
        // The test listens for the library's change event itself, so it knows the change has
        // happened before checking the viewer.
        Subscription changes = B.getLibModel().libChangeEvent().subscribe(v -> changed[0] = true);
        File taken = DeviceFolders.write(camera, "e.jpg", System.currentTimeMillis());
        SyncTestPhone.addToMediaStore(activity, taken);
        SyncTestPhone.waitFor("the library change", 10_000, () -> changed[0]);
        changes.unsubscribe();
        // `waitFor` is used as a 3-second pause here. The viewer gets time to react, and the
        // asserts check that its list and shown item did not change.
        long end = System.currentTimeMillis() + 3000;
        SyncTestPhone.waitFor("the viewer's answer to it", 3000, () -> System.currentTimeMillis() > end);
        assertEquals(Arrays.asList("b.png"), Screens.names(provider.getMediaList()));
        assertEquals(png.getAbsolutePath(), ((LocalMedia) Screens.shownInViewer(activity)).localPath);
    }

    @Test
    public void closingTheViewerWhileItLoadsLeavesTheAppRunning() {
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler phone = Thread.getDefaultUncaughtExceptionHandler();
        // Collects uncaught exceptions from any thread, then puts the original handler back in
        // `finally` before asserting.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            // Only `create` runs, so back and destroy happen while the viewer is still loading.
            ActivityController<LocalPreviewActivity> viewer = Robolectric.buildActivity(LocalPreviewActivity.class,
                    new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(png), "image/png")).create();
            viewer.get().onBackPressed();
            viewer.destroy();
            Screens.settle();
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(phone);
        }
        assertTrue("the app crashed: " + crashes, crashes.isEmpty());
    }

    /** The gallery was used on this phone before: its library holds the phone's media. */
    private static void libraryInitialized() {
        SyncTestPhone.startApp();
        SyncTestPhone.offMain(() -> {
            // Blocks off the main thread until the local import completes.
            GSyncLocalUtil.initLocal().await();
            return null;
        });
    }

    /** An intent that names the viewer (as another app may) rather than giving an action. */
    private static Intent viewer() {
        return new Intent().setClassName(RuntimeEnvironment.getApplication(), LocalPreviewActivity.class.getName());
    }

    private static Activity view(Intent intent) {
        // An intent without data is built straight into the viewer class; an intent with data goes
        // through `Screens.launch`. Either way the result must be the viewer activity.
        Activity activity = intent.getData() == null
                ? Robolectric.buildActivity(LocalPreviewActivity.class, intent).setup().get()
                : Screens.launch(intent);
        Screens.settle();
        assertTrue(activity instanceof LocalPreviewActivity);
        return activity;
    }

    /**
     * Returns the list item whose key equals the provider's current key, or throws an
     * `AssertionError` when none does.
     */
    private static LocalMedia current(IPreviewDataProvider provider) {
        for (lorriren.model.data.Media media : provider.getMediaList()) {
            if (media.getKey().equals(provider.getCurrentMediaKey())) {
                return (LocalMedia) media;
            }
        }
        throw new AssertionError("no current medium");
    }

    /**
     * Sorts the given list in place and returns that same list.
     */
    private static java.util.List<String> sorted(java.util.List<String> names) {
        java.util.Collections.sort(names);
        return names;
    }

    private static long mediaStoreId(File file) {
        // Queries the store for the row whose DATA column equals the file's absolute path and
        // reads the `_ID` of the first row.
        try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.MediaColumns._ID},
                MediaStore.MediaColumns.DATA + " = ?", new String[]{file.getAbsolutePath()}, null)) {
            c.moveToFirst();
            return c.getLong(0);
        }
    }
}
