/*
 * Static helpers for the Amigo theme: colouring the status bar and title bar, drawing the layout
 * under the status bar, picking tag names, loading global theme drawables, building system UI
 * flags, and checking the SDK level and operator property. Theme calls go through
 * ChameleonColorManager, and several helpers catch and print failures instead of throwing. A
 * static flag holds a privacy mode that callers set and read.
 */
package lorriren.util;

import lorrotia.changecolors.ChameleonColorManager;
import lorrotia.widget.AmigoWidgetResource;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import lorriren.component.base.R;
import lorriren.model.data.Tag;

import solid.util.SystemPropertyUtils;

/**
 * Amigo 特有的一些小操作的收敛。
 */
public final class AmigoUtils {
    public static final String KEY_SET_MAX_BRIGHTNESS = "set_max_brightness";
    public static final String ACTION_HALL_STATUS = "android.intent.action.HALL_STATUS";

    private AmigoUtils() {
    }

    /**
     * 状态栏变色
     */
    public static void setStatusBarColor(Context context, Window window) {
        // Kept outside the try so the finally block recycles the TypedArray only if it was
        // obtained.
        TypedArray a = null;
        try {
            a = context.obtainStyledAttributes(null, R.styleable.AmigoActionBar,
                    R.attr.amigoactionBarStyle, 0);
            // White is the default and also the marker for "no colour": left white, the status bar
            // is not touched.
            int barColor = a.getColor(R.styleable.AmigoActionBar_amigobackground, Color.WHITE);
            if (ChameleonColorManager.isNeedChangeColor()) {
                // When chameleon recolouring is active, its app bar colour wins over the theme
                // attribute.
                barColor = ChameleonColorManager.getAppbarColor_A1();
            }
            // setStatusBarColor is only called from API 21.
            if (barColor != Color.WHITE && Build.VERSION.SDK_INT >= 21) {
                window.setStatusBarColor(barColor);
            }
        } catch (Exception e) {
            // Any failure is printed and swallowed; the status bar keeps its current colour.
            e.printStackTrace();
        } finally {
            if (a != null) {
                a.recycle();
            }
        }
    }

    public static void setOverlayTitleBarContentColor(Activity activity, int color) {
        View decor = activity.getWindow().getDecorView();
        TextView textView = decor.findViewById(R.id.amigo_action_bar_title);
        // Without the title view neither the title nor the up icon gets tinted.
        if(textView == null) {
            return;
        }
        textView.setTextColor(color);

        // The up icon is looked up inside the parent of the amigo_home view, not across the whole
        // decor.
        ViewGroup titleContainer = (ViewGroup) decor.findViewById(R.id.amigo_home).getParent();
        ImageView imageView = titleContainer.findViewById(R.id.amigo_up);
        // SRC_IN paints the icon in the given colour and keeps its shape.
        if (imageView != null)
            imageView.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    public static float getPowerSaveAlpha(Resources resources) {
        TypedValue typedValue = new TypedValue();
        // The dimen resource is read as a raw float, with references resolved.
        resources.getValue(R.dimen.image_alpha, typedValue, true);
        return typedValue.getFloat();
    }

    public static void setStatusBarOverlay(Window window) {
        // Lets the window draw under the status bar; the action bar container is then moved down
        // by the status bar height so it is not covered.
        window.setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        );

        View abc = window.getDecorView().findViewById(R.id.amigo_action_bar_container);

        if (abc != null) {
            abc.setTranslationY(abc.getResources().getDimension(R.dimen.amigo_status_bar_height));
        }
    }

    public static String getTagDisplayName(Context context, Tag tag) {
        /*
         * 相机、截屏、视频这三种tag，在获取名字的时候作了特殊处理。
         */
        if (tag.id == 1L) {
            // Tag ids 1, 2 and 3 get localized names; any other id uses the stored displayName.
            return context.getString(R.string.amigo_tag_camera);
        } else if (tag.id == 2L) {
            return context.getString(R.string.amigo_tag_screenshot);
        } else if (tag.id == 3L) {
            return context.getString(R.string.amigo_tag_video);
        } else {
            return tag.displayName;
        }
    }

    public static Drawable getGlobalActionBarBackgroundDrawable(Context context) {
        Resources resources = context.getResources();
        // The drawable id is resolved by name at runtime through AmigoWidgetResource.
        return resources.getDrawable(AmigoWidgetResource.getIdentifierByDrawable(context, "amigo_global_theme_actionbar_bg"));
    }

    public static Drawable getGlobalThemeBackDrawable(Context context){
        Resources resources = context.getResources();
        return resources.getDrawable(AmigoWidgetResource.getIdentifierByDrawable(context,"amigo_global_theme_actionbar_home_as_up"));
    }

    public static boolean isUseGlobalTheme(Context context){
        ChameleonColorManager manager = ChameleonColorManager.getInstance();
        // Only GLOBAL_THEME counts; other theme types return false.
        if(manager.getAmigoThemeType(context)== ChameleonColorManager.AmigoThemeType.GLOBAL_THEME){
            return true;
        }
        return false;
    }

    /**
     *
     * @param statusBarSpec Light：加 8192 状态栏标志；Dark：不加；Auto：未变色时同 Light，否则同 Dark
     */
    public static void setLayoutFullScreen(View view,boolean add,StatusBarSpec statusBarSpec) {
        final int WOLF_SYSTEM_UI_FLAG_LIGHT_STATUS = 8192;
        // Stays 0 for a null spec, the same as Dark.
        int lightMode = 0;
        if(statusBarSpec == StatusBarSpec.Light){
            lightMode = WOLF_SYSTEM_UI_FLAG_LIGHT_STATUS;
        }else if(statusBarSpec == StatusBarSpec.Dark){
            lightMode = 0;
        }else if(statusBarSpec == StatusBarSpec.Auto){
            // Auto adds the light flag only when chameleon recolouring is not in effect.
            lightMode = ChameleonColorManager.isNeedChangeColor()?0:WOLF_SYSTEM_UI_FLAG_LIGHT_STATUS;
        }

        // With add = true the content lays out under the bars but the bars stay visible, and
        // FLAG_FULLSCREEN is cleared when the view belongs to an Activity; otherwise the status
        // and navigation bars are hidden as well.
        if (add) {
            if(view.getContext() instanceof Activity) {
                ((Activity) view.getContext()).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
            view.setSystemUiVisibility(lightMode|View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE);
        } else {
            view.setSystemUiVisibility(
                    lightMode|View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_IMMERSIVE);
        }
    }



    public static boolean isN() {
        // Strictly above M, so true from API 24 on.
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.M;
    }

    public static boolean isForCmcc(){
        // Compares a system property with "cmcc_strategy"; a missing property gives false.
        return "cmcc_strategy".equals(SystemPropertyUtils.get("ro.gn.custom.operators"));
    }

    public static void registerNoChangeTheme(Activity activity){
        try{
            // Any failure while registering is printed and ignored.
            ChameleonColorManager.getInstance().registerNoChangeColor(activity);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    public static void unregisterNoChangeTheme(Activity activity){
        try {
            ChameleonColorManager.getInstance().unregisterNoChangeColor(activity);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * One static value for the whole process, false until setPrivacy is called.
     */
    private static boolean isPrivacy = false;
    public static boolean isPrivacy(){
        return isPrivacy;
    }
    public static void setPrivacy(boolean isPrivacy){
        AmigoUtils.isPrivacy = isPrivacy;
    }
}
