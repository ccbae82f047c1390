// Stand-in for the phone maker ROM's android.app.filecrypt.zyt.callback.ProgressListener (its file
// encryption service's progress callback, not served by any registry).
package android.app.filecrypt.zyt.callback;

public interface ProgressListener {

    void onStart(String srcPath, String dstPath, boolean crypt, Object extData);

    void onProgress(String srcPath, String dstPath, boolean crypt, long total, long progress, Object extData);

    void onCompleted(String srcPath, String dstPath, boolean crypt, Object extData);

    void onError(String srcPath, String dstPath, boolean crypt, int errorCode, String msg, Object extData);
}
