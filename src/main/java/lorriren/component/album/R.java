package lorriren.component.album;

public final class R {
  public static final class string {
    public static final int about_gallery = 0x7f07002c;
    public static final int about_version = 0x7f07002d;
    public static final int action_add_to_album = 0x7f07002e;
    public static final int action_beautify = 0x7f07002f;
    public static final int action_camera = 0x7f070030;
    public static final int action_delete_local_media = 0x7f070031;
    public static final int action_detail = 0x7f070032;
    public static final int action_download_to_sdcard = 0x7f070033;
    public static final int action_new_album = 0x7f070034;
    public static final int action_recycle_media = 0x7f070035;
    public static final int action_remove_media = 0x7f070036;
    public static final int action_remove_media_from_entity = 0x7f070037;
    public static final int action_remove_media_from_people = 0x7f070038;
    public static final int action_search = 0x7f070039;
    public static final int action_set_as = 0x7f07003a;
    public static final int action_share = 0x7f07003b;
    public static final int action_tuya = 0x7f07003c;
    public static final int action_view_dirpreview_name = 0x7f07003d;
    public static final int add = 0x7f07003e;
    public static final int add_fail = 0x7f07003f;
    public static final int add_media = 0x7f070040;
    public static final int add_media_to_tag_fail = 0x7f070041;
    public static final int add_media_to_tag_success = 0x7f070042;
    public static final int add_people_label = 0x7f070043;
    public static final int add_photo = 0x7f070044;
    public static final int add_success_exist_and_fail_part = 0x7f070045;
    public static final int add_success_exist_part = 0x7f070046;
    public static final int add_success_fail_part = 0x7f070047;
    public static final int add_to_album = 0x7f070048;
    public static final int adding = 0x7f070049;
    public static final int album_name_input_hint = 0x7f07004a;
    public static final int album_no_network_tip = 0x7f07004b;
    public static final int amigo_account_type = 0x7f0701ab;
    public static final int amigo_action_bar_home_description = 0x7f070023;
    public static final int amigo_action_bar_up_description = 0x7f070024;
    public static final int amigo_action_mode_done = 0x7f070000;
    public static final int amigo_actionbar_magic_item_close = 0x7f070001;
    public static final int amigo_actionbar_magic_item_more = 0x7f070002;
    public static final int amigo_activity_resolver_use_always = 0x7f070003;
    public static final int amigo_activity_resolver_use_once = 0x7f070004;
    public static final int amigo_app_name = 0x7f070025;
    public static final int amigo_back_button_label = 0x7f070005;
    public static final int amigo_cancel = 0x7f070006;
    public static final int amigo_capital_off = 0x7f070007;
    public static final int amigo_capital_on = 0x7f070008;
    public static final int amigo_chooseActivity = 0x7f070009;
    public static final int amigo_content_authority = 0x7f0701ac;
    public static final int amigo_copy = 0x7f07000a;
    public static final int amigo_cut = 0x7f07000b;
    public static final int amigo_date_picker_dialog_title = 0x7f07000c;
    public static final int amigo_date_time_done = 0x7f07000d;
    public static final int amigo_edit_mode_leftbtn_txt = 0x7f07000e;
    public static final int amigo_edit_mode_rightbtn_txt = 0x7f07000f;
    public static final int amigo_inputMethod = 0x7f070010;
    public static final int amigo_loading = 0x7f070011;
    public static final int amigo_lunar_calendar = 0x7f070145;
    public static final int amigo_multichoice_cancel_select_all = 0x7f070012;
    public static final int amigo_multichoice_select_all = 0x7f070013;
    public static final int amigo_multichoice_select_text = 0x7f070014;
    public static final int amigo_next_button_label = 0x7f070015;
    public static final int amigo_no = 0x7f070016;
    public static final int amigo_noApplications = 0x7f070017;
    public static final int amigo_ok = 0x7f070018;
    public static final int amigo_paste = 0x7f070019;
    public static final int amigo_select = 0x7f07001a;
    public static final int amigo_selectAll = 0x7f07001b;
    public static final int amigo_skip_button_label = 0x7f07001c;
    public static final int amigo_smart_full_btn_label = 0x7f07001d;
    public static final int amigo_strong_warning = 0x7f07001e;
    public static final int amigo_system_label = 0x7f07001f;
    public static final int amigo_tag_camera = 0x7f07004c;
    public static final int amigo_tag_screenshot = 0x7f07004d;
    public static final int amigo_tag_video = 0x7f07004e;
    public static final int amigo_time_picker_dialog_title = 0x7f070020;
    public static final int amigo_whichApplication = 0x7f070021;
    public static final int amigo_yes = 0x7f070022;
    public static final int app_name = 0x7f07004f;
    public static final int blank_duplicate = 0x7f070050;
    public static final int brand_duplicate_remover = 0x7f070051;
    public static final int brand_free_space = 0x7f070052;
    public static final int brand_people_recognizer = 0x7f070053;
    public static final int brand_tech_support = 0x7f070054;
    public static final int brand_things_recognizer = 0x7f070055;
    public static final int cancel = 0x7f070056;
    public static final int cancel_all_selection = 0x7f070057;
    public static final int clean_btn = 0x7f070058;
    public static final int clean_checkbox = 0x7f070059;
    public static final int clean_clean = 0x7f07005a;
    public static final int clean_cleaning = 0x7f07005b;
    public static final int clean_description = 0x7f07005c;
    public static final int clean_dialog_content = 0x7f07005d;
    public static final int clean_done = 0x7f07005e;
    public static final int clean_duplicate = 0x7f07005f;
    public static final int clean_duplicate_summary = 0x7f070060;
    public static final int clean_empty = 0x7f070061;
    public static final int clean_login_hint = 0x7f070062;
    public static final int clean_scanning = 0x7f070063;
    public static final int clean_summary = 0x7f070064;
    public static final int clean_title = 0x7f070065;
    public static final int click_to_login = 0x7f070066;
    public static final int clone_suffix = 0x7f070026;
    public static final int complete = 0x7f070067;
    public static final int confirm_continue = 0x7f070068;
    public static final int confirm_region = 0x7f0701ad;
    public static final int copyright = 0x7f070069;
    public static final int current_month = 0x7f07006a;
    public static final int data_notify = 0x7f0701ae;
    public static final int day = 0x7f07006b;
    public static final int day_before = 0x7f07006c;
    public static final int day_before_yesterday = 0x7f07006d;
    public static final int decrypt_failed = 0x7f07006e;
    public static final int decrypt_success = 0x7f07006f;
    public static final int decrypt_success_and_fail = 0x7f070070;
    public static final int define_roundedimageview = 0x7f0701b2;
    public static final int delete = 0x7f070071;
    public static final int delete_album = 0x7f070072;
    public static final int delete_album_confirm_content = 0x7f070073;
    public static final int delete_album_confirm_title = 0x7f070074;
    public static final int delete_cancelled = 0x7f0701b3;
    public static final int delete_completely = 0x7f070075;
    public static final int delete_encrypted_medias = 0x7f070076;
    public static final int delete_fail = 0x7f070077;
    public static final int delete_multiple_photo = 0x7f070078;
    public static final int delete_photo_single = 0x7f070079;
    public static final int delete_selected = 0x7f07007a;
    public static final int delete_selected_photo = 0x7f07007b;
    public static final int delete_success = 0x7f07007c;
    public static final int deleting = 0x7f07007d;
    public static final int dialog_launch_tip_message = 0x7f07007e;
    public static final int dialog_launch_tip_title = 0x7f07007f;
    public static final int download_fail = 0x7f070080;
    public static final int download_failed = 0x7f070081;
    public static final int download_media_complete_text = 0x7f070082;
    public static final int download_media_complete_title = 0x7f070083;
    public static final int download_media_complete_toast = 0x7f070084;
    public static final int download_media_start_text = 0x7f070085;
    public static final int download_media_start_title = 0x7f070086;
    public static final int download_media_start_toast = 0x7f070087;
    public static final int download_now = 0x7f070088;
    public static final int download_start = 0x7f070089;
    public static final int downloading = 0x7f07008a;
    public static final int empty_network_info_people = 0x7f07008b;
    public static final int empty_none = 0x7f07008c;
    public static final int empty_sync_action = 0x7f07008d;
    public static final int empty_sync_info_people = 0x7f07008e;
    public static final int empty_uploading_info_people = 0x7f07008f;
    public static final int encrypt_empty_text = 0x7f070090;
    public static final int encrypt_failed = 0x7f070091;
    public static final int encrypt_photo = 0x7f070092;
    public static final int encrypt_success = 0x7f070093;
    public static final int encrypt_system_media_failed = 0x7f070094;
    public static final int entity = 0x7f070095;
    public static final int error_cloud_media_not_wifi = 0x7f0701c2;
    public static final int error_code_empty = 0x7f0701c3;
    public static final int error_disable_delete_system = 0x7f0701c4;
    public static final int error_encrypt_local_media = 0x7f0701c5;
    public static final int error_invalid_intent = 0x7f0701c6;
    public static final int error_load_dir = 0x7f0701c7;
    public static final int error_local_media_not_exist = 0x7f070096;
    public static final int error_mobile_empty = 0x7f0701ca;
    public static final int error_mobile_length = 0x7f0701cb;
    public static final int error_mobile_malformed = 0x7f0701cc;
    public static final int error_name_empty = 0x7f0701cd;
    public static final int error_no_network = 0x7f0701ce;
    public static final int error_operate_your_own_media = 0x7f0701d0;
    public static final int error_password_empty = 0x7f0701d1;
    public static final int error_password_length = 0x7f0701d2;
    public static final int error_people_list_no_network = 0x7f0701d3;
    public static final int error_permission_not_enough = 0x7f0701d4;
    public static final int error_play_video = 0x7f0701d5;
    public static final int error_session_expired = 0x7f0701d6;
    public static final int error_share_cloud_video = 0x7f0701d7;
    public static final int error_system_video_player_not_found = 0x7f0701d8;
    public static final int error_upload = 0x7f0701d9;
    public static final int error_upload_media_too_large = 0x7f0701da;
    public static final int error_upload_network_cause = 0x7f0701db;
    public static final int error_upload_server_cause = 0x7f0701dc;
    public static final int error_upload_unknown_cause = 0x7f0701dd;
    public static final int error_video_not_exist = 0x7f0701de;
    public static final int error_video_not_uploaded = 0x7f0701df;
    public static final int lorriren = 0x7f070097;
    public static final int exit_no_storage = 0x7f070098;
    public static final int face_target_section_contact = 0x7f070099;
    public static final int face_target_section_people = 0x7f07009a;
    public static final int face_target_section_user = 0x7f07009b;
    public static final int failed_to_view_privacy_medias = 0x7f07009c;
    public static final int fast_scroller_datetime = 0x7f07009d;
    public static final int fb_new_feedback_activity_title = 0x7f07009e;
    public static final int feedback_title = 0x7f07009f;
    public static final int file_count = 0x7f0700a0;
    public static final int filepath_parse_error = 0x7f0700a1;
    public static final int finger_auth_failed = 0x7f0700a2;
    public static final int finger_auth_success = 0x7f0700a3;
    public static final int first_recycle_tip = 0x7f0700a4;
    public static final int flash_mode_auto = 0x7f0700a5;
    public static final int flash_not_support = 0x7f0700a6;
    public static final int flash_off = 0x7f0700a7;
    public static final int flash_on = 0x7f0700a8;
    public static final int full_time_format = 0x7f0700a9;
    public static final int fyuse3d_label = 0x7f0701e2;
    public static final int fyuse_download_content = 0x7f0700aa;
    public static final int fyuse_download_next = 0x7f0700ab;
    public static final int fyuse_download_title = 0x7f0700ac;
    public static final int fyuse_op_tips = 0x7f0700ad;
    public static final int fyuse_title = 0x7f0700ae;
    public static final int general_didAdd = 0x7f0701e3;
    public static final int gionee_decrypt = 0x7f0700af;
    public static final int gionee_decrypting = 0x7f0700b0;
    public static final int gionee_deleting = 0x7f0701e4;
    public static final int gionee_encrypt = 0x7f0700b1;
    public static final int gionee_encrypting = 0x7f0700b2;
    public static final int got_it = 0x7f0700b3;
    public static final int group_weeks_item_1 = 0x7f0700b4;
    public static final int group_weeks_item_2 = 0x7f0700b5;
    public static final int group_weeks_item_3 = 0x7f0700b6;
    public static final int group_weeks_item_4 = 0x7f0700b7;
    public static final int group_weeks_item_5 = 0x7f0700b8;
    public static final int group_weeks_item_6 = 0x7f0700b9;
    public static final int group_weeks_item_7 = 0x7f0700ba;
    public static final int guest_people_tip = 0x7f0701e5;
    public static final int help_and_feedback = 0x7f0700bb;
    public static final int ignore_duplicate = 0x7f0700bc;
    public static final int ignore_duplication_fail = 0x7f0700bd;
    public static final int ignore_duplication_success = 0x7f0700be;
    public static final int initializing = 0x7f0700bf;
    public static final int just_now = 0x7f0700c0;
    public static final int kidsmode_title_name = 0x7f0700c1;
    public static final int lib_title_open_sync = 0x7f0700c2;
    public static final int lib_title_uploaded = 0x7f0700c3;
    public static final int lib_title_uploading = 0x7f0700c4;
    public static final int lib_title_wait_for_battery_ok = 0x7f0701e6;
    public static final int lib_title_wait_for_net = 0x7f0700c5;
    public static final int lib_title_wait_for_power = 0x7f0700c6;
    public static final int lib_title_wait_for_wifi = 0x7f0700c7;
    public static final int library_roundedimageview_author = 0x7f0701e7;
    public static final int library_roundedimageview_authorWebsite = 0x7f0701e8;
    public static final int library_roundedimageview_isOpenSource = 0x7f0701e9;
    public static final int library_roundedimageview_libraryDescription = 0x7f0701ea;
    public static final int library_roundedimageview_libraryName = 0x7f0701eb;
    public static final int library_roundedimageview_libraryVersion = 0x7f0701ec;
    public static final int library_roundedimageview_libraryWebsite = 0x7f0701ed;
    public static final int library_roundedimageview_licenseId = 0x7f0701ee;
    public static final int library_roundedimageview_repositoryLink = 0x7f0701ef;
    public static final int load_failed = 0x7f0700c8;
    public static final int load_more_loose_load = 0x7f0700c9;
    public static final int load_more_none = 0x7f0700ca;
    public static final int load_more_pull_load = 0x7f0700cb;
    public static final int loading = 0x7f0700cc;
    public static final int local = 0x7f0700cd;
    public static final int local_media_not_sync = 0x7f0700ce;
    public static final int location = 0x7f0700cf;
    public static final int login_failed_reason = 0x7f0701f0;
    public static final int login_failed_reason_gionee_api_error_error_code = 0x7f0701f1;
    public static final int login_failed_reason_gionee_api_unknown_error = 0x7f0701f2;
    public static final int login_failed_reason_network_error = 0x7f0701f3;
    public static final int login_failed_reason_unknown = 0x7f0701f4;
    public static final int login_using_amigo_account_to_get_15giga = 0x7f0700d0;
    public static final int logining = 0x7f0701f5;
    public static final int manual_filter = 0x7f0700d1;
    public static final int mark_people_first = 0x7f0700d2;
    public static final int media_count = 0x7f0700d3;
    public static final int modify = 0x7f0700d4;
    public static final int modify_fail = 0x7f0700d5;
    public static final int modify_name = 0x7f0700d6;
    public static final int modify_success = 0x7f0700d7;
    public static final int month = 0x7f0700d8;
    public static final int month_before = 0x7f0700d9;
    public static final int month_day_format = 0x7f0700da;
    public static final int more_picture = 0x7f0700db;
    public static final int network_bad_info = 0x7f0700dc;
    public static final int network_nodata = 0x7f0701f6;
    public static final int network_refresh = 0x7f0701f7;
    public static final int new_album = 0x7f0700dd;
    public static final int no = 0x7f0700de;
    public static final int no_entity_tip = 0x7f0701f9;
    public static final int no_favourite_photo_tip = 0x7f0700df;
    public static final int no_location_tip = 0x7f0701fa;
    public static final int no_photo_tip = 0x7f0700e0;
    public static final int no_search_result_network_tip = 0x7f0701fb;
    public static final int no_search_result_tip = 0x7f0701fc;
    public static final int no_search_suggestion_tip = 0x7f0701fd;
    public static final int no_trash_network_tip = 0x7f0701fe;
    public static final int no_trash_tip = 0x7f0701ff;
    public static final int not_show_this = 0x7f0700e1;
    public static final int ok = 0x7f0700e2;
    public static final int ok_enable_sync = 0x7f0700e3;
    public static final int open_appstore_fail = 0x7f0700e4;
    public static final int operating_fail = 0x7f0700e5;
    public static final int operating_success = 0x7f0700e6;
    public static final int original_location = 0x7f0700e7;
    public static final int original_not_upload = 0x7f0700e8;
    public static final int pd_rendering = 0x7f0700e9;
    public static final int people = 0x7f0700ea;
    public static final int people_cluster_section_name = 0x7f0700eb;
    public static final int people_not_found_mark_as_new = 0x7f0700ec;
    public static final int people_section_name = 0x7f0700ed;
    public static final int personal_album = 0x7f0700ee;
    public static final int personal_mobile_template = 0x7f070200;
    public static final int personal_name_template = 0x7f070201;
    public static final int photo_downloading = 0x7f0700ef;
    public static final int photo_file_size = 0x7f0700f0;
    public static final int photo_short_count = 0x7f0700f1;
    public static final int photo_taken_address = 0x7f0700f2;
    public static final int photo_taken_model = 0x7f0700f3;
    public static final int photo_taken_time = 0x7f0700f4;
    public static final int pick_photo = 0x7f0700f5;
    public static final int play_video_in_mobile_prompt = 0x7f0700f6;
    public static final int privacy_camera = 0x7f0700f7;
    public static final int privacy_space = 0x7f0700f8;
    public static final int profile = 0x7f0700f9;
    public static final int quit = 0x7f0700fa;
    public static final int recovering = 0x7f0700fb;
    public static final int recovery = 0x7f0700fc;
    public static final int recovery_fail = 0x7f0700fd;
    public static final int recovery_success = 0x7f0700fe;
    public static final int recycle_multiple_photo = 0x7f0700ff;
    public static final int recycle_photo_single = 0x7f070100;
    public static final int recycler_header_text = 0x7f070101;
    public static final int refocus_blur = 0x7f070202;
    public static final int refocus_clear = 0x7f070203;
    public static final int refocus_file_not_exist = 0x7f070102;
    public static final int refocus_hint = 0x7f070204;
    public static final int refocus_init_waiting = 0x7f070205;
    public static final int remove = 0x7f070103;
    public static final int remove_local_photo_content = 0x7f070104;
    public static final int remove_media_from_album_confirm_content = 0x7f070105;
    public static final int remove_media_from_album_confirm_title = 0x7f070106;
    public static final int remove_media_from_people_fail = 0x7f070107;
    public static final int remove_media_from_people_success = 0x7f070108;
    public static final int remove_or_delete_title = 0x7f070208;
    public static final int removing = 0x7f070109;
    public static final int rename = 0x7f07010a;
    public static final int saving_image = 0x7f07010b;
    public static final int search_ocr_suggestion = 0x7f07010c;
    public static final int search_photo = 0x7f07010d;
    public static final int search_related_suggestion = 0x7f07010e;
    public static final int search_result_related_title = 0x7f07010f;
    public static final int select_all = 0x7f070110;
    public static final int select_photo = 0x7f070111;
    public static final int set_wallpaper = 0x7f070209;
    public static final int setting = 0x7f070112;
    public static final int setting_auto_orientation_summary = 0x7f070113;
    public static final int setting_auto_orientation_title = 0x7f070114;
    public static final int setting_logout = 0x7f070115;
    public static final int setting_sync = 0x7f070116;
    public static final int setting_sync_dir_count = 0x7f070117;
    public static final int setting_sync_dir_setting = 0x7f070118;
    public static final int setting_sync_power_plugin = 0x7f070119;
    public static final int settings = 0x7f07011a;
    public static final int sex_female = 0x7f07011b;
    public static final int sex_male = 0x7f07011c;
    public static final int sex_unknown = 0x7f07011d;
    public static final int share = 0x7f07011e;
    public static final int similar_scanning = 0x7f07020a;
    public static final int similar_scanning_count = 0x7f07020b;
    public static final int simple_year_month_day_format = 0x7f07011f;
    public static final int single_month_format = 0x7f070120;
    public static final int slideshow = 0x7f070121;
    public static final int slideshow_next_last = 0x7f070122;
    public static final int slideshow_prev_first = 0x7f070123;
    public static final int smart_filter = 0x7f070124;
    public static final int start_camera_activity_fail = 0x7f070125;
    public static final int tab_album = 0x7f070126;
    public static final int tab_mine = 0x7f070127;
    public static final int tab_photo = 0x7f070128;
    public static final int tag_all = 0x7f070129;
    public static final int tag_type_category = 0x7f07012a;
    public static final int tag_type_entity = 0x7f07012b;
    public static final int tag_type_location = 0x7f07012c;
    public static final int time_format = 0x7f07020e;
    public static final int tip_add_people_name = 0x7f07020f;
    public static final int today = 0x7f07012d;
    public static final int traffic_image_description = 0x7f07012e;
    public static final int traffic_video_description = 0x7f07012f;
    public static final int trash = 0x7f070130;
    public static final int trash_login_hint = 0x7f070131;
    public static final int trash_summary = 0x7f070132;
    public static final int turn_on_sync_wifi_content = 0x7f070133;
    public static final int turn_on_sync_wifi_title = 0x7f070134;
    public static final int unit_day = 0x7f070027;
    public static final int unit_hour = 0x7f070028;
    public static final int unit_minute = 0x7f070029;
    public static final int unit_month = 0x7f07002a;
    public static final int unit_year = 0x7f07002b;
    public static final int unknown = 0x7f070135;
    public static final int upload_avatar_title = 0x7f070136;
    public static final int username_required = 0x7f070137;
    public static final int video_err = 0x7f070138;
    public static final int wait_for_initializing = 0x7f070139;
    public static final int warn_internal_storage = 0x7f07013a;
    public static final int who_is_it = 0x7f07013b;
    public static final int year = 0x7f07013c;
    public static final int year_before = 0x7f07013d;
    public static final int year_month_day_format = 0x7f07013e;
    public static final int year_month_format = 0x7f07013f;
    public static final int yes = 0x7f070140;
    public static final int yesterday = 0x7f070141;
	    public static final int lorriren_component_declaration = 0x7f0701e0;
	    public static final int error_media_not_in_stream = 0x7f0701c8;
	    public static final int error_not_login = 0x7f0701cf;
	    public static final int decrypt_cancelled = 0x7f0701af;
	    public static final int encrypt_cancelled_count = 0x7f0701bc;
	    public static final int encrypt_data_notity_msg_photo = 0x7f0701bf;
	    public static final int slim_notification_title = 0x7f07020d;
	    public static final int decrypt_cancelled_count = 0x7f0701b0;
	    public static final int error_add_too_large_video_to_stream = 0x7f0701c1;
	    public static final int encrypt_cancelled = 0x7f0701bb;
	    public static final int delete_cancelled_count = 0x7f0701b4;
	    public static final int delete_cancelled_count_photo = 0x7f0701b5;
	    public static final int delete_confirm_desciption = 0x7f0701b6;
	    public static final int decrypt_cancelled_count_photo = 0x7f0701b1;
    public static final int refocus_title = 0x7f070207;
    public static final int refocus_label = 0x7f070206;
    public static final int slim_notification_content = 0x7f07020c;
    public static final int encrypt_data_notity_msg = 0x7f0701be;
    public static final int downloading_cloud_media = 0x7f0701ba;
    public static final int new_contact_count = 0x7f0701f8;
    public static final int face_photo_count = 0x7f0701e1;
    public static final int encrypt_success_and_fail = 0x7f0701c0;
    public static final int download_cloud_media_failed = 0x7f0701b9;
	    public static final int error_media_not_uploaded = 0x7f0701c9;
	    public static final int encrypt_cancelled_count_photo = 0x7f0701bd;
	    public static final int delete_success_and_failed = 0x7f0701b7;
	    public static final int delete_success_and_failed_photo = 0x7f0701b8;
	}
	public static final  class plurals {
		public static final int select_count = 0x7f0b0000;
	}
  public static final class mipmap {
    public static final int blue_check_details_normal = 0x7f030000;
    public static final int ic_launcher_gallery = 0x7f030001;
    public static final int icon_details_play_normal = 0x7f030002;
    public static final int loading = 0x7f030003;
    public static final int unselect_check_details_normal = 0x7f030004;
  }
  public static final class menu {
    public static final int encrypt = 0x7f100001;
  }


