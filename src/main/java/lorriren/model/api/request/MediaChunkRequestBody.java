/*
 * Reads one chunk of a file, as described by a FileChunk, into memory at construction and sends it
 * as a binary octet-stream body.
 */
package lorriren.model.api.request;

import lorriren.model.error.EPClientError;
import lorriren.model.util.chunk.FileChunk;
import lorriren.model.util.chunk.FileChunks;

import java.io.File;

public final class MediaChunkRequestBody extends AbsBinaryRequestBody {

    public MediaChunkRequestBody(File file, FileChunk fileChunk) {
        super(createByteArray(file, fileChunk));
    }

    private static byte[] createByteArray(File file, FileChunk fileChunk) {
        byte[] chunk = FileChunks.readChunk(file, fileChunk);
        // A null or empty read throws client error 17005 rather than building an empty chunk body.
        if (chunk == null || chunk.length == 0) {
            throw EPClientError.of(17005, "read file failed");
        }

        return chunk;
    }
}
