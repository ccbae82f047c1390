package lorriren;

/**
 * Nested resource classes (string, plurals, mipmap, menu, layout, integer, id)
 * that map resource names to their numeric identifiers.
 */
public final class R {

    public static final class string {
        
        public static final int slim_notification_title = 2131165709;
        
        public static final int smart_filter = 2131165476;
        
        public static final int soften_skin = 2131165591;
        
        public static final int start_camera_activity_fail = 2131165477;
        
        public static final int storage_has_no_space = 2131165592;
        
        public static final int straighten = 2131165593;
        
        public static final int tab_album = 2131165478;
        
        public static final int tab_mine = 2131165479;
        
        public static final int tab_photo = 2131165480;
        
        public static final int tag_all = 2131165481;
        
        public static final int tag_type_category = 2131165482;
        
        public static final int tag_type_entity = 2131165483;
        
        public static final int tag_type_location = 2131165484;
        
        public static final int time_format = 2131165710;
        
        public static final int tip_add_people_name = 2131165711;
        
        public static final int title_activity_filter_show = 2131165594;
        
        public static final int today = 2131165485;
        
        public static final int traffic_image_description = 2131165486;
        
        public static final int traffic_video_description = 2131165487;
        
        public static final int trash = 2131165488;
        
        public static final int trash_login_hint = 2131165489;
        
        public static final int trash_summary = 2131165490;
        
        public static final int turn_on_sync_wifi_content = 2131165491;
        
        public static final int turn_on_sync_wifi_title = 2131165492;
        
        public static final int tuya_st_arrow = 2131165595;
        
        public static final int tuya_st_circle = 2131165596;
        
        public static final int tuya_st_drop_image = 2131165597;
        
        public static final int tuya_st_mosaic = 2131165598;
        
        public static final int tuya_st_msg_failed_to_save = 2131165599;
        
        public static final int tuya_st_msg_load_fail = 2131165600;
        
        public static final int tuya_st_msg_loading = 2131165601;
        
        public static final int tuya_st_msg_memory_full_failed_save = 2131165602;
        
        public static final int tuya_st_msg_save = 2131165603;
        
        public static final int tuya_st_msg_save_content = 2131165604;
        
        public static final int tuya_st_pathline = 2131165605;
        
        public static final int tuya_st_rectangle = 2131165606;
        
        public static final int tuya_st_save_image = 2131165607;
        
        public static final int unit_day = 2131165223;
        
        public static final int unit_hour = 2131165224;
        
        public static final int unit_minute = 2131165225;
        
        public static final int unit_month = 2131165226;
        
        public static final int unit_year = 2131165227;
        
        public static final int unknown = 2131165493;
        
        public static final int unsaved = 2131165608;
        
        public static final int upload_avatar_title = 2131165494;
        
        public static final int username_required = 2131165495;
        
        public static final int vibrance = 2131165609;
        
        public static final int video_err = 2131165496;
        
        public static final int vignette = 2131165610;
        
        public static final int wait_for_initializing = 2131165497;
        
        public static final int warn_internal_storage = 2131165498;
        
        public static final int who_is_it = 2131165499;
        
        public static final int year = 2131165500;
        
        public static final int year_before = 2131165501;
        
        public static final int year_month_day_format = 2131165502;
        
        public static final int year_month_format = 2131165503;
        
        public static final int yes = 2131165504;
        
        public static final int yesterday = 2131165505;
        
        public static final int youju_add_picture_to_album = 2131165712;
        
        public static final int youju_add_picture_to_cover = 2131165713;
        
        public static final int youju_album_setting = 2131165714;
        
        public static final int youju_copy_picture = 2131165715;
        
        public static final int youju_create_feedback = 2131165716;
        
        public static final int youju_create_new_folder = 2131165717;
        
        public static final int youju_cut_picture = 2131165718;
        
        public static final int youju_encrypt_picture = 2131165719;
        
        public static final int youju_hide_folder = 2131165720;
        
        public static final int youju_hide_folder_manager = 2131165721;
        
        public static final int youju_hide_folder_manager_delete = 2131165722;
        
        public static final int youju_hide_folder_manager_show = 2131165723;
        
