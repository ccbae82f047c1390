package lorriren.model.util.chunk;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Splits the missing ranges of a chunked upload into chunks and reads them. A gap is {start, end}:
 * the bytes from start (inclusive) to end (exclusive) that the server still lacks. Gaps are clipped
 * to [0, total).
 */
public final class FileChunks {

    private FileChunks() {
    }

    /**
     * Cuts every gap, in order, into chunks of at most chunkSize bytes.
     */
    public static List<FileChunk> createChunkListFromGaps(long total, long[][] gaps, int chunkSize) {
        List<FileChunk> chunks = new ArrayList<>();
        if (gaps == null) {
            return chunks;
        }
        for (long[] gap : gaps) {
            long start = Math.max(0, gap[0]);
            long end = Math.min(total, gap[1]);
            while (start < end) {
                long length = Math.min(chunkSize, end - start);
                chunks.add(new FileChunk(start, length));
                start += length;
            }
        }
        return chunks;
    }

    /**
     * The bytes the server already holds: total less the bytes of every gap. No gaps means all.
     */
    public static long getUploadedSizeByGaps(long total, long[][] gaps) {
        long missing = 0;
        if (gaps != null) {
            for (long[] gap : gaps) {
                long start = Math.max(0, gap[0]);
                long end = Math.min(total, gap[1]);
                if (end > start) {
                    missing += end - start;
                }
            }
        }
        return total - missing;
    }

    /**
     * Reads the chunk's bytes from the file. Returns null when the file cannot be read; a file
     * shorter than the chunk gives only the bytes it has.
     */
    public static byte[] readChunk(File file, FileChunk chunk) {
        RandomAccessFile raf = null;
        try {
            raf = new RandomAccessFile(file, "r");
            raf.seek(chunk.start);
            byte[] buffer = new byte[(int) chunk.length];
            int read = 0;
            while (read < buffer.length) {
                int n = raf.read(buffer, read, buffer.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return read == buffer.length ? buffer : Arrays.copyOf(buffer, read);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (raf != null) {
                try {
                    raf.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
