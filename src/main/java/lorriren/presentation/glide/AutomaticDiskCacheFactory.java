package lorriren.presentation.glide;

import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper;

import java.io.File;

/**
 * Glide disk cache in the given directory, sized from the space free on its volume when the cache
 * is built: a tenth of it, kept between 50 MB and 512 MB.
 */
public class AutomaticDiskCacheFactory implements DiskCache.Factory {
    private static final long MIN_SIZE = 50L * 1024 * 1024;
    private static final long MAX_SIZE = 512L * 1024 * 1024;

    private final File cacheDir;

    public AutomaticDiskCacheFactory(File cacheDir) {
        this.cacheDir = cacheDir;
    }

    @Override
    public DiskCache build() {
        if (cacheDir == null || (!cacheDir.isDirectory() && !cacheDir.mkdirs())) {
            return null;
        }
        long size = Math.max(MIN_SIZE, Math.min(MAX_SIZE, cacheDir.getUsableSpace() / 10));
        return DiskLruCacheWrapper.get(cacheDir, (int) size);
    }
}
