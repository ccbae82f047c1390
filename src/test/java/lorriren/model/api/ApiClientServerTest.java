/*
 * Runs each ApiClient call through RetrofitHelper.execute against a StubServer started on a free
 * loopback port. Each test gets a fresh temporary data folder, so every test starts from an empty
 * server. The OkHttp interceptor reads the accessToken field on every request, so signIn setting
 * it, or a test setting it to null, changes the Authorization header of every later call. Helpers
 * write a local JPEG with seeded random bytes and its MD5, upload it whole, and turn a failing
 * call into its server error code; the tests then assert on what each endpoint returns or refuses.
 */
package lorriren.model.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import lorriren.model.api.request.AuthGioneeRequestBody;
import lorriren.model.api.request.AvatarMultipartRequestBody;
import lorriren.model.api.request.MediaChunkRequestBody;
import lorriren.model.api.request.MediaMultipartRequestBody;
import lorriren.model.api.response.NMedia;
import lorriren.model.api.response.NPeople;
import lorriren.model.api.response.NProfileToken;
import lorriren.model.api.response.NQueryChunkResponse;
import lorriren.model.api.response.NSearchResponse;
import lorriren.model.api.response.NTag;
import lorriren.model.api.response.NUserUpdateResponse;
import lorriren.model.data.LocalMedia;
import lorriren.model.data.Media;
import lorriren.model.error.EPServerError;
import lorriren.model.util.RetrofitHelper;
import lorriren.model.util.chunk.FileChunk;
import lorriren.model.util.chunk.FileChunks;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

