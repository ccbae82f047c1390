package lorriren.component.duplicate;

public final class R {
  public static final class bool {

    public static final int amigo_action_bar_embed_tabs = 2131558400;

    public static final int amigo_action_bar_expanded_action_views_exclusive = 2131558401;

    public static final int amigo_config_showMenuShortcutsWhenKeyboardPresent = 2131558402;

    public static final int amigo_preferences_prefer_dual_pane = 2131558403;
  }
  public static final class color {

    public static final int accent = 2131623936;

    public static final int amber_500 = 2131623939;

    public static final int amigo_accent_color_g1 = 2131623940;

    public static final int amigo_action_menu_text = 2131624139;

    public static final int amigo_actionbar_background_color_dark_normal = 2131623941;

    public static final int amigo_actionbar_background_color_light_normal = 2131623942;

    public static final int amigo_actionbar_sub_title_color_dark = 2131623943;

    public static final int amigo_actionbar_tab_text_color_light = 2131624140;

    public static final int amigo_actionbar_tabtext_color_dark = 2131623944;

    public static final int amigo_actionbar_tabtext_color_light = 2131623945;

    public static final int amigo_actionbar_title_color_dark = 2131623946;

    public static final int amigo_actionbar_title_color_light = 2131623947;

    public static final int amigo_adaptive_color = 2131623948;

    public static final int amigo_alert_dialog_button_text_color = 2131623949;

    public static final int amigo_alert_dialog_text_light = 2131624141;

    public static final int amigo_alert_dialog_title = 2131623950;

    public static final int amigo_alert_dialog_title_divider = 2131623951;

    public static final int amigo_alert_dialog_title_divider_light = 2131623952;

    public static final int amigo_alert_dialog_title_light = 2131623953;

    public static final int amigo_bright_foreground_primary_dark = 2131623954;

    public static final int amigo_bright_foreground_primary_light = 2131623955;

    public static final int amigo_bright_foreground_secondary_dark = 2131623956;

    public static final int amigo_bright_foreground_secondary_light = 2131623957;

    public static final int amigo_bright_foreground_tertiary_dark = 2131623958;

    public static final int amigo_bright_foreground_tertiary_light = 2131623959;

    public static final int amigo_bright_foreground_yellow = 2131623960;

    public static final int amigo_btn_background_color_translucent = 2131624142;

    public static final int amigo_btn_background_disabled = 2131623961;

    public static final int amigo_btn_check_mark_tint = 2131624143;

    public static final int amigo_btn_text_color_translucent = 2131624144;

    public static final int amigo_button_disable_stroke_color = 2131623962;

    public static final int amigo_button_disabled_bg_color = 2131623963;

    public static final int amigo_button_normal_bg_color = 2131623964;

    public static final int amigo_button_stroke_color = 2131623965;

    public static final int amigo_button_text_color = 2131623966;

    public static final int amigo_category_btn_bg_color = 2131623967;

    public static final int amigo_category_btn_text_color = 2131623968;

    public static final int amigo_color_category_divider = 2131623969;

    public static final int amigo_color_tab_selected = 2131623970;

    public static final int amigo_content_color_primary_on_appbar_t1 = 2131623973;

    public static final int amigo_content_color_primary_on_backgroud_c1 = 2131623974;

    public static final int amigo_content_color_secondary_on_appbar_t2 = 2131623975;

    public static final int amigo_content_color_secondary_on_backgroud_c2 = 2131623976;

    public static final int amigo_content_color_secondary_on_backgroud_c2_translucent = 2131623977;

    public static final int amigo_content_color_thirdly_on_appbar_t3 = 2131623978;

    public static final int amigo_content_color_thirdly_on_backgroud_c3 = 2131623979;

    public static final int amigo_content_color_thirdly_on_backgroud_c3_translucent = 2131623980;

    public static final int amigo_content_olor_forthly_on_appbar_t4 = 2131623981;

    public static final int amigo_datepicker_bg_light = 2131623982;

    public static final int amigo_dialog_bg_color = 2131623983;

    public static final int amigo_dim_foreground_primary_dark = 2131623984;

    public static final int amigo_dim_foreground_primary_light = 2131623985;

    public static final int amigo_dim_foreground_secondary_dark = 2131623986;

    public static final int amigo_dim_foreground_secondary_light = 2131623987;

    public static final int amigo_dim_foreground_tertiary_dark = 2131623988;

    public static final int amigo_dim_foreground_tertiary_light = 2131623989;

    public static final int amigo_dim_foreground_yellow = 2131623990;

    public static final int amigo_divider_line_color = 2131623991;

    public static final int amigo_edit_text = 2131624145;

    public static final int amigo_edit_text_background_color = 2131623992;

    public static final int amigo_edit_text_background_color_dark = 2131623993;

    public static final int amigo_editor_toolbar_text_color = 2131623994;

    public static final int amigo_expandablelist_group_divider = 2131623995;

    public static final int amigo_forcetouch_menu_press_color = 2131623996;

    public static final int amigo_forcetouch_menu_press_tint_color = 2131623997;

    public static final int amigo_forcetouch_preview_bg_color = 2131623998;

    public static final int amigo_global_theme_C1_color = 2131623999;

    public static final int amigo_global_theme_C3_color = 2131624000;

    public static final int amigo_global_theme_actionbar_bg = 2131624001;

    public static final int amigo_global_theme_actionbar_subtitle_color = 2131624002;

