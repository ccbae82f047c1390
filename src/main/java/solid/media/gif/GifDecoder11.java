/*
 * Parses a whole GIF stream into memory, then renders frames on demand into one reused bitmap.
 * read() resets state and reads the header and logical screen descriptor, which size the index
 * buffer, two pixel buffers and an RGB_565 bitmap. It then walks the content blocks and stores
 * each image's raw LZW data, position, disposal, delay and local table as a GifFrame.
 * getNextFrame() decodes the frame at framePointer through GifLzwDecoder, maps indices through the
 * active color table and draws onto the bitmap after the previous frame's disposal. framePointer
 * starts at -1, so advance() must run before the first frame.
 */
package solid.media.gif;

import android.graphics.Bitmap;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.BufferUnderflowException;
import java.util.ArrayList;
import java.util.Arrays;

public class GifDecoder11 extends GifDecoder {
/**
 * Disposal codes come from bits 2-4 of the graphic control packed byte; readGraphicControlExt
 * stores 0 as DISPOSAL_NONE.
 */
private static final int DISPOSAL_UNSPECIFIED = 0; // A.K.A DISPOSAL_NONE
    private static final int DISPOSAL_NONE = 1;
    private static final int DISPOSAL_BACKGROUND = 2;
    private static final int DISPOSAL_PREVIOUS = 3;

    private static final String TAG = GifDecoder11.class.getSimpleName();
    private int width; // full image width
    private int height; // full image height
    private boolean gctFlag; // global color table used
    private int gctSize; // size of global color table
    private int bgIndex; // background color index
    private int pixelAspect; // pixel aspect ratio
    private boolean lctFlag; // local color table flag
    private int lctSize; // local color table size
    private int loopCount = 1; // iterations; 0 = repeat forever
    private int[] gct; // global color table
    /**
     * Chosen per frame in getNextFrame: the frame's local table if it has one, otherwise gct.
     */
    private int[] act; // active color table
    private int bgColor; // background color
    private Bitmap currentImage; // current GifBitmap image
	/**
	 * Screen-sized ARGB buffer for the frame being drawn; it can swap roles with previousPixels
	 * when a frame uses DISPOSAL_PREVIOUS.
	 */
	private int[] currentPixels;
    private int frameCount;
    private ArrayList<GifLzwDecoder.GifFrame> frames;
    /**
     * -1 after init(), so advance() must be called once to reach frame 0.
     */
    private int framePointer;
    /**
     * Screen-sized buffer passed to the LZW decoder and then read as per-pixel color indices.
     */
    private byte[] colorMap; //current color map

    ///----Temp vars Begin----
    private byte[] block = new byte[256 * 64]; // current data block
    /**
     * Reused by every readImageData call; toByteArray returns a new array, so frames never share
     * image data.
     */
    private ByteArrayOutputStream mTempByteArray = new ByteArrayOutputStream(16384);
    ///----Temp vars End----

    private GifLzwDecoder.GifFrame currentFrame;
	/**
	 * Holds the bitmap contents from just before the latest frame was drawn, for later restore.
	 */
	private int[] previousPixels;

    private GifLzwDecoder mDecoder = new GifLzwDecoder();

    /**
     * Reads one length-prefixed sub-block into block. A length byte of 0 (terminator) or -1 (end
     * of stream) returns 0 without reading, and a stream that ends mid-block returns -1.
     */
    private static int readBlock(InputStream is, byte[] block) throws IOException {
        int blockSize = is.read();
        int readCount = 0;
        if (blockSize > 0) {
            readCount = readFully(is, block, 0, blockSize);
        }
        return readCount;
    }

    @Override
    public void advance() {
        // Wraps to 0 after the last frame; with frameCount 0 the % throws ArithmeticException.
        framePointer = (framePointer + 1) % frameCount;
    }

    /**
     * Returns -1 for an index outside 0..frameCount-1.
     */
    public int getDelay(int n) {
        int delay = -1;
        if ((n >= 0) && (n < frameCount)) {
            delay = frames.get(n).delay;
        }
        return delay;
    }

    @Override
    public int getNextDelay() {
        int delay = -1;
        if ((frameCount > 0) && (framePointer >= 0)) {
            delay = getDelay(framePointer);
        }
        return delay;
    }

