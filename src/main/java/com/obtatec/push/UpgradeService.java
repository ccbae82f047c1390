/*
 * Runs a one-shot background self-update for the product package, then flushes pending push tags.
 * onCreate takes a partial wake lock and starts a worker thread. The worker tries upgrade up to
 * RETRY_TIMES times. Each try runs in order: build the check URL, fetch and parse the JSON reply,
 * fetch the APK, verify its size, MD5, version and signer, save it to external storage, and
 * install it with the pm command. Any failed step throws a RuntimeException, which ends that try.
 * Afterwards the worker uploads tags, stops the service and releases the lock.
 */
package com.obtatec.push;

import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.os.PowerManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.obtatec.cloud.gpe.platform.impl.tools.IndexMap;
import com.obtatec.cloud.gpe.utils.LogUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class UpgradeService extends Service {
    
    /**
     * Host used when the test flag file exists; buildUrl lets the push.upgrade_host system
     * property replace either host.
     */
    private static final String UPGRADE_DOMAIN_TEST = "test.vendor.example";
    private static final String UPGRADE_DOMAIN_PROD = "update.vendor.example";
    /**
     * File looked for in the external storage root; if it exists, buildUrl switches to the test
     * host.
     */
    private static final String FLAG_TEST_FILE_NAME = "push1234567890test";
    private static final String CHARSET = "UTF-8";
    /**
     * The UTF-8 bytes of this string become the IV in encrypt; AES-CBC needs exactly 16 bytes, and
     * these 16 ASCII characters give that.
     */
    private static final String VIPARA = "0102030405060708";
    private static final String AES = "AES";
    private static final String AES_CBC_PKCS5PADDING = "AES/CBC/PKCS5Padding";
    /**
     * Digit table for toHex, which emits uppercase, unlike byteArrayToHexString, which emits
     * lowercase through Integer.toHexString.
     */
    private static final String HEX = "0123456789ABCDEF";
    /**
     * Key text used by encode; its UTF-8 bytes are the AES key, so its byte length must be a valid
     * AES key size (16, 24 or 32).
     */
    private static final String SEED = "YOUR_SEED_16CHAR";

    private static final String TAG = UpgradeService.class.getSimpleName();
    private static final int HTTP_TIMEOUT = 30 * 1000;
    /**
     * The package that is queried, downloaded and replaced; checkPackage also requires the
     * downloaded archive to carry this exact package name.
     */
    private static final String PRODUCT = "com.obtatec.cloud.gpe";
    /**
     * Number of upgrade attempts; tag upload runs once after them whatever their outcome.
     */
    private static final int RETRY_TIMES = 2;

    /**
     * Maps TelephonyManager mobile subtypes to the generation label sent as the nt query
     * parameter; when the lookup gives an empty or null name, getNetworkName throws.
     */
    private static final IndexMap<String> NETWORK_NAMES = new IndexMap<String>(TelephonyManager.NETWORK_TYPE_LTE + 3);
    private static final String NETWORK_NAME_WIFI = "WF";
    private static final String NETWORK_NAME_4G = "4G";
    private static final String NETWORK_NAME_3G = "3G";
    private static final String NETWORK_NAME_2G = "2G";

    /**
     * Held from onCreate until the worker finishes, so the CPU stays awake through the download
     * and install; it is not reference counted, so the single release frees it.
     */
    private PowerManager.WakeLock mWakeLock;

    static {
        // Subtypes are grouped by generation; only the label, never the exact subtype, reaches the
        // server.
        NETWORK_NAMES.put(TelephonyManager.NETWORK_TYPE_GPRS, NETWORK_NAME_2G);
        NETWORK_NAMES.put(TelephonyManager.NETWORK_TYPE_EDGE, NETWORK_NAME_2G);
        NETWORK_NAMES.put(TelephonyManager.NETWORK_TYPE_CDMA, NETWORK_NAME_2G);
        NETWORK_NAMES.put(TelephonyManager.NETWORK_TYPE_1xRTT, NETWORK_NAME_2G);
        NETWORK_NAMES.put(TelephonyManager.NETWORK_TYPE_IDEN, NETWORK_NAME_2G);
        NETWORK_NAMES.put(TelephonyManager.NETWORK_TYPE_EHRPD, NETWORK_NAME_3G);
        NETWORK_NAMES.put(TelephonyManager.NETWORK_TYPE_EVDO_0, NETWORK_NAME_3G);
        NETWORK_NAMES.put(TelephonyManager.NETWORK_TYPE_EVDO_A, NETWORK_NAME_3G);
        NETWORK_NAMES.put(TelephonyManager.NETWORK_TYPE_EVDO_B, NETWORK_NAME_3G);
        NETWORK_NAMES.put(TelephonyManager.NETWORK_TYPE_UMTS, NETWORK_NAME_3G);
        NETWORK_NAMES.put(TelephonyManager.NETWORK_TYPE_HSPA, NETWORK_NAME_3G);
        NETWORK_NAMES.put(TelephonyManager.NETWORK_TYPE_HSDPA, NETWORK_NAME_3G);
        NETWORK_NAMES.put(TelephonyManager.NETWORK_TYPE_HSPAP, NETWORK_NAME_3G);
        NETWORK_NAMES.put(TelephonyManager.NETWORK_TYPE_HSUPA, NETWORK_NAME_3G);
        NETWORK_NAMES.put(TelephonyManager.NETWORK_TYPE_LTE, NETWORK_NAME_4G);
    }

    /**
     * The wake lock is acquired before the worker starts, so the device can't sleep between
     * startup and the first request; the main thread does no network or file work.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        LogUtils.trace();
        final PowerManager pm = (PowerManager) getSystemService(POWER_SERVICE);
        final String lockTag = this.getPackageName() + ".PUSH.UPGRADE_SERVICE";
        this.mWakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, lockTag);
        this.mWakeLock.setReferenceCounted(false);
        this.mWakeLock.acquire();
        final Thread thread = new Thread(this.mUpgradeThread);
        thread.start();
    }

    /**
     * Only traces; the wake lock is released by the worker, not here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.trace();
    }

    /**
     * Returns null, so clients can only start this service, not bind to it.
     */
    @Override
    public IBinder onBind(final Intent intent) {
        return null;
    }

    /**
     * Repeats upgrade until one call returns without throwing or RETRY_TIMES calls have failed;
     * then uploads tags, stops the service and releases the lock.
     */
    private Runnable mUpgradeThread = new Runnable() {

        @Override
        public void run() {
            for (int i = 0; i < RETRY_TIMES; i++) {
                LogUtils.dApcLog(TAG, "Start check upgrade: " + i);
                try {
                    // upgrade also returns normally when its sleep is interrupted; that counts as
                    // done and ends the retries.
                    upgrade();
                    break;
                } catch (final Exception e) {
                    LogUtils.wApcLog(TAG, "Upgrade error!", e);
                }
            }
            // Runs whether or not any upgrade attempt succeeded.
            uploadTags();
            UpgradeService.this.stopSelf();
            UpgradeService.this.mWakeLock.release();
        }
    };

    /**
     * Reads the agent's pending tag map, splits it into tags to set and tags to delete, sends each
     * non-empty list, then clears the map; returns at once for an old-version agent.
     */
    private void uploadTags() {
        LogUtils.trace();
        final GioneeRomAgent agent = (GioneeRomAgent) PushAgentFactory.getInstance(this);
        if (agent.isOldVersion()) {
            return;
        }
        // Holding the agent's monitor keeps any code that also locks the agent from adding a tag
        // between reading the map and removeAllTags, where the new tag would be cleared unsent.
        synchronized (agent) {
            final Map<String, Integer> tags = agent.getTags();
            final List<String> setTags = new ArrayList<String>();
            final List<String> delTags = new ArrayList<String>();
            final Set<Map.Entry<String, Integer>> entrys = tags.entrySet();
            for (final Map.Entry<String, Integer> tag : entrys) {
                final String packagename = tag.getKey();
                final int type = tag.getValue();
                // Type 0 marks a tag to set, anything else a tag to delete.
                if (type == 0) {
                    setTags.add(packagename);
                } else {
                    delTags.add(packagename);
                }
            }
            LogUtils.dApcLog(TAG, "setTags: " + setTags);
            LogUtils.dApcLog(TAG, "delTags: " + delTags);
            if (!setTags.isEmpty()) {
                agent.setTags(setTags);
            }
            if (!delTags.isEmpty()) {
                agent.delTags(delTags);
            }
            // If setTags or delTags throws, this line is skipped and the tags stay pending for the
            // next run.
            agent.removeAllTags();
        }
    }

    /**
     * Each step throws on failure, so the order is also the order of the checks: nothing is
     * written until size, MD5 and version pass, and nothing is installed until the package check
     * passes.
     */
    private void upgrade() {
        this.checkStorage();
        final String url = this.buildUrl();
        LogUtils.i(TAG, "URL: " + url);
        final byte[] data = this.getHttp(url);
        final AppUpgradeData upgradeData = this.parse(data);
        LogUtils.iApcLog(TAG, "Server Respond: " + upgradeData);
        // Checked before the APK download, so no file is fetched when the server offers nothing
        // newer.
        this.checkVersionCode(upgradeData.mVersionCode);
        // Checked again because storage may have been unmounted during the first request.
        this.checkStorage();
        final byte[] apkData = this.getHttp(upgradeData.mPath);
        LogUtils.i(TAG, "apkData: " + apkData.length);
        // Example: mSize 1048576 with 1048000 bytes received throws, and the worker retries if
        // attempts remain.
        if (apkData.length != upgradeData.mSize) {
            throw new RuntimeException("Download file error! Size = " + upgradeData.mSize + ", currentSize = " + apkData.length);
        }
        final String md5 = this.getMd5(apkData);
        // Compared case-insensitively because getMd5 returns lowercase hex while the server value
        // may be uppercase.
        if (!upgradeData.mMd5.toUpperCase().equals(md5.toUpperCase())) {
            throw new RuntimeException("Download file error! Md5 = " + upgradeData.mMd5 + ", currentMd5 = " + md5);
        }
        // Rechecked just before writing, since the installed version may have changed during the
        // download.
        this.checkVersionCode(upgradeData.mVersionCode);
        final String path = this.writeFile(upgradeData.mFileName, apkData);
        try {
            // An interrupt during this pause skips the check and install, but the finally block
            // still deletes the file.
            Thread.sleep(5000);
            this.checkPackage(path);
            this.install(path);
            LogUtils.wApcLog(TAG, "Upgrade success!");
        } catch (final InterruptedException e) {
            // Ignore and finish this service.
        } finally {
            // Once written, the file is deleted on success, on install failure and on interrupt
            // alike.
            final boolean isDelete = new File(path).delete();
            LogUtils.d(TAG, path + " delete result: " + isDelete);
        }
    }

    /**
     * writeFile saves to external storage, so the attempt fails early unless the media is mounted.
     */
    private void checkStorage() {
        if (!Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED)) {
            throw new RuntimeException("Storage is not mounted!");
        }
    }

    /**
     * The comparison is strict, so an equal version is rejected: remote 12 against installed 12
     * throws.
     */
    private void checkVersionCode(final int versionCode) {
        final int currentVersionCode = this.getVersionCode();
        if (versionCode <= currentVersionCode) {
            throw new RuntimeException("Remote error! versionCode = " + versionCode + ", currentVersionCode = " + currentVersionCode);
        }
    }

    /**
     * The archive must name PRODUCT and carry the same signature array as the installed copy.
     * Arrays.equals compares element by element in order, so a different count or order fails. An
     * archive without signatures is rejected first, since two empty arrays would compare equal.
     */
    private void checkPackage(final String path) {
        final PackageManager pm = this.getPackageManager();
        final PackageInfo archive = pm.getPackageArchiveInfo(path, PackageManager.GET_SIGNATURES);
        if (archive == null || !PRODUCT.equals(archive.packageName)) {
            throw new RuntimeException("Package error! packageName = " + (archive == null ? null : archive.packageName));
        }
        final PackageInfo installed;
        try {
            installed = pm.getPackageInfo(PRODUCT, PackageManager.GET_SIGNATURES);
        } catch (final PackageManager.NameNotFoundException e) {
            throw new RuntimeException(e);
        }
        if (archive.signatures == null || archive.signatures.length == 0
                || !Arrays.equals(archive.signatures, installed.signatures)) {
            throw new RuntimeException("Package error! Signatures do not match.");
        }
    }

    /**
     * pm install -r replaces the existing package. Output containing "success" in any case counts
     * as success; anything else, including null, throws.
     */
    private void install(final String path) {
        LogUtils.trace(path + ", " + new File(path).exists());
        final String result;
        try {
            result = this.executeCommand("pm", "install", "-r", path);
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
        if (result == null) {
            throw new NullPointerException("Install error: result is null.");
        }
        final String temp = result.toLowerCase(Locale.getDefault());
        if (!temp.contains("success")) {
            throw new NullPointerException("Install error: result is " + temp);
        }
    }

    /**
     * Starts the command and reads its standard output to end of stream, decoded with the platform
     * default charset; standard error is not read.
     */
    private String executeCommand(final String... cmd) throws IOException {
        final ProcessBuilder processBuilder = new ProcessBuilder(cmd);
        Process process = null;
        InputStream is = null;
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            process = processBuilder.start();
            baos.write('/');
            is = process.getInputStream();
            int temp = -1;
            while ((temp = is.read()) != -1) {
                baos.write(temp);
            }
            final byte[] data = baos.toByteArray();
            final String result = new String(data, Charset.defaultCharset());
            return result;
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (final IOException e) {
                    // Ignore close failure.
                }
            }
            try {
                baos.close();
            } catch (final IOException e) {
                // Ignore close failure.
            }
            if (process != null) {
                // The process is destroyed in every outcome, including when reading threw.
                process.destroy();
            }
        }
    }

    /**
     * Only the last path component of the server name is used, so "../../a.apk" becomes "a.apk" in
     * the external storage root. Empty, "." and ".." are rejected. Any existing file is deleted
     * first, and the path of the written file is returned.
     */
    private String writeFile(final String fileName, final byte[] data) {
        FileOutputStream fos = null;
        try {
            final String name = new File(fileName).getName();
            if (name.length() == 0 || ".".equals(name) || "..".equals(name)) {
                throw new RuntimeException("Invalid file name: " + fileName);
            }
            final File file = new File(Environment.getExternalStorageDirectory(), name);
            if (file.exists()) {
                final boolean isDelete = file.delete();
                LogUtils.d(TAG, file + " delete result: " + isDelete);
            }
            fos = new FileOutputStream(file);
            fos.write(data);
            fos.flush();
            return file.getPath();
        } catch (final FileNotFoundException e) {
            throw new RuntimeException(e);
        } catch (final IOException e) {
            throw new RuntimeException(e);
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (final IOException e) {
                    // A failed close throws even after a successful write, failing the attempt;
                    // upgrade never receives a path, so nothing is deleted.
                    throw new RuntimeException(e);
                }
            }
        }
    }

    /**
     * Returns the digest as 32 lowercase hex characters, two per byte.
     */
    private String getMd5(final byte[] apkData) {
        try {
            final MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(apkData);
            final byte[] m = digest.digest();
            return byteArrayToHexString(m);
        } catch (final NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    private static final String byteArrayToHexString(final byte[] ba) {
        return byteArrayToHexString(ba, 0, ba.length);
    }

    /**
     * Each byte is masked to 0..255 and padded to two digits: byte -1 gives 0xFF, "ff"; byte 5
     * gives "5", padded to "05".
     */
    private static final String byteArrayToHexString(final byte[] ba, final int idx, final int len) {
        final StringBuilder sb = new StringBuilder();
        for (int i = 0; i < len; ++i) {
            final int n = ba[i + idx];
            // unsigned byte value
            final int a = n & 0xFF;
            if (a < 0x10) {
                sb.append('0');
            }
            sb.append(Integer.toHexString(a));
        }
        return sb.toString();
    }

    /**
     * Expects an object with an integer "version" and a "models" array; only the first model's
     * fileName, path, size and md5 are read, and further models are ignored. A missing key or an
     * empty array raises JSONException, rethrown as RuntimeException.
     */
    private AppUpgradeData parse(final byte[] data) {
        try {
            final String s = new String(data, CHARSET);
            LogUtils.i(TAG, "s: " + s);
            final JSONObject json = new JSONObject(s);
            final int versionCode = json.getInt("version");
            final JSONObject model = json.getJSONArray("models").getJSONObject(0);
            final String fileName = model.getString("fileName");
            final String path = model.getString("path");
            final int size = model.getInt("size");
            final String md5 = model.getString("md5");
            return new AppUpgradeData(path, fileName, md5, versionCode, size);
        } catch (final UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        } catch (final JSONException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds the check URL. The scheme is always http and the path is fixed. The query carries the
     * product, the OS release, pid -1, the installed version code and name, the network label and
     * the encrypted device id. Throws when PRODUCT isn't installed or no known network is active.
     */
    private String buildUrl() {
        boolean isTest = false;
        if (Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED)) {
            final File sdcard = Environment.getExternalStorageDirectory();
            final File test = new File(sdcard, FLAG_TEST_FILE_NAME);
            isTest = test.exists();
        }
        final Uri.Builder b = new Uri.Builder();
        b.scheme("http");
        b.encodedAuthority(Uri.parse(System.getProperty("push.upgrade_host", "http://" + (isTest ? UPGRADE_DOMAIN_TEST : UPGRADE_DOMAIN_PROD))).getEncodedAuthority());
        b.path("/synth/open/checkUpgrade.do");
        b.appendQueryParameter("product", PRODUCT);
        b.appendQueryParameter("rom", Build.VERSION.RELEASE);
        b.appendQueryParameter("pid", "-1");
        try {
            final PackageInfo info = this.getPackageManager().getPackageInfo(PRODUCT, 0);
            b.appendQueryParameter("version", String.valueOf(info.versionCode));
            b.appendQueryParameter("displayVersion", info.versionName);
        } catch (final PackageManager.NameNotFoundException e) {
            throw new RuntimeException(e);
        }
        b.appendQueryParameter("nt", this.getNetworkName());
        final TelephonyManager tm = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        // The device id is AES-encrypted and hex-encoded by encode; a null id is encrypted as an
        // empty string.
        b.appendQueryParameter("imei", encode(tm.getDeviceId()));
        return b.build().toString();
    }

    private int getVersionCode() {
        try {
            final PackageInfo info = this.getPackageManager().getPackageInfo(PRODUCT, 0);
            return info.versionCode;
        } catch (final PackageManager.NameNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Connect and read each time out after 30 s. The body is returned whatever the HTTP status, so
     * an error page reaches parse or the size check. The connection manager is shut down after
     * every call.
     */
    private byte[] getHttp(final String url) {
        final HttpClient httpClient = new DefaultHttpClient();
        try {
            final HttpGet httpReqt = new HttpGet(url);
            final HttpParams params = httpClient.getParams();
            params.setParameter(HttpConnectionParams.CONNECTION_TIMEOUT, HTTP_TIMEOUT);
            params.setParameter(HttpConnectionParams.SO_TIMEOUT, HTTP_TIMEOUT);
            final HttpResponse httpResp = httpClient.execute(httpReqt);
            final HttpEntity httpEntity = httpResp.getEntity();
            return EntityUtils.toByteArray(httpEntity);
        } catch (final IOException e) {
            throw new RuntimeException(e);
        } finally {
            httpClient.getConnectionManager().shutdown();
        }
    }

    /**
     * Wi-Fi gives "WF", and mobile gives its subtype's label; any other connection type, or an
     * unmapped subtype, leaves s null and throws.
     */
    private String getNetworkName() {
        final NetworkInfo info = this.getNetworkInfo();
        if (info == null) {
            throw new RuntimeException("No network!");
        }
        final int type = info.getType();
        String s = null;
        switch (type) {
        case ConnectivityManager.TYPE_WIFI:
            s = NETWORK_NAME_WIFI;
            break;

        case ConnectivityManager.TYPE_MOBILE:
            final int subtype = info.getSubtype();
            s = NETWORK_NAMES.get(subtype);
            break;
        }
        if (TextUtils.isEmpty(s)) {
            throw new RuntimeException("Unknow network!");
        }
        return s;
    }

    private NetworkInfo getNetworkInfo() {
        final ConnectivityManager cm = (ConnectivityManager) this.getSystemService(CONNECTIVITY_SERVICE);
        final NetworkInfo info = cm.getActiveNetworkInfo();
        return info;
    }

    /**
     * The seed's UTF-8 bytes form the key, and the ciphertext is returned as uppercase hex, two
     * characters per byte.
     */
    private static String encrypt(final String seed, final String cleartext) throws Exception {
        final byte[] rawKey = seed.getBytes(CHARSET);
        final byte[] result = encrypt(rawKey, cleartext.getBytes(CHARSET));
        return toHex(result);
    }

    /**
     * CBC with PKCS5 padding always adds padding, so output is the next multiple of 16 above the
     * input length: 15 bytes give 16, 16 bytes give 32.
     */
    private static byte[] encrypt(final byte[] raw, final byte[] clear) throws Exception {
        final IvParameterSpec zeroIv = new IvParameterSpec(VIPARA.getBytes(CHARSET));
        final SecretKeySpec skeySpec = new SecretKeySpec(raw, AES);
        final Cipher cipher = Cipher.getInstance(AES_CBC_PKCS5PADDING);
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, zeroIv);
        final byte[] encrypted = cipher.doFinal(clear);
        return encrypted;
    }

    private static String toHex(final byte[] buf) {
        if (buf == null) {
            return "";
        }
        final StringBuffer result = new StringBuffer(2 * buf.length);
        for (int i = 0; i < buf.length; i++) {
            appendHex(result, buf[i]);
        }
        return result.toString();
    }

    private static void appendHex(final StringBuffer sb, final byte b) {
        // High nibble first; the mask after the shift drops sign extension, so byte -89 (0xA7)
        // gives "A7".
        sb.append(HEX.charAt((b >> 4) & 0x0f)).append(HEX.charAt(b & 0x0f));
    }

    /**
     * Any encryption failure yields an empty string instead of failing the URL build.
     */
    private static String encode(String str) {
        if (str == null) {
            str = "";
        }
        final String masterPassword = SEED;
        String s = "";
        try {
            s = encrypt(masterPassword, str);
        } catch (final Exception e) {
            // Fall back to an empty string.
        }
        return s;
    }

    /**
     * Holder for the parsed reply. mPath is the download URL passed to getHttp, and only the last
     * component of mFileName becomes the saved file name.
     */
    private static class AppUpgradeData {
        final String mPath;
        final String mFileName;
        final String mMd5;
        final int mVersionCode;
        final int mSize;

        public AppUpgradeData(final String path, final String fileName, final String md5, final int versionCode, final int size) {
            this.mPath = path;
            this.mFileName = fileName;
            this.mMd5 = md5;
            this.mVersionCode = versionCode;
            this.mSize = size;
        }

        /**
         * Used only for the "Server Respond" log line; it lists all five fields in declaration
         * order.
         */
        @Override
        public String toString() {
            final StringBuilder builder = new StringBuilder(this.getClass().getSimpleName());
            builder.append(": ");
            builder.append(this.mPath).append(", ");
            builder.append(this.mFileName).append(", ");
            builder.append(this.mMd5).append(", ");
            builder.append(this.mVersionCode).append(", ");
            builder.append(this.mSize);
            return builder.toString();
        }
    }
}
