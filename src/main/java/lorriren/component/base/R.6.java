package lorriren.component.base;

public final class R {

    public static final class dimen {
        public static final int ab_alpha = 0x7f0c003b;
        public static final int activity_horizontal_margin = 0x7f0c0040;
        public static final int activity_vertical_margin = 0x7f0c0041;
        public static final int album_interval = 0x7f0c0042;
        public static final int album_interval_horizontal = 0x7f0c0043;
        public static final int album_interval_vertical = 0x7f0c0044;
        public static final int alphabetindex_max_touchble_width = 0x7f0c0045;
        public static final int amigo_AlertDialogButtonHeight = 0x7f0c0046;
        public static final int amigo_AlertDialogListItemHeight = 0x7f0c0047;
        public static final int amigo_action_bar_icon_vertical_padding = 0x7f0c0000;
        public static final int amigo_action_bar_stacked_tab_max_width = 0x7f0c0048;
        public static final int amigo_action_bar_subtitle_bottom_margin = 0x7f0c0001;
        public static final int amigo_action_bar_subtitle_top_margin = 0x7f0c0002;
        public static final int amigo_action_bar_title_text_size = 0x7f0c0003;
        public static final int amigo_actionbar_elevation = 0x7f0c0049;
        public static final int amigo_actionbar_height = 0x7f0c004a;
        public static final int amigo_actionbar_sub_title_text_size = 0x7f0c004b;
        public static final int amigo_actionbar_tabbar_height = 0x7f0c004c;
        public static final int amigo_actionbar_tabbar_padding = 0x7f0c004d;
        public static final int amigo_actionbar_tabtext_text_size = 0x7f0c0022;
        public static final int amigo_alert_dialog_button_bar_height = 0x7f0c004e;
        public static final int amigo_alert_dialog_button_button_padding = 0x7f0c004f;
        public static final int amigo_alert_dialog_list_maxheight = 0x7f0c0004;
        public static final int amigo_alert_dialog_msg_margin_bottom = 0x7f0c0050;
        public static final int amigo_alert_dialog_msg_margin_top = 0x7f0c0051;
        public static final int amigo_alert_dialog_msg_min_height = 0x7f0c0052;
        public static final int amigo_alert_dialog_panel_margin = 0x7f0c0053;
        public static final int amigo_alert_dialog_title_height = 0x7f0c0054;
        public static final int amigo_alert_dialog_title_margin_left = 0x7f0c0055;
        public static final int amigo_button_default_text_size = 0x7f0c0056;
        public static final int amigo_button_height = 0x7f0c0057;
        public static final int amigo_button_inset_horizontal_material = 0x7f0c0058;
        public static final int amigo_button_inset_vertical_material = 0x7f0c0059;
        public static final int amigo_button_inside_corner_material = 0x7f0c005a;
        public static final int amigo_button_padding_horizontal_material = 0x7f0c005b;
        public static final int amigo_button_padding_vertical_material = 0x7f0c005c;
        public static final int amigo_button_small_text_size = 0x7f0c0023;
        public static final int amigo_button_stroke_width = 0x7f0c005d;
        public static final int amigo_category_btn_container_height = 0x7f0c005e;
        public static final int amigo_category_btn_container_widith = 0x7f0c005f;
        public static final int amigo_category_btn_height = 0x7f0c0060;
        public static final int amigo_category_btn_inset = 0x7f0c0061;
        public static final int amigo_category_btn_padding = 0x7f0c0062;
        public static final int amigo_category_btn_radius = 0x7f0c0063;
        public static final int amigo_category_btn_text_size = 0x7f0c0064;
        public static final int amigo_category_btn_widith = 0x7f0c0065;
        public static final int amigo_context_menu_list_maxheight = 0x7f0c0005;
        public static final int amigo_control_corner_material = 0x7f0c006f;
        public static final int amigo_control_inset_material = 0x7f0c0070;
        public static final int amigo_control_padding_material = 0x7f0c0071;
        public static final int amigo_datepicker_horizontal = 0x7f0c0072;
        public static final int amigo_datepicker_vertical = 0x7f0c0073;
        public static final int amigo_dialog_title_bottom_margin = 0x7f0c0074;
        public static final int amigo_dialogwindow_title_text_size = 0x7f0c0024;
        public static final int amigo_disabled_alpha_material_light = 0x7f0c0075;
        public static final int amigo_divider_height = 0x7f0c0076;
        public static final int amigo_dropDown_Vertical_Offset = 0x7f0c0077;
        public static final int amigo_dropdownitem_icon_width = 0x7f0c0078;
        public static final int amigo_dropdownitem_text_padding_left = 0x7f0c0079;
        public static final int amigo_dropdownitem_text_padding_right = 0x7f0c007a;

