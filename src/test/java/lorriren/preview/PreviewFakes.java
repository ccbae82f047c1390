/*
 * Fakes for the preview code. Item answers each load job with fresh in-memory scenes for a
 * 4000x3000 picture and counts how many times each kind of job ran. DataSet serves a fixed list of
 * Items and counts reload requests, and Decoder records every region and sample size it is asked
 * to decode. A test can set an Item's thumbGate to hold its thumbnail job until the latch is
 * counted down, then read lastThumb or lastDecoder to see what the adapter did with them
 * afterwards. await pumps the main looper until a condition holds, because the jobs run on pool
 * threads and report back through that looper.
 */
package lorriren.preview;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.Looper;

import lorriren.preview.data.MediaItem;
import lorriren.preview.data.MediaItemDataSet;
import lorriren.preview.utils.IBitmapRegionDecoder;
import lorriren.preview.utils.ThreadPool;
import lorriren.preview.view.scene.GifScene;
import lorriren.preview.view.scene.ScreenNailScene;
import lorriren.preview.view.scene.ThumbNailScene;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

/**
 * Media items whose loads make small in-memory scenes of a 4000x3000 picture, and a region
 * decoder that records what it is asked.
 */
public final class PreviewFakes {

    public static class Item implements MediaItem {
        public final long id;
        public final boolean gif;
        /**
         * Each counter is bumped when a job starts running, so it counts runs, including runs
         * whose result is later released; atomic because pool threads write while the test thread
         * reads.
         */
        public final AtomicInteger thumbJobs = new AtomicInteger();
        public final AtomicInteger screenJobs = new AtomicInteger();
        public final AtomicInteger fullJobs = new AtomicInteger();
        public final AtomicInteger gifJobs = new AtomicInteger();
        /**
         * When set, thumbnail jobs block on it for up to 20 seconds; volatile because the test
         * sets it and a pool thread reads it.
         */
        public volatile CountDownLatch thumbGate;
        /**
         * Holds the last thumbnail made, so a test can still inspect it after the adapter has
         * dropped its entry.
         */
        public volatile ThumbNailScene lastThumb;
        public volatile Decoder lastDecoder;

        public Item(long id, boolean gif) {
            this.id = id;
            this.gif = gif;
        }

        @Override public long getId() { return id; }
        /**
         * The item serves as its own original data.
         */
        @Override public Object getOriginalData() { return this; }
        @Override public long getDataVersion() { return 0; }
        @Override public String getMediaType() { return gif ? "gif" : "image"; }
        @Override public boolean isGif() { return gif; }
        @Override public boolean isVideo() { return false; }
        @Override public boolean isPrivacyMedia() { return false; }
        @Override public boolean isOriginalFileExist() { return true; }
        @Override public int getRotation() { return 0; }
        @Override public void setRotation(int rotation) { }

        @Override
        public ThreadPool.Job<ThumbNailScene> getCThumbNailScene() {
            return jc -> {
                thumbJobs.incrementAndGet();
                // Reads the gate once into a local, so the null check and the wait use the same
                // latch even if the test replaces the field in between.
                CountDownLatch gate = thumbGate;
                if (gate != null) {
                    // Waits without holding one of the pool's CPU slots, as a download does.
                    jc.setMode(ThreadPool.MODE_NONE);
                    try {
                        // If the 20 seconds pass without a countdown, await returns false and the
                        // job goes on to build its scene anyway.
                        gate.await(20, TimeUnit.SECONDS);
                    } catch (InterruptedException e) {
                        // An interrupted wait ends the job with no scene.
                        return null;
                    }
                }
                ThumbNailScene scene = new ThumbNailScene();
                // 40x30 keeps the 4:3 shape of the 4000x3000 original, whose full size is reported
                // separately.
                scene.setBitmap(Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888), 0);
                scene.setOriginalSize(4000, 3000);
                lastThumb = scene;
                return scene;
            };
        }

        @Override
        public ThreadPool.Job<ScreenNailScene> getCScreenNailScene() {
            return jc -> {
                screenJobs.incrementAndGet();
                ScreenNailScene scene = new ScreenNailScene();
                // The screen nail is 400x300, one tenth of the original on each side.
                scene.setBitmap(Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888));
                scene.setOriginalSize(4000, 3000);
                return scene;
            };
        }

        @Override
        public ThreadPool.Job<IBitmapRegionDecoder> getBitmapRegionDecoder() {
            return jc -> {
                fullJobs.incrementAndGet();
                // Each run builds a new Decoder and keeps it in lastDecoder, so a test can check
                // later whether that decoder was recycled.
                return lastDecoder = new Decoder(4000, 3000);
            };
        }

        @Override
        public ThreadPool.Job<GifScene> getCGifScene() {
            return jc -> {
                gifJobs.incrementAndGet();
                return new GifScene();
            };
        }
    }

    public static class DataSet implements MediaItemDataSet {
        public final List<Item> items = new ArrayList<>();
        public int reloads;

        public DataSet(Item... items) {
            Collections.addAll(this.items, items);
        }

        @Override
        public MediaItem getData(int index) {
            // An index outside the list gives null rather than throwing, e.g. index -1 or index
            // size.
            return index >= 0 && index < items.size() ? items.get(index) : null;
        }

        @Override
        public int getMediaItemSize() {
            return items.size();
        }

        @Override
        public void reloadData(int index, boolean force) {
            // Only counts calls; the index and force flag are ignored.
            reloads++;
        }
    }

    /**
     * Records each region asked with its sample size, and answers with the given inBitmap.
     */
    public static class Decoder implements IBitmapRegionDecoder {
        /**
         * Synchronized lists, because decodeRegion can be called from pool threads while the test
         * reads them.
         */
        public final List<Rect> regions = Collections.synchronizedList(new ArrayList<>());
        public final List<Integer> sampleSizes = Collections.synchronizedList(new ArrayList<>());
        public volatile boolean recycled;
        private final int width;
        private final int height;

        public Decoder(int width, int height) {
            this.width = width;
            this.height = height;
        }

        @Override public int getWidth() { return width; }
        @Override public int getHeight() { return height; }
        @Override public void recycle() { recycled = true; }

        @Override
        public Bitmap decodeRegion(Rect rect, BitmapFactory.Options options) {
            // Stores a copy, so the record keeps the region as it was asked even if the caller
            // reuses its Rect.
            regions.add(new Rect(rect));
            sampleSizes.add(options.inSampleSize);
            // A supplied inBitmap is handed back as it is; otherwise the region is scaled down by
            // the sample size, e.g. a 1024x512 region at sample 4 gives a 256x128 bitmap.
            return options.inBitmap != null ? options.inBitmap : Bitmap.createBitmap(
                    rect.width() / options.inSampleSize, rect.height() / options.inSampleSize,
                    Bitmap.Config.ARGB_8888);
        }
    }

    /**
     * Runs the main looper until condition holds (the loads finish on pool threads and report
     * through it).
     */
    public static void await(BooleanSupplier condition) {
        // Gives the condition 60 seconds before the test fails.
        long end = System.currentTimeMillis() + 60000;
        while (true) {
            // Runs everything queued on the main looper first, so results posted by pool threads
            // land before the condition is checked.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            try {
                // The short sleep hands time to the pool threads between checks.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                fail("interrupted");
            }
        }
    }

    /**
     * Holds only static members and nested classes, so it has no instances.
     */
    private PreviewFakes() {
    }
}
