/*
 * Builds small JPEG files byte by byte in a temporary folder and drives XmpOperator over them. It
 * reads stereo info, JPS data and depth, writes depth back, then reads the file again with a fresh
 * operator. The first test checks that a 150,000-byte depth buffer survives the round trip
 * untouched beside the stereo data and image, and that a second write replaces it. The second
 * checks that XMP attributes outside the refocus set survive a write, and the third that a
 * non-JPEG or missing path fails initialize.
 */
package lorriren.gionee.refocus.xmp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Random;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Depth written into a JPEG by the refocus model comes back out of the file, larger than one
 * header segment, with the stereo data and the image itself left as they were.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class XmpOperatorTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Writes one marker segment: 0xFF, the marker, then a big-endian length that counts its own
     * two bytes plus the payload. For example, the 7-byte JFIF payload gives length 9, written as
     * 0x00 0x09; a payload over 65,533 bytes would not fit the two-byte field.
     */
    private static void segment(ByteArrayOutputStream out, int marker, byte[] data) {
        out.write(0xFF);
        out.write(marker);
        out.write((data.length + 2) >> 8);
        out.write((data.length + 2) & 0xFF);
        out.write(data, 0, data.length);
    }

    /** SOI, a JFIF APP0, an XMP packet with stereo info, a JPS segment, then the image data. */
    private static byte[] dualCameraJpeg(byte[] imageData) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Start-of-image marker 0xFFD8 must come first for the file to parse as a JPEG.
        out.write(0xFF);
        out.write(0xD8);
        segment(out, 0xE0, "JFIF\0\1\1".getBytes(StandardCharsets.US_ASCII));
        // APP1 payload: the XMP namespace identifier, a NUL, then the packet whose MRefocus
        // attributes the stereo reader parses; the test expects the face rect to give one face
        // with right edge 30.
        String xmp = "http://ns.adobe.com/xap/1.0/\0<x:xmpmeta xmlns:x=\"adobe:ns:meta/\"><rdf:RDF><rdf:Description"
                + " MRefocus:JpsWidth=\"2048\" MRefocus:JpsHeight=\"768\" MRefocus:Orientation=\"90\""
                + " MRefocus:TouchCoordX1st=\"10\" MRefocus:FaceRects=\"1,2,30,40\"/></rdf:RDF></x:xmpmeta>";
        segment(out, 0xE1, xmp.getBytes(StandardCharsets.UTF_8));
        ByteArrayOutputStream jps = new ByteArrayOutputStream();
        // The JPS segment (APP15) starts with an 8-byte tag; getJpsDataFromJpgFile is expected to
        // return only what follows it, here 9, 8, 7.
        jps.write("JPSDATA\0".getBytes(StandardCharsets.US_ASCII), 0, 8);
        jps.write(new byte[]{9, 8, 7}, 0, 3);
        segment(out, 0xEF, jps.toByteArray());
        // Image data goes in raw after the headers, with no length field, as entropy-coded data
        // does.
        out.write(imageData, 0, imageData.length);
        return out.toByteArray();
    }

    @Test
    public void depthWrittenToTheFileIsReadBackAndTheRestIsKept() throws Exception {
        // A start-of-scan marker with length 2, three bytes, then end-of-image; these 9 bytes must
        // still end the file after depth is written.
        byte[] image = {(byte) 0xFF, (byte) 0xDA, 0, 2, 1, 2, 3, (byte) 0xFF, (byte) 0xD9};
        File file = tmp.newFile("dual.jpg");
        Files.write(file.toPath(), dualCameraJpeg(image));

        XmpOperator operator = new XmpOperator();
        assertTrue(operator.initialize(file.getPath()));
        XmpOperator.StereoDebugInfo info = operator.getStereoDebugInfoFromFile(file.getPath());
        assertEquals(2048, info.jpsWidth);
        assertEquals(90, info.orientation);
        assertEquals(1, info.faceCount);
        assertEquals(30, info.fdInfoArray.get(0).mFaceRight);
        assertArrayEquals(new byte[]{9, 8, 7}, operator.getJpsDataFromJpgFile(file.getPath()));
        // The built file holds no depth or mask, so both reads give null.
        assertNull(operator.getDepthBufferInfoFromFile(file.getPath()));
        assertNull(operator.getJpsMaskFromJpgFile(file.getPath()));

        XmpOperator.DepthBufferInfo depth = new XmpOperator.DepthBufferInfo();
        // Seeded so the data repeats run to run; 150,000 bytes is more than twice the 65,533-byte
        // segment limit, so the write has to span at least three segments.
        depth.depthData = new byte[150_000];
        new Random(1).nextBytes(depth.depthData);
        depth.depthBufferWidth = 500;
        depth.depthBufferHeight = 300;
        depth.xmpDepthData = new byte[]{5, 5};
        depth.xmpDepthWidth = 2;
        depth.xmpDepthHeight = 1;
        assertTrue(operator.writeDepthBufferToJpg(file.getPath(), depth, true));
        operator.deInitialize();

        // a fresh reader sees the new depth beside the old stereo data
        XmpOperator reader = new XmpOperator();
        // A new operator with no initialize call, so the read depends only on the bytes in the
        // file.
        XmpOperator.DepthBufferInfo read = reader.getDepthBufferInfoFromFile(file.getPath());
        assertArrayEquals(depth.depthData, read.depthData);
        assertEquals(500, read.depthBufferWidth);
        assertEquals(300, read.depthBufferHeight);
        assertArrayEquals(new byte[]{5, 5}, read.xmpDepthData);
        assertEquals(2048, reader.getStereoDebugInfoFromFile(file.getPath()).jpsWidth);
        assertEquals(10, reader.getStereoDebugInfoFromFile(file.getPath()).touchCoordX1st);
        assertArrayEquals(new byte[]{9, 8, 7}, reader.getJpsDataFromJpgFile(file.getPath()));

        byte[] written = Files.readAllBytes(file.toPath());
        assertArrayEquals(image, Arrays.copyOfRange(written, written.length - image.length, written.length));
        // the JFIF segment still comes first
        assertEquals(0xE0, written[3] & 0xFF);

        // writing again replaces the depth instead of adding to it
        depth.depthData = new byte[]{1, 2, 3};
        assertTrue(reader.writeDepthBufferToJpg(file.getPath(), depth, false));
        assertArrayEquals(new byte[]{1, 2, 3}, new XmpOperator().getDepthBufferInfoFromFile(file.getPath()).depthData);
    }

    @Test
    public void writingDepthKeepsTheOtherMetadataOfTheXmpPacket() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(0xFF);
        out.write(0xD8);
        // xmp:CreatorTool lies outside the refocus set, so it is later checked by a plain text
        // search of the file.
        String xmp = "http://ns.adobe.com/xap/1.0/\0<x:xmpmeta xmlns:x=\"adobe:ns:meta/\"><rdf:RDF><rdf:Description"
                + " xmp:CreatorTool=\"GIONEE Camera\" MRefocus:JpsWidth=\"2048\"/></rdf:RDF></x:xmpmeta>";
        segment(out, 0xE1, xmp.getBytes(StandardCharsets.UTF_8));
        // End-of-image follows the XMP segment directly, with no image data between.
        out.write(new byte[]{(byte) 0xFF, (byte) 0xD9}, 0, 2);
        File file = tmp.newFile("tagged.jpg");
        Files.write(file.toPath(), out.toByteArray());

        XmpOperator.DepthBufferInfo depth = new XmpOperator.DepthBufferInfo();
        depth.depthData = new byte[]{1, 2, 3};
        depth.depthBufferWidth = 3;
        // Only width is set; the other size fields stay 0 and the XMP depth stays null.
        assertTrue(new XmpOperator().writeDepthBufferToJpg(file.getPath(), depth, false));

        String written = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        assertTrue(written.contains("xmp:CreatorTool=\"GIONEE Camera\""));
        XmpOperator reader = new XmpOperator();
        assertEquals(2048, reader.getStereoDebugInfoFromFile(file.getPath()).jpsWidth);
        assertEquals(3, reader.getDepthBufferInfoFromFile(file.getPath()).depthBufferWidth);
    }

    @Test
    public void aFileThatIsNoJpegIsRefused() throws Exception {
        File file = tmp.newFile("plain.txt");
        Files.write(file.toPath(), "not a jpeg".getBytes(StandardCharsets.US_ASCII));
        XmpOperator operator = new XmpOperator();
        assertFalse(operator.initialize(file.getPath()));
        // A missing path yields false rather than an exception.
        assertFalse(operator.initialize(new File(tmp.getRoot(), "missing.jpg").getPath()));
    }
}
