package solid.util;

/**
 * A tag bound to {@link L}: messages are format strings with their arguments, as in L.
 */
public final class Logger {
    private final String tag;

    private Logger(String tag) {
        this.tag = tag;
    }

    public static Logger getLogger(String tag) {
        return new Logger(tag);
    }

    public void d(String msgFormat, Object... args) {
        L.d(tag, msgFormat, args);
    }

    public void e(String msgFormat, Object... args) {
        L.e(tag, msgFormat, args);
    }
}
