package lorriren.component.folder;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import lorriren.host.HostMediaProvider;
import lorriren.host.Phone;
import solid.util.PathUtils;

/**
 * The phone's folders for the browse tests: real JPEG, PNG, GIF and MP4 files (and files that are
 * not media) written under the device's DCIM folder as the app knows it, served by the media store
 * stand-in.
 */
public final class DeviceFolders {
    private static final byte[] GIF_1X1 = {'G', 'I', 'F', '8', '9', 'a', 1, 0, 1, 0, (byte) 0x80, 0, 0,
            (byte) 0xff, 0, 0, 0, 0, 0, 0x21, (byte) 0xf9, 4, 0, 0, 0, 0, 0, 0x2c, 0, 0, 0, 0, 1, 0, 1, 0, 0,
            2, 2, 0x44, 1, 0, 0x3b};
    /** An MP4 file's opening box; the media store lists it by its name. */
    private static final byte[] MP4_FTYP = {0, 0, 0, 0x18, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0,
            'i', 's', 'o', 'm', 'm', 'p', '4', '1'};

    private DeviceFolders() {
    }

    /** The camera folder (DCIM/Camera), alone and empty under an emptied DCIM. */
    public static File camera() {
        File camera = new File(PathUtils.getDCIMCameraPath());
        File[] folders = camera.getParentFile().listFiles();
        if (folders != null) {
            for (File folder : folders) {
                clean(folder).delete();
            }
        }
        return clean(camera);
    }

    /** A folder beside the camera folder under DCIM, emptied. */
    public static File dcim(String name) {
        return clean(new File(new File(PathUtils.getDCIMCameraPath()).getParentFile(), name));
    }

    /**
     * Mounts the storage, gives the phone its (sticky) battery state and registers the media store
     * over everything under the device's DCIM.
     */
    public static HostMediaProvider serve() {
        Phone.mountStorage(8_000_000_000L);
        org.robolectric.RuntimeEnvironment.getApplication().sendStickyBroadcast(
                new android.content.Intent(android.content.Intent.ACTION_BATTERY_CHANGED)
                        .putExtra(android.os.BatteryManager.EXTRA_STATUS, android.os.BatteryManager.BATTERY_STATUS_DISCHARGING)
                        .putExtra(android.os.BatteryManager.EXTRA_LEVEL, 80)
                        .putExtra(android.os.BatteryManager.EXTRA_SCALE, 100));
        return HostMediaProvider.register(new File(PathUtils.getDCIMCameraPath()).getParentFile());
    }

    /** Writes a file whose content fits its extension (jpg, png, gif, mp4; anything else is text). */
    public static File write(File dir, String name, long modifiedMs) throws IOException {
        File file = new File(dir, name);
        String ext = name.substring(name.lastIndexOf('.') + 1);
        try (OutputStream out = new FileOutputStream(file)) {
            if (ext.equals("jpg") || ext.equals("png")) {
                Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(ext.equals("jpg") ? Color.BLUE : Color.GREEN);
                bitmap.compress(ext.equals("jpg") ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.PNG, 90, out);
            } else if (ext.equals("gif")) {
                out.write(GIF_1X1);
            } else if (ext.equals("mp4")) {
                out.write(MP4_FTYP);
            } else {
                out.write("not an image".getBytes(StandardCharsets.UTF_8));
            }
        }
        file.setLastModified(modifiedMs);
        return file;
    }

    private static File clean(File dir) {
        File[] old = dir.listFiles();
        if (old != null) {
            for (File f : old) {
                f.delete();
            }
        }
        dir.mkdirs();
        return dir;
    }
}