        public static final int amigo_edit_mode_text_size = 0x7f0c007b;
        public static final int amigo_edit_text_margin_bottom = 0x7f0c007c;
        public static final int amigo_edit_text_margin_left = 0x7f0c007d;
        public static final int amigo_edit_text_size = 0x7f0c0025;
        public static final int amigo_edittext_padding_lr = 0x7f0c007e;
        public static final int amigo_edittext_padding_tb = 0x7f0c007f;
        public static final int amigo_expandable_list_item_content_margin_right = 0x7f0c0080;
        public static final int amigo_expandablelistview_child_item = 0x7f0c0081;
        public static final int amigo_expandablelistview_item_padding = 0x7f0c0082;

        public static final int amigo_forcetouch_indicator_margin = 0x7f0c0083;
        public static final int amigo_forcetouch_preview_radius = 0x7f0c0084;
        public static final int amigo_global_theme_actionbar_elevation = 0x7f0c0085;

        public static final int amigo_internal_Max_Height = 0x7f0c0089;
        public static final int amigo_item_Padding = 0x7f0c008a;
        public static final int amigo_large_inverse_text_size = 0x7f0c0026;
        public static final int amigo_large_text_size = 0x7f0c0027;
        public static final int amigo_light_large_inverse_text_size = 0x7f0c0028;
        public static final int amigo_light_large_text_size = 0x7f0c0029;
        public static final int amigo_light_medium_inverse_text_size = 0x7f0c002a;
        public static final int amigo_light_medium_second_inverse_text_size = 0x7f0c002b;
        public static final int amigo_light_medium_second_text_size = 0x7f0c002c;
        public static final int amigo_light_medium_text_size = 0x7f0c002d;
        public static final int amigo_light_small_inverse_text_size = 0x7f0c002e;
        public static final int amigo_light_small_text_size = 0x7f0c002f;
        public static final int amigo_listPreferredItemHeight = 0x7f0c008b;
        public static final int amigo_list_item_level1_text_size = 0x7f0c008c;
        public static final int amigo_list_item_level2_min_text_width = 0x7f0c008d;
        public static final int amigo_list_item_level2_text_size = 0x7f0c008e;
        public static final int amigo_list_item_margin_left = 0x7f0c008f;
        public static final int amigo_list_item_margin_top_bottom = 0x7f0c0090;
        public static final int amigo_list_item_tailicon_margin_right = 0x7f0c0091;
        public static final int amigo_list_item_tailtext_margin_left = 0x7f0c0092;
        public static final int amigo_list_item_tailtext_margin_right = 0x7f0c0093;
        public static final int amigo_loading_button_small_size = 0x7f0c0094;
        public static final int amigo_magicbar_button_min_width = 0x7f0c0095;
        public static final int amigo_magicbar_icon_bg_height = 0x7f0c0096;
        public static final int amigo_magicbar_icon_height = 0x7f0c0097;
        public static final int amigo_magicbar_item1_padding = 0x7f0c0098;
        public static final int amigo_magicbar_item2_padding = 0x7f0c0099;
        public static final int amigo_magicbar_item2_text_padding = 0x7f0c009a;
        public static final int amigo_magicbar_item3_padding = 0x7f0c009b;
        public static final int amigo_magicbar_item3_padding_land = 0x7f0c009c;
        public static final int amigo_magicbar_item_height = 0x7f0c009d;
        public static final int amigo_magicbar_item_padding = 0x7f0c0006;
        public static final int amigo_magicbar_item_padding_land = 0x7f0c009e;
        public static final int amigo_magicbar_list_item_height = 0x7f0c009f;
        public static final int amigo_magicbar_listview_bottom_margin = 0x7f0c00a0;
        public static final int amigo_magicbar_listview_left_right_margin = 0x7f0c00a1;
        public static final int amigo_magicbar_listview_top_margin = 0x7f0c00a2;
        public static final int amigo_magicbar_max_listview_height = 0x7f0c0007;
        public static final int amigo_magicbar_text_width = 0x7f0c00a3;
        public static final int amigo_magicbar_title_bottom_padding = 0x7f0c00a4;
        public static final int amigo_magicbar_title_mode_height = 0x7f0c00a5;
        public static final int amigo_magicbar_title_size = 0x7f0c0030;
        public static final int amigo_medium_inverse_text_size = 0x7f0c0031;
        public static final int amigo_medium_second_inverse_text_size = 0x7f0c0032;
        public static final int amigo_medium_second_text_size = 0x7f0c0033;
        public static final int amigo_medium_text_size = 0x7f0c0034;
        public static final int amigo_menu_margin_left = 0x7f0c0008;
        public static final int amigo_menu_more_margin_left = 0x7f0c0009;
        public static final int amigo_menu_more_margin_right = 0x7f0c00a6;
        public static final int amigo_menu_title_margin_right = 0x7f0c000a;
        public static final int amigo_menu_title_text_size = 0x7f0c00a7;
        public static final int amigo_panel_Menu_List_Width = 0x7f0c00a8;
        public static final int amigo_popupmenu_large_text_size = 0x7f0c0035;
        public static final int amigo_preferencePreferredItemHeight = 0x7f0c00a9;
        public static final int amigo_preference_category_height = 0x7f0c00aa;
        public static final int amigo_preference_child_padding_side = 0x7f0c00ab;
        public static final int amigo_preference_fragment_padding_bottom = 0x7f0c00ac;
        public static final int amigo_preference_fragment_padding_left = 0x7f0c00ad;
        public static final int amigo_preference_fragment_padding_right = 0x7f0c00ae;
        public static final int amigo_preference_fragment_padding_side = 0x7f0c00af;
        public static final int amigo_preference_fragment_padding_top = 0x7f0c00b0;
        public static final int amigo_preference_icon_minWidth = 0x7f0c00b1;
        public static final int amigo_preference_item_padding_side = 0x7f0c00b2;
        public static final int amigo_preference_item_title_padding_top = 0x7f0c00b3;
        public static final int amigo_preference_item_widget_frame_width = 0x7f0c00b4;
        public static final int amigo_preference_margin_right = 0x7f0c00b5;
        public static final int amigo_preference_text_margin_right = 0x7f0c00b6;
        public static final int amigo_preference_title_padding = 0x7f0c00b7;
        public static final int amigo_preference_widget_width = 0x7f0c00b8;
        public static final int amigo_progressBar_Padding = 0x7f0c00b9;
        public static final int amigo_progress_dialog_padding = 0x7f0c00ba;
        public static final int amigo_progress_dialog_text_margin_top = 0x7f0c00bb;
        public static final int amigo_quickcontact_padding_bottom = 0x7f0c00bc;
        public static final int amigo_quickcontact_padding_left = 0x7f0c00bd;
        public static final int amigo_quickcontact_padding_right = 0x7f0c00be;
        public static final int amigo_quickcontact_padding_top = 0x7f0c00bf;
        public static final int amigo_recyclelistview_maxheight = 0x7f0c00c0;

