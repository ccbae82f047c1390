// Stand-in for the phone maker ROM's android.app.filecrypt.zyt.filesdk.FileCryptUtil (its file
// encryption calls, not served by any registry): encrypts a file into the format of FileCryptSDK and
// decrypts it back, with AES under the key FileCryptSDK keeps in the app's private files.
package android.app.filecrypt.zyt.filesdk;

import android.app.filecrypt.zyt.callback.ProgressListener;
import android.app.filecrypt.zyt.filesdk.decrypt.DecryptImageInputStream;
import android.app.filecrypt.zyt.services.CryptWork;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.SequenceInputStream;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;

public class FileCryptUtil {

    /**
     * Error code given to ProgressListener.onError when reading or writing fails.
     */
    public static final int ERROR_IO = 1;

    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * The encrypted form (header and ciphertext) of a plain file.
     */
    public static InputStream getEncryptInputStream(String path) throws FileNotFoundException {
        return encrypt(new FileInputStream(path));
    }

    /**
     * The plain contents of an encrypted file.
     */
    public static DecryptImageInputStream getDecryptInputStream(String path) throws FileNotFoundException {
        return new DecryptImageInputStream(path);
    }

    private static InputStream encrypt(InputStream plain) {
        byte[] iv = new byte[FileCryptSDK.IV_LENGTH];
        RANDOM.nextBytes(iv);
        byte[] header = new byte[FileCryptSDK.MAGIC.length + iv.length];
        System.arraycopy(FileCryptSDK.MAGIC, 0, header, 0, FileCryptSDK.MAGIC.length);
        System.arraycopy(iv, 0, header, FileCryptSDK.MAGIC.length, iv.length);
        return new SequenceInputStream(new ByteArrayInputStream(header),
                new CipherInputStream(plain, FileCryptSDK.newCipher(Cipher.ENCRYPT_MODE, iv)));
    }

    /**
     * Runs the work on the calling thread: an encrypted source is decrypted into the target, any other
     * source is encrypted into it; with work.crypt false the file is copied as it is. Progress counts
     * the source's bytes. On success the source is deleted if the work asks so; on failure the partial
     * target is deleted and onError is called.
     */
    public static void cryptFile(CryptWork work, ProgressListener listener) {
        listener.onStart(work.srcPath, work.dstPath, work.crypt, null);
        File src = new File(work.srcPath);
        File dst = new File(work.dstPath);
        final long total = src.length();
        final long[] read = new long[1];
        try {
            boolean encrypted = false;
            if (work.crypt) {
                try (InputStream probe = new FileInputStream(src)) {
                    encrypted = FileCryptSDK.readHeader(probe) != null;
                }
            }
            InputStream counted = new FilterInputStream(new FileInputStream(src)) {
                @Override
                public int read(byte[] b, int off, int len) throws IOException {
                    int n = super.read(b, off, len);
                    if (n > 0) {
                        read[0] += n;
                    }
                    return n;
                }
            };
            InputStream in;
            if (!work.crypt) {
                in = counted;
            } else if (encrypted) {
                byte[] iv = FileCryptSDK.readHeader(counted);
                in = new CipherInputStream(counted, FileCryptSDK.newCipher(Cipher.DECRYPT_MODE, iv));
            } else {
                in = encrypt(counted);
            }
            File parent = dst.getParentFile();
            if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
                in.close();
                throw new IOException("cannot create " + parent);
            }
            try (InputStream source = in; OutputStream out = new FileOutputStream(dst)) {
                byte[] buffer = new byte[64 * 1024];
                int n;
                while ((n = source.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    listener.onProgress(work.srcPath, work.dstPath, work.crypt, total, read[0], null);
                }
            }
        } catch (IOException | RuntimeException e) {
            dst.delete();
            listener.onError(work.srcPath, work.dstPath, work.crypt, ERROR_IO, e.toString(), null);
            return;
        }
        if (work.deleteSrc) {
            src.delete();
        }
        listener.onCompleted(work.srcPath, work.dstPath, work.crypt, null);
    }
}
