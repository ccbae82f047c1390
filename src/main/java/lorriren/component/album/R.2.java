package lorriren.component.album;

public final class R {


    public static final class drawable {

        public static final int album_entity_empty;

        public static final int album_header = 0x7f020001;

        public static final int album_location_empty;

        public static final int album_people_empty;

        public static final int amigo_action_bar_color_privacy = 0x7f020261;

        public static final int amigo_actionbar_item_background_light = 0x7f020004;

        public static final int amigo_actionbar_item_background_material = 0x7f020005;

        public static final int amigo_actionbar_item_select_light = 0x7f020006;

        public static final int amigo_activity_picker_bg_activated_dark = 0x7f020007;

        public static final int amigo_activity_picker_bg_activated_light = 0x7f020008;

        public static final int amigo_activity_picker_bg_dark = 0x7f020009;

        public static final int amigo_activity_picker_bg_focused_dark = 0x7f02000a;

        public static final int amigo_activity_picker_bg_light = 0x7f02000b;

        public static final int amigo_auto_paged_gridview_radio_btn_selected = 0x7f02000c;

        public static final int amigo_auto_paged_gridview_radio_btn_unselected = 0x7f02000d;

        public static final int amigo_background_dark = 0x7f02000e;

        public static final int amigo_background_light = 0x7f02000f;

        public static final int amigo_bg_decorator_adapter = 0x7f020010;

        public static final int amigo_btn_check_dark = 0x7f020011;

        public static final int amigo_btn_check_light = 0x7f020012;

        public static final int amigo_btn_check_off_dark = 0x7f020013;

        public static final int amigo_btn_check_off_disabled_dark = 0x7f020014;

        public static final int amigo_btn_check_off_disabled_focused_dark = 0x7f020015;

        public static final int amigo_btn_check_off_disabled_focused_light = 0x7f020016;

        public static final int amigo_btn_check_off_disabled_light = 0x7f020017;
    }



    public static final class layout {
        public static final int amigo_action_bar_home = 0x7f04000a;

        public static final int amigo_action_bar_title_item = 0x7f04000b;

        public static final int amigo_action_bar_up_container = 0x7f04000c;

        public static final int amigo_action_bar_view = 0x7f04000d;

        public static final int amigo_action_mode_close_item = 0x7f04000e;

        public static final int amigo_actionbar_container = 0x7f04000f;

        public static final int amigo_actionbar_menu_item = 0x7f040010;

        public static final int amigo_alert_dialog_light = 0x7f040011;

        public static final int amigo_alert_dialog_light_fullscreen = 0x7f040012;

        public static final int amigo_alert_dialog_progress = 0x7f040013;

        public static final int amigo_alert_dialog_title = 0x7f040014;

        public static final int amigo_breadcrumbs_in_fragment = 0x7f040015;

        public static final int amigo_date_picker = 0x7f040017;

        public static final int amigo_date_picker_dialog = 0x7f040018;

        public static final int amigo_date_time_picker_layout = 0x7f040019;

        public static final int amigo_datepicker_dialog_light = 0x7f04001a;

        public static final int amigo_datetime_picker = 0x7f04001b;

        public static final int amigo_dialog_button_panel = 0x7f04001c;

        public static final int amigo_divider = 0x7f04001d;

        public static final int amigo_edit_mode_btn = 0x7f04001e;

        public static final int amigo_expandable_list_content = 0x7f04001f;

        public static final int amigo_expandable_list_group_wrapper = 0x7f040020;

        public static final int amigo_expandable_multichoice_container = 0x7f040021;

        public static final int amigo_expanded_menu_layout = 0x7f040022;

        public static final int amigo_forcetouch_menu = 0x7f040023;

        public static final int amigo_forcetouch_menu_item = 0x7f040024;

        public static final int amigo_forcetouch_preview_layout = 0x7f040025;

        public static final int amigo_forcetouch_sms_menu_item = 0x7f040026;

