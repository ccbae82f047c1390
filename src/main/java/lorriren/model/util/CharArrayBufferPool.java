package lorriren.model.util;

import android.database.CharArrayBuffer;

import java.util.ArrayDeque;

/**
 * A small pool of CharArrayBuffers for reading cursor strings without allocating per row.
 */
public final class CharArrayBufferPool {
    private static final int MAX_POOLED = 8;
    private static final int INITIAL_SIZE = 16;

    private static final ArrayDeque<CharArrayBuffer> POOL = new ArrayDeque<>(MAX_POOLED);

    private CharArrayBufferPool() {
    }

    public static CharArrayBuffer obtain() {
        synchronized (POOL) {
            CharArrayBuffer buf = POOL.poll();
            if (buf != null) {
                return buf;
            }
        }
        return new CharArrayBuffer(INITIAL_SIZE);
    }

    /**
     * Returns the buffer to the pool; beyond MAX_POOLED buffers it is dropped.
     */
    public static void recycle(CharArrayBuffer buf) {
        if (buf == null) {
            return;
        }
        buf.sizeCopied = 0;
        synchronized (POOL) {
            if (POOL.size() < MAX_POOLED) {
                POOL.push(buf);
            }
        }
    }
}