        public static final int amigo_search_Result_List_Item_Height = 0x7f0c00c1;
        public static final int amigo_search_view_preferred_width = 0x7f0c00c2;
        public static final int amigo_search_view_text_min_width = 0x7f0c00c3;

        public static final int amigo_single_alert_dialog_list_maxheight = 0x7f0c00c4;
        public static final int amigo_small_inverse_text_size = 0x7f0c0036;
        public static final int amigo_small_text_size = 0x7f0c0037;
        public static final int amigo_smart_full_btn_bottom_margin = 0x7f0c00c5;
        public static final int amigo_spinneritem_text_size = 0x7f0c0038;
        public static final int amigo_status_action_bar_height = 0x7f0c00c6;
        public static final int amigo_status_bar_height;

        public static final int amigo_switch_minwidth = 0x7f0c00c8;
        public static final int amigo_switch_thumb_Text_Padding = 0x7f0c00c9;
        public static final int amigo_temp_pading = 0x7f0c00ca;
        public static final int amigo_textSizeAlertDialogBtn = 0x7f0c0039;

        public static final int amigo_textSizeAlertDialogListItem = 0x7f0c00cb;
        public static final int amigo_textSizeAlertDialogTitle = 0x7f0c00cc;
        public static final int amigo_textview_listseparator_text_size = 0x7f0c003a;

        public static final int amigo_toast_y_offset = 0x7f0c00cd;

        public static final int avatar_border_width;
        public static final int avatar_large_font_size;
        public static final int avatar_large_size;
        public static final int avatar_margin = 0x7f0c00d1;
        public static final int avatar_mini_font_size;
        public static final int avatar_mini_size;
        public static final int avatar_normal_font_size;
        public static final int avatar_normal_size;
        public static final int avatar_small_font_size;
        public static final int avatar_small_size;