        public static final int amigo_forcetouch_submenu_item = 0x7f040027;

        public static final int amigo_global_theme_select_dialog_multichoice = 0x7f040028;

        public static final int amigo_global_theme_select_dialog_singlechoice = 0x7f040029;

        public static final int amigo_list_content = 0x7f04002b;

        public static final int amigo_list_content_simple = 0x7f04002c;

        public static final int amigo_list_menu_item_checkbox = 0x7f04002d;

        public static final int amigo_list_menu_item_icon = 0x7f04002e;

        public static final int amigo_list_menu_item_layout = 0x7f04002f;

        public static final int amigo_list_menu_item_radio = 0x7f040030;

        public static final int amigo_magicbar_listview_item = 0x7f040031;

        public static final int amigo_magicbar_menu_item = 0x7f040032;

        public static final int amigo_multichoice_container = 0x7f040033;

        public static final int amigo_multichoice_select_action_mode_layout = 0x7f040034;

        public static final int amigo_number_picker = 0x7f040035;

        public static final int amigo_preference = 0x7f040036;

        public static final int amigo_preference_category = 0x7f040037;

        public static final int amigo_preference_checkbox_and_click = 0x7f040038;

        public static final int amigo_preference_checkbox_and_click_right_btn = 0x7f040039;

        public static final int amigo_preference_child = 0x7f04003a;

        public static final int amigo_preference_detail = 0x7f04003b;

        public static final int amigo_preference_dialog_edittext = 0x7f04003c;

        public static final int amigo_preference_header_item = 0x7f04003d;

        public static final int amigo_preference_information = 0x7f04003e;

        public static final int amigo_preference_list_content = 0x7f04003f;

        public static final int amigo_preference_list_content_single = 0x7f040040;

        public static final int amigo_preference_list_fragment = 0x7f040041;

        public static final int amigo_preference_widget_button_category = 0x7f040042;

        public static final int amigo_preference_widget_checkbox = 0x7f040043;

        public static final int amigo_preference_widget_seekbar = 0x7f040044;

        public static final int amigo_preference_widget_switch = 0x7f040045;

        public static final int amigo_progress_dialog = 0x7f040046;

        public static final int amigo_resolve_list_item_dark = 0x7f040047;

        public static final int amigo_resolve_list_item_light = 0x7f040048;

        public static final int amigo_resolver_grid = 0x7f040049;

        public static final int amigo_resolver_grid_auto_paged = 0x7f04004a;

        public static final int amigo_screen_action_bar = 0x7f04004b;

        public static final int amigo_screen_action_bar_overlay = 0x7f04004c;

        public static final int amigo_screen_dialog = 0x7f04004d;

        public static final int amigo_search_dropdown_item_icons_2line = 0x7f04004e;

        public static final int amigo_search_view = 0x7f04004f;

        public static final int amigo_seekbar_dialog = 0x7f040050;

        public static final int amigo_select_dialog = 0x7f040051;

        public static final int amigo_select_dialog_item = 0x7f040052;

        public static final int amigo_select_dialog_multichoice = 0x7f040053;

        public static final int amigo_select_dialog_singlechoice = 0x7f040054;

        public static final int amigo_simple_dropdown_hint = 0x7f040056;

        public static final int amigo_simple_spinner_dropdown_item = 0x7f040057;

        public static final int amigo_simple_spinner_item = 0x7f040058;

        public static final int amigo_strong_hint_dialog = 0x7f040059;

        public static final int amigo_text_toolbar = 0x7f04005a;

        public static final int amigo_time_picker = 0x7f04005b;

        public static final int amigo_time_picker_dialog = 0x7f04005c;

        public static final int controller_album_list = 0x7f04005e;

        public static final int controller_main = 0x7f040061;

        public static final int controller_preview_stub = 0x7f040065;

        public static final int controller_simple_list = 0x7f040066;

        public static final int controller_simple_mosaic = 0x7f040067;

