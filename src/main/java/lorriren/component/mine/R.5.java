package lorriren.component.mine;

public final class R {
    public static final class drawable {

        public static final int amigo_switch_thumb_dot_on = 2130837862;

        public static final int amigo_switch_thumb_dot_on_disabled = 2130837863;

        public static final int amigo_switch_thumb_dot_on_enable = 2130837864;

        public static final int amigo_switch_thumb_light = 2130837865;

        public static final int amigo_switch_thumb_pressed_light = 2130837866;

        public static final int amigo_switch_track_bg_off_disabled = 2130837867;

        public static final int amigo_switch_track_bg_off_enable = 2130837868;

        public static final int amigo_switch_track_bg_on_disabled = 2130837869;

        public static final int amigo_switch_track_bg_on_enable = 2130837870;

        public static final int amigo_switch_track_light = 2130837871;

        public static final int amigo_switch_track_off = 2130837872;

        public static final int amigo_switch_track_on = 2130837873;

        public static final int amigo_tabbar_divider = 2130837874;

        public static final int amigo_text_cursor_light = 2130837875;

        public static final int amigo_text_select_handle_left = 2130837876;

        public static final int amigo_text_select_handle_middle = 2130837877;

        public static final int amigo_text_select_handle_right = 2130837878;

        public static final int amigo_text_select_handle_top_left = 2130837879;

        public static final int amigo_text_select_handle_top_right = 2130837880;

        public static final int amigo_text_toolbar_center = 2130837881;

        public static final int amigo_text_toolbar_center_nor = 2130837882;

        public static final int amigo_text_toolbar_center_pre = 2130837883;

        public static final int amigo_text_toolbar_left = 2130837884;

        public static final int amigo_text_toolbar_left_nor = 2130837885;

        public static final int amigo_text_toolbar_left_pre = 2130837886;

        public static final int amigo_text_toolbar_position_arrow_above = 2130837887;

        public static final int amigo_text_toolbar_position_arrow_below = 2130837888;

        public static final int amigo_text_toolbar_right = 2130837889;

        public static final int amigo_text_toolbar_right_nor = 2130837890;

        public static final int amigo_text_toolbar_right_pre = 2130837891;

        public static final int amigo_text_toolbar_single = 2130837892;

        public static final int amigo_text_toolbar_single_nor = 2130837893;

        public static final int amigo_text_toolbar_single_pre = 2130837894;

        public static final int amigo_textfield_default = 2130837895;

        public static final int amigo_textfield_disabled = 2130837896;

        public static final int amigo_textfield_searchview_light = 2130837897;

        public static final int amigo_textfield_selected = 2130837898;

        public static final int amigo_toast_frame_light = 2130837899;

        public static final int amigo_transparent = 2130837900;

        public static final int amigo_voice_icon = 2130837901;

        public static final int amigo_window_background_dark = 2130838114;

        public static final int amigo_window_background_light = 2130838115;

        public static final int backup_wait = 2130837902;

        public static final int bg_album_list_item_mask = 2130837903;

        public static final int bg_clean_circle = 2130837904;

        public static final int bg_empty_action = 2130837905;

        public static final int bg_lib_upload_state = 2130837906;

        public static final int bg_profile = 2130837907;

        public static final int bg_splash = 2130837908;

        public static final int bg_splash_bottom = 2130837909;

        public static final int bg_splash_upper = 2130837910;

        public static final int bg_tag_cover = 2130837911;

        public static final int bg_toast = 2130837912;

        public static final int blank_nonetwork_white = 2130837913;

        public static final int btn_border_tag = 2130837914;

        public static final int btn_clean = 2130837915;

        public static final int btn_tag_text = 2130837916;

        public static final int clean_checkbox_selector = 2130837918;

        public static final int default_avatar = 2130837919;

        public static final int default_image = 2130837920;

        public static final int divider = 2130838116;

