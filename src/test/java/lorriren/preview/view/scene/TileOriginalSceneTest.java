/*
 * Checks which picture regions TileOriginalScene asks the fake Decoder for, and at what sample
 * size, when it renders at two scales. Decoding runs on the shared ThreadPool, so each step
 * renders once and then waits until the decoder has recorded the expected number of regions. The
 * setup uses a 4096 square picture with a 1024 square screen nail, for which the adapter reports 2
 * levels.
 */
package lorriren.preview.view.scene;

import static lorriren.preview.PreviewFakes.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import lorriren.preview.PreviewFakes.Decoder;
import lorriren.preview.adapter.TileOriginalSceneAdapter;
import lorriren.preview.utils.ThreadPool;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TileOriginalSceneTest {
    private TileOriginalScene scene;
    private Decoder decoder;
    private final Canvas canvas = new Canvas(Bitmap.createBitmap(1024, 1024, Bitmap.Config.ARGB_8888));

    @Before
    public void setUp() {
        // A 4096 square picture shown in a 1024 square view over a 1024 square screen nail.
        scene = new TileOriginalScene(ThreadPool.getInstance(), new View(RuntimeEnvironment.getApplication()));
        TileOriginalSceneAdapter adapter = new TileOriginalSceneAdapter();
        scene.setModel(adapter);
        ScreenNailScene nail = new ScreenNailScene();
        nail.setBitmap(Bitmap.createBitmap(1024, 1024, Bitmap.Config.ARGB_8888));
        nail.setOriginalSize(4096, 4096);
        adapter.setScreenNail(nail);
        decoder = new Decoder(4096, 4096);
        scene.setShowRect(0, 0, 1024, 1024);
        scene.setBitmapRegionDecoder(decoder);
        scene.notifyModelInvalidated();
        assertEquals(2, adapter.getLevelCount());
    }

    @After
    public void tearDown() {
        // Releases the scene's tiles so the next test starts without them.
        scene.freeTextures();
    }

    @Test
    public void tilesOfTheLevelOfTheScaleAreDecodedForTheVisibleRange() {
        // Scale 1/2: level 1 tiles (512 picture pixels, sampled by 2) over the middle 2048 square.
        scene.setPosition(2048, 2048, 0.5f, 0);
        scene.render(canvas, false);
        List<Rect> level1 = awaitRegions(0, 16);
        for (Rect r : level1) {
            assertEquals(512, r.width());
            assertTrue(r.toString(), new Rect(1024, 1024, 3072, 3072).contains(r));
        }
        // Sixteen distinct rectangles means no tile was requested twice.
        assertEquals(16, new HashSet<>(level1).size());
        assertTrue(decoder.sampleSizes.stream().allMatch(s -> s == 2));

        // Scale 1: level 0 tiles (256, not sampled) over the middle 1024 square.
        scene.setPosition(2048, 2048, 1f, 0);
        scene.render(canvas, false);
        List<Rect> level0 = awaitRegions(16, 16);
        for (Rect r : level0) {
            assertEquals(256, r.width());
            assertTrue(r.toString(), new Rect(1536, 1536, 2560, 2560).contains(r));
        }
        // Only the last entry is checked, because the earlier entries still hold the level 1
        // requests.
        assertEquals(1, (int) decoder.sampleSizes.get(decoder.sampleSizes.size() - 1));
    }

    private List<Rect> awaitRegions(int from, int count) {
        await(() -> decoder.regions.size() >= from + count);
        // Decoder threads append to the list, so the copy is taken under the list's lock.
        synchronized (decoder.regions) {
            return new ArrayList<>(decoder.regions.subList(from, from + count));
        }
    }
}