/**
 * The app's ApiClient (with RetrofitHelper and the request bodies) against the replacement server
 * (stubs/server) on loopback: one test per group of endpoints the app calls, plus the bad-token and
 * failed-chunk paths.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApiClientServerTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    private File data;
    private ApiClient api;
    /**
     * Null means requests go out with no Authorization header; signIn sets it and the interceptor
     * reads it at request time, not when the client is built.
     */
    private String accessToken;

    @Before
    public void setUp() throws Exception {
        data = tmp.newFolder("server");
        // Port 0 lets the server pick a free port, which it returns to build the base URL; the
        // data folder holds the server's state and is where a test can drop people.json.
        int port = StubServer.start(0, data);
        // the Bearer header the app's request builder adds for the signed-in user
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(
                accessToken == null ? chain.request()
                        : chain.request().newBuilder().header("Authorization", "Bearer " + accessToken).build()))
                .build();
        // The supplier returns the same client every time, so all calls share the token
        // interceptor.
        api = new ApiClient("http://127.0.0.1:" + port, () -> client);
    }

    @After
    public void tearDown() {
        // Stopping after every test lets the next setUp start a server on a new, empty folder.
        StubServer.stop();
    }

    private NProfileToken signIn(String name, String uid) {
        // The uid in the JSON payload identifies the user: signing in again with the same uid
        // returns the same profile id.
        NProfileToken pt = RetrofitHelper.execute(api.authGionee(
                new AuthGioneeRequestBody("app", "{\"uid\":\"" + uid + "\",\"name\":\"" + name + "\"}"))).data;
        // Storing the token makes every later call in the test authenticated as this user.
        accessToken = pt.token;
        return pt;
    }

    private LocalMedia localMedia(int size, long localId) throws Exception {
        File f = tmp.newFile("IMG_" + localId + ".jpg");
        byte[] bytes = new byte[size];
        // Seeding Random with localId makes a file's bytes repeat from run to run for the same id,
        // while different ids give different content.
        new Random(localId).nextBytes(bytes);
        Files.write(f.toPath(), bytes);
        LocalMedia m = new LocalMedia(localId, f.getPath(), 1000L, 1000L, Media.FORMAT_JPG, size, 0, 0, 0, 0, 0, 0, 0);
        // The MD5 is computed from the bytes just written, so it must come after Files.write; the
        // server's md5 for the upload is compared against it.
        m.sourcePath = f.getPath();
        m.md5 = m.calculateMD5();
        return m;
    }

    private NMedia upload(LocalMedia m, long... tagIds) {
        // With no tagIds the varargs array is empty and the media is uploaded untagged.
        return RetrofitHelper.execute(api.newMedia(MediaMultipartRequestBody.forWholeUpload(m, tagIds))).data;
    }

    /**
     * Returns the server error code of a failing call; any other exception propagates, and a call
     * that succeeds fails the test.
     */
    private static int code(Runnable call) {
        try {
            call.run();
        } catch (EPServerError e) {
            return e.getCode();
        }
        fail("call succeeded");
        // Never reached, because fail throws; it only satisfies the compiler.
        return 0;
    }

    @Test
    public void signInCreatesTheUserOnceAndTheTokenOpensTheProfile() {
        NProfileToken first = signIn("Ann", "u1");
        assertEquals("Ann", first.userProfile.name);
        NProfileToken again = signIn("Ann", "u1");
        // A second sign-in with the same uid must not create a new user: the profile id stays the
        // same.
        assertEquals(first.userProfile.id, again.userProfile.id);
        assertEquals(first.userProfile.id, RetrofitHelper.execute(api.getProfile()).data.toProfile().id);
        // guest calls go without a token
        accessToken = null;
        // A guest tag lookup for id 1 needs no token and returns the server's built-in tag name.
        assertEquals("照片", RetrofitHelper.execute(api.guestTags(Collections.singleton(1L))).data[0].name);
    }

    @Test
    public void badTokenAnswers20104AndRunsTheAppsHandler() {
        final int[] handled = {0};
        // The handler records the code it was given, so the test can check that execute both
        // throws and runs the registered handler for 20104.
        RetrofitHelper.registerHandler(20104, errCode -> handled[0] = errCode);
        accessToken = "not-a-token";
        try {
            RetrofitHelper.execute(api.getProfile());
            fail("bad token accepted");
        } catch (EPServerError e) {
            assertEquals(20104, e.getCode());
            // The HTTP status is kept apart from the API code: 401 here, with 20104 as the code.
            assertEquals(401, e.statusCode);
        }
        assertEquals(20104, handled[0]);
    }

    @Test
    public void wholeUploadInfoTrashRecoverAndDeleteForEver() throws Exception {
        signIn("Ann", "u1");
        LocalMedia lm = localMedia(2000, 1);
        NMedia m = upload(lm, 1L);
        assertEquals(lm.md5, m.md5);
        assertEquals(2000, m.size);
        // Tag 1, passed at upload, comes back in the media's tags.
        assertTrue(Arrays.equals(new long[]{1L}, m.tags));
        // the same file again: md5 exists, with the existing id in the error body
        try {
            upload(lm);
            fail("duplicate accepted");
        } catch (EPServerError e) {
            assertEquals(20201, e.getCode());
            // A duplicate MD5 answers 20201, and the body's "data" field holds the id of the media
            // already stored.
            assertEquals(m.id, e.data.optLong("data"));
        }
        // getInfo returns the media info as a raw JSON string in data.str, so the test searches it
        // as text.
        assertTrue(RetrofitHelper.execute(api.getInfo(m.id)).data.str.contains("\"size\":2000"));
        assertTrue(RetrofitHelper.execute(api.getMediaToken(m.id)).data.url.contains("/origin/" + m.id + "?media_token=" + m.token));

        RetrofitHelper.execute(api.trashMedia(Collections.singletonList(m.id), 0));
        assertEquals(m.id, RetrofitHelper.execute(api.getRecyclerList(100, null)).data[0].id);
        // Recovering one real id together with the unknown 999 still gives code 0 for the first
        // entry, and the recycler list is empty afterwards.
        assertEquals(0, RetrofitHelper.execute(api.recoveryMedia(Arrays.asList(m.id, 999L))).data[0].code);
        assertEquals(0, RetrofitHelper.execute(api.getRecyclerList(100, null)).data.length);

        // Recovery emptied the bin, so the media is trashed again before deleting it for ever.
        RetrofitHelper.execute(api.trashMedia(Collections.singletonList(m.id), 0));
        assertEquals(0, RetrofitHelper.execute(api.deleteMedia(Collections.singletonList(m.id), 0)).data[0].code);
        assertEquals(0, RetrofitHelper.execute(api.getRecyclerList(100, null)).data.length);
        // Once it is deleted for ever, the media's info is gone and the server answers 20000.
        assertEquals(20000, code(() -> RetrofitHelper.execute(api.getInfo(m.id))));
    }

    @Test
    public void chunkedUploadResumesFromTheGapsAndRejectsBadChunks() throws Exception {
        signIn("Ann", "u1");
        LocalMedia lm = localMedia(2500, 2);
        File file = new File(lm.localPath);
        NQueryChunkResponse.NQueryChunk q = RetrofitHelper.execute(api.queryMediaChunk(lm.md5, 2500)).data;
        // A new upload's gaps cover all 2500 bytes; cut at 1000 they give chunks of 1000, 1000 and
        // 500, so 3 chunks.
        List<FileChunk> chunks = FileChunks.createChunkListFromGaps(2500, q.gaps, 1000);
        assertEquals(3, chunks.size());
        // Only the first chunk (offset 0, 1000 bytes) is stored; chunks.get(1) is then sent at
        // offset 2000, so its 1000 bytes would end at 3000, past the 2500-byte file.
        RetrofitHelper.execute(api.uploadMediaChunk(q.id, chunks.get(0).start, new MediaChunkRequestBody(file, chunks.get(0))));

        // a chunk past the end of the file, and completing with bytes missing, are refused
        assertEquals(20004, code(() -> RetrofitHelper.execute(
                api.uploadMediaChunk(q.id, 2000, new MediaChunkRequestBody(file, chunks.get(1))))));
        // Completing while bytes 1000 to 2500 are still missing answers 20004 as well.
        assertEquals(20004, code(() -> RetrofitHelper.execute(api.completeMediaChunk(
                MediaMultipartRequestBody.forChunkUpload(lm, null, q.id)))));

        // asking again gives the same upload with only the missing bytes
        NQueryChunkResponse.NQueryChunk again = RetrofitHelper.execute(api.queryMediaChunk(lm.md5, 2500)).data;
        assertEquals(q.id, again.id);
        // Only the first 1000 bytes count as uploaded; the refused chunk stored nothing.
        assertEquals(1000, FileChunks.getUploadedSizeByGaps(2500, again.gaps));
        // The remaining gap, 1000 to 2500, is cut into a 1000-byte and a 500-byte chunk.
        for (FileChunk c : FileChunks.createChunkListFromGaps(2500, again.gaps, 1000)) {
            RetrofitHelper.execute(api.uploadMediaChunk(again.id, c.start, new MediaChunkRequestBody(file, c)));
        }
        // Completion uses q.id, which the test showed equals again.id.
        NMedia m = RetrofitHelper.execute(api.completeMediaChunk(MediaMultipartRequestBody.forChunkUpload(lm, null, q.id))).data;
        assertEquals(lm.md5, m.md5);
        assertEquals(2500, m.size);
    }

    @Test
    public void tagsAndTheUpdatesFeedFromTheCursor() throws Exception {
        signIn("Ann", "u1");
        NMedia m = upload(localMedia(100, 3));
        // The first feed has no cursor and returns everything so far; pagination.prev is kept as
        // the cursor for the later requests.
        NUserUpdateResponse first = RetrofitHelper.execute(api.getUserUpdateZSET(200));
        assertEquals(m.id, first.data.mediaList[0].id);
        assertFalse(first.pagination.hasMore);
        String cursor = first.pagination.prev;

        NTag tag = RetrofitHelper.execute(api.newTag(100, 0, 0, "Beach", "2017-10-25T00:00:00.000Z", null)).data;
        RetrofitHelper.execute(api.addMediaToTag(tag.id, Collections.singletonList(m.id)));
        assertEquals("Beach", RetrofitHelper.execute(api.getTags(new HashSet<>(Collections.singletonList(tag.id)))).data[0].name);

        // only what changed after the cursor comes back
        NUserUpdateResponse next = RetrofitHelper.execute(api.getUserUpdateZSET(200, cursor));
        assertEquals(tag.id, next.data.tagList[0].id);
        // The media comes back again because adding it to the tag changed it after the cursor.
        assertEquals(1, next.data.mediaList.length);
        assertTrue(Arrays.equals(new long[]{tag.id}, next.data.mediaList[0].tags));
        // Asking from the newer cursor returns no media, since nothing changed after it.
        assertEquals(0, RetrofitHelper.execute(api.getUserUpdateZSET(200, next.pagination.prev)).data.mediaList.length);

        RetrofitHelper.execute(api.removeMediaFromTag(tag.id, Collections.singletonList(m.id)));
        RetrofitHelper.execute(api.deleteTag(tag.id));
        // The same cursor is reused: after the removal and the tag deletion, the tag comes back
        // marked deleted and the media with an empty tags array.
        NUserUpdateResponse last = RetrofitHelper.execute(api.getUserUpdateZSET(200, next.pagination.prev));
        assertTrue(last.data.tagList[0].deleted);
        assertEquals(0, last.data.mediaList[0].tags.length);
    }

    @Test
    public void searchFindsMediaByTagAndName() throws Exception {
        signIn("Ann", "u1");
        NMedia beach = upload(localMedia(100, 4));
        upload(localMedia(100, 5));
        NTag tag = RetrofitHelper.execute(api.newTag(100, 0, 0, "Beach", "2017-10-25T00:00:00.000Z", null)).data;
        RetrofitHelper.execute(api.addMediaToTag(tag.id, Collections.singletonList(beach.id)));
        Map<String, String> modules = new HashMap<>();
        // Limits the search to media, so results come back in data.mediaList.
        modules.put("search_in", "media");

        // "bea" matches the tag name "Beach", so only the tagged media is found.
        NSearchResponse byTag = RetrofitHelper.execute(api.searchKeyword("bea", modules, 30));
        assertEquals(1, byTag.data.mediaList.length);
        assertEquals(beach.id, byTag.data.mediaList[0].id);
        assertEquals("Beach", RetrofitHelper.execute(api.searchSuggestions("bea")).data[0].items[0].displayName);
        // "IMG_" matches the file names that localMedia gives both uploads (IMG_4.jpg and
        // IMG_5.jpg).
        assertEquals(2, RetrofitHelper.execute(api.searchKeyword("IMG_", modules, 30)).data.mediaList.length);
        // A keyword of only a space is refused with 20401.
        assertEquals(20401, code(() -> RetrofitHelper.execute(api.searchKeyword(" ", modules, 30))));
    }

    @Test
    public void settingsProfileNameAndAvatar() throws Exception {
        signIn("Ann", "u1");
        Map<String, Integer> setting = new HashMap<>();
        setting.put("auto_backup", 1);
        assertEquals(0, RetrofitHelper.execute(api.reportSettingChange(setting)).code);
        assertEquals("Zed", RetrofitHelper.execute(api.updateUserName("Zed")).data.name);
        File avatar = tmp.newFile("avatar.jpg");
        Files.write(avatar.toPath(), "jpeg".getBytes(StandardCharsets.UTF_8));
        // The avatar file holds only four text bytes, not a real image; the test only checks that
        // an avatar fid comes back.
        assertNotNull(RetrofitHelper.execute(api.updateAvatar(new AvatarMultipartRequestBody(avatar))).data.avatarFid);
        // The profile reflects the name change made by updateUserName.
        assertEquals("Zed", RetrofitHelper.execute(api.getProfile()).data.name);
        assertEquals(0, RetrofitHelper.execute(api.updatePushToken("gionee", "push-1")).code);
    }

    @Test
    public void peopleNamedInTheDataFolderCanBeRenamedCorrectedAndHidden() throws Exception {
        signIn("Ann", "u1");
        NMedia a = upload(localMedia(100, 6));
        NMedia b = upload(localMedia(100, 7));
        // people.json is written only after both uploads, because it must list their ids; it
        // defines person 7 with both media, and the server reads it on the next people request.
        Files.write(new File(data, "people.json").toPath(),
                ("[{\"id\":7,\"media\":[" + a.id + "," + b.id + "]}]").getBytes(StandardCharsets.UTF_8));

        NPeople p = RetrofitHelper.execute(api.getPeopleTargets()).data.peopleList[0];
        assertEquals(7, p.peopleId);
        assertEquals(2, p.mediaCount);
        // The person has no name yet, so toPeople reports it as unlabeled.
        assertFalse(p.toPeople().labeled);

        Map<String, String> rename = new HashMap<>();
        rename.put("name", "Bob");
        // Setting a name turns the person into a labeled one.
        assertTrue(RetrofitHelper.execute(api.changePeople(7, rename)).data.people.toPeople().labeled);
        // Confirming only b as this person's media leaves a media count of 1.
        assertEquals(1, RetrofitHelper.execute(api.confirmPeopleMedia(7, Collections.singletonList(b.id))).data.people.mediaCount);
        // After hiding with flag 1, the person is still listed with its new name but is no longer
        // visible.
        RetrofitHelper.execute(api.hidePeople(Collections.singletonList(7L), 1));
        NPeople hidden = RetrofitHelper.execute(api.getPeopleTargets()).data.peopleList[0];
        assertEquals("Bob", hidden.name);
        assertFalse(hidden.toPeople().visible);
    }
}