    public static final int amigo_global_theme_actionbar_tabtext_unselected_color = 2131624003;

    public static final int amigo_global_theme_actionbar_title_color = 2131624004;

    public static final int amigo_global_theme_button_text_color_selector = 2131624146;

    public static final int amigo_global_theme_dialog_message_color = 2131624005;

    public static final int amigo_global_theme_dialog_neutral_btn_color = 2131624006;

    public static final int amigo_global_theme_dialog_positive_btn_color_selector = 2131624007;

    public static final int amigo_global_theme_dialog_title_color = 2131624008;

    public static final int amigo_global_theme_magicbar_text_color_selector = 2131624147;

    public static final int amigo_highlighted_text_dark = 2131624009;

    public static final int amigo_highlighted_text_light = 2131624010;

    public static final int amigo_hint_foreground_dark = 2131624011;

    public static final int amigo_hint_foreground_light = 2131624012;

    public static final int amigo_list_divider_color = 2131624014;

    public static final int amigo_loading_button_text_color = 2131624015;

    public static final int amigo_magicbar_bg_color = 2131624016;

    public static final int amigo_magicbar_tab_divider = 2131624017;

    public static final int amigo_multiple_bg_color = 2131624018;

    public static final int amigo_number_picker_change_disable_color = 2131624019;

    public static final int amigo_numberpicker_enable = 2131624020;

    public static final int amigo_primary_text_dark = 2131624148;

    public static final int amigo_primary_text_default_material_light = 2131624021;

    public static final int amigo_primary_text_disable_material_light = 2131624022;

    public static final int amigo_primary_text_disable_only_dark = 2131624149;

    public static final int amigo_primary_text_disable_only_light = 2131624150;

    public static final int amigo_primary_text_light = 2131624151;

    public static final int amigo_primary_text_material_light = 2131624152;

    public static final int amigo_primary_text_nodisable_dark = 2131624153;

    public static final int amigo_primary_text_nodisable_light = 2131624154;

    public static final int amigo_searchview_text_color = 2131624023;

    public static final int amigo_secondary_text_dark = 2131624155;

    public static final int amigo_secondary_text_light = 2131624156;

    public static final int amigo_secondary_text_nodisable_dark = 2131624157;

    public static final int amigo_secondary_text_nodisable_light = 2131624158;

    public static final int amigo_switch_text_color = 2131624024;

    public static final int amigo_switch_thumb = 2131624159;

    public static final int amigo_switch_thumb_disabled = 2131624025;

    public static final int amigo_switch_thumb_normal = 2131624026;

    public static final int amigo_tertiary_text_dark = 2131624160;

    public static final int amigo_tertiary_text_light = 2131624161;

    public static final int amigo_text_color_light = 2131624027;

    public static final int amigo_translucent_background = 2131624028;

    public static final int amigo_transparent = 2131624029;

    public static final int amigo_white = 2131624030;

    public static final int amigo_window_background_color = 2131624031;

    public static final int aperture_indicator_text_color = 2131624032;

    public static final int avatar_border = 2131624033;

    public static final int back_bg_font_color = 2131624034;

    public static final int black_a54 = 2131624037;

    public static final int blue_500 = 2131624038;

    public static final int blue_grey_500 = 2131624039;

    public static final int brown_500 = 2131624040;

    public static final int clean_bg_blue_end = 2131624046;

    public static final int clean_bg_blue_start = 2131624047;

    public static final int clean_bg_green_end = 2131624048;

    public static final int clean_bg_green_start = 2131624049;

    public static final int clean_bg_orange_end = 2131624050;

    public static final int clean_bg_orange_start = 2131624051;

    public static final int clean_bg_red_end = 2131624052;

    public static final int clean_bg_red_start = 2131624053;

    public static final int clean_divider = 2131624054;

    public static final int clean_text = 2131624162;

    public static final int color2_normal = 2131624055;

    public static final int color3_normal = 2131624056;

    public static final int color3_pressed = 2131624057;

    public static final int cyan_500 = 2131624061;

    public static final int deep_orange_500 = 2131624062;

    public static final int deep_purple_500 = 2131624063;

    public static final int divider = 2131624066;

    public static final int empty_text_color = 2131624067;

    public static final int font2 = 2131624068;

    public static final int font3 = 2131624069;

    public static final int font4 = 2131624070;

    public static final int font6 = 2131624071;

    public static final int green_500 = 2131624091;

    public static final int grey_300 = 2131624092;

    public static final int grey_400 = 2131624093;

    public static final int indigo_500 = 2131624094;

    public static final int lib_title_function_2 = 2131624095;

    public static final int lib_title_state_2 = 2131624096;

    public static final int light_blue_500 = 2131624097;

    public static final int light_green_500 = 2131624098;

    public static final int line1 = 2131624099;

    public static final int line2 = 2131624100;

    public static final int orange_500 = 2131624101;

    public static final int pink_500 = 2131624102;

    public static final int purple_500 = 2131624103;

    public static final int red_500 = 2131624104;

    public static final int rippelColor = 2131624105;

    public static final int secondary_text = 2131624106;

    public static final int selector_btn_text = 2131624165;

    public static final int tag_text = 2131624166;

    public static final int teal_500 = 2131624108;

    public static final int translucent = 2131624109;

    public static final int white_a30 = 2131624136;

    public static final int white_a80 = 2131624137;

    public static final int yellow_600 = 2131624138;

  }
}
