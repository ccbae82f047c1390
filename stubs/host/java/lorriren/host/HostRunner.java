package lorriren.host;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.Sandbox;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import stubserver.StubServer;

/**
 * Robolectric with the phone's outside world on this machine: before the app is created, the
 * stand-in server starts on a free loopback port and the app's API and media hosts point at it
 * (data folder: -Dlaunch.server, default target/launch-server).
 * <p>
 * Each test is a new start of the app's process, as on a phone: Robolectric keeps one class loader
 * for all tests, so before each test the app's process-wide state that a second Application would
 * trip over is dropped (the bean registries, which refuse a bean twice, and the start
 * preconditions, which would let the next start skip initialising the app).
 */
public class HostRunner extends RobolectricTestRunner {
    public HostRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        try {
            int port = StubServer.start(0, new File(System.getProperty("launch.server", "target/launch-server")));
            System.setProperty("lorriren.api_host", "http://127.0.0.1:" + port);
            System.setProperty("lorriren.media_host", "http://127.0.0.1:" + port);
        } catch (IOException e) {
            throw new InitializationError(e);
        }
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        newProcess(sandbox.getRobolectricClassLoader());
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
    }
}