        public static final int emptylogo = 2130837921;

        public static final int fast_scroller_bubble = 2130837922;

        public static final int focus_icon = 2130837994;

        public static final int font_loading_album = 2130837995;

        public static final int fyuse_list_tag = 2130837996;

        public static final int fyuse_preview_tag = 2130837997;

        public static final int home_network = 2130838020;

        public static final int ic_ab_add = 2130838021;

        public static final int ic_ab_add_normal = 2130838022;

        public static final int ic_ab_back_white = 2130838023;

        public static final int ic_ab_beautify = 2130838024;

        public static final int ic_ab_beautify_normal = 2130838025;

        public static final int ic_ab_camera = 2130838026;

        public static final int ic_ab_camera_normal = 2130838027;

        public static final int ic_ab_decrypt = 2130838028;

        public static final int ic_ab_decrypt_normal = 2130838029;

        public static final int ic_ab_detail_info = 2130838030;

        public static final int ic_ab_detail_info_normal = 2130838031;

        public static final int ic_ab_download = 2130838032;

        public static final int ic_ab_download_normal = 2130838033;

        public static final int ic_ab_encrypt = 2130838034;

        public static final int ic_ab_encrypt_normal = 2130838035;

        public static final int ic_ab_privacy_space = 2130838036;

        public static final int ic_ab_privacy_space_normal = 2130838037;

        public static final int ic_ab_recover = 2130838038;

        public static final int ic_ab_recover_normal = 2130838039;

        public static final int ic_ab_rename = 2130838040;

        public static final int ic_ab_rename_normal = 2130838041;

        public static final int ic_ab_search = 2130838042;

        public static final int ic_ab_search_normal = 2130838043;

        public static final int ic_ab_share = 2130838044;

        public static final int ic_ab_share_normal = 2130838045;

        public static final int ic_ab_slideshow = 2130838046;

        public static final int ic_ab_slideshow_normal = 2130838047;

        public static final int ic_ab_trash = 2130838048;

        public static final int ic_ab_trash_normal = 2130838049;

        public static final int ic_album_entity_placeholder = 2130838050;

        public static final int ic_album_location_map = 2130838051;

        public static final int ic_album_location_placeholder = 2130838052;

        public static final int ic_album_other = 2130838053;

        public static final int ic_album_people_placeholder = 2130838054;

        public static final int ic_album_video = 2130838055;

        public static final int ic_brand = 2130838056;

        public static final int ic_clean_checkbox_normal = 2130838057;

        public static final int ic_clean_checkbox_pressed = 2130838058;

        public static final int ic_clean_checkbox_selected = 2130838059;

        public static final int ic_dot = 2130838060;

        public static final int ic_indicator_uploading = 2130838061;

        public static final int ic_launcher = 2130838062;

        public static final int icon_album_amplification = 2130838065;

        public static final int icon_album_amplification_normal = 2130838066;

        public static final int icon_album_amplification_pressed = 2130838067;

        public static final int icon_aperture_big = 2130838068;

        public static final int icon_aperture_small = 2130838069;

        public static final int icon_complete = 2130838070;

        public static final int icon_list_play = 2130838071;

        public static final int icon_list_play_normal = 2130838072;

        public static final int icon_list_play_pressed = 2130838073;

        public static final int icon_search_all = 2130838074;

        public static final int icon_search_word = 2130838075;

        public static final int icon_upload = 2130838076;

        public static final int icon_upload_failed = 2130838077;

        public static final int icon_wait = 2130838078;

        public static final int img_bestpicture = 2130838079;

        public static final int media_bg = 2130838117;

        public static final int notification_small = 2130838080;

        public static final int refocus_list_tag = 2130838081;

        public static final int refocus_preview_bg = 2130838082;

        public static final int refocus_preview_tag = 2130838083;

        public static final int releasespace_finish = 2130838084;

        public static final int releasespace_loading = 2130838085;

