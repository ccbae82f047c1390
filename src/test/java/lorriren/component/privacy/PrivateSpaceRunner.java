package lorriren.component.privacy;

import java.lang.reflect.Method;

import lorriren.host.HostRunner;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.internal.bytecode.Sandbox;

/**
 * HostRunner on a phone whose ROM has the encrypted space: the system property the app checks
 * (ro.encryptionspace.enabled) is true from before the app is created (see PrivateSpacePhone).
 */
public class PrivateSpaceRunner extends HostRunner {
    public PrivateSpaceRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        sandbox.bootstrappedClass(PrivateSpacePhone.class).getDeclaredMethod("beforeApp").invoke(null);
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }
}
