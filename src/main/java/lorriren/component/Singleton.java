package lorriren.component;

/**
 * singleton
 */
public interface Singleton {
    /**
     * Starts the singleton's work; by default there is none.
     */
    default void start() {
    }

    default void stop() {
    }
}
