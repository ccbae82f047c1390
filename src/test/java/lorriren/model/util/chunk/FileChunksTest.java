/*
 * Checks how FileChunks turns the server's gaps into upload chunks and how it reads a chunk's
 * bytes from the file. Gaps are clipped to the file length and cut into pieces of at most the
 * chunk size; the uploaded size is the file length minus the clipped gaps. Reading returns only
 * the bytes that exist, null for a missing file, and MediaChunkRequestBody refuses to be built
 * without bytes.
 */
package lorriren.model.util.chunk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import lorriren.model.api.request.MediaChunkRequestBody;
import lorriren.model.error.EPClientError;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The chunked upload's split of the server's gaps and the reading of each chunk.
 */
@RunWith(RobolectricTestRunner.class)
public class FileChunksTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void gapsAreClippedToTheFileAndCutIntoChunks() {
        long[][] gaps = {{0, 10}, {20, 40}};
        // Worked example: the gap 0 to 10 in pieces of 4 gives 0+4, 4+4 and 8+2; the gap 20 to 40
        // is clipped to the 30-byte file and gives 20+4, 24+4 and 28+2.
        List<FileChunk> chunks = FileChunks.createChunkListFromGaps(30, gaps, 4);
        long[][] got = new long[chunks.size()][];
        for (int i = 0; i < got.length; i++) {
            got[i] = new long[]{chunks.get(i).start, chunks.get(i).length};
        }
        assertArrayEquals(new long[][]{{0, 4}, {4, 4}, {8, 2}, {20, 4}, {24, 4}, {28, 2}}, got);
        // Uploaded size is 30 − (10 + 10) = 10, since the second gap only counts up to 30.
        assertEquals(10, FileChunks.getUploadedSizeByGaps(30, gaps));

        // no gaps: the server has the whole file
        assertTrue(FileChunks.createChunkListFromGaps(30, null, 4).isEmpty());
        assertEquals(30, FileChunks.getUploadedSizeByGaps(30, null));
        // An empty gap array, like a null one, means all 30 bytes are uploaded.
        assertEquals(30, FileChunks.getUploadedSizeByGaps(30, new long[0][]));
    }

    @Test
    public void chunksAreReadFromTheirOffsetAndAnUnreadableFileFails() throws Exception {
        File file = tmp.newFile("v.mp4");
        Files.write(file.toPath(), new byte[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9});
        // Reads length 3 starting at offset 3.
        assertArrayEquals(new byte[]{3, 4, 5}, FileChunks.readChunk(file, new FileChunk(3, 3)));
        // the file shrank since the gaps were asked for
        assertArrayEquals(new byte[]{8, 9}, FileChunks.readChunk(file, new FileChunk(8, 4)));

        File gone = new File(tmp.getRoot(), "gone.mp4");
        // A file that does not exist gives null rather than an exception.
        assertNull(FileChunks.readChunk(gone, new FileChunk(0, 4)));
        try {
            // The request body constructor throws EPClientError with code 17005 when the chunk
            // cannot be read.
            new MediaChunkRequestBody(gone, new FileChunk(0, 4));
            fail("body built without bytes");
        } catch (EPClientError e) {
            assertEquals(17005, e.getCode());
        }
    }
}