        public static final int controller_simple_preview = 0x7f040068;

        public static final int dialog_edit_text = 0x7f04006d;

        public static final int dialog_info_list = 0x7f04006e;

        public static final int dialog_launch_tip = 0x7f04006f;

        public static final int dialog_recycle_tip = 0x7f040071;

        public static final int item_album_entry = 0x7f040083;

        public static final int item_album_entry_place = 0x7f040084;

        public static final int item_album_entry_tag = 0x7f040085;

        public static final int item_brand = 0x7f04008a;

        public static final int item_media = 0x7f040097;

        public static final int item_media_placeholder = 0x7f040099;

        public static final int item_media_section = 0x7f04009a;

        public static final int item_mosaic_month = 0x7f04009e;

        public static final int item_mosaic_year = 0x7f04009f;

        public static final int item_people_header = 0x7f0400a0;

        public static final int item_progress_load_more = 0x7f0400a2;

        public static final int item_tag = 0x7f0400a9;

        public static final int item_text_section = 0x7f0400ab;

        public static final int layout_preview_titlebar = 0x7f0400ac;

        public static final int layout_progress = 0x7f0400ad;

        public static final int layout_recyclerview_fastscroller = 0x7f0400ae;

        public static final int layout_text_title_view = 0x7f0400b0;

        public static final int part_filter_items = 0x7f0400b2;

        public static final int similar_clean_progress = 0x7f0400b5;

        public static final int view_amigo_title_bar = 0x7f0400bb;

        public static final int view_brand = 0x7f0400bc;

        public static final int view_empty = 0x7f0400be;

        public static final int view_media_sync_indicator = 0x7f0400bf;

        public static final int view_state_indicator = 0x7f0400c0;
    }



    public static final class integer {
        public static final int activity_transition_duration = 0x7f0a0001;

        public static final int amigo_completion_Threshold = 0x7f0a0002;

        public static final int amigo_config_maxResolverActivityColumns = 0x7f0a0003;

        public static final int amigo_disabled_alpha_animation_duration = 0x7f0a0004;

        public static final int amigo_halfLargeAnimTime = 0x7f0a0005;

        public static final int amigo_largeAnimTime = 0x7f0a0006;

        public static final int amigo_longAnimTime = 0x7f0a0007;

        public static final int amigo_mediumAnimTime = 0x7f0a0008;

        public static final int amigo_preference_fragment_scrollbarStyle = 0x7f0a0009;

        public static final int amigo_preference_screen_header_scrollbarStyle = 0x7f0a000a;

        public static final int amigo_preferences_left_pane_weight = 0x7f0a000b;

        public static final int amigo_preferences_right_pane_weight = 0x7f0a000c;

        public static final int amigo_shortAnimTime = 0x7f0a000d;

        public static final int amigo_startOffset = 0x7f0a000e;

        public static final int amigo_toolbar_item_padding_left_and_right = 0x7f0a0000;

        public static final int slideshow_transition_duration = 0x7f0a000f;
    }

    public static final class id {


        public static final int action_add_to_encrypt = 0x7f0f01e6;

        public static final int action_bar = 0x7f0f014e;

        public static final int action_delete = 0x7f0f0004;

        public static final int action_detail = 0x7f0f0006;

        public static final int action_privacy = 0x7f0f01e5;

        public static final int action_privacy_camera = 0x7f0f01e7;

        public static final int alarm = 0x7f0f00f1;

        public static final int all = 0x7f0f00f2;

        public static final int amigo_action_bar = 0x7f0f0011;

        public static final int amigo_action_bar_back = 0x7f0f0012;

        public static final int amigo_action_bar_container = 0x7f0f0013;

        public static final int amigo_action_bar_icon = 0x7f0f0014;

        public static final int amigo_action_bar_intellgent_container = 0x7f0f0015;

        public static final int amigo_action_bar_overlay_layout = 0x7f0f0016;

