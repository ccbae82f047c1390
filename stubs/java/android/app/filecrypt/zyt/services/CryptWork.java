// Stand-in for the phone maker ROM's android.app.filecrypt.zyt.services.CryptWork (one job of its file
// encryption service, not served by any registry): a source file, a target file, whether the contents
// are encrypted/decrypted (false: the file is only moved as it is, as the app does with videos) and
// whether the source is deleted afterwards.
package android.app.filecrypt.zyt.services;

public class CryptWork {

    public final String srcPath;
    public final String dstPath;
    public final boolean crypt;
    public final boolean deleteSrc;

    public CryptWork(String srcPath, String dstPath, boolean crypt, boolean deleteSrc) {
        this.srcPath = srcPath;
        this.dstPath = dstPath;
        this.crypt = crypt;
        this.deleteSrc = deleteSrc;
    }
}
