/*
 * Checks the EXIF reader in solid.exif and ExifUtils.extractRotation against JPEGs built byte by
 * byte in memory. jpegWithOrientation wraps a TIFF block with one entry in an APP1 segment between
 * the start and end markers. write stores such bytes in a temporary file, so the path reader is
 * tested as well as the stream reader. Orientation values map to rotations in degrees; missing,
 * empty or unmapped input gives 0.
 */
package solid.exif;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import solid.util.ExifUtils;

@RunWith(RobolectricTestRunner.class)
public class ExifReadTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * A JPEG holding only an EXIF segment whose IFD0 has one Orientation entry.
     */
    private static byte[] jpegWithOrientation(int orientation) {
        ByteArrayOutputStream tiff = new ByteArrayOutputStream();
        int[] bytes = {
                'M', 'M', 0x00, 0x2a, 0x00, 0x00, 0x00, 0x08, // big-endian header, IFD0 at 8
                0x00, 0x01,                                   // one entry
                0x01, 0x12, 0x00, 0x03, 0x00, 0x00, 0x00, 0x01, // Orientation, SHORT, count 1
                0x00, orientation, 0x00, 0x00,                // value
                0x00, 0x00, 0x00, 0x00,                       // no next IFD
        };
        for (int b : bytes) {
            tiff.write(b);
        }
        byte[] exif = tiff.toByteArray();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(0xff);
        out.write(0xd8);
        out.write(0xff);
        out.write(0xe1);
        // The segment length counts its own two length bytes, the six-byte Exif identifier and the
        // TIFF block, but not the marker: 2 + 6 + 26 = 34. It is then written high byte first.
        int length = 2 + 6 + exif.length;
        out.write(length >> 8);
        out.write(length & 0xff);
        out.write('E');
        out.write('x');
        out.write('i');
        out.write('f');
        out.write(0);
        out.write(0);
        out.write(exif, 0, exif.length);
        out.write(0xff);
        out.write(0xd9);
        return out.toByteArray();
    }

    private File write(byte[] data) throws IOException {
        File file = folder.newFile("exif.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        }
        return file;
    }

    @Test
    public void orientationTagIsReadFromFileAndStream() throws IOException {
        byte[] jpeg = jpegWithOrientation(6);
        ExifInterface exif = new ExifInterface();
        exif.readExif(new ByteArrayInputStream(jpeg));
        assertEquals(6, exif.getTag(ExifInterface.TAG_ORIENTATION).getValueAsInt(0));

        // Both extractRotation overloads read the orientation tag: 6 gives 90 degrees from the
        // file, and 3 gives 180 from the stream.
        assertEquals(90, ExifUtils.extractRotation(write(jpeg).getPath()));
        assertEquals(180, ExifUtils.extractRotation(new ByteArrayInputStream(jpegWithOrientation(3))));
    }

    @Test
    public void missingTagsAndUnknownOrientationsGiveNoRotation() throws IOException {
        ExifInterface exif = new ExifInterface();
        // A new reader holds no tags before readExif is called.
        assertNull(exif.getTag(ExifInterface.TAG_ORIENTATION));
        // A JPEG with only start and end markers has no EXIF, so the tag may be absent; a null tag
        // is counted as 0.
        exif.readExif(new ByteArrayInputStream(new byte[]{(byte) 0xff, (byte) 0xd8, (byte) 0xff, (byte) 0xd9}));
        ExifTag none = exif.getTag(ExifInterface.TAG_ORIENTATION);
        assertEquals(0, none == null ? 0 : none.getValueAsInt(0));

        assertEquals(270, ExifInterface.getRotationForOrientationValue((short) 8));
        // 8 maps to 270, while 2 has no rotation and gives 0.
        assertEquals(0, ExifInterface.getRotationForOrientationValue((short) 2));
        // An empty file gives 0 rather than an exception.
        assertEquals(0, ExifUtils.extractRotation(folder.newFile("empty.jpg").getPath()));
    }
}
