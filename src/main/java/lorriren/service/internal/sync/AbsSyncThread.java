/*
 * Runs doRun again and again on a daemon thread at the given Android thread priority until quit is
 * called. quit sets a volatile flag and then interrupts, so a doRun blocked in a wait throws
 * InterruptedException and the loop sees the flag and returns. Any other throwable is logged and
 * the loop carries on.
 */
package lorriren.service.internal.sync;

import android.os.Process;

import solid.util.L;

abstract class AbsSyncThread extends Thread {
    /**
     * Set by subclasses while a task is in progress; volatile so other threads read the current
     * value.
     */
    volatile boolean working = false;

    private volatile boolean quit = false;
    private final int threadPriority;

    AbsSyncThread(String name, int threadPriority) {
        super(name);
        this.threadPriority = threadPriority;
        this.setDaemon(true);
    }

    public void quit() {
        quit = true;
        interrupt();
    }

    @Override
    public void run() {
        Process.setThreadPriority(threadPriority);
        while (true) {
            if (quit) {
                return;
            }
            try {
                doRun();
            } catch (InterruptedException e) {
                if (quit) {
                    return;
                }
                // if not, do run;
            } catch (Throwable t) {
                t.printStackTrace();
                L.e(getName(), "error: " + t.toString());
                // do run;
            }
        }
    }

    protected abstract void doRun() throws InterruptedException;
}
