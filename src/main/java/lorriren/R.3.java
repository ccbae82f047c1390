package lorriren;

public final class R {

  /**
   * 定义和dimen相关的常量
   */
  public static final class dimen {

    /**
     * ActionBar 上的alpha
     */
    public static final int ab_alpha = 0x7f0c003b;
    public static final int actionbar_item_height = 0x7f0c003c;
    public static final int actionbar_item_width = 0x7f0c003d;
    /**
     * ActionBar 中的水平边距
     */
    public static final int actionbar_text_horizon_padding = 0x7f0c003e;
    /**
     * Actionbar 上文字的大小
     */
    public static final int actionbar_text_size = 0x7f0c003f;
    /**
     * activity 中的 boder
     */
    public static final int activity_horizontal_margin = 0x7f0c0040;
    public static final int activity_vertical_margin = 0x7f0c0041;
    /**
     * 相册封面之间的边距
     */
    public static final int album_interval = 0x7f0c0042;
    public static final int album_interval_horizontal = 0x7f0c0043;
    public static final int album_interval_vertical = 0x7f0c0044;
    /**
     * 字母表指示器的 max 宽
     */
    public static final int alphabetindex_max_touchble_width = 0x7f0c0045;
    /**
     * Dialog 按钮的高度
     */
    public static final int amigo_AlertDialogButtonHeight = 0x7f0c0046;
    /**
     * Dialog 列表项的高度
     */
    public static final int amigo_AlertDialogListItemHeight = 0x7f0c0047;
    public static final int amigo_action_bar_icon_vertical_padding = 0x7f0c0000;
    public static final int amigo_action_bar_stacked_tab_max_width = 0x7f0c0048;
    public static final int amigo_action_bar_subtitle_bottom_margin = 0x7f0c0001;
    public static final int amigo_action_bar_subtitle_top_margin = 0x7f0c0002;
    public static final int amigo_action_bar_title_text_size = 0x7f0c0003;
    /**
     * actionbar 的投影范围
     */
    public static final int amigo_actionbar_elevation = 0x7f0c0049;
    public static final int amigo_actionbar_height = 0x7f0c004a;
    public static final int amigo_actionbar_sub_title_text_size = 0x7f0c004b;
    /**
     * actionbar tabbar 高度
     */
    public static final int amigo_actionbar_tabbar_height = 0x7f0c004c;
    public static final int amigo_actionbar_tabbar_padding = 0x7f0c004d;
    /**
     * actionbar tabtext 文字大小
     */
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
    public static final int amigo_confirm_dialog_button_height = 0x7f0c0066;
    public static final int amigo_confirm_dialog_button_margin = 0x7f0c0067;
    public static final int amigo_confirm_dialog_button_text_size = 0x7f0c0068;
    public static final int amigo_confirm_dialog_message_padding = 0x7f0c0069;
    public static final int amigo_confirm_dialog_message_text_size = 0x7f0c006a;
    public static final int amigo_confirm_dialog_title_bottom_padding = 0x7f0c006b;
    public static final int amigo_confirm_dialog_title_height = 0x7f0c006c;
    public static final int amigo_confirm_dialog_title_left_padding = 0x7f0c006d;
    public static final int amigo_confirm_dialog_title_text_size = 0x7f0c006e;
    /**
     * menu 的最大高度
     */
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
    /**
     * drop down 的垂直偏移
     */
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
    public static final int amigo_indeterminate_progress_dialog_height = 0x7f0c0086;
    public static final int amigo_indeterminate_progress_dialog_message_text_size = 0x7f0c0087;
    public static final int amigo_indeterminate_progress_dialog_message_top_margin = 0x7f0c0088;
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
    /**
     * magicbar listview item padding
     */
    public static final int amigo_magicbar_item_padding = 0x7f0c0006;
    public static final int amigo_magicbar_item_padding_land = 0x7f0c009e;
    public static final int amigo_magicbar_list_item_height = 0x7f0c009f;
    public static final int amigo_magicbar_listview_bottom_margin = 0x7f0c00a0;
    public static final int amigo_magicbar_listview_left_right_margin = 0x7f0c00a1;
    public static final int amigo_magicbar_listview_top_margin = 0x7f0c00a2;
    /**
     * magicbar listview 的最大高度
     */
    public static final int amigo_magicbar_max_listview_height = 0x7f0c0007;
    public static final int amigo_magicbar_text_width = 0x7f0c00a3;
    public static final int amigo_magicbar_title_bottom_padding = 0x7f0c00a4;
    /**
     * magicbar title 的高度
     */
    public static final int amigo_magicbar_title_mode_height = 0x7f0c00a5;
    public static final int amigo_magicbar_title_size = 0x7f0c0030;
    public static final int amigo_medium_inverse_text_size = 0x7f0c0031;
    public static final int amigo_medium_second_inverse_text_size = 0x7f0c0032;
    public static final int amigo_medium_second_text_size = 0x7f0c0033;
    public static final int amigo_medium_text_size = 0x7f0c0034;
    /**
     * menu 的左边距
     */
    public static final int amigo_menu_margin_left = 0x7f0c0008;
    /**
     * 更多按钮的左边距
     */
    public static final int amigo_menu_more_margin_left = 0x7f0c0009;
    public static final int amigo_menu_more_margin_right = 0x7f0c00a6;
    /**
     * menu 的右边距
     */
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
    public static final int amigo_status_bar_height = 0x7f0c00c7;
    public static final int amigo_switch_minwidth = 0x7f0c00c8;
    public static final int amigo_switch_thumb_Text_Padding = 0x7f0c00c9;
    public static final int amigo_temp_pading = 0x7f0c00ca;
    public static final int amigo_textSizeAlertDialogBtn = 0x7f0c0039;
    public static final int amigo_textSizeAlertDialogListItem = 0x7f0c00cb;
    public static final int amigo_textSizeAlertDialogTitle = 0x7f0c00cc;
    public static final int amigo_textview_listseparator_text_size = 0x7f0c003a;
    public static final int amigo_toast_y_offset = 0x7f0c00cd;
    public static final int avatar_border_width = 0x7f0c00ce;
    public static final int avatar_large_font_size = 0x7f0c00cf;
    public static final int avatar_large_size = 0x7f0c00d0;
    public static final int avatar_margin = 0x7f0c00d1;
    public static final int avatar_mini_font_size = 0x7f0c00d2;
    public static final int avatar_mini_size = 0x7f0c00d3;
    public static final int avatar_normal_font_size = 0x7f0c00d4;
    public static final int avatar_normal_size = 0x7f0c00d5;
    public static final int avatar_small_font_size = 0x7f0c00d6;
    public static final int avatar_small_size = 0x7f0c00d7;
    /**
     * 图片和文字的间距
     */
    public static final int between_img_text = 0x7f0c00d8;
    public static final int bottom_button_horizon_padding = 0x7f0c00d9;
    public static final int bottom_editor_horizon_padding = 0x7f0c00da;
    public static final int bottom_panel_height = 0x7f0c00db;
    public static final int brand_padding = 0x7f0c00dc;
    public static final int category_panel_beautify_item_width = 0x7f0c00dd;
    public static final int category_panel_beauty_horizon_padding = 0x7f0c00de;
    public static final int category_panel_editor_horizon_padding = 0x7f0c00df;
    public static final int category_panel_editor_item_height = 0x7f0c00e0;
    public static final int category_panel_editor_item_width = 0x7f0c00e1;
    public static final int category_panel_editor_text_top_margin = 0x7f0c00e2;
    public static final int category_panel_editor_top_padding = 0x7f0c00e3;
    public static final int category_panel_enhance_horizon_padding = 0x7f0c00e4;
    public static final int category_panel_enhance_item_horizon_margin = 0x7f0c00e5;
    public static final int category_panel_enhance_item_width = 0x7f0c00e6;
    public static final int category_panel_fx_horizon_padding = 0x7f0c00e7;
    public static final int category_panel_fx_item_frame_width = 0x7f0c00e8;
    public static final int category_panel_fx_item_height = 0x7f0c00e9;
    public static final int category_panel_fx_item_horizon_margin = 0x7f0c00ea;
    public static final int category_panel_fx_item_width = 0x7f0c00eb;
    public static final int category_panel_fx_text_top_margin = 0x7f0c00ec;
    public static final int category_panel_fx_top_padding = 0x7f0c00ed;
    public static final int category_panel_height = 0x7f0c00ee;
    public static final int category_panel_text_size = 0x7f0c00ef;
    public static final int crop_indicator_size = 0x7f0c000b;
    public static final int crop_min_side = 0x7f0c00f0;
    public static final int crop_touch_tolerance = 0x7f0c00f1;
    public static final int default_background_stroke_width = 0x7f0c00f2;
    public static final int default_stroke_width = 0x7f0c00f3;
    public static final int dialog_content_h_padding = 0x7f0c00f4;
    public static final int dialog_edge_margin = 0x7f0c00f5;
    public static final int dof_panel_width_h = 0x7f0c00f6;
    public static final int dof_panel_width_v = 0x7f0c00f7;
    public static final int dsrv_defaultHotspotHeight = 0x7f0c00f8;
    public static final int edge_glow_size = 0x7f0c00f9;
    public static final int empty_padding = 0x7f0c00fa;
    /**
     * Fab的外边距
     */
    public static final int fab_margin = 0x7f0c00fb;
    public static final int fast_scroll_arrow_margin = 0x7f0c00fc;
    /**
     * The Radius of the fast scroller rounded corners. The view of the fast scroller is a rounded
     * rectangle.
     */
    public static final int fast_scroller_bg_corner = 0x7f0c00fd;
    public static final int fast_scroller_margin = 0x7f0c00fe;
    public static final int fyuse_btn_margin_bottom = 0x7f0c00ff;
    public static final int gn_fb_dimen_addAttachImabeView_margintop = 0x7f0c000c;
    public static final int gn_fb_dimen_attach_border_size = 0x7f0c000d;
    public static final int gn_fb_dimen_contactEditText_margintop = 0x7f0c000e;
    public static final int gn_fb_dimen_contactEditText_textsize = 0x7f0c000f;
    public static final int gn_fb_dimen_disabled_alpha_material_light = 0x7f0c0100;
    public static final int gn_fb_dimen_editText_padding = 0x7f0c0010;
    public static final int gn_fb_dimen_messageEditText_textsize = 0x7f0c0011;
    public static final int gn_fb_dimen_messagecontent_paddingright = 0x7f0c0012;
    public static final int gn_fb_dimen_messagecontent_textsize = 0x7f0c0013;
    public static final int gn_fb_dimen_recordList_marginLeft = 0x7f0c0101;
    public static final int gn_fb_dimen_recordempty_textsize = 0x7f0c0014;
    public static final int gn_fb_dimen_recordlayout_margin = 0x7f0c0015;
    public static final int gn_fb_dimen_replycontent_margintop = 0x7f0c0016;
    public static final int gn_fb_dimen_replycontent_paddingright = 0x7f0c0017;
    public static final int gn_fb_dimen_replydate_textsize = 0x7f0c0018;
    public static final int gn_fb_dimen_replyitem_paddingtop = 0x7f0c0019;
    public static final int gn_fb_dimen_replylayout_margintop = 0x7f0c001a;
    public static final int gn_fb_dimen_replylayout_paddingleft = 0x7f0c001b;
    public static final int gn_fb_dimen_replylayout_paddingright = 0x7f0c001c;
    public static final int gn_fb_dimen_replylist_paddingbottom = 0x7f0c001d;
    public static final int gn_fb_dimen_sendButton_margintop = 0x7f0c001e;
    public static final int gn_fb_dimen_sendButton_textsize = 0x7f0c001f;
    public static final int gn_fb_dimen_senddate_textsize = 0x7f0c0020;
    public static final int gn_fb_id_sendButton_heigh = 0x7f0c0021;
    /**
     * 网格间距
     */
    public static final int grid = 0x7f0c0102;
    public static final int grid2 = 0x7f0c0103;
    public static final int grid5 = 0x7f0c0104;
    public static final int image_alpha = 0x7f0c0105;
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
    /**
     * 标准间距
     */
    public static final int margin = 0x7f0c0119;
    public static final int max_width_in_stream = 0x7f0c011a;
    public static final int media_section_height = 0x7f0c011b;
    public static final int medium_text = 0x7f0c011c;
    public static final int mosaic_divider = 0x7f0c011d;
    public static final int mosaic_minus_divider = 0x7f0c011e;
    public static final int network_bar_height = 0x7f0c011f;
    public static final int no_space = 0x7f0c0120;
    public static final int original_text_margin = 0x7f0c0121;
    public static final int original_text_size = 0x7f0c0122;
    public static final int pic_tag_corner = 0x7f0c0123;
    public static final int pic_tag_size = 0x7f0c0124;
    public static final int play_icon_size = 0x7f0c0125;
    public static final int preview_margin = 0x7f0c0126;
    public static final int preview_tag_h_padding = 0x7f0c0127;
    public static final int preview_tag_text_size = 0x7f0c0128;
    public static final int preview_tag_v_padding = 0x7f0c0129;
    public static final int pull_refresh_footer_height = 0x7f0c012a;
    public static final int refocus_btn_margin_bottom_h = 0x7f0c012b;
    public static final int refocus_btn_margin_bottom_v = 0x7f0c012c;
    public static final int search_related_h_spacing = 0x7f0c012d;
    public static final int search_suggestion_height = 0x7f0c012e;
    public static final int select_face_size = 0x7f0c012f;
    public static final int select_icon_positionx_margin_right = 0x7f0c0130;
    public static final int select_icon_positiony = 0x7f0c0131;
    public static final int select_icon_size = 0x7f0c0132;
    /**
     * 阴影边距
     */
    public static final int shadow_margin = 0x7f0c0133;
    public static final int small_text = 0x7f0c0134;
    public static final int sp14 = 0x7f0c0135;
    public static final int state_strip_height_small = 0x7f0c0136;
    public static final int tag_h_interval = 0x7f0c0137;
    public static final int tag_v_interval = 0x7f0c0138;
    public static final int text_section_height = 0x7f0c0139;
    public static final int touch_circle_size = 0x7f0c013a;
    /**
     * Tu Ya 模块默认画笔大小
     */
    public static final int tu_ya_default_arrow_paint_size = 0x7f0c013b;
    public static final int tu_ya_default_circle_paint_size = 0x7f0c013c;
    public static final int tu_ya_default_mosaic_paint_size = 0x7f0c013d;
    public static final int tu_ya_default_pathline_paint_size = 0x7f0c013e;
    public static final int tu_ya_default_rectangle_paint_size = 0x7f0c013f;
    public static final int tu_ya_dimen_config_mosaic_blur_panel_icon_margin_left = 0x7f0c0140;
    public static final int tu_ya_dimen_config_mosaic_blur_panel_icon_margin_right = 0x7f0c0141;
    public static final int tu_ya_dimen_config_panel_height = 0x7f0c0142;
    public static final int tu_ya_dimen_config_panel_margin_bottom = 0x7f0c0143;
    public static final int tu_ya_dimen_config_panel_margin_top = 0x7f0c0144;
    public static final int tu_ya_dimen_config_panel_padding = 0x7f0c0145;
    public static final int tu_ya_dimen_drawbale_paint_color_radius_size = 0x7f0c0146;
    public static final int tu_ya_dimen_drawbale_paint_color_size = 0x7f0c0147;
    public static final int tu_ya_dimen_drawing_icon__margin_bottom = 0x7f0c0148;
    public static final int tu_ya_dimen_drawing_icon__margin_top = 0x7f0c0149;
    public static final int tu_ya_dimen_drawing_select_panel_padding = 0x7f0c014a;
    public static final int tu_ya_dimen_drawing_text_size = 0x7f0c014b;
    public static final int tu_ya_dimen_head_height = 0x7f0c014c;
    public static final int tu_ya_dimen_icon_padding = 0x7f0c014d;
    public static final int tu_ya_dimen_paint_size_1 = 0x7f0c014e;
    public static final int tu_ya_dimen_paint_size_2 = 0x7f0c014f;
    public static final int tu_ya_dimen_paint_size_3 = 0x7f0c0150;
    /**
     * 恢复按钮的宽度
     */
    public static final int tu_ya_dimen_redo_button_width = 0x7f0c0151;
    /**
     * 恢复按钮的左边距
     */
    public static final int tu_ya_dimen_redo_margin_left = 0x7f0c0152;
    public static final int tu_ya_dimen_save_text_size = 0x7f0c0153;
    public static final int tu_ya_dimen_tuya_padding = 0x7f0c0154;
    /**
     * 撤销按钮的宽度
     */
    public static final int tu_ya_dimen_undo_button_width = 0x7f0c0155;
    public static final int tu_ya_scroll_bar_view_grip_size = 0x7f0c0156;
    public static final int wp_selector_dash_length = 0x7f0c0157;
    public static final int wp_selector_off_length = 0x7f0c0158;
    public static final int zero = 0x7f0c0159;
  }
}