        public static final int toast_frame = 2130838088;
    }

    public static final class dimen {
        public static final int ab_alpha = 2131492923;

        public static final int activity_horizontal_margin = 2131492928;

        public static final int activity_vertical_margin = 2131492929;

        public static final int album_interval = 2131492930;

        public static final int album_interval_horizontal = 2131492931;

        public static final int album_interval_vertical = 2131492932;

        public static final int alphabetindex_max_touchble_width = 2131492933;

        public static final int amigo_AlertDialogButtonHeight = 2131492934;

        public static final int amigo_AlertDialogListItemHeight = 2131492935;

        public static final int amigo_action_bar_icon_vertical_padding = 2131492864;

        public static final int amigo_action_bar_stacked_tab_max_width = 2131492936;

        public static final int amigo_action_bar_subtitle_bottom_margin = 2131492865;

        public static final int amigo_action_bar_subtitle_top_margin = 2131492866;

        public static final int amigo_action_bar_title_text_size = 2131492867;

        public static final int amigo_actionbar_elevation = 2131492937;

        public static final int amigo_actionbar_height = 2131492938;

        public static final int amigo_actionbar_sub_title_text_size = 2131492939;

        public static final int amigo_actionbar_tabbar_height = 2131492940;

        public static final int amigo_actionbar_tabbar_padding = 2131492941;

        public static final int amigo_actionbar_tabtext_text_size = 2131492898;

        public static final int amigo_alert_dialog_button_bar_height = 2131492942;

        public static final int amigo_alert_dialog_button_button_padding = 2131492943;

        public static final int amigo_alert_dialog_list_maxheight = 2131492868;

        public static final int amigo_alert_dialog_msg_margin_bottom = 2131492944;

        public static final int amigo_alert_dialog_msg_margin_top = 2131492945;

        public static final int amigo_alert_dialog_msg_min_height = 2131492946;

        public static final int amigo_alert_dialog_panel_margin = 2131492947;

        public static final int amigo_alert_dialog_title_height = 2131492948;

        public static final int amigo_alert_dialog_title_margin_left = 2131492949;

        public static final int amigo_button_default_text_size = 2131492950;

        public static final int amigo_button_height = 2131492951;

        public static final int amigo_button_inset_horizontal_material = 2131492952;

        public static final int amigo_button_inset_vertical_material = 2131492953;

        public static final int amigo_button_inside_corner_material = 2131492954;

        public static final int amigo_button_padding_horizontal_material = 2131492955;

        public static final int amigo_button_padding_vertical_material = 2131492956;

        public static final int amigo_button_small_text_size = 2131492899;

        public static final int amigo_button_stroke_width = 2131492957;

        public static final int amigo_category_btn_container_height = 2131492958;

        public static final int amigo_category_btn_container_widith = 2131492959;

        public static final int amigo_category_btn_height = 2131492960;

        public static final int amigo_category_btn_inset = 2131492961;

        public static final int amigo_category_btn_padding = 2131492962;

        public static final int amigo_category_btn_radius = 2131492963;

        public static final int amigo_category_btn_text_size = 2131492964;

        public static final int amigo_category_btn_widith = 2131492965;

        public static final int amigo_context_menu_list_maxheight = 2131492869;

        public static final int amigo_control_corner_material = 2131492975;

        public static final int amigo_control_inset_material = 2131492976;

        public static final int amigo_control_padding_material = 2131492977;

        public static final int amigo_datepicker_horizontal = 2131492978;

        public static final int amigo_datepicker_vertical = 2131492979;

        public static final int amigo_dialog_title_bottom_margin = 2131492980;

        public static final int amigo_dialogwindow_title_text_size = 2131492900;

        public static final int amigo_disabled_alpha_material_light = 2131492981;

        public static final int amigo_divider_height = 2131492982;

        public static final int amigo_dropDown_Vertical_Offset = 2131492983;

