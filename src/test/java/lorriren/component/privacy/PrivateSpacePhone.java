package lorriren.component.privacy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.provider.Settings;
import android.view.MenuItem;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import lorriren.component.EPComponentRegistry;
import lorriren.component.EPComponents;
import lorriren.component.base.port.CommandArg;
import lorriren.component.base.port.CommandRegistry;
import lorriren.component.base.port.MediaListMenuItem;
import lorriren.component.privacy.model.PrivacyModel;
import lorriren.component.folder.DeviceFolders;
import lorriren.component.photoprovider.PhotoProvider;
import lorriren.model.GLibModel;
import lorriren.model.data.LocalMedia;
import lorriren.model.data.Media;
import lorriren.presentation.BeanManager;
import lorriren.service.internal.sync.SyncTestPhone;
import lorriren.util.GalleryFixture;
import lorriren.presentation.ActivityResultHandler;
import lorriren.util.blockingop.ActivityOperator;
import lorriren.util.blockingop.StopPolicy;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowSystemProperties;

/**
 * A phone whose ROM has the encrypted space (ro.encryptionspace.enabled=true when the app starts,
 * set by PrivateSpaceRunner): the private space lives under target/privacy-root-PID
 * (lorriren.privacy_root; one per test process, as surefire runs classes side by side), the
 * private media store is its stand-in, and the user has set the space's dial code.
 */
public final class PrivateSpacePhone {
    static final File ROOT = new File(System.getProperty("lorriren.privacy_root", "target/privacy-root-" + ProcessHandle.current().pid())).getAbsoluteFile();

    static {
        System.setProperty("lorriren.privacy_root", ROOT.getPath());
    }

    private static Map<String, Set<Class<?>>> registryBefore;

    private PrivateSpacePhone() {
    }

    /** Runs before the app is created: the ROM's property, and the registry as it was. */
    public static void beforeApp() {
        ShadowSystemProperties.override("ro.encryptionspace.enabled", "true");
        registryBefore = copy(componentMap());
    }

    /** An empty private space with its provider, the dial code set, the model started afresh. */
    static void setUp() throws Exception {
        delete(ROOT);
        SyncTestPhone.battery(RuntimeEnvironment.getApplication(), 80, false);
        lorriren.host.privacy.PrivacyMediaProvider.register();
        Settings.Secure.putInt(RuntimeEnvironment.getApplication().getContentResolver(), "encrypt_dialcode_exist", 1);
        Field instance = PrivacyModel.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /**
     * Starts the app on a phone whose camera folder holds IMG_1.jpg (640x480, red), IMG_2.jpg
     * (320x240, blue) and IMG_3.jpg (100x80, green), imported into the guest library by the guest
     * photo provider; returns the screen the tests act on.
     */
    static Activity start() throws Exception {
        SyncTestPhone.mountStorage();
        File camera = DeviceFolders.camera();
        GalleryFixture.writeJpeg(new File(camera, "IMG_1.jpg"), 640, 480, java.awt.Color.RED);
        GalleryFixture.writeJpeg(new File(camera, "IMG_2.jpg"), 320, 240, java.awt.Color.BLUE);
        GalleryFixture.writeJpeg(new File(camera, "IMG_3.jpg"), 100, 80, java.awt.Color.GREEN);
        DeviceFolders.serve();
        SyncTestPhone.startApp();
        Activity screen = Robolectric.setupActivity(Activity.class);
        SyncTestPhone.offMain(() -> {
            PhotoProvider provider = EPComponents.newComponent("photo.provider.guest");
            if (!provider.isPrepared()) {
                provider.prepare().await();
            }
            provider.importMedia();
            return null;
        });
        SyncTestPhone.waitFor("the import", 20_000, () -> library().size() == 3);
        return screen;
    }

    /** The guest library's media, by path. */
    static List<LocalMedia> library() {
        GLibModel lib = (GLibModel) BeanManager.getInstance().get("guest_lib_model");
        List<LocalMedia> list = new ArrayList<>(SyncTestPhone.offMain(lib::querySync));
        list.sort((a, b) -> a.localPath.compareTo(b.localPath));
        return list;
    }

    static LocalMedia media(String name) {
        for (LocalMedia m : library()) {
            if (m.localPath.endsWith("/" + name)) {
                return m;
            }
        }
        throw new AssertionError("no media " + name);
    }

    /**
     * Ends the app and takes the components this phone registered out of the process-wide registry
     * again.
     */
    static void tearDown() throws Exception {
        SyncTestPhone.endApp();
        if (registryBefore != null) {
            Map<String, Set<Class<?>>> map = componentMap();
            map.clear();
            map.putAll(copy(registryBefore));
            registryBefore = null;
        }
    }

    /** The item of the given class in a screen's media menu (R.id.menu_media_*), or null. */
    static MediaListMenuItem menuItem(int menuId, Class<?> type) {
        CommandRegistry registry = (CommandRegistry) EPComponents.newComponent("/ui/command/registry");
        for (MediaListMenuItem item : registry.getMenuItemList(menuId)) {
            if (type.isInstance(item)) {
                return item;
            }
        }
        return null;
    }

    /** Adds the item to a menu, prepares it for the media and taps it, as a screen's edit mode does. */
    static ActivityResultHandler tap(Activity activity, MediaListMenuItem item, List<? extends Media> media,
                                     List<List<Media>> reloads) {
        MenuItem menuItem = item.newItem(new RoboMenu(activity));
        List<Media> list = new ArrayList<>(media);
        item.prepare(menuItem, list);
        return item.select(activity, new ActivityOperator(activity, StopPolicy.ON_STOP), menuItem,
                new CommandArg(null, list), reloads::add, m -> { });
    }

    static void idle() {
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Set<Class<?>>> componentMap() {
        try {
            Field field = EPComponentRegistry.class.getDeclaredField("componentMap");
            field.setAccessible(true);
            return (Map<String, Set<Class<?>>>) field.get(EPComponentRegistry.getInstance());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static Map<String, Set<Class<?>>> copy(Map<String, Set<Class<?>>> map) {
        Map<String, Set<Class<?>>> copy = new HashMap<>();
        for (Map.Entry<String, Set<Class<?>>> e : map.entrySet()) {
            copy.put(e.getKey(), new HashSet<>(e.getValue()));
        }
        return copy;
    }

    private static void delete(File f) {
        File[] children = f.listFiles();
        if (children != null) {
            for (File c : children) {
                delete(c);
            }
        }
        f.delete();
    }
}
