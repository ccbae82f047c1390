/*
 * Keeps one parsed file in filePath and data: load serves that parse again when the same path is
 * asked for, and otherwise parses the whole file into a JpegData, so successive getters on one
 * path read the disk once. A write loads the file, changes the JpegData maps, writes a temp file
 * beside the original and renames it over the original. It then caches the result, or drops the
 * cache if it fails. JpegData.parse splits the header into kept segments, refocus properties and
 * reassembled buffers, and writeTo puts them back before the unchanged image data.
 */
package lorriren.gionee.refocus.xmp;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import solid.util.L;

/**
 * Reads and writes the refocus data a dual-camera JPEG carries in its header segments.
 * <p>
 * Layout: the numbers (stereo debug info, face rectangles, depth buffer sizes) are properties of
 * the refocus namespace in the file's XMP packet (an APP1 segment); the buffers (JPS stereo image,
 * its mask, the depth buffer, the XMP depth buffer, the clear image) are APP15 segments, each
 * starting with an 8-byte tag naming its buffer, a buffer longer than one segment being split over
 * consecutive segments of the same tag.
 */
public class XmpOperator {
    private static final String TAG = "EPG_XmpOperator";

    /**
     * Second byte of the start-of-image marker, 0xFF 0xD8.
     */
    private static final int SOI = 0xD8;
    private static final int APP1 = 0xE1;
    private static final int APP15 = 0xEF;
    /**
     * The 16-bit length field counts its own two bytes, so a segment carries at most 65533 data
     * bytes.
     */
    private static final int MAX_SEGMENT_DATA = 0xFFFF - 2;

    /**
     * The zero-terminated identifier that opens an XMP packet inside an APP1 segment.
     */
    private static final byte[] XMP_HEADER = "http://ns.adobe.com/xap/1.0/\0".getBytes(StandardCharsets.US_ASCII);
    private static final String NS_PREFIX = "MRefocus";
    private static final String NS_URI = "http://ns.lorriren.com/refocus/1.0/";
    /**
     * Matches one attribute with the refocus prefix: MRefocus:JpsWidth="1024" gives group 1
     * JpsWidth and group 2 1024. A value holding a double quote does not match.
     */
    private static final Pattern PROPERTY = Pattern.compile(NS_PREFIX + ":(\\w+)=\"([^\"]*)\"");

    /**
     * Each tag is seven letters plus a zero byte, the 8 bytes that open every APP15 segment of its
     * buffer.
     */
    static final String TAG_JPS = "JPSDATA\0";
    static final String TAG_MASK = "JPSMASK\0";
    static final String TAG_DEPTH = "DEPTHBF\0";
    static final String TAG_XMP_DEPTH = "XMPDEPT\0";
    static final String TAG_CLEAR_IMAGE = "CLRIMAG\0";

    /**
     * The path and parse of the last file loaded or written successfully; both are set and cleared
     * together.
     */
    private String filePath;
    private JpegData data;

    /**
     * One face rectangle from the FaceRects property, in the numbers stored in the file; toString
     * prints it as (left,top,right,bottom).
     */
    public static class FaceDetectionInfo {
        public int mFaceLeft;
        public int mFaceTop;
        public int mFaceRight;
        public int mFaceBottom;

        @Override
        public String toString() {
            return "(" + mFaceLeft + "," + mFaceTop + "," + mFaceRight + "," + mFaceBottom + ")";
        }
    }

    public static class StereoDebugInfo {
        public int jpsWidth;
        public int jpsHeight;
        public int maskWidth;
        public int maskHeight;
        public int posX;
        public int posY;
        public int viewWidth;
        public int viewHeight;
        public int orientation;
        public int depthRotation;
        public int mainCamPos;
        public int touchCoordX1st;
        public int touchCoordY1st;
        public int faceCount;
        /**
         * Faces in the order FaceRects lists them; getStereoDebugInfoFromFile sets faceCount to
         * this list's size.
         */
        public List<FaceDetectionInfo> fdInfoArray = new ArrayList<>();

        @Override
        public String toString() {
            return "StereoDebugInfo{jps=" + jpsWidth + "x" + jpsHeight
                    + ", mask=" + maskWidth + "x" + maskHeight
                    + ", pos=" + posX + "," + posY
                    + ", view=" + viewWidth + "x" + viewHeight
                    + ", orientation=" + orientation
                    + ", depthRotation=" + depthRotation
                    + ", mainCamPos=" + mainCamPos
                    + ", touch=" + touchCoordX1st + "," + touchCoordY1st
                    + ", faces=" + faceCount + " " + fdInfoArray + "}";
        }
    }

