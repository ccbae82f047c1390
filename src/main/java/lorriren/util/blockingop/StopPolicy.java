/*
 * Chooses which fragment lifecycle callback stops an operator's running operation.
 */
package lorriren.util.blockingop;

public enum StopPolicy {
    ON_PAUSE,
    ON_STOP,
    ON_DESTROY,
}
