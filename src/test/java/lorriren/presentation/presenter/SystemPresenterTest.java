/*
 * Tests two start-time jobs of SystemPresenter against a stub server that AppUnderTest starts
 * before each test. The first: the app's start activates the device once and stores its ids, and a
 * later activation call neither posts again nor changes them. The second: a settings refresh
 * copies the server's URI templates into AppModel, while an answer whose data holds no templates
 * keeps the stored ones and its max_upload_size of 0 leaves the file size limit alone. Both tests
 * wait on AppModel properties, because the work finishes off the test thread.
 */
package lorriren.presentation.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import lorriren.App;
import lorriren.B;
import lorriren.component.account.AppUnderTest;
import lorriren.model.AppModel;
import lorriren.model.api.ApiClient;
import lorriren.presentation.BeanManager;
import lorriren.presentation.BeanManager.BeanScope;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/**
 * Device activation and the server's settings, as the app's start runs them.
 */
@RunWith(RobolectricTestRunner.class)
public class SystemPresenterTest {
    /**
     * JUnit deletes this folder after each test, so each AppUnderTest.start gets an empty folder
     * of its own.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Only the settings test creates this second server; it stays null in the other test, hence
     * the null check in tearDown.
     */
    private HttpServer other;

    @Before
    public void setUp() throws Exception {
        AppUnderTest.start(tmp.newFolder("server"));
    }

    @After
    public void tearDown() {
        // Stops the stub server; the extra server is stopped with a zero-second delay, so open
        // exchanges are not waited on.
        AppUnderTest.stop();
        if (other != null) {
            other.stop(0);
        }
    }

    @Test
    public void theStartActivatesTheDeviceOnceAndKeepsItsIds() throws Exception {
        AppModel appModel = B.appModel();
        // The activation runs as part of the app's start, so the test polls for a non-empty device
        // id instead of calling it directly.
        AppUnderTest.waitFor(() -> !appModel.getStringProperty(AppModel.Property.DeviceId).isEmpty());
        String deviceId = appModel.getStringProperty(AppModel.Property.DeviceId);
        assertFalse(appModel.getStringProperty(AppModel.Property.InstallId).isEmpty());
        // The id the app stored must be one the server recorded.
        assertTrue(AppUnderTest.serverDb().contains(deviceId));
        assertEquals(1, appModel.getIntProperty(AppModel.Property.SysPermsGranted));

        // a later start: no post (a post would set the flag again)
        appModel.setIntProperty(AppModel.Property.SysPermsGranted, 0);
        // With a device id already stored, this call must not post; the flag was reset to 0 just
        // before, so a post would show up as a 1 again.
        new SystemPresenter(App.getInstance()).appActivationIfNeeded();
        // When nothing is supposed to happen there is no event to wait for, so the test sleeps and
        // then drains pending work before it checks.
        AppUnderTest.sleep(500);
        AppUnderTest.idle();
        assertEquals(0, appModel.getIntProperty(AppModel.Property.SysPermsGranted));
        assertEquals(deviceId, appModel.getStringProperty(AppModel.Property.DeviceId));
    }

    @Test
    public void theServerSettingsReplaceTheTemplatesAndAnAnswerWithoutTemplatesKeepsThem() throws Exception {
        AppModel appModel = B.appModel();
        // Seeds an old template, so the wait below can only pass once the refresh has replaced it.
        appModel.setUriTemplate(AppModel.Property.TemplateAvatarUri, new lorriren.model.util.UriTemplate("old/<user_id>"));
        new SystemPresenter(App.getInstance()).refreshSystemSettings();
        // The expected template is the lorriren.api_host property followed by
        // "/avatar/<user_id>.webp".
        String api = System.getProperty("lorriren.api_host");
        AppUnderTest.waitFor(() -> appModel.getUriTemplate(AppModel.Property.TemplateAvatarUri).getTemplate()
                .equals(api + "/avatar/<user_id>.webp"));

        // a server that sends settings without templates
        other = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        other.createContext("/application/settings", exchange -> {
            // Code 0 with data holding only max_upload_size and system_tag_version, with no
            // template fields at all.
            byte[] body = "{\"code\":0,\"data\":{\"max_upload_size\":0,\"system_tag_version\":0}}"
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        other.start();
        // Points the App-scope "api" bean at this server, so the next refresh reaches it; port 0
        // above let the system pick a free port, read back here.
        BeanManager.getInstance().replace(BeanScope.App, "api",
                new ApiClient("http://127.0.0.1:" + other.getAddress().getPort(), null));
        // Records the current limit, so the test can check that the answer's max_upload_size of 0
        // does not overwrite it.
        long sizeLimit = appModel.getLongProperty(AppModel.Property.FileSizeLimit);
        new SystemPresenter(App.getInstance()).refreshSystemSettings();
        AppUnderTest.sleep(1000);
        AppUnderTest.idle();
        // The template from the first refresh must survive an answer without templates.
        assertEquals(api + "/avatar/<user_id>.webp",
                appModel.getUriTemplate(AppModel.Property.TemplateAvatarUri).getTemplate());
        assertEquals(sizeLimit, appModel.getLongProperty(AppModel.Property.FileSizeLimit));
    }
}