        public static final int youju_hide_folder_path = 2131165724;
        
        public static final int youju_my_feedback = 2131165725;
        
        public static final int youju_photopage_beautify = 2131165726;
        
        public static final int youju_photopage_beautify_beautyshot = 2131165727;
        
        public static final int youju_photopage_beautify_editor = 2131165728;
        
        public static final int youju_photopage_beautify_editor_crop = 2131165729;
        
        public static final int youju_photopage_beautify_editor_mirror = 2131165730;
        
        public static final int youju_photopage_beautify_editor_rotate = 2131165731;
        
        public static final int youju_photopage_beautify_editor_straighten = 2131165732;
        
        public static final int youju_photopage_beautify_enhance = 2131165733;
        
        public static final int youju_photopage_beautify_enhance_autocolor = 2131165734;
        
        public static final int youju_photopage_beautify_enhance_bwfilter = 2131165735;
        
        public static final int youju_photopage_beautify_enhance_contrast = 2131165736;
        
        public static final int youju_photopage_beautify_enhance_curvesRGB = 2131165737;
        
        public static final int youju_photopage_beautify_enhance_edge = 2131165738;
        
        public static final int youju_photopage_beautify_enhance_exposure = 2131165739;
        
        public static final int youju_photopage_beautify_enhance_highlight_recovery = 2131165740;
        
        public static final int youju_photopage_beautify_enhance_hue = 2131165741;
        
        public static final int youju_photopage_beautify_enhance_kmeans = 2131165742;
        
        public static final int youju_photopage_beautify_enhance_negative = 2131165743;
        
        public static final int youju_photopage_beautify_enhance_saturation = 2131165744;
        
        public static final int youju_photopage_beautify_enhance_shadow_recovery = 2131165745;
        
        public static final int youju_photopage_beautify_enhance_vibrance = 2131165746;
        
        public static final int youju_photopage_beautify_enhance_vignette = 2131165747;
        
        public static final int youju_photopage_beautify_fx = 2131165748;
        
        public static final int youju_photopage_details = 2131165749;
        
        public static final int youju_photopage_gesture = 2131165750;
        
        public static final int youju_photopage_gesture_bottom = 2131165751;
        
        public static final int youju_photopage_gesture_left = 2131165752;
        
        public static final int youju_photopage_gesture_right = 2131165753;
        
        public static final int youju_photopage_gesture_top = 2131165754;
        
        public static final int youju_photopage_rename = 2131165755;
        
        public static final int youju_photopage_slideshow = 2131165756;
        
        public static final int youju_photopage_tuya = 2131165757;
        
        public static final int youju_private_album_from_folder = 2131165758;
        
        public static final int youju_rename_folder = 2131165759;
        
        public static final int youju_setting = 2131165760;
        
        public static final int youju_share_picture = 2131165761;
        
        public static final int youju_slideshow_from_single_folder = 2131165762;
    }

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
        
        public static final int feedback_action = 2131755010;
        
        public static final int gn_fb_menu_attach_choice = 2131755011;
        
        public static final int gn_fb_menu_multi_choice = 2131755012;
        
