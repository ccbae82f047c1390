/*
 * Writes the stack trace of an uncaught exception to a log file in the debug directory, then
 * passes the same thread and throwable to the handler given at construction. The file is named
 * after the current time in milliseconds, so each crash gets its own log.
 */
package solid.util;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.PrintWriter;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    private Thread.UncaughtExceptionHandler defaultEH;

    public CrashHandler(Thread.UncaughtExceptionHandler defaultEH) {
        this.defaultEH = defaultEH;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        File file = new File(PathUtils.getDebugPath());
        // mkdirs also creates missing parent directories so that opening the log file can succeed.
        if (!file.exists()) {
            file.mkdirs();
        }

        PrintWriter pw = null;
        try {
            String fileName = PathUtils.getDebugPath() + "/" + System.currentTimeMillis() + ".log";
            pw = new PrintWriter(new File(fileName));
            ex.printStackTrace(pw);
        } catch (FileNotFoundException fne) {
            fne.printStackTrace();
        } finally {
            IOUtils.close(pw);
        }

        // Forwarding after the log is closed lets the wrapped handler carry out its usual crash
        // handling once the trace is on disk.
        defaultEH.uncaughtException(thread, ex);
    }
}
