package lorriren.model.api.response;

public final class NQueryChunkResponse extends NResponse {
    public NQueryChunk data;

    /**
     * id names the chunked upload; gaps are the byte ranges [start, end) the server still lacks.
     */
    public static final class NQueryChunk {
        public long id;
        public long[][] gaps;
    }
}
