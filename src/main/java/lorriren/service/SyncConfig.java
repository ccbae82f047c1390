package lorriren.service;

/**
 * Settings the app layer gives the sync service.
 */
public final class SyncConfig {
    private final boolean enableCV;

    public SyncConfig(boolean enableCV) {
        this.enableCV = enableCV;
    }

    /**
     * Whether a local check also queues CV (image recognition) of the media.
     */
    public boolean isEnableCV() {
        return enableCV;
    }
}
