/*
 * Builds dual-camera JPEGs by hand and drives the refocus screen end to end. Each test first sets
 * the phone through dualCameraPhone, then writes its photos into the camera folder and calls
 * DeviceFolders.serve. It then reaches RefocusActivity the way the viewer does: a LocalMedia is
 * loaded from the photo's media-store row, and RefocusActivity.show builds the intent. The checks
 * read back the photo's depth, the preview bitmap, the activity result and the saved file.
 * stereoJpeg assembles the file byte by byte from segment and tagged, so its layout is fully known
 * to the assertions.
 */
package lorriren.component.refocus;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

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

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import lorriren.App;
import lorriren.component.EPComponentRegistry;
import lorriren.component.folder.DeviceFolders;
import lorriren.service.internal.sync.SyncTestPhone;
import lorriren.component.folder.Screens;
import lorriren.component.refocus.adapter.preview.RefocusPreviewOverlay;
import lorriren.gionee.refocus.xmp.XmpOperator;
import lorriren.host.HostRunner;
import lorriren.model.data.LocalMedia;
import lorriren.presentation.BeanManager;

/**
 * Refocus: a dual-camera photo opened from the viewer's button gets its depth (made and
 * written into the file when it has none), takes a focus point and a depth-of-field value, and is
 * saved as a new JPEG beside it. The phone is one whose camera takes stereo photos; the app is
 * created after that is set. The native engine is the plain stand-in (stubs/native), which gives the
 * picture back unrefocused.
 * The package named in instrumentedPackages (a trivial one) only gives these tests (and FyuseTest) their
 * own sandbox: the 3-D photo support is fixed when its helper class loads, so it must load in a sandbox
 * where the phone is set before the app starts.
 */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xhdpi", instrumentedPackages = "com.beltevik.sdk.viewer.internal.util")
public class RefocusTest {
    /**
     * The system property that dualCameraPhone sets to "1"; the viewer test sets it to "0" to
     * check that refocus is then withheld.
     */
    static final String STEREO_CAMERA = "ro.mtk_cam_stereo_camera_support";
    /**
     * The photo is W x H, 200 x 100; the preview shows it at half size, 100 x 50, and the saved
     * file keeps the full 200 x 100.
     */
    static final int W = 200;
    static final int H = 100;
    /**
     * The mask is 20 x 10, so 200 bytes; the same bytes also serve as the prebuilt depth buffer.
     */
    static final int MASK_W = 20;
    static final int MASK_H = 10;

    /**
     * Ends the app after each test, so the next test's phone settings apply to a freshly created
     * app.
     */
    @After
    public void endApp() throws Exception {
        SyncTestPhone.endApp();
    }

    /** A phone with the dual camera and the 3-D camera: both components are on. */
    static void dualCameraPhone() {
        // Runs before any DeviceFolders or App call in every test, because the property is read
        // when the app comes up.
        ShadowSystemProperties.override(STEREO_CAMERA, "1");
        ShadowBuild.setModel("GIONEE S10");
    }

