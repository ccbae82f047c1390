package lorriren.util.analytics;

import android.os.SystemClock;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stopwatches keyed by their owner, e.g. a screen timing how long it stays shown.
 */
public final class Tick {
    private static final Map<Object, Long> START_TIMES = new WeakHashMap<>();

    private Tick() {
    }

    /**
     * Starts (or restarts) the owner's stopwatch.
     */
    public static synchronized void start(Object owner) {
        START_TIMES.put(owner, SystemClock.elapsedRealtime());
    }

    /**
     * Stops the owner's stopwatch and returns the milliseconds since its start; 0 when it was not
     * started.
     */
    public static synchronized long stop(Object owner) {
        Long start = START_TIMES.remove(owner);
        return start == null ? 0L : SystemClock.elapsedRealtime() - start;
    }
}
