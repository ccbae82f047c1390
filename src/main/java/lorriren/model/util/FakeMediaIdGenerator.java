/*
 * Hands out media ids from a reserved range and keeps the next id in shared preferences, so
 * numbering continues across process restarts. getInstance creates one generator per process,
 * next() draws ids, and save() records progress. Ids drawn since the last save are not stored, so
 * a new process resumes from the last saved value.
 */
package lorriren.model.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.atomic.AtomicLong;

public final class FakeMediaIdGenerator {

    private static final String PREF_NAME = "fake_media_id_generator";
    private static final String KEY_FAKE_MEDIA_ID = "next_fake_media_id";

    private static final long OLD_FAKE_START = 0;
    private static final long OLD_FAKE_END = 65535;

    private static final long FAKE_START = 1024 * 1024;
    private static final long FAKE_END = Integer.MAX_VALUE;

    private static FakeMediaIdGenerator sGenerator;

    public static synchronized FakeMediaIdGenerator getInstance(Context context) {
        if (sGenerator == null) {
            sGenerator = new FakeMediaIdGenerator(context);
        }
        return sGenerator;
    }

    /**
     * Accepts both the current range [1048576, Integer.MAX_VALUE] and the older range [0, 65535],
     * so ids issued under either still count as fake.
     */
    public static boolean isFake(long mediaId) {
        return (mediaId >= FAKE_START && mediaId <= FAKE_END)
                || (mediaId >= OLD_FAKE_START && mediaId <= OLD_FAKE_END);
    }

    private SharedPreferences pref;
    private static AtomicLong sNext;

    /**
     * A stored value in the older range is moved up to FAKE_START, so new ids never come from that
     * range.
     */
    private FakeMediaIdGenerator(Context context) {
        sNext = new AtomicLong();
        pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        long next = pref.getLong(KEY_FAKE_MEDIA_ID, FAKE_START);
        if (next >= OLD_FAKE_START && next <= OLD_FAKE_END) {
            next = FAKE_START;
        }
        sNext.set(next);
    }

    /**
     * Returns the current value, then wraps after handing out FAKE_END. The call that returns
     * Integer.MAX_VALUE resets the counter, so the next call returns 1048576.
     */
    public synchronized long next() {
        long value = sNext.getAndIncrement();
        if(value >= FAKE_END) {
            sNext.set(FAKE_START);
        }
        return value;
    }

    /**
     * apply() writes asynchronously, so the value may reach disk only after this method returns.
     */
    public synchronized void save() {
        SharedPreferences.Editor editor = pref.edit();
        editor.putLong(KEY_FAKE_MEDIA_ID, sNext.longValue());
        editor.apply();
    }

}