    /**
     * The photo is written without depth, so opening it must build the depth from the mask, write
     * it into the file and show a refocused preview before the save.
     */
    @Test
    public void refocusingAStereoPhotoSavesANewJpegBesideIt() throws Exception {
        dualCameraPhone();
        File camera = DeviceFolders.camera();
        File photo = stereoJpeg(new File(camera, "IMG_1.jpg"), false);
        DeviceFolders.serve();
        // The overlay that adds the viewer's refocus button must be registered under this path
        // once the dual-camera phone is set.
        assertTrue(EPComponentRegistry.getInstance().querySet("/ui/preview/overlay").contains(RefocusPreviewOverlay.class));

        Activity activity = open(photo);
        // The depth is checked only after settling, because it is read back from the file on disk.
        Screens.settle();

        // The depth read back must match the mask in size and in every byte; here it is 20 x 10
        // and equals mask().
        XmpOperator.DepthBufferInfo depth = new XmpOperator().getDepthBufferInfoFromFile(photo.getPath());
        assertNotNull("the depth made from the stereo mask is written into the photo", depth);
        assertEquals(MASK_W, depth.depthBufferWidth);
        assertEquals(MASK_H, depth.depthBufferHeight);
        assertArrayEquals(mask(), depth.depthData);
        // The preview is 100 x 50. Pixel (5, 25) lies in the red left half and (95, 25) in the
        // blue right half, so the colours survive the refocus pass.
        Bitmap shown = shown(activity);
        assertEquals("the refocus result (half size) is shown", W / 2, shown.getWidth());
        assertEquals(H / 2, shown.getHeight());
        assertTrue(Color.red(shown.getPixel(5, H / 4)) > 200);
        assertTrue(Color.blue(shown.getPixel(W / 2 - 5, H / 4)) > 200);

        SeekBar dof = activity.findViewById(R.id.dof_seekBar);
        // The slider is enabled only once the first refocus result is on screen, so this assertion
        // also shows that the result arrived.
        assertTrue("the slider is on once the first refocus is shown", dof.isEnabled());
        // setProgress alone does not end a drag, so onStopTrackingTouch is called through the
        // shadow; that call is what applies the new value. Progress 12 must show as f/2.2.
        dof.setProgress(12);
        shadowOf(dof).getOnSeekBarChangeListener().onStopTrackingTouch(dof);
        Screens.settle();
        assertEquals("f/2.2", ((TextView) activity.findViewById(R.id.seekBar_progress_text)).getText().toString());
        // A tap at the centre of the preview sets the focus point before the save.
        tap(activity.findViewById(R.id.preview_imageview));
        Screens.settle();

        activity.findViewById(R.id.refocus_confirm_btn).performClick();
        Screens.settle();

        // The screen must finish with RESULT_OK and put the new medium's key under "media_key" in
        // the result intent.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
        String key = shadowOf(activity).getResultIntent().getStringExtra("media_key");
        assertNotNull(key);
        // Exactly one new file with the IMG_1_lorriren_ prefix must appear beside the original.
        File[] saved = camera.listFiles((dir, name) -> name.startsWith("IMG_1_lorriren_") && name.endsWith(".jpg"));
        assertEquals(1, saved.length);
        // With inJustDecodeBounds set, only the size is decoded; it must be the full 200 x 100,
        // not the half-size preview.
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(saved[0].getPath(), bounds);
        assertEquals(W, bounds.outWidth);
        assertEquals(H, bounds.outHeight);
        // The saved file is a plain JPEG: no JPS segment comes across from the stereo original.
        assertNull("the saved picture carries no stereo data", new XmpOperator().getJpsDataFromJpgFile(saved[0].getPath()));
        // mediaStoreId returns -1 for a path the media store does not list, so any id above 0
        // shows that the file was inserted.
        assertTrue("the media store lists it", mediaStoreId(saved[0]) > 0);
    }

    /**
     * The photo already carries its depth buffer, so opening it must leave the file byte for byte
     * unchanged while still showing the preview and enabling confirm.
     */
    @Test
    public void aPhotoWithItsDepthIsOpenedWithoutRewritingIt() throws Exception {
        dualCameraPhone();
        File photo = stereoJpeg(new File(DeviceFolders.camera(), "IMG_2.jpg"), true);
        byte[] before = Files.readAllBytes(photo.toPath());
        DeviceFolders.serve();

        Activity activity = open(photo);
        Screens.settle();

        assertArrayEquals(before, Files.readAllBytes(photo.toPath()));
        assertEquals(W / 2, shown(activity).getWidth());
        assertTrue(activity.findViewById(R.id.refocus_confirm_btn).isEnabled());
    }

