/*
 * Static helpers for the system encryption space: request codes and intent constants, launching
 * the encryption setup screen, checking a system property that enables the feature, and reading
 * two secure-settings flags. The flag readers find a platform class by name at run time, so they
 * compile against any SDK and return false when the class or method is absent.
 */
package lorriren.component.privacy.model;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.util.Log;

import java.lang.reflect.Method;

import solid.util.L;
import solid.util.ReflectionUtils;
import solid.util.SystemPropertyUtils;

public class EncryptSpaceUtil {

    private static final String TAG = "EPG_EncryptSpaceUtil";


    /**
     * Request code used when launching the encryption screen for a result.
     */
    public static final int REQUEST_DIAL_SETTING_SUCCESS = 500;


    /**
     * Further request and result codes for the encryption flow; none of them is used within this
     * class.
     */
    public static final int ENCRYPT_MODULE_CALL =  1004;
    public static final int SET_SUCCESS_RESULT = 501;
    public static final int ENCRYPT_SUCCESS_RESULT = 502;


    /**
     * Intent actions and extra keys shared with the encryption space screens; only the encryption
     * action is used here.
     */
    public static final String EXTRA_ENTER_PATH = "enter_path";
    public static final String ACTION_ENTER_ENCRYPTSPACE = "com.obtatec.encryptspace.enter";
    public static final String ACTION_ENCRYPT_ENCRYPTION = "com.obtatec.encryptspace.encryption";
    public static final String ACTION_ENTER_ENCRYPT_VERIFICATION = "com.obtatec.encryptspace.verification";
    public static final String EXTRA_PENDINGINTENT="extra_pendingintent";
    public static final String EXTRA_TOKEN="extra_encrypt_token";
    public static final String EXTRA_ENCRYPTION_RESULT="encrypt_result";


    /**
     * Returns true only if the launch call returned normally; any exception, such as no activity
     * handling the action, is logged and reported as false.
     */
    public static boolean startDialSettingInterface(Activity activity) {
        boolean result = false;
        try {
            L.i(TAG, "start encryption verify code activity");
            Intent intent = new Intent(ACTION_ENCRYPT_ENCRYPTION);
            activity.startActivityForResult(intent,REQUEST_DIAL_SETTING_SUCCESS);
            result = true;
        } catch (Exception e) {
            Log.w(TAG, "error", e);
            result = false;
        }
        return result;
    }

    public static boolean isEncryptionSpaceSupport() {
        // Only the exact lowercase string true enables the feature; a missing or differently cased
        // value counts as off.
        return "true".equals(SystemPropertyUtils.get("ro.encryptionspace.enabled"));
    }

    /**
     * Reads the gesture flag of android.provider.Encryptions$Secure through reflection.
     */

    public static boolean isGestureOpen(ContentResolver contentResolver) {
        String ENCRYPT_GESTURE_FLAG = "encrypt_gesture_exist";
        int ret = 0;
        try {
            Class<?> encryptionSpaceClz = Class.forName("android.provider.Encryptions$Secure");
            Method method = ReflectionUtils.findMethod(encryptionSpaceClz, "getInt", ContentResolver.class, String.class);
            // A null target invokes the method statically; the result is unboxed, so a null return
            // throws inside the try, is caught by the generic handler, and leaves ret at 0.
            ret = (Integer) ReflectionUtils.invokeMethod(method, null, contentResolver, ENCRYPT_GESTURE_FLAG);
        } catch (ClassNotFoundException e) {
            Log.w(TAG, e);
        } catch (Exception e) {
            Log.w(TAG, e);
        }
        // Only a stored value of 1 means the gesture is set; 0, any other value or a failed lookup
        // all give false.
        if (ret == 1) {
            Log.d(TAG, "gesture is open");
            return true;
        } else {
            Log.d(TAG, "gesture is close");
        }
        return false;
    }

    /**
     * Reads the dial code flag of android.provider.Encryptions$Secure through reflection.
     */
    public static boolean isDialcodeOpen(ContentResolver contentResolver) {

        String ENCRYPT_DIALCODE_FLAG = "encrypt_dialcode_exist";
        int ret = 0;
        try {
            Class<?> encryptionSpaceClz = Class.forName("android.provider.Encryptions$Secure");
            Method method = ReflectionUtils.findMethod(encryptionSpaceClz, "getInt", ContentResolver.class, String.class);
            // Same reflective lookup as isGestureOpen but with the dial code key; ret stays 0 on
            // any failure, so the answer defaults to false.
            ret = (Integer) ReflectionUtils.invokeMethod(method, null, contentResolver, ENCRYPT_DIALCODE_FLAG);
        } catch (ClassNotFoundException e) {
            Log.w(TAG, e);
        } catch (Exception e) {
            Log.w(TAG, e);
        }
        if (ret == 1) {
            Log.d(TAG, "dialcode is open");
            return true;
        } else {
            Log.d(TAG, "dialcode is close");
        }
        return false;
    }

}
