/*
 * A Runnable that can also be stopped once it has started.
 */
package lorriren.util.blockingop;

public interface Stoppable extends Runnable {
    void stop();
}
