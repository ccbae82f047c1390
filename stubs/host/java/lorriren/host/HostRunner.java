package lorriren.host;

import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;

import stubserver.StubServer;

/**
 * Robolectric with the phone's outside world on this machine: before the app is created, the
 * stand-in server starts on a free loopback port and the app's API and media hosts point at it.
 * Data folder: -Dlaunch.server (default target/launch-server).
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
}
