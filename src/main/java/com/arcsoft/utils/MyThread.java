/*
 * Runs an Android Looper on a dedicated thread and sends its messages to the given
 * Handler.Callback. The constructor starts the thread and blocks until run has published the
 * looper and handler under mLock. After that, sendMessage, getHandler and getLooper can be used.
 * quit stops the loop, and waitforThreadclosed also joins the thread.
 */
package com.arcsoft.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.arcsoft.framework.AISFLog;

import java.util.concurrent.atomic.AtomicBoolean;

public class MyThread implements Runnable
{

    protected static final String TAG = "myThread";
    protected Looper mLooper = null;
    protected Thread threadInstance = null;
    protected Handler mHander = null;
    protected Handler.Callback mCallback = null;
    protected final Object mLock = new Object();
    protected AtomicBoolean mbThreadExited = null;

    public MyThread(String name, Handler.Callback msgHandler)
    {
        // Priority 5 equals Thread.NORM_PRIORITY.
        this(name, 5, msgHandler);
    }

    public MyThread(String name, int priority, Handler.Callback msgHandler)
    {
        // Starting as true makes waitforThreadclosed a no-op when the null-callback path returns
        // before any thread starts.
        mbThreadExited = new AtomicBoolean(true);
        AISFAutoTimePrint timeprint = new AISFAutoTimePrint();
        timeprint.Begin("myThread construct");
        if (msgHandler == null)
        {
            AISFLog.e(TAG, "Call back is null");
            timeprint.End(-1);
            return;
        }
        mCallback = msgHandler;
        // Passing this as the Runnable makes the new thread execute run below.
        threadInstance = new Thread((ThreadGroup) null, this, name);
        threadInstance.setPriority(priority);
        threadInstance.start();
        // Block until the worker thread has prepared its looper and handler
        synchronized (mLock)
        {
            // The loop guards against spurious wake-ups, and interrupts are ignored, so the
            // constructor returns only once mLooper is set.
            while (mLooper == null)
            {
                try
                {
                    mLock.wait();
                }
                catch (InterruptedException ex)
                {
                }
            }
        }
        timeprint.End(0);
    }

    public void sendMessage(Message msg)
    {
        AISFLog.e(TAG, "sendMessage");
        if (mHander != null)
        {
            mHander.sendMessage(msg);
        }
    }

    public void waitforThreadclosed()
    {
        AISFLog.e(TAG, "waitforThreadclosed begin ");
        // run sets the flag to false before publishing the looper, so after construction it reads
        // false until Looper.loop returns.
        if (isThreadExited() == false)
        {
            mLooper.quit();
            try
            {
                threadInstance.join();
            }
            catch (InterruptedException e)
            {
                e.printStackTrace();
            }
        }
        AISFLog.d(TAG, "waitforThreadclosed end ");
    }

    public Looper getLooper()
    {
        return mLooper;
    }

    /**
     * Stops the loop without waiting for the thread to finish.
     */
    public void quit()
    {
        if (mLooper != null)
        {
            mLooper.quit();
        }
    }

    public Handler getHandler()
    {
        return mHander;
    }

    public Thread getThreadInstance()
    {
        return threadInstance;
    }

    @Override
    public void run()
    {
        AISFLog.e(TAG, "Thread run begin");
        mbThreadExited.set(false);
        synchronized (mLock)
        {
            // Prepares the looper and creates the handler inside the lock, so the waiting
            // constructor sees both fields set together when notified.
            Looper.prepare();
            mLooper = Looper.myLooper();
            mHander = new Handler(mLooper, mCallback);
            mLock.notifyAll();
        }

        // Looper.loop blocks here until quit is called, and only then is the thread marked as
        // exited.
        Looper.loop();
        mbThreadExited.set(true);
        AISFLog.e(TAG, "Thread run end");
    }

    public boolean isThreadExited()
    {
        return mbThreadExited.get();
    }

}
