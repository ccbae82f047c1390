package lorriren.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import lorriren.component.setting.AboutActivity;
import lorriren.component.setting.BuildConfig;
import lorriren.component.setting.R;
import lorriren.host.HostRunner;
import lorriren.util.GalleryFixture;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/**
 * An activity of the app hosting its controller (the About screen): the controller's layout is
 * the content, filled by the controller, with its title; back leaves the screen.
 */
@RunWith(HostRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class BaseActivityTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void controllerLayoutIsTheContentAndBackLeaves() throws Exception {
        GalleryFixture.startGuest();
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();

        TextView version = (TextView) activity.findViewById(R.id.app_version);
        assertTrue(version.getText().toString().contains(BuildConfig.BUILD_DATE));
        assertEquals(activity.getString(R.string.about_gallery), activity.getTitle().toString());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