    public static final class drawable {
		public static final int album_entity_empty = 2130837504;

        public static final int album_header = 0x7f020001;
		public static final int album_location_empty = 2130837506;
		public static final int album_people_empty = 2130837507;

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
        public static final int amigo_btn_check_off_focused_dark=0x7f020018;
        public static final int amigo_btn_check_off_focused_light=0x7f020019;
        public static final int amigo_btn_check_off_light=0x7f02001a;
        public static final int amigo_btn_check_off_pressed_dark=0x7f02001b;
        public static final int amigo_btn_check_off_pressed_light=0x7f02001c;
        public static final int amigo_btn_check_on_dark=0x7f02001d;
        public static final int amigo_btn_check_on_disabled_dark=0x7f02001e;
        public static final int amigo_btn_check_on_disabled_focused_dark=0x7f02001f;
        public static final int amigo_btn_check_on_disabled_focused_light=0x7f020020;
        public static final int amigo_btn_check_on_disabled_light=0x7f020021;
        public static final int amigo_btn_check_on_focused_dark=0x7f020022;
        public static final int amigo_btn_check_on_focused_light=0x7f020023;
        public static final int amigo_btn_check_on_light=0x7f020024;
        public static final int amigo_btn_check_on_pressed_dark=0x7f020025;
        public static final int amigo_btn_check_on_pressed_light=0x7f020026;
        public static final int amigo_btn_default_bg_ripple=0x7f020027;
        public static final int amigo_btn_default_dark=0x7f020028;
        public static final int amigo_btn_default_disable_mtrl_shape=0x7f020029;
        public static final int amigo_btn_default_light=0x7f02002a;
        public static final int amigo_btn_default_mtrl_shape=0x7f02002b;
        public static final int amigo_btn_default_small_dark=0x7f02002c;
        public static final int amigo_btn_default_small_light=0x7f02002d;
        public static final int amigo_btn_default_small_normal=0x7f02002e;
        public static final int amigo_btn_default_small_normal_dark=0x7f02002f;
        public static final int amigo_btn_default_small_normal_disable=0x7f020030;
        public static final int amigo_btn_default_small_normal_disable_dark=0x7f020031;
        public static final int amigo_btn_default_small_pressed=0x7f020032;
        public static final int amigo_btn_default_small_pressed_dark=0x7f020033;
        public static final int amigo_btn_radio_dark=0x7f020034;
        public static final int amigo_btn_radio_light=0x7f020035;
        public static final int amigo_btn_radio_off_dark=0x7f020036;
        public static final int amigo_btn_radio_off_disabled_dark=0x7f020037;
        public static final int amigo_btn_radio_off_disabled_focused_dark=0x7f020038;
        public static final int amigo_btn_radio_off_disabled_focused_light=0x7f020039;
        public static final int amigo_btn_radio_off_disabled_light=0x7f02003a;
        public static final int amigo_btn_radio_off_focused_dark=0x7f02003b;
        public static final int amigo_btn_radio_off_focused_light=0x7f02003c;
        public static final int amigo_btn_radio_off_light=0x7f02003d;
        public static final int amigo_btn_radio_off_pressed_dark=0x7f02003e;
        public static final int amigo_btn_radio_off_pressed_light=0x7f02003f;
        public static final int amigo_btn_radio_on_dark=0x7f020040;
        public static final int amigo_btn_radio_on_disabled_dark=0x7f020041;
        public static final int amigo_btn_radio_on_disabled_focused_dark=0x7f020042;
        public static final int amigo_btn_radio_on_disabled_focused_light=0x7f020043;
        public static final int amigo_btn_radio_on_disabled_light=0x7f020044;
        public static final int amigo_btn_radio_on_focused_dark=0x7f020045;
        public static final int amigo_btn_radio_on_focused_light=0x7f020046;
        public static final int amigo_btn_radio_on_light=0x7f020047;
        public static final int amigo_btn_radio_on_pressed_dark=0x7f020048;
        public static final int amigo_btn_radio_on_pressed_light=0x7f020049;
        public static final int amigo_btn_translucent_bg_ripple=0x7f02004a;
        public static final int amigo_button_default=0x7f02004b;
        public static final int amigo_button_default_dark=0x7f02004c;
        public static final int amigo_button_disabled=0x7f02004d;
        public static final int amigo_button_disabled_dark=0x7f02004e;
        public static final int amigo_button_pressed=0x7f02004f;
        public static final int amigo_button_pressed_dark=0x7f020050;
        public static final int amigo_cab_background_bottom_dark=0x7f020051;
        public static final int amigo_cab_background_bottom_light=0x7f020052;
        public static final int amigo_cab_background_top_dark=0x7f020053;
        public static final int amigo_cab_background_top_light=0x7f020054;
        public static final int amigo_cancel=0x7f020055;
        public static final int amigo_cancel_light=0x7f020056;
        public static final int amigo_category_btn_mtrl_shape=0x7f020057;
        public static final int amigo_detail_pressed=0x7f020058;
        public static final int amigo_detail_unpress=0x7f020059;
        public static final int amigo_dialog_bottom_dark=0x7f02005a;
        public static final int amigo_dialog_bottom_light=0x7f02005b;
        public static final int amigo_dialog_btn_default_bg_ripple=0x7f02005d;
        public static final int amigo_dialog_btn_default_disable_mtrl_shape=0x7f02005e;
        public static final int amigo_dialog_btn_default_mtrl_shape=0x7f02005f;
        public static final int amigo_dialog_full_dark=0x7f020060;
        public static final int amigo_dialog_full_light=0x7f020061;
        public static final int amigo_dialog_middle_dark=0x7f020062;
        public static final int amigo_dialog_middle_light=0x7f020063;
        public static final int amigo_dialog_top_dark=0x7f020064;
        public static final int amigo_dialog_top_light=0x7f020065;
        public static final int amigo_edit_text=0x7f020066;
        public static final int amigo_expander_close_dark=0x7f020067;
        public static final int amigo_expander_close_light=0x7f020068;
        public static final int amigo_expander_group_dark=0x7f020069;
        public static final int amigo_expander_group_light=0x7f02006a;
        public static final int amigo_expander_open_dark=0x7f02006b;
        public static final int amigo_expander_open_light=0x7f02006c;
        public static final int amigo_expandlist_group_bg_light=0x7f02006d;
        public static final int amigo_expandlist_group_normal_bg=0x7f02006e;
        public static final int amigo_fastscroll_thumb=0x7f02006f;
        public static final int amigo_fastscroll_thumb_default=0x7f020070;
        public static final int amigo_fastscroll_thumb_pressed=0x7f020071;
        public static final int amigo_fastscroll_track_default_light=0x7f020072;
        public static final int amigo_fastscroll_track_light=0x7f020073;
        public static final int amigo_fastscroll_track_pressed_light=0x7f020074;
        public static final int amigo_forcetouch_indicator=0x7f020075;
        public static final int amigo_forcetouch_menu_bg=0x7f020076;
        public static final int amigo_forcetouch_menu_color=0x7f020077;
        public static final int amigo_forcetouch_menu_icon=0x7f020078;
        public static final int amigo_forcetouch_menu_item_bg=0x7f020079;
        public static final int amigo_forcetouch_menu_item_bottom_bg=0x7f02007a;
        public static final int amigo_forcetouch_menu_item_bottom_press_bg=0x7f02007b;
        public static final int amigo_forcetouch_menu_item_normal_bg=0x7f02007c;
        public static final int amigo_forcetouch_menu_item_top_bg=0x7f02007d;
        public static final int amigo_forcetouch_menu_item_top_press_bg=0x7f02007e;
        public static final int amigo_forcetouch_menu_single_item_bg=0x7f02007f;
        public static final int amigo_forcetouch_menu_single_item_press_bg=0x7f020080;
        public static final int amigo_forcetouch_preview_bg=0x7f020081;
        public static final int amigo_forcetouch_preview_menu_item_bg=0x7f020082;
        public static final int amigo_forcetouch_sms_menu_bg=0x7f020083;
        public static final int amigo_forcetouch_submenu_close=0x7f020084;
        public static final int amigo_frame_list_background_dark=0x7f020085;
        public static final int amigo_frame_list_background_light=0x7f020086;
        public static final int amigo_frame_list_bg_dark=0x7f020087;
        public static final int amigo_frame_list_bg_light=0x7f020088;
        public static final int amigo_frame_list_bg_middle_dark=0x7f020089;
        public static final int amigo_frame_list_bg_middle_light=0x7f02008a;
        public static final int amigo_frame_list_bg_middle_pre_dark=0x7f02008b;
        public static final int amigo_frame_list_bg_middle_pre_light=0x7f02008c;
        public static final int amigo_frame_list_bg_pre_dark=0x7f02008d;
        public static final int amigo_frame_list_bg_pre_light=0x7f02008e;
        public static final int amigo_frame_list_bg_top_dark=0x7f02008f;
        public static final int amigo_frame_list_bg_top_light=0x7f020090;
        public static final int amigo_frame_list_bg_top_pre_dark=0x7f020091;
        public static final int amigo_frame_list_bg_top_pre_light=0x7f020092;
        public static final int amigo_frame_list_bottom_background_dark=0x7f020093;
        public static final int amigo_frame_list_bottom_background_light=0x7f020094;
        public static final int amigo_frame_list_bottom_dark=0x7f020095;
        public static final int amigo_frame_list_bottom_light=0x7f020096;
        public static final int amigo_frame_list_bottom_pre_dark=0x7f020097;
        public static final int amigo_frame_list_bottom_pre_light=0x7f020098;
        public static final int amigo_frame_list_middle_background_dark=0x7f020099;
        public static final int amigo_frame_list_middle_background_light=0x7f02009a;
        public static final int amigo_frame_list_top_background_dark=0x7f02009b;
        public static final int amigo_frame_list_top_background_light=0x7f02009c;
        public static final int amigo_global_theme_actionbar_back_icon=0x7f02009d;
        public static final int amigo_global_theme_actionbar_bg=0x7f02009e;
        public static final int amigo_global_theme_actionbar_home_as_up=0x7f02009f;
        public static final int amigo_global_theme_actionbar_tab_indicator=0x7f0200a0;
        public static final int amigo_global_theme_big_progress_horizontal=0x7f0200a1;
        public static final int amigo_global_theme_big_progressbar_down=0x7f0200a2;
        public static final int amigo_global_theme_big_progressbar_thumb=0x7f0200a3;
        public static final int amigo_global_theme_big_progressbar_up=0x7f0200a4;
        public static final int amigo_global_theme_button_bg_disable=0x7f0200a5;
        public static final int amigo_global_theme_button_bg_normal=0x7f0200a6;
        public static final int amigo_global_theme_button_bg_press=0x7f0200a7;
        public static final int amigo_global_theme_button_bg_selector=0x7f0200a8;
        public static final int amigo_global_theme_checkbox_bg_disable_select=0x7f0200a9;
        public static final int amigo_global_theme_checkbox_bg_disable_unselect=0x7f0200aa;
        public static final int amigo_global_theme_checkbox_bg_normal_select=0x7f0200ab;
        public static final int amigo_global_theme_checkbox_bg_normal_unselect=0x7f0200ac;
        public static final int amigo_global_theme_checkbox_bg_press_select=0x7f0200ad;
        public static final int amigo_global_theme_checkbox_bg_press_unselect=0x7f0200ae;
        public static final int amigo_global_theme_checkbox_bg_selector=0x7f0200af;
        public static final int amigo_global_theme_dialog_bg=0x7f0200b0;
        public static final int amigo_global_theme_input_background=0x7f0200b1;
        public static final int amigo_global_theme_input_circle_background=0x7f0200b2;
        public static final int amigo_global_theme_magicbar_bg=0x7f0200b3;
        public static final int amigo_global_theme_magicbar_close_icon=0x7f0200b4;
        public static final int amigo_global_theme_magicbar_listview_bg=0x7f0200b5;
        public static final int amigo_global_theme_magicbar_more_icon=0x7f0200b6;
        public static final int amigo_global_theme_main_bg=0x7f0200b7;
        public static final int amigo_global_theme_main_bg_small=0x7f0200b8;
        public static final int amigo_global_theme_radiobtn_bg_disable_select=0x7f0200b9;
        public static final int amigo_global_theme_radiobtn_bg_disable_unselect=0x7f0200ba;
        public static final int amigo_global_theme_radiobtn_bg_normal_select=0x7f0200bb;
        public static final int amigo_global_theme_radiobtn_bg_normal_unselect=0x7f0200bc;
        public static final int amigo_global_theme_radiobutton_bg_selector=0x7f0200bd;
        public static final int amigo_global_theme_search_close_icon=0x7f0200be;
        public static final int amigo_global_theme_search_close_icon_selector=0x7f0200bf;
        public static final int amigo_global_theme_search_voice_icon=0x7f0200c0;
        public static final int amigo_global_theme_switch_bg_disable_checked=0x7f0200c1;
        public static final int amigo_global_theme_switch_bg_disable_unchecked=0x7f0200c2;
        public static final int amigo_global_theme_switch_bg_normal_checked=0x7f0200c3;
        public static final int amigo_global_theme_switch_bg_normal_unchecked=0x7f0200c4;
        public static final int amigo_global_theme_switch_bg_selector=0x7f0200c5;
        public static final int amigo_ic_ab_back_dark=0x7f0200c6;
        public static final int amigo_ic_ab_back_light=0x7f0200c7;
        public static final int amigo_ic_clear_dark=0x7f0200c8;
        public static final int amigo_ic_clear_light=0x7f0200c9;
        public static final int amigo_ic_clear_light_dis=0x7f0200ca;
        public static final int amigo_ic_clear_light_pre=0x7f0200cb;
        public static final int amigo_ic_commit_search_api_holo_dark=0x7f0200cc;
        public static final int amigo_ic_commit_search_api_holo_light=0x7f0200cd;
        public static final int amigo_item_background_dark=0x7f0200ce;
        public static final int amigo_item_background_light=0x7f0200cf;
        public static final int amigo_item_select_dark=0x7f0200d0;
        public static final int amigo_item_select_light=0x7f0200d1;
        public static final int amigo_list_divider_bg=0x7f0200d2;
        public static final int amigo_list_divider_dark=0x7f0200d3;
        public static final int amigo_list_divider_light=0x7f0200d4;
        public static final int amigo_list_focused=0x7f0200d5;
        public static final int amigo_list_longpressed=0x7f0200d6;
        public static final int amigo_list_pressed_light=0x7f0200d7;
        public static final int amigo_list_selector_background_transition_dark=0x7f0200d8;
        public static final int amigo_list_selector_background_transition_light=0x7f0200d9;
        public static final int amigo_list_selector_dark=0x7f0200da;
        public static final int amigo_list_selector_disabled_dark=0x7f0200db;
        public static final int amigo_list_selector_disabled_holo_dark=0x7f0200dc;
        public static final int amigo_list_selector_disabled_light=0x7f0200dd;
        public static final int amigo_list_selector_light=0x7f0200de;
        public static final int amigo_listview_delete_bg=0x7f0200df;
        public static final int amigo_listview_delete_top_bg=0x7f0200e0;
        public static final int amigo_magic_menu_close_icon=0x7f0200e1;
        public static final int amigo_magic_menu_more_dark=0x7f0200e2;
        public static final int amigo_magic_menu_more_dark_bg=0x7f0200e3;
        public static final int amigo_magic_menu_more_icon=0x7f0200e4;
        public static final int amigo_magic_menu_more_light_bg=0x7f0200e5;
        public static final int amigo_magicbar_gradient=0x7f0200e6;
        public static final int amigo_menu_dropdown_panel_dark=0x7f0200e7;
        public static final int amigo_menu_dropdown_panel_light=0x7f0200e8;
        public static final int amigo_menu_hardkey_panel_dark=0x7f0200e9;
        public static final int amigo_menu_hardkey_panel_light=0x7f0200ea;
        public static final int amigo_menu_item_background_dark=0x7f0200eb;
        public static final int amigo_menu_item_background_light=0x7f0200ec;
        public static final int amigo_menu_item_select_dark=0x7f0200ed;
        public static final int amigo_menu_item_select_light=0x7f0200ee;
        public static final int amigo_number_picker_text_color=0x7f0200ef;
        public static final int amigo_numberpicker=0x7f0200f0;
        public static final int amigo_numberpicker_center=0x7f0200f1;
        public static final int amigo_numberpicker_divider_down=0x7f0200f2;
        public static final int amigo_numberpicker_divider_top=0x7f0200f3;
        public static final int amigo_numberpicker_left=0x7f0200f4;
        public static final int amigo_numberpicker_right=0x7f0200f5;
        public static final int amigo_numberpicker_selection=0x7f0200f6;
        public static final int amigo_numberpicker_selection_center=0x7f0200f7;
        public static final int amigo_numberpicker_selection_left=0x7f0200f8;
        public static final int amigo_numberpicker_selection_right=0x7f0200f9;
        public static final int amigo_optionsmenu_transparaent=0x7f0200fa;
        public static final int amigo_preference_arrow=0x7f0200fb;
        public static final int amigo_preference_detail=0x7f0200fc;
        public static final int amigo_progress_bg_dark=0x7f0200fd;
        public static final int amigo_progress_bg_light=0x7f0200fe;
        public static final int amigo_progress_horizontal_dark=0x7f0200ff;
        public static final int amigo_progress_horizontal_light=0x7f020100;
        public static final int amigo_progress_indeterminate_horizontal=0x7f020101;
        public static final int amigo_progress_large=0x7f020102;
        public static final int amigo_progress_large_dark=0x7f020103;
        public static final int amigo_progress_medium=0x7f020104;
        public static final int amigo_progress_medium_dark=0x7f020105;
        public static final int amigo_progress_primary_dark=0x7f020106;
        public static final int amigo_progress_primary_light=0x7f020107;
        public static final int amigo_progress_secondary_dark=0x7f020108;
        public static final int amigo_progress_secondary_light=0x7f020109;
        public static final int amigo_progress_small=0x7f02010a;
        public static final int amigo_progress_small_dark=0x7f02010b;
        public static final int amigo_progressbar_indeterminate_1=0x7f02010c;
        public static final int amigo_progressbar_indeterminate_10=0x7f02010d;
        public static final int amigo_progressbar_indeterminate_11=0x7f02010e;
        public static final int amigo_progressbar_indeterminate_12=0x7f02010f;
        public static final int amigo_progressbar_indeterminate_13=0x7f020110;
        public static final int amigo_progressbar_indeterminate_14=0x7f020111;
        public static final int amigo_progressbar_indeterminate_15=0x7f020112;
        public static final int amigo_progressbar_indeterminate_16=0x7f020113;
        public static final int amigo_progressbar_indeterminate_17=0x7f020114;
        public static final int amigo_progressbar_indeterminate_18=0x7f020115;
        public static final int amigo_progressbar_indeterminate_19=0x7f020116;
        public static final int amigo_progressbar_indeterminate_2=0x7f020117;
        public static final int amigo_progressbar_indeterminate_20=0x7f020118;
        public static final int amigo_progressbar_indeterminate_21=0x7f020119;
        public static final int amigo_progressbar_indeterminate_22=0x7f02011a;
        public static final int amigo_progressbar_indeterminate_23=0x7f02011b;
        public static final int amigo_progressbar_indeterminate_3=0x7f02011c;
        public static final int amigo_progressbar_indeterminate_4=0x7f02011d;
        public static final int amigo_progressbar_indeterminate_5=0x7f02011e;
        public static final int amigo_progressbar_indeterminate_6=0x7f02011f;
        public static final int amigo_progressbar_indeterminate_7=0x7f020120;
        public static final int amigo_progressbar_indeterminate_8=0x7f020121;
        public static final int amigo_progressbar_indeterminate_9=0x7f020122;
        public static final int amigo_radio_btn_auto_paged_gridview=0x7f020123;
        public static final int amigo_ripple_transparent=0x7f020124;
        public static final int amigo_screen_background_selector_dark=0x7f020125;
        public static final int amigo_screen_background_selector_light=0x7f020126;
        public static final int amigo_scrollbar_handle_holo_light=0x7f020127;
        public static final int amigo_scrollbar_handle_material=0x7f020128;
        public static final int amigo_scrollbar_handle_mtrl_alpha=0x7f020129;
        public static final int amigo_scrubber_control_disabled_dark=0x7f02012a;
        public static final int amigo_scrubber_control_disabled_light=0x7f02012b;
        public static final int amigo_scrubber_control_focused_dark=0x7f02012c;
        public static final int amigo_scrubber_control_focused_light=0x7f02012d;
        public static final int amigo_scrubber_control_normal_dark=0x7f02012e;
        public static final int amigo_scrubber_control_normal_light=0x7f02012f;
        public static final int amigo_scrubber_control_pressed_dark=0x7f020130;
        public static final int amigo_scrubber_control_pressed_light=0x7f020131;
        public static final int amigo_scrubber_control_selector_dark=0x7f020132;
        public static final int amigo_scrubber_control_selector_light=0x7f020133;
        public static final int amigo_scrubber_primary_dark=0x7f020134;
        public static final int amigo_scrubber_primary_light=0x7f020135;
        public static final int amigo_scrubber_progress_horizontal_dark=0x7f020136;
        public static final int amigo_scrubber_progress_horizontal_light=0x7f020137;
        public static final int amigo_scrubber_secondary_dark=0x7f020138;
        public static final int amigo_scrubber_secondary_light=0x7f020139;
        public static final int amigo_scrubber_track_dark=0x7f02013a;
        public static final int amigo_scrubber_track_light=0x7f02013b;
        public static final int amigo_search_icon=0x7f02013c;
        public static final int amigo_searchview_background=0x7f02013d;
        public static final int amigo_searchview_background_submit=0x7f02013e;
        public static final int amigo_searchview_close_button=0x7f02013f;
        public static final int amigo_searchview_icon_1=0x7f020140;
        public static final int amigo_searchview_icon_2=0x7f020141;
        public static final int amigo_searchview_icon_3=0x7f020142;
        public static final int amigo_spinner_ab_default_light=0x7f020143;
        public static final int amigo_spinner_ab_disabled_light=0x7f020144;
        public static final int amigo_spinner_ab_focused_light=0x7f020145;
        public static final int amigo_spinner_ab_light=0x7f020146;
        public static final int amigo_spinner_ab_pressed_light=0x7f020147;
        public static final int amigo_spinner_background_dark=0x7f020148;
        public static final int amigo_spinner_background_light=0x7f020149;
        public static final int amigo_spinner_default_dark=0x7f02014a;
        public static final int amigo_spinner_default_light=0x7f02014b;
        public static final int amigo_spinner_disabled_dark=0x7f02014c;
        public static final int amigo_spinner_disabled_light=0x7f02014d;
        public static final int amigo_spinner_focused_dark=0x7f02014e;
        public static final int amigo_spinner_focused_light=0x7f02014f;
        public static final int amigo_spinner_large_dark=0x7f020150;
        public static final int amigo_spinner_large_light=0x7f020151;
        public static final int amigo_spinner_medium_dark=0x7f020152;
        public static final int amigo_spinner_medium_light=0x7f020153;
        public static final int amigo_spinner_pressed_dark=0x7f020154;
        public static final int amigo_spinner_pressed_light=0x7f020155;
        public static final int amigo_spinner_small_dark=0x7f020156;
        public static final int amigo_spinner_small_light=0x7f020157;
        public static final int amigo_strong_hint_dialog_info=0x7f020158;
        public static final int amigo_switch_bg_disabled_light=0x7f020159;
        public static final int amigo_switch_bg_focused_light=0x7f02015a;
        public static final int amigo_switch_bg_light=0x7f02015b;
        public static final int amigo_switch_inner_light=0x7f02015c;
        public static final int amigo_switch_off=0x7f02015d;
        public static final int amigo_switch_on=0x7f02015e;
        public static final int amigo_switch_select=0x7f02015f;
        public static final int amigo_switch_thumb=0x7f020160;
        public static final int amigo_switch_thumb_disabled=0x7f020161;
        public static final int amigo_switch_thumb_disabled_light=0x7f020162;
        public static final int amigo_switch_thumb_dot_off=0x7f020163;
        public static final int amigo_switch_thumb_dot_off_disabled=0x7f020164;
        public static final int amigo_switch_thumb_dot_off_enable=0x7f020165;
        public static final int amigo_switch_thumb_dot_on=0x7f020166;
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

