// Stand-in for the phone maker ROM's lorrotia.changecolors.ChameleonColorManager (its UI framework's
// system-wide colour theming, not served by any registry). A plain Android has no system colour theme,
// so no colour change is asked for and the colours are the defaults of ColorConfigConstants.
package lorrotia.changecolors;

import android.app.Activity;
import android.content.Context;
import android.os.PowerManager;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class ChameleonColorManager {

    public enum AmigoThemeType {
        NORMAL_THEME,
        GLOBAL_THEME
    }

    private static final ChameleonColorManager INSTANCE = new ChameleonColorManager();

    private static Context appContext;
    private final Set<Activity> noChangeColorActivities =
            Collections.newSetFromMap(new WeakHashMap<Activity, Boolean>());

    public static ChameleonColorManager getInstance() {
        return INSTANCE;
    }

    /**
     * Remembers the application context, read later by {@link #isPowerSavingMode()}.
     */
    public void register(Context context) {
        appContext = context.getApplicationContext();
    }

    /**
     * Exempts an activity from colour changes until it is unregistered.
     */
    public void registerNoChangeColor(Activity activity) {
        noChangeColorActivities.add(activity);
    }

    public void unregisterNoChangeColor(Activity activity) {
        noChangeColorActivities.remove(activity);
    }

    /**
     * No system theme is applied on a plain Android.
     */
    public AmigoThemeType getAmigoThemeType(Context context) {
        return AmigoThemeType.NORMAL_THEME;
    }

    /**
     * True only while a system colour theme asks apps to recolour; a plain Android has none.
     */
    public static boolean isNeedChangeColor() {
        return false;
    }

    /**
     * The platform's battery saver state (false before {@link #register(Context)}).
     */
    public static boolean isPowerSavingMode() {
        if (appContext == null) {
            return false;
        }
        PowerManager pm = (PowerManager) appContext.getSystemService(Context.POWER_SERVICE);
        return pm != null && pm.isPowerSaveMode();
    }

    public static int getBackgroudColor_B1() {
        return ColorConfigConstants.DEFAULT_BACKGROUND_COLOR_B1;
    }

    public static int getAccentColor_G1() {
        return ColorConfigConstants.DEFAULT_ACCENT_COLOR_G1;
    }

    public static int getContentColorPrimaryOnBackgroud_C1() {
        return ColorConfigConstants.DEFAULT_CONTENT_COLOR_PRIMARY_ON_BACKGROUD_C1;
    }

    public static int getContentColorSecondaryOnBackgroud_C2() {
        return ColorConfigConstants.DEFAULT_CONTENT_COLOR_SECONDARY_ON_BACKGROUD_C2;
    }

    public static int getContentColorThirdlyOnBackgroud_C3() {
        return ColorConfigConstants.DEFAULT_CONTENT_COLOR_THIRDLY_ON_BACKGROUD_C3;
    }

    public static int getContentColorPrimaryOnAppbar_T1() {
        return ColorConfigConstants.DEFAULT_CONTENT_COLOR_PRIMARY_ON_APPBAR_T1;
    }

    public static int getContentColorSecondaryOnAppbar_T2() {
        return ColorConfigConstants.DEFAULT_CONTENT_COLOR_SECONDARY_ON_APPBAR_T2;
    }

    public static int getAppbarColor_A1() {
        return ColorConfigConstants.DEFAULT_APPBAR_COLOR_A1;
    }
}
