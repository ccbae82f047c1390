package lorriren.component.personalalbum;

public final class R {

    public static final class plurals {
        public static final int select_count = 2131427328;
    }

    public static final class mipmap {
        public static final int blue_check_details_normal = 2130903040;
        public static final int ic_launcher_gallery = 2130903041;
        public static final int icon_details_play_normal = 2130903042;
        public static final int loading = 2130903043;
        public static final int unselect_check_details_normal = 2130903044;
    }

    public static final class menu {
        public static final int album = 2131755008;
        public static final int encrypt = 2131755009;
        public static final int smartalbum = 2131755013;
    }

    public static final class layout {
        public static final int activity_pick = 2130968580;
        public static final int amigo_action_bar_home = 2130968586;
        public static final int amigo_action_bar_title_item = 2130968587;
        public static final int amigo_action_bar_up_container = 2130968588;
        public static final int amigo_action_bar_view = 2130968589;
        public static final int amigo_action_mode_close_item = 2130968590;
        public static final int amigo_actionbar_container = 2130968591;
        public static final int amigo_actionbar_menu_item = 2130968592;
        public static final int amigo_alert_dialog_light = 2130968593;
        public static final int amigo_alert_dialog_light_fullscreen = 2130968594;
        public static final int amigo_alert_dialog_progress = 2130968595;
        public static final int amigo_alert_dialog_title = 2130968596;
        public static final int amigo_breadcrumbs_in_fragment = 2130968597;
        public static final int amigo_date_picker = 2130968599;
        public static final int amigo_date_picker_dialog = 2130968600;
        public static final int amigo_date_time_picker_layout = 2130968601;
        public static final int amigo_datepicker_dialog_light = 2130968602;
        public static final int amigo_datetime_picker = 2130968603;
        public static final int amigo_dialog_button_panel = 2130968604;
        public static final int amigo_divider = 2130968605;
        public static final int amigo_edit_mode_btn = 2130968606;
        public static final int amigo_expandable_list_content = 2130968607;
        public static final int amigo_expandable_list_group_wrapper = 2130968608;
        public static final int amigo_expandable_multichoice_container = 2130968609;
        public static final int amigo_expanded_menu_layout = 2130968610;
        public static final int amigo_forcetouch_menu = 2130968611;
        public static final int amigo_forcetouch_menu_item = 2130968612;
        public static final int amigo_forcetouch_preview_layout = 2130968613;
        public static final int amigo_forcetouch_sms_menu_item = 2130968614;
        public static final int amigo_forcetouch_submenu_item = 2130968615;
        public static final int amigo_global_theme_select_dialog_multichoice = 2130968616;
        public static final int amigo_global_theme_select_dialog_singlechoice = 2130968617;
        public static final int amigo_list_content = 2130968619;
        public static final int amigo_list_content_simple = 2130968620;
        public static final int amigo_list_menu_item_checkbox = 2130968621;
        public static final int amigo_list_menu_item_icon = 2130968622;
        public static final int amigo_list_menu_item_layout = 2130968623;
        public static final int amigo_list_menu_item_radio = 2130968624;
        public static final int amigo_magicbar_listview_item = 2130968625;
        public static final int amigo_magicbar_menu_item = 2130968626;
        public static final int amigo_multichoice_container = 2130968627;
        public static final int amigo_multichoice_select_action_mode_layout = 2130968628;
        public static final int amigo_number_picker = 2130968629;
        public static final int amigo_preference = 2130968630;
        public static final int amigo_preference_category = 2130968631;
        public static final int amigo_preference_checkbox_and_click = 2130968632;
        public static final int amigo_preference_checkbox_and_click_right_btn = 2130968633;
        public static final int amigo_preference_child = 2130968634;
        public static final int amigo_preference_detail = 2130968635;
        public static final int amigo_preference_dialog_edittext = 2130968636;
        public static final int amigo_preference_header_item = 2130968637;
        public static final int amigo_preference_information = 2130968638;
        public static final int amigo_preference_list_content = 2130968639;
        public static final int amigo_preference_list_content_single = 2130968640;
        public static final int amigo_preference_list_fragment = 2130968641;
        public static final int amigo_preference_widget_button_category = 2130968642;
        public static final int amigo_preference_widget_checkbox = 2130968643;
        public static final int amigo_preference_widget_seekbar = 2130968644;
        public static final int amigo_preference_widget_switch = 2130968645;
        public static final int amigo_progress_dialog = 2130968646;
        public static final int amigo_resolve_list_item_dark = 2130968647;
        public static final int amigo_resolve_list_item_light = 2130968648;
        public static final int amigo_resolver_grid = 2130968649;
        public static final int amigo_resolver_grid_auto_paged = 2130968650;
        public static final int amigo_screen_action_bar = 2130968651;
        public static final int amigo_screen_action_bar_overlay = 2130968652;
        public static final int amigo_screen_dialog = 2130968653;
        public static final int amigo_search_dropdown_item_icons_2line = 2130968654;
        public static final int amigo_search_view = 2130968655;
        public static final int amigo_seekbar_dialog = 2130968656;
        public static final int amigo_select_dialog = 2130968657;
        public static final int amigo_select_dialog_item = 2130968658;
        public static final int amigo_select_dialog_multichoice = 2130968659;
        public static final int amigo_select_dialog_singlechoice = 2130968660;
        public static final int amigo_select_dialog_wrap_content_item = 2130968661;
        public static final int amigo_simple_dropdown_hint = 2130968662;
        public static final int amigo_simple_spinner_dropdown_item = 2130968663;
        public static final int amigo_simple_spinner_item = 2130968664;
        public static final int amigo_strong_hint_dialog = 2130968665;
        public static final int amigo_text_toolbar = 2130968666;
        public static final int amigo_time_picker = 2130968667;
        public static final int amigo_time_picker_dialog = 2130968668;
        public static final int controller_album_list = 2130968670;
        public static final int controller_main = 2130968673;
        public static final int controller_preview_stub = 2130968677;
        public static final int controller_simple_list = 2130968678;
        public static final int controller_simple_mosaic = 2130968679;
        public static final int controller_simple_preview = 2130968680;
        public static final int dialog_add_to_album_title = 2130968683;
        public static final int dialog_edit_text = 2130968685;
        public static final int dialog_info_list = 2130968686;
        public static final int dialog_launch_tip = 2130968687;
        public static final int dialog_recycle_tip = 2130968689;
        public static final int item_album_entry = 2130968707;
        public static final int item_album_entry_place = 2130968708;
        public static final int item_album_entry_tag = 2130968709;
        public static final int item_album_personal = 2130968710;
        public static final int item_album_section = 2130968711;
        public static final int item_brand = 2130968714;
        public static final int item_media = 2130968727;
        public static final int item_media_placeholder = 2130968729;
        public static final int item_media_section = 2130968730;
        public static final int item_mosaic_month = 2130968734;
        public static final int item_mosaic_year = 2130968735;
        public static final int item_people_header = 2130968736;
        public static final int item_progress_load_more = 2130968738;
        public static final int item_tag = 2130968745;
        public static final int item_tag_bar_pick = 2130968746;
        public static final int item_text_section = 2130968747;
        public static final int layout_preview_titlebar = 2130968748;
        public static final int layout_progress = 2130968749;
        public static final int layout_recyclerview_fastscroller = 2130968750;
        public static final int layout_text_title_view = 2130968752;
        public static final int part_filter_items = 2130968754;
        public static final int similar_clean_progress = 2130968757;
        public static final int view_amigo_title_bar = 2130968763;
        public static final int view_brand = 2130968764;
        public static final int view_empty = 2130968766;
        public static final int view_media_sync_indicator = 2130968767;
        public static final int view_state_indicator = 2130968768;
    }

    public static final class integer {
        public static final int activity_transition_duration = 2131361793;
        public static final int amigo_completion_Threshold = 2131361794;
        public static final int amigo_config_maxResolverActivityColumns = 2131361795;
        public static final int amigo_disabled_alpha_animation_duration = 2131361796;
        public static final int amigo_halfLargeAnimTime = 2131361797;
        public static final int amigo_largeAnimTime = 2131361798;
        public static final int amigo_longAnimTime = 2131361799;
        public static final int amigo_mediumAnimTime = 2131361800;
        public static final int amigo_preference_fragment_scrollbarStyle = 2131361801;
        public static final int amigo_preference_screen_header_scrollbarStyle = 2131361802;
        public static final int amigo_preferences_left_pane_weight = 2131361803;
        public static final int amigo_preferences_right_pane_weight = 2131361804;
        public static final int amigo_shortAnimTime = 2131361805;
        public static final int amigo_startOffset = 2131361806;
        public static final int amigo_toolbar_item_padding_left_and_right = 2131361792;
        public static final int slideshow_transition_duration = 2131361807;
    }
}