  public static final class anim {
    public static final int amigo_activity_close_enter = 0x7f050000;
    public static final int amigo_activity_close_exit = 0x7f050001;
    public static final int amigo_activity_open_enter = 0x7f050002;
    public static final int amigo_activity_open_exit = 0x7f050003;
    public static final int amigo_decelerate_interpolator = 0x7f050004;
    public static final int amigo_dialog_enter = 0x7f050005;
    public static final int amigo_dialog_exit = 0x7f050006;
    public static final int amigo_disabled_anim_material = 0x7f050007;
    public static final int amigo_overshoot_interpolator = 0x7f050008;
    public static final int amigo_searchview_text = 0x7f050009;
    public static final int amigo_searchview_zoom = 0x7f05000a;
    public static final int amigo_task_close_enter = 0x7f05000b;
    public static final int amigo_task_close_exit = 0x7f05000c;
    public static final int amigo_task_open_enter = 0x7f05000d;
    public static final int amigo_task_open_exit = 0x7f05000e;
    public static final int amigo_wallpaper_close_enter = 0x7f05000f;
    public static final int amigo_wallpaper_close_exit = 0x7f050010;
    public static final int amigo_wallpaper_open_enter = 0x7f050011;
    public static final int amigo_wallpaper_open_exit = 0x7f050012;
    public static final int fade_in = 0x7f050013;
    public static final int fade_out = 0x7f050014;
    public static final int grow_from_bottom_enter = 0x7f050015;
    public static final int grow_from_bottom_exit = 0x7f050016;
    public static final int grow_from_center_enter = 0x7f050017;
    public static final int grow_from_center_exit = 0x7f050018;
  }

