/*
 * Computes hex-encoded MD5 digests of files and MD5 or SHA256 digests of strings through
 * MessageDigest. getFileMd5 streams the file through the digest in chunks, while both string
 * methods share getStringDigest, which hashes the UTF-8 bytes in one call. Failures are printed
 * and turned into an empty string rather than thrown.
 */
package solid.util;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class DigestUtils {
    private static final String TAG = "EPG_DigestUtils";
    private static final String DIGEST_ALGORITHM_MD5 = "MD5";
    private static final String DIGEST_ALGORITHM_SHA256 = "SHA256";

    private DigestUtils(){

    }

    @NonNull
    public static String getFileMd5(String realFilePath) {
        String result = "";
        InputStream fis = null;
        try {
            byte[] buffer = new byte[4096];
            int length;
            MessageDigest md5 = MessageDigest.getInstance(DIGEST_ALGORITHM_MD5);
            fis = new BufferedInputStream(new FileInputStream(realFilePath));
            // read returns -1 at end of file, which ends the loop; only the bytes actually read
            // are fed to the digest.
            while ((length = fis.read(buffer)) > 0) {
                md5.update(buffer, 0, length);
            }

            byte[] bytes = md5.digest();
            result = HexUtils.fromBytes(bytes);
            // Logs the path, the digest and the file size for each successful calculation.
            L.d(TAG, "calculate md5: " + realFilePath + ", " + result + ", " + new File(realFilePath).length());
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, such as a missing file or an unavailable algorithm, yields an empty
            // string.
            result = "";
        } finally {
            IOUtils.close(fis);
        }
        return result;
    }

    @NonNull
    public static String getStringMd5(String input) {
        return getStringDigest(input, DIGEST_ALGORITHM_MD5);
    }

    @NonNull
    public static String getStringSha256(String input) {
        return getStringDigest(input, DIGEST_ALGORITHM_SHA256);
    }

    @NonNull
    private static String getStringDigest(String input, String algorithm) {
        String result;

        // Null or empty input gives an empty string without touching MessageDigest.
        if (TextUtils.isEmpty(input)) {
            result = "";
            return result;
        }

        MessageDigest md;
        try {
            md = MessageDigest.getInstance(algorithm);
        } catch (NoSuchAlgorithmException e) {
            // When the algorithm is unavailable, the input string itself comes back unchanged
            // instead of a hex digest.
            return input;
        }

        try {
            // Hashing the UTF-8 bytes keeps the result independent of the platform default
            // charset.
            byte[] bytes = md.digest(input.getBytes("utf8"));
            result = HexUtils.fromBytes(bytes);
        } catch (Exception e) {
            e.printStackTrace();
            result = "";
        }

        return result;
    }
}