    @Override
    public int getFrameCount() {
        return frameCount;
    }

    public int getCurrentFrameIndex() {
        return framePointer;
    }

    public int getLoopCount() {
        return loopCount;
    }

    /**
     * Gets the "next" frame. Frame seeking is stateful.
     */
    @Override
    public Bitmap getNextFrame() throws GifFormatError, IOException {
        Bitmap result = null;

        // Yields null before a successful read, while framePointer is still -1, or after free()
        // has cleared the bitmap.
        if ((frameCount > 0) && (framePointer >= 0) && (currentImage != null)) {
            final GifLzwDecoder.GifFrame frame = frames.get(framePointer);
            if (frame.lct == null) {
                act = gct;
            } else {
                act = frame.lct;
                // bgColor stays 0 for later frames too, since nothing here restores it.
                if (bgIndex == frame.transIndex) {
                    bgColor = 0;
                }
            }
			
			int save = 0;
			// The transparent entry is zeroed in the shared table for this frame only; setPixels
			// skips 0 colors, so transparent pixels keep what lies beneath.
			if (frame.transparency && act != null) {
				save = act[frame.transIndex];
				act[frame.transIndex] = 0; // set transparent act color
			}
			
			if (act == null) {
				Log.w(TAG, "No Valid Color Table");
				throw new GifFormatError(); // no color table defined
			}

			setPixels(framePointer); // transfer pixel data to image
			// Restores the entry because act may be gct, which every frame without a local table
			// reuses.
			if (frame.transparency) {
				act[frame.transIndex] = save;
			}
			
            result = currentImage;
        }
        return result;
    }

    /**
     * Reads GIF data from the given stream.
     */
	@Override
    public int read(InputStream is) throws Exception {
        // init() clears frames and gct, so one decoder can read several streams in turn.
        init();
        int errcode = 0;
		try {
            BufferedInputStream bis = new BufferedInputStream(is, 16384);
			readHeader(bis);
			readContents(bis);
            if (frameCount <= 0) {
                throw new RuntimeException("Intolerable Fromat Error Exception!!!");
            }
		} catch (IOException | GifFormatError e) {
			Log.e(TAG, "read exception", e);
            if (frameCount <= 0) {
                throw new RuntimeException("Intolerable Fromat Error Exception!!!");
            }
		}
        return errcode;
    }

