/*
 * Robolectric tests of the picking screen. It is reached through the standard GET_CONTENT and PICK
 * intents, a custom GET_CONTENT action, and PickActivity.startActivity from the app's own screens.
 * Before each test setUp starts a guest gallery fixture, which the counts below show holds three
 * images and one video, and tearDown stops it afterwards. start checks that the manifest routes an
 * intent to PickActivity before building the activity, shown lays out the mosaic and polls until
 * media cells are bound, and holderOf finds a cell by media key. Results are read from the
 * activity shadow's result code and intent; for the in-app path they are decoded with
 * parsePickResult.
 */
package lorriren.component.pick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import lorriren.component.folder.Screens;
import lorriren.host.HostRunner;
import lorriren.model.GTagModel;
import lorriren.model.data.LocalMedia;
import lorriren.model.data.MediaKey;
import lorriren.presentation.BeanManager;
import lorriren.ui.widget.mosaic.MosaicMediaViewHolder;
import lorriren.util.GalleryFixture;

import org.junit.Before;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Another app picks media (ACTION_GET_CONTENT / the vendor GET_CONTENT), the app's own
 * screens pick several (PickActivity.startActivity); cancelling returns RESULT_CANCELED.
 */
@RunWith(HostRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PickActivityTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @After
    public void tearDown() {
        // Runs after every test, a failing one too, so the fixture started in setUp never carries
        // over.
        GalleryFixture.stop();
    }
    private GalleryFixture phone;

    @Before
    public void setUp() throws Exception {
        // phone.activity is the host screen the in-app tests start the picker from.
        phone = GalleryFixture.startGuest();
    }

    /** Starts the activity the manifest resolves for the intent, as the phone would. */
    private static ActivityController<PickActivity> start(Intent intent) throws Exception {
        // Resolves with MATCH_DEFAULT_ONLY as an implicit start does. The first match must be
        // PickActivity, so a manifest filter that sends the intent elsewhere fails here.
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        assertEquals(PickActivity.class.getName(), found.get(0).activityInfo.name);
        return Robolectric.buildActivity(PickActivity.class, intent).setup();
    }

    private static List<MosaicMediaViewHolder> shown(Activity activity) throws Exception {
        RecyclerView mosaic = activity.findViewById(R.id.mosaic_view);
        List<MosaicMediaViewHolder> holders = new ArrayList<>();
        GalleryFixture.waitUntil(() -> {
            // The RecyclerView is measured and laid out by hand at 720x1280 px, the configured
            // 360x640 dp at xhdpi's factor of 2, because children are attached only by a layout
            // pass.
            mosaic.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            mosaic.layout(0, 0, 720, 1280);
            // Emptied on every poll, so a retry does not keep holders from the pass before.
            holders.clear();
            for (int i = 0; i < mosaic.getChildCount(); i++) {
                RecyclerView.ViewHolder vh = mosaic.getChildViewHolder(mosaic.getChildAt(i));
                // Only media cells count: other holder types and cells with no media bound yet are
                // skipped.
                if (vh instanceof MosaicMediaViewHolder && ((MosaicMediaViewHolder) vh).media != null) {
                    holders.add((MosaicMediaViewHolder) vh);
                }
            }
            // Polling stops once at least one bound media cell is found, and the list from that
            // pass is returned.
            return !holders.isEmpty();
        });
        return holders;
    }

    /**
     * Matches by MediaKey rather than position, so the tests do not depend on the order of the
     * cells.
     */
    private static MosaicMediaViewHolder holderOf(List<MosaicMediaViewHolder> holders, LocalMedia media) {
        for (MosaicMediaViewHolder vh : holders) {
            if (vh.media.getKey().equals(media.getKey())) {
                return vh;
            }
        }
        // An AssertionError fails the test and names the file that had no cell.
        throw new AssertionError("not shown: " + media.localPath);
    }

    @Test
    public void getContentOfImagesShowsOnlyImagesAndReturnsThePickedOnesUri() throws Exception {
        ActivityController<PickActivity> pick = start(
                new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE));
        List<MosaicMediaViewHolder> holders = shown(pick.get());
        assertEquals(3, holders.size());
        for (MosaicMediaViewHolder vh : holders) {
            assertTrue(!vh.media.isVideo());
        }
        LocalMedia second = GalleryFixture.media("IMG_2.jpg");
        holderOf(holders, second).itemView.performClick();
        // The activity finishes after the tap, not during it, so the test polls before reading the
        // result.
        GalleryFixture.waitUntil(() -> pick.get().isFinishing());

        assertEquals(Activity.RESULT_OK, shadowOf(pick.get()).getResultCode());
        Intent result = shadowOf(pick.get()).getResultIntent();
        // A local item comes back as the MediaStore images URI with its localId appended as the
        // last path segment.
        assertEquals(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, String.valueOf(second.localId)),
                result.getData());
    }

    @Test
    public void vendorGetContentOfVideosPicksOneEvenWhenMultipleChoiceIsAsked() throws Exception {
        ActivityController<PickActivity> pick = start(new Intent("com.obtatec.gallery.intent.action.GET_CONTENT")
                .setType("video/*").putExtra("multiple_choice", true));
        List<MosaicMediaViewHolder> holders = shown(pick.get());
        assertEquals(1, holders.size());
        // The edit bar stays hidden, so this action picks one item with a single tap even though
        // multiple_choice is true.
        assertEquals(View.GONE, pick.get().findViewById(R.id.edit_bar).getVisibility());
        holders.get(0).itemView.performClick();
        GalleryFixture.waitUntil(() -> pick.get().isFinishing());

        LocalMedia video = GalleryFixture.media("VID_1.mp4");
        // The video's result uses the MediaStore video URI, not the images one.
        assertEquals(Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, String.valueOf(video.localId)),
                shadowOf(pick.get()).getResultIntent().getData());
    }

    @Test
    public void theAppsOwnScreensPickSeveralAndGetTheirKeys() throws Exception {
        // The picker is started as the app's own screens start it; the recorded intent is then
        // built into a real PickActivity.
        PickActivity.startActivity(phone.activity, "Add", true, null, false, false);
        Intent started = shadowOf(phone.activity).getNextStartedActivityForResult().intent;
        ActivityController<PickActivity> pick = Robolectric.buildActivity(PickActivity.class, started).setup();
        List<MosaicMediaViewHolder> holders = shown(pick.get());
        // The in-app picker lists all four media, video included.
        assertEquals(4, holders.size());
        ViewGroup bar = pick.get().findViewById(R.id.edit_bar);
        assertEquals(View.VISIBLE, bar.getVisibility());

        // confirming with nothing chosen keeps the screen open
        bar.getChildAt(1).performClick();
        // The bar's second child is the confirm button, which must not finish the screen while
        // nothing is chosen.
        assertTrue(!pick.get().isFinishing());

        LocalMedia one = GalleryFixture.media("IMG_1.jpg");
        LocalMedia video = GalleryFixture.media("VID_1.mp4");
        holderOf(holders, one).itemView.performClick();
        // shown is called again so the video's cell comes from a fresh layout pass after the first
        // tap.
        holderOf(shown(pick.get()), video).itemView.performClick();
        // Confirm becomes enabled only after the choices register; waiting avoids clicking a
        // disabled button.
        GalleryFixture.waitUntil(() -> bar.getChildAt(1).isEnabled());
        bar.getChildAt(1).performClick();
        GalleryFixture.waitUntil(() -> pick.get().isFinishing());

        int code = shadowOf(pick.get()).getResultCode();
        // The keys go into sets so the comparison ignores their order.
        Set<MediaKey> keys = new HashSet<>(PickActivity.parsePickResult(100, code, shadowOf(pick.get()).getResultIntent()));
        Set<MediaKey> expected = new HashSet<>();
        expected.add(one.getKey());
        expected.add(video.getKey());
        assertEquals(expected, keys);
    }

    @Test
    public void backCancelsThePick() throws Exception {
        // ACTION_PICK resolves to the same screen as GET_CONTENT.
        ActivityController<PickActivity> pick = start(new Intent(Intent.ACTION_PICK).setType("image/*"));
        assertNotNull(shown(pick.get()));
        pick.get().onBackPressed();
        GalleryFixture.waitUntil(() -> pick.get().isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(pick.get()).getResultCode());
        assertNull(shadowOf(pick.get()).getResultIntent());
        // A cancelled result with no intent decodes to an empty list rather than an error.
        assertTrue(PickActivity.parsePickResult(100, Activity.RESULT_CANCELED, null).isEmpty());
    }

    @Test
    public void allChosenAgainStaysTheWholeLibraryWhenThePickerComesBack() throws Exception {
        // the album tab has read the library's tags once (the first read seeds the category tags)
        GalleryFixture.onIo(() -> ((GTagModel) BeanManager.getInstance().get("guest_tag_model")).loadTags(false).toBlocking().last());
        PickActivity.startActivity(phone.activity, "Add", true, null, false, false);
        ActivityController<PickActivity> pick = Robolectric.buildActivity(PickActivity.class,
                shadowOf(phone.activity).getNextStartedActivityForResult().intent).setup();
        // Waits until all four cells are shown before the filter is used.
        GalleryFixture.waitUntil(() -> Screens.cells(pick.get()).size() == 4);
        pick.get().findViewById(R.id.category_filter).performClick();
        ViewGroup tags = pick.get().findViewById(R.id.flow_layout);
        // The tag at index 1 is a category that narrows the list below four; index 0 is All.
        tags.getChildAt(1).performClick();
        GalleryFixture.waitUntil(() -> Screens.cells(pick.get()).size() < 4);
        tags.getChildAt(0).performClick();
        GalleryFixture.waitUntil(() -> Screens.cells(pick.get()).size() == 4);

        // the user leaves the picker and comes back to it: All still shows the whole library
        pick.pause().stop().restart().start().resume();
        // Settles after the lifecycle round trip so any reload on return has finished before
        // counting.
        Screens.settle();
        assertEquals(4, Screens.cells(pick.get()).size());
    }
}
