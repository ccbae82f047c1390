package lorriren.service.internal.sync;

/**
 * Whether CV (image recognition) upload may run now, or what it waits for.
 */
public enum CVCheckResult {
    OK,
    WAIT_NETWORK,
    WAIT_WIFI
}
