/*
 * Tests the push path from end to end under Robolectric, with the storage and the sync server set
 * up through SyncTestPhone. Each test starts with the push singletons cleared through reflection,
 * as a new process would. The ROM's push service is played by installing a system package and
 * broadcasting its intents into the app's package, and the server side is checked by reading its
 * JSON database from disk. Started services and notifications are read from Robolectric shadows,
 * and GalleryFixture.waitUntil polls for results that finish off the test thread.
 */
package lorriren.component.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obtatec.account.sdk.GioneeAccount;
import com.obtatec.push.PushAgentFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import lorriren.B;
import lorriren.app.adapter.push.PushConfigComponent;
import lorriren.component.EPComponents;
import lorriren.component.folder.Screens;
import lorriren.component.main.MainActivity;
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
 * On the first main resume the app registers with the ROM's push service; the
 * registration id it sends back reaches the server (PUT /push/token); a pushed alert shows a
 * notification with its picture that opens its URL; other messages show nothing. The ROM's push
 * service is played by broadcasting what it sends; without it, the SDK's engine (declared in the
 * manifest) registers.
 */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PushTest {
    /**
     * Package name used both to install the fake service and as the package the register intent
     * must target.
     */
    static final String GPE = "com.obtatec.cloud.gpe";

    private Application app;

    /** The ROM's push service, installed as a system app of the given version. */
    public static void romPushService(int versionCode) {
        // FLAG_SYSTEM marks the package as a system app; the caller chooses the version code,
        // while the version name is fixed.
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
        // Nulls the static fields, so the next lookup of each singleton builds a new object.
        reset(PushAgentFactory.class, "sPushAgent");
        reset(PushManager.class, "sInstance");
        reset(NotifyKit.class, "sInstance");
    }

    /**
     * Works only on static fields, since the field is set with a null target.
     */
    private static void reset(Class<?> type, String name) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }

    @Before
    public void setUp() throws Exception {
        // The singletons are cleared first, so nothing from an earlier test's registration carries
        // over.
        freshProcess();
        app = RuntimeEnvironment.getApplication();
        SyncTestPhone.mountStorage();
        SyncTestPhone.mediaStore();
    }

    /** A phone with the ROM's push service; the app started and signed in. */
    private void startedSignedInOnTheRom() throws InterruptedException {
        // The fake ROM service is installed before startApp runs.
        romPushService(20300005);
        SyncTestPhone.startApp();
        SyncTestPhone.signIn((lorriren.App) app, "push-" + System.nanoTime());
        // A non-empty device id shows that sign-in has finished; the registration steps after this
        // rely on it.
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
        // A bare Activity is the resumed screen, and only the push listener runs, with first set
        // to true, rather than every page.main.resume listener.
        Activity main = Robolectric.setupActivity(Activity.class);
        for (MainResumeListener listener : EPComponents.<MainResumeListener>newComponentList("page.main.resume")) {
            if (listener instanceof PushConfigComponent.StartPushListener) {
                listener.onResume(main, true);
            }
        }
        return startedService("com.obtatec.cloud.intent.REGISTER");
    }

    private void romSends(String action, String key, String value) {
        // Addressed to the app's own package, with its package name as the category; idling the
        // main looper lets the receivers run before this method returns.
        app.sendBroadcast(new Intent(action).setPackage(app.getPackageName()).addCategory(app.getPackageName())
                .putExtra(key, value));
        idle();
    }

    /**
     * Scans every user in db.json for a matching id that has a token under push_tokens; returns
     * null when the user or the token is absent, so callers can poll.
     */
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
        startedSignedInOnTheRom();
        Intent register = registerOnMainResume();
        assertEquals(GPE, register.getPackage());
        assertEquals(app.getPackageName(), register.getStringExtra("packagename"));

        // The fake ROM answers with a registration id, and the test waits until the server stores
        // it; any read or parse failure counts as not yet.
        romSends("com.obtatec.cloud.intent.REGISTRATION", "registration_id", "rid-0042");
        long uid = B.appModel().getUid();
        GalleryFixture.waitUntil(() -> {
            try {
                return "rid-0042".equals(serverPushToken(uid));
            } catch (Exception e) {
                return false;
            }
        });
        // The same id is kept both in the app model and in the SDK's agent.
        assertEquals("rid-0042", B.appModel().getGioneeRid());
        assertEquals("rid-0042", PushAgentFactory.getInstance(app).getRid());

        // Cancelling clears the SDK's rid to an empty string, while the app model still holds the
        // old id.
        romSends("com.obtatec.cloud.intent.REGISTRATION", "cancel_RID", "rid-0042");
        assertEquals("", PushAgentFactory.getInstance(app).getRid());
        assertEquals("rid-0042", B.appModel().getGioneeRid());
    }

    /**
     * Without the ROM's push service: the signed-in start's main screen registers through the SDK,
     * which starts its engine in the app's own package; the phone starts the service that the
     * manifest declares for it, whose registration id reaches the server and is the SDK's rid.
     */
    @Test
    public void withoutTheRomsServiceTheSignedInStartRegistersThroughTheSdksEngine() throws Exception {
        // The network is turned on and the account SDK signs in before the launcher intent is
        // followed to its final screen.
        SyncTestPhone.network(app, true);
        GioneeAccount.getInstance(app).signIn("push-" + System.nanoTime());
        Activity main = Screens.follow(Screens.launch(new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName())));
        assertEquals(MainActivity.class, main.getClass());
        // The SDK's register intent targets the app's own package; resolving it finds the service
        // declared in the manifest, which is then built and started with that intent.
        Intent register = startedService("com.obtatec.cloud.sdk.intent.REGISTER");
        assertEquals(app.getPackageName(), register.getPackage());
        ResolveInfo engine = app.getPackageManager().resolveService(register, 0);
        assertNotNull("no service takes " + register, engine);
        Robolectric.buildService(Class.forName(engine.serviceInfo.name).asSubclass(Service.class), register)
                .create().startCommand(0, 1);

        // The rid can be read right after startCommand returns, before any upload.
        String rid = PushAgentFactory.getInstance(app).getRid();
        assertNotNull(rid);
        GalleryFixture.waitUntil(() -> {
            try {
                // Waits until sign-in has finished and the server holds the same rid.
                return B.appModel().hasLoggedIn() && rid.equals(serverPushToken(B.appModel().getUid()));
            } catch (Exception e) {
                return false;
            }
        });
        assertEquals(rid, B.appModel().getGioneeRid());
    }

    /** Waits for the app to start a service with this action. */
    private Intent startedService(String action) throws InterruptedException {
        // The one-element array lets the lambda store its result. Each poll drains every started
        // service and keeps the last one matching the action; any other started service is dropped
        // and cannot be found by a later call.
        Intent[] found = new Intent[1];
        GalleryFixture.waitUntil(() -> {
            Intent started;
            while ((started = shadowOf(app).getNextStartedService()) != null) {
                if (action.equals(started.getAction())) {
                    found[0] = started;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    @Test
    public void anAlertShowsItsPictureAndOpensItsUrlOtherMessagesShowNothing() throws Exception {
        // A 200 by 100 PNG is served from a local host; the width of 200 checked later shows the
        // notification used the downloaded picture.
        Bitmap picture = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        picture.eraseColor(0xFFFF8800);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.PNG, 100, png);
        try (LocalHttp host = new LocalHttp().serve("/alert.png", "image/png", png.toByteArray())) {
            startedSignedInOnTheRom();
            registerOnMainResume();
            String alert = "{\"type\":\"alert\",\"alert_id\":\"a-1\",\"stat_key\":\"spring\",\"push_type\":\"promo\","
                    + "\"title\":\"Spring memories\",\"content\":\"Your photos of last spring\","
                    + "\"o_url\":\"gallery:/search?query=spring\",\"big_picture_url\":\"" + host.base() + "/alert.png\"}";
            romSends("com.obtatec.cloud.intent.RECEIVE", "message", alert);
            NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
            // Exactly one notification is expected from the alert.
            GalleryFixture.waitUntil(() -> shadowOf(nm).size() == 1);
            Notification shown = shadowOf(nm).getAllNotifications().get(0);
            assertEquals("Spring memories", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
            assertEquals("Your photos of last spring", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
            Bitmap big = (Bitmap) shown.extras.get(Notification.EXTRA_PICTURE);
            assertNotNull(big);
            assertEquals(200, big.getWidth());

            // Sending the content intent plays a tap; SchemaActivity receives o_url as its data
            // and stat_key as an extra.
            shown.contentIntent.send();
            idle();
            Intent tapped = shadowOf(app).getNextStartedActivity();
            assertEquals(SchemaActivity.class.getName(), tapped.getComponent().getClassName());
            assertEquals(Uri.parse("gallery:/search?query=spring"), tapped.getData());
            assertEquals("spring", tapped.getStringExtra("stat_key"));

            // Four more messages follow: the same alert id again, a survey type, an alert whose
            // stat_key is push_test, and cut-off JSON; since the count stays at 1, none of them
            // adds a notification.
            romSends("com.obtatec.cloud.intent.RECEIVE", "message", alert);
            romSends("com.obtatec.cloud.intent.RECEIVE", "message",
                    "{\"type\":\"survey\",\"alert_id\":\"a-2\",\"stat_key\":\"s\",\"title\":\"Tell us\"}");
            romSends("com.obtatec.cloud.intent.RECEIVE", "message",
                    "{\"type\":\"alert\",\"alert_id\":\"a-3\",\"stat_key\":\"push_test\",\"title\":\"Test\"}");
            romSends("com.obtatec.cloud.intent.RECEIVE", "message", "{\"type\":\"alert\",");
            // Lets pending work finish before counting.
            Screens.settle();
            assertEquals(1, shadowOf(nm).size());
        }
    }

    /**
     * Runs the tasks queued on the main looper.
     */
    static void idle() {
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
