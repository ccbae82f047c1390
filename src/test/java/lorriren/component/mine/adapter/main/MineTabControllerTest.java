/*
 * Runs the mine tab against an app started on a stub server kept in a per-test temporary folder,
 * which is stopped after each test. showTab hosts MineTabFragment in a bare activity and returns
 * its row container, and titles reads each row's title. The guest test checks the first and last
 * rows and that the last row opens the settings screen. The signed-in test checks that the user's
 * name heads the rows and that tapping it opens MySettingActivity.
 */
package lorriren.component.mine.adapter.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import lorriren.component.account.AppUnderTest;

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

import stubserver.StubServer;

/**
 * The mine tab: the signed-in or the guest rows, in the configured order; a row opens
 * its screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MineTabControllerTest {
    // the settings screen (named: its class comes into the build with the Kotlin compile)
    private static final String SETTINGS = "lorriren.component.setting.SettingActivity";

    /**
     * JUnit gives each test a fresh folder and deletes it afterwards, so server state from one
     * test cannot carry into the next.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        // The server folder is created anew inside tmp for each test, before anything builds an
        // activity.
        AppUnderTest.start(tmp.newFolder("server"));
    }

    @After
    public void tearDown() {
        // Runs in @After, so the app is stopped even when a test's assertion fails.
        AppUnderTest.stop();
    }

    private static ViewGroup showTab(Activity host) {
        // The fragment needs a container with an id; android.R.id.custom is reused as that id for
        // the bare host activity.
        FrameLayout content = new FrameLayout(host);
        content.setId(android.R.id.custom);
        host.setContentView(content);
        // commitNow adds the fragment synchronously, so its view exists before idle runs and the
        // rows are looked up.
        host.getFragmentManager().beginTransaction().add(android.R.id.custom, new MineTabFragment()).commitNow();
        // Idles between the commit and the lookup so the rows are read as they stand after pending
        // work.
        AppUnderTest.idle();
        return host.findViewById(lorriren.component.mine.R.id.item_container);
    }

    private static List<String> titles(ViewGroup rows) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            // A row without android.R.id.title adds null instead of being skipped, which keeps
            // index i in the list matching child i of the container.
            TextView title = rows.getChildAt(i).findViewById(android.R.id.title);
            titles.add(title == null ? null : title.getText().toString());
        }
        return titles;
    }

    @Test
    public void aGuestSeesTheGuestRowsInOrderAndARowOpensItsScreen() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ViewGroup rows = showTab(host);
        List<String> titles = titles(rows);
        // Only the first and last rows are checked, so rows in between may change without breaking
        // this test.
        assertEquals(host.getString(lorriren.R.string.click_to_login), titles.get(0));
        assertEquals(host.getString(lorriren.R.string.setting), titles.get(titles.size() - 1));

        // Per the check above the last row is the settings row; the click only records the started
        // intent in the host's shadow, where it is read next.
        rows.getChildAt(rows.getChildCount() - 1).performClick();
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(SETTINGS, opened.getComponent().getClassName());
    }

    @Test
    public void aSignedInUserSeesTheAccountRowFirstAndSettingsLast() {
        // Signing in comes before the activity and fragment are built, so the tab is created
        // already seeing the signed-in user.
        AppUnderTest.signIn("alice");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ViewGroup rows = showTab(host);
        List<String> titles = titles(rows);
        // The account row's title is the signed-in user's name, not a fixed string.
        assertEquals("alice", titles.get(0));
        assertEquals(host.getString(lorriren.R.string.setting), titles.get(titles.size() - 1));
        // The first child is the account row whose title was just checked.
        rows.getChildAt(0).performClick();
        assertEquals("lorriren.component.account.MySettingActivity",
                shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
