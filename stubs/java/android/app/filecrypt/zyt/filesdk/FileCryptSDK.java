// Stand-in for the phone maker ROM's android.app.filecrypt.zyt.filesdk.FileCryptSDK (set-up of its file
// encryption service, not served by any registry). Holds the AES key of this replacement: 256 random
// bits made on first use and kept in the app's private files (files/filecrypt/aes.key).
//
// Encrypted file format of this replacement: the 4 bytes "ZYTC", a 16-byte random IV, then the
// contents in AES/CTR/NoPadding under that key and IV (same length as the plain contents).
package android.app.filecrypt.zyt.filesdk;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class FileCryptSDK {

    public static final byte[] MAGIC = "ZYTC".getBytes(StandardCharsets.US_ASCII);
    public static final int IV_LENGTH = 16;

    private static final int KEY_LENGTH = 32;
    private static volatile SecretKeySpec key;

    /**
     * Loads the key from the app's private files, making and storing a new one the first time.
     */
    public static synchronized void init(Context context) {
        if (key != null) {
            return;
        }
        File dir = new File(context.getApplicationContext().getFilesDir(), "filecrypt");
        File keyFile = new File(dir, "aes.key");
        try {
            byte[] bytes;
            if (keyFile.length() == KEY_LENGTH) {
                bytes = Files.readAllBytes(keyFile.toPath());
            } else {
                bytes = new byte[KEY_LENGTH];
                new SecureRandom().nextBytes(bytes);
                if (!dir.isDirectory() && !dir.mkdirs()) {
                    throw new IOException("cannot create " + dir);
                }
                File tmp = new File(dir, "aes.key.tmp");
                try (FileOutputStream out = new FileOutputStream(tmp)) {
                    out.write(bytes);
                }
                if (!tmp.renameTo(keyFile)) {
                    throw new IOException("cannot write " + keyFile);
                }
            }
            key = new SecretKeySpec(bytes, "AES");
        } catch (IOException e) {
            throw new IllegalStateException("file crypt key unavailable", e);
        }
    }

    /**
     * An AES/CTR cipher under the stored key; init(Context) must have run.
     */
    public static Cipher newCipher(int mode, byte[] iv) {
        if (key == null) {
            throw new IllegalStateException("FileCryptSDK.init(Context) not called");
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
            cipher.init(mode, key, new IvParameterSpec(iv));
            return cipher;
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Reads the header (magic and IV) from the stream; returns the IV, or null when the stream does
     * not start with the magic.
     */
    public static byte[] readHeader(InputStream in) throws IOException {
        byte[] header = new byte[MAGIC.length + IV_LENGTH];
        int n = 0;
        while (n < header.length) {
            int r = in.read(header, n, header.length - n);
            if (r < 0) {
                return null;
            }
            n += r;
        }
        if (!Arrays.equals(Arrays.copyOf(header, MAGIC.length), MAGIC)) {
            return null;
        }
        return Arrays.copyOfRange(header, MAGIC.length, header.length);
    }
}
