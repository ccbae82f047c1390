/*
 * Adds a common set of HTTP headers to outgoing requests. Identification headers are fixed once
 * when the singleton is created, while per-request headers such as the access token, uid and
 * timestamp are read again on every call. init must run before the first getInstance, because the
 * constructor reads the static version, API version, package name and context that init sets.
 * buildOkhttpRequest applies the headers to an OkHttp Request, and buildWebHeader returns a
 * comparable map. The token, device id and uid come from the AppModel registered under app_model
 * in BeanManager.
 */
package lorriren.presentation.util;

import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;

import lorriren.model.AppModel;
import lorriren.presentation.BeanManager;
import lorriren.presentation.Constants;
import lorriren.presentation.PresentationApp;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import okhttp3.Request;

import solid.util.L;
import solid.util.OsUtils;
import solid.util.StringUtils;

public final class GenericRequestBuilder {
    private static final String TAG = "EPG_GenericReqBuilder";
    private static GenericRequestBuilder instance;

    private Map<String, String> stockHeaders;
    private static String sPackageName;
    private static String sVersionName;
    private static int sVersionCode;
    private static String sApiVersion;
    private static Context sContext;

    private static final String HEADER_KEY_ACCEPT_LANGUAGE = "Accept-Language";
    private static final String HEADER_KEY_APPLICATION = "Application";

    private GenericRequestBuilder() {
        stockHeaders = new ArrayMap<>();
        build();
    }

    /**
     * Created lazily under the class lock, so the stock headers reflect whatever init had stored
     * by that first call and are never rebuilt.
     */
    public static synchronized GenericRequestBuilder getInstance() {
        if (instance == null) {
            instance = new GenericRequestBuilder();
        }
        return instance;
    }

    public static void init(Context context, String versionName, int versionCode, String apiVersion, String packageName) {
        sContext = context.getApplicationContext();
        // A null or empty versionName falls back to a fixed default version string.
        sVersionName = TextUtils.isEmpty(versionName) ? "1.8.1" : versionName;
        sVersionCode = versionCode;
        sApiVersion = apiVersion;
        sPackageName = packageName;
    }

    private static String userAgent;
    /**
     * Built once and cached from the version name, version code, cleaned device model, SDK level
     * and channel, joined by semicolons inside parentheses. A later init does not change it, and a
     * call made before init caches the text null in place of the version name.
     */
    public static String getUserAgent() {
        if (userAgent == null) {
            userAgent = String.format(Locale.US, "PhotoVaultOem/%s (Android;%d;%s;%d;%s)", sVersionName, sVersionCode,
                    getModel(), Build.VERSION.SDK_INT, Constants.CHANNEL);
        }

        return userAgent;
    }

    /**
     * Each key is removed before it is added so it keeps one value; the MAC, IMEI and UUID headers
     * are included only when the device returns a non-empty value.
     */
    private void build() {
        removeStockHeader("User-Agent")
            .addStockHeader("User-Agent", getUserAgent())
            .removeStockHeader("X-Api-Version")
            .addStockHeader("X-Api-Version", sApiVersion);
        String macAddress = OsUtils.getMacAddress(sContext);
        if (!TextUtils.isEmpty(macAddress)) {
            removeStockHeader("X-Device-Mac")
                    .addStockHeader("X-Device-Mac", macAddress);
        }
        String imei = OsUtils.getImei(sContext);
        if (!TextUtils.isEmpty(imei)) {
            removeStockHeader("X-Device-IMEI")
                    .addStockHeader("X-Device-IMEI", imei);
        }
        String uuid = OsUtils.getUUID(sContext);
        if (!TextUtils.isEmpty(uuid)) {
            removeStockHeader("X-Device-UUID")
                    .addStockHeader("X-Device-UUID", uuid);
        }
        removeStockHeader(HEADER_KEY_ACCEPT_LANGUAGE)
                .addStockHeader(HEADER_KEY_ACCEPT_LANGUAGE, getLanguage());
        removeStockHeader(HEADER_KEY_APPLICATION)
                .addStockHeader(HEADER_KEY_APPLICATION, sPackageName);
    }

    /**
     * A null key or value is skipped and logged only in debug builds, so a value init never set
     * leaves its header out instead of storing null.
     */
    private GenericRequestBuilder addStockHeader(String key, String value) {
        if (key == null || value == null) {
            if (PresentationApp.debug) {
                L.i(TAG, " value: " + value);
            }
        } else {
            stockHeaders.put(key, value);
        }
        return this;
    }

    private GenericRequestBuilder removeStockHeader(String key) {
        stockHeaders.remove(key);
        return this;
    }

