/*
 * Decodes the LZW-compressed pixel data of one GIF frame into palette indices in a caller-supplied
 * byte array. decodeBitmapData2 resets all decoder state, reads the minimum code size from the
 * first data byte, then calls read_gif_line once for the whole area or once per row in interlaced
 * order. read_gif_line turns codes into bytes, read_gif_code pulls variable-width codes out of a
 * bit accumulator, and read_gif_byte feeds that accumulator from length-prefixed sub-blocks. The
 * code table, bit accumulator, code width and a stack of pending bytes are fields, so a code whose
 * string crosses a row boundary continues on the next call.
 */
package solid.media.gif;

import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

public class GifLzwDecoder {

    private static final int LZ_BITS = 12;
    private static final int LZ_MAX_CODE = 4095;        /* Biggest code possible in LZ_BITS bits */
    private static final int NO_SUCH_CODE = 4098;    /* Impossible code, to signal empty. */

    private static final int IMAGE_COMPLETE = 1;        /* The argument given has a complete image. */
    private static final int IMAGE_LOADING = 0;

    /**
     * Entry n masks the low n bits, so a 9-bit code uses entry 9, 0x01FF; the largest width, 12,
     * uses 0x0FFF.
     */
    private static final int[] code_masks = {
            0x0000, 0x0001, 0x0003, 0x0007, 0x000F,
            0x001F, 0x003F, 0x007F, 0x00FF,
            0x01FF, 0x03FF, 0x07FF, 0x0FFF
    };

    /* The hash table used by the decompressor */
    private final int[] mmPrefix = new int[LZ_MAX_CODE + 1];
    /**
     * Bytes of one code's string, pushed last byte first and popped into the output so they come
     * out in order.
     */
    private final byte[] mstack = new byte[LZ_MAX_CODE + 1];
    /**
     * Last byte of the string for each table code; mmPrefix holds the code for the rest of that
     * string, and NO_SUCH_CODE there marks an unused slot.
     */
    private final byte[] msuffix = new byte[LZ_MAX_CODE + 1];

    /* Variables for gif decoder */
    private int mdepth;
    private int mrunning_bits;
    private int mshift_state;
    private long mshift_data;
    private int mfile_state;
    private int mstack_ptr;
    private int mrunning_code;
    private int mclear_code;

    private int mprev_code;
    private int meof_code;
    private int mmax_code_plus_one;

    /**
     * Holds one data sub-block; its length comes from a single byte, so it never exceeds 255.
     */
    private final byte[] mbuf = new byte[512];

    /**
     * Converts a byte to its unsigned int value.
     *
     * @param b byte
     * @return int
     */
    private static int unsignedBytetoInt(byte b) {
        return b & 0x000000FF;
    }

    /**
     * Follows the prefix chain down to a code at or below clear_code and returns it, which is the
     * first byte of the string. With clear_code 256, prefix[260]=258 and prefix[258]=65, it
     * returns 65. It gives NO_SUCH_CODE if the chain reaches a code above LZ_MAX_CODE, and it
     * stops after LZ_MAX_CODE+1 steps so a cycle cannot loop forever.
     */
    private static int trace_prefix(final int[] prefix, int code, final int clear_code) {
        int i = 0;
        while (code > clear_code && i++ <= LZ_MAX_CODE) {
            if (code > LZ_MAX_CODE) {
                return NO_SUCH_CODE;
            }
            code = prefix[code];
        }
        return code;
    }

