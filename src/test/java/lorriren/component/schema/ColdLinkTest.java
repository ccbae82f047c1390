package lorriren.component.schema;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import lorriren.component.web.WebActivity;
import lorriren.host.HostRunner;
import lorriren.host.Phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * A deep link that another app sends while the gallery isn't running: the new process
 * sets the app up, opens it and shows the link's screen over it, as while the app runs.
 */
@RunWith(HostRunner.class)
public class ColdLinkTest {

    @Test
    public void aLinkToTheStoppedAppOpensTheAppAndThePage() {
        Phone.start();
        Application app = RuntimeEnvironment.getApplication();
        Intent view = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://gallery.example/webview?url=http%3A%2F%2F127.0.0.1%3A1%2Fpage.html"));
        String resolved = app.getPackageManager().queryIntentActivities(view, PackageManager.MATCH_DEFAULT_ONLY)
                .get(0).activityInfo.name;
        assertEquals(SchemaActivity.class.getName(), resolved);

        Robolectric.buildActivity(SchemaActivity.class, view.setClassName(app, resolved)).setup();
        // the shadow hands out the latest first: the page over the app's start
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://127.0.0.1:1/page.html", page.getData().toString());
        assertTrue(shadowOf(app).getNextStartedActivity().hasCategory(Intent.CATEGORY_LAUNCHER));
    }
}
