/*
 * Threads come out numbered from a counter kept per factory, and each applies its priority itself
 * as soon as it starts running.
 */
package lorriren.preview.utils;

import android.os.Process;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Names the threads "name-N" and runs them at the given android.os.Process priority.
 */
public class PriorityThreadFactory implements ThreadFactory {
    private final AtomicInteger mNumber = new AtomicInteger();
    private final String mName;
    private final int mPriority;

    public PriorityThreadFactory(String name, int priority) {
        mName = name;
        mPriority = priority;
    }

    @Override
    public Thread newThread(Runnable r) {
        // getAndIncrement is atomic, so threads made at the same time still get distinct numbers,
        // starting at 0.
        return new Thread(r, mName + '-' + mNumber.getAndIncrement()) {
            @Override
            public void run() {
                // Process.setThreadPriority acts on the calling thread, so it has to be called
                // inside run on the new thread, not in newThread.
                Process.setThreadPriority(mPriority);
                super.run();
            }
        };
    }
}
