/*
 * Declares a file encryption service: one-time setup with a context, encrypt and decrypt from a
 * source path to a destination path that report through a callback, the directories used for
 * private files, and streams that read a file through decryption or encryption.
 */
package lorriren.component.privacy.model;

import android.content.Context;
import android.support.annotation.NonNull;

import java.io.File;
import java.io.InputStream;

public interface IFileCrypt {
    /**
     * Reports progress as finished and total amounts, then either the output file with extra data
     * or an error message.
     */
    interface Callback {
        void onCompleted(File outFile, Object data);
        void onProgress(long finished, long total);
        void onError(String errorMsg);
    }

    void init(Context context);

    void encrypt(String srcPath, String dstPath, boolean isVideo, boolean isDeleteSrcFile, @NonNull Callback callback);

    void decrypt(String srcPath, String dstPath, boolean isVideo, boolean isDeleteSrcFile, @NonNull Callback callback);

    String rootDir();

    String encryptCameraDir();

    InputStream getDecryptInputStream(File file, boolean isVideo);

    InputStream getEncryptInputStream(File file, boolean isVideo);
}