        public static final int amigo_action_bar_subtitle = 0x7f0f0017;

        public static final int amigo_action_bar_title = 0x7f0f0018;

        public static final int amigo_action_context_bar = 0x7f0f0019;

        public static final int amigo_action_menu_presenter = 0x7f0f001a;

        public static final int amigo_action_mode_close_button = 0x7f0f001b;

        public static final int amigo_actionbar_container_stub = 0x7f0f001c;

        public static final int amigo_alertTitle = 0x7f0f001d;

        public static final int amigo_alert_dialog_icon = 0x7f0f001e;

        public static final int amigo_alert_dialog_title = 0x7f0f001f;

        public static final int amigo_amPm = 0x7f0f0020;

        public static final int amigo_auto_matic = 0x7f0f0021;

        public static final int amigo_back_button = 0x7f0f0022;

        public static final int amigo_body = 0x7f0f012f;

        public static final int amigo_btn2_divider = 0x7f0f0023;

        public static final int amigo_btn3_divider = 0x7f0f0024;

        public static final int amigo_button1 = 0x7f0f0025;

        public static final int amigo_button2 = 0x7f0f0026;

        public static final int amigo_button3 = 0x7f0f0027;

        public static final int amigo_buttonPanel = 0x7f0f0028;

        public static final int amigo_button_always = 0x7f0f0029;

        public static final int amigo_button_bar = 0x7f0f002a;

        public static final int amigo_button_item = 0x7f0f002b;

        public static final int amigo_button_once = 0x7f0f002c;

        public static final int amigo_calendar_view = 0x7f0f002d;

        public static final int amigo_cancel = 0x7f0f002e;

        public static final int amigo_category_btn = 0x7f0f002f;

        public static final int amigo_category_btn_container = 0x7f0f0030;

        public static final int amigo_category_divider = 0x7f0f0031;

        public static final int amigo_checkbox = 0x7f0f0032;

        public static final int amigo_content = 0x7f0f0033;

        public static final int amigo_contentPanel = 0x7f0f0034;

        public static final int amigo_custom = 0x7f0f0035;

        public static final int amigo_customPanel = 0x7f0f0036;

        public static final int amigo_customView = 0x7f0f0037;

        public static final int amigo_datePicker = 0x7f0f0038;

        public static final int amigo_day = 0x7f0f0039;

        public static final int amigo_decrement = 0x7f0f003a;

        public static final int amigo_dialog_button1 = 0x7f0f003b;

        public static final int amigo_dialog_button2 = 0x7f0f003c;

        public static final int amigo_dialog_button3 = 0x7f0f003d;

        public static final int amigo_dialog_cancel_icon = 0x7f0f003e;

        public static final int amigo_dialog_multichoice_divider = 0x7f0f003f;

        public static final int amigo_dialog_singlechoice_divider = 0x7f0f0040;

        public static final int amigo_divider = 0x7f0f0041;

        public static final int amigo_edit_query = 0x7f0f0042;

        public static final int amigo_edittext_container = 0x7f0f0043;

        public static final int amigo_empty_view = 0x7f0f0044;

        public static final int amigo_expandable_content_frame = 0x7f0f0126;

        public static final int amigo_expandable_divider = 0x7f0f0045;

        public static final int amigo_expandable_list_group_divider = 0x7f0f0046;

        public static final int amigo_expanded_menu = 0x7f0f0127;

        public static final int amigo_forcetouch_custom_view = 0x7f0f0047;

        public static final int amigo_forcetouch_indicator = 0x7f0f0048;

        public static final int amigo_headers = 0x7f0f0049;

        public static final int amigo_home = 0x7f0f004a;

        public static final int amigo_hour = 0x7f0f004b;

        public static final int amigo_icon = 0x7f0f004c;

        public static final int amigo_icon0 = 0x7f0f004d;

        public static final int amigo_icon1 = 0x7f0f004e;

