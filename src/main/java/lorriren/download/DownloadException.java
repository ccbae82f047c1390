package lorriren.download;

/**
 * Why a download failed: a message, or the exception that stopped it.
 */
public class DownloadException extends Exception {

    public DownloadException(String message) {
        super(message);
    }

    public DownloadException(Throwable cause) {
        super(cause);
    }
}
