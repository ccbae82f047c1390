/*
 * Abstract contract for a stateful GIF player: read() a stream, then advance() and fetch
 * getNextFrame() with its getNextDelay(), and call free() to release the bitmap.
 */
package solid.media.gif;

import android.graphics.Bitmap;

import java.io.IOException;
import java.io.InputStream;

public abstract class GifDecoder {

    public abstract Bitmap getNextFrame() throws IOException, GifFormatError;
    public abstract int getNextDelay();
    public abstract int getFrameCount();
    public abstract void advance();
    public abstract int read(InputStream is) throws Exception;
    public abstract int getWidth();
    public abstract int getHeight();
    public abstract void free();
}
