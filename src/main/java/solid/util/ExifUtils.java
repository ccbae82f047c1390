/*
 * Reads the EXIF orientation tag of a JPEG and turns it into a rotation through
 * ExifInterface.getRotationForOrientationValue, returning 0 when there is no tag or it cannot be
 * read. One overload takes a file path and the other an already opened stream.
 */
package solid.util;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import solid.exif.ExifInterface;
import solid.exif.ExifTag;

public final class ExifUtils {
    private ExifUtils() {}

    public static int extractRotation(String jpegFilePath) {
        int rotation = 0;
        // Only an existing file whose guessed MIME type is image/jpeg is parsed; anything else
        // keeps rotation at 0.
        if (jpegFilePath != null && new File(jpegFilePath).exists() &&
                "image/jpeg".equals(MimeUtils.guessMimeOfFile(new File(jpegFilePath)))) {
            ExifInterface exif = new ExifInterface();
            try {
                exif.readExif(jpegFilePath);

                ExifTag tag = exif.getTag(ExifInterface.TAG_ORIENTATION);

                if (tag != null) {
                    // The orientation is taken from the tag's first value.
                    int orientation = tag.getValueAsInt(0);
                    rotation = ExifInterface.getRotationForOrientationValue((short) orientation);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        return rotation;
    }

    public static int extractRotation(InputStream inputStream) {
        int rotation = 0;
        if (inputStream != null) {
            ExifInterface exif = new ExifInterface();
            try {
                exif.readExif(inputStream);

                ExifTag tag = exif.getTag(ExifInterface.TAG_ORIENTATION);

                if (tag != null) {
                    int orientation = tag.getValueAsInt(0);
                    rotation = ExifInterface.getRotationForOrientationValue((short) orientation);
                }
            } catch (IOException e) {
                e.printStackTrace();
                // The stream is closed only when reading fails with an IOException; on success it
                // stays open for the caller to close.
                try { inputStream.close(); } catch (IOException e1) {}
            }
        }
        return rotation;
    }
}
