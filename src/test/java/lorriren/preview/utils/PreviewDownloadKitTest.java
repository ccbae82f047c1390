/*
 * Tests PreviewDownloadKit.download against a local HttpServer on a free port. A 200 answer is
 * written to the target file in full, its last progress report equals the body size, and no
 * failure is reported. A 404 answer gives an entry whose file is null and exactly one failure, and
 * leaves neither the target nor its ".tmp" file on disk. Each download runs inside a ThreadPool
 * job, and the test never creates the "cache" folder holding the targets.
 */
package lorriren.preview.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PreviewDownloadKitTest {
    /**
     * Filled in setUp with a repeating pattern of the low byte of each index, so bytes that are
     * lost or out of order fail the array compare.
     */
    private static final byte[] BODY = new byte[40000];

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private HttpServer server;
    private String base;

    @Before
    public void setUp() throws Exception {
        for (int i = 0; i < BODY.length; i++) {
            BODY[i] = (byte) i;
        }
        // A server on this machine only.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/preview.jpg", exchange -> {
            // Declaring the full length lets the client know the total size of the body.
            exchange.sendResponseHeaders(200, BODY.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(BODY);
            }
        });
        server.createContext("/missing.jpg", exchange -> {
            // A length of -1 sends the 404 with no body.
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        server.start();
        // The server was bound to port 0, so the port the system picked is read back here.
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void downloadWritesTheWholeFileOrNothing() throws Exception {
        PreviewDownloadKit kit = new PreviewDownloadKit(ThreadPool.getInstance());
        File target = new File(tmp.getRoot(), "cache/preview.jpg");
        List<Long> progress = new ArrayList<>();
        List<Throwable> failures = new ArrayList<>();
        DownloadUtils.DownloadListener listener = new DownloadUtils.DownloadListener() {
            @Override
            public void download(DownloadUtils.DownloadSchedule schedule) {
                progress.add(schedule.downloaded);
            }

            @Override
            public void fail(Throwable t) {
                failures.add(t);
            }
        };

        PreviewDownloadKit.DownloadEntry entry = runJob(kit, base + "/preview.jpg", target, listener);
        assertEquals(target, entry.file);
        assertArrayEquals(BODY, Files.readAllBytes(target.toPath()));
        // The last progress report must show the whole 40000 bytes.
        assertEquals(Long.valueOf(BODY.length), progress.get(progress.size() - 1));
        assertEquals(0, failures.size());

        File missing = new File(tmp.getRoot(), "cache/missing.jpg");
        // The same listener is reused; failures was still empty after the first download, so any
        // entry now comes from this one.
        entry = runJob(kit, base + "/missing.jpg", missing, listener);
        assertNotNull(entry);
        assertNull(entry.file);
        assertEquals(1, failures.size());
        // No partial file stays behind, neither at the target nor at its ".tmp" sibling.
        assertFalse(missing.exists());
        assertFalse(new File(missing.getPath() + ".tmp").exists());
    }

    /**
     * Downloads from inside a pool job, as the screen nail job does.
     */
    private static PreviewDownloadKit.DownloadEntry runJob(PreviewDownloadKit kit, String url, File target,
                                                           DownloadUtils.DownloadListener listener) {
        // submit hands back a future, and get blocks the test until the job ends, so the entry it
        // returns is final.
        return ThreadPool.getInstance().submit(jc -> kit.download(jc, new OkHttpClient(), url,
                target.getPath(), listener), ThreadPool.TYPE_UI).get();
    }
}
