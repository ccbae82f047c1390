package lorriren.component.privacy;

// This file is an excerpt of the resource-id holder class R. This part declares the integer ids of the string resources.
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

    public static final int decrypt_cancelled = 0x7f0701af;

    public static final int decrypt_cancelled_count = 0x7f0701b0;

    public static final int decrypt_cancelled_count_photo = 0x7f0701b1;

    public static final int decrypt_failed = 0x7f07006e;

    public static final int decrypt_success = 0x7f07006f;

    public static final int decrypt_success_and_fail = 0x7f070070;

    public static final int define_roundedimageview = 0x7f0701b2;

    public static final int delete = 0x7f070071;

    public static final int delete_album = 0x7f070072;

    public static final int delete_album_confirm_content = 0x7f070073;

    public static final int delete_album_confirm_title = 0x7f070074;

    public static final int delete_cancelled = 0x7f0701b3;

    public static final int delete_cancelled_count = 0x7f0701b4;

    public static final int delete_cancelled_count_photo = 0x7f0701b5;

    public static final int delete_completely = 0x7f070075;

    public static final int delete_confirm_desciption = 0x7f0701b6;

    public static final int delete_encrypted_medias = 0x7f070076;

    public static final int delete_fail = 0x7f070077;

    public static final int delete_multiple_photo = 0x7f070078;

    public static final int delete_photo_single = 0x7f070079;

    public static final int delete_selected = 0x7f07007a;

    public static final int delete_selected_photo = 0x7f07007b;

    public static final int delete_success = 0x7f07007c;

    public static final int delete_success_and_failed = 0x7f0701b7;

    public static final int delete_success_and_failed_photo = 0x7f0701b8;

    public static final int deleting = 0x7f07007d;

    public static final int dialog_launch_tip_message = 0x7f07007e;

    public static final int dialog_launch_tip_title = 0x7f07007f;

    public static final int download_cloud_media_failed = 0x7f0701b9;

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

    public static final int downloading_cloud_media = 0x7f0701ba;

    public static final int empty_network_info_people = 0x7f07008b;

    public static final int empty_none = 0x7f07008c;

    public static final int empty_sync_action = 0x7f07008d;

    public static final int empty_sync_info_people = 0x7f07008e;

    public static final int empty_uploading_info_people = 0x7f07008f;

    public static final int encrypt_cancelled = 0x7f0701bb;

    public static final int encrypt_cancelled_count = 0x7f0701bc;

    public static final int encrypt_cancelled_count_photo = 0x7f0701bd;

    public static final int encrypt_data_notity_msg = 0x7f0701be;

    public static final int encrypt_data_notity_msg_photo = 0x7f0701bf;

    public static final int encrypt_empty_text = 0x7f070090;

    public static final int encrypt_failed = 0x7f070091;

    public static final int encrypt_photo = 0x7f070092;

    public static final int encrypt_success = 0x7f070093;

    public static final int encrypt_success_and_fail = 0x7f0701c0;

    public static final int encrypt_system_media_failed = 0x7f070094;

    public static final int entity = 0x7f070095;

    public static final int error_add_too_large_video_to_stream = 0x7f0701c1;

    public static final int error_cloud_media_not_wifi = 0x7f0701c2;

    public static final int error_code_empty = 0x7f0701c3;

    public static final int error_disable_delete_system = 0x7f0701c4;

    public static final int error_encrypt_local_media = 0x7f0701c5;

    public static final int error_invalid_intent = 0x7f0701c6;

    public static final int error_load_dir = 0x7f0701c7;

    public static final int error_local_media_not_exist = 0x7f070096;

    public static final int error_media_not_in_stream = 0x7f0701c8;

    public static final int error_media_not_uploaded = 0x7f0701c9;

    public static final int error_mobile_empty = 0x7f0701ca;

    public static final int error_mobile_length = 0x7f0701cb;

    public static final int error_mobile_malformed = 0x7f0701cc;

    public static final int error_name_empty = 0x7f0701cd;

    public static final int error_no_network = 0x7f0701ce;

    public static final int error_not_login = 0x7f0701cf;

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

    public static final int lorriren_component_declaration = 0x7f0701e0;

    public static final int exit_no_storage = 0x7f070098;

    public static final int face_photo_count = 0x7f0701e1;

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

    public static final int login_using_amigo_account_to_get_15giga = 0x7f0700d0;

    public static final int login_failed_reason = 0x7f0701f0;

    public static final int login_failed_reason_network_error = 0x7f0701f3;

    public static final int login_failed_reason_unknown = 0x7f0701f4;

    public static final int login_failed_reason_gionee_api_error_error_code = 0x7f0701f1;

    public static final int login_failed_reason_gionee_api_unknown_error = 0x7f0701f2;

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

    public static final int new_contact_count = 0x7f0701f8;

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

    public static final int refocus_label = 0x7f070206;

    public static final int refocus_title = 0x7f070207;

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

    public static final int slim_notification_content = 0x7f07020c;

    public static final int slim_notification_title = 0x7f07020d;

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
  }
}
