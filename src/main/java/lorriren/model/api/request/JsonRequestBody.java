/*
 * Serializes a JSON object or array once, at construction, into bytes that OkHttp sends as
 * application/json. The zip flag chooses between gzip-compressed UTF-8 and plain UTF-8. The same
 * cached array serves both writeTo and contentLength, so the advertised length always matches what
 * is written. Subclasses pass their built JSON through the protected constructors, while callers
 * holding a plain JSONObject use the two factories.
 */
package lorriren.model.api.request;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.zip.GZIPOutputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

import org.json.JSONArray;
import org.json.JSONObject;

import solid.util.IOUtils;

public class JsonRequestBody extends RequestBody {
    private static final MediaType CONTENT_TYPE = MediaType.parse("application/json");

    private byte[] body;

    /**
     * Factory for a plain UTF-8 body. createZipBody below is its gzip counterpart, and both accept
     * only a JSONObject.
     */
    public static JsonRequestBody createUnzipBody(JSONObject jsonObject) {
        return new JsonRequestBody(jsonObject, false);
    }

    public static JsonRequestBody createZipBody(JSONObject jsonObject) {
        return new JsonRequestBody(jsonObject, true);
    }

    /**
     * Serialization happens here, so later changes to the JSONObject do not affect the bytes that
     * are sent.
     */
    protected JsonRequestBody(JSONObject body, boolean zip) {
        try {
            if (zip) {
                this.body = compress(body.toString());
            } else {
                this.body = body.toString().getBytes("UTF-8");
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    protected JsonRequestBody(JSONArray body, boolean zip) {
        try {
            if (zip) {
                this.body = compress(body.toString());
            } else {
                this.body = body.toString().getBytes("UTF-8");
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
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

    // Gzips the UTF-8 bytes of the string; returns null on failure.
    private static byte[] compress(String str) {
        ByteArrayOutputStream out = null;
        GZIPOutputStream gout = null;
        byte[] returnBytes = null;
        try {
            byte[] bytes = str.getBytes("UTF-8");
            out = new ByteArrayOutputStream();
            gout = new GZIPOutputStream(out);
            gout.write(bytes);
            // Closing the gzip stream writes its remaining compressed data and trailer, so
            // toByteArray must run after it to capture a complete stream.
            gout.close();
            returnBytes = out.toByteArray();

        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            // Only the byte stream is closed here. On the success path the gzip stream was already
            // closed above.
            IOUtils.close(out);
        }

        return returnBytes;
    }
}
