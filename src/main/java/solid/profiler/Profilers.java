package solid.profiler;

/**
 * Shared profilers.
 */
public final class Profilers {
    private static final Profiler STARTUP = new Profiler("startup");

    private Profilers() {
    }

    /**
     * The profiler of app start-up, shared by everything that runs during it.
     */
    public static Profiler startup() {
        return STARTUP;
    }
}
