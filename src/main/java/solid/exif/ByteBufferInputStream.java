/*
 * Exposes a ByteBuffer as an InputStream that consumes bytes from the buffer's current position,
 * so every read advances the shared buffer.
 */
package solid.exif;

import java.io.InputStream;
import java.nio.ByteBuffer;

class ByteBufferInputStream extends InputStream
{
    private ByteBuffer mBuf;

    public ByteBufferInputStream(ByteBuffer buf)
    {
        mBuf = buf;
    }

    public int read()
    {
        // Masking with 255 turns byte 0xFF into 255, so -1 only ever means no bytes remain.
        return !mBuf.hasRemaining() ? -1 : mBuf.get() & 255;
    }

    public int read(byte[] bytes, int off, int len)
    {
        int i;
        if (!mBuf.hasRemaining()) {
            i = -1;
        } else {
            i = Math.min(len, mBuf.remaining());
            mBuf.get(bytes, off, i);
        }
        return i;
    }
}