        public static final int amigo_dropdownitem_icon_width = 2131492984;

        public static final int amigo_dropdownitem_text_padding_left = 2131492985;

        public static final int amigo_dropdownitem_text_padding_right = 2131492986;

        public static final int amigo_edit_mode_text_size = 2131492987;

        public static final int amigo_edit_text_margin_bottom = 2131492988;

        public static final int amigo_edit_text_margin_left = 2131492989;

        public static final int amigo_edit_text_size = 2131492901;

        public static final int amigo_edittext_padding_lr = 2131492990;

        public static final int amigo_edittext_padding_tb = 2131492991;

        public static final int amigo_expandable_list_item_content_margin_right = 2131492992;

        public static final int amigo_expandablelistview_child_item = 2131492993;

        public static final int amigo_expandablelistview_item_padding = 2131492994;

        public static final int amigo_forcetouch_indicator_margin = 2131492995;

        public static final int amigo_forcetouch_preview_radius = 2131492996;

        public static final int amigo_global_theme_actionbar_elevation = 2131492997;

        public static final int amigo_internal_Max_Height = 2131493001;

        public static final int amigo_item_Padding = 2131493002;

        public static final int amigo_large_inverse_text_size = 2131492902;

        public static final int amigo_large_text_size = 2131492903;

        public static final int amigo_light_large_inverse_text_size = 2131492904;

        public static final int amigo_light_large_text_size = 2131492905;

        public static final int amigo_light_medium_inverse_text_size = 2131492906;

        public static final int amigo_light_medium_second_inverse_text_size = 2131492907;

        public static final int amigo_light_medium_second_text_size = 2131492908;

        public static final int amigo_light_medium_text_size = 2131492909;

        public static final int amigo_light_small_inverse_text_size = 2131492910;

        public static final int amigo_light_small_text_size = 2131492911;

        public static final int amigo_listPreferredItemHeight = 2131493003;

        public static final int amigo_list_item_level1_text_size = 2131493004;

        public static final int amigo_list_item_level2_min_text_width = 2131493005;

        public static final int amigo_list_item_level2_text_size = 2131493006;

        public static final int amigo_list_item_margin_left = 2131493007;

        public static final int amigo_list_item_margin_top_bottom = 2131493008;

        public static final int amigo_list_item_tailicon_margin_right = 2131493009;

        public static final int amigo_list_item_tailtext_margin_left = 2131493010;

        public static final int amigo_list_item_tailtext_margin_right = 2131493011;

        public static final int amigo_loading_button_small_size = 2131493012;

        public static final int amigo_magicbar_button_min_width = 2131493013;

        public static final int amigo_magicbar_icon_bg_height = 2131493014;

        public static final int amigo_magicbar_icon_height = 2131493015;

        public static final int amigo_magicbar_item1_padding = 2131493016;

        public static final int amigo_magicbar_item2_padding = 2131493017;

        public static final int amigo_magicbar_item2_text_padding = 2131493018;

        public static final int amigo_magicbar_item3_padding = 2131493019;

        public static final int amigo_magicbar_item3_padding_land = 2131493020;

        public static final int amigo_magicbar_item_height = 2131493021;

        public static final int amigo_magicbar_item_padding = 2131492870;

        public static final int amigo_magicbar_item_padding_land = 2131493022;

        public static final int amigo_magicbar_list_item_height = 2131493023;

        public static final int amigo_magicbar_listview_bottom_margin = 2131493024;

        public static final int amigo_magicbar_listview_left_right_margin = 2131493025;

        public static final int amigo_magicbar_listview_top_margin = 2131493026;

        public static final int amigo_magicbar_max_listview_height = 2131492871;

        public static final int amigo_magicbar_text_width = 2131493027;

        public static final int amigo_magicbar_title_bottom_padding = 2131493028;

        public static final int amigo_magicbar_title_mode_height = 2131493029;