        public static final int amigo_icon2 = 0x7f0f004f;

        public static final int amigo_icon3 = 0x7f0f0050;

        public static final int amigo_icon4 = 0x7f0f0051;

        public static final int amigo_increment = 0x7f0f0052;

        public static final int amigo_internalEmpty = 0x7f0f0053;

        public static final int amigo_left_btn = 0x7f0f0125;

        public static final int amigo_list_footer = 0x7f0f0054;

        public static final int amigo_listview = 0x7f0f0055;

        public static final int amigo_lunar_mode_cb = 0x7f0f0056;

        public static final int amigo_lunar_mode_rl = 0x7f0f0057;

        public static final int amigo_magic_bar = 0x7f0f0058;

        public static final int amigo_magic_bar_bg = 0x7f0f0059;

        public static final int amigo_magic_listitem_checkbox = 0x7f0f005a;

        public static final int amigo_magic_listitem_textview = 0x7f0f005b;

        public static final int amigo_magic_listpublic_checkbox = 0x7f0f005c;

        public static final int amigo_magic_listpublic_textview = 0x7f0f005d;

        public static final int amigo_magicbar_backgroud = 0x7f0f005e;

        public static final int amigo_magicbar_shadow = 0x7f0f005f;

        public static final int amigo_magicbar_tab = 0x7f0f0060;

        public static final int amigo_magicbar_tab_divider = 0x7f0f0061;

        public static final int amigo_menuIcon = 0x7f0f0062;

        public static final int amigo_menuIconContainer = 0x7f0f0063;

        public static final int amigo_menuTitle = 0x7f0f0064;

        public static final int amigo_message = 0x7f0f0065;

        public static final int amigo_minute = 0x7f0f0066;

        public static final int amigo_month = 0x7f0f0067;

        public static final int amigo_month_day_layout = 0x7f0f0068;

        public static final int amigo_multichoice_selectall = 0x7f0f0069;

        public static final int amigo_multichoice_selectedCount = 0x7f0f006a;

        public static final int amigo_next_button = 0x7f0f006b;

        public static final int amigo_numberpicker_input = 0x7f0f006c;

        public static final int amigo_overlap = 0x7f0f006d;

        public static final int amigo_parentPanel = 0x7f0f006e;

        public static final int amigo_pickers = 0x7f0f006f;

        public static final int amigo_preference_arrow = 0x7f0f0070;

        public static final int amigo_preference_bottom_line = 0x7f0f0071;

        public static final int amigo_preference_divider = 0x7f0f0072;

        public static final int amigo_preference_result = 0x7f0f0073;

        public static final int amigo_preference_title_layout = 0x7f0f0074;

        public static final int amigo_prefs = 0x7f0f0075;

        public static final int amigo_prefs_frame = 0x7f0f0076;

        public static final int amigo_progress = 0x7f0f0077;

        public static final int amigo_progress_number = 0x7f0f0078;

        public static final int amigo_progress_percent = 0x7f0f0079;

        public static final int amigo_progress_percent_layout = 0x7f0f011f;

        public static final int amigo_progress_percent_num = 0x7f0f0120;

        public static final int amigo_radio = 0x7f0f012c;

        public static final int amigo_resolver_grid = 0x7f0f007a;

        public static final int amigo_right_button = 0x7f0f007b;

        public static final int amigo_scrollView = 0x7f0f007c;

        public static final int amigo_search_background = 0x7f0f007d;

        public static final int amigo_search_badge = 0x7f0f0130;

        public static final int amigo_search_bar = 0x7f0f007e;

        public static final int amigo_search_button = 0x7f0f007f;

        public static final int amigo_search_close_btn = 0x7f0f0080;

        public static final int amigo_search_edit_frame = 0x7f0f0081;

        public static final int amigo_search_go_btn = 0x7f0f0082;

        public static final int amigo_search_mag_icon = 0x7f0f0083;

        public static final int amigo_search_plate = 0x7f0f0084;

