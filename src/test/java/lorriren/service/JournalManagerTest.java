package lorriren.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import lorriren.model.api.Api;
import lorriren.model.api.request.JsonRequestBody;
import lorriren.model.api.response.NResponse;
import lorriren.model.data.Journal;
import lorriren.model.data.LogsJournal;

import org.json.JSONObject;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

import okhttp3.ResponseBody;
import okio.Buffer;
import retrofit2.Call;
import retrofit2.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The "journal_model" queue: one POST /application/event per entry, in order; what the network
 * lost is sent by the next report and nothing twice; an entry the server refuses is dropped; the
 * queue keeps the newest MAX_QUEUE_SIZE entries.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JournalManagerTest {
    /** What the fake server does with the next posts: a status code, or "down" for no network. */
    private final List<String> outcomes = Collections.synchronizedList(new ArrayList<>());
    private final List<String> sent = Collections.synchronizedList(new ArrayList<>());
    private volatile boolean networkDown;

    private Api api() {
        return (Api) Proxy.newProxyInstance(Api.class.getClassLoader(), new Class<?>[]{Api.class},
                (proxy, method, args) -> {
                    if (!method.getName().equals("uploadEvent")) {
                        throw new UnsupportedOperationException(method.getName());
                    }
                    Buffer buffer = new Buffer();
                    ((JsonRequestBody) args[0]).writeTo(buffer);
                    String message = new JSONObject(buffer.readUtf8()).optString("message");
                    return Proxy.newProxyInstance(Call.class.getClassLoader(), new Class<?>[]{Call.class},
                            (p, m, a) -> {
                                if (!m.getName().equals("execute")) {
                                    throw new UnsupportedOperationException(m.getName());
                                }
                                String outcome = outcomes.isEmpty() ? "200" : outcomes.remove(0);
                                if (networkDown || outcome.equals("down")) {
                                    throw new IOException("no network");
                                }
                                int code = Integer.parseInt(outcome);
                                if (code != 200) {
                                    return Response.error(code, ResponseBody.create(null, "refused"));
                                }
                                sent.add(message);
                                return Response.success(new NResponse());
                            });
                });
    }

    @Test
    public void unsentEntriesWaitForTheNextReportInOrder() {
        JournalManager journal = new JournalManager(api());
        journal.writeLog(LogsJournal.fromInfo("a"));
        journal.writeLog(Journal.REPORT_JOURNAL);
        journal.writeLog(LogsJournal.fromInfo("b"));
        journal.writeLog(LogsJournal.fromInfo("c"));
        journal.writeLog(LogsJournal.fromInfo("d"));
        outcomes.add("200");
        outcomes.add("500");
        outcomes.add("down");

        journal.report();
        assertEquals(Collections.singletonList("a"), sent);
        journal.report();
        journal.report();
        // b was refused and dropped; c waited for the network and went before d
        assertEquals(java.util.Arrays.asList("a", "c", "d"), sent);
    }

    @Test
    public void queueKeepsTheNewestEntriesWhileOffline() throws Exception {
        JournalManager journal = new JournalManager(api());
        networkDown = true;
        int total = JournalManager.MAX_QUEUE_SIZE + 5;
        for (int i = 0; i < total; i++) {
            journal.writeLog(LogsJournal.fromInfo("m" + i));
        }
        // the report that the 20th entry started takes its entries out of the queue: once it has
        // met the dead network and put them back, the queue holds the newest MAX_QUEUE_SIZE
        waitForQueue(journal, queue -> queue.size() == JournalManager.MAX_QUEUE_SIZE);
        networkDown = false;
        journal.report();
        long deadline = System.currentTimeMillis() + 20000;
        while (sent.size() < JournalManager.MAX_QUEUE_SIZE && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        Thread.sleep(100);
        assertEquals(JournalManager.MAX_QUEUE_SIZE, sent.size());
        assertEquals("m5", sent.get(0));
        assertEquals("m" + (total - 1), sent.get(sent.size() - 1));
        for (int i = 1; i < sent.size(); i++) {
            assertTrue(Integer.parseInt(sent.get(i).substring(1)) > Integer.parseInt(sent.get(i - 1).substring(1)));
        }
    }

    @Test
    public void entriesGatheredWhileOfflineAreReportedOnceTheNetworkIsBack() throws Exception {
        JournalManager journal = new JournalManager(api());
        // the report the 20th entry starts meets a dead network and puts the entries back
        outcomes.add("down");
        for (int i = 0; i < JournalManager.AUTO_REPORT_SIZE; i++) {
            journal.writeLog(LogsJournal.fromInfo("m" + i));
        }
        waitForQueue(journal, queue -> outcomes.isEmpty() && queue.size() == JournalManager.AUTO_REPORT_SIZE);
        // the next entry reports all of them
        journal.writeLog(LogsJournal.fromInfo("m" + JournalManager.AUTO_REPORT_SIZE));
        long deadline = System.currentTimeMillis() + 10000;
        while (sent.size() <= JournalManager.AUTO_REPORT_SIZE && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        assertEquals(JournalManager.AUTO_REPORT_SIZE + 1, sent.size());
    }

    /** Waits up to 20 s until the journal's queue, read under its lock, is as asked. */
    private static void waitForQueue(JournalManager journal, Predicate<List<?>> ready) throws Exception {
        java.lang.reflect.Field field = JournalManager.class.getDeclaredField("queue");
        field.setAccessible(true);
        List<?> queue = (List<?>) field.get(journal);
        long requeued = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < requeued) {
            synchronized (queue) {
                if (ready.test(queue)) {
                    return;
                }
            }
            Thread.sleep(20);
        }
    }
}
