package lorriren.component.refocus;

public final class R {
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
    public static final class layout {
        public static final int activity_pick = 0x7f040004;
        public static final int activity_refocus;
        public static final int activity_search_suggestion = 0x7f040007;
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
        public static final int item_divider = 0x7f04008c;
        public static final int item_folder = 0x7f040093;
        public static final int item_group_divider = 0x7f040094;
        public static final int item_group_title = 0x7f040095;
        public static final int item_media = 0x7f040097;
        public static final int item_media_placeholder = 0x7f040099;
        public static final int item_media_section = 0x7f04009a;
        public static final int item_mosaic_month = 0x7f04009e;
        public static final int item_mosaic_year = 0x7f04009f;
        public static final int item_people_header = 0x7f0400a0;
        public static final int item_progress_load_more = 0x7f0400a2;
        public static final int item_search_header = 0x7f0400a4;
        public static final int item_search_query_suggestion = 0x7f0400a5;
        public static final int item_search_query_suggestion_list = 0x7f0400a6;
        public static final int item_tag = 0x7f0400a9;
        public static final int item_tag_bar_pick = 0x7f0400aa;
        public static final int item_text_section = 0x7f0400ab;
        public static final int layout_preview_titlebar = 0x7f0400ac;
        public static final int layout_progress = 0x7f0400ad;
        public static final int layout_recyclerview_fastscroller = 0x7f0400ae;
        public static final int layout_search_view = 0x7f0400af;
        public static final int layout_text_title_view = 0x7f0400b0;
        public static final int part_filter_items = 0x7f0400b2;
        public static final int preview_overlay_refocus;
        public static final int similar_clean_progress = 0x7f0400b5;
        public static final int view_amigo_title_bar = 0x7f0400bb;
        public static final int view_brand = 0x7f0400bc;
        public static final int view_empty = 0x7f0400be;
        public static final int view_media_sync_indicator = 0x7f0400bf;
        public static final int view_state_indicator = 0x7f0400c0;

        static {
            activity_refocus = 0x7f040006;
            preview_overlay_refocus = 0x7f0400b4;
        }
    }
    public static final class menu {
        public static final int encrypt = 0x7f100001;
    }
    public static final class mipmap {
        public static final int blue_check_details_normal = 0x7f030000;
        public static final int ic_launcher_gallery = 0x7f030001;
        public static final int icon_details_play_normal = 0x7f030002;
        public static final int loading = 0x7f030003;
        public static final int unselect_check_details_normal = 0x7f030004;
    }
    public static final class plurals {
        public static final int select_count = 0x7f0b0000;
    }
}
