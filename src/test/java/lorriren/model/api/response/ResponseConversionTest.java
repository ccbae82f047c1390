/*
 * Parses hand-written JSON bodies with Jsons.parse into the response classes, checking that
 * snake_case keys fill the camelCase fields and that the conversions into model data work, such as
 * toCloudMedia, toItem and the pagination helper. Error bodies are wrapped in retrofit error
 * Responses and passed to EPError.fromResponse, which gives an EPServerError carrying both the API
 * code and the HTTP status. A non-JSON body falls back to code 20000, and a client-side no-network
 * error is checked for its network flag.
 */
package lorriren.model.api.response;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import lorriren.model.data.CloudMedia;
import lorriren.model.data.Media;
import lorriren.model.data.Pagination;
import lorriren.model.error.EPClientError;
import lorriren.model.error.EPError;
import lorriren.model.error.EPServerError;
import lorriren.model.util.Jsons;
import lorriren.model.util.NHelper;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Response;

/**
 * Response bodies as the app's Gson reads them (snake_case keys) and their turn into model data;
 * error bodies as RetrofitHelper turns them into errors.
 */
@RunWith(RobolectricTestRunner.class)
public class ResponseConversionTest {

    @Test
    public void mediaJsonBecomesCloudMedia() {
        String json = "{\"code\":0,\"data\":{\"id\":42,\"md5\":\"abc\",\"format\":\"jpeg\",\"size\":2048,"
                + "\"generated_at\":\"2016-03-15T18:15:00.000+08:00\",\"created_at\":\"2016-03-15T10:15:00Z\","
                + "\"taken\":\"\",\"source_path\":\"android://sdcard/DCIM/a.jpg\",\"location\":{\"city\":\"X\"},"
                + "\"tags\":[1,3],\"secret\":true,\"duplicate_id\":9,\"duplicate_ignore\":true,\"quality_score\":70,"
                + "\"status\":204,\"extra\":\"r=1\"}}";
        NMediaResponse response = Jsons.parse(json, NMediaResponse.class);

        // The raw status field is kept on the response data.
        assertEquals(204, response.data.status);
        CloudMedia m = response.data.toCloudMedia();
        assertEquals(42, m.id);
        assertEquals("abc", m.md5);
        // The format string "jpeg" is turned back into FORMAT_JPG through the format string of the
        // converted media.
        assertEquals(Media.FORMAT_JPG, Media.getFormatByString(m.getFormatString()));
        // 18:15 at +08:00 and 10:15 Z are the same instant, 1458036900000 ms, so both timestamps
        // match.
        assertEquals(1458036900000L, m.generatedAt);
        assertEquals(1458036900000L, m.createdAt);
        // An empty "taken" string becomes 0.
        assertEquals(0L, m.takenAt);
        // The location object is kept as its raw JSON text, not parsed into fields.
        assertEquals("{\"city\":\"X\"}", m.location);
        assertArrayEquals(new long[]{1, 3}, m.tags);
        assertTrue(m.secret);
        // duplicate_id and duplicate_ignore map to similarId and similarIgnore.
        assertEquals(9, m.similarId);
        assertTrue(m.similarIgnore);
        assertEquals("r=1", m.extra);
    }

    @Test
    public void nestedDataAndPaginationMapFromSnakeCaseKeys() {
        NSearchResponse search = Jsons.parse("{\"code\":0,\"pagination\":{\"total\":3,\"has_more\":true,"
                + "\"next\":\"n2\"},\"data\":{\"media_list\":[{\"id\":1}],\"suggestions\":[{\"search_type\":\"ocr\","
                + "\"q\":\"cat\"}]}}", NSearchResponse.class);
        // Gives the pagination as a Pagination model object, whose has_more and next are checked
        // next.
        Pagination p = NHelper.getPaginationNotNull(search.pagination);
        assertTrue(p.hasMore);
        assertEquals("n2", p.next);
        assertEquals(1, search.data.mediaList[0].id);
        // The suggestion's "q" key becomes the item's query.
        assertEquals("cat", search.data.suggestions[0].toItem().query);
        assertEquals("ocr", search.data.suggestions[0].toItem().searchType);

        NActivationResponse activation = Jsons.parse(
                "{\"code\":0,\"data\":{\"device_id\":\"d1\",\"install_id\":\"i1\"}}", NActivationResponse.class);
        assertEquals("d1", activation.data.deviceId);
        assertEquals("i1", activation.data.installId);

        NQueryChunkResponse chunk = Jsons.parse("{\"data\":{\"id\":5,\"gaps\":[[0,10],[20,30]]}}",
                NQueryChunkResponse.class);
        // Gaps arrive as [start, end] pairs; the second pair is 20 to 30.
        assertArrayEquals(new long[]{20, 30}, chunk.data.gaps[1]);

        NMediaInfoResponse info = Jsons.parse("{\"data\":{\"iso\":100,\"make\":\"M\"}}", NMediaInfoResponse.class);
        // The info data is kept as a JSON string, which is parsed a second time into MediaInfo.
        assertEquals(100, Jsons.parse(info.data.str, lorriren.model.data.MediaInfo.class).iso);
    }

    @Test
    public void errorBodiesBecomeServerErrors() {
        EPError e = EPError.fromResponse(Response.error(409, ResponseBody.create(MediaType.parse("application/json"),
                "{\"code\":20201,\"message\":\"md5 exists\",\"data\":77}")));
        assertTrue(e instanceof EPServerError);
        assertTrue(e.isServerError());
        assertFalse(e.isNetworkError());
        assertEquals(20201, e.getCode());
        assertEquals("md5 exists", e.getMessage());
        assertEquals(409, ((EPServerError) e).statusCode);
        // The error's data is the whole JSON body, so optLong("data") reads the body's own "data"
        // field, 77.
        assertEquals(77, ((EPServerError) e).data.optLong("data"));

        EPServerError notJson = (EPServerError) EPError.fromResponse(Response.error(404,
                ResponseBody.create(MediaType.parse("text/html"), "<html>not found</html>")));
        // A body that is not JSON still gives a server error: code 20000, the HTTP status kept,
        // and no data.
        assertEquals(20000, notJson.getCode());
        assertEquals(404, notJson.statusCode);
        assertNull(notJson.data);

        // A client-side no-network error is a network error and not a server error, the opposite
        // of the cases above.
        EPClientError offline = EPClientError.noNetwork();
        assertTrue(offline.isNetworkError());
        assertFalse(offline.isServerError());
    }
}
