package lorriren.model.data;

/**
 * State of the CV (recognition) work of the library: running, idle, or stopped until a network or
 * Wi-Fi is available.
 */
public enum CVState {
    IDLE,
    WORKING,
    WAIT_NETWORK,
    WAIT_WIFI
}