    // Decodes frame n and draws it onto currentImage, starting from the
    // contents left by the previous frame's disposal method.
    private void setPixels(int n) throws IOException {
		final GifLzwDecoder.GifFrame currFrame = frames.get(n);

		GifLzwDecoder.GifFrame preFrame = null;
		// Frame 0 has no predecessor, including when playback loops back, so it starts from a
		// cleared buffer.
		if ((n - 1) >= 0) {
			preFrame = frames.get(n - 1);
		}
	
		int[] dest = currentPixels;
		Arrays.fill(dest, 0); // fill in starting image contents based on last image's dispose code
	
	
		if ((preFrame != null) && (preFrame.dispose > DISPOSAL_UNSPECIFIED)) {
			if ((preFrame.dispose == DISPOSAL_NONE || preFrame.dispose == DISPOSAL_BACKGROUND) && (currentImage != null)) {
				// For disposal type to DISPOSAL_NONE or DISPOSAL_BACKGROUND, draw previous on canvas
				currentImage.getPixels(dest, 0, width, 0, 0, width, height);
			}
	
			// Clears the previous frame's rectangle to bgColor, or to 0 when the current frame is
			// transparent. With width 10 and a previous frame at ix 2, iy 1, iw 3, row 0 covers
			// indices 12 to 14; the length check stops writes past the buffer end.
			if (preFrame.dispose == DISPOSAL_BACKGROUND) {
				// Start with the background color
				int cpixel = 0;
				if (!currFrame.transparency) {
					cpixel = bgColor;
				}
				for (int i = 0; i < preFrame.ih; i++) {
					int n2 = (preFrame.iy + i) * width + preFrame.ix;
					int n2end = n2 + preFrame.iw;
					for (int k = n2; k < n2end; k++) {
						if (k < dest.length) {
							dest[k] = cpixel;
						}
					}
				}
			}
	
			if (preFrame.dispose == DISPOSAL_PREVIOUS && previousPixels != null) {
				// restore to previous image
				int[] tmp = previousPixels;
				previousPixels = dest;
				dest = tmp;
				currentPixels = tmp;
			}
		}
	
	
		final byte[] colorIndex = colorMap;
		// Fills colorMap with this frame's indices, row-major and iw wide.
		mDecoder.decodeBitmapData2(currFrame, colorIndex, width, height);
	
		final int[] act2 = act; // local color table
		final int ix = currFrame.ix;
		final int iy = currFrame.iy;
		final int iw = currFrame.iw;
		final int ih = currFrame.ih;
	
		// Rows are clipped to the screen height and each row's end to the screen width. offset is
		// the frame-local index: with iw 4 and iy 2, row 3 starts at offset 4.
		for (int i = iy, il = Math.min(ih + iy, height); i < il; i++) {
			int k = i * width;
			int pointWidth = k + ix;
			int end = Math.min(pointWidth + iw, k + width);
			int offset = (i - iy) * iw;
			while (pointWidth < end) {
				// Stops a row early when the decoded indices run out, as with an empty imageData.
				if (offset >= colorIndex.length) {
					break;
				}
				int index = (colorIndex[offset++] & 0xff);
				int color = act2[index];
				// A 0 color means transparent and leaves dest unchanged; table colors always carry
				// alpha 0xff, so only the zeroed entry or unused slots are skipped.
				if (color != 0) {
					dest[pointWidth] = color;
				}
				pointWidth++;
			}
		}
		
		// Saves the bitmap before the new frame is written, so a later DISPOSAL_PREVIOUS can
		// restore it; this must come before setPixels.
		currentImage.getPixels(previousPixels, 0, width, 0, 0, width, height);
		// The bitmap is RGB_565, which has no alpha, so 0 pixels left in dest show as black.
		currentImage.setPixels(dest, 0, width, 0, 0, width, height);
    }

    // Reset parameters that need to be reset for each image.
    private void init() {
        frameCount = 0;
        framePointer = -1;
        frames = new ArrayList<>();
        gct = null;
    }

    /**
     * Returns a 256-entry ARGB table; entries past ncolors stay 0. A short read, including end of
     * stream (-1), raises GifFormatError.
     */
    private int[] readColorTable(InputStream is, int ncolors) throws IOException, GifFormatError {
        try {
            final int nbytes = 3 * ncolors;
            byte[] tab;
            // Reuses the 16384-byte block buffer, which fits the largest table of 256 * 3 = 768
            // bytes.
            final byte[] c = block;
            int n = readFully(is, c, 0, nbytes);
            if (n < nbytes) {
                throw new GifFormatError();
            } else {
                tab = c;
            }
            int index = 0;
            int[] act_ = new int[256]; // max size to avoid bounds checks
            int i = 0;
            while (i < ncolors) {
                final int r = (tab[index++] & 0xff);
                final int g = (tab[index++] & 0xff);
                final int b = (tab[index++] & 0xff);
                // Bytes 0x12, 0x34, 0x56 become 0xff123456, fully opaque.
                act_[i++] = 0xff000000 | (r << 16) | (g << 8) | b;
            }
            return act_;
        } catch (BufferUnderflowException e) {
            Log.w(TAG, "Format Error Reading Color Table", e);
            throw new GifFormatError();
        }
    }

    /**
     * Main file parser. Reads GIF content blocks.
     */
    private void readContents(InputStream is) throws IOException, GifFormatError {
        // read GIF file content blocks
        boolean done = false;
        while (!done) {
            // End of stream returns -1, which falls to default and throws GifFormatError; read()
            // keeps the frames if any were complete.
            final int code = is.read();
            switch (code) {
                case 0x2C: // image separator
                    readBitmap(is);
                    break;
                case 0x21: // extension
                    final int label = is.read();
                    switch (label) {
                        case 0xf9: // graphics control extension
                            // A control extension starts a new frame, which the next image
                            // descriptor finishes.
                            currentFrame = new GifLzwDecoder.GifFrame();
                            readGraphicControlExt(is);
                            break;
                        case 0xff: // application extension
                            // The first sub-block of an application extension holds its 11-byte
                            // identifier; when it equals the string checked here, the loop count
                            // is read from the following sub-blocks.
                            readBlock(is, block);
                            final StringBuilder app = new StringBuilder();
                            for (int i = 0; i < 11; i++) {
                                app.append((char) block[i]);
                            }
                            if (app.toString().equals("NETSCAPE2.0")) {
                                readNetscapeExt(is);
                            } else {
                                skip(is); // don't care
                            }
                            break;
                        case 0xfe:// comment extension
                            skip(is);
                            break;
                        case 0x01:// plain text extension
                            skip(is);
                            break;
                        default: // uninteresting extension
                            skip(is);
                    }
                    break;
                case 0x3b: // terminator
                    done = true;
                    break;
                default:
                    throw new GifFormatError();
            }
        }
    }

