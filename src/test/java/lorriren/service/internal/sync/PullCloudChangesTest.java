/*
 * The test readies a phone (mounted storage, media store, Wi-Fi, started app, signed-in account,
 * initialised library) and then plays another phone of the same account by posting a photo
 * straight to the replacement server. It marks the cloud as changed and polls the library until
 * exactly one cloud item carries that photo's md5. The upload has to come after sign-in, because
 * uploadAs takes the account's token from the server's db.json. endApp runs after the test so that
 * a later test in the same process starts afresh.
 */
package lorriren.service.internal.sync;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import lorriren.App;
import lorriren.B;
import lorriren.host.HostRunner;
import lorriren.model.data.CloudMedia;
import lorriren.model.data.Media;
import lorriren.model.data.TriggerReason;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

/**
 * A photo the account backed up from another phone reaches this phone's library when the
 * cloud is said to have changed (GET /users/self/updates).
 */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PullCloudChangesTest {

    @After
    public void endApp() throws Exception {
        SyncTestPhone.endApp();
    }

    @Test
    public void mediaBackedUpElsewhereArrive() throws Exception {
        SyncTestPhone.mountStorage();
        SyncTestPhone.mediaStore();
        App app = (App) RuntimeEnvironment.getApplication();
        SyncTestPhone.network(app, true);
        SyncTestPhone.startApp();
        SyncTestPhone.signIn(app, "pull-" + System.nanoTime());
        CloudBackupTest.initLibrary();
        // The uid is read only after sign-in, and uploadAs uses it to find the matching token.
        long uid = B.appModel().getUid();

        // another phone of the account backs a photo up
        File elsewhere = File.createTempFile("other-phone", ".jpg");
        // The photo is written into the camera folder and then moved out of it, so this phone can
        // learn of it only through the cloud.
        SyncTestPhone.photo("IMG_OTHER.jpg", 1, 0, 0).renameTo(elsewhere);
        String md5 = SyncTestPhone.md5(elsewhere);
        uploadAs(uid, elsewhere, md5);

        B.syncManager().setCloudChanged(TriggerReason.SYNC_ADAPTER);
        // waitFor multiplies its timeout by four, so this waits up to 80 s, checking every 50 ms
        // or so.
        SyncTestPhone.waitFor("the cloud photo in the library", 20_000,
                () -> SyncTestPhone.offMain(() -> cloudMd5Count(md5)) == 1);
        assertEquals(1, (int) SyncTestPhone.offMain(() -> cloudMd5Count(md5)));
    }

    /**
     * Only CloudMedia entries count, so a local copy with the same md5 would not satisfy the test.
     */
    private static int cloudMd5Count(String md5) {
        int count = 0;
        for (Media media : B.libModel().queryAllPublicMedia()) {
            if (media instanceof CloudMedia && md5.equals(((CloudMedia) media).md5)) {
                count++;
            }
        }
        return count;
    }

    /** POST /media as the account (its access token from the server's data), the whole file. */
    private static void uploadAs(long uid, File file, String md5) throws Exception {
        // The "tokens" object maps each token string to a uid. If several tokens match, the last
        // one wins; if none match, token stays null.
        JsonObject db = JsonParser.parseString(new String(Files.readAllBytes(
                new File(SyncTestPhone.serverDir(), "db.json").toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        String token = null;
        for (Map.Entry<String, JsonElement> entry : db.getAsJsonObject("tokens").entrySet()) {
            if (entry.getValue().getAsLong() == uid) {
                token = entry.getKey();
            }
        }
        // The boundary is made unique with nanoTime so that it cannot occur inside the JPEG bytes
        // by chance.
        String boundary = "b" + System.nanoTime();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        String[][] fields = {{"md5", md5}, {"format", "jpg"}, {"size", String.valueOf(file.length())},
                {"source_path", "Camera/IMG_OTHER.jpg"}, {"created_at", "2026-12-01T10:00:00.000Z"},
                {"taken", "2026-12-01T10:00:00.000Z"}, {"width", "320"}, {"height", "240"},
                {"orientation", "0"}, {"secret", "false"}, {"force", "0"}};
        for (String[] field : fields) {
            body.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + field[0] + "\"\r\n\r\n"
                    + field[1] + "\r\n").getBytes(StandardCharsets.UTF_8));
        }
        // The file part comes after all the plain fields and is closed by the final boundary
        // ending in "--".
        body.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"media\"; filename=\"IMG_OTHER.jpg\"\r\n"
                + "Content-Type: image/jpeg\r\n\r\n").getBytes(StandardCharsets.UTF_8));
        body.write(Files.readAllBytes(file.toPath()));
        body.write(("\r\n--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
        HttpResponse<String> response = HttpClient.newHttpClient().send(HttpRequest.newBuilder(
                        URI.create(System.getProperty("lorriren.api_host") + "/media"))
                .header("Authorization", token)
                .header("Content-Type", "multipart/form-data; boundary=" + boundary)
                .POST(HttpRequest.BodyPublishers.ofByteArray(body.toByteArray())).build(),
                HttpResponse.BodyHandlers.ofString());
        // The response body is the failure message, so a rejected upload shows the server's
        // reason.
        assertEquals(response.body(), 200, response.statusCode());
    }
}
