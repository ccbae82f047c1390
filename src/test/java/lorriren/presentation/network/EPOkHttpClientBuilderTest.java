/*
 * Builds OkHttp clients with EPOkHttpClientBuilder and sends a request to a JDK HttpServer on
 * loopback, whose handler stores the received headers for the test to check. The client's headers
 * depend on the AppModel registered in BeanManager, whose token, uid and device id the tests set,
 * and on GenericRequestBuilder.init. The common headers are built once and kept in static fields,
 * so tests that change the locale or the init values clear those fields by reflection before and
 * after. Each request sets its own Authorization and X-Locked, to show which headers the client
 * overrides.
 */
package lorriren.presentation.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpServer;

import lorriren.model.AppModel;
import lorriren.presentation.BeanManager;
import lorriren.presentation.util.GenericRequestBuilder;

import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * A client from EPOkHttpClientBuilder talking to a local HTTP server: every request arrives with
 * the app's common headers, the user's token replacing a caller's Authorization, and the caller's
 * Authorization kept when nobody is signed in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EPOkHttpClientBuilderTest {
    private HttpServer server;
    /**
     * Written by the server's handler thread and read by the test thread after the call returns;
     * the AtomicReference makes the write visible across the two threads.
     */
    private final AtomicReference<Headers> received = new AtomicReference<>();
    private AppModel appModel;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Grants the phone-state permission in Robolectric before any client or header is built.
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // Reuses an AppModel that an earlier test already registered in BeanManager; otherwise it
        // creates one and injects it in the Device scope.
        appModel = BeanManager.getInstance().opt(BeanManager.BEAN_APP_MODEL);
        if (appModel == null) {
            appModel = new AppModel(app, 39);
            BeanManager.getInstance().inject(BeanManager.BeanScope.Device, BeanManager.BEAN_APP_MODEL, appModel);
        }
        // Init with an empty version name and code 60001114; the Arabic test expects that code to
        // appear in the User-Agent.
        GenericRequestBuilder.init(app, "", 60001114, "20160808", "com.obtatec.gallery");

        // Port 0 gives a free port, read back in call through getAddress.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            received.set(exchange.getRequestHeaders());
            // A length of -1 sends a 200 with no response body.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
    }

    @After
    public void tearDown() {
        server.stop(0);
        // The AppModel outlives the test in BeanManager, so the token is cleared to keep the next
        // test signed out.
        appModel.setStringProperty(AppModel.Property.CurrentAccessToken, "");
    }

    private Headers call(OkHttpClient client) throws Exception {
        // The caller's Authorization and X-Locked values let the test see which headers the client
        // replaces and which it keeps.
        Request request = new Request.Builder()
                .url("http://127.0.0.1:" + server.getAddress().getPort() + "/application/event")
                .header("Authorization", "Basic caller")
                .header("X-Locked", "0")
                .build();
        // try-with-resources closes the response so its connection is released.
        try (Response response = client.newCall(request).execute()) {
            assertEquals(200, response.code());
        }
        // The handler stored the headers before replying, so they are in place once execute has
        // returned.
        return received.get();
    }

    @Test
    public void everyRequestCarriesTheCommonHeaders() throws Exception {
        appModel.setStringProperty(AppModel.Property.CurrentAccessToken, "tok-1");
        appModel.setLongProperty(AppModel.Property.CurrentUid, 42L);
        appModel.setStringProperty(AppModel.Property.DeviceId, "dev-9");
        OkHttpClient client = new EPOkHttpClientBuilder().timeout(5, 5, 5).build();

        Headers headers = call(client);
        assertEquals("Bearer tok-1", headers.getFirst("Authorization"));
        // Exactly one Authorization header shows the user's token replaced the caller's rather
        // than being added next to it.
        assertEquals(1, headers.get("Authorization").size());
        // The caller's X-Locked of "0" is overwritten with "1".
        assertEquals("1", headers.getFirst("X-Locked"));
        assertEquals("42", headers.getFirst("X-Uid"));
        assertEquals("dev-9", headers.getFirst("X-Device-Id"));
        assertEquals("com.obtatec.gallery", headers.getFirst("Application"));
        assertEquals("20160808", headers.getFirst("X-Api-Version"));
        assertTrue(headers.getFirst("User-Agent").startsWith("PhotoVaultOem/"));
        // The timestamp header must parse as a positive number of milliseconds.
        assertTrue(Long.parseLong(headers.getFirst("X-Timestamp-MS")) > 0);

        // signed out: the caller's own Authorization goes through untouched
        appModel.setStringProperty(AppModel.Property.CurrentAccessToken, "");
        headers = call(client);
        assertEquals("Basic caller", headers.getFirst("Authorization"));
    }

    @Test
    public void aPhoneInArabicStillReachesTheServer() throws Exception {
        // the headers are made once per process: start them afresh on a phone set to Arabic
        Locale locale = Locale.getDefault();
        // The cached headers are cleared before switching the locale, so they are rebuilt under
        // the Arabic locale; the finally block restores the locale and clears them again, so later
        // tests do not reuse headers built under it.
        resetHeaders();
        Locale.setDefault(new Locale("ar", "EG"));
        try {
            Headers headers = call(new EPOkHttpClientBuilder().timeout(5, 5, 5).build());
            // The version code must appear as the plain digits 60001114 between semicolons, which
            // locale-dependent number formatting could otherwise change.
            assertTrue(headers.getFirst("User-Agent").contains(";60001114;"));
        } finally {
            Locale.setDefault(locale);
            resetHeaders();
        }
    }

    @Test
    public void theUserAgentReportsTheVersionTheAppPasses() throws Exception {
        // Clearing the cached headers first makes the next request build them from this init's
        // version name.
        resetHeaders();
        GenericRequestBuilder.init(RuntimeEnvironment.getApplication(), "6.0.1.dw", 60001114, "20160808",
                "com.obtatec.gallery");
        try {
            Headers headers = call(new EPOkHttpClientBuilder().timeout(5, 5, 5).build());
            assertTrue(headers.getFirst("User-Agent"), headers.getFirst("User-Agent").startsWith("PhotoVaultOem/6.0.1.dw ("));

            // the app's start passes no version name: the built-in one stays
            resetHeaders();
            // An empty version name with code -1, as at the app's start.
            GenericRequestBuilder.init(RuntimeEnvironment.getApplication(), "", -1, "20160808", "com.obtatec.gallery");
            headers = call(new EPOkHttpClientBuilder().timeout(5, 5, 5).build());
            assertTrue(headers.getFirst("User-Agent"), headers.getFirst("User-Agent").startsWith("PhotoVaultOem/1.8.1 ("));
        } finally {
            resetHeaders();
        }
    }

    /** The headers are made once per process: the next request makes them afresh. */
    private static void resetHeaders() throws Exception {
        // Both static fields must be cleared for the headers to be rebuilt; setAccessible allows
        // the write whatever the fields' access, and set with a null target only works because the
        // fields are static.
        for (String name : new String[] {"userAgent", "instance"}) {
            Field field = GenericRequestBuilder.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
    }
}