    /**
     * Reads GIF file header information.
     */
    private void readHeader(InputStream is) throws IOException, GifFormatError {
        final StringBuilder id = new StringBuilder();
        // Reads the 6-byte signature and version; only the "GIF" prefix is checked, so any version
        // is accepted.
        for (int i = 0; i < 6; i++) {
            id.append((char) is.read());
        }
        final String fff = id.toString();
        if (!fff.startsWith("GIF")) {
            throw new GifFormatError();
        }

        readLSD(is);

        if (gctFlag) {
            gct = readColorTable(is, gctSize);
            // Any bgIndex is a valid subscript, since readColorTable always returns 256 entries.
            bgColor = gct[bgIndex];
        }
    }

    /**
     * Reads Graphics Control Extension values
     */
    private void readGraphicControlExt(InputStream is)
            throws IOException {
        // The block size is not used; the four-byte layout is assumed.
        is.read(); // block size
        final int packed = is.read(); // packed fields
		
        // A packed byte of 0x09 gives disposal (0x08 >> 2) = 2 (background) and transparency on.
        currentFrame.dispose = (packed & 0x1c) >> 2; // disposal method
        if (currentFrame.dispose == DISPOSAL_UNSPECIFIED) {
            currentFrame.dispose = DISPOSAL_NONE; // elect to keep old image if discretionary
        }
        currentFrame.transparency = ((packed & 1) != 0);
        // The stream gives hundredths of a second, so 7 becomes 70.
        currentFrame.delay = readShort(is) * 10; // delay in milliseconds
        currentFrame.transIndex = is.read(); // transparent color index
        is.read(); // block terminator
    }

    /**
     * Reads next frame image
     */
    private void readBitmap(InputStream is) throws IOException, GifFormatError {
        // An image without a preceding control extension gets a fresh frame with default settings.
        if (currentFrame == null) {
            currentFrame = new GifLzwDecoder.GifFrame();
        }
        currentFrame.ix = readShort(is); // (sub)image position & size
        currentFrame.iy = readShort(is);
        currentFrame.iw = readShort(is);
        currentFrame.ih = readShort(is);

        final int packed = is.read();
        lctFlag = (packed & 0x80) != 0; // 1 - local color table flag
        // Low three bits n give 2^(n+1) entries; n = 3 gives 16.
        lctSize = (int) Math.pow(2, (packed & 0x07) + 1);
        // 2 - interlace flag
        currentFrame.interlace = ((packed & 0x40) != 0);
        if (lctFlag) {
            currentFrame.lct = readColorTable(is, lctSize); // read table
        } else {
            currentFrame.lct = null;
        }

        currentFrame.imageData = readImageData(is); // raw pixel data

        frameCount++;
        frames.add(currentFrame);
        // Cleared so the next image doesn't reuse this frame's control settings.
        currentFrame = null;
    }

    /**
     * Reads the raw LZW image data sub-blocks of a frame.
     */
    private byte[] readImageData(InputStream is) {
        // Stores the LZW minimum code size byte, then each sub-block with its length byte, then a
        // 0 terminator, mirroring the stream's layout.
        final ByteArrayOutputStream os = mTempByteArray;
        os.reset();
        try {
            int codeSize = is.read();
            os.write(codeSize);
            int blockSize = is.read();
            while (blockSize > 0) {
                os.write(blockSize);
                transfer(is, os, blockSize);
                blockSize = is.read();
            }

            os.write(0);
            final byte[] res = os.toByteArray();
            return res;
        } catch (IOException e) {
            Log.w(TAG, "readImageData IOException", e);
        } catch (OutOfMemoryError oom) {
            Log.w(TAG, "readImageData OutOfMemoryError", oom);
        }

        // On failure the frame still gets added, with empty data, which the row loop in setPixels
        // simply stops on.
        return new byte[0];
    }

