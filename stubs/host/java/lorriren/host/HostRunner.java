package lorriren.host;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.Sandbox;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;

import stubserver.StubServer;

/**
 * Robolectric with the phone's outside world on this machine: before the app is created, the
 * stand-in server starts on a free loopback port and the app's API and media hosts point at it
 * (data folder: -Dlaunch.server, default target/launch-server, or a folder of its own for a test
 * JVM running beside another).
 * <p>
 * Each test is a new start of the app's process, as on a phone: Robolectric keeps one class loader
 * for all tests, so before each test the app's process-wide state that a second Application would
 * trip over is dropped (the bean registries, which refuse a bean twice, the start preconditions,
 * which would let the next start skip initialising the app, and the singletons that hold the last
 * app's models, databases and threads).
 */
public class HostRunner extends RobolectricTestRunner {
    public HostRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        try {
            if (System.getProperty("launch.server") == null) {
                System.setProperty("launch.server", serverDir());
            }
            int port = StubServer.start(0, new File(System.getProperty("launch.server")));
            System.setProperty("lorriren.api_host", "http://127.0.0.1:" + port);
            System.setProperty("lorriren.media_host", "http://127.0.0.1:" + port);
        } catch (IOException e) {
            throw new InitializationError(e);
        }
    }

    /** Keeps the default data folder this JVM's own while it runs. */
    private static FileLock serverDirLock;

    /**
     * The default data folder, target/launch-server; a folder of this JVM's own while another JVM
     * (a test fork running beside it) has that one, as two servers must not share their db.json.
     */
    private static String serverDir() throws IOException {
        File dir = new File("target/launch-server");
        Files.createDirectories(dir.toPath());
        FileChannel channel = FileChannel.open(new File(dir, ".lock").toPath(), StandardOpenOption.CREATE,
                StandardOpenOption.WRITE);
        serverDirLock = channel.tryLock();
        if (serverDirLock != null) {
            return dir.getPath();
        }
        channel.close();
        return Files.createTempDirectory(Paths.get("target"), "launch-server-").toString();
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        newProcess(sandbox.getRobolectricClassLoader());
        // the phone's storage: the same folder as for the last test (the app keeps its paths in
        // static fields), emptied, before the test or the app writes to it
        Method newStorage = sandbox.getRobolectricClassLoader().loadClass("lorriren.host.Phone")
                .getDeclaredMethod("newStorage");
        newStorage.setAccessible(true);
        newStorage.invoke(null);
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }

    /** Drops the process-wide state of the app's classes in the given class loader. */
    static void newProcess(ClassLoader loader) throws ReflectiveOperationException {
        Class<?> beanManager = loader.loadClass("lorriren.presentation.BeanManager");
        Object beans = beanManager.getMethod("getInstance").invoke(null);
        Class<?> registry = loader.loadClass("solid.infrastructure.BeanRegistry");
        for (Field field : beanManager.getDeclaredFields()) {
            if (field.getType() == registry) {
                field.setAccessible(true);
                field.set(beans, registry.getConstructor().newInstance());
            }
        }
        Field precondition = loader.loadClass("lorriren.util.precondition.ActivityPrecondition").getDeclaredField("sInstance");
        precondition.setAccessible(true);
        precondition.set(null, null);
        // the task scheduler's threads end with the process; its queue of unique tasks goes with them
        Field taskKit = loader.loadClass("lorriren.taskscheduler.EPTaskKit").getDeclaredField("sInstance");
        taskKit.setAccessible(true);
        Object kit = taskKit.get(null);
        if (kit != null) {
            Field dispatcher = kit.getClass().getDeclaredField("dispatcher");
            dispatcher.setAccessible(true);
            Method quit = dispatcher.getType().getMethod("quit");
            quit.setAccessible(true);
            quit.invoke(dispatcher.get(kit));
            taskKit.set(null, null);
        }
        for (String singleton : new String[]{"lorriren.component.photoprovider.GPhotoProviderImpl",
                "lorriren.component.duplicate.SimilarDetector", "lorriren.component.schema.SchemaKit",
                "lorriren.component.notification.NotifyKit", "lorriren.component.push.PushManager",
                "lorriren.component.privacy.model.PrivacyModel"}) {
            Field instance = loader.loadClass(singleton).getDeclaredField("sInstance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
    }
}
