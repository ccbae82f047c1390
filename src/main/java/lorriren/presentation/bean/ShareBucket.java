/*
 * Acts as an in-memory handoff store keyed by the string constants below, letting one screen leave
 * objects for another. Values put with putObject are one-shot: takeObject returns and removes
 * them, so a second take of the same key yields null. Sticky values stay until removeSticky is
 * called. All accessors synchronize on the instance, so both maps are guarded by the same lock.
 */
package lorriren.presentation.bean;

import android.support.v4.util.ArrayMap;

import java.util.Map;

import solid.infrastructure.AbsBean;

public final class ShareBucket extends AbsBean {

    public static final String SHARE_REGION_CODE = "share.region_code";

    public static final String SHARE_MEDIA_LIST = "share.media_list";
    public static final String SHARE_IN_SELECTION = "share.in_selection";
    public static final String SHARE_MEDIA_SELECTION="share.media_selection";
    public static final String SHARE_MEDIA_LOCALDIR = "share.media.localdir";
    public static final String SHARE_EDIT_STREAM="share.edit_stream";
    public static final String SHARE_EDIT_LOCALDIR="share.media.locadir.inedit";
    public static final String SHARE_DONE_EXIT_SELECTION = "share.done.exit.selection";

    public static final String SMS_RANDOM_VERIFY_CODE = "code.random.register";
    public static final String LAST_CODE_REGISTER = "code.register";
    public static final String LAST_CODE_FORGOT_PASSWORD = "code.forgot_password";
    public static final String LAST_CODE_RESET_SECRET_PASS = "code.secret_pass";
    public static final String LAST_CODE_WEIXIN_BIND_MOBILE = "code.weixin_bind_mobile";
    public static final String LAST_CODE_QQ_BIND_MOBILE = "code.qq_bind_mobile";
    public static final String QQ_AUTH_RESULT = "share.qq.author.result";

    public static final String SLIDESHOW_MEDIA_LIST = "slideshow.media_list";
    /**
     * One-shot entries; each is consumed by its first takeObject.
     */
    private final Map<String, Object> map = new ArrayMap<>();
    private final Map<String, Object> stickyMap = new ArrayMap<>(1);

    public synchronized void putObject(String key, Object value) {
        map.put(key, value);
    }

    /**
     * The cast is unchecked, so a wrong expected type surfaces as ClassCastException where the
     * caller assigns the result; a missing key returns null.
     */
    public synchronized <T> T takeObject(String key) {
        T value = (T) map.get(key);
        map.remove(key);
        return value;
    }

    public synchronized void putSticky(String key, Object value) {
        stickyMap.put(key, value);
    }

    public synchronized <T> T getSticky(String key) {
        return (T) stickyMap.get(key);
    }

    public synchronized void removeSticky(String key) {
        stickyMap.remove(key);
    }
}