    /**
     * The overlay is bound to three media in turn on one attached button. A stereo photo shows the
     * button, a plain JPEG hides it, and the same stereo photo hides it once the phone loses its
     * stereo property.
     */
    @Test
    public void theViewerOffersRefocusForStereoPhotosOnDualCameraPhonesOnly() throws Exception {
        dualCameraPhone();
        File camera = DeviceFolders.camera();
        File stereo = stereoJpeg(new File(camera, "IMG_3.jpg"), false);
        File plain = new File(camera, "IMG_4.jpg");
        writeJpeg(plain, picture());
        DeviceFolders.serve();
        RefocusPreviewOverlay overlay = new RefocusPreviewOverlay();
        FrameLayout viewer = new FrameLayout(RuntimeEnvironment.getApplication());
        overlay.attach(viewer, null);
        // attach adds the button as the first child of the given container.
        View button = viewer.getChildAt(0);

        overlay.bind(media(stereo));
        assertEquals(View.VISIBLE, button.getVisibility());
        overlay.bind(media(plain));
        assertEquals(View.GONE, button.getVisibility());

        // Only the property changes here; the phone model stays as dualCameraPhone set it.
        ShadowSystemProperties.override(STEREO_CAMERA, "0");
        overlay.bind(media(stereo));
        assertEquals(View.GONE, button.getVisibility());
    }

    @Test
    public void aPictureThatIsGoneClosesTheScreen() throws Exception {
        dualCameraPhone();
        File photo = stereoJpeg(new File(DeviceFolders.camera(), "IMG_5.jpg"), false);
        DeviceFolders.serve();
        // The medium is loaded while the file still exists, so its intent points at a picture that
        // is gone by the time the screen opens.
        LocalMedia media = media(photo);
        assertTrue(photo.delete());

        Activity activity = Robolectric.buildActivity(RefocusActivity.class, intentFor(media)).setup().get();

        // The screen must finish at setup with RESULT_CANCELED.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }

    /** Opens the refocus screen as the viewer's button does, through the manifest's intent filter. */
    private static Activity open(File photo) {
        // Besides building the intent, this asserts that the package manager resolves it to
        // RefocusActivity, so the manifest's filter is covered too.
        Intent intent = intentFor(media(photo));
        assertEquals(RefocusActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(intent, 0).activityInfo.name);
        return Robolectric.buildActivity(RefocusActivity.class, intent).setup().get();
    }

    private static Intent intentFor(LocalMedia media) {
        // A bare activity receives the startActivityForResult call from RefocusActivity.show, and
        // the intent is taken back from its shadow.
        Activity viewer = Robolectric.buildActivity(Activity.class).setup().get();
        RefocusActivity.show(viewer, media, null, false, R.id.request_code_focus);
        return shadowOf(viewer).getNextStartedActivityForResult().intent;
    }

    /** The medium as the viewer holds it (the app's beans are up once the viewer runs). */
    private static LocalMedia media(File file) {
        // Both initialisers run before the device media model is fetched from BeanManager.
        App.getInstance().tryInitializeAppBeans();
        App.getInstance().tryInitialize();
        // If the file has no media-store row, the id appended here is -1.
        Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, mediaStoreId(file));
        return BeanManager.getInstance().optDeviceMediaModel().loadMediaFromUri(uri, false);
    }

    private static Bitmap shown(Activity activity) {
        ImageView preview = activity.findViewById(R.id.preview_imageview);
        // This cast assumes the preview holds a BitmapDrawable.
        return ((BitmapDrawable) preview.getDrawable()).getBitmap();
    }