    /**
     * The byte arrays are the joined APP15 segments of their buffers, without tags; the sizes come
     * from properties and are 0 when absent.
     */
    public static class DepthBufferInfo {
        public byte[] depthData;
        public int depthBufferWidth;
        public int depthBufferHeight;
        public byte[] xmpDepthData;
        public int xmpDepthWidth;
        public int xmpDepthHeight;
        public int metaBufferWidth;
        public int metaBufferHeight;
    }

    /**
     * Reads the file's header segments. False when it cannot be read or is no JPEG.
     */
    public boolean initialize(String filePath) {
        // A successful load also caches the parse, so later getters with the same path do not
        // reread the file.
        return load(filePath) != null;
    }

    public void deInitialize() {
        filePath = null;
        // With the cache empty, the next call parses from disk again.
        data = null;
    }

    /**
     * The stereo parameters of the file; every field is 0 for a property the file lacks. Null only
     * when the file cannot be read.
     */
    public StereoDebugInfo getStereoDebugInfoFromFile(String filePath) {
        JpegData jpeg = load(filePath);
        if (jpeg == null) {
            return null;
        }
        StereoDebugInfo info = new StereoDebugInfo();
        info.jpsWidth = jpeg.intProperty("JpsWidth");
        info.jpsHeight = jpeg.intProperty("JpsHeight");
        info.maskWidth = jpeg.intProperty("MaskWidth");
        info.maskHeight = jpeg.intProperty("MaskHeight");
        info.posX = jpeg.intProperty("PosX");
        info.posY = jpeg.intProperty("PosY");
        info.viewWidth = jpeg.intProperty("ViewWidth");
        info.viewHeight = jpeg.intProperty("ViewHeight");
        info.orientation = jpeg.intProperty("Orientation");
        info.depthRotation = jpeg.intProperty("DepthRotation");
        info.mainCamPos = jpeg.intProperty("MainCamPos");
        info.touchCoordX1st = jpeg.intProperty("TouchCoordX1st");
        info.touchCoordY1st = jpeg.intProperty("TouchCoordY1st");
        // FaceRects holds rectangles separated by ";", each as four comma-separated ints:
        // "10,20,110,140;300,40,380,120" gives two faces. A part without exactly four numbers is
        // skipped, and an unparsable number reads as 0.
        String faces = jpeg.properties.get("FaceRects");
        if (faces != null && !faces.isEmpty()) {
            for (String face : faces.split(";")) {
                String[] v = face.split(",");
                if (v.length == 4) {
                    FaceDetectionInfo fd = new FaceDetectionInfo();
                    fd.mFaceLeft = parseInt(v[0]);
                    fd.mFaceTop = parseInt(v[1]);
                    fd.mFaceRight = parseInt(v[2]);
                    fd.mFaceBottom = parseInt(v[3]);
                    info.fdInfoArray.add(fd);
                }
            }
        }
        info.faceCount = info.fdInfoArray.size();
        return info;
    }

    /**
     * Null when the file holds no depth buffer.
     */
    public DepthBufferInfo getDepthBufferInfoFromFile(String filePath) {
        JpegData jpeg = load(filePath);
        // Only the depth buffer is required; a file without XMP depth segments leaves xmpDepthData
        // null.
        if (jpeg == null || jpeg.buffer(TAG_DEPTH) == null) {
            return null;
        }
        DepthBufferInfo info = new DepthBufferInfo();
        info.depthData = jpeg.buffer(TAG_DEPTH);
        info.depthBufferWidth = jpeg.intProperty("DepthBufferWidth");
        info.depthBufferHeight = jpeg.intProperty("DepthBufferHeight");
        info.xmpDepthData = jpeg.buffer(TAG_XMP_DEPTH);
        info.xmpDepthWidth = jpeg.intProperty("XmpDepthWidth");
        info.xmpDepthHeight = jpeg.intProperty("XmpDepthHeight");
        info.metaBufferWidth = jpeg.intProperty("MetaBufferWidth");
        info.metaBufferHeight = jpeg.intProperty("MetaBufferHeight");
        return info;
    }

    public byte[] getJpsDataFromJpgFile(String filePath) {
        JpegData jpeg = load(filePath);
        // Null both when the file cannot be read and when it has no JPS segments.
        return jpeg == null ? null : jpeg.buffer(TAG_JPS);
    }

