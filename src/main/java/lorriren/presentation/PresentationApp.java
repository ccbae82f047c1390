package lorriren.presentation;

import android.content.Context;

/**
 * Holds what the presentation layer needs from the application: its context and the debug flag.
 * init must run before getApplicationContext is used.
 */
public final class PresentationApp {
    public static boolean debug;

    private static Context sApplicationContext;

    private PresentationApp() {
    }

    public static void init(Context context, boolean debug) {
        sApplicationContext = context.getApplicationContext();
        PresentationApp.debug = debug;
    }

    public static Context getApplicationContext() {
        return sApplicationContext;
    }
}
