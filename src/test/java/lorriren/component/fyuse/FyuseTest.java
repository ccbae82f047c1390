package lorriren.component.fyuse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowSystemProperties;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import lorriren.component.EPComponentRegistry;
import lorriren.component.folder.DeviceFolders;
import lorriren.service.internal.sync.SyncTestPhone;
import lorriren.component.folder.Screens;
import lorriren.component.fyuse.preview.FyusePreviewOverlay;
import lorriren.component.fyuse.util.FyuseHelper;
import lorriren.host.HostRunner;
import lorriren.model.data.LocalMedia;

/**
 * The 3-D photo viewer: a capture (zip archive of JPEG frames with its metadata) opened as
 * the viewer's 3D button opens it shows its thumbnail frame and turns to the frame a horizontal drag
 * reaches. The phone is a model the 3-D camera ships on (set before the app is created); the SDK is
 * the stand-in in stubs/java.
 * The package named in instrumentedPackages (a trivial one) only gives these tests (and RefocusTest) their
 * own sandbox: FyuseHelper fixes the model check when it loads, so it must load in a sandbox where the
 * phone is set before the app starts.
 */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xhdpi", instrumentedPackages = "com.beltevik.sdk.viewer.internal.util")
public class FyuseTest {
    private static final int[] COLORS = {Color.RED, Color.GREEN, Color.BLUE};

    @After
    public void endApp() throws Exception {
        SyncTestPhone.endApp();
    }

    /** Same phone as the refocus tests (they share a sandbox): dual camera and 3-D camera. */
    private static void dualCameraPhone() {
        ShadowSystemProperties.override("ro.mtk_cam_stereo_camera_support", "1");
        ShadowBuild.setModel("GIONEE S10");
    }

    @Test
    public void aCaptureShowsItsThumbnailFrameAndTurnsWithTheDrag() throws Exception {
        dualCameraPhone();
        File capture = capture(new File(DeviceFolders.camera(), "turn.fyuse"), 3, "{\"thumbnailIndex\":1}");
        DeviceFolders.serve();
        assertTrue(EPComponentRegistry.getInstance().querySet("/ui/preview/overlay").contains(FyusePreviewOverlay.class));
        LocalMedia media = media(capture);
        assertTrue(FyuseHelper.isFyuseImage(media));

        Activity activity = open(media);
        View view = fyuseView(activity);

        assertEquals(Color.GREEN, centre(view));
        drag(view, 0.8f, 0.3f);
        assertEquals("half the width to the left turns one frame on", Color.BLUE, centre(view));
        drag(view, 0.1f, 0.9f);
        assertEquals(Color.RED, centre(view));
        assertFalse(activity.isFinishing());
        assertEquals(activity.getString(R.string.fyuse_op_tips), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aCaptureWithoutFramesOrAFileThatIsNoCaptureIsReportedAndClosed() throws Exception {
        dualCameraPhone();
        File camera = DeviceFolders.camera();
        File empty = capture(new File(camera, "empty.fyuse"), 0, "{}");
        File photo = new File(camera, "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(frame(Color.RED));
        }
        DeviceFolders.serve();
        assertFalse(FyuseHelper.isFyuseImage(media(photo)));

        for (File file : new File[]{empty, photo}) {
            Activity activity = open(media(file));
            assertTrue(activity.isFinishing());
            assertEquals(activity.getString(R.string.load_failed), ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void noCaptureNamedClosesTheScreen() {
        dualCameraPhone();
        DeviceFolders.serve();
        Intent intent = new Intent(FyuseHelper.ACTION_FYUSE_3D);
        Activity activity = Robolectric.buildActivity(FyuseImageActivity.class, intent).setup().get();
        Screens.settle();
        assertTrue(activity.isFinishing());
        assertEquals(activity.getString(R.string.refocus_file_not_exist), ShadowToast.getTextOfLatestToast());
    }

    /** Opens the viewer as the 3D button does, through the manifest's intent filter. */
    private static Activity open(LocalMedia media) {
        Activity viewer = Robolectric.buildActivity(Activity.class).setup().get();
        FyuseImageActivity.show(viewer, media, media.localPath, false, R.id.request_code_fyuse);
        Intent intent = shadowOf(viewer).getNextStartedActivityForResult().intent;
        assertEquals(FyuseImageActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(intent, 0).activityInfo.name);
        Activity activity = Robolectric.buildActivity(FyuseImageActivity.class, intent).setup().get();
        Screens.settle();
        return activity;
    }

    private static LocalMedia media(File file) {
        long now = System.currentTimeMillis();
        return new LocalMedia(1, file.getAbsolutePath(), now, now, (byte) 0, file.length(), now, 0, 0, 0, 0, 0, 0);
    }

    private static View fyuseView(Activity activity) {
        View view = activity.getWindow().getDecorView().findViewById(R.id.fyuse_view);
        assertNotNull(view);
        if (view.getWidth() == 0) {
            Screens.layout(view);
            Screens.settle();
        }
        return view;
    }

    /** The colour the view shows at its centre. */
    private static int centre(View view) {
        Screens.settle();
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        int c = bitmap.getPixel(view.getWidth() / 2, view.getHeight() / 2);
        return Color.rgb(Math.round(Color.red(c) / 255f) * 255, Math.round(Color.green(c) / 255f) * 255,
                Math.round(Color.blue(c) / 255f) * 255);
    }

    /** A drag across the middle of the view, from and to the given fractions of its width. */
    private static void drag(View view, float from, float to) {
        long t = SystemClock.uptimeMillis();
        float y = view.getHeight() / 2f;
        float[] xs = {from, from + (to - from) / 2, to, to};
        for (int i = 0; i < xs.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == xs.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent e = MotionEvent.obtain(t, t + i * 16, action, xs[i] * view.getWidth(), y, 0);
            view.dispatchTouchEvent(e);
            e.recycle();
        }
    }

    private static byte[] frame(int color) {
        Bitmap bitmap = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        return out.toByteArray();
    }

    /** A capture: the metadata and frames 0.jpg.. in the colours red, green, blue. */
    private static File capture(File file, int frames, String metadata) throws IOException {
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(file))) {
            zip.putNextEntry(new ZipEntry("fyuse.json"));
            zip.write(metadata.getBytes(StandardCharsets.UTF_8));
            for (int i = 0; i < frames; i++) {
                zip.putNextEntry(new ZipEntry("frames/" + i + ".jpg"));
                zip.write(frame(COLORS[i % COLORS.length]));
            }
        }
        return file;
    }
}
