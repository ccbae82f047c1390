package lorriren.util;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.media.ExifInterface;
import android.os.Looper;

import com.obtatec.account.sdk.GioneeAccount;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import lorriren.component.EPComponents;
import lorriren.component.account.adapter.app.AccountChangeMonitorStarter;
import lorriren.component.base.port.IdleInitializer;
import lorriren.component.photoprovider.PhotoProvider;
import lorriren.host.HostMediaProvider;
import lorriren.host.Phone;
import lorriren.model.GLibModel;
import lorriren.model.SLibModel;
import lorriren.model.api.Api;
import lorriren.model.api.request.MediaMultipartRequestBody;
import lorriren.model.data.CloudMedia;
import lorriren.model.data.LocalMedia;
import lorriren.model.util.RetrofitHelper;
import lorriren.presentation.BeanManager;
import lorriren.util.precondition.ActivityPrecondition;

import solid.util.PathUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The phone a job test runs on: a camera folder with two JPEGs (the first with camera and GPS
 * EXIF), a PNG and a video, listed by the media store; the app started as its entrance activities
 * start it (ActivityPrecondition), in guest mode, with the folder imported into its library.
 */
public final class GalleryFixture {
    public final File dir;
    public final Activity activity;

    private GalleryFixture(File dir, Activity activity) {
        this.dir = dir;
        this.activity = activity;
    }

    /** Writes the media into dir and makes the media store list it. */
    public static void makeMedia(File dir) throws Exception {
        dir.mkdirs();
        writeJpeg(new File(dir, "IMG_1.jpg"), 640, 480, Color.RED);
        ExifInterface exif = new ExifInterface(new File(dir, "IMG_1.jpg").getAbsolutePath());
        exif.setAttribute(ExifInterface.TAG_MAKE, "Acme");
        exif.setAttribute(ExifInterface.TAG_MODEL, "Acme X1");
        exif.setAttribute(ExifInterface.TAG_DATETIME, "2017:10:01 12:30:00");
        exif.setAttribute(ExifInterface.TAG_ISO, "200");
        exif.setAttribute(ExifInterface.TAG_GPS_LATITUDE, "39/1,54/1,0/1");
        exif.setAttribute(ExifInterface.TAG_GPS_LATITUDE_REF, "N");
        exif.setAttribute(ExifInterface.TAG_GPS_LONGITUDE, "116/1,24/1,0/1");
        exif.setAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF, "E");
        exif.saveAttributes();
        new File(dir, "IMG_1.jpg").setLastModified(1_500_000_000_000L);
        writeJpeg(new File(dir, "IMG_2.jpg"), 320, 240, Color.BLUE);
        new File(dir, "IMG_2.jpg").setLastModified(1_500_000_100_000L);
        BufferedImage png = new BufferedImage(100, 80, BufferedImage.TYPE_INT_ARGB);
        ImageIO.write(png, "png", new File(dir, "IMG_3.png"));
        new File(dir, "IMG_3.png").setLastModified(1_500_000_200_000L);
        Files.write(new File(dir, "VID_1.mp4").toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        new File(dir, "VID_1.mp4").setLastModified(1_500_000_300_000L);
    }

    public static void writeJpeg(File file, int w, int h, Color color) throws Exception {
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(color);
        g.fillRect(0, 0, w, h);
        g.dispose();
        ImageIO.write(image, "jpg", file);
    }

    /**
     * Makes the media in the phone's camera folder, starts the app in guest mode from an activity
     * and imports the folder.
     */
    public static GalleryFixture startGuest() throws Exception {
        Phone.start();
        File dir = new File(PathUtils.getDCIMCameraPath());
        makeMedia(dir);
        HostMediaProvider.register(dir.getParentFile());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicBoolean ready = new AtomicBoolean();
        ActivityPrecondition.getInstance().startRequest(activity, ok -> ready.set(ok));
        waitUntil(ready::get);
        PhotoProvider provider = (PhotoProvider) EPComponents.newComponent("photo.provider.guest");
        onIo(() -> {
            if (!provider.isPrepared()) {
                provider.prepare().await();
            }
            return provider.importMedia();
        });
        waitUntil(() -> guestMedia().size() == 4);
        return new GalleryFixture(dir, activity);
    }

    /** Signs the phone's account in and the app with it (POST /auth/gionee): the session starts. */
    public static void signIn(String name) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        if (!EPComponents.contain("app.initializer.idle", AccountChangeMonitorStarter.class)) {
            new AccountChangeMonitorStarter().init(app, IdleInitializer.Phase.PermissionRequired);
        }
        Thread.sleep(300);
        GioneeAccount.getInstance(app).signIn(name + "-" + System.nanoTime());
        waitUntil(() -> lorriren.B.appModel().hasLoggedIn()
                && BeanManager.getInstance().opt("session_data_loader") != null);
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Signs the account out and drops the app's beans: both outlive the test's application. */
    public static void stop() {
        // the account stand-in keeps its sign-in across tests
        GioneeAccount.getInstance(RuntimeEnvironment.getApplication()).logout();
        shadowOf(Looper.getMainLooper()).idle();
        for (BeanManager.BeanScope scope : BeanManager.BeanScope.values()) {
            BeanManager.getInstance().removeAll(scope);
        }
    }

    /**
     * Uploads a file that is not on the phone (POST /media) and stores the cloud media in the
     * session library as the updates feed would.
     */
    public static CloudMedia cloudCopy(File file, byte format, int width, int height, double lat, double lon)
            throws Exception {
        LocalMedia upload = new LocalMedia(999_000, file.getAbsolutePath(), 1_500_000_000_000L,
                1_500_000_000_000L, format, file.length(), 1_500_000_000_000L, lat, lon, 0, width, height, 0);
        upload.sourcePath = "/storage/emulated/0/DCIM/Camera/" + file.getName();
        upload.md5 = upload.calculateMD5();
        return onIo(() -> {
            Api api = (Api) BeanManager.getInstance().get("api");
            CloudMedia cloud = RetrofitHelper.execute(
                    api.newMedia(MediaMultipartRequestBody.forWholeUpload(upload, null))).data.toCloudMedia();
            ((SLibModel) BeanManager.getInstance().get("session_lib_model"))
                    .saveCloudMedias(new ArrayList<>(Collections.singletonList(cloud)));
            return cloud;
        });
    }

    /** Runs work off the main thread, as the app's io scheduler would, and waits for it. */
    public static <T> T onIo(Callable<T> work) throws Exception {
        Future<T> future = Executors.newSingleThreadExecutor().submit(work);
        while (!future.isDone()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return future.get();
    }

    /** The guest library's media, by file name. */
    public static List<LocalMedia> guestMedia() {
        List<LocalMedia> list;
        try {
            list = new ArrayList<>(onIo(() -> ((GLibModel) BeanManager.getInstance().get("guest_lib_model")).querySync()));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        Collections.sort(list, (a, b) -> a.localPath.compareTo(b.localPath));
        return list;
    }

    public static LocalMedia media(String name) {
        for (LocalMedia m : guestMedia()) {
            if (m.localPath.endsWith("/" + name)) {
                return m;
            }
        }
        throw new AssertionError("no media " + name);
    }

    /** Runs the main looper (and lets the app's io threads work) until the condition holds. */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 60000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