        public static final int amigo_search_src_text = 0x7f0f0085;

        public static final int amigo_search_voice_btn = 0x7f0f0086;

        public static final int amigo_seekbar = 0x7f0f0087;

        public static final int amigo_shortcut = 0x7f0f0088;

        public static final int amigo_skip_button = 0x7f0f0089;

        public static final int amigo_split_action_bar = 0x7f0f008a;

        public static final int amigo_submenuIcon = 0x7f0f008b;

        public static final int amigo_submenuIcon_layout = 0x7f0f008c;

        public static final int amigo_substance_bar = 0x7f0f008d;

        public static final int amigo_switchWidget = 0x7f0f008e;

        public static final int amigo_tail_icon = 0x7f0f008f;

        public static final int amigo_text1 = 0x7f0f0090;

        public static final int amigo_timePicker = 0x7f0f0091;

        public static final int amigo_time_picker = 0x7f0f0092;

        public static final int amigo_title = 0x7f0f0093;

        public static final int amigo_titleDivider = 0x7f0f0094;

        public static final int amigo_titleDividerTop = 0x7f0f0095;

        public static final int amigo_title_template = 0x7f0f0096;

        public static final int amigo_toolbar_group = 0x7f0f0097;

        public static final int amigo_toolbar_position_arrow = 0x7f0f0098;

        public static final int amigo_topPanel = 0x7f0f0099;

        public static final int amigo_up = 0x7f0f009a;

        public static final int amigo_year = 0x7f0f009b;

        public static final int avatar = 0x7f0f01a3;

        public static final int avatar_tag = 0x7f0f009c;

        public static final int bottom_bar = 0x7f0f0144;

        public static final int brand_icon = 0x7f0f01d7;

        public static final int brand_text = 0x7f0f01d8;

        public static final int btn_action = 0x7f0f01df;

        public static final int category_bottom_line = 0x7f0f012e;

        public static final int category_filter = 0x7f0f01d1;

        public static final int category_top_line = 0x7f0f012d;

        public static final int checkbox = 0x7f0f015d;

        public static final int clamp = 0x7f0f00fb;

        public static final int container = 0x7f0f0193;

        public static final int debug_info = 0x7f0f01ae;

        public static final int dialog = 0x7f0f00f5;

        public static final int disableHome = 0x7f0f00e7;

        public static final int dot_symbol = 0x7f0f01bf;

        public static final int dropdown = 0x7f0f00f6;

        public static final int edit_hint = 0x7f0f01be;

        public static final int empty = 0x7f0f0107;

        public static final int entity_filter = 0x7f0f01d3;

        public static final int ep_fyuse_view = 0x7f0f00a3;

        public static final int ep_preview_view = 0x7f0f00a4;

        public static final int extra = 0x7f0f01a5;

        public static final int fast_scroller = 0x7f0f010d;

        public static final int fastscroller_bubble = 0x7f0f01c9;

        public static final int fastscroller_handle = 0x7f0f01cd;

        public static final int fastscroller_info = 0x7f0f01ca;

        public static final int fastscroller_scroller = 0x7f0f01cb;

        public static final int fastscroller_track = 0x7f0f01cc;

        public static final int fill_parent = 0x7f0f00ee;

        public static final int grid_image_view = 0x7f0f01bc;

        public static final int grid_layout = 0x7f0f0194;

        public static final int homeAsUp = 0x7f0f00e8;

        public static final int icon = 0x7f0f01e0;

        public static final int image = 0x7f0f01ac;

        public static final int indicator = 0x7f0f01ad;

        public static final int item_touch_helper_previous_elevation = 0x7f0f00a7;

        public static final int iv_back = 0x7f0f014f;

        public static final int iv_icon = 0x7f0f01e1;

        public static final int iv_indicator = 0x7f0f01dd;

        public static final int layout = 0x7f0f0152;

        public static final int list = 0x7f0f0119;

