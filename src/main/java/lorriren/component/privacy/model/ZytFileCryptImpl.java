/*
 * Implements IFileCrypt on top of FileCryptSDK: encrypt and decrypt each build a CryptWork for the
 * two paths and run it through FileCryptUtil.cryptFile, forwarding progress, completion and errors
 * to the caller's callback. The stream helpers return a decrypting or encrypting stream for images
 * but a plain file stream for videos. The directory helpers derive fixed locations under a root
 * that a JVM system property can override. init must run first; LazyCryptor does this when it
 * creates the instance.
 */
package lorriren.component.privacy.model;

import android.app.filecrypt.zyt.callback.ProgressListener;
import android.app.filecrypt.zyt.filesdk.FileCryptSDK;
import android.app.filecrypt.zyt.filesdk.FileCryptUtil;
import android.app.filecrypt.zyt.services.CryptWork;
import android.content.Context;
import android.support.annotation.NonNull;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

import solid.util.FileUtils;

class ZytFileCryptImpl implements IFileCrypt {
    @Override
    public void init(Context context) {
        FileCryptSDK.init(context);
    }

    @Override
    public void encrypt(String srcPath, String dstPath, boolean isVideo, boolean isDeleteSrcFile,
                        @NonNull final IFileCrypt.Callback callback) {
        // The third argument is the negation of isVideo, so the work is flagged for images rather
        // than videos.
        final CryptWork work = new CryptWork(srcPath, dstPath, !isVideo, isDeleteSrcFile);
        FileCryptUtil.cryptFile(work, new ProgressListener() {
            @Override
            public void onStart(String si, String di, boolean b, Object o) {

            }

            @Override
            public void onProgress(String si, String di, boolean b, long total, long progress, Object extData) {
                // The SDK passes total before progress; the arguments are swapped here to fit the
                // callback's finished-then-total order.
                callback.onProgress(progress, total);
            }

            @Override
            public void onCompleted(String srcPath, String dstPath, boolean b, Object extData) {
                // The output file's mode is set to 777 through FileUtils before the callback
                // receives it.
                FileUtils.chmodTo777(dstPath);
                callback.onCompleted(new File(dstPath), extData);
            }

            @Override
            public void onError(String si, String di, boolean b, int i, String msg, Object extData) {
                // Only the message is forwarded; the SDK's numeric code and extra data are
                // dropped.
                callback.onError(msg);
            }
        });
    }

    @Override
    public void decrypt(String srcPath, String dstPath, boolean isVideo, boolean isDeleteSrcFile,
                        @NonNull final IFileCrypt.Callback callback) {
        // Built exactly as in encrypt; the same cryptFile call serves both directions.
        final CryptWork work = new CryptWork(srcPath, dstPath, !isVideo, isDeleteSrcFile);
        FileCryptUtil.cryptFile(work, new ProgressListener() {
            @Override
            public void onStart(String si, String di, boolean b, Object o) {

            }

            @Override
            public void onProgress(String si, String di, boolean b, long total, long progress, Object extData) {
                callback.onProgress(progress, total);
            }

            @Override
            public void onCompleted(String srcPath, String dstPath, boolean b, Object extData) {
                // Unlike encrypt, the mode change is applied to the source path, while the
                // callback still receives the destination file.
                FileUtils.chmodTo777(srcPath);
                callback.onCompleted(new File(dstPath), extData);
            }

            @Override
            public void onError(String si, String di, boolean b, int i, String msg, Object extData) {
                callback.onError(msg);
            }
        });
    }

    @Override
    public InputStream getDecryptInputStream(File file, boolean isVideo) {
        InputStream inputStream = null;
        try {
            // A missing file is caught and null is returned, so callers must handle a null stream.
            inputStream = isVideo ? new FileInputStream(file)
                    : FileCryptUtil.getDecryptInputStream(file.getAbsolutePath());
        } catch (FileNotFoundException e) {
            //ignore
        }
        return inputStream;
    }

    @Override
    public InputStream getEncryptInputStream(File file, boolean isVideo) {
        InputStream inputStream = null;
        try {
            inputStream = isVideo ? new FileInputStream(file)
                    : FileCryptUtil.getEncryptInputStream(file.getAbsolutePath());
        } catch (FileNotFoundException e) {
            //ignore
        }
        return inputStream;
    }

    @Override
    public String rootDir() {
        // System.getProperty reads a JVM property, not an Android system property; when it is
        // unset the built-in default root is used, and the gallery data directory sits beneath it.
        return System.getProperty("lorriren.privacy_root", "/data/misc/gionee/secret") + "/.data/gallery";
    }

    @Override
    public String encryptCameraDir() {
        // Same root lookup as rootDir; this path ends with a slash, while rootDir's does not.
        return System.getProperty("lorriren.privacy_root", "/data/misc/gionee/secret") + "/DCIM/Camera/";
    }
}
