/*
 * Each test starts the stub server in its own temporary folder and initialises the app through
 * AppUnderTest, then signs the phone account SDK in or out and checks that the app's model, bean
 * registry, screens and the server's db.json follow. setUp clears any pending account-state change
 * before the test runs, and tearDown drops the server, the schema router and every bean scope so
 * the next test's app registers afresh. renameTo and listIn drive dialogs found through
 * Robolectric's record of the latest dialog. The last test calls AccountPresenter's publishState
 * and switchStateIfNeeded directly, without signing in.
 */
package lorriren.component.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.obtatec.account.sdk.GioneeAccount;
import com.obtatec.account.sdk.vo.LoginInfo;

import lorriren.App;
import lorriren.B;
import lorriren.component.main.MainActivity;
import lorriren.component.main.SplashActivity;
import lorriren.model.AppModel;
import lorriren.presentation.BeanManager;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicInteger;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * Sign-in and sign-out through the phone account, the profile screen and the
 * account-state check on resume, against the replacement server.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * The rule gives each test a new folder and deletes it afterwards, so one test's db.json and
     * avatars never reach another.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Kept so the avatar test can look inside the server's "avatars" subfolder.
     */
    private File serverDir;

    @Before
    public void setUp() throws Exception {
        serverDir = tmp.newFolder("server");
        // This must come before any sign-in: it sets the api and media host system properties to
        // the server's port and initialises the app's beans and account monitor.
        AppUnderTest.start(serverDir);
        // a change left over from another test is not this test's
        new AccountPresenter().switchStateIfNeeded(() -> { }, false);
    }

    @After
    public void tearDown() {
        // Besides stopping the server, this clears the schema router singleton and every bean
        // scope, which otherwise outlive the test's application.
        AppUnderTest.stop();
    }

    @Test
    public void signInBuildsTheSessionAndSignOutEndsIt() throws Exception {
        // signIn returns only once the app reports logged in and the "session_data_loader" bean
        // exists, so the checks below need no further waiting.
        AppUnderTest.signIn("alice");
        LoginInfo info = GioneeAccount.getInstance(App.getInstance()).getLoginInfo();
        assertEquals(info.getUid(), B.appModel().getStringProperty(AppModel.Property.GioneeUid));
        assertEquals("alice", B.appModel().getProfile().getShowName());
        assertNotNull(BeanManager.getInstance().opt("session_model"));
        // The token is stored as plain text in db.json, so a substring search is enough to show
        // that the server holds the session.
        String token = B.appModel().getStringProperty(AppModel.Property.CurrentAccessToken);
        assertTrue(AppUnderTest.serverDb().contains(token));

        AppUnderTest.signOut();
        // DELETE /auth ended the session on the server too
        AppUnderTest.waitFor(() -> {
            try {
                return !AppUnderTest.serverDb().contains(token);
            } catch (Exception e) {
                return false;
            }
        });
    }

    @Test
    public void profileScreenChangesTheNameButNotToAnEmptyOne() throws Exception {
        AppUnderTest.signIn("alice");
        // setup() runs create, start and resume, so the screen starts loading the profile.
        Activity activity = Robolectric.buildActivity(MySettingActivity.class).setup().get();
        TextView name = activity.findViewById(R.id.name_item).findViewById(android.R.id.title);
        // The title is filled in asynchronously, hence the wait rather than a direct assertion.
        AppUnderTest.waitFor(() -> "Name: alice".contentEquals(name.getText()));

        // A whitespace-only name must be refused with the username_required toast, and the server
        // must still hold "alice" as a quoted JSON string.
        renameTo(activity, "  ");
        assertEquals(activity.getString(R.string.username_required), ShadowToast.getTextOfLatestToast());
        assertTrue(AppUnderTest.serverDb().contains("\"alice\""));

        renameTo(activity, "bob");
        AppUnderTest.waitFor(() -> "Name: bob".contentEquals(name.getText()));
        assertEquals("bob", B.appModel().getProfile().getShowName());
        assertTrue(AppUnderTest.serverDb().contains("\"bob\""));
    }

    /**
     * Opens the rename dialog by clicking the name row, idles so the dialog is shown, finds its
     * text field by the resource name "name_edit", then confirms and idles again so the toast or
     * the request gets posted.
     */
    private static void renameTo(Activity activity, String text) {
        activity.findViewById(R.id.name_item).performClick();
        AppUnderTest.idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(activity.getResources().getIdentifier("name_edit", "id", activity.getPackageName()))).setText(text);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppUnderTest.idle();
    }

    @Test
    public void profileScreenUploadsAPickedAvatar() throws Exception {
        AppUnderTest.signIn("alice");
        Activity activity = Robolectric.buildActivity(MySettingActivity.class).setup().get();
        activity.findViewById(R.id.user_avatar).performClick();
        AppUnderTest.idle();
        // the first of the dialog's items: a photo
        ListView items = listIn(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // Position 0 picks the photo entry; the shadow records the started intent instead of
        // opening a picker.
        items.performItemClick(null, 0, 0);
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        File image = tmp.newFile("avatar.png");
        // These bytes are written as the picked file; the server's stored copy must match them
        // byte for byte.
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3, 4};
        Files.write(image.toPath(), bytes);
        // Delivers RESULT_OK with the file's URI as if the picker had returned it, which triggers
        // the upload.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));

        File avatars = new File(serverDir, "avatars");
        // list() returns null until the server creates the folder, so the wait requires that
        // folder to exist and hold exactly one file.
        AppUnderTest.waitFor(() -> avatars.list() != null && avatars.list().length == 1);
        assertTrue(java.util.Arrays.equals(bytes, Files.readAllBytes(avatars.listFiles()[0].toPath())));
    }

    /**
     * Depth-first search of the view tree that returns the first ListView found, or null if there
     * is none.
     */
    private static ListView listIn(android.view.View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ListView found = listIn(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void profileScreenReopensTheAppAfterASignOut() {
        AppUnderTest.signIn("alice");
        ActivityController<MySettingActivity> profile = Robolectric.buildActivity(MySettingActivity.class).setup();
        Application app = RuntimeEnvironment.getApplication();
        // Clears the queue so that only the intent started by the sign-out's handling is seen
        // below.
        shadowOf(app).clearNextStartedActivities();

        AppUnderTest.signOut();
        AppUnderTest.waitFor(() -> {
            // The account check runs on resume, so each pass cycles pause, resume and post-resume
            // until the screen finishes itself.
            profile.pause().resume().postResume();
            return profile.get().isFinishing();
        });
        Intent reopened = shadowOf(app).getNextStartedActivity();
        assertNotNull(reopened);
        assertEquals(app.getPackageName(), reopened.getComponent().getPackageName());

        // the change is applied once
        AtomicInteger switched = new AtomicInteger();
        // Once the profile screen has applied the change, the presenter has nothing pending, so
        // the callback count stays at 0.
        new AccountPresenter().switchStateIfNeeded(switched::incrementAndGet, false);
        assertEquals(0, switched.get());
    }

    @Test
    public void aSignOutWhileTheMainScreenIsAwayReopensTheAppAsAGuest() {
        AppUnderTest.signIn("alice");
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // The main screen is stopped, so the sign-out happens while it is away.
        main.pause().stop();
        shadowOf(app).clearNextStartedActivities();

        AppUnderTest.signOut();
        // Bringing the screen back runs the check, which finishes it and starts the launcher
        // entry.
        main.restart().resume();
        assertTrue(main.get().isFinishing());
        Intent reopened = shadowOf(app).getNextStartedActivity();
        assertTrue(reopened.hasCategory(Intent.CATEGORY_LAUNCHER));

        // the launcher's splash, then the main screen of a guest
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, reopened).setup().get();
        Intent[] next = new Intent[1];
        // A one-element array lets the lambda hand out the intent the splash starts.
        AppUnderTest.waitFor(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        assertNull(BeanManager.getInstance().opt("session_model"));
        // The old main screen is destroyed before the guest's one is built from the splash's
        // intent.
        main.pause().stop().destroy();
        MainActivity guest = Robolectric.buildActivity(MainActivity.class, next[0]).setup().get();
        ViewGroup rows = guest.findViewById(lorriren.component.mine.R.id.item_container);
        assertEquals(guest.getString(lorriren.R.string.click_to_login),
                ((TextView) rows.getChildAt(0).findViewById(android.R.id.title)).getText().toString());
    }

    @Test
    public void aSignInWaitsForTheMainScreenWhileSignOutsAndSwitchesAreAppliedAnywhere() {
        AccountPresenter presenter = new AccountPresenter();
        AtomicInteger switched = new AtomicInteger();

        presenter.publishState(3, null);
        // Published state 3 is not applied while the second argument is true (count stays 0), and
        // is applied once with false (count becomes 1).
        presenter.switchStateIfNeeded(switched::incrementAndGet, true);
        assertEquals(0, switched.get());
        presenter.switchStateIfNeeded(switched::incrementAndGet, false);
        assertEquals(1, switched.get());

        presenter.publishState(5, null);
        // State 5 is applied exactly once across these two calls, taking the count from 1 to 2, so
        // an applied change is consumed.
        presenter.switchStateIfNeeded(switched::incrementAndGet, true);
        presenter.switchStateIfNeeded(switched::incrementAndGet, false);
        assertEquals(2, switched.get());

        // states 0 and 1 are not changes
        presenter.publishState(1, null);
        presenter.switchStateIfNeeded(switched::incrementAndGet, false);
        assertEquals(2, switched.get());
    }
}
