package lorriren.component.personalalbum;

/**
 * Excerpt of the resource identifier class. This part holds the color and bool
 * resource constant groups.
 */
public final class R {

  public static final class bool {
    public static final int amigo_action_bar_embed_tabs = 0x7f0d0000;
    public static final int amigo_action_bar_expanded_action_views_exclusive =
        0x7f0d0001;
    public static final int amigo_config_showMenuShortcutsWhenKeyboardPresent =
        0x7f0d0002;
    public static final int amigo_preferences_prefer_dual_pane = 0x7f0d0003;
  }

  public static final class color {
    public static final int accent = 0x7f0e0000;
    public static final int amber_500 = 0x7f0e0003;
    public static final int amigo_accent_color_g1 = 0x7f0e0004;
    public static final int amigo_action_menu_text = 0x7f0e00cb;
    public static final int amigo_actionbar_background_color_dark_normal =
        0x7f0e0005;
    public static final int amigo_actionbar_background_color_light_normal =
        0x7f0e0006;
    public static final int amigo_actionbar_sub_title_color_dark = 0x7f0e0007;
    public static final int amigo_actionbar_tab_text_color_light = 0x7f0e00cc;
    public static final int amigo_actionbar_tabtext_color_dark = 0x7f0e0008;
    public static final int amigo_actionbar_tabtext_color_light = 0x7f0e0009;
    public static final int amigo_actionbar_title_color_dark = 0x7f0e000a;
    public static final int amigo_actionbar_title_color_light = 0x7f0e000b;
    public static final int amigo_adaptive_color = 0x7f0e000c;
    public static final int amigo_alert_dialog_button_text_color = 0x7f0e000d;
    public static final int amigo_alert_dialog_text_light = 0x7f0e00cd;
    public static final int amigo_alert_dialog_title = 0x7f0e000e;
    public static final int amigo_alert_dialog_title_divider = 0x7f0e000f;
    public static final int amigo_alert_dialog_title_divider_light = 0x7f0e0010;
    public static final int amigo_alert_dialog_title_light = 0x7f0e0011;
    public static final int amigo_bright_foreground_primary_dark = 0x7f0e0012;
    public static final int amigo_bright_foreground_primary_light = 0x7f0e0013;
    public static final int amigo_bright_foreground_secondary_dark = 0x7f0e0014;
    public static final int amigo_bright_foreground_secondary_light = 0x7f0e0015;
    public static final int amigo_bright_foreground_tertiary_dark = 0x7f0e0016;
    public static final int amigo_bright_foreground_tertiary_light = 0x7f0e0017;
    public static final int amigo_bright_foreground_yellow = 0x7f0e0018;
    public static final int amigo_btn_background_color_translucent = 0x7f0e00ce;
    public static final int amigo_btn_background_disabled = 0x7f0e0019;
    public static final int amigo_btn_check_mark_tint = 0x7f0e00cf;
    public static final int amigo_btn_text_color_translucent = 0x7f0e00d0;
    public static final int amigo_button_disable_stroke_color = 0x7f0e001a;
    public static final int amigo_button_disabled_bg_color = 0x7f0e001b;
    public static final int amigo_button_normal_bg_color = 0x7f0e001c;
    public static final int amigo_button_stroke_color = 0x7f0e001d;
    public static final int amigo_button_text_color = 0x7f0e001e;
    public static final int amigo_category_btn_bg_color = 0x7f0e001f;
    public static final int amigo_category_btn_text_color = 0x7f0e0020;
    public static final int amigo_color_category_divider = 0x7f0e0021;
    public static final int amigo_color_tab_selected = 0x7f0e0022;
    public static final int amigo_content_color_primary_on_appbar_t1 = 0x7f0e0025;
    public static final int amigo_content_color_primary_on_backgroud_c1 = 0x7f0e0026;
    public static final int amigo_content_color_secondary_on_appbar_t2 = 0x7f0e0027;
    public static final int amigo_content_color_secondary_on_backgroud_c2 = 0x7f0e0028;
    public static final int amigo_content_color_secondary_on_backgroud_c2_translucent =
        0x7f0e0029;
    public static final int amigo_content_color_thirdly_on_appbar_t3 = 0x7f0e002a;
    public static final int amigo_content_color_thirdly_on_backgroud_c3 =
        0x7f0e002b;
    public static final int amigo_content_color_thirdly_on_backgroud_c3_translucent =
        0x7f0e002c;
    public static final int amigo_content_olor_forthly_on_appbar_t4 = 0x7f0e002d;
    public static final int amigo_datepicker_bg_light = 0x7f0e002e;
    public static final int amigo_dialog_bg_color = 0x7f0e002f;
    public static final int amigo_dim_foreground_primary_dark = 0x7f0e0030;
    public static final int amigo_dim_foreground_primary_light = 0x7f0e0031;
    public static final int amigo_dim_foreground_secondary_dark = 0x7f0e0032;
    public static final int amigo_dim_foreground_secondary_light = 0x7f0e0033;
    public static final int amigo_dim_foreground_tertiary_dark = 0x7f0e0034;
    public static final int amigo_dim_foreground_tertiary_light = 0x7f0e0035;
    public static final int amigo_dim_foreground_yellow = 0x7f0e0036;
    public static final int amigo_divider_line_color = 0x7f0e0037;
    public static final int amigo_edit_text = 0x7f0e00d1;
    public static final int amigo_edit_text_background_color = 0x7f0e0038;
    public static final int amigo_edit_text_background_color_dark = 0x7f0e0039;
    public static final int amigo_editor_toolbar_text_color = 0x7f0e003a;
    public static final int amigo_expandablelist_group_divider = 0x7f0e003b;
    public static final int amigo_forcetouch_menu_press_color = 0x7f0e003c;
    public static final int amigo_forcetouch_menu_press_tint_color = 0x7f0e003d;
    public static final int amigo_forcetouch_preview_bg_color = 0x7f0e003e;
    public static final int amigo_global_theme_C1_color = 0x7f0e003f;
    public static final int amigo_global_theme_C3_color = 0x7f0e0040;
    public static final int amigo_global_theme_actionbar_bg = 0x7f0e0041;
    public static final int amigo_global_theme_actionbar_subtitle_color =
        0x7f0e0042;
    public static final int amigo_global_theme_actionbar_tabtext_unselected_color =
        0x7f0e0043;
    public static final int amigo_global_theme_actionbar_title_color = 0x7f0e0044;
    public static final int amigo_global_theme_button_text_color_selector =
        0x7f0e00d2;
    public static final int amigo_global_theme_dialog_message_color = 0x7f0e0045;
    public static final int amigo_global_theme_dialog_neutral_btn_color =
        0x7f0e0046;
    public static final int amigo_global_theme_dialog_positive_btn_color_selector =
        0x7f0e0047;
    public static final int amigo_global_theme_dialog_title_color = 0x7f0e0048;
    public static final int amigo_global_theme_magicbar_text_color_selector =
        0x7f0e00d3;
    public static final int amigo_highlighted_text_dark = 0x7f0e0049;
    public static final int amigo_highlighted_text_light = 0x7f0e004a;
    public static final int amigo_hint_foreground_dark = 0x7f0e004b;
    public static final int amigo_hint_foreground_light = 0x7f0e004c;
    public static final int amigo_list_divider_color = 0x7f0e004e;
    public static final int amigo_loading_button_text_color = 0x7f0e004f;
    public static final int amigo_magicbar_bg_color = 0x7f0e0050;
    public static final int amigo_magicbar_tab_divider = 0x7f0e0051;
    public static final int amigo_multiple_bg_color = 0x7f0e0052;
    public static final int amigo_number_picker_change_disable_color = 0x7f0e0053;
    public static final int amigo_numberpicker_enable = 0x7f0e0054;
    public static final int amigo_primary_text_dark = 0x7f0e00d4;
    public static final int amigo_primary_text_default_material_light =
        0x7f0e0055;
    public static final int amigo_primary_text_disable_material_light =
        0x7f0e0056;
    public static final int amigo_primary_text_disable_only_dark = 0x7f0e00d5;
    public static final int amigo_primary_text_disable_only_light = 0x7f0e00d6;
    public static final int amigo_primary_text_light = 0x7f0e00d7;
    public static final int amigo_primary_text_material_light = 0x7f0e00d8;
    public static final int amigo_primary_text_nodisable_dark = 0x7f0e00d9;
    public static final int amigo_primary_text_nodisable_light = 0x7f0e00da;
    public static final int amigo_searchview_text_color = 0x7f0e0057;
    public static final int amigo_secondary_text_dark = 0x7f0e00db;
    public static final int amigo_secondary_text_light = 0x7f0e00dc;
    public static final int amigo_secondary_text_nodisable_dark = 0x7f0e00dd;
    public static final int amigo_secondary_text_nodisable_light = 0x7f0e00de;
    public static final int amigo_switch_text_color = 0x7f0e0058;
    public static final int amigo_switch_thumb = 0x7f0e00df;
    public static final int amigo_switch_thumb_disabled = 0x7f0e0059;
    public static final int amigo_switch_thumb_normal = 0x7f0e005a;
    public static final int amigo_tertiary_text_dark = 0x7f0e00e0;
    public static final int amigo_tertiary_text_light = 0x7f0e00e1;
    public static final int amigo_text_color_light = 0x7f0e005b;
    public static final int amigo_translucent_background = 0x7f0e005c;
    public static final int amigo_transparent = 0x7f0e005d;
    public static final int amigo_white = 0x7f0e005e;
    public static final int amigo_window_background_color = 0x7f0e005f;
    public static final int aperture_indicator_text_color = 0x7f0e0060;
    public static final int avatar_border = 0x7f0e0061;
    public static final int back_bg_font_color = 0x7f0e0062;
    public static final int black_a54 = 0x7f0e0065;
    public static final int blue_500 = 0x7f0e0066;
    public static final int blue_grey_500 = 0x7f0e0067;
    public static final int brown_500 = 0x7f0e0068;
    public static final int clean_bg_blue_end = 0x7f0e006e;
    public static final int clean_bg_blue_start = 0x7f0e006f;
    public static final int clean_bg_green_end = 0x7f0e0070;
    public static final int clean_bg_green_start = 0x7f0e0071;
    public static final int clean_bg_orange_end = 0x7f0e0072;
    public static final int clean_bg_orange_start = 0x7f0e0073;
    public static final int clean_bg_red_end = 0x7f0e0074;
    public static final int clean_bg_red_start = 0x7f0e0075;
    public static final int clean_divider = 0x7f0e0076;
    public static final int clean_text = 0x7f0e00e2;
    public static final int color2_normal = 0x7f0e0077;
    public static final int color3_normal = 0x7f0e0078;
    public static final int color3_pressed = 0x7f0e0079;
    public static final int cyan_500 = 0x7f0e007d;
    public static final int deep_orange_500 = 0x7f0e007e;
    public static final int deep_purple_500 = 0x7f0e007f;
    public static final int divider = 0x7f0e0082;
    public static final int empty_text_color = 0x7f0e0083;
    public static final int font2 = 0x7f0e0084;
    public static final int font3 = 0x7f0e0085;
    public static final int font4 = 0x7f0e0086;
    public static final int font6 = 0x7f0e0087;
    public static final int green_500 = 0x7f0e009b;
    public static final int grey_300 = 0x7f0e009c;
    public static final int grey_400 = 0x7f0e009d;
    public static final int indigo_500 = 0x7f0e009e;
    public static final int lib_title_function_2 = 0x7f0e009f;
    public static final int lib_title_state_2 = 0x7f0e00a0;
    public static final int light_blue_500 = 0x7f0e00a1;
    public static final int light_green_500 = 0x7f0e00a2;
    public static final int line1 = 0x7f0e00a3;
    public static final int line2 = 0x7f0e00a4;
    public static final int orange_500 = 0x7f0e00a5;
    public static final int pink_500 = 0x7f0e00a6;
    public static final int purple_500 = 0x7f0e00a7;
    public static final int red_500 = 0x7f0e00a8;
    public static final int rippelColor = 0x7f0e00a9;
    public static final int secondary_text = 0x7f0e00aa;
    public static final int selector_btn_text = 0x7f0e00e5;
    public static final int tag_text = 0x7f0e00e6;
    public static final int teal_500 = 0x7f0e00ac;
    public static final int translucent = 0x7f0e00ad;
    public static final int white_a30 = 0x7f0e00c8;
    public static final int white_a80 = 0x7f0e00c9;
    public static final int yellow_600 = 0x7f0e00ca;
  }
}
