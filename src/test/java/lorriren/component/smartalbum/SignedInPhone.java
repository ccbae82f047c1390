package lorriren.component.smartalbum;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import java.util.ArrayList;
import java.util.List;

import lorriren.App;
import lorriren.component.EPComponents;
import lorriren.component.main.port.MainResumeListener;
import lorriren.component.synclocal.adapter.main.SyncLocalOnMainResumeListener;
import android.app.Activity;
import org.robolectric.Robolectric;
import lorriren.model.GLibModel;
import lorriren.model.data.LocalMedia;
import lorriren.presentation.BeanManager;
import lorriren.B;
import lorriren.component.main.InitPresenter;
import lorriren.model.data.CloudMedia;
import lorriren.model.data.Media;
import lorriren.model.data.TriggerReason;
import lorriren.service.internal.sync.SyncTestPhone;
import lorriren.util.GalleryFixture;

/**
 * The phone of the album and people tests: storage, Wi-Fi and battery, the app started and signed
 * in with a new account of the account stand-in, its library initialised; and what the
 * replacement server keeps (its db.json).
 */
public final class SignedInPhone {
    private SignedInPhone() {
    }

    public static App start(String account) throws Exception {
        App app = startGuest();
        SyncTestPhone.signIn(app, account + "-" + System.nanoTime());
        new InitPresenter().init().toBlocking().lastOrDefault(null);
        B.sessionModel().setInitPhase(100);
        return app;
    }

    /** The phone with the app started, nobody signed in. */
    public static App startGuest() {
        SyncTestPhone.mountStorage();
        SyncTestPhone.mediaStore();
        App app = (App) org.robolectric.RuntimeEnvironment.getApplication();
        SyncTestPhone.network(app, true);
        SyncTestPhone.battery(app, 80, false);
        SyncTestPhone.startApp();
        return app;
    }

    /**
     * A guest phone whose camera folder holds two photos, imported into the guest library as the
     * main screen's resume imports it; returns the library's media.
     */
    public static List<LocalMedia> guestWithMedia() throws Exception {
        SyncTestPhone.mountStorage();
        File camera = SyncTestPhone.cameraDir();
        File[] old = camera.listFiles();
        for (File f : old == null ? new File[0] : old) {
            f.delete();
        }
        SyncTestPhone.bigPhoto("IMG_1.jpg", 7_200_000);
        SyncTestPhone.bigPhoto("IMG_2.jpg", 3_600_000);
        SyncTestPhone.mediaStore();
        App app = (App) org.robolectric.RuntimeEnvironment.getApplication();
        SyncTestPhone.startApp();
        Activity main = Robolectric.setupActivity(Activity.class);
        for (MainResumeListener listener : EPComponents.<MainResumeListener>newComponentList("page.main.resume")) {
            if (listener instanceof SyncLocalOnMainResumeListener) {
                listener.onResume(main, true);
            }
        }
        try {
            SyncTestPhone.waitFor("the camera folder in the library", 20_000, () -> guestMedia().size() >= 2);
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + ": " + guestMedia().size() + " " + java.util.Arrays.toString(camera.list()));
        }
        return guestMedia();
    }

    /** The guest library's media, by path. */
    public static List<LocalMedia> guestMedia() {
        List<LocalMedia> list = new ArrayList<>(SyncTestPhone.offMain(
                () -> ((GLibModel) BeanManager.getInstance().get("guest_lib_model")).querySync()));
        list.sort((a, b) -> a.localPath.compareTo(b.localPath));
        return list;
    }

    /** A photo of the user's that is only in the cloud (uploaded, then stored as the feed would). */
    public static CloudMedia cloudPhoto(String name, int pattern) throws Exception {
        File file = SyncTestPhone.photo(name, pattern, (int) (System.nanoTime() % 40), 60_000);
        File copy = new File(file.getParentFile().getParentFile(), "upload-" + name);
        Files.copy(file.toPath(), copy.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        file.delete();
        return GalleryFixture.cloudCopy(copy, Media.FORMAT_JPG, 320, 240, 0, 0);
    }

    public static JsonObject serverDb() throws IOException {
        File db = new File(SyncTestPhone.serverDir(), "db.json");
        return JsonParser.parseString(new String(Files.readAllBytes(db.toPath()), StandardCharsets.UTF_8))
                .getAsJsonObject();
    }

    /** The user's tag of that name on the server (deleted or not), or null. */
    public static JsonObject serverTag(long uid, String name) throws IOException {
        for (JsonElement e : serverDb().getAsJsonArray("tags")) {
            JsonObject t = e.getAsJsonObject();
            if (t.get("owner").getAsLong() == uid && t.has("name") && name.equals(t.get("name").getAsString())) {
                return t;
            }
        }
        return null;
    }

    /** The tag ids of one medium on the server. */
    public static JsonArray serverMediaTags(long mediaId) throws IOException {
        for (JsonElement e : serverDb().getAsJsonArray("media")) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("id").getAsLong() == mediaId) {
                return m.has("tags") ? m.getAsJsonArray("tags") : new JsonArray();
            }
        }
        return null;
    }

    /** Waits until the server's record of the medium has that status (0 kept, 404 in the bin, 999 deleted for ever), nudging the sync. */
    public static void waitForServerStatus(String what, long mediaId, int status) {
        SyncTestPhone.waitFor(what, 20_000, () -> {
            B.syncManager().setCloudMayChanged(TriggerReason.USER_DELETE_MEDIA);
            try {
                for (JsonElement e : serverDb().getAsJsonArray("media")) {
                    JsonObject m = e.getAsJsonObject();
                    if (m.get("id").getAsLong() == mediaId) {
                        return m.get("status").getAsInt() == status;
                    }
                }
                return false;
            } catch (Exception e) {
                return false;
            }
        });
    }

    public static boolean contains(JsonArray ids, long id) {
        for (JsonElement e : ids) {
            if (e.getAsLong() == id) {
                return true;
            }
        }
        return false;
    }
}
