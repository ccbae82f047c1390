/*
 * Wraps a fixed byte array as an OkHttp request body sent as application/octet-stream. The
 * declared length and the written bytes come from the same array, so they always agree and the
 * body can be written more than once.
 */
package lorriren.model.api.request;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

public class AbsBinaryRequestBody extends RequestBody {
    private static final MediaType CONTENT_TYPE = MediaType.parse("application/octet-stream");

    private byte[] body;

    protected AbsBinaryRequestBody(byte[] body) {
        this.body = body;
    }

    @Override
    public final MediaType contentType() {
        return CONTENT_TYPE;
    }

    @Override
    public final void writeTo(BufferedSink sink) throws IOException {
        sink.write(body);
    }

    @Override
    public final long contentLength() {
        return body.length;
    }
}
