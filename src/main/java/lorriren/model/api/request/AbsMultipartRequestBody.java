package lorriren.model.api.request;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import okio.BufferedSink;

/**
 * A multipart/form-data body whose parts are added one by one, in order, after construction. The
 * body is assembled with one boundary when it is first measured or written; parts added after that
 * are not sent.
 */
public abstract class AbsMultipartRequestBody extends RequestBody {
    private final String boundary = UUID.randomUUID().toString();
    private final MultipartBody.Builder builder = new MultipartBody.Builder(boundary).setType(MultipartBody.FORM);
    private int partCount;
    private RequestBody body;

    protected AbsMultipartRequestBody() {
    }

    /**
     * Adds a text part; a name may be added more than once.
     */
    public void addPart(String name, String value) {
        builder.addFormDataPart(name, value);
        partCount++;
    }

    /**
     * Adds the file as a part of the given type, under its own file name.
     */
    public void addPart(String name, String contentType, File file) {
        builder.addFormDataPart(name, file.getName(), RequestBody.create(MediaType.parse(contentType), file));
        partCount++;
    }

    /**
     * With no part at all the body is just the closing boundary, since the builder refuses to
     * build an empty multipart.
     */
    private synchronized RequestBody body() {
        if (body == null) {
            if (partCount > 0) {
                body = builder.build();
            } else {
                body = RequestBody.create(MediaType.parse(MultipartBody.FORM + "; boundary=" + boundary),
                        ("--" + boundary + "--\r\n").getBytes(Charset.forName("UTF-8")));
            }
        }
        return body;
    }

    @Override
    public MediaType contentType() {
        return body().contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return body().contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        body().writeTo(sink);
    }
}