    @NonNull
    public Request buildOkhttpRequest(Request request) {
        Request.Builder newBuilder = request.newBuilder();
        for (Map.Entry<String, String> entry : stockHeaders.entrySet()) {
            if (entry.getKey() == null || entry.getValue() == null) {
                if (PresentationApp.debug) {
                    L.i(TAG, " value: " + entry.getValue());
                }
            } else {
                newBuilder.removeHeader(entry.getKey()).addHeader(entry.getKey(), entry.getValue());
            }
        }
        newBuilder
                .removeHeader(HEADER_KEY_APPLICATION)
                .addHeader(HEADER_KEY_APPLICATION, sPackageName);
        String accessToken = getAccessToken();
        if (!TextUtils.isEmpty(accessToken)) {
            newBuilder.removeHeader("Authorization")
                .addHeader("Authorization", "Bearer " + accessToken);
        }
        newBuilder.removeHeader("X-Locked")
                .addHeader("X-Locked", "1");
        String deviceId = getDeviceId();
        if (!TextUtils.isEmpty(deviceId)) {
            newBuilder.removeHeader("X-Device-Id")
                    .addHeader("X-Device-Id", deviceId);
        }
        String uuid = OsUtils.getUUID(sContext);
        if (!TextUtils.isEmpty(uuid)) {
            newBuilder.removeHeader("X-Device-UUID")
                    .addHeader("X-Device-UUID", uuid);
        }
        // X-Uid and X-Timestamp-MS are always set, and the timestamp is the wall-clock time when
        // the request is built.
        newBuilder.removeHeader("X-Uid")
                .addHeader("X-Uid", getUid());
        newBuilder.removeHeader("X-Timestamp-MS")
                .addHeader("X-Timestamp-MS", String.valueOf(System.currentTimeMillis()));
        newBuilder.removeHeader(HEADER_KEY_ACCEPT_LANGUAGE)
                .addHeader(HEADER_KEY_ACCEPT_LANGUAGE, getLanguage());
        return newBuilder.build();
    }

    @NonNull
    public Map<String, String> buildWebHeader(@NonNull Context context) {
        Map<String, String> stock = new HashMap<>();

        String accessToken = getAccessToken();
        if (!TextUtils.isEmpty(accessToken)) {
            stock.put("Authorization", "Bearer " + accessToken);
        }
        stock.put(HEADER_KEY_APPLICATION, sPackageName);
        stock.put("X-Api-Version", sApiVersion);

        String macAddress = OsUtils.getMacAddress(context);
        if (!TextUtils.isEmpty(macAddress)) {
            stock.put("X-Device-Mac", macAddress);
        }
        String imei = OsUtils.getImei(context);
        if (!TextUtils.isEmpty(imei)) {
            stock.put("X-Device-IMEI", imei);
        }
        String deviceId = getDeviceId();
        if (!TextUtils.isEmpty(deviceId)) {
            stock.put("X-Device-Id", deviceId);
        }
        String uuid = OsUtils.getUUID(sContext);
        if (!TextUtils.isEmpty(uuid)) {
            stock.put("X-Device-UUID", uuid);
        }
        stock.put("X-Uid", getUid());
        stock.put("X-Timestamp-MS", String.valueOf(System.currentTimeMillis()));
        stock.put(HEADER_KEY_ACCEPT_LANGUAGE, getLanguage());
        return stock;
    }

    /**
     * Looked up on each call rather than cached, so a changed token reaches the next request.
     */
    private String getAccessToken() {
        AppModel appModel = (AppModel) BeanManager.getInstance().get("app_model");
        return appModel.getStringProperty(AppModel.Property.CurrentAccessToken);
    }

    private String getDeviceId() {
        AppModel appModel = (AppModel) BeanManager.getInstance().get("app_model");
        return appModel.getStringProperty(AppModel.Property.DeviceId);
    }

    private String getUid() {
        AppModel appModel = (AppModel) BeanManager.getInstance().get("app_model");
        return String.valueOf(appModel.getUid());
    }

    /**
     * Semicolons are stripped because they separate the user-agent fields, and non-ASCII
     * characters are removed, e.g. Pixel;7 becomes Pixel7; a null or blank result becomes unknown.
     */
    @NonNull
    private static String getModel() {
        String model = Build.MODEL == null ? null : Build.MODEL.replace(";", "")
                .replaceAll("[^\\x00-\\x7F]", "");
        if (StringUtils.isBlank(model)) {
            model = "unknown";
        }
        return model;
    }

    /**
     * Returns the default locale's language code and, unless that code is zh, appends zh at weight
     * 0.8; e.g. en gives "en, zh;q=0.8" and zh gives zh alone.
     */
    private static String getLanguage() {
        StringBuilder builder = new StringBuilder();

        Locale locale = Locale.getDefault();
        builder.append(locale.getLanguage());
        if (!locale.getLanguage().equals("zh")) {
            builder.append(", zh;q=0.8");
        }
        return builder.toString();
    }
}
