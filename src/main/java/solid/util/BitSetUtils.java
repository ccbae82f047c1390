/*
 * Converts a BitSet to and from bytes, most significant bit first, and saves or loads that form as
 * a file. bitSet2ByteArray and byteArray2BitSet are inverse bit layouts, and bitSet2File and
 * file2BitSet wrap them with file streams. I/O errors are printed and swallowed, so a failed load
 * yields an empty set.
 */
package solid.util;

import android.support.annotation.NonNull;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.BitSet;

public final class BitSetUtils {
    private BitSetUtils() {}

    public static byte[] bitSet2ByteArray(BitSet bitSet) {
        // size() is the number of bits of storage, not the highest set bit, so the array covers
        // every stored bit, and bits past the last one set come out as zeros.
        byte[] byteArray = new byte[bitSet.size() / 8];
        for (int i = 0; i < bitSet.size(); i++) {
            int byteIndex = i / 8;
            // Bit i goes into byte i / 8 from the high end, so bit 0 sets 0x80 in byte 0 and bit 9
            // sets 0x40 in byte 1.
            int bitIndex = 7 - (i % 8);
            byte b = byteArray[byteIndex];
            byteArray[byteIndex] = (byte) (b | (bitSet.get(i) ? 1 : 0) << bitIndex);
        }

        return byteArray;
    }

    public static BitSet byteArray2BitSet(byte[] bit) {
        BitSet bitSet = new BitSet(bit.length * 8);
        int index = 0;
        for (int i = 0; i < bit.length; i++) {
            for (int j = 7; j >= 0; j--) {
                // Reading j from 7 down gives byte 0's high bit index 0, matching the order
                // written by bitSet2ByteArray, so a round trip restores the same bits.
                boolean b = ((bit[i] & (1 << j)) >> j) == 1;
                bitSet.set(index++, b);
            }
        }
        return bitSet;
    }

    public static void bitSet2File(BitSet bitSet, File file) {
        if (file != null && bitSet != null) {
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(file);
                byte[] byteArray = bitSet2ByteArray(bitSet);
                fos.write(byteArray);
                fos.flush();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                IOUtils.close(fos);
            }
        }
    }

    @NonNull
    public static BitSet file2BitSet(File file) {
        BitSet bit = new BitSet();
        // A missing file is treated as an empty set instead of an error.
        if (!file.exists()) {
            return bit;
        }

        FileInputStream fis = null;
        try {
            fis = new FileInputStream(file);
            // The whole file is read into one buffer sized from its length.
            byte[] byteArray = new byte[(int) file.length()];
            fis.read(byteArray);
            bit = byteArray2BitSet(byteArray);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            IOUtils.close(fis);
        }

        return bit;
    }
}
