package lorriren.epwebp;

import android.graphics.Bitmap;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;

/**
 * WebP encoder for raw pixels, written with the platform's Bitmap encoder.
 */
public final class EPWebP {
    private EPWebP() {
    }

    /**
     * Encodes w x h ARGB_8888 pixels (as copyPixelsToBuffer gives them) into a WebP file at
     * destination, scaled to maxWidth x maxHeight when both are positive and differ from the
     * source size. With bitmapFormat 0 the alpha channel is dropped. Returns 0 on success, -1 on
     * failure.
     */
    public static int compressBitmap(byte[] bytes, int w, int h, int bitmapFormat, int qualityFactor,
                                     String destination, int maxWidth, int maxHeight) {
        if (bytes == null || w <= 0 || h <= 0 || bytes.length < w * h * 4 || destination == null) {
            return -1;
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.copyPixelsFromBuffer(ByteBuffer.wrap(bytes, 0, w * h * 4));
        bitmap.setHasAlpha(bitmapFormat != 0);
        Bitmap output = bitmap;
        if (maxWidth > 0 && maxHeight > 0 && (maxWidth != w || maxHeight != h)) {
            output = Bitmap.createScaledBitmap(bitmap, maxWidth, maxHeight, true);
        }
        int quality = Math.max(0, Math.min(100, qualityFactor));
        try (OutputStream out = new FileOutputStream(destination)) {
            return output.compress(Bitmap.CompressFormat.WEBP, quality, out) ? 0 : -1;
        } catch (IOException e) {
            e.printStackTrace();
            return -1;
        } finally {
            if (output != bitmap) {
                output.recycle();
            }
            bitmap.recycle();
        }
    }
}
