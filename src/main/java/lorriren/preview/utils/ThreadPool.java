/*
 * Runs Jobs on two executors owned by a lazily created singleton, and lets each job limit how many
 * run at once per resource. submit wraps a Job in a Worker. The Worker is at once the Runnable
 * queued on the UI or IO executor, the Future returned to the caller and the JobContext passed to
 * the job. Before running, a Worker takes a slot from the shared CPU counter; the job may move to
 * the network or disk counter through setMode. cancel wakes a Worker blocked on a counter, and get
 * blocks until run has stored the result.
 */
package lorriren.preview.utils;

import android.util.Log;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPool {
    private static final String TAG = "EPG_ThreadPool";

    /**
     * Volatile so the double-checked locking in getInstance hands other threads a fully
     * constructed instance.
     */
    private static volatile ThreadPool sInstance;

    /**
     * With the unbounded LinkedBlockingQueue used below, ThreadPoolExecutor starts threads beyond
     * the core size only when the queue is full, so further jobs wait in the queue once 8 threads
     * are busy.
     */
    private static final int CORE_POOL_SIZE = 8;
    private static final int MAX_POOL_SIZE = 16;
    private static final int KEEP_ALIVE_TIME = 10;

    public static final int TYPE_UI = 1;
    public static final int TYPE_IO = 2;

    private final Executor mUiExecutor;
    private final Executor mIOExecutor;

    public interface CancelListener {
        void onCancel();
    }

    public interface Job<T> {
        T run(JobContext context);
    }

    public interface JobContext {
        boolean isCancelled();

        void setCancelListener(CancelListener listener);

        boolean setMode(int mode);
    }

    public static final int MODE_NONE = 0;
    public static final int MODE_CPU = 1;
    public static final int MODE_NETWORK = 2;
    public static final int MODE_DISK = 3;

    private static class ResourceCounter {
        public int value;

        public ResourceCounter(int v) {
            value = v;
        }
    }

    /**
     * Each counter starts at 2. They belong to the singleton, so at most two Workers hold a given
     * mode at once across both executors.
     */
    ResourceCounter mCpuCounter = new ResourceCounter(2);
    ResourceCounter mNetworkCounter = new ResourceCounter(2);
    ResourceCounter mDiskCounter = new ResourceCounter(2);

    private ThreadPool(int coreThreadNum, int maxThreadNum) {
        mUiExecutor = createExecutor(coreThreadNum, maxThreadNum, "preview-ui-threadPool");
        mIOExecutor = createExecutor(coreThreadNum, maxThreadNum, "preview-io-threadPool");
    }

    public static ThreadPool getInstance() {
        if (sInstance == null) {
            synchronized (ThreadPool.class) {
                if (sInstance == null) {
                    sInstance = new ThreadPool();
                }
            }
        }
        return sInstance;
    }

    private ThreadPool() {
        this(CORE_POOL_SIZE, MAX_POOL_SIZE);
    }

    private Executor createExecutor(int coreThreadNum, int maxThreadNum, String threadName) {
        return new ThreadPoolExecutor(
                coreThreadNum, maxThreadNum,
                KEEP_ALIVE_TIME, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(),
                new PriorityThreadFactory(threadName, 19)) {
            // t is the Throwable that escaped the runnable, if any, and is only logged.
            @Override
            protected void afterExecute(Runnable r, Throwable t) {
                super.afterExecute(r, t);
                if (t != null) {
                    PLog.i(TAG, t.toString());
                }
            }
        };

    }

    /**
     * Any type other than TYPE_UI goes to the IO executor. A non-null listener is called on the
     * pool thread after the result is stored.
     */
    public <T> Future<T> submit(Job<T> job, FutureListener<T> listener, int type) {
        Worker<T> w = new Worker<T>(job, listener);
        if (type == TYPE_UI) {
            mUiExecutor.execute(w);
        } else {
            mIOExecutor.execute(w);
        }
        return w;
    }

    public <T> Future<T> submit(Job<T> job, int type) {
        return submit(job, null, type);
    }

    private class Worker<T> implements Runnable, Future<T>, JobContext {
        private static final String TAG = "EPG_Worker";

        private Job<T> mJob;
        private FutureListener<T> mListener;

        private T mResult;
        private boolean mIsDone;
        private CancelListener mCancelListener;
        /**
         * Volatile because isCancelled reads it without the Worker lock, while cancel writes it
         * from another thread.
         */
        private volatile boolean mIsCancelled;

        private int mMode;
        /**
         * The counter this Worker is blocked on in acquireResource, or null; cancel uses it to
         * know which monitor to notify.
         */
        private ResourceCounter mWaitOnResource;

        public Worker(Job<T> job, FutureListener<T> listener) {
            mJob = job;
            mListener = listener;
        }

        @Override
        public void run() {
            Object result = null;
            // Blocks until a CPU slot is free. A false result means the Worker was cancelled while
            // waiting, so the job is skipped and the result stays null.
            if (setMode(MODE_CPU)) {
                try {
                    result = mJob.run(this);
                } catch (Throwable ex) {
                    Log.w(TAG, "Exception in running a job", ex);
                }
            }
            // Releases the job's last slot and sets mIsDone under the Worker lock, then notifyAll
            // wakes threads blocked in get. The listener runs only after the lock is released.
            synchronized (this) {
                setMode(MODE_NONE);
                mResult = (T) result;
                mIsDone = true;
                notifyAll();
            }
            if (mListener != null) {
                mListener.onFutureDone(this);
            }
        }

        @Override
        public synchronized void cancel() {
            // Repeated calls do nothing. Notifying the counter lets acquireResource see the flag
            // and return false. A job that is already running keeps going and must poll
            // isCancelled or register a CancelListener.
            if (mIsCancelled) return;
            mIsCancelled = true;
            if (mWaitOnResource != null) {
                synchronized (mWaitOnResource) {
                    mWaitOnResource.notifyAll();
                }
            }
            if (mCancelListener != null) mCancelListener.onCancel();
        }

        @Override
        public boolean isCancelled() {
            return mIsCancelled;
        }

        @Override
        public synchronized boolean isDone() {
            return mIsDone;
        }

        @Override
        public synchronized T get() {
            // An interrupt is only logged, so get never returns before run finishes. The result is
            // null if the job was skipped or threw.
            while (!mIsDone) {
                try {
                    wait();
                } catch (Exception ex) {
                    Log.w(TAG, "ingore exception", ex);
                }
            }
            return mResult;
        }

        @Override
        public void waitDone() {
            get();
        }

        @Override
        public synchronized void setCancelListener(CancelListener listener) {
            mCancelListener = listener;
            // A listener registered after cancel fires at once, so late registration does not miss
            // the cancellation.
            if (mIsCancelled && mCancelListener != null) {
                mCancelListener.onCancel();
            }
        }

        @Override
        public boolean setMode(int mode) {
            // The current slot is given back before the new one is taken. For example, going from
            // CPU to MODE_NETWORK raises the CPU count by one, then takes a network slot.
            // MODE_NONE takes nothing, and on false the mode is left at MODE_NONE.
            ResourceCounter rc = modeToCounter(mMode);
            if (rc != null) releaseResource(rc);
            mMode = MODE_NONE;
            rc = modeToCounter(mode);
            if (rc != null) {
                if (!acquireResource(rc)) {
                    return false;
                }
                mMode = mode;
            }
            return true;
        }

        private ResourceCounter modeToCounter(int mode) {
            if (mode == MODE_CPU) return mCpuCounter;
            if (mode == MODE_NETWORK) return mNetworkCounter;
            if (mode == MODE_DISK) return mDiskCounter;
            return null;
        }

        private boolean acquireResource(ResourceCounter counter) {
            while (true) {
                synchronized (this) {
                    if (mIsCancelled) {
                        mWaitOnResource = null;
                        return false;
                    }
                    // mWaitOnResource is set under the same lock cancel holds, so cancel knows
                    // which counter to notify. Cancellation is checked again after every wakeup.
                    mWaitOnResource = counter;
                }
                synchronized (counter) {
                    // Takes a slot if one is left; otherwise it waits until releaseResource or
                    // cancel notifies the counter. An interrupt just repeats the loop.
                    if (counter.value > 0) {
                        counter.value--;
                        break;
                    } else {
                        try {
                            counter.wait();
                        } catch (InterruptedException e) {
                        }
                    }
                }
            }

            synchronized (this) {
                mWaitOnResource = null;
            }
            return true;
        }

        private void releaseResource(ResourceCounter counter) {
            synchronized (counter) {
                counter.value++;
                // notifyAll wakes every waiter, since each must recheck both the count and its own
                // cancellation.
                counter.notifyAll();
            }
        }
    }
}