    public void decodeBitmapData2(GifFrame gifFrame, byte[] dstPixels, int width, int height) throws IOException {
        final ByteArrayInputStream streamedBytes = new ByteArrayInputStream(gifFrame.imageData);

        /* Initialize the decoder */
        mdepth = streamedBytes.read();
        mfile_state = IMAGE_LOADING;
        mPosition = mBufsize = 0;
        // With depth 8: clear code 256, end code 257, first free code 258, and codes start 9 bits
        // wide, up to 512.
        mclear_code = 1 << (mdepth);
        meof_code = mclear_code + 1;
        mrunning_code = meof_code + 1;
        mrunning_bits = mdepth + 1;
        mmax_code_plus_one = 1 << mrunning_bits;
        mstack_ptr = 0;
        mprev_code = NO_SUCH_CODE;
        mshift_state = 0;
        mshift_data = 0;
        for (int i = 0; i <= LZ_MAX_CODE; i++) {
            mmPrefix[i] = NO_SUCH_CODE;
        }

        final int iw = gifFrame.iw;
        final int ih = gifFrame.ih;

        int[] InterlacedOffset = {0, 4, 2, 1};
        int[] InterlacedJumps = {8, 8, 4, 2};

        // Rows are placed w bytes apart in dstPixels, and no more than h rows are decoded.
        final int w = Math.min(iw, width);  /* 取这两者的小值 */
        final int h = Math.min(ih, height);

        try {
            if (gifFrame.interlace) {
                /* Need to perform 4 passes on the images: */
                for (int pass = 0; pass < 4; pass++) {
                    // The passes write rows 0,8,16…, then 4,12…, then 2,6,10…, then 1,3,5…, which
                    // is the GIF interlace order.
                    for (int i = InterlacedOffset[pass]; i < h; i += InterlacedJumps[pass]) {
                        read_gif_line(streamedBytes, dstPixels, i * w, w);
                    }
                }
            } else {
                read_gif_line(streamedBytes, dstPixels, 0, w * h);
            }
        } catch (Throwable e) {
            // Any failure, such as an index out of range on corrupt data, is logged and stops
            // decoding; pixels not yet written keep their earlier values.
            Log.d("gift", "e", e);
        }
    }

    private void read_gif_line(InputStream streamedBytes, byte[] line, int i, int length) throws IOException {
        final int maxLineExclusive = i + length;

        final int[] myPrefix = mmPrefix;
        final byte[] suffix = msuffix;
        final byte[] stack = mstack;

        final int eof_code = meof_code;
        final int clear_code = mclear_code;
        int prev_code = mprev_code;
        int stack_ptr = mstack_ptr;

        // Bytes left over from a string that did not fit in the previous row are written first.
        if (stack_ptr != 0) {
            while (stack_ptr != 0 && i < maxLineExclusive) {
                line[i++] = stack[--stack_ptr];
            }
        }

        while (i < maxLineExclusive) {

            final int code_int = read_gif_code(streamedBytes);
            if (code_int == eof_code) {
                // The end code stops the row early; only when exactly one pixel remains is that
                // pixel skipped and the state saved below.
                if (i != maxLineExclusive - 1) {
                    return;
                } else {
                    i++;
                    break;
                }
            }

            if (code_int == clear_code) {
                /* Reset prefix table: */
                for (int j = 0; j <= LZ_MAX_CODE; j++) {
                    myPrefix[j] = NO_SUCH_CODE;
                }

                // The table and code width return to their starting values; prev_code is cleared
                // so the next code adds no entry.
                mrunning_code = meof_code + 1;
                mrunning_bits = mdepth + 1;
                mmax_code_plus_one = 1 << mrunning_bits;

                prev_code = NO_SUCH_CODE;
                mprev_code = prev_code;
                continue;

            } else if (code_int < clear_code) {
                // Codes below the clear code are literal palette indices.
                line[i++] = (byte) code_int;
            } else {
                if (code_int < 0 || code_int > LZ_MAX_CODE) {
                    return;
                }

                int current_prefix;
                // A code not yet in the table is only valid when it is the entry now being
                // defined; its string is the previous string plus that string's first byte, which
                // is pushed first because the stack is reversed.
                if (myPrefix[code_int] == NO_SUCH_CODE) {
                    current_prefix = prev_code;
                    /* index代码打破标准LZW */
                    /* 此代码不存在 */

                    if (code_int != (mrunning_code - 2)) {
                        return;
                    }

                    //  写入stackPtr字节...
                    suffix[mrunning_code - 2] = stack[stack_ptr++] = (byte) trace_prefix(myPrefix, prev_code, clear_code);
                } else {
                    current_prefix = code_int;
                }

                /* 跟随链接填充堆栈。当达到clearCode时停止 */
                int count = -1;
                // Pushes suffixes from the last byte backwards until the chain reaches a literal
                // root; the step limit ends a corrupt cyclic chain.
                while (++count <= LZ_MAX_CODE && current_prefix > clear_code && current_prefix <= LZ_MAX_CODE) {
                    stack[stack_ptr++] = suffix[current_prefix];
                    current_prefix = myPrefix[current_prefix];
                }

                if (count >= LZ_MAX_CODE || current_prefix > LZ_MAX_CODE) {
                    return;
                } else {
                    stack[stack_ptr++] = (byte) current_prefix;
                }

                // stack ptr结束时填充line的tmp预留
                while (stack_ptr != 0 && i < maxLineExclusive) {
                    // Any bytes that do not fit in this row stay on the stack for the next call.
                    line[i++] = stack[--stack_ptr];
                }
            }

            if (prev_code != NO_SUCH_CODE) {
                // read_gif_code has already advanced mrunning_code past the code just read, so the
                // slot being defined is two below it. With depth 8, the first code after a clear
                // code leaves mrunning_code at 259 and adds nothing; the second raises it to 260
                // and fills slot 258.
                final int ind = mrunning_code - 2;
                if (myPrefix[ind] == NO_SUCH_CODE) {
                    myPrefix[ind] = prev_code;
                    if (code_int == ind) {
                        // The new entry is the previous string plus the first byte of the current
                        // string; when the current code is the new slot itself, that byte comes
                        // from the previous string.
                        suffix[ind] = (byte) trace_prefix(myPrefix, prev_code, clear_code);
                    } else {
                        suffix[ind] = (byte) trace_prefix(myPrefix, code_int, clear_code);
                    }
                }
            }

            prev_code = code_int;
        }

        // Saved so the next row continues the same code stream.
        mprev_code = prev_code;
        mstack_ptr = stack_ptr;
    }

