package lorriren.component.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import lorriren.component.account.AppUnderTest;
import lorriren.model.AppModel;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import stubserver.StubServer;

/**
 * The in-app web page: WebActivity.show loads the page with the app's headers; the
 * gallery's own links inside it go to the schema router, other links load in the same page.
 */
@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {
    // the settings screen (named: its class comes into the build with the Kotlin compile)
    private static final String SETTINGS = "lorriren.component.setting.SettingActivity";

    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        AppUnderTest.start(tmp.newFolder("server"));
    }

    @After
    public void tearDown() {
        AppUnderTest.stop();
    }

    @Test
    public void showsThePageWithTheAuthHeadersAndRoutesGalleryLinks() throws Exception {
        AppUnderTest.signIn("alice");
        File page = tmp.newFile("page.html");
        Files.write(page.toPath(), "<html><body><a href=\"gallery://setting\">settings</a></body></html>"
                .getBytes(StandardCharsets.UTF_8));
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).clearNextStartedActivities();

        WebActivity.show(app, Uri.fromFile(page));
        Intent shown = shadowOf(app).getNextStartedActivity();
        Activity activity = Robolectric.buildActivity(WebActivity.class, shown).setup().get();
        WebView webView = activity.findViewById(R.id.webview);
        ShadowWebView web = shadowOf(webView);
        assertEquals(Uri.fromFile(page).toString(), web.getLastLoadedUrl());
        String token = lorriren.B.appModel().getStringProperty(AppModel.Property.CurrentAccessToken);
        assertEquals("Bearer " + token, web.getLastAdditionalHttpHeaders().get("Authorization"));

        // the page's gallery link: the settings screen, the page stays
        shadowOf(app).clearNextStartedActivities();
        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(webView, "gallery://setting"));
        Intent next;
        String last = null;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            last = next.getComponent() == null ? null : next.getComponent().getClassName();
        }
        assertEquals(SETTINGS, last);

        // any other link: loaded in this page with the headers, no new screen
        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(webView, "http://127.0.0.1:1/other.html"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("http://127.0.0.1:1/other.html", web.getLastLoadedUrl());
        assertEquals("Bearer " + token, web.getLastAdditionalHttpHeaders().get("Authorization"));

        // the title bar's back arrow
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }
}
