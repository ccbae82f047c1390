/*
 * Builds multipart bodies and writes them to an okio Buffer, then checks the raw text against the
 * form-data layout. Every write also checks that contentLength, known before writing, equals the
 * bytes actually written. One test checks the order of parts, repeated names and file parts with
 * filename and type; the other checks the avatar body with a null file.
 */
package lorriren.model.api.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import okio.Buffer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The multipart bodies the uploads send: parts in the order added, repeated names, file parts with
 * their own type and file name, and a body with no part at all.
 */
@RunWith(RobolectricTestRunner.class)
public class MultipartRequestBodyTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Asserting that contentLength equals the buffer size makes every test also check that the
     * length is computed correctly before the body is sent.
     */
    private static String write(AbsMultipartRequestBody body) throws Exception {
        Buffer buffer = new Buffer();
        body.writeTo(buffer);
        assertEquals(buffer.size(), body.contentLength());
        return buffer.readUtf8();
    }

    @Test
    public void partsAreWrittenInOrderWithRepeatedNamesAndFiles() throws Exception {
        File file = tmp.newFile("IMG_1.jpg");
        Files.write(file.toPath(), "JPEGDATA".getBytes(StandardCharsets.UTF_8));
        // An empty anonymous subclass gives a body with only the base class's part handling.
        AbsMultipartRequestBody body = new AbsMultipartRequestBody() {
        };
        body.addPart("md5", "abc");
        body.addPart("tag_id", "1");
        body.addPart("tag_id", "3");
        body.addPart("media", "image/jpeg", file);
        // a part added by a caller after the factory built the body, as the guest CV call does
        body.addPart("collect_tag_info", "1");

        String type = body.contentType().toString();
        assertTrue(type, type.startsWith("multipart/form-data; boundary="));
        // The boundary is everything after the first '=' in the content type.
        String boundary = type.substring(type.indexOf('=') + 1);
        String text = write(body);

        // Each pattern covers a whole part, with its per-part Content-Length and trailing CRLF;
        // md5 must be above 0 because a boundary line comes before it.
        int md5 = text.indexOf("name=\"md5\"\r\nContent-Length: 3\r\n\r\nabc\r\n");
        int tag1 = text.indexOf("name=\"tag_id\"\r\nContent-Length: 1\r\n\r\n1\r\n");
        int tag3 = text.indexOf("name=\"tag_id\"\r\nContent-Length: 1\r\n\r\n3\r\n");
        int media = text.indexOf("name=\"media\"; filename=\"IMG_1.jpg\"\r\nContent-Type: image/jpeg\r\n"
                + "Content-Length: 8\r\n\r\nJPEGDATA\r\n");
        int collect = text.indexOf("name=\"collect_tag_info\"");
        // The strictly increasing indexes prove the parts were written in the order they were
        // added, with both tag_id values kept.
        assertTrue(text, md5 > 0 && md5 < tag1 && tag1 < tag3 && tag3 < media && media < collect);
        // The body must end with the closing delimiter, the boundary followed by "--" and CRLF.
        assertTrue(text, text.endsWith("--" + boundary + "--\r\n"));
    }

    @Test
    public void avatarBodyWithoutFileIsAnEmptyMultipart() throws Exception {
        // With a null file no part is added, and the body is only the closing delimiter.
        AvatarMultipartRequestBody body = new AvatarMultipartRequestBody(null);
        String type = body.contentType().toString();
        String boundary = type.substring(type.indexOf("boundary=") + "boundary=".length());
        assertEquals("--" + boundary + "--\r\n", write(body));
    }
}