    public byte[] getJpsMaskFromJpgFile(String filePath) {
        JpegData jpeg = load(filePath);
        return jpeg == null ? null : jpeg.buffer(TAG_MASK);
    }

    /**
     * The all-in-focus image stored with the file, or null (the file's own image is then the one
     * to use).
     */
    public byte[] getClearImage(String filePath) {
        JpegData jpeg = load(filePath);
        return jpeg == null ? null : jpeg.buffer(TAG_CLEAR_IMAGE);
    }

    /**
     * Stores the depth buffer and its sizes in the file, replacing any depth stored before; with
     * writeXmpDepth the XMP depth buffer is stored as well. Everything else in the file is kept.
     */
    public boolean writeDepthBufferToJpg(String filePath, DepthBufferInfo info, boolean writeXmpDepth) {
        JpegData jpeg = load(filePath);
        if (jpeg == null || info == null || info.depthData == null) {
            return false;
        }
        // These puts change the cached JpegData itself, because load returned it. That is why a
        // failed write below drops the cache, so later reads parse the file on disk again.
        jpeg.buffers.put(TAG_DEPTH, info.depthData);
        jpeg.properties.put("DepthBufferWidth", String.valueOf(info.depthBufferWidth));
        jpeg.properties.put("DepthBufferHeight", String.valueOf(info.depthBufferHeight));
        jpeg.properties.put("MetaBufferWidth", String.valueOf(info.metaBufferWidth));
        jpeg.properties.put("MetaBufferHeight", String.valueOf(info.metaBufferHeight));
        // Without writeXmpDepth, or without xmpDepthData, an XMP depth buffer already in the file
        // keeps its bytes and sizes.
        if (writeXmpDepth && info.xmpDepthData != null) {
            jpeg.buffers.put(TAG_XMP_DEPTH, info.xmpDepthData);
            jpeg.properties.put("XmpDepthWidth", String.valueOf(info.xmpDepthWidth));
            jpeg.properties.put("XmpDepthHeight", String.valueOf(info.xmpDepthHeight));
        }
        File file = new File(filePath);
        // The new content goes to a sibling temp file first, so the original is replaced only
        // after the whole new file has been written.
        File tmp = new File(filePath + ".tmp");
        try (OutputStream out = new FileOutputStream(tmp)) {
            jpeg.writeTo(out);
        } catch (IOException e) {
            L.e(TAG, "write depth failed: " + e);
            tmp.delete();
            this.data = null;
            return false;
        }
        if (!tmp.renameTo(file)) {
            tmp.delete();
            this.data = null;
            return false;
        }
        // The cache now matches the file just written.
        this.filePath = filePath;
        this.data = jpeg;
        return true;
    }

    private JpegData load(String filePath) {
        if (filePath == null) {
            return null;
        }
        // On a cache hit the file is not reread, so later changes made to it on disk are not
        // picked up.
        if (filePath.equals(this.filePath) && data != null) {
            return data;
        }
        try {
            JpegData jpeg = JpegData.parse(readFile(filePath));
            // A file that is no JPEG returns null and leaves the cache of the previous path in
            // place.
            if (jpeg != null) {
                this.filePath = filePath;
                this.data = jpeg;
            }
            return jpeg;
        } catch (IOException e) {
            L.e(TAG, "cannot read " + filePath + ": " + e);
            return null;
        }
    }

