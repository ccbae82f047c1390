// Stand-in for com.a.a.a.c of the obfuscated HTTP request library (see com.a.a.i): a pool of byte
// buffers, so that buffers are reused rather than allocated anew; it keeps at most a given number of
// bytes.
package com.a.a.a;

import java.util.ArrayList;
import java.util.List;

public class c {

    private final List<byte[]> buffers = new ArrayList<>();
    private final int sizeLimit;
    private int size;

    public c(int sizeLimit) {
        this.sizeLimit = sizeLimit;
    }

    /**
     * A buffer of at least len bytes: a pooled one if any is large enough, else a new one.
     */
    public synchronized byte[] a(int len) {
        for (int idx = 0; idx < buffers.size(); idx++) {
            byte[] buf = buffers.get(idx);
            if (buf.length >= len) {
                size -= buf.length;
                buffers.remove(idx);
                return buf;
            }
        }
        return new byte[len];
    }

    /**
     * Returns a buffer to the pool (null or one that would pass the limit is dropped).
     */
    public synchronized void a(byte[] buf) {
        if (buf == null || buf.length > sizeLimit) {
            return;
        }
        buffers.add(buf);
        size += buf.length;
        while (size > sizeLimit) {
            size -= buffers.remove(0).length;
        }
    }
}
