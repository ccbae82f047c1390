// Stand-in for the phone maker ROM's android.app.filecrypt.zyt.filesdk.decrypt.DecryptImageInputStream
// (its stream of an encrypted file's plain contents, not served by any registry): reads a file in the
// format of FileCryptSDK and gives back the plain bytes. A file without that header fails on the first
// read with an IOException.
package android.app.filecrypt.zyt.filesdk.decrypt;

import android.app.filecrypt.zyt.filesdk.FileCryptSDK;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;

public class DecryptImageInputStream extends InputStream {

    private final String path;
    private final FileInputStream file;
    private InputStream plain;

    public DecryptImageInputStream(String path) throws FileNotFoundException {
        this.path = path;
        this.file = new FileInputStream(path);
    }

    private InputStream plain() throws IOException {
        if (plain == null) {
            byte[] iv = FileCryptSDK.readHeader(file);
            if (iv == null) {
                throw new IOException("not an encrypted file: " + path);
            }
            plain = new CipherInputStream(file, FileCryptSDK.newCipher(Cipher.DECRYPT_MODE, iv));
        }
        return plain;
    }

    @Override
    public int read() throws IOException {
        return plain().read();
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        return plain().read(b, off, len);
    }

    @Override
    public void close() throws IOException {
        if (plain != null) {
            plain.close();
        }
        file.close();
    }
}
