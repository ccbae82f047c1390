/*
 * Tests PhotoDataAdapter's loading window over five fake items on the shared ThreadPool, where the
 * fourth is a GIF. The current item gets a thumbnail, a screen nail and a region decoder (a GIF
 * scene in place of the decoder for a GIF), and its direct neighbours get only the two nails.
 * Moving along recycles the old decoder and releases entries that leave the window. A second test
 * checks that pauseAndHoldNow keeps the current item's nails while releasing the rest, and that a
 * thumbnail finishing after its item has left is released on arrival. getImageEntry takes offsets
 * relative to the current index.
 */
package lorriren.preview.adapter;

import static lorriren.preview.PreviewFakes.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import lorriren.preview.PreviewFakes.DataSet;
import lorriren.preview.PreviewFakes.Item;
import lorriren.preview.utils.ThreadPool;
import lorriren.preview.view.scene.ThumbNailScene;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.CountDownLatch;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PhotoDataAdapterTest {
    private Item[] items;
    private DataSet set;
    private PhotoDataAdapter adapter;

    @Before
    public void setUp() {
        // Ids 10 to 14 at indexes 0 to 4; index 3 is the GIF.
        items = new Item[]{new Item(10, false), new Item(11, false), new Item(12, false),
                new Item(13, true), new Item(14, false)};
        set = new DataSet(items);
        adapter = new PhotoDataAdapter(ThreadPool.getInstance());
        adapter.setMediaItemDataSet(set);
    }

    @Test
    public void loadsTheCurrentItemWholeAndOnlyNailsOfItsNeighbours() {
        adapter.updateCurrentIndex(0, true);
        // Passing true makes the adapter ask the data set for a reload, and this happens exactly
        // once.
        assertEquals(1, set.reloads);
        // Index 0 has no previous item, so offset -1 has no entry.
        assertNull(adapter.getImageEntry(-1));
        await(() -> loaded(0) && adapter.getImageEntry(0).fullSceneTask.scene != null && loaded(1));
        assertJobs(items[0], 1, 1, 1, 0);
        assertJobs(items[1], 1, 1, 0, 0);
        // Item 2 is two steps from index 0, outside the window, so none of its jobs ran.
        assertJobs(items[2], 0, 0, 0, 0);
        assertEquals(1, adapter.getImageEntry(0).loadingAllState);

        // One step on: the old current keeps its nails but loses its region decoder.
        adapter.moveTo(1);
        // Leaving index 0 recycles the decoder that item 0 had while it was current.
        assertTrue(items[0].lastDecoder.recycled);
        ImageEntry previous = adapter.getImageEntry(-1);
        assertNull(previous.fullSceneTask.scene);
        ThumbNailScene previousThumb = previous.thumbSceneTask.scene;
        // A thumbnail width of 0 is the sign used below that the adapter released it; here it is
        // still loaded.
        assertTrue(previousThumb.getWidth() > 0);
        await(() -> loaded(0) && adapter.getImageEntry(0).fullSceneTask.scene != null && loaded(1));
        assertJobs(items[1], 1, 1, 1, 0);
        assertJobs(items[2], 1, 1, 0, 0);

        // Two more: item 0 leaves the window and is released; a GIF loads its GIF, no decoder.
        adapter.moveTo(3);
        // At index 3, item 0 is three steps back, so its entry is gone and its thumbnail released.
        assertEquals(0, previousThumb.getWidth());
        await(() -> loaded(0) && adapter.getImageEntry(0).gifSceneTask.scene != null && loaded(1));
        assertJobs(items[3], 1, 1, 0, 1);
        // Item 0's counts are unchanged: it was released, not loaded again.
        assertJobs(items[0], 1, 1, 1, 0);
    }

    @Test
    public void holdKeepsTheCurrentNailsAndLateLoadsOfDroppedItemsAreReleased() {
        // Holds item 2's thumbnail job, so it is still running when the test later moves away from
        // it.
        items[2].thumbGate = new CountDownLatch(1);
        adapter.updateCurrentIndex(1, true);
        // With index 1 current, item 2 sits at offset +1 and its thumbnail is held, so the wait
        // checks only offsets 0 and -1.
        await(() -> loaded(0) && adapter.getImageEntry(0).fullSceneTask.scene != null && loaded(-1));

        adapter.pauseAndHoldNow();
        ImageEntry current = adapter.getImageEntry(0);
        assertNotNull(current.thumbSceneTask.scene);
        assertNotNull(current.screenSceneTask.scene);
        assertTrue(items[1].lastDecoder.recycled);
        // The hold released the neighbour at offset -1 entirely.
        assertNull(adapter.getImageEntry(-1));

        adapter.resume();
        await(() -> loaded(0) && adapter.getImageEntry(0).fullSceneTask.scene != null && loaded(-1));
        // Only what was released is loaded again.
        assertJobs(items[1], 1, 1, 2, 0);
        assertJobs(items[0], 2, 2, 0, 0);

        // Item 2's thumbnail is still loading when it leaves the window: it is released on arrival.
        adapter.moveTo(4);
        items[2].thumbGate.countDown();
        // Once released, the job finishes, and the adapter throws the late scene away, which
        // brings its width to 0.
        await(() -> items[2].lastThumb != null && items[2].lastThumb.getWidth() == 0);
        // Index 4 is the last item, so offset +1 has no entry.
        assertNull(adapter.getImageEntry(1));
    }

    /**
     * True only when the entry exists and both of its nails are in.
     */
    private boolean loaded(int offset) {
        ImageEntry entry = adapter.getImageEntry(offset);
        return entry != null && entry.thumbSceneTask.scene != null && entry.screenSceneTask.scene != null;
    }

    private static void assertJobs(Item item, int thumb, int screen, int full, int gif) {
        assertEquals("thumbnail loads of " + item.id, thumb, item.thumbJobs.get());
        assertEquals("screen nail loads of " + item.id, screen, item.screenJobs.get());
        assertEquals("region decoder loads of " + item.id, full, item.fullJobs.get());
        assertEquals("gif loads of " + item.id, gif, item.gifJobs.get());
    }
}