    private static void tap(View view) {
        long t = SystemClock.uptimeMillis();
        // Only an ACTION_DOWN at the view's centre is dispatched, with no matching UP; the event
        // is recycled once it is dispatched.
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, view.getWidth() / 2f, view.getHeight() / 2f, 0);
        view.dispatchTouchEvent(down);
        down.recycle();
    }

    private static long mediaStoreId(File file) {
        // Looks the file up by its absolute path in the DATA column.
        try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.MediaColumns._ID},
                MediaStore.MediaColumns.DATA + " = ?", new String[]{file.getAbsolutePath()}, null)) {
            // Gives -1 when the cursor is null or has no row.
            return c != null && c.moveToFirst() ? c.getLong(0) : -1;
        }
    }

    /** Left half red, right half blue. */
    static Bitmap picture() {
        Bitmap bitmap = Bitmap.createBitmap(W, H, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setColor(Color.RED);
        // The x range 0 to 100 is red and 100 to 200 is blue, across the full height.
        canvas.drawRect(0, 0, W / 2f, H, paint);
        paint.setColor(Color.BLUE);
        canvas.drawRect(W / 2f, 0, W, H, paint);
        return bitmap;
    }

    static byte[] mask() {
        byte[] mask = new byte[MASK_W * MASK_H];
        for (int i = 0; i < mask.length; i++) {
            // The cast keeps only the low 8 bits: i = 36 gives 252, stored as -4, and i = 37 gives
            // 259, stored as 3.
            mask[i] = (byte) (i * 7);
        }
        return mask;
    }

    private static void writeJpeg(File file, Bitmap bitmap) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
    }

    /**
     * A dual-camera JPEG as the camera leaves it: the stereo parameters in the XMP packet, the stereo
     * (JPS) image and its mask in APP15 segments, and, withDepth, a depth buffer already made.
     */
    static File stereoJpeg(File file, boolean withDepth) throws IOException {
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // Quality 95. The bytes start with the JPEG start-of-image marker FF D8, which is skipped
        // when they are copied after the inserted segments.
        picture().compress(Bitmap.CompressFormat.JPEG, 95, jpeg);
        byte[] image = jpeg.toByteArray();
        // The depth-buffer attributes are added only when withDepth is set.
        String props = "MRefocus:JpsWidth=\"" + W + "\" MRefocus:JpsHeight=\"" + H + "\""
                + " MRefocus:MaskWidth=\"" + MASK_W + "\" MRefocus:MaskHeight=\"" + MASK_H + "\""
                + " MRefocus:ViewWidth=\"" + W + "\" MRefocus:ViewHeight=\"" + H + "\""
                + (withDepth ? " MRefocus:DepthBufferWidth=\"" + MASK_W + "\" MRefocus:DepthBufferHeight=\"" + MASK_H + "\"" : "");
        // An XMP packet in a JPEG APP1 segment starts with the XMP identifier and a NUL, followed
        // by the packet text.
        String xmp = "http://ns.adobe.com/xap/1.0/\0<x:xmpmeta xmlns:x=\"adobe:ns:meta/\"><rdf:RDF"
                + " xmlns:rdf=\"http://www.w3.org/1999/02/22-rdf-syntax-ns#\"><rdf:Description rdf:about=\"\""
                + " xmlns:MRefocus=\"http://ns.lorriren.com/refocus/1.0/\" " + props + "/></rdf:RDF></x:xmpmeta>";
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A single start-of-image marker opens the file, ahead of every inserted segment.
        out.write(0xFF);
        out.write(0xD8);
        segment(out, 0xE1, xmp.getBytes(StandardCharsets.UTF_8));
        // Each APP15 payload starts with an 8-byte tag, seven letters and a NUL. JPSDATA carries
        // the whole compressed picture.
        segment(out, 0xEF, tagged("JPSDATA\0", image));
        segment(out, 0xEF, tagged("JPSMASK\0", mask()));
        if (withDepth) {
            segment(out, 0xEF, tagged("DEPTHBF\0", mask()));
        }
        // Copying from offset 2 drops the picture's own start-of-image marker, so the file has one
        // FF D8 followed by the inserted segments and then the picture's own segments.
        out.write(image, 2, image.length - 2);
        Files.write(file.toPath(), out.toByteArray());
        return file;
    }

    private static byte[] tagged(String tag, byte[] data) {
        // The tag is written in ASCII, so each character is one byte.
        byte[] t = tag.getBytes(StandardCharsets.US_ASCII);
        byte[] all = new byte[t.length + data.length];
        System.arraycopy(t, 0, all, 0, t.length);
        System.arraycopy(data, 0, all, t.length, data.length);
        return all;
    }

    private static void segment(ByteArrayOutputStream out, int marker, byte[] data) {
        out.write(0xFF);
        out.write(marker);
        // The big-endian length counts its own two bytes but not the marker. For the mask, the
        // payload is 8 + 200 = 208 bytes, so the length is 210, written as 0x00 0xD2. Only the low
        // 16 bits are kept, so each payload must stay at most 65533 bytes.
        out.write((data.length + 2) >> 8);
        out.write((data.length + 2) & 0xFF);
        out.write(data, 0, data.length);
    }
}