        public static final int amigo_magicbar_title_size = 2131492912;

        public static final int amigo_medium_inverse_text_size = 2131492913;

        public static final int amigo_medium_second_inverse_text_size = 2131492914;

        public static final int amigo_medium_second_text_size = 2131492915;

        public static final int amigo_medium_text_size = 2131492916;

        public static final int amigo_menu_margin_left = 2131492872;

        public static final int amigo_menu_more_margin_left = 2131492873;

        public static final int amigo_menu_more_margin_right = 2131493030;

        public static final int amigo_menu_title_margin_right = 2131492874;

        public static final int amigo_menu_title_text_size = 2131493031;

        public static final int amigo_panel_Menu_List_Width = 2131493032;

        public static final int amigo_popupmenu_large_text_size = 2131492917;

        public static final int amigo_preferencePreferredItemHeight = 2131493033;

        public static final int amigo_preference_category_height = 2131493034;

        public static final int amigo_preference_child_padding_side = 2131493035;

        public static final int amigo_preference_fragment_padding_bottom = 2131493036;

        public static final int amigo_preference_fragment_padding_left = 2131493037;

        public static final int amigo_preference_fragment_padding_right = 2131493038;

        public static final int amigo_preference_fragment_padding_side = 2131493039;

        public static final int amigo_preference_fragment_padding_top = 2131493040;

        public static final int amigo_preference_icon_minWidth = 2131493041;

        public static final int amigo_preference_item_padding_side = 2131493042;

        public static final int amigo_preference_item_title_padding_top = 2131493043;

        public static final int amigo_preference_item_widget_frame_width = 2131493044;

        public static final int amigo_preference_margin_right = 2131493045;

        public static final int amigo_preference_text_margin_right = 2131493046;

        public static final int amigo_preference_title_padding = 2131493047;

        public static final int amigo_preference_widget_width = 2131493048;

        public static final int amigo_progressBar_Padding = 2131493049;

        public static final int amigo_progress_dialog_padding = 2131493050;

        public static final int amigo_progress_dialog_text_margin_top = 2131493051;

        public static final int amigo_quickcontact_padding_bottom = 2131493052;

        public static final int amigo_quickcontact_padding_left = 2131493053;

        public static final int amigo_quickcontact_padding_right = 2131493054;

        public static final int amigo_quickcontact_padding_top = 2131493055;

        public static final int amigo_recyclelistview_maxheight = 2131493056;

        public static final int amigo_search_Result_List_Item_Height = 2131493057;

        public static final int amigo_search_view_preferred_width = 2131493058;

        public static final int amigo_search_view_text_min_width = 2131493059;

        public static final int amigo_single_alert_dialog_list_maxheight = 2131493060;

        public static final int amigo_small_inverse_text_size = 2131492918;

        public static final int amigo_small_text_size = 2131492919;

        public static final int amigo_smart_full_btn_bottom_margin = 2131493061;

        public static final int amigo_spinneritem_text_size = 2131492920;

        public static final int amigo_status_action_bar_height = 2131493062;

        public static final int amigo_status_bar_height = 2131493063;

        public static final int amigo_switch_minwidth = 2131493064;

        public static final int amigo_switch_thumb_Text_Padding = 2131493065;

        public static final int amigo_temp_pading = 2131493066;

        public static final int amigo_textSizeAlertDialogBtn = 2131492921;

        public static final int amigo_textSizeAlertDialogListItem = 2131493067;

        public static final int amigo_textSizeAlertDialogTitle = 2131493068;

        public static final int amigo_textview_listseparator_text_size = 2131492922;

        public static final int amigo_toast_y_offset = 2131493069;

        public static final int avatar_border_width = 2131493070;

        public static final int avatar_large_font_size = 2131493071;

        public static final int avatar_large_size = 2131493072;

        public static final int avatar_margin = 2131493073;

        public static final int avatar_mini_font_size = 2131493074;

