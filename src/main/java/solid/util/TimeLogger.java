/*
 * Logs elapsed wall-clock milliseconds through L.i, but only while enabled, in two ways: a running
 * interval measured from the previous interval call or from setEnable, and named begin/end pairs
 * whose start times sit in a map. The static state is shared, and every method except setEnable
 * holds the class lock.
 */
package solid.util;

import java.util.HashMap;
import java.util.Map;

public final class TimeLogger {

    private static volatile boolean sEnable = false;

    private static long sTime;
    private static Map<String, Long> sTimes = new HashMap<>();

    public static void setEnable(boolean enable) {
        sEnable = enable;
        sTime = System.currentTimeMillis();
    }

    /**
     * Returns end so that interval can chain measurements, and returns 0 when disabled.
     */
    private synchronized static long record(String pointName, long begin) {
        if (sEnable) {
            long end = System.currentTimeMillis();
            L.i("TimeLogger", String.format("[%s] costs %s", pointName, end - begin));
            return end;
        } else {
            return 0;
        }
    }

    public synchronized static void interval(String pointName) {
        // With sTime 1000 and now 1250, this logs "[x] costs 250" and sets sTime to 1250. While
        // disabled, it resets sTime to 0 until setEnable sets it again.
        sTime = record(pointName, sTime);
    }

    public synchronized static void begin(String pointName) {
        if (sEnable) {
            sTimes.put(pointName, System.currentTimeMillis());
        }
    }

    public synchronized static void end(String pointName) {
        if (sEnable) {
            // Removing the entry means a second end without a new begin logs nothing. A repeated
            // begin overwrites the earlier start.
            Long time = sTimes.remove(pointName);
            if (time != null) {
                record(pointName, time);
            }
        }
    }

    private TimeLogger() {}
}
