package lorriren.util.analytics;

/**
 * The events of one screen or feature. args pair with the attributes the event was registered
 * with, by position.
 */
interface IModule {
    void event(String key, Object... args);
}