        public static final int smartalbum = 2131755013;
    }

	public static final class layout {
        
        public static final int activity_clean = 2130968576;
        
        public static final int activity_clean_duplicate = 2130968577;
        
        public static final int activity_fyuse_image = 2130968578;
        
        public static final int activity_help = 2130968579;
        
        public static final int activity_pick = 2130968580;
        
        public static final int activity_preference = 2130968581;
        
        public static final int activity_refocus = 2130968582;
        
        public static final int activity_search_suggestion = 2130968583;
        
        public static final int activity_slideshow = 2130968584;
        
        public static final int activity_web = 2130968585;
        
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
        
        public static final int amigo_confirm_dialog_ly = 2130968598;
        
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
        
        public static final int amigo_indeterminate_progress_dialog_ly = 2130968618;
        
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
        
        public static final int controller_about = 2130968669;
        
        public static final int controller_album_list = 2130968670;
        
        public static final int controller_backup_dir_setting = 2130968671;
        
        public static final int controller_guest_people_grid = 2130968672;
        
        public static final int controller_main = 2130968673;
        
        public static final int controller_mine = 2130968674;
        
        public static final int controller_my_setting = 2130968675;
        
        public static final int controller_people_grid = 2130968676;
        
        public static final int controller_preview_stub = 2130968677;
        
        public static final int controller_simple_list = 2130968678;
        
        public static final int controller_simple_mosaic = 2130968679;
        
        public static final int controller_simple_preview = 2130968680;
        
        public static final int controller_tag_grid = 2130968681;
        
        public static final int crop_activity = 2130968682;
        
        public static final int dialog_add_to_album_title = 2130968683;
        
        public static final int dialog_create_people_confirm = 2130968684;
        
        public static final int dialog_edit_text = 2130968685;
        
        public static final int dialog_info_list = 2130968686;
        
        public static final int dialog_launch_tip = 2130968687;
        
        public static final int dialog_people_pick_target = 2130968688;
        
        public static final int dialog_recycle_tip = 2130968689;
        
        public static final int filtershow_actionbar = 2130968690;
        
        public static final int filtershow_activity = 2130968691;
        
        public static final int filtershow_basic_editor = 2130968692;
        
        public static final int filtershow_button_panel = 2130968693;
        
        public static final int filtershow_category_panel = 2130968694;
        
        public static final int filtershow_editor_panel = 2130968695;
        
        public static final int filtershow_seekbar = 2130968696;
        
        public static final int filtershow_splashscreen = 2130968697;
        
        public static final int filtershow_vignette_editor = 2130968698;
        
        public static final int gn_fb_layout_customview = 2130968699;
        
        public static final int gn_fb_layout_deleteattach = 2130968700;
        
        public static final int gn_fb_layout_expandtextview = 2130968701;
        
        public static final int gn_fb_layout_feedbackitem = 2130968702;
        
        public static final int gn_fb_layout_mode_customview = 2130968703;
        
        public static final int gn_fb_layout_record = 2130968704;
        
        public static final int gn_fb_layout_replyitem = 2130968705;
        
        public static final int gn_fb_layout_send = 2130968706;
        
        public static final int item_album_entry = 2130968707;
        
        public static final int item_album_entry_place = 2130968708;
        
        public static final int item_album_entry_tag = 2130968709;
        
        public static final int item_album_personal = 2130968710;
        
        public static final int item_album_section = 2130968711;
        
        public static final int item_amigo_preference = 2130968712;
        
        public static final int item_backup_dir_setting = 2130968713;
        
        public static final int item_brand = 2130968714;
        
        public static final int item_clean_duplicate_footer = 2130968715;
        
        public static final int item_divider = 2130968716;
        
        public static final int item_face_divider = 2130968717;
        
        public static final int item_face_people = 2130968718;
        
        public static final int item_face_placeholder = 2130968719;
        
        public static final int item_face_select_contact = 2130968720;
        
        public static final int item_face_select_last = 2130968721;
        
        public static final int item_face_select_people = 2130968722;
        
        public static final int item_folder = 2130968723;
        
        public static final int item_group_divider = 2130968724;
        
        public static final int item_group_title = 2130968725;
        
        public static final int item_lib_header_state = 2130968726;
        
        public static final int item_media = 2130968727;
        
        public static final int item_media_duplicate = 2130968728;
        
        public static final int item_media_placeholder = 2130968729;
        
        public static final int item_media_section = 2130968730;
        
        public static final int item_media_section_duplicate = 2130968731;
        
        public static final int item_mine_account_guest = 2130968732;
        
        public static final int item_mine_account_session = 2130968733;
        
        public static final int item_mosaic_month = 2130968734;
        
        public static final int item_mosaic_year = 2130968735;
        
        public static final int item_people_header = 2130968736;
        
        public static final int item_preference = 2130968737;
        
        public static final int item_progress_load_more = 2130968738;
        
        public static final int item_qa = 2130968739;
        
        public static final int item_search_header = 2130968740;
        
        public static final int item_search_query_suggestion = 2130968741;
        
        public static final int item_search_query_suggestion_list = 2130968742;
        
        public static final int item_smartalbum_grid_placeholder = 2130968743;
        
        public static final int item_smartalbum_grid_tag = 2130968744;
        
        public static final int item_tag = 2130968745;
        
        public static final int item_tag_bar_pick = 2130968746;
        
        public static final int item_text_section = 2130968747;
        
        public static final int layout_preview_titlebar = 2130968748;
        
        public static final int layout_progress = 2130968749;
        
        public static final int layout_recyclerview_fastscroller = 2130968750;
        
        public static final int layout_search_view = 2130968751;
        
        public static final int layout_text_title_view = 2130968752;
        
        public static final int layout_trash_mosaic_header = 2130968753;
        
        public static final int part_filter_items = 2130968754;
        
        public static final int preview_overlay_fyuse = 2130968755;
        
        public static final int preview_overlay_refocus = 2130968756;
        
        public static final int similar_clean_progress = 2130968757;
        
        public static final int tu_ya_blur_value_layout = 2130968758;
        
        public static final int tu_ya_drawing_select_layout = 2130968759;
        
        public static final int tu_ya_main_layout = 2130968760;
        
        public static final int tu_ya_paint_color_select_layout = 2130968761;
        
        public static final int tu_ya_paint_size_select_layout = 2130968762;
        
        public static final int view_amigo_title_bar = 2130968763;
        
        public static final int view_brand = 2130968764;
        
        public static final int view_clean_circle = 2130968765;
        
        public static final int view_empty = 2130968766;
        
        public static final int view_media_sync_indicator = 2130968767;
        
        public static final int view_state_indicator = 2130968768;
    }

	public static final class integer {
        
        public static final int slideshow_transition_duration = 2131361807;
        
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
        
        public static final int amigo_toolbar_item_padding_left_and_right = 2131361792;
        
        public static final int amigo_shortAnimTime = 2131361805;
        
        public static final int amigo_startOffset = 2131361806;
    }

	public static final class id {
        
        public static final int action_add_photo = 2131689956;
        
        public static final int action_add_to_album = 2131689472;
        
        public static final int action_add_to_encrypt = 2131689958;
        
        public static final int action_album_new = 2131689473;
        
        public static final int action_album_search = 2131689474;
        
        public static final int action_bar = 2131689806;
        
        public static final int action_decrypt_media = 2131689475;
        
        public static final int action_delete = 2131689476;
        
        public static final int action_delete_album = 2131689954;
        
        public static final int action_delete_permanently = 2131689477;
        
        public static final int action_detail = 2131689478;
        
        public static final int action_download_media = 2131689479;
        
        public static final int action_edit = 2131689480;
        
        public static final int action_encrypt_media = 2131689481;
        
        public static final int action_feedback = 2131689960;
        
        public static final int action_photo_camera = 2131689482;
        
        public static final int action_photo_search = 2131689483;
        
        public static final int action_privacy = 2131689957;
        
        public static final int action_privacy_camera = 2131689959;
        
        public static final int action_recover_from_recycler = 2131689484;
        
        public static final int action_rename_album = 2131689955;
        
        public static final int action_set_as = 2131689485;
        
        public static final int action_settings = 2131689962;
        
        public static final int action_share = 2131689486;
        
        public static final int action_slideshow = 2131689487;
        
        public static final int action_tuya = 2131689488;
        
        public static final int alarm = 2131689713;
        
        public static final int all = 2131689714;
        
        public static final int album_image = 2131689884;
        
        public static final int amigo_action_bar = 2131689489;
        
        public static final int amigo_action_bar_back = 2131689490;
        
        public static final int amigo_action_bar_container = 2131689491;
        
        public static final int amigo_action_bar_icon = 2131689492;
        
        public static final int amigo_action_bar_intellgent_container = 2131689493;
        
        public static final int amigo_action_bar_overlay_layout = 2131689494;
        
        public static final int amigo_action_bar_subtitle = 2131689495;
        
        public static final int amigo_action_bar_title = 2131689496;
        
        public static final int amigo_action_context_bar = 2131689497;
        
        public static final int amigo_action_menu_presenter = 2131689498;
        
        public static final int amigo_action_mode_close_button = 2131689499;
    }
}
