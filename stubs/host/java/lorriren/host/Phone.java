package lorriren.host;

import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Environment;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.io.IOException;
import java.nio.file.DirectoryNotEmptyException;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.attribute.BasicFileAttributes;

/** The phone's own state that the system keeps: storage and battery. */
public final class Phone {
    private Phone() {
    }

    /** The external storage of this process (one class loader's app), as a phone's /sdcard. */
    private static Path storage;

    /**
     * External storage at one folder for all of this class loader's tests, emptied: the public
     * folders (DCIM, Pictures, ...) under it, as on a phone.
     */
    static void newStorage() throws IOException {
        if (storage == null) {
            Path parent = Files.createDirectories(Paths.get("target", "phone-storage"));
            storage = Files.createTempDirectory(parent, "sdcard").toAbsolutePath();
        } else {
            Files.walkFileTree(storage, new SimpleFileVisitor<Path>() {
                @Override
                public FileVisitResult visitFile(Path file, BasicFileAttributes attrs) throws IOException {
                    Files.deleteIfExists(file); // a link (Launch's camera folder) goes, not what it names
                    return FileVisitResult.CONTINUE;
                }

                @Override
                public FileVisitResult visitFileFailed(Path file, IOException e) {
                    return FileVisitResult.CONTINUE; // gone meanwhile
                }

                @Override
                public FileVisitResult postVisitDirectory(Path dir, IOException e) throws IOException {
                    try {
                        if (!dir.equals(storage)) {
                            Files.deleteIfExists(dir);
                        }
                    } catch (DirectoryNotEmptyException stillWritten) {
                        // the last app's thread wrote into it meanwhile: the folder stays
                    }
                    return FileVisitResult.CONTINUE;
                }
            });
        }
        ShadowEnvironment.setExternalStorageDirectory(storage);
        ShadowEnvironment.setExternalStoragePublicDirectory(storage);
    }

    /** External storage mounted with 8 GB free, battery at 80% and not charging. */
    public static void start() {
        mountStorage(8_000_000_000L);
        battery(80, BatteryManager.BATTERY_STATUS_DISCHARGING);
    }

    public static void mountStorage(long freeBytes) {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        int blocks = (int) (freeBytes / 4096);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), Math.max(blocks, 1) * 2, blocks, blocks);
    }

    /** The system's sticky battery broadcast. */
    public static void battery(int percent, int status) {
        battery(RuntimeEnvironment.getApplication(), percent, status);
    }

    static void battery(Context context, int percent, int status) {
        context.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, percent)
                .putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_STATUS, status)
                .putExtra(BatteryManager.EXTRA_PLUGGED,
                        status == BatteryManager.BATTERY_STATUS_CHARGING ? BatteryManager.BATTERY_PLUGGED_AC : 0));
    }
}
