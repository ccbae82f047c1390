package lorriren.host;

import android.os.Environment;

import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

/** The phone's storage: external storage mounted, with the given free space. */
public final class Phone {
    private Phone() {
    }

    public static void mountStorage(long freeBytes) {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        int blocks = (int) (freeBytes / 4096);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), Math.max(blocks, 1) * 2, blocks, blocks);
    }
}
