package lorriren.model.util.chunk;

/**
 * A byte range of a file: length bytes from offset start.
 */
public final class FileChunk {
    public final long start;
    public final long length;

    public FileChunk(long start, long length) {
        this.start = start;
        this.length = length;
    }

    @Override
    public String toString() {
        return "FileChunk{start=" + start + ", length=" + length + "}";
    }
}
