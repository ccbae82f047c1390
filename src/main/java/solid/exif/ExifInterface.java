package solid.exif;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Reads the EXIF data of an image (JPEG, and the other types the platform reader takes) through
 * android.media.ExifInterface. Tags are named by ids made of the IFD and the EXIF tag number.
 */
public class ExifInterface {
    public static final int TAG_ORIENTATION = defineTag(IfdId.TYPE_IFD_0, (short) 0x0112);

    private static final Map<Integer, String> TAG_NAMES = new HashMap<>();

    static {
        TAG_NAMES.put(TAG_ORIENTATION, android.media.ExifInterface.TAG_ORIENTATION);
    }

    private android.media.ExifInterface exif;

    private static int defineTag(int ifdId, short tagId) {
        return (tagId & 0x0000ffff) | (ifdId << 16);
    }

    /**
     * Reads the EXIF data of the file, replacing what was read before.
     */
    public void readExif(String inFileName) throws IOException {
        if (inFileName == null) {
            throw new IllegalArgumentException("Argument is null");
        }
        exif = new android.media.ExifInterface(inFileName);
    }

    /**
     * Reads the EXIF data from the stream, replacing what was read before. The stream is not
     * closed.
     */
    public void readExif(InputStream inStream) throws IOException {
        if (inStream == null) {
            throw new IllegalArgumentException("Argument is null");
        }
        exif = new android.media.ExifInterface(inStream);
    }

    /**
     * The tag read for tagId, or null when nothing was read or the image has no such tag. (The
     * platform reader gives an image without orientation the value 0, "undefined".)
     */
    public ExifTag getTag(int tagId) {
        String name = TAG_NAMES.get(tagId);
        if (exif == null || name == null) {
            return null;
        }
        String value = exif.getAttribute(name);
        return value == null ? null : new ExifTag(tagId, value);
    }

    /**
     * Clockwise rotation in degrees for an orientation value: 6 gives 90, 3 gives 180, 8 gives 270,
     * any other 0.
     */
    public static int getRotationForOrientationValue(short orientation) {
        switch (orientation) {
            case android.media.ExifInterface.ORIENTATION_ROTATE_90:
                return 90;
            case android.media.ExifInterface.ORIENTATION_ROTATE_180:
                return 180;
            case android.media.ExifInterface.ORIENTATION_ROTATE_270:
                return 270;
            default:
                return 0;
        }
    }
}