        public static final int avatar_mini_size = 2131493075;

        public static final int avatar_normal_font_size = 2131493076;

        public static final int avatar_normal_size = 2131493077;

        public static final int avatar_small_font_size = 2131493078;

        public static final int avatar_small_size = 2131493079;

        public static final int between_img_text = 2131493080;

        public static final int brand_padding = 2131493084;

        public static final int default_background_stroke_width = 2131493106;

        public static final int default_stroke_width = 2131493107;

        public static final int dialog_content_h_padding = 2131493108;

        public static final int dialog_edge_margin = 2131493109;

        public static final int dof_panel_width_h = 2131493110;

        public static final int dof_panel_width_v = 2131493111;

        public static final int dsrv_defaultHotspotHeight = 2131493112;

        public static final int empty_padding = 2131493114;

        public static final int fab_margin = 2131493115;

        public static final int fast_scroll_arrow_margin = 2131493116;

        public static final int fast_scroller_bg_corner = 2131493117;

        public static final int fast_scroller_margin = 2131493118;

        public static final int fyuse_btn_margin_bottom = 2131493119;

        public static final int grid = 2131493122;

        public static final int grid2 = 2131493123;

        public static final int grid5 = 2131493124;

        public static final int image_alpha = 2131493125;

        public static final int info_app_name_margin_top = 2131493126;

        public static final int info_app_name_size = 2131493127;

        public static final int info_app_version_margin_top = 2131493128;

        public static final int info_app_version_size = 2131493129;

        public static final int info_base_margin_top = 2131493130;

        public static final int info_copyright_margin_bottom = 2131493131;

        public static final int info_copyright_margin_left = 2131493132;

        public static final int info_copyright_margin_right = 2131493133;

        public static final int info_copyright_text_size = 2131493134;

        public static final int info_logo_height = 2131493135;

        public static final int info_logo_width = 2131493136;

        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131493137;

        public static final int item_touch_helper_swipe_escape_max_velocity = 2131493138;

        public static final int item_touch_helper_swipe_escape_velocity = 2131493139;

        public static final int large_margin = 2131493140;

        public static final int large_text = 2131493141;

        public static final int lib_sync_setting_bar_height = 2131493142;

        public static final int list_edge_margin = 2131493143;

        public static final int list_item_height = 2131493144;

        public static final int margin = 2131493145;

        public static final int max_width_in_stream = 2131493146;

        public static final int media_section_height = 2131493147;

        public static final int medium_text = 2131493148;

        public static final int mosaic_divider = 2131493149;

        public static final int mosaic_minus_divider = 2131493150;

        public static final int network_bar_height = 2131493151;

        public static final int no_space = 2131493152;

        public static final int pic_tag_corner = 2131493155;

        public static final int pic_tag_size = 2131493156;

        public static final int play_icon_size = 2131493157;

        public static final int preview_tag_h_padding = 2131493159;

        public static final int preview_tag_text_size = 2131493160;

        public static final int preview_tag_v_padding = 2131493161;

        public static final int pull_refresh_footer_height = 2131493162;

        public static final int refocus_btn_margin_bottom_h = 2131493163;

        public static final int refocus_btn_margin_bottom_v = 2131493164;

        public static final int search_related_h_spacing = 2131493165;

        public static final int search_suggestion_height = 2131493166;

        public static final int select_face_size = 2131493167;

        public static final int select_icon_positionx_margin_right = 2131493168;

        public static final int select_icon_positiony = 2131493169;

        public static final int select_icon_size = 2131493170;

        public static final int small_text = 2131493172;

        public static final int sp14 = 2131493173;

        public static final int state_strip_height_small = 2131493174;

        public static final int tag_h_interval = 2131493175;

        public static final int tag_v_interval = 2131493176;

        public static final int text_section_height = 2131493177;

        public static final int zero = 2131493209;
    }
}
