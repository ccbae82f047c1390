/*
 * Exercises the settings screens against a server started in a fresh temporary folder for each
 * test. open() builds SettingActivity and returns whichever preference fragment it placed in
 * preference_layout: the signed-in or the guest variant, depending on who is signed in. change()
 * calls a preference's change listener directly, without clicking, and asserts that the listener
 * accepts the value. The tests then check the session or guest model, the server's stored data,
 * the next started activity or the latest toast. HelpActivity is checked on its own for its answer
 * list, the feedback chooser and the back arrow.
 */
package lorriren.component.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.preference.Preference;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import lorriren.B;
import lorriren.component.account.AppUnderTest;
import lorriren.component.account.MySettingActivity;
import lorriren.model.GStatusModel;
import lorriren.model.SStatusModel;
import lorriren.presentation.BeanManager;

import lorrotia.preference.AmigoPreferenceFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * Settings: the signed-in and the guest settings screens change and keep the settings and
 * report them to the server; help. (About itself: lorriren.ui.BaseActivityTest.) A name change on
 * the profile screen that cannot reach the server says that the network is down (ErrorDisplay).
 */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    /**
     * JUnit creates a new folder for each test and deletes it afterwards, so server data never
     * carries over.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        AppUnderTest.start(tmp.newFolder("server"));
    }

    @After
    public void tearDown() {
        AppUnderTest.stop();
    }

    private static AmigoPreferenceFragment open() {
        Activity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Lets pending main-looper work, such as attaching the fragment, run before the lookup.
        AppUnderTest.idle();
        Fragment fragment = activity.getFragmentManager().findFragmentById(R.id.preference_layout);
        // The cast fails at once if the activity hosts another kind of fragment there.
        return (AmigoPreferenceFragment) fragment;
    }

    private static void change(AmigoPreferenceFragment settings, String key, Object value) {
        Preference preference = settings.findPreference(key);
        // Fails with a NullPointerException if the key is missing or has no listener. It fails the
        // assertion if the listener rejects the value.
        assertTrue(preference.getOnPreferenceChangeListener().onPreferenceChange(preference, value));
    }

    @Test
    public void signedInSettingsAreKeptAndReported() throws Exception {
        AppUnderTest.signIn("alice");
        // The model is looked up by its bean name; the signed-in tests assert against it after
        // each change.
        SStatusModel session = (SStatusModel) BeanManager.getInstance().get("session_model");
        AmigoPreferenceFragment settings = open();
        assertTrue(settings instanceof SettingController.SettingFragment);

        change(settings, "pref_sync", false);
        assertFalse(session.isSyncEnable());
        // the backup options leave with the backup
        assertNull(settings.findPreference("pref_sync_power_plugin"));
        // The server's stored text is matched with and without a space after the colon, so either
        // JSON formatting passes.
        AppUnderTest.waitFor(() -> {
            try {
                return AppUnderTest.serverDb().contains("\"auto_backup\": 0")
                        || AppUnderTest.serverDb().contains("\"auto_backup\":0");
            } catch (Exception e) {
                // A read failure, such as the file not existing yet, counts as not yet and the
                // wait goes on.
                return false;
            }
        });

        change(settings, "pref_sync", true);
        // Turning backup on again brings the power-plugin option back, so it can be changed next.
        assertNotNull(settings.findPreference("pref_sync_power_plugin"));
        change(settings, "pref_sync_power_plugin", true);
        assertTrue(session.isSyncPowerPluginEnable());
        change(settings, "pref_orientation", false);
        assertFalse(session.isAutoOrientation());
    }

    @Test
    public void aGuestGetsTheGuestSettings() {
        GStatusModel guest = (GStatusModel) BeanManager.getInstance().get("guest_model");
        AmigoPreferenceFragment settings = open();
        // With nobody signed in, the guest variant is shown, and it has no backup switch.
        assertTrue(settings instanceof GuestSettingController.GuestSettingFragment);
        assertNull(settings.findPreference("pref_sync"));
        // The current value is read first and the opposite is set, so the test does not depend on
        // the default.
        boolean before = guest.isAutoOrientation();
        change(settings, "pref_orientation", !before);
        assertEquals(!before, guest.isAutoOrientation());

        // The click listener is called directly; the activity it starts is read from the shadow's
        // queue.
        settings.findPreference("pref_about").getOnPreferenceClickListener()
                .onPreferenceClick(settings.findPreference("pref_about"));
        Intent about = shadowOf(settings.getActivity()).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), about.getComponent().getClassName());
    }

    @Test
    public void helpShowsTheAnswersAndSendsFeedback() {
        Activity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
        ViewGroup list = help.findViewById(R.id.ll_container);
        // One child view per entry of the question array.
        assertEquals(help.getResources().getStringArray(R.array.amigo_q).length, list.getChildCount());
        assertTrue(shadowOf(help).clickMenuItem(R.id.action_feedback));
        // getNextStartedActivity removes the intent from the queue, so each intent is read once.
        Intent chooser = shadowOf(help).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Feedback wraps an ACTION_SEND intent in the system chooser.
        assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        // the title bar's back arrow
        shadowOf(help).clickMenuItem(android.R.id.home);
        assertTrue(help.isFinishing());
    }

    @Test
    public void aNameChangeThatCannotReachTheServerSaysSo() {
        AppUnderTest.signIn("alice");
        Activity profile = Robolectric.buildActivity(MySettingActivity.class).setup().get();
        TextView name = profile.findViewById(lorriren.component.account.R.id.name_item).findViewById(android.R.id.title);
        // The name loads asynchronously; the test waits for it before stopping the server.
        AppUnderTest.waitFor(() -> "Name: alice".contentEquals(name.getText()));

        // With the server stopped, the rename request cannot succeed.
        StubServer.stop();
        profile.findViewById(lorriren.component.account.R.id.name_item).performClick();
        AppUnderTest.idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.name_edit)).setText("bob");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        String noNetwork = profile.getString(lorriren.R.string.error_no_network);
        AppUnderTest.waitFor(() -> noNetwork.equals(ShadowToast.getTextOfLatestToast()));
        // After the failure the row still shows the old name, not "bob".
        assertEquals("Name: alice", name.getText().toString());
    }
}
