package lorriren.util.analytics;

import solid.util.L;

/**
 * Front of the app's usage analytics: each method reports one event of a module, e.g.
 * AnalyticKit.album("clickPersonal", albumId). The events go to the backend made by init(), which
 * hands them to the YouJu agent when the system has one (see YouJuUtils); nothing is sent
 * otherwise. Events before init() are dropped.
 */
public final class AnalyticKit {
    private static final String TAG = "EPG_AnalyticKit";

    private static YouJuAnalytic analytic;
    private static long uid;

    private AnalyticKit() {
    }

    public static synchronized void init() {
        if (analytic == null) {
            YouJuAnalytic a = new YouJuAnalytic();
            a.onCreate();
            analytic = a;
        }
    }

    /**
     * The signed-in user the following events belong to.
     */
    public static synchronized void updateUid(long uid) {
        AnalyticKit.uid = uid;
        L.d(TAG, "uid: %d", uid);
    }

    public static void library(String key, Object... args) {
        YouJuAnalytic a = get();
        if (a != null) {
            a.library.event(key, args);
        }
    }

    public static void preview(String key, Object... args) {
        YouJuAnalytic a = get();
        if (a != null) {
            a.preview.event(key, args);
        }
    }

    public static void selector(String key, Object... args) {
        YouJuAnalytic a = get();
        if (a != null) {
            a.selector.event(key, args);
        }
    }

    public static void search(String key, Object... args) {
        YouJuAnalytic a = get();
        if (a != null) {
            a.search.event(key, args);
        }
    }

    public static void album(String key, Object... args) {
        YouJuAnalytic a = get();
        if (a != null) {
            a.album.event(key, args);
        }
    }

    public static void people(String key, Object... args) {
        YouJuAnalytic a = get();
        if (a != null) {
            a.people.event(key, args);
        }
    }

    public static void peopleDetail(String key, Object... args) {
        YouJuAnalytic a = get();
        if (a != null) {
            a.peopleDetail.event(key, args);
        }
    }

    public static void assistant(String key, Object... args) {
        YouJuAnalytic a = get();
        if (a != null) {
            a.assistant.event(key, args);
        }
    }

    public static void push(String key, Object... args) {
        YouJuAnalytic a = get();
        if (a != null) {
            a.push.event(key, args);
        }
    }

    public static void freeSpace(String key, Object... args) {
        YouJuAnalytic a = get();
        if (a != null) {
            a.freeSpace.event(key, args);
        }
    }

    private static synchronized YouJuAnalytic get() {
        return analytic;
    }
}
