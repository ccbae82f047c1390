package lorriren.component.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.net.Uri;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obtatec.push.PushAgentFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import lorriren.B;
import lorriren.app.adapter.push.PushConfigComponent;
import lorriren.component.EPComponents;
import lorriren.component.main.port.MainResumeListener;
import lorriren.component.notification.NotifyKit;
import lorriren.component.schema.SchemaActivity;
import lorriren.host.HostRunner;
import lorriren.model.AppModel;
import lorriren.service.internal.sync.SyncTestPhone;
import lorriren.util.GalleryFixture;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Jobs 51 and 52: on the first main resume the app registers with the ROM's push service; the
 * registration id it sends back reaches the server (PUT /push/token); a pushed alert shows a
 * notification with its picture that opens its URL; other messages show nothing. The ROM's push
 * service is played by broadcasting what it sends.
 */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PushTest {
    static final String GPE = "com.obtatec.cloud.gpe";

    private Application app;

    /** The ROM's push service, installed as a system app of the given version. */
    public static void romPushService(int versionCode) {
        PackageInfo gpe = new PackageInfo();
        gpe.packageName = GPE;
        gpe.versionCode = versionCode;
        gpe.versionName = "2.3.0";
        gpe.applicationInfo = new ApplicationInfo();
        gpe.applicationInfo.packageName = GPE;
        gpe.applicationInfo.flags = ApplicationInfo.FLAG_SYSTEM;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(gpe);
    }

    /** The push SDK's and app's push singletons, dropped as a new process would start without them. */
    public static void freshProcess() throws ReflectiveOperationException {
        reset(PushAgentFactory.class, "sPushAgent");
        reset(PushManager.class, "sInstance");
        reset(NotifyKit.class, "sInstance");
    }

    private static void reset(Class<?> type, String name) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }

    @Before
    public void setUp() throws Exception {
        freshProcess();
        romPushService(20300005);
        app = RuntimeEnvironment.getApplication();
        SyncTestPhone.mountStorage();
        SyncTestPhone.mediaStore();
        SyncTestPhone.startApp();
        SyncTestPhone.signIn((lorriren.App) app, "push-" + System.nanoTime());
        GalleryFixture.waitUntil(() -> !B.appModel().getStringProperty(AppModel.Property.DeviceId).isEmpty());
    }

    @After
    public void tearDown() throws Exception {
        SyncTestPhone.endApp();
    }

    /**
     * The main screen resumes (MainController runs the "page.main.resume" listeners, the first
     * time with first set); waits for the app's registration request to the ROM's service.
     */
    private Intent registerOnMainResume() throws Exception {
        Activity main = Robolectric.setupActivity(Activity.class);
        for (MainResumeListener listener : EPComponents.<MainResumeListener>newComponentList("page.main.resume")) {
            if (listener instanceof PushConfigComponent.StartPushListener) {
                listener.onResume(main, true);
            }
        }
        Intent[] register = new Intent[1];
        GalleryFixture.waitUntil(() -> {
            Intent started;
            while ((started = shadowOf(app).getNextStartedService()) != null) {
                if ("com.obtatec.cloud.intent.REGISTER".equals(started.getAction())) {
                    register[0] = started;
                }
            }
            return register[0] != null;
        });
        return register[0];
    }

    private void romSends(String action, String key, String value) {
        app.sendBroadcast(new Intent(action).setPackage(app.getPackageName()).addCategory(app.getPackageName())
                .putExtra(key, value));
        idle();
    }

    private static String serverPushToken(long uid) throws Exception {
        File db = new File(SyncTestPhone.serverDir(), "db.json");
        JsonObject root = JsonParser.parseString(new String(Files.readAllBytes(db.toPath()), StandardCharsets.UTF_8))
                .getAsJsonObject();
        for (java.util.Map.Entry<String, JsonElement> e : root.getAsJsonObject("users").entrySet()) {
            JsonObject u = e.getValue().getAsJsonObject();
            if (u.get("id").getAsLong() == uid && u.has("push_tokens") && u.getAsJsonObject("push_tokens").has("gionee")) {
                return u.getAsJsonObject("push_tokens").get("gionee").getAsString();
            }
        }
        return null;
    }

    @Test
    public void theFirstMainResumeRegistersAndTheRegistrationIdReachesTheServer() throws Exception {
        Intent register = registerOnMainResume();
        assertEquals(GPE, register.getPackage());
        assertEquals(app.getPackageName(), register.getStringExtra("packagename"));

        romSends("com.obtatec.cloud.intent.REGISTRATION", "registration_id", "rid-0042");
        long uid = B.appModel().getUid();
        GalleryFixture.waitUntil(() -> {
            try {
                return "rid-0042".equals(serverPushToken(uid));
            } catch (Exception e) {
                return false;
            }
        });
        assertEquals("rid-0042", B.appModel().getGioneeRid());
        assertEquals("rid-0042", PushAgentFactory.getInstance(app).getRid());

        romSends("com.obtatec.cloud.intent.REGISTRATION", "cancel_RID", "rid-0042");
        assertEquals("", PushAgentFactory.getInstance(app).getRid());
        assertEquals("rid-0042", B.appModel().getGioneeRid());
    }

    @Test
    public void anAlertShowsItsPictureAndOpensItsUrlOtherMessagesShowNothing() throws Exception {
        Bitmap picture = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        picture.eraseColor(0xFFFF8800);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.PNG, 100, png);
        try (LocalHttp host = new LocalHttp().serve("/alert.png", "image/png", png.toByteArray())) {
            registerOnMainResume();
            String alert = "{\"type\":\"alert\",\"alert_id\":\"a-1\",\"stat_key\":\"spring\",\"push_type\":\"promo\","
                    + "\"title\":\"Spring memories\",\"content\":\"Your photos of last spring\","
                    + "\"o_url\":\"gallery:/search?query=spring\",\"big_picture_url\":\"" + host.base() + "/alert.png\"}";
            romSends("com.obtatec.cloud.intent.RECEIVE", "message", alert);
            NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
            GalleryFixture.waitUntil(() -> shadowOf(nm).size() == 1);
            Notification shown = shadowOf(nm).getAllNotifications().get(0);
            assertEquals("Spring memories", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
            assertEquals("Your photos of last spring", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
            Bitmap big = (Bitmap) shown.extras.get(Notification.EXTRA_PICTURE);
            assertNotNull(big);
            assertEquals(200, big.getWidth());

            shown.contentIntent.send();
            idle();
            Intent tapped = shadowOf(app).getNextStartedActivity();
            assertEquals(SchemaActivity.class.getName(), tapped.getComponent().getClassName());
            assertEquals(Uri.parse("gallery:/search?query=spring"), tapped.getData());
            assertEquals("spring", tapped.getStringExtra("stat_key"));

            romSends("com.obtatec.cloud.intent.RECEIVE", "message", alert);
            romSends("com.obtatec.cloud.intent.RECEIVE", "message",
                    "{\"type\":\"survey\",\"alert_id\":\"a-2\",\"stat_key\":\"s\",\"title\":\"Tell us\"}");
            romSends("com.obtatec.cloud.intent.RECEIVE", "message",
                    "{\"type\":\"alert\",\"alert_id\":\"a-3\",\"stat_key\":\"push_test\",\"title\":\"Test\"}");
            romSends("com.obtatec.cloud.intent.RECEIVE", "message", "{\"type\":\"alert\",");
            Screens.settle();
            assertEquals(1, shadowOf(nm).size());
        }
    }

    static void idle() {
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Lets the app's threads and the main looper run for a moment. */
    static final class Screens {
        static void settle() throws InterruptedException {
            for (int i = 0; i < 10; i++) {
                idle();
                Thread.sleep(50);
            }
        }
    }
}
