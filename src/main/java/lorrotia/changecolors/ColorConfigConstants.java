/*
 * Collects the string keys that name each themed color slot, a built-in ARGB default for every
 * slot, and the keys and integer codes for theme type, id and change-color mode. All are
 * compile-time constants, so callers can store or look up a palette entry by key and fall back to
 * the matching DEFAULT_ value.
 */
package lorrotia.changecolors;

public class ColorConfigConstants {

    /**
     * Each key has a DEFAULT_ int below with the same name suffix, so a new slot needs both a key
     * and a default.
     */
    public static final String BACKGROUND_COLOR_B1 = "background_color_b1";
    public static final String ACCENT_COLOR_G1 = "accent_color_g1";
    public static final String ACCENT_COLOR_G2 = "accent_color_g2";
    public static final String CONTENT_COLOR_PRIMARY_ON_BACKGROUD_C1 = "content_color_primary_on_backgroud_c1";
    public static final String CONTENT_COLOR_SECONDARY_ON_BACKGROUD_C2 = "content_color_secondary_on_backgroud_c2";
    public static final String CONTENT_COLOR_THIRDLY_ON_BACKGROUD_C3 = "content_color_thirdly_on_backgroud_c3";
    public static final String CONTENT_COLOR_PRIMARY_ON_APPBAR_T1 = "content_color_primary_on_appbar_t1";
    public static final String CONTENT_COLOR_SECONDARY_ON_APPBAR_T2 = "content_color_secondary_on_appbar_t2";
    public static final String CONTENT_COLOR_THIRDLY_ON_APPBAR_T3 = "content_color_thirdly_on_appbar_t3";
    public static final String CONTENT_COLOR_FORTHLY_ON_APPBAR_T4 = "content_color_forthly_on_appbar_t4";
    public static final String CONTENT_COLOR_ON_STATUSBAR_S3 = "content_color_on_statusbar_s3";
    public static final String APPBAR_COLOR_A1 = "appbar_color_a1";
    public static final String STATUSBAR_BACKGROUND_COLOR_S1 = "statusbar_background_color_s1";
    public static final String SYSTEM_NAVIGATION_BACKGROUND_COLOR_S2 = "system_navigation_background_color_s2";
    public static final String BUTTON_BACKGROUND_COLOR_B4 = "button_background_color_b4";
    public static final String POPUP_BACKGROUND_COLOR_B2 = "popup_background_color_b2";
    public static final String EDIT_TEXT_BACKGROUND_COLOR_B3 = "edit_text_background_color_b3";

    /**
     * Keys for palette metadata rather than for colors.
     */
    public static final String THEME_TYPE = "theme_type";
    public static final String ID = "id";
    public static final String CHANGE_COLOR_TYPE = "changeColorType";

    /**
     * Integer codes named for the CHANGE_COLOR_TYPE key.
     */
    public static final int TYPE_DEFAULT_CHANGE_COLOR = 0;
    public static final int TYPE_THEME_CHANGE_COLOR = 1;

    /**
     * Defaults are packed ARGB ints with alpha in the top byte: 0xfffdfdfd is fully opaque, while
     * a smaller top byte gives a translucent color.
     */
    public static final int DEFAULT_BACKGROUND_COLOR_B1 = 0xfffdfdfd;
    public static final int DEFAULT_ACCENT_COLOR_G1 = 0xfffac300;
    /**
     * Same color value as G1 but with alpha 0x50, which is 80 of 255, about 31 percent opacity.
     */
    public static final int DEFAULT_ACCENT_COLOR_G2 = 0x50fac300;
    /**
     * Black at alpha 0xcc (204 of 255, about 80 percent); C2 and C3 drop to 0x66 and 0x33, about
     * 40 and 20 percent.
     */
    public static final int DEFAULT_CONTENT_COLOR_PRIMARY_ON_BACKGROUD_C1 = 0xcc000000;
    public static final int DEFAULT_CONTENT_COLOR_SECONDARY_ON_BACKGROUD_C2 = 0x66000000;
    public static final int DEFAULT_CONTENT_COLOR_THIRDLY_ON_BACKGROUD_C3 = 0x33000000;
    public static final int DEFAULT_CONTENT_COLOR_PRIMARY_ON_APPBAR_T1 = 0xffffffff;
    public static final int DEFAULT_CONTENT_COLOR_SECONDARY_ON_APPBAR_T2 = 0xccffffff;
    public static final int DEFAULT_CONTENT_COLOR_THIRDLY_ON_APPBAR_T3 = 0x50ffffff;
    public static final int DEFAULT_CONTENT_COLOR_FORTHLY_ON_APPBAR_T4 = 0x20ffffff;
    public static final int DEFAULT_CONTENT_COLOR_ON_STATUSBAR_S3 = 0xffffffff;
    public static final int DEFAULT_APPBAR_COLOR_A1 = 0xff3d3d3d;
    public static final int DEFAULT_STATUSBAR_BACKGROUND_COLOR_S1 = 0xff3a3a3a;
    public static final int DEFAULT_SYSTEM_NAVIGATION_BACKGROUND_COLOR_S2 = 0xff3a3a3a;
    public static final int DEFAULT_BUTTON_BACKGROUND_COLOR_B4 = 0xffffffff;
    public static final int DEFAULT_POPUP_BACKGROUND_COLOR_B2 = 0xfffefefe;
    public static final int DEFAULT_EDIT_TEXT_BACKGROUND_COLOR_B3 = 0x10000000;

    public static final int DEFAULT_ID = 1;
    /**
     * Names the class before THEME_TYPE_LIGHT because a simple-name use ahead of its declaration
     * would not compile; the value is 1.
     */
    public static final int DEFAULT_THEME_TYPE = ColorConfigConstants.THEME_TYPE_LIGHT;
    public static final int THEME_TYPE_LIGHT = 1;
    public static final int THEME_TYPE_DARK = 2;
    /**
     * Differs from DEFAULT_ID, which is 1.
     */
    public static final int POWER_SAVING_ID = 2;

}