    private static byte[] readFile(String filePath) throws IOException {
        try (InputStream in = new FileInputStream(filePath)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // The whole file is read into memory, image data included, because parse keeps the
            // rest of the file for writing back.
            byte[] buffer = new byte[64 * 1024];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    private static int parseInt(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            // An unparsable value reads as 0, the same as an absent property.
            return 0;
        }
    }

    /**
     * A JPEG split into its header segments (those before the first non-APP segment), the
     * refocus properties and buffers taken out of them, and the rest of the file.
     */
    static final class JpegData {
        /**
         * Header segments that are not taken apart, such as other APP segments or XMP packets
         * without refocus properties. Each is stored whole, with marker and length, so writeTo
         * copies it back byte for byte.
         */
        final List<byte[]> otherHeaderSegments = new ArrayList<>();
        /**
         * Insertion order is kept, so properties are written back in the order they were read,
         * with new ones last.
         */
        final Map<String, String> properties = new LinkedHashMap<>();
        final Map<String, byte[]> buffers = new LinkedHashMap<>();
        /**
         * Everything from the first non-APP marker on, copied back unchanged by writeTo.
         */
        byte[] rest;
        /**
         * Text of the XMP packet that held refocus properties, kept so writeTo can edit it rather
         * than replace it; if several do, the last one read is kept.
         */
        String xmpPacket;

        int intProperty(String name) {
            String value = properties.get(name);
            return value == null ? 0 : parseInt(value);
        }

        byte[] buffer(String tag) {
            return buffers.get(tag);
        }

        static JpegData parse(byte[] file) {
            // The file needs the 2-byte start marker and at least two more bytes; otherwise it is
            // no JPEG.
            if (file.length < 4 || (file[0] & 0xFF) != 0xFF || (file[1] & 0xFF) != SOI) {
                return null;
            }
            JpegData jpeg = new JpegData();
            Map<String, ByteArrayOutputStream> chunks = new LinkedHashMap<>();
            int pos = 2;
            // Parsing stops at a byte other than 0xFF, at fewer than 4 bytes left, or at the first
            // marker outside APP0 to APP15; everything from that point on becomes rest.
            while (pos + 4 <= file.length && (file[pos] & 0xFF) == 0xFF) {
                int marker = file[pos + 1] & 0xFF;
                if (marker < 0xE0 || marker > APP15) {
                    break;
                }
                // A big-endian length that counts itself: bytes 0x00 0x10 give 16, which means 14
                // data bytes and a segment ending at pos + 18.
                int length = ((file[pos + 2] & 0xFF) << 8) | (file[pos + 3] & 0xFF);
                // A length that is impossible or runs past the end fails the whole parse, so a
                // damaged file is never written back.
                if (length < 2 || pos + 2 + length > file.length) {
                    return null;
                }
                int dataStart = pos + 4;
                int dataEnd = pos + 2 + length;
                // An XMP packet with at least one refocus property is taken apart; any other
                // packet is kept whole.
                if (marker == APP1 && startsWith(file, dataStart, dataEnd, XMP_HEADER)) {
                    String xmp = new String(file, dataStart + XMP_HEADER.length,
                            dataEnd - dataStart - XMP_HEADER.length, StandardCharsets.UTF_8);
                    Matcher m = PROPERTY.matcher(xmp);
                    boolean ours = false;
                    while (m.find()) {
                        jpeg.properties.put(m.group(1), m.group(2));
                        ours = true;
                    }
                    if (!ours) {
                        jpeg.otherHeaderSegments.add(copy(file, pos, dataEnd));
                    } else {
                        jpeg.xmpPacket = xmp;
                    }
                } else if (marker == APP15 && dataEnd - dataStart >= 8) {
                    String tag = new String(file, dataStart, 8, StandardCharsets.US_ASCII);
                    // Segments with the same tag are appended in file order, which rejoins a split
                    // buffer: a 100000-byte buffer written as chunks of 65525 and 34475 bytes
                    // reads back whole.
                    ByteArrayOutputStream chunk = chunks.get(tag);
                    if (chunk == null) {
                        chunk = new ByteArrayOutputStream();
                        chunks.put(tag, chunk);
                    }
                    chunk.write(file, dataStart + 8, dataEnd - dataStart - 8);
                } else {
                    jpeg.otherHeaderSegments.add(copy(file, pos, dataEnd));
                }
                pos = dataEnd;
            }
            for (Map.Entry<String, ByteArrayOutputStream> chunk : chunks.entrySet()) {
                jpeg.buffers.put(chunk.getKey(), chunk.getValue().toByteArray());
            }
            // rest starts where the segment loop stopped.
            jpeg.rest = copy(file, pos, file.length);
            return jpeg;
        }

        void writeTo(OutputStream out) throws IOException {
            // Output order is SOI, kept segments, one XMP packet, then buffers, then rest. Refocus
            // segments therefore follow the other header segments, wherever they sat in the file
            // before.
            out.write(0xFF);
            out.write(SOI);
            for (byte[] segment : otherHeaderSegments) {
                out.write(segment);
            }
            // With no refocus properties, no XMP segment is written.
            if (!properties.isEmpty()) {
                StringBuilder xmp = new StringBuilder()
                        .append("<x:xmpmeta xmlns:x=\"adobe:ns:meta/\">")
                        .append("<rdf:RDF xmlns:rdf=\"http://www.w3.org/1999/02/22-rdf-syntax-ns#\">")
                        .append("<rdf:Description rdf:about=\"\" xmlns:").append(NS_PREFIX)
                        .append("=\"").append(NS_URI).append("\"");
                for (Map.Entry<String, String> p : properties.entrySet()) {
                    xmp.append(' ').append(NS_PREFIX).append(':').append(p.getKey())
                            .append("=\"").append(p.getValue()).append('"');
                }
                xmp.append("/></rdf:RDF></x:xmpmeta>");
                // When a packet was read, mergeXmp edits that packet and the text built above goes
                // unused; the built text is written only for a file that had no refocus packet.
                byte[] text = (xmpPacket != null ? mergeXmp() : xmp.toString()).getBytes(StandardCharsets.UTF_8);
                byte[] payload = new byte[XMP_HEADER.length + text.length];
                System.arraycopy(XMP_HEADER, 0, payload, 0, XMP_HEADER.length);
                System.arraycopy(text, 0, payload, XMP_HEADER.length, text.length);
                writeSegment(out, APP1, payload, 0, payload.length);
            }
            for (Map.Entry<String, byte[]> buffer : buffers.entrySet()) {
                byte[] tag = buffer.getKey().getBytes(StandardCharsets.US_ASCII);
                byte[] value = buffer.getValue();
                // Each APP15 segment carries the 8-byte tag and at most 65525 buffer bytes.
                int chunkSize = MAX_SEGMENT_DATA - tag.length;
                int offset = 0;
                // The do-while writes one segment even for an empty buffer, so the tag survives a
                // round trip as an empty array.
                do {
                    int n = Math.min(chunkSize, value.length - offset);
                    byte[] payload = new byte[tag.length + n];
                    System.arraycopy(tag, 0, payload, 0, tag.length);
                    System.arraycopy(value, offset, payload, tag.length, n);
                    writeSegment(out, APP15, payload, 0, payload.length);
                    offset += n;
                } while (offset < value.length);
            }
            out.write(rest);
        }

        /**
         * Each refocus attribute already in the packet gets its current value, and properties the
         * packet lacks are inserted just before its first one. For example, JpsWidth="1" with
         * properties JpsWidth=2 and DepthBufferWidth=64 becomes DepthBufferWidth="64"
         * JpsWidth="2". xmpPacket is set only when it held a match, so the inserted properties
         * always find a place.
         */
        private String mergeXmp() {
            Map<String, String> missing = new LinkedHashMap<>(properties);
            Matcher m = PROPERTY.matcher(xmpPacket);
            while (m.find()) {
                missing.remove(m.group(1));
            }
            StringBuilder added = new StringBuilder();
            for (Map.Entry<String, String> p : missing.entrySet()) {
                added.append(NS_PREFIX).append(':').append(p.getKey())
                        .append("=\"").append(p.getValue()).append("\" ");
            }
            // Second pass over the same packet; the first pass only collected the names already
            // present.
            m.reset();
            StringBuffer out = new StringBuffer();
            boolean first = true;
            while (m.find()) {
                String value = properties.get(m.group(1));
                String replacement = NS_PREFIX + ":" + m.group(1) + "=\""
                        + (value != null ? value : m.group(2)) + "\"";
                // quoteReplacement keeps any $ or backslash in the values literal.
                m.appendReplacement(out, Matcher.quoteReplacement((first ? added.toString() : "") + replacement));
                first = false;
            }
            m.appendTail(out);
            return out.toString();
        }

        private static void writeSegment(OutputStream out, int marker, byte[] data, int offset, int length)
                throws IOException {
            // The length field counts itself: 100 data bytes are written as length 102, the bytes
            // 0x00 0x66.
            int segmentLength = length + 2;
            out.write(0xFF);
            out.write(marker);
            out.write(segmentLength >> 8);
            out.write(segmentLength & 0xFF);
            out.write(data, offset, length);
        }

        private static boolean startsWith(byte[] file, int start, int end, byte[] prefix) {
            // A range shorter than the prefix cannot start with it.
            if (end - start < prefix.length) {
                return false;
            }
            for (int i = 0; i < prefix.length; i++) {
                if (file[start + i] != prefix[i]) {
                    return false;
                }
            }
            return true;
        }

        private static byte[] copy(byte[] file, int from, int to) {
            // Copies the half-open range from..to; to equal to from gives an empty array.
            byte[] out = new byte[to - from];
            System.arraycopy(file, from, out, 0, out.length);
            return out;
        }
    }
}