        public static final int between_img_text = 0x7f0c00d8;
        public static final int brand_padding;
        public static final int default_background_stroke_width;
        public static final int default_stroke_width;
        public static final int dialog_content_h_padding = 0x7f0c00f4;
        public static final int dialog_edge_margin = 0x7f0c00f5;
        public static final int dof_panel_width_h = 0x7f0c00f6;
        public static final int dof_panel_width_v = 0x7f0c00f7;
        public static final int dsrv_defaultHotspotHeight = 0x7f0c00f8;
        public static final int empty_padding;
        public static final int fab_margin = 0x7f0c00fb;
        public static final int fast_scroll_arrow_margin;
        public static final int fast_scroller_bg_corner = 0x7f0c00fd;
        public static final int fast_scroller_margin = 0x7f0c00fe;
        public static final int fyuse_btn_margin_bottom = 0x7f0c00ff;
        public static final int grid;
        public static final int grid2 = 0x7f0c0103;
        public static final int grid5;
        public static final int image_alpha;
        public static final int info_app_name_margin_top = 0x7f0c0106;
        public static final int info_app_name_size = 0x7f0c0107;
        public static final int info_app_version_margin_top = 0x7f0c0108;
        public static final int info_app_version_size = 0x7f0c0109;
        public static final int info_base_margin_top = 0x7f0c010a;
        public static final int info_copyright_margin_bottom = 0x7f0c010b;
        public static final int info_copyright_margin_left = 0x7f0c010c;
        public static final int info_copyright_margin_right = 0x7f0c010d;
        public static final int info_copyright_text_size = 0x7f0c010e;
        public static final int info_logo_height = 0x7f0c010f;
        public static final int info_logo_width = 0x7f0c0110;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f0c0111;
        public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f0c0112;
        public static final int item_touch_helper_swipe_escape_velocity = 0x7f0c0113;
        public static final int large_margin = 0x7f0c0114;
        public static final int large_text = 0x7f0c0115;
        public static final int lib_sync_setting_bar_height = 0x7f0c0116;
        public static final int list_edge_margin = 0x7f0c0117;
        public static final int list_item_height = 0x7f0c0118;
        public static final int margin;
        public static final int max_width_in_stream;
        public static final int media_section_height = 0x7f0c011b;
        public static final int medium_text = 0x7f0c011c;
        public static final int mosaic_divider;
        public static final int mosaic_minus_divider = 0x7f0c011e;
        public static final int network_bar_height = 0x7f0c011f;
        public static final int no_space = 0x7f0c0120;
        public static final int pic_tag_corner = 0x7f0c0123;
        public static final int pic_tag_size;
        public static final int play_icon_size = 0x7f0c0125;
        public static final int preview_tag_h_padding;
        public static final int preview_tag_text_size;
        public static final int preview_tag_v_padding;
        public static final int pull_refresh_footer_height = 0x7f0c012a;
        public static final int refocus_btn_margin_bottom_h;
        public static final int refocus_btn_margin_bottom_v;
        public static final int search_related_h_spacing = 0x7f0c012d;
        public static final int search_suggestion_height = 0x7f0c012e;
        public static final int select_face_size = 0x7f0c012f;
        public static final int select_icon_positionx_margin_right = 0x7f0c0130;
        public static final int select_icon_positiony = 0x7f0c0131;
        public static final int select_icon_size = 0x7f0c0132;
        public static final int small_text = 0x7f0c0134;
        public static final int sp14 = 0x7f0c0135;
        public static final int state_strip_height_small = 0x7f0c0136;
        public static final int tag_h_interval = 0x7f0c0137;
        public static final int tag_v_interval = 0x7f0c0138;
        public static final int text_section_height = 0x7f0c0139;
        public static final int zero;


        static {
            amigo_status_bar_height = 0x7f0c00c7;

            avatar_border_width = 0x7f0c00ce;
            avatar_large_font_size = 0x7f0c00cf;
            avatar_large_size = 0x7f0c00d0;

            avatar_mini_font_size = 0x7f0c00d2;
            avatar_mini_size = 0x7f0c00d3;

            avatar_normal_font_size = 0x7f0c00d4;
            avatar_normal_size = 0x7f0c00d5;

            avatar_small_font_size = 0x7f0c00d6;
            avatar_small_size = 0x7f0c00d7;

            brand_padding = 0x7f0c00dc;

            default_background_stroke_width = 0x7f0c00f2;
            default_stroke_width = 0x7f0c00f3;

            empty_padding = 0x7f0c00fa;

            fast_scroll_arrow_margin = 0x7f0c00fc;

            grid = 0x7f0c0102;

            grid5 = 0x7f0c0104;

            image_alpha = 0x7f0c0105;

            margin = 0x7f0c0119;
            max_width_in_stream = 0x7f0c011a;

            mosaic_divider = 0x7f0c011d;

            pic_tag_size = 0x7f0c0124;

            preview_tag_h_padding = 0x7f0c0127;
            preview_tag_text_size = 0x7f0c0128;
            preview_tag_v_padding = 0x7f0c0129;

            refocus_btn_margin_bottom_h = 0x7f0c012b;
            refocus_btn_margin_bottom_v = 0x7f0c012c;

            zero = 0x7f0c0159;
        }


    }


}