    private void transfer(InputStream in, OutputStream out, int total) throws IOException {
        final byte[] b = block;
        final int bl = b.length;
        int n = total;
        while (n > 0) {
            final int rf = in.read(b, 0, Math.min(n, bl));
            // A zero-byte read is retried; -1 throws with the count of bytes still owed.
            if (rf == 0) {
                continue;
            } else if (rf == -1) {
                throw new UnexpectedEndOccured("remains=" + n);
            }
            out.write(b, 0, rf);
            n -= rf;
        }
    }

    /**
     * Reads Logical Screen Descriptor (LSD)
     */
    private void readLSD(InputStream is) throws IOException {
        // logical screen size
        width = readShort(is);
        height = readShort(is);
        // packed fields
        int packed = is.read();
        gctFlag = (packed & 0x80) != 0; // 1 : global color table flag
        // 2-4 : color resolution
        // 5 : gct sort flag
        gctSize = 2 << (packed & 7); // 6-8 : gct size
        bgIndex = is.read(); // background color index
        pixelAspect = is.read(); // pixel aspect ratio

        // Uses long math so a size like 65535 x 65535 is rejected and does not overflow int. End
        // of stream makes readShort negative, which is rejected too.
        final long pixelCount = (long) width * height;
        if (width <= 0 || height <= 0 || pixelCount > Integer.MAX_VALUE) {
            throw new IOException("Invalid logical screen size " + width + "x" + height);
        }

        try {
            colorMap = new byte[width * height];
            currentPixels = new int[width * height];
            previousPixels = new int[width * height];
            currentImage = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        } catch (OutOfMemoryError oom) {
            // Clearing everything on failure makes getNextFrame return null instead of drawing
            // into half-allocated buffers.
            colorMap = null;
            currentPixels = null;
            previousPixels = null;
            currentImage = null;
            throw new IOException("Cannot allocate image of size " + width + "x" + height, oom);
        }
    }

    /**
     * Reads Netscape application extension to obtain the loop count
     */
    private void readNetscapeExt(InputStream is) throws IOException {
        do {
            final int size = readBlock(is, block); // read block
            // A sub-block starting with 1 carries a little-endian count, so bytes 0x05 0x00 give
            // loopCount 5.
            if (block[0] == 1) { // loop count sub-block
                final int b1 = (block[1] & 0xff);
                final int b2 = (block[2] & 0xff);
                loopCount = (b2 << 8) | b1;
            }
            // Stops at the 0-length terminator, or at end of stream.
            if (size <= 0) {
                break;
            }
        } while (true);

    }

    /**
     * Bytes 0x2C then 0x01 give 300; end of stream makes the result negative.
     */
    private int readShort(InputStream is) throws IOException {
        // read 16-bit value, LSB first
        return is.read() + (is.read() << 8);
    }

    /**
     * Discards sub-blocks until the terminator or end of stream.
     */
    private void skip(InputStream is) throws IOException {
        while (readBlock(is, block) > 0) {

        }
    }
	
	public int getWidth() {
        return width;
    }
	
	public int getHeight() {
        return height;
    }

    /**
     * Only the bitmap is released; afterwards getNextFrame returns null until read() runs again.
     */
    public void free() {
        if (currentImage != null) {
            currentImage.recycle();
            currentImage = null;
        }
    }

    /**
     * Returns length when filled, or -1 if the stream ended first; a length of 0 returns 0 without
     * reading.
     */
    private static int readFully(InputStream is, byte[] buff, int offset, int length) throws IOException {
        int readBytes = 0;
        int readed = 0;
        while (readBytes < length && (readed = is.read(buff, offset + readBytes, length - readBytes)) != -1) {
            readBytes += readed;
        }
        if (readed == -1) {
            readBytes = -1;
        }
        return readBytes;
    }
}