  public static final class array {
    public static final int amigo_a = 0x7f090000;
    public static final int amigo_q = 0x7f090001;
    public static final int avatar_font_bg_array = 0x7f090003;
    public static final int domestic_system_app = 0x7f090004;
    public static final int group_weeks = 0x7f090005;
    public static final int oversea_system_app = 0x7f090006;
    public static final int remove_or_delete_options = 0x7f090007;
    public static final int upload_avatar_options = 0x7f090002;
    public static final int zzzzz_gn_themecombine = 0x7f090008;
  }

  public static final class attr {
    public static final int actionButtonMinWidth = 0x7f010000;
    public static final int add_padding_to_make_square = 0x7f0100ce;
    public static final int amigoAutoButton = 0x7f010063;
    public static final int amigoAutoButtonVisible = 0x7f010064;
    public static final int amigoAutoColumn = 0x7f010062;
    public static final int amigoAutoLine = 0x7f010061;
    public static final int amigoAutoMaticGridViewStyle = 0x7f010001;
    public static final int amigoBackground = 0x7f0100b3;
    public static final int amigoButtonHeight = 0x7f010002;
    public static final int amigoCategoryBtnText = 0x7f0100a8;
    public static final int amigoDarkTheme = 0x7f0100b5;
    public static final int amigoDialogBackground = 0x7f010003;
    public static final int amigoDialogOtherBtnTxtColor = 0x7f010004;
    public static final int amigoDialogPostiveBtnColor = 0x7f01004a;
    public static final int amigoDialogWindowBackground = 0x7f010005;
    public static final int amigoDisableSectionColor = 0x7f010055;
    public static final int amigoEditModeBackground = 0x7f010074;
    public static final int amigoEditModeBtnTxtColor = 0x7f010073;
    public static final int amigoEditModeLeftBtnTxt = 0x7f010071;
    public static final int amigoEditModeRightBtnTxt = 0x7f010072;
    public static final int amigoEnableSectionColor = 0x7f010054;
    public static final int amigoExpandableListViewStyle = 0x7f010006;
    public static final int amigoForceTouchMenuItemBackgroundColor = 0x7f010007;
    public static final int amigoForceTouchPannelBackgroundColor = 0x7f010008;
    public static final int amigoGroupDivider = 0x7f01007c;
    public static final int amigoHintColor = 0x7f0100b2;
    public static final int amigoListItemStyleLevel1 = 0x7f010009;
    public static final int amigoListItemStyleLevel2 = 0x7f01000a;
    public static final int amigoListViewStyle = 0x7f01000b;
    public static final int amigoNumberPickerTextStyle = 0x7f01000c;
    public static final int amigoOptionsMenuAsUp = 0x7f010035;
    public static final int amigoSearchViewStyle = 0x7f01000d;
    public static final int amigoSectionFontSize = 0x7f010052;
    public static final int amigoShowPreferenceArrow = 0x7f0100a9;
    public static final int amigoShowingLetterColor = 0x7f010056;
    public static final int amigoStrongHintDialogLayout = 0x7f010051;
    public static final int amigoTextColor = 0x7f0100b1;
    public static final int amigoTouchingLeftOffset = 0x7f010057;
    public static final int amigoTouchingLetterFontSize = 0x7f010053;
    public static final int amigoVoiceIcon = 0x7f0100b4;
    public static final int amigo_dialog_content_text_color = 0x7f01000e;
    public static final int amigo_list_divider_padding_end = 0x7f010082;
    public static final int amigo_list_divider_padding_start = 0x7f010081;
    public static final int amigo_maxLength = 0x7f01000f;
    public static final int amigo_spinner_item_text_color = 0x7f010010;
    public static final int amigoactionBarStyle = 0x7f010011;
    public static final int amigoalertDialogStyle = 0x7f010012;
    public static final int amigobackground = 0x7f010098;
    public static final int amigobackgroundSplit = 0x7f010031;
    public static final int amigobackgroundStacked = 0x7f010030;
    public static final int amigobottomBright = 0x7f010047;
    public static final int amigobottomDark = 0x7f010043;
    public static final int amigobottomMedium = 0x7f010048;
    public static final int amigobreadCrumbShortTitle = 0x7f0100ad;
    public static final int amigobreadCrumbTitle = 0x7f0100ac;
    public static final int amigocalendarViewShown = 0x7f010068;
    public static final int amigocenterBright = 0x7f010046;
    public static final int amigocenterDark = 0x7f010042;
    public static final int amigocenterMedium = 0x7f010049;
    public static final int amigochildDivider = 0x7f01007b;
    public static final int amigochildIndicator = 0x7f010076;
    public static final int amigochildIndicatorLeft = 0x7f010079;
    public static final int amigochildIndicatorRight = 0x7f01007a;
    public static final int amigocompletionHint = 0x7f010058;
    public static final int amigocompletionHintView = 0x7f010059;
    public static final int amigocompletionThreshold = 0x7f01005a;
    public static final int amigocustomNavigationLayout = 0x7f010032;
    public static final int amigodatePickerDialogStyle = 0x7f010013;
    public static final int amigodatePickerStyle = 0x7f010014;
    public static final int amigodefaultResult = 0x7f0100a7;
    public static final int amigodefaultValue = 0x7f0100a5;
    public static final int amigodependency = 0x7f0100a3;
    public static final int amigodialogIcon = 0x7f01006d;
    public static final int amigodialogLayout = 0x7f010070;
    public static final int amigodialogMessage = 0x7f01006c;
    public static final int amigodialogTitle = 0x7f01006b;
    public static final int amigodisableDependentsState = 0x7f0100c3;
    public static final int amigodisplayOptions = 0x7f01002a;
    public static final int amigodivider = 0x7f01002f;
    public static final int amigodropDownAnchor = 0x7f01005e;
    public static final int amigodropDownHeight = 0x7f010060;
    public static final int amigodropDownHorizontalOffset = 0x7f01005d;
    public static final int amigodropDownSelector = 0x7f01005b;
    public static final int amigodropDownVerticalOffset = 0x7f01005c;
    public static final int amigodropDownWidth = 0x7f01005f;
    public static final int amigoenabled = 0x7f0100a1;
    public static final int amigoendYear = 0x7f010066;
    public static final int amigoentries = 0x7f01007f;
    public static final int amigoentryValues = 0x7f010080;
    public static final int amigofragment = 0x7f01009e;
    public static final int amigoframeListBackground = 0x7f010015;
    public static final int amigoframeListBottomBackground = 0x7f010016;
    public static final int amigoframeListMiddleBackground = 0x7f010017;
    public static final int amigoframeListTopBackground = 0x7f010018;
    public static final int amigofullBright = 0x7f010044;
    public static final int amigofullDark = 0x7f010040;
    public static final int amigogroupIndicator = 0x7f010075;
    public static final int amigoheaderBackground = 0x7f010086;
    public static final int amigoheight = 0x7f010033;
    public static final int amigohomeLayout = 0x7f010036;
    public static final int amigohorizontalDivider = 0x7f010084;
    public static final int amigohorizontalProgressLayout = 0x7f010050;
    public static final int amigoicon = 0x7f010099;
    public static final int amigoid = 0x7f0100ab;
    public static final int amigoindeterminateProgressStyle = 0x7f010038;
    public static final int amigoindicatorLeft = 0x7f010077;
    public static final int amigoindicatorRight = 0x7f010078;
    public static final int amigointernalLayout = 0x7f010095;
    public static final int amigointernalMaxHeight = 0x7f010092;
    public static final int amigointernalMaxWidth = 0x7f010094;
    public static final int amigointernalMinHeight = 0x7f010091;
    public static final int amigointernalMinWidth = 0x7f010093;
    public static final int amigoitemBackground = 0x7f010087;
    public static final int amigoitemIconDisabledAlpha = 0x7f010089;
    public static final int amigoitemPadding = 0x7f01003a;
    public static final int amigoitemTextAppearance = 0x7f010083;
    public static final int amigokey = 0x7f01009a;
    public static final int amigolayout = 0x7f01009f;
    public static final int amigolistItemLayout = 0x7f01004e;
    public static final int amigolistLayout = 0x7f01004b;
    public static final int amigolistPreferredItemPaddingEnd = 0x7f010019;
    public static final int amigolistPreferredItemPaddingStart = 0x7f01001a;
    public static final int amigologo = 0x7f01002e;
    public static final int amigomaxDate = 0x7f01006a;
    public static final int amigominDate = 0x7f010069;
    public static final int amigomultiChoiceItemLayout = 0x7f01004c;
    public static final int amigonavigationMode = 0x7f010029;
    public static final int amigonegativeButtonText = 0x7f01006f;
    public static final int amigonumberPickerStyle = 0x7f01001b;
    public static final int amigooptionMenuBg = 0x7f01001c;
    public static final int amigooptionMenuListBackground = 0x7f01001d;
    public static final int amigooptionMenuMoreBg = 0x7f0100f1;
    public static final int amigoorder = 0x7f01009d;
    public static final int amigoorderingFromXml = 0x7f0100aa;
    public static final int amigopaddingBottom = 0x7f01003e;
    public static final int amigopaddingLeft = 0x7f01003b;
    public static final int amigopaddingRight = 0x7f01003d;
    public static final int amigopaddingTop = 0x7f01003c;
    public static final int amigopanelMenuListWidth = 0x7f01001e;
    public static final int amigopersistent = 0x7f0100a4;
    public static final int amigopositiveButtonText = 0x7f01006e;
    public static final int amigopreserveIconSpacing = 0x7f01008a;
    public static final int amigoprogressBarPadding = 0x7f010039;
    public static final int amigoprogressBarStyle = 0x7f010037;
    public static final int amigoprogressLayout = 0x7f01004f;
    public static final int amigoprompt = 0x7f0100b6;
    public static final int amigoringtoneType = 0x7f0100ae;
    public static final int amigosearchResultListItemHeight = 0x7f01001f;
    public static final int amigosearchViewEditQuery = 0x7f010020;
    public static final int amigosearchViewEditQueryBackground = 0x7f010021;
    public static final int amigoselectable = 0x7f0100a2;
    public static final int amigoselectionDivider = 0x7f01008c;
    public static final int amigoselectionDividerHeight = 0x7f01008f;
    public static final int amigoselectionDividersDistance = 0x7f010090;
    public static final int amigoselectionSrc = 0x7f010097;
    public static final int amigoselectionbottomDivider = 0x7f01008e;
    public static final int amigoselectiontopDivider = 0x7f01008d;
    public static final int amigoshouldDisableView = 0x7f0100a6;
    public static final int amigoshowDefault = 0x7f0100af;
    public static final int amigoshowSilent = 0x7f0100b0;
    public static final int amigosingleChoiceItemLayout = 0x7f01004d;
    public static final int amigosolidColor = 0x7f01008b;
    public static final int amigospinnerMode = 0x7f0100b7;
    public static final int amigospinnerStyle = 0x7f010022;
    public static final int amigospinnersShown = 0x7f010067;
    public static final int amigostartYear = 0x7f010065;
    public static final int amigostreamType = 0x7f0100c4;
    public static final int amigosubtitle = 0x7f01002b;
    public static final int amigosubtitleTextStyle = 0x7f01002d;
    public static final int amigosummary = 0x7f01009c;
    public static final int amigosummaryOff = 0x7f0100c0;
    public static final int amigosummaryOn = 0x7f0100bf;
    public static final int amigoswitchMinWidth = 0x7f0100bd;
    public static final int amigoswitchPadding = 0x7f0100be;
    public static final int amigoswitchStyle = 0x7f010023;
    public static final int amigoswitchTextOff = 0x7f0100c2;
    public static final int amigoswitchTextOn = 0x7f0100c1;
    public static final int amigotabheight = 0x7f010034;
    public static final int amigotextAppearance = 0x7f01003f;
    public static final int amigotextAppearanceMediumSecond = 0x7f010024;
    public static final int amigotextAppearanceMediumSecondInverse = 0x7f010025;
    public static final int amigotextOff = 0x7f0100bb;
    public static final int amigotextOn = 0x7f0100ba;
    public static final int amigothumb = 0x7f0100b8;
    public static final int amigothumbTextPadding = 0x7f0100bc;
    public static final int amigotimePickerStyle = 0x7f010026;
    public static final int amigotitle = 0x7f01009b;
    public static final int amigotitleTextStyle = 0x7f01002c;
    public static final int amigotopBright = 0x7f010045;
    public static final int amigotopDark = 0x7f010041;
    public static final int amigotrack = 0x7f0100b9;
    public static final int amigoverticalDivider = 0x7f010085;
    public static final int amigovirtualButtonPressedDrawable = 0x7f010096;
    public static final int amigowidgetLayout = 0x7f0100a0;
    public static final int amigowindowAnimationStyle = 0x7f010088;
    public static final int cellSpan = 0x7f0100dd;
    public static final int column = 0x7f0100db;
    public static final int cpb_background_progressbar_color = 0x7f0100c7;
    public static final int cpb_background_progressbar_width = 0x7f0100c9;
    public static final int cpb_progress = 0x7f0100c5;
    public static final int cpb_progressbar_color = 0x7f0100c6;
    public static final int cpb_progressbar_width = 0x7f0100c8;
    public static final int dsrv_autoScrollEnabled = 0x7f0100d0;
    public static final int dsrv_autoScrollHotspotHeight = 0x7f0100cf;
    public static final int dsrv_autoScrollHotspot_offsetBottom = 0x7f0100d2;
    public static final int dsrv_autoScrollHotspot_offsetTop = 0x7f0100d1;
    public static final int freezesAnimation = 0x7f0100d9;
    public static final int gifSource = 0x7f0100d7;
    public static final int grid_color = 0x7f0100ca;
    public static final int grid_opacity = 0x7f0100cc;
    public static final int grid_thickness = 0x7f0100cb;
    public static final int heightProportion = 0x7f0100df;
    public static final int intrinsicCellSize = 0x7f0100da;
    public static final int isOpaque = 0x7f0100d8;
    public static final int itemBackground = 0x7f01007e;
    public static final int largeActionBarSize = 0x7f010027;
    public static final int layoutManager = 0x7f0100e1;
    public static final int maxRow = 0x7f0100dc;
    public static final int padding_color = 0x7f0100cd;
    public static final int pannelBackgroundColor = 0x7f01007d;
    public static final int reverseLayout = 0x7f0100e3;
    public static final int riv_border_color = 0x7f0100eb;
    public static final int riv_border_width = 0x7f0100ea;
    public static final int riv_corner_radius = 0x7f0100e5;
    public static final int riv_corner_radius_bottom_left = 0x7f0100e8;
    public static final int riv_corner_radius_bottom_right = 0x7f0100e9;
    public static final int riv_corner_radius_top_left = 0x7f0100e6;
    public static final int riv_corner_radius_top_right = 0x7f0100e7;
    public static final int riv_mutate_background = 0x7f0100ec;
    public static final int riv_oval = 0x7f0100ed;
    public static final int riv_tile_mode = 0x7f0100ee;
    public static final int riv_tile_mode_x = 0x7f0100ef;
    public static final int riv_tile_mode_y = 0x7f0100f0;
    public static final int selectableMenuItemBackground = 0x7f010028;
    public static final int spanCount = 0x7f0100e2;
    public static final int stackFromEnd = 0x7f0100e4;
    public static final int useWidthProportion = 0x7f0100e0;
    public static final int widthProportion = 0x7f0100de;
  }
}