        public static final int listContainer = 0x7f0f012b;

        public static final int listMode = 0x7f0f00e4;

        public static final int list_view = 0x7f0f013b;

        public static final int ll_init = 0x7f0f013d;

        public static final int ll_mosaic = 0x7f0f013f;

        public static final int location = 0x7f0f01bb;

        public static final int location_filter = 0x7f0f01d2;

        public static final int match_parent = 0x7f0f00ef;

        public static final int media = 0x7f0f0195;

        public static final int media2 = 0x7f0f0196;

        public static final int media3 = 0x7f0f0197;

        public static final int media4 = 0x7f0f0198;

        public static final int mirror = 0x7f0f00fc;

        public static final int month_day_layout = 0x7f0f00c0;

        public static final int month_mosaic_view = 0x7f0f0141;

        public static final int mosaic_scale_switcher = 0x7f0f0140;

        public static final int mosaic_view = 0x7f0f010c;

        public static final int music = 0x7f0f00f7;

        public static final int name = 0x7f0f01a4;

        public static final int name_edit = 0x7f0f014d;

        public static final int none = 0x7f0f00e9;

        public static final int normal = 0x7f0f00e5;

        public static final int notification = 0x7f0f00f3;

        public static final int notification_media = 0x7f0f00c1;

        public static final int path_switcher_tag = 0x7f0f00c2;

        public static final int people_header = 0x7f0f01bd;

        public static final int photo_count = 0x7f0f0199;

        public static final int preview = 0x7f0f0142;

        public static final int preview_overlay_layout = 0x7f0f0143;

        public static final int progress = 0x7f0f011d;

        public static final int progressBar = 0x7f0f01a2;

        public static final int progressContainer = 0x7f0f012a;

        public static final int progress_bar = 0x7f0f013c;

        public static final int progress_info = 0x7f0f01c0;

        public static final int repeat = 0x7f0f00fd;

        public static final int ring = 0x7f0f00f8;

        public static final int ringtone = 0x7f0f00f4;

        public static final int root = 0x7f0f010f;

        public static final int scroll = 0x7f0f0151;

        public static final int section = 0x7f0f01b2;

        public static final int section_detail = 0x7f0f01b3;

        public static final int section_item = 0x7f0f01b1;

        public static final int showCustom = 0x7f0f00ea;

        public static final int showHome = 0x7f0f00eb;

        public static final int showTitle = 0x7f0f00ec;

        public static final int system = 0x7f0f00f9;

        public static final int tabHost = 0x7f0f00c5;

        public static final int tabMode = 0x7f0f00e6;

        public static final int text = 0x7f0f01ba;

        public static final int title = 0x7f0f0150;

        public static final int title_bar = 0x7f0f00c6;

        public static final int title_tv = 0x7f0f00c7;

        public static final int toolbar = 0x7f0f00c8;

        public static final int toolbar_hider_layout = 0x7f0f0109;

        public static final int tv_aperture = 0x7f0f0158;

        public static final int tv_datetime = 0x7f0f0153;

        public static final int tv_exposure = 0x7f0f0159;

        public static final int tv_filepath = 0x7f0f0157;

        public static final int tv_focal = 0x7f0f015a;

        public static final int tv_info = 0x7f0f01de;

        public static final int tv_init = 0x7f0f013e;

        public static final int tv_iso = 0x7f0f015b;

        public static final int tv_location = 0x7f0f0154;

        public static final int tv_model = 0x7f0f0156;

        public static final int tv_size = 0x7f0f0155;

        public static final int tv_text = 0x7f0f01d0;

        public static final int tv_title = 0x7f0f01cf;

        public static final int useLogo = 0x7f0f00ed;

        public static final int viewpager = 0x7f0f0133;

        public static final int voice = 0x7f0f00fa;

        public static final int vw_map = 0x7f0f015c;

        public static final int wrap_content = 0x7f0f00f0;
    }
}