    private int read_gif_code(InputStream streamedBytes) throws IOException {
        final int code;

        // Bytes are added above the bits already held, least significant first. With a 9-bit width
        // and bytes 0x00 then 0x03, the code is 0x0300 & 0x1FF = 256, and 7 bits holding 1 remain.
        while (mshift_state < mrunning_bits) {
            final int c = read_gif_byte(streamedBytes);

            mshift_data |= ((long) c) << mshift_state;
            mshift_state += 8;
        }
        code = (int) (mshift_data & code_masks[mrunning_bits] & 0xFFFFFFFF);
        mshift_data >>= mrunning_bits;
        mshift_state -= mrunning_bits;

        /* If code cannot fit into running_bits bits, we must raise its size. */
        if (mrunning_code < (LZ_MAX_CODE + 2)) {
            mrunning_code++;
            if (mrunning_code > mmax_code_plus_one && mrunning_bits < LZ_BITS) {
                mmax_code_plus_one <<= 1;
                mrunning_bits++;
            }
        }

        return code;
    }

    private int mPosition;
    private int mBufsize;

    private int read_gif_byte(InputStream streamedBytes) throws IOException {
        final byte c;
        // Once the data has ended, every later byte reads as 0.
        if (mfile_state == IMAGE_COMPLETE) {
            return 0;
        }
        final byte[] buf = mbuf;
        if (mPosition == mBufsize) {
            mPosition = 0;
            mBufsize = streamedBytes.read();
            // A zero length ends the image data, and so does -1 when the stream is exhausted.
            if (mBufsize <= 0) {
                mfile_state = IMAGE_COMPLETE;
                return 0;
            }
            final int readed = Math.max(0, streamedBytes.read(buf, 0, mBufsize));
            // A short read leaves the rest of the sub-block zero-filled, so stale bytes are never
            // decoded.
            for (int i = readed; i < mBufsize; i++) {
                buf[i] = 0;
            }
        }
        c = buf[mPosition++];
        return unsignedBytetoInt(c);
    }

    /* GIF89 extensions */
    static class GifFrame {
        public int delay;        /* Delay times in 1/100 seconds      */
        public int dispose;      /* Disposal method                   */
        public boolean transparency;    /* Use transparency flag           */
        public int transIndex;   /* Transparency index                */
        /**
         * First byte is the LZW minimum code size; data sub-blocks follow, as read by
         * decodeBitmapData2.
         */
        public byte[] imageData;
        public int ix, iy, iw, ih;
        public int[] lct;          /* Local color table                 */
        public boolean interlace;       /* Use interlace flag                */
    }
}
