/*
 * Base for a daemon worker thread that sets its Android thread priority and then calls doRun
 * repeatedly until quit() is called. An interrupt while not quitting just restarts the loop. Any
 * other Throwable is printed and logged, and the loop carries on, so one failing run does not end
 * the thread. quit() sets the flag before interrupting, so a blocked doRun wakes with quit already
 * true and the loop breaks.
 */
package lorriren.taskscheduler;

import android.os.Process;

import solid.util.L;

abstract class AbsTaskThread extends Thread {

    private volatile boolean quit = false;
    private final int threadPriority;

    protected volatile boolean working = false;

    protected AbsTaskThread(String name, int priority) {
        super(name);
        this.threadPriority = priority;
        this.setDaemon(true);
    }

    public void quit() {
        quit = true;
        interrupt();
    }

	protected abstract void doRun() throws InterruptedException;

    @Override
    public void run() {
        Process.setThreadPriority(threadPriority);
        for (;;) {
            try {
                if (!quit) {
                    doRun();
                } else {
                    break;
                }
            } catch (InterruptedException ie) {
                if (!quit) continue;
                else break;
            } catch (Throwable e) {
                e.printStackTrace();
                L.e(getName(), "error: " + e.toString());
            }
        }
    }
}
