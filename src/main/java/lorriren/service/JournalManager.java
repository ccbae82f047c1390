package lorriren.service;

import android.support.annotation.NonNull;

import lorriren.model.api.Api;
import lorriren.model.api.request.JsonRequestBody;
import lorriren.model.api.response.NResponse;
import lorriren.model.data.Journal;

import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit2.Response;
import rx.Observable;
import rx.schedulers.Schedulers;

import solid.infrastructure.AbsBean;
import solid.util.L;

/**
 * Collects journal entries (the "journal_model" bean) and reports them, one POST
 * /application/event each, when asked to or once enough have gathered. Entries that could not be
 * sent for lack of network stay queued, in order, for the next report; an entry the server refuses
 * is dropped. The queue keeps at most MAX_QUEUE_SIZE entries, dropping the oldest.
 */
public class JournalManager extends AbsBean {
    private static final String TAG = "EPG_JournalManager";
    static final int MAX_QUEUE_SIZE = 200;
    static final int AUTO_REPORT_SIZE = 20;

    private final Api api;
    private final LinkedList<Journal> queue = new LinkedList<>();
    private final Object reportLock = new Object();

    public JournalManager(@NonNull Api api) {
        this.api = api;
    }

    public void writeLog(@NonNull Journal journal) {
        int size;
        synchronized (queue) {
            queue.addLast(journal);
            while (queue.size() > MAX_QUEUE_SIZE) {
                queue.removeFirst();
            }
            size = queue.size();
        }
        if (size >= AUTO_REPORT_SIZE) {
            reportNow(0);
        }
    }

    /**
     * Reports the queued entries on a background thread after delayMillis.
     */
    public void reportNow(long delayMillis) {
        Observable.timer(delayMillis, TimeUnit.MILLISECONDS, Schedulers.io())
                .subscribe(tick -> report(), Throwable::printStackTrace);
    }

    /**
     * Sends everything queued so far; reports never overlap.
     */
    void report() {
        synchronized (reportLock) {
            List<Journal> batch;
            synchronized (queue) {
                batch = new ArrayList<>(queue);
                queue.clear();
            }
            for (int i = 0; i < batch.size(); i++) {
                JSONObject json = batch.get(i).toJsonObject();
                // Markers such as Journal.REPORT_JOURNAL carry nothing to send.
                if (json == null) {
                    continue;
                }
                try {
                    Response<NResponse> response =
                            api.uploadEvent(JsonRequestBody.createUnzipBody(json)).execute();
                    if (!response.isSuccessful()) {
                        L.w(TAG, "event refused: " + response.code());
                    }
                } catch (IOException e) {
                    L.w(TAG, "report stopped, no network: " + e);
                    requeue(batch.subList(i, batch.size()));
                    return;
                }
            }
        }
    }

    private void requeue(List<Journal> unsent) {
        synchronized (queue) {
            queue.addAll(0, unsent);
            while (queue.size() > MAX_QUEUE_SIZE) {
                queue.removeFirst();
            }
        }
    }
}
