/*
 * Sends deep links to SchemaActivity as ACTION_VIEW intents and checks which screens it starts.
 * Before each test, AppUnderTest starts with a fresh server folder; after it, the app stops.
 * open() launches SchemaActivity and requires it to finish itself. It then collects every activity
 * started in the meantime, oldest first, naming the app's launcher start "launcher". A test
 * compares that list for a link as a guest, or after signIn for the rules that need a session.
 */
package lorriren.component.schema;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import lorriren.component.EPComponents;
import lorriren.component.account.AppUnderTest;
import lorriren.component.push.PushDataHandler;
import lorriren.component.web.WebActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;

/**
 * Deep links: SchemaActivity, started with ACTION_VIEW as another app starts it, routes a
 * link by its text to the screen of its rule, the web page, or the app.
 */
@RunWith(RobolectricTestRunner.class)
public class SchemaActivityTest {
    // the settings screen (named: its class comes into the build with the Kotlin compile)
    private static final String SETTINGS = "lorriren.component.setting.SettingActivity";

    /**
     * A new folder per test holds the server's data, so no state is carried between tests.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    private Application app;

    @Before
    public void setUp() throws Exception {
        AppUnderTest.start(tmp.newFolder("server"));
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        AppUnderTest.stop();
    }

    /** The activities the link started, in order (class names; "launcher" for the app's start). */
    private List<String> open(String link) {
        return open(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }

    private List<String> open(Intent view) {
        // Earlier starts are cleared first, so the list holds only what this link started.
        shadowOf(app).clearNextStartedActivities();
        ActivityController<SchemaActivity> schema = Robolectric.buildActivity(SchemaActivity.class, view).setup();
        assertTrue(schema.get().isFinishing());
        // The controller is taken through pause, stop and destroy, so nothing from this screen
        // stays alive into the next open call.
        schema.pause().stop().destroy();
        List<String> started = new ArrayList<>();
        // the shadow hands out the latest first
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
            // Inserting at index 0 turns the shadow's latest-first order into start order. Any
            // other start records its class name and, when it has one, its data URI after a space.
            started.add(0, i.hasCategory(Intent.CATEGORY_LAUNCHER) ? "launcher"
                    : i.getComponent().getClassName() + (i.getData() == null ? "" : " " + i.getData()));
        }
        return started;
    }

    @Test
    public void aRuleLinkOpensItsScreenOverTheApp() {
        assertEquals(List.of("launcher", SETTINGS), open("https://gallery.example/setting"));
        assertEquals(List.of("launcher"), open("gallery://main"));
    }

    @Test
    public void theWebviewRuleOpensTheDecodedUrl() {
        // The url parameter is percent-decoded before it reaches the web page, including its own
        // encoded query.
        assertEquals(List.of("launcher", WebActivity.class.getName() + " http://127.0.0.1/page.html?a=1"),
                open("https://wx.gallery.example/webview?url=http%3A%2F%2F127.0.0.1%2Fpage.html%3Fa%3D1"));
    }

    @Test
    public void aBadQueryIsDroppedNotFatal() {
        // "a=b=c" and the empty pair are dropped; the rule still acts
        assertEquals(List.of("launcher", SETTINGS),
                open("https://gallery.example/setting?a=b=c&&x"));
        // two '?': the query is ignored, the url of the webview rule is missing, so only the app opens
        assertEquals(List.of("launcher"), open("https://gallery.example/webview?url=x?y"));
    }

    @Test
    public void otherLinksOpenTheWebPageOrTheApp() {
        assertEquals(List.of(WebActivity.class.getName() + " https://gallery.example/no-such-page"),
                open("https://gallery.example/no-such-page"));
        assertEquals(List.of(WebActivity.class.getName() + " http://127.0.0.1:1/x"), open("http://127.0.0.1:1/x"));
        assertEquals(List.of("launcher"), open("gallery://no-such-page"));
        // the guest has no folder-backup or free-space rule
        assertEquals(List.of("launcher"), open("gallery://setting/dir"));
        assertEquals(List.of("launcher"), open("gallery://free-space"));
    }

    @Test
    public void anOutsideLinkCarryingAGalleryLinkOpensTheWebPage() {
        // The gallery link inside the query does not make this a rule link; the outside URL is
        // opened whole.
        assertEquals(List.of(WebActivity.class.getName() + " http://127.0.0.1:1/x?u=https://gallery.example/setting"),
                open("http://127.0.0.1:1/x?u=https://gallery.example/setting"));
    }

    @Test
    public void aSignedInUserGetsTheSessionRules() {
        // After sign-in, the folder-backup and free-space links that gave a guest only the app now
        // open their screens.
        AppUnderTest.signIn("alice");
        assertEquals(List.of("launcher", "lorriren.component.account.MySettingActivity"),
                open("gallery://profile/settings"));
        assertEquals(List.of("launcher", "lorriren.component.setting.BackupDirSettingActivity"),
                open("https://gallery.example/setting/dir"));
        assertEquals(List.of("launcher", "lorriren.component.freespace.CleanActivity"),
                open("gallery://free-space"));
    }

    @Test
    public void theOtherRulesOpenTheirScreens() {
        AppUnderTest.signIn("alice");
        assertEquals(List.of("launcher", "lorriren.component.search.SearchResultMosaicActivity"),
                open("gallery://search?query=cat"));
        assertEquals(List.of("launcher", "lorriren.component.duplicate.CleanDuplicateActivity"),
                open("gallery://similar-clear"));
        // a tag the library does not hold: only the app, and a word
        assertEquals(List.of("launcher"), open("gallery://tags/999"));
        // An unknown tag id opens only the app and shows this toast.
        assertEquals("Tag 999 not exist", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("launcher", "lorriren.component.face.PeopleGridActivity"), open("gallery://peoples"));
    }

    @Test
    public void aTappedAlertWithoutALinkOpensTheApp() throws Exception {
        // The alert has no link, and every handler registered under "push.handler" receives it.
        for (PushDataHandler handler : EPComponents.<PushDataHandler>newComponentList("push.handler")) {
            handler.handlePushData("{\"type\":\"alert\",\"title\":\"Hello\"}");
        }
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Sending the first notification's content intent records a start, and that intent is then
        // fed through open as if tapped.
        shadowOf(nm).getAllNotifications().get(0).contentIntent.send();
        assertEquals(List.of("launcher"), open(shadowOf(app).getNextStartedActivity()));
    }
}
