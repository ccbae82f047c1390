package lorriren;

/**
 * Nested resource classes (string, plurals, mipmap, menu, layout, integer, id)
 * that map resource names to their numeric identifiers.
 */
public final class R {

    public static final class string {
        public static final int amigo_multichoice_select_all=0x7f070013;
        public static final int amigo_multichoice_select_text=0x7f070014;
        public static final int amigo_next_button_label=0x7f070015;
        public static final int amigo_no=0x7f070016;
        public static final int amigo_noApplications=0x7f070017;
        public static final int amigo_ok=0x7f070018;
        public static final int amigo_paste=0x7f070019;
        public static final int amigo_select=0x7f07001a;
        public static final int amigo_selectAll=0x7f07001b;
        public static final int amigo_skip_button_label=0x7f07001c;
        public static final int amigo_smart_full_btn_label=0x7f07001d;
        public static final int amigo_strong_warning=0x7f07001e;
        public static final int amigo_system_label=0x7f07001f;
        public static final int amigo_tag_camera=0x7f07004c;
        public static final int amigo_tag_screenshot=0x7f07004d;
        public static final int amigo_tag_video=0x7f07004e;
        public static final int amigo_time_picker_dialog_title=0x7f070020;
        public static final int amigo_whichApplication=0x7f070021;
        public static final int amigo_yes=0x7f070022;
        public static final int app_name=0x7f07004f;
        public static final int autocolor=0x7f070146;
        public static final int blank_duplicate=0x7f070050;
        public static final int brand_duplicate_remover=0x7f070051;
        public static final int brand_free_space=0x7f070052;
        public static final int brand_people_recognizer=0x7f070053;
        public static final int brand_tech_support=0x7f070054;
        public static final int brand_things_recognizer=0x7f070055;
        public static final int brighten_skin=0x7f070147;
        public static final int button_beautyshot=0x7f070148;
        public static final int button_editor=0x7f070149;
        public static final int button_enhance=0x7f07014a;
        public static final int button_fx=0x7f07014b;
        public static final int bwfilter=0x7f07014c;
        public static final int cancel=0x7f070056;
        public static final int cancel_all_selection=0x7f070057;
        public static final int cannot_load_image=0x7f07014d;
        public static final int clean_btn=0x7f070058;
        public static final int clean_checkbox=0x7f070059;
        public static final int clean_clean=0x7f07005a;
        public static final int clean_cleaning=0x7f07005b;
        public static final int clean_description=0x7f07005c;
        public static final int clean_dialog_content=0x7f07005d;
        public static final int clean_done=0x7f07005e;
        public static final int clean_duplicate=0x7f07005f;
        public static final int clean_duplicate_summary=0x7f070060;
        public static final int clean_empty=0x7f070061;
        public static final int clean_login_hint=0x7f070062;
        public static final int clean_scanning=0x7f070063;
        public static final int clean_summary=0x7f070064;
        public static final int clean_title=0x7f070065;
        public static final int click_to_login=0x7f070066;
        public static final int clone_suffix=0x7f070026;
        public static final int complete=0x7f070067;
        public static final int confirm_continue=0x7f070068;
        public static final int confirm_region=0x7f0701ad;
        public static final int contrast=0x7f07014e;
        public static final int copyright=0x7f070069;
        public static final int crop=0x7f07014f;
        public static final int crop_label=0x7f070150;
        public static final int current_month=0x7f07006a;
        public static final int curvesRGB=0x7f070151;
        public static final int data_notify=0x7f0701ae;
        public static final int day=0x7f07006b;
        public static final int day_before=0x7f07006c;
        public static final int day_before_yesterday=0x7f07006d;
        public static final int decrypt_cancelled=0x7f0701af;
        public static final int decrypt_cancelled_count=0x7f0701b0;
        public static final int decrypt_cancelled_count_photo=0x7f0701b1;
        public static final int decrypt_failed=0x7f07006e;
        public static final int decrypt_success=0x7f07006f;
        public static final int decrypt_success_and_fail=0x7f070070;
        public static final int define_roundedimageview=0x7f0701b2;
        public static final int delete=0x7f070071;
        public static final int delete_album=0x7f070072;
        public static final int delete_album_confirm_content=0x7f070073;
        public static final int delete_album_confirm_title=0x7f070074;
        public static final int delete_cancelled=0x7f0701b3;
        public static final int delete_cancelled_count=0x7f0701b4;
        public static final int delete_cancelled_count_photo=0x7f0701b5;
        public static final int delete_completely=0x7f070075;
        public static final int delete_confirm_desciption=0x7f0701b6;
        public static final int delete_encrypted_medias=0x7f070076;
        public static final int delete_fail=0x7f070077;
        public static final int delete_multiple_photo=0x7f070078;
        public static final int delete_photo_single=0x7f070079;
        public static final int delete_selected=0x7f07007a;
        public static final int delete_selected_photo=0x7f07007b;
        public static final int delete_success=0x7f07007c;
        public static final int delete_success_and_failed=0x7f0701b7;
        public static final int delete_success_and_failed_photo=0x7f0701b8;
        public static final int deleting=0x7f07007d;
        public static final int dialog_launch_tip_message=0x7f07007e;
        public static final int dialog_launch_tip_title=0x7f07007f;
        public static final int download_cloud_media_failed=0x7f0701b9;
        public static final int download_fail=0x7f070080;
        public static final int download_failed=0x7f070081;
        public static final int download_media_complete_text=0x7f070082;
        public static final int download_media_complete_title=0x7f070083;
        public static final int download_media_complete_toast=0x7f070084;
        public static final int download_media_start_text=0x7f070085;
        public static final int download_media_start_title=0x7f070086;
        public static final int download_media_start_toast=0x7f070087;
        public static final int download_now=0x7f070088;
        public static final int download_start=0x7f070089;
        public static final int downloading=0x7f07008a;
        public static final int downloading_cloud_media=0x7f0701ba;
        public static final int drop_edit=0x7f070152;
        public static final int edge=0x7f070153;
        public static final int empty_network_info_people=0x7f07008b;
        public static final int empty_none=0x7f07008c;
        public static final int empty_sync_action=0x7f07008d;
        public static final int empty_sync_info_people=0x7f07008e;
        public static final int empty_uploading_info_people=0x7f07008f;
        public static final int encrypt_cancelled=0x7f0701bb;
        public static final int encrypt_cancelled_count=0x7f0701bc;
        public static final int encrypt_cancelled_count_photo=0x7f0701bd;
        public static final int encrypt_data_notity_msg=0x7f0701be;
        public static final int encrypt_data_notity_msg_photo=0x7f0701bf;
        public static final int encrypt_empty_text=0x7f070090;
        public static final int encrypt_failed=0x7f070091;
        public static final int encrypt_photo=0x7f070092;
        public static final int encrypt_success=0x7f070093;
        public static final int encrypt_success_and_fail=0x7f0701c0;
        public static final int encrypt_system_media_failed=0x7f070094;
        public static final int enlarge_eye=0x7f070154;
        public static final int entity=0x7f070095;
        public static final int error_add_too_large_video_to_stream=0x7f0701c1;
        public static final int error_cloud_media_not_wifi=0x7f0701c2;
        public static final int error_code_empty=0x7f0701c3;
        public static final int error_disable_delete_system=0x7f0701c4;
        public static final int error_encrypt_local_media=0x7f0701c5;
        public static final int error_invalid_intent=0x7f0701c6;
        public static final int error_load_dir=0x7f0701c7;
        public static final int error_local_media_not_exist=0x7f070096;
        public static final int error_media_not_in_stream=0x7f0701c8;
        public static final int error_media_not_uploaded=0x7f0701c9;
        public static final int error_mobile_empty=0x7f0701ca;
        public static final int error_mobile_length=0x7f0701cb;
        public static final int error_mobile_malformed=0x7f0701cc;
        public static final int error_name_empty=0x7f0701cd;
        public static final int error_no_network=0x7f0701ce;
        public static final int error_not_login=0x7f0701cf;
        public static final int error_operate_your_own_media=0x7f0701d0;
        public static final int error_password_empty=0x7f0701d1;
        public static final int error_password_length=0x7f0701d2;
        public static final int error_people_list_no_network=0x7f0701d3;
        public static final int error_permission_not_enough=0x7f0701d4;
        public static final int error_play_video=0x7f0701d5;
        public static final int error_session_expired=0x7f0701d6;
        public static final int error_share_cloud_video=0x7f0701d7;
        public static final int error_system_video_player_not_found=0x7f0701d8;
        public static final int error_upload=0x7f0701d9;
        public static final int error_upload_media_too_large=0x7f0701da;
        public static final int error_upload_network_cause=0x7f0701db;
        public static final int error_upload_server_cause=0x7f0701dc;
        public static final int error_upload_unknown_cause=0x7f0701dd;
        public static final int error_video_not_exist=0x7f0701de;
        public static final int error_video_not_uploaded=0x7f0701df;
        public static final int lorriren=0x7f070097;
        public static final int lorriren_component_declaration=0x7f0701e0;
        public static final int exit=0x7f070155;
        public static final int exit_no_storage=0x7f070098;
        public static final int exposure=0x7f070156;
        public static final int face_photo_count=0x7f0701e1;
        public static final int face_target_section_contact=0x7f070099;
        public static final int face_target_section_people=0x7f07009a;
        public static final int face_target_section_user=0x7f07009b;
        public static final int failed_to_view_privacy_medias=0x7f07009c;
        public static final int fast_scroller_datetime=0x7f07009d;
        public static final int fb_fb_string_message_network_exception=0x7f070157;
        public static final int fb_new_feedback_activity_title=0x7f07009e;
        public static final int feedback_title=0x7f07009f;
        public static final int ffx_bleach=0x7f070158;
        public static final int ffx_blue_crush=0x7f070159;
        public static final int ffx_bw_contrast=0x7f07015a;
        public static final int ffx_instant=0x7f07015b;
        public static final int ffx_punch=0x7f07015c;
        public static final int ffx_vintage=0x7f07015d;
        public static final int ffx_washout=0x7f07015e;
        public static final int ffx_washout_color=0x7f07015f;
        public static final int ffx_x_process=0x7f070160;
        public static final int file_count=0x7f0700a0;
        public static final int filepath_parse_error=0x7f0700a1;
        public static final int filtershow_save_complete=0x7f070161;
        public static final int finger_auth_failed=0x7f0700a2;
        public static final int finger_auth_success=0x7f0700a3;
        public static final int first_recycle_tip=0x7f0700a4;
        public static final int flash_mode_auto=0x7f0700a5;
        public static final int flash_not_support=0x7f0700a6;
        public static final int flash_off=0x7f0700a7;
        public static final int flash_on=0x7f0700a8;
        public static final int full_time_format=0x7f0700a9;
        public static final int fyuse3d_label=0x7f0701e2;
        public static final int fyuse_download_content=0x7f0700aa;
        public static final int fyuse_download_next=0x7f0700ab;
        public static final int fyuse_download_title=0x7f0700ac;
        public static final int fyuse_op_tips=0x7f0700ad;
        public static final int fyuse_title=0x7f0700ae;
        public static final int general_didAdd=0x7f0701e3;
        public static final int gionee_decrypt=0x7f0700af;
        public static final int gionee_decrypting=0x7f0700b0;
        public static final int gionee_deleting=0x7f0701e4;
        public static final int gionee_encrypt=0x7f0700b1;
        public static final int gionee_encrypting=0x7f0700b2;
        public static final int gn_fb_string_attach_count=0x7f070162;
        public static final int gn_fb_string_attach_illegal=0x7f070163;
        public static final int gn_fb_string_attach_max_length=0x7f070164;
        public static final int gn_fb_string_attach_text=0x7f070165;
        public static final int gn_fb_string_contact_beyond_max=0x7f070166;
        public static final int gn_fb_string_contact_hint=0x7f070167;
        public static final int gn_fb_string_contact_verify_failed=0x7f070168;
        public static final int gn_fb_string_delete_menu=0x7f070169;
        public static final int gn_fb_string_delete_message_content=0x7f07016a;
        public static final int gn_fb_string_delete_message_title=0x7f07016b;
        public static final int gn_fb_string_dialog_delete_message=0x7f07016c;
        public static final int gn_fb_string_dialog_delete_title=0x7f07016d;
        public static final int gn_fb_string_edittext_word_limit=0x7f07016e;
        public static final int gn_fb_string_expansion=0x7f07016f;
        public static final int gn_fb_string_feedback_person_title=0x7f070170;
        public static final int gn_fb_string_file_path_not_found=0x7f070171;
        public static final int gn_fb_string_format=0x7f070172;
        public static final int gn_fb_string_get_attach_failed=0x7f070173;
        public static final int gn_fb_string_message_beyond_max=0x7f070174;
        public static final int gn_fb_string_message_contain_emoji=0x7f070175;
        public static final int gn_fb_string_message_hint=0x7f070176;
        public static final int gn_fb_string_message_network_disconnected=0x7f070177;
        public static final int gn_fb_string_message_not_null=0x7f070178;
        public static final int gn_fb_string_mutil_cancel_selectall=0x7f070179;
        public static final int gn_fb_string_mutil_select_more=0x7f07017a;
        public static final int gn_fb_string_mutil_selectall=0x7f07017b;
        public static final int gn_fb_string_notification_content=0x7f07017c;
        public static final int gn_fb_string_notification_ticker=0x7f07017d;
        public static final int gn_fb_string_notification_title=0x7f07017e;
        public static final int gn_fb_string_packup=0x7f07017f;
        public static final int gn_fb_string_recordempty=0x7f070180;
        public static final int gn_fb_string_send=0x7f070181;
        public static final int gn_fb_string_send_failed=0x7f070182;
        public static final int gn_fb_string_send_success=0x7f070183;
        public static final int gn_fb_string_sending=0x7f070184;
        public static final int gn_fb_string_title_feedback=0x7f070185;
        public static final int gn_fb_string_title_record=0x7f070186;
        public static final int got_it=0x7f0700b3;
        public static final int group_weeks_item_1=0x7f0700b4;
        public static final int group_weeks_item_2=0x7f0700b5;
        public static final int group_weeks_item_3=0x7f0700b6;
        public static final int group_weeks_item_4=0x7f0700b7;
        public static final int group_weeks_item_5=0x7f0700b8;
        public static final int group_weeks_item_6=0x7f0700b9;
        public static final int group_weeks_item_7=0x7f0700ba;
        public static final int guest_people_tip=0x7f0701e5;
        public static final int help_and_feedback=0x7f0700bb;
        public static final int highlight_recovery=0x7f070187;
        public static final int hue=0x7f070188;
        public static final int ignore_duplicate=0x7f0700bc;
        public static final int ignore_duplication_fail=0x7f0700bd;
        public static final int ignore_duplication_success=0x7f0700be;
        public static final int initializing=0x7f0700bf;
        public static final int just_now=0x7f0700c0;
        public static final int kidsmode_title_name=0x7f0700c1;
        public static final int kmeans=0x7f070189;
        public static final int lib_title_open_sync=0x7f0700c2;
        public static final int lib_title_uploaded=0x7f0700c3;
        public static final int lib_title_uploading=0x7f0700c4;
        public static final int lib_title_wait_for_battery_ok=0x7f0701e6;
        public static final int lib_title_wait_for_net=0x7f0700c5;
        public static final int lib_title_wait_for_power=0x7f0700c6;
        public static final int lib_title_wait_for_wifi=0x7f0700c7;
        public static final int library_roundedimageview_author=0x7f0701e7;
        public static final int library_roundedimageview_authorWebsite=0x7f0701e8;
        public static final int library_roundedimageview_isOpenSource=0x7f0701e9;
        public static final int library_roundedimageview_libraryDescription=0x7f0701ea;
        public static final int library_roundedimageview_libraryName=0x7f0701eb;
        public static final int library_roundedimageview_libraryVersion=0x7f0701ec;
        public static final int library_roundedimageview_libraryWebsite=0x7f0701ed;
        public static final int library_roundedimageview_licenseId=0x7f0701ee;
        public static final int library_roundedimageview_repositoryLink=0x7f0701ef;
        public static final int load_failed=0x7f0700c8;
        public static final int load_more_loose_load=0x7f0700c9;
        public static final int load_more_none=0x7f0700ca;
        public static final int load_more_pull_load=0x7f0700cb;
        public static final int loading=0x7f0700cc;
        public static final int local=0x7f0700cd;
        public static final int local_media_not_sync=0x7f0700ce;
        public static final int location=0x7f0700cf;
        public static final int login_failed_reason=0x7f0701f0;
        public static final int login_failed_reason_gionee_api_error_error_code=0x7f0701f1;
        public static final int login_failed_reason_gionee_api_unknown_error=0x7f0701f2;
        public static final int login_failed_reason_network_error=0x7f0701f3;
        public static final int login_failed_reason_unknown=0x7f0701f4;
        public static final int login_using_amigo_account_to_get_15giga=0x7f0700d0;
        public static final int logining=0x7f0701f5;
        public static final int manual_filter=0x7f0700d1;
        public static final int mark_people_first=0x7f0700d2;
        public static final int media_count=0x7f0700d3;
        public static final int mirror=0x7f07018a;
        public static final int modify=0x7f0700d4;
        public static final int modify_fail=0x7f0700d5;
        public static final int modify_name=0x7f0700d6;
        public static final int modify_success=0x7f0700d7;
        public static final int month=0x7f0700d8;
        public static final int month_before=0x7f0700d9;
        public static final int month_day_format=0x7f0700da;
        public static final int more_picture=0x7f0700db;
        public static final int negative=0x7f07018b;
        public static final int network_bad_info=0x7f0700dc;
        public static final int network_nodata=0x7f0701f6;
        public static final int network_refresh=0x7f0701f7;
        public static final int new_album=0x7f0700dd;
        public static final int new_contact_count=0x7f0701f8;
        public static final int no=0x7f0700de;
        public static final int no_entity_tip=0x7f0701f9;
        public static final int no_favourite_photo_tip=0x7f0700df;
        public static final int no_location_tip=0x7f0701fa;
        public static final int no_photo_tip=0x7f0700e0;
        public static final int no_search_result_network_tip=0x7f0701fb;
        public static final int no_search_result_tip=0x7f0701fc;
        public static final int no_search_suggestion_tip=0x7f0701fd;
        public static final int no_trash_network_tip=0x7f0701fe;
        public static final int no_trash_tip=0x7f0701ff;
        public static final int not_show_this=0x7f0700e1;
        public static final int ok=0x7f0700e2;
        public static final int ok_enable_sync=0x7f0700e3;
        public static final int open_appstore_fail=0x7f0700e4;
        public static final int operating_fail=0x7f0700e5;
        public static final int operating_success=0x7f0700e6;
        public static final int original=0x7f07018c;
        public static final int original_location=0x7f0700e7;
        public static final int original_not_upload=0x7f0700e8;
        public static final int pd_rendering=0x7f0700e9;
        public static final int people=0x7f0700ea;
        public static final int people_cluster_section_name=0x7f0700eb;
        public static final int people_not_found_mark_as_new=0x7f0700ec;
        public static final int people_section_name=0x7f0700ed;
        public static final int personal_album=0x7f0700ee;
        public static final int personal_mobile_template=0x7f070200;
        public static final int personal_name_template=0x7f070201;
        public static final int photo_downloading=0x7f0700ef;
        public static final int photo_file_size=0x7f0700f0;
        public static final int photo_short_count=0x7f0700f1;
        public static final int photo_taken_address=0x7f0700f2;
        public static final int photo_taken_model=0x7f0700f3;
        public static final int photo_taken_time=0x7f0700f4;
        public static final int pick_photo=0x7f0700f5;
        public static final int play_video_in_mobile_prompt=0x7f0700f6;
        public static final int privacy_camera=0x7f0700f7;
        public static final int privacy_space=0x7f0700f8;
        public static final int profile=0x7f0700f9;
        public static final int quit=0x7f0700fa;
        public static final int quit_edit=0x7f07018d;
        public static final int recovering=0x7f0700fb;
        public static final int recovery=0x7f0700fc;
        public static final int recovery_fail=0x7f0700fd;
        public static final int recovery_success=0x7f0700fe;
        public static final int recycle_multiple_photo=0x7f0700ff;
        public static final int recycle_photo_single=0x7f070100;
        public static final int recycler_header_text=0x7f070101;
        public static final int refocus_blur=0x7f070202;
        public static final int refocus_clear=0x7f070203;
        public static final int refocus_file_not_exist=0x7f070102;
        public static final int refocus_hint=0x7f070204;
        public static final int refocus_init_waiting=0x7f070205;
        public static final int refocus_label=0x7f070206;
        public static final int refocus_title=0x7f070207;
        public static final int remove=0x7f070103;
        public static final int remove_local_photo_content=0x7f070104;
        public static final int remove_media_from_album_confirm_content=0x7f070105;
        public static final int remove_media_from_album_confirm_title=0x7f070106;
        public static final int remove_media_from_people_fail=0x7f070107;
        public static final int remove_media_from_people_success=0x7f070108;
        public static final int remove_or_delete_title=0x7f070208;
        public static final int removing=0x7f070109;
        public static final int rename=0x7f07010a;
        public static final int rotate=0x7f07018e;
        public static final int saturation=0x7f07018f;
        public static final int save_and_exit=0x7f070190;
        public static final int save_edit=0x7f070191;
        public static final int saving_image=0x7f07010b;
        public static final int saving_image_fail=0x7f070192;
        public static final int search_ocr_suggestion=0x7f07010c;
        public static final int search_photo=0x7f07010d;
        public static final int search_related_suggestion=0x7f07010e;
        public static final int search_result_related_title=0x7f07010f;
        public static final int select_all=0x7f070110;
        public static final int select_image=0x7f070193;
        public static final int select_photo=0x7f070111;
        public static final int set_wallpaper=0x7f070209;
        public static final int setting=0x7f070112;
        public static final int setting_auto_orientation_summary=0x7f070113;
        public static final int setting_auto_orientation_title=0x7f070114;
        public static final int setting_logout=0x7f070115;
        public static final int setting_sync=0x7f070116;
        public static final int setting_sync_dir_count=0x7f070117;
        public static final int setting_sync_dir_setting=0x7f070118;
        public static final int setting_sync_power_plugin=0x7f070119;
        public static final int setting_wallpaper=0x7f070194;
        public static final int settings=0x7f07011a;
        public static final int sex_female=0x7f07011b;
        public static final int sex_male=0x7f07011c;
        public static final int sex_unknown=0x7f07011d;
        public static final int shadow_recovery=0x7f070195;
        public static final int share=0x7f07011e;
        public static final int similar_scanning=0x7f07020a;
        public static final int similar_scanning_count=0x7f07020b;
        public static final int simple_year_month_day_format=0x7f07011f;
        public static final int single_month_format=0x7f070120;
        public static final int slender_face=0x7f070196;
        public static final int slideshow=0x7f070121;
        public static final int slideshow_next_last=0x7f070122;
        public static final int slideshow_prev_first=0x7f070123;
        public static final int slim_notification_content=0x7f07020c;
        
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
        public static final int voice = 0x7f0f00fa;
        public static final int useLogo = 0x7f0f00ed;
        public static final int tuya_id_undo = 0x7f0f00e3;
        public static final int tuya_id_save_image = 0x7f0f00e2;
        public static final int tuya_id_redo = 0x7f0f00e1;
        public static final int tuya_id_rectangle = 0x7f0f00e0;
        public static final int tuya_id_pathline = 0x7f0f00df;
        public static final int tuya_id_paint_size_select_panel = 0x7f0f00de;
        public static final int tuya_id_paint_size_3 = 0x7f0f00dd;
        public static final int tuya_id_paint_size_2 = 0x7f0f00dc;
        public static final int tuya_id_paint_size_1 = 0x7f0f00db;
        public static final int tuya_id_paint_color_yellow = 0x7f0f00da;
        public static final int tuya_id_paint_color_while = 0x7f0f00d9;
        public static final int tuya_id_paint_color_select_panel = 0x7f0f00d8;
        public static final int tuya_id_paint_color_red = 0x7f0f00d7;
        public static final int tuya_id_paint_color_green = 0x7f0f00d6;
        public static final int tuya_id_paint_color_blue = 0x7f0f00d5;
        public static final int tuya_id_mosaic_content = 0x7f0f00d4;
        public static final int tuya_id_mosaic_blur_select_panel = 0x7f0f00d3;
        public static final int tuya_id_mosaic_blur_select_bar = 0x7f0f00d2;
        public static final int tuya_id_mosaic = 0x7f0f00d1;
        public static final int tuya_id_head = 0x7f0f00d0;
        public static final int tuya_id_footer = 0x7f0f00cf;
        public static final int tuya_id_drop_image = 0x7f0f00ce;
        public static final int tuya_id_content = 0x7f0f00cb;
        public static final int tuya_id_arrow = 0x7f0f00c9;
        public static final int toolbar = 0x7f0f00c8;
        public static final int title_tv = 0x7f0f00c7;
        public static final int title_bar = 0x7f0f00c6;
        public static final int tabHost = 0x7f0f00c5;
        public static final int request_code_fyuse = 0x7f0f00c4;
        public static final int request_code_focus = 0x7f0f01eb;
        public static final int repeat = 0x7f0f00fd;
        public static final int preview_overlay_layout = 0x7f0f0143;
        public static final int path_switcher_tag = 0x7f0f00c2;
        public static final int notification_media = 0x7f0f00c1;
        public static final int month_day_layout = 0x7f0f00c0;
        public static final int mirror = 0x7f0f00fc;
        public static final int menu_smartalbum = 0x7f0f00bf;
        public static final int menu_personalalbum = 0x7f0f00be;
        public static final int menu_media_preview_trash = 0x7f0f00bd;
        public static final int menu_media_preview_smartalbum = 0x7f0f00bc;
        public static final int menu_media_preview_single_local = 0x7f0f00bb;
        public static final int menu_media_preview_search = 0x7f0f00ba;
        public static final int menu_media_preview_privacy = 0x7f0f00b9;
        public static final int menu_media_preview_photo = 0x7f0f00b8;
        public static final int menu_media_preview_personalalbum = 0x7f0f00b7;
        public static final int menu_media_preview_people = 0x7f0f00b6;
        public static final int menu_media_preview_local = 0x7f0f00b5;
        public static final int menu_media_preview_kids = 0x7f0f00b4;
        public static final int menu_media_preview_folder = 0x7f0f00b3;
        public static final int menu_media_preview_clean_duplicate = 0x7f0f00b2;
        public static final int menu_media_mosaic_trash = 0x7f0f00b1;
        public static final int menu_media_mosaic_smartalbum = 0x7f0f00b0;
        public static final int menu_media_mosaic_search = 0x7f0f00af;
        public static final int menu_media_mosaic_privacy = 0x7f0f00ae;
        public static final int menu_media_mosaic_photo = 0x7f0f00ad;
        public static final int menu_media_mosaic_personalalbum = 0x7f0f00ac;
        public static final int menu_media_mosaic_people = 0x7f0f00ab;
        public static final int menu_media_mosaic_kids = 0x7f0f00aa;
        public static final int menu_media_mosaic_folder = 0x7f0f00a9;
        public static final int match_parent = 0x7f0f00ef;
        public static final int keep_check_item = 0x7f0f0100;
        public static final int keep_check = 0x7f0f0101;
        public static final int dropdown = 0x7f0f00f6;
        public static final int dialog = 0x7f0f00f5;
        public static final int clean_board = 0x7f0f00fe;
        public static final int clamp = 0x7f0f00fb;
        public static final int circle_view = 0x7f0f00ff;
        public static final int bottom_bar = 0x7f0f0144;
        public static final int amigo_titleDividerTop = 0x7f0f0095;
        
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
    public static final class color {
        public static final int accent=0x7f0e0000;
        public static final int action_item_normal_color=0x7f0e0001;
        public static final int action_item_unable_color=0x7f0e0002;
        public static final int amber_500=0x7f0e0003;
        public static final int amigo_accent_color_g1=0x7f0e0004;
        public static final int amigo_action_menu_text=0x7f0e00cb;
        public static final int amigo_actionbar_background_color_dark_normal=0x7f0e0005;
        public static final int amigo_actionbar_background_color_light_normal=0x7f0e0006;
        public static final int amigo_actionbar_sub_title_color_dark=0x7f0e0007;
        public static final int amigo_actionbar_tab_text_color_light=0x7f0e00cc;
        public static final int amigo_actionbar_tabtext_color_dark=0x7f0e0008;
        public static final int amigo_actionbar_tabtext_color_light=0x7f0e0009;
        public static final int amigo_actionbar_title_color_dark=0x7f0e000a;
        public static final int amigo_actionbar_title_color_light=0x7f0e000b;
        public static final int amigo_adaptive_color=0x7f0e000c;
        public static final int amigo_alert_dialog_button_text_color=0x7f0e000d;
        public static final int amigo_alert_dialog_text_light=0x7f0e00cd;
        public static final int amigo_alert_dialog_title=0x7f0e000e;
        public static final int amigo_alert_dialog_title_divider=0x7f0e000f;
        public static final int amigo_alert_dialog_title_divider_light=0x7f0e0010;
        public static final int amigo_alert_dialog_title_light=0x7f0e0011;
        public static final int amigo_bright_foreground_primary_dark=0x7f0e0012;
        public static final int amigo_bright_foreground_primary_light=0x7f0e0013;
        public static final int amigo_bright_foreground_secondary_dark=0x7f0e0014;
        public static final int amigo_bright_foreground_secondary_light=0x7f0e0015;
        public static final int amigo_bright_foreground_tertiary_dark=0x7f0e0016;
        public static final int amigo_bright_foreground_tertiary_light=0x7f0e0017;
        public static final int amigo_bright_foreground_yellow=0x7f0e0018;
        public static final int amigo_btn_background_color_translucent=0x7f0e00ce;
        public static final int amigo_btn_background_disabled=0x7f0e0019;
        public static final int amigo_btn_check_mark_tint=0x7f0e00cf;
        public static final int amigo_btn_text_color_translucent=0x7f0e00d0;
        public static final int amigo_button_disable_stroke_color=0x7f0e001a;
        public static final int amigo_button_disabled_bg_color=0x7f0e001b;
        public static final int amigo_button_normal_bg_color=0x7f0e001c;
        public static final int amigo_button_stroke_color=0x7f0e001d;
        public static final int amigo_button_text_color=0x7f0e001e;
        public static final int amigo_category_btn_bg_color=0x7f0e001f;
        public static final int amigo_category_btn_text_color=0x7f0e0020;
        public static final int amigo_color_category_divider=0x7f0e0021;
        public static final int amigo_color_tab_selected=0x7f0e0022;
        public static final int amigo_confirm_dialog_cancel_text_color=0x7f0e0023;
        public static final int amigo_confirm_dialog_message_text_color=0x7f0e0024;
        public static final int amigo_content_color_primary_on_appbar_t1=0x7f0e0025;
        public static final int amigo_content_color_primary_on_backgroud_c1=0x7f0e0026;
        public static final int amigo_content_color_secondary_on_appbar_t2=0x7f0e0027;
        public static final int amigo_content_color_secondary_on_backgroud_c2=0x7f0e0028;
        public static final int amigo_content_color_secondary_on_backgroud_c2_translucent=0x7f0e0029;
        public static final int amigo_content_color_thirdly_on_appbar_t3=0x7f0e002a;
        public static final int amigo_content_color_thirdly_on_backgroud_c3=0x7f0e002b;
        public static final int amigo_content_color_thirdly_on_backgroud_c3_translucent=0x7f0e002c;
        public static final int amigo_content_olor_forthly_on_appbar_t4=0x7f0e002d;
        public static final int amigo_datepicker_bg_light=0x7f0e002e;
        public static final int amigo_dialog_bg_color=0x7f0e002f;
        public static final int amigo_dim_foreground_primary_dark=0x7f0e0030;
        public static final int amigo_dim_foreground_primary_light=0x7f0e0031;
        public static final int amigo_dim_foreground_secondary_dark=0x7f0e0032;
        public static final int amigo_dim_foreground_secondary_light=0x7f0e0033;
        public static final int amigo_dim_foreground_tertiary_dark=0x7f0e0034;
        public static final int amigo_dim_foreground_tertiary_light=0x7f0e0035;
        public static final int amigo_dim_foreground_yellow=0x7f0e0036;
        public static final int amigo_divider_line_color=0x7f0e0037;
        public static final int amigo_edit_text=0x7f0e00d1;
        public static final int amigo_edit_text_background_color=0x7f0e0038;
        public static final int amigo_edit_text_background_color_dark=0x7f0e0039;
        public static final int amigo_editor_toolbar_text_color=0x7f0e003a;
        public static final int amigo_expandablelist_group_divider=0x7f0e003b;
        public static final int amigo_forcetouch_menu_press_color=0x7f0e003c;
        public static final int amigo_forcetouch_menu_press_tint_color=0x7f0e003d;
        public static final int amigo_forcetouch_preview_bg_color=0x7f0e003e;
        public static final int amigo_global_theme_C1_color=0x7f0e003f;
        public static final int amigo_global_theme_C3_color=0x7f0e0040;
        public static final int amigo_global_theme_actionbar_bg=0x7f0e0041;
        public static final int amigo_global_theme_actionbar_subtitle_color=0x7f0e0042;
        public static final int amigo_global_theme_actionbar_tabtext_unselected_color=0x7f0e0043;
        public static final int amigo_global_theme_actionbar_title_color=0x7f0e0044;
        public static final int amigo_global_theme_button_text_color_selector=0x7f0e00d2;
        public static final int amigo_global_theme_dialog_message_color=0x7f0e0045;
        public static final int amigo_global_theme_dialog_neutral_btn_color=0x7f0e0046;
        public static final int amigo_global_theme_dialog_positive_btn_color_selector=0x7f0e0047;
        public static final int amigo_global_theme_dialog_title_color=0x7f0e0048;
        public static final int amigo_global_theme_magicbar_text_color_selector=0x7f0e00d3;
        public static final int amigo_highlighted_text_dark=0x7f0e0049;
        public static final int amigo_highlighted_text_light=0x7f0e004a;
        public static final int amigo_hint_foreground_dark=0x7f0e004b;
        public static final int amigo_hint_foreground_light=0x7f0e004c;
        public static final int amigo_indeterminate_progress_dialog_message_text_color=0x7f0e004d;
        public static final int amigo_list_divider_color=0x7f0e004e;
        public static final int amigo_loading_button_text_color=0x7f0e004f;
        public static final int amigo_magicbar_bg_color=0x7f0e0050;
        public static final int amigo_magicbar_tab_divider=0x7f0e0051;
        public static final int amigo_multiple_bg_color=0x7f0e0052;
        public static final int amigo_number_picker_change_disable_color=0x7f0e0053;
        public static final int amigo_numberpicker_enable=0x7f0e0054;
        public static final int amigo_primary_text_dark=0x7f0e00d4;
        public static final int amigo_primary_text_default_material_light=0x7f0e0055;
        public static final int amigo_primary_text_disable_material_light=0x7f0e0056;
        public static final int amigo_primary_text_disable_only_dark=0x7f0e00d5;
        public static final int amigo_primary_text_disable_only_light=0x7f0e00d6;
        public static final int amigo_primary_text_light=0x7f0e00d7;
        public static final int amigo_primary_text_material_light=0x7f0e00d8;
        public static final int amigo_primary_text_nodisable_dark=0x7f0e00d9;
        public static final int amigo_primary_text_nodisable_light=0x7f0e00da;
        public static final int amigo_searchview_text_color=0x7f0e0057;
        public static final int amigo_secondary_text_dark=0x7f0e00db;
        public static final int amigo_secondary_text_light=0x7f0e00dc;
        public static final int amigo_secondary_text_nodisable_dark=0x7f0e00dd;
        public static final int amigo_secondary_text_nodisable_light=0x7f0e00de;
        public static final int amigo_switch_text_color=0x7f0e0058;
        public static final int amigo_switch_thumb=0x7f0e00df;
        public static final int amigo_switch_thumb_disabled=0x7f0e0059;
        public static final int amigo_switch_thumb_normal=0x7f0e005a;
        public static final int amigo_tertiary_text_dark=0x7f0e00e0;
        public static final int amigo_tertiary_text_light=0x7f0e00e1;
        public static final int amigo_text_color_light=0x7f0e005b;
        public static final int amigo_translucent_background=0x7f0e005c;
        public static final int amigo_transparent=0x7f0e005d;
        public static final int amigo_white=0x7f0e005e;
        public static final int amigo_window_background_color=0x7f0e005f;
        public static final int aperture_indicator_text_color=0x7f0e0060;
        public static final int avatar_border=0x7f0e0061;
        public static final int back_bg_font_color=0x7f0e0062;
        public static final int background_main_panel=0x7f0e0063;
        public static final int background_screen=0x7f0e0064;
        public static final int black_a54=0x7f0e0065;
        public static final int blue_500=0x7f0e0066;
        public static final int blue_grey_500=0x7f0e0067;
        public static final int brown_500=0x7f0e0068;
        public static final int button_normal_color=0x7f0e0069;
        public static final int button_selected_color=0x7f0e006a;
        public static final int category_item_frame_color=0x7f0e006b;
        public static final int category_item_text_normal_color=0x7f0e006c;
        public static final int category_item_text_selected_color=0x7f0e006d;
        public static final int clean_bg_blue_end=0x7f0e006e;
        public static final int clean_bg_blue_start=0x7f0e006f;
        public static final int clean_bg_green_end=0x7f0e0070;
        public static final int clean_bg_green_start=0x7f0e0071;
        public static final int clean_bg_orange_end=0x7f0e0072;
        public static final int clean_bg_orange_start=0x7f0e0073;
        public static final int clean_bg_red_end=0x7f0e0074;
        public static final int clean_bg_red_start=0x7f0e0075;
        public static final int clean_divider=0x7f0e0076;
        public static final int clean_text=0x7f0e00e2;
        public static final int color2_normal=0x7f0e0077;
        public static final int color3_normal=0x7f0e0078;
        public static final int color3_pressed=0x7f0e0079;
        public static final int crop_shadow_color=0x7f0e007a;
        public static final int crop_shadow_wp_color=0x7f0e007b;
        public static final int crop_wp_markers=0x7f0e007c;
        public static final int cyan_500=0x7f0e007d;
        public static final int deep_orange_500=0x7f0e007e;
        public static final int deep_purple_500=0x7f0e007f;
        public static final int dialog_background=0x7f0e0080;
        public static final int dialog_ripple_color=0x7f0e0081;
        public static final int divider=0x7f0e0082;
        public static final int empty_text_color=0x7f0e0083;
        public static final int filtershow_enable_tint_color=0x7f0e00e3;
        public static final int filtershow_select_tint_color=0x7f0e00e4;
        public static final int font2=0x7f0e0084;
        public static final int font3=0x7f0e0085;
        public static final int font4=0x7f0e0086;
        public static final int font6=0x7f0e0087;
        public static final int freya_action_bar_show_item_text_color_pressed=0x7f0e0088;
        public static final int gallery_launch_color=0x7f0e0089;
        public static final int gb_fb_color_record_timeline=0x7f0e008a;
        public static final int gn_fb_color_actionMenuTextColor=0x7f0e008b;
        public static final int gn_fb_color_actionMenuTextColor_dark=0x7f0e008c;
        public static final int gn_fb_color_actionMenuTextColor_ligth=0x7f0e008d;
        public static final int gn_fb_color_alpha_actionbar=0x7f0e008e;
        public static final int gn_fb_color_expend_text=0x7f0e008f;
        public static final int gn_fb_color_feedbackitem_message_textColor=0x7f0e0090;
        public static final int gn_fb_color_no_feedback=0x7f0e0091;
        public static final int gn_fb_color_orange=0x7f0e0092;
        public static final int gn_fb_color_record_messagecontent_text=0x7f0e0093;
        public static final int gn_fb_color_reply_read=0x7f0e0094;
        public static final int gn_fb_color_sendbutton_disable_text=0x7f0e0095;
        public static final int gn_fb_color_sendbutton_enable_text=0x7f0e0096;
        public static final int gn_fb_color_senddate_text=0x7f0e0097;
        public static final int gn_fb_color_statusbar=0x7f0e0098;
        public static final int gn_fb_color_time_solid=0x7f0e0099;
        public static final int gn_fb_string_attach_text_textColor=0x7f0e009a;
        public static final int green_500=0x7f0e009b;
        public static final int grey_300=0x7f0e009c;
        public static final int grey_400=0x7f0e009d;
        public static final int indigo_500=0x7f0e009e;
        public static final int lib_title_function_2=0x7f0e009f;
        public static final int lib_title_state_2=0x7f0e00a0;
        public static final int light_blue_500=0x7f0e00a1;
        public static final int light_green_500=0x7f0e00a2;
        public static final int line1=0x7f0e00a3;
        public static final int line2=0x7f0e00a4;
        public static final int orange_500=0x7f0e00a5;
        public static final int pink_500=0x7f0e00a6;
        public static final int purple_500=0x7f0e00a7;
        public static final int red_500=0x7f0e00a8;
        public static final int rippelColor=0x7f0e00a9;
        public static final int secondary_text=0x7f0e00aa;
        public static final int selector_btn_text=0x7f0e00e5;
        public static final int system_stress_color=0x7f0e00ab;
        public static final int tag_text=0x7f0e00e6;
        public static final int teal_500=0x7f0e00ac;
        public static final int translucent=0x7f0e00ad;
        public static final int tu_ya_col_cover_bg=0x7f0e00ae;
        public static final int tu_ya_col_drawable_enable_color=0x7f0e00af;
        public static final int tu_ya_col_drawable_paint_size_color=0x7f0e00b0;
        public static final int tu_ya_col_drawable_paint_size_color_no_select=0x7f0e00b1;
        public static final int tu_ya_col_drawable_select_color=0x7f0e00b2;
        public static final int tu_ya_col_drawable_select_color_no_select=0x7f0e00b3;
        public static final int tu_ya_col_drawable_unenable_color=0x7f0e00b4;
        public static final int tu_ya_col_operation_panel_bg=0x7f0e00b5;
        public static final int tu_ya_col_paint_color_blue=0x7f0e00b6;
        public static final int tu_ya_col_paint_color_blue_no_select=0x7f0e00b7;
        public static final int tu_ya_col_paint_color_green=0x7f0e00b8;
        public static final int tu_ya_col_paint_color_green_no_select=0x7f0e00b9;
        public static final int tu_ya_col_paint_color_red=0x7f0e00ba;
        public static final int tu_ya_col_paint_color_red_no_select=0x7f0e00bb;
        public static final int tu_ya_col_paint_color_while=0x7f0e00bc;
        public static final int tu_ya_col_paint_color_while_no_select=0x7f0e00bd;
        public static final int tu_ya_col_paint_color_yellow=0x7f0e00be;
        public static final int tu_ya_col_paint_color_yellow_no_select=0x7f0e00bf;
        public static final int tu_ya_col_save_enable_text_color=0x7f0e00c0;
        public static final int tu_ya_col_save_unenable_text_color=0x7f0e00c1;
        public static final int tu_ya_cols_drawing_select=0x7f0e00e7;
        public static final int tu_ya_cols_paint_color_blue=0x7f0e00e8;
        public static final int tu_ya_cols_paint_color_green=0x7f0e00e9;
        public static final int tu_ya_cols_paint_color_red=0x7f0e00ea;
        public static final int tu_ya_cols_paint_color_while=0x7f0e00eb;
        public static final int tu_ya_cols_paint_color_yellow=0x7f0e00ec;
        public static final int tu_ya_cols_paint_size_select=0x7f0e00ed;
        public static final int tu_ya_cols_save_text_color=0x7f0e00ee;
        public static final int tu_ya_cols_undo_and_redo=0x7f0e00ef;
        public static final int tu_ya_default_arrow_paint_color=0x7f0e00c2;
        public static final int tu_ya_default_circle_paint_color=0x7f0e00c3;
        public static final int tu_ya_default_pathline_paint_color=0x7f0e00c4;
        public static final int tu_ya_default_rectangle_paint_color=0x7f0e00c5;
        public static final int tu_ya_scroll_bar_view_content_color=0x7f0e00c6;
        public static final int tu_ya_scroll_bar_view_grip_color=0x7f0e00c7;
        public static final int white_a30=0x7f0e00c8;
        public static final int white_a80=0x7f0e00c9;
        public static final int yellow_600=0x7f0e00ca;
    }
    public static final class bool {
        public static final int amigo_action_bar_embed_tabs=0x7f0d0000;
        public static final int amigo_action_bar_expanded_action_views_exclusive=0x7f0d0001;
        public static final int amigo_config_showMenuShortcutsWhenKeyboardPresent=0x7f0d0002;
        public static final int amigo_preferences_prefer_dual_pane=0x7f0d0003;
    }

    public static final class array {

        public static final int upload_avatar_options = 0x7f090002;
        public static final int amigo_a = 0x7f090000;
        public static final int amigo_q = 0x7f090001;
        public static final int avatar_font_bg_array = 0x7f090003;
        public static final int domestic_system_app = 0x7f090004;
        public static final int group_weeks = 0x7f090005;
        public static final int oversea_system_app = 0x7f090006;
        public static final int remove_or_delete_options = 0x7f090007;
        public static final int zzzzz_gn_themecombine = 0x7f090008;
    }
    public static final class anim {

        public static final int amigo_activity_close_enter = 0x7f050000;
        public static final int amigo_activity_close_exit = 0x7f050001;
        public static final int amigo_activity_open_enter = 0x7f050002;
        public static final int amigo_activity_open_exit = 0x7f050003;
        public static final int amigo_dialog_enter = 0x7f050005;
        public static final int amigo_dialog_exit = 0x7f050006;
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
        public static final int slide_in_down = 0x7f050019;
        public static final int slide_in_up = 0x7f05001a;
        public static final int slide_out_down = 0x7f05001b;
        public static final int slide_out_up = 0x7f05001c;
        public static final int slideshow_fade_in = 0x7f05001d;
        public static final int slideshow_fade_out = 0x7f05001e;
        public static final int amigo_disabled_anim_material = 0x7f050007;
        public static final int amigo_decelerate_interpolator = 0x7f050004;
        public static final int amigo_overshoot_interpolator = 0x7f050008;
    }
    public static final class attr {

        public static final int cpb_progress = 0x7f0100c5;
        public static final int cpb_progressbar_color = 0x7f0100c6;
        public static final int cpb_background_progressbar_color = 0x7f0100c7;
        public static final int cpb_progressbar_width = 0x7f0100c8;
        public static final int cpb_background_progressbar_width = 0x7f0100c9;

        public static final int pannelBackgroundColor = 0x7f01007d;
        public static final int itemBackground = 0x7f01007e;
        public static final int amigochildDivider = 0x7f01007b;
        public static final int amigoalertDialogStyle = 0x7f010012;
        public static final int amigoprompt = 0x7f0100b6;
        public static final int amigospinnerMode = 0x7f0100b7;
        public static final int amigothumb = 0x7f0100b8;
        public static final int amigotrack = 0x7f0100b9;
        public static final int amigosummaryOn = 0x7f0100bf;
        public static final int amigosummaryOff = 0x7f0100c0;
        public static final int amigoswitchMinWidth = 0x7f0100bd;
        public static final int amigoswitchPadding = 0x7f0100be;
        public static final int amigothumbTextPadding = 0x7f0100bc;
        public static final int amigosubtitle = 0x7f01002b;
        public static final int amigosubtitleTextStyle = 0x7f01002d;
        public static final int actionButtonMinWidth = 0x7f010000;
        public static final int amigobottomBright = 0x7f010047;
        public static final int amigologo = 0x7f01002e;
        public static final int amigodivider = 0x7f01002f;
        public static final int amigobackground = 0x7f010098;
        public static final int amigocalendarViewShown = 0x7f010068;
        public static final int add_padding_to_make_square = 0x7f0100ce;
        public static final int amigoDisableSectionColor = 0x7f010055;
        public static final int amigoTextColor = 0x7f0100b1;
        public static final int amigoHintColor = 0x7f0100b2;
        public static final int amigospinnerStyle = 0x7f010022;
        public static final int amigodefaultValue = 0x7f0100a5;
        public static final int amigocompletionThreshold = 0x7f01005a;
        public static final int amigoactionBarStyle = 0x7f010011;
        public static final int amigoindeterminateProgressStyle = 0x7f010038;
        public static final int amigotextAppearanceMediumSecond = 0x7f010024;
        public static final int amigotextAppearanceMediumSecondInverse = 0x7f010025;
        public static final int amigoswitchStyle = 0x7f010023;
        public static final int amigowindowAnimationStyle = 0x7f010088;
        public static final int amigoverticalDivider = 0x7f010085;

        public static final int amigoicon = 0x7f010099;
        public static final int amigofragment = 0x7f01009e;

        public static final int amigoid = 0x7f0100ab;

        public static final int amigokey = 0x7f01009a;
        public static final int amigosummary = 0x7f01009c;

        public static final int amigotitle = 0x7f01009b;

        public static final int amigohomeLayout = 0x7f010036;
        public static final int amigobackgroundStacked = 0x7f010030;
        public static final int amigobackgroundSplit = 0x7f010031;
        public static final int amigodisplayOptions = 0x7f01002a;
        public static final int selectableMenuItemBackground = 0x7f010028;
        public static final int amigotitleTextStyle = 0x7f01002c;
        public static final int amigocenterDark = 0x7f010042;
        public static final int amigobottomDark = 0x7f010043;
        public static final int amigotopDark = 0x7f010041;
        public static final int amigofullDark = 0x7f010040;

        public static final int amigodefaultResult = 0x7f0100a7;
        public static final int amigoshouldDisableView = 0x7f0100a6;
        public static final int amigopersistent = 0x7f0100a4;
        public static final int amigodependency = 0x7f0100a3;
        public static final int amigoenabled = 0x7f0100a1;
        public static final int amigoselectable = 0x7f0100a2;
        public static final int amigolayout = 0x7f01009f;
        public static final int amigowidgetLayout = 0x7f0100a0;
        public static final int amigoorder = 0x7f01009d;

        public static final int amigodialogTitle = 0x7f01006b;
        public static final int amigodialogMessage = 0x7f01006c;
        public static final int amigodialogIcon = 0x7f01006d;
        public static final int amigopositiveButtonText = 0x7f01006e;
        public static final int amigonegativeButtonText = 0x7f01006f;
        public static final int amigodialogLayout = 0x7f010070;
        public static final int amigogroupIndicator = 0x7f010075;
        public static final int amigochildIndicator = 0x7f010076;
        public static final int amigoindicatorLeft = 0x7f010077;
        public static final int amigoindicatorRight = 0x7f010078;
        public static final int amigochildIndicatorLeft = 0x7f010079;
        public static final int amigochildIndicatorRight = 0x7f01007a;
        public static final int amigoentries = 0x7f01007f;
        public static final int amigonumberPickerStyle = 0x7f01001b;
        public static final int amigotimePickerStyle = 0x7f010026;
        public static final int amigoframeListMiddleBackground = 0x7f010017;
        public static final int amigoframeListBottomBackground = 0x7f010016;
        public static final int amigoframeListTopBackground = 0x7f010018;
        public static final int amigoframeListBackground = 0x7f010015;
        public static final int amigopanelMenuListWidth = 0x7f01001e;
        public static final int amigooptionMenuListBackground = 0x7f01001d;
        public static final int amigooptionMenuBg = 0x7f01001c;
        public static final int amigoselectionDivider = 0x7f01008c;
        public static final int amigoselectionDividerHeight = 0x7f01008f;
        public static final int amigoheight = 0x7f010033;
        public static final int amigoitemPadding = 0x7f01003a;
        public static final int amigoitemIconDisabledAlpha = 0x7f010089;
        public static final int cellSpan = 0x7f0100dd;
        public static final int amigohorizontalProgressLayout = 0x7f010050;
        public static final int amigoprogressLayout = 0x7f01004f;
        public static final int amigolistItemLayout = 0x7f01004e;
        public static final int amigoheaderBackground = 0x7f010086;
        public static final int amigoitemBackground = 0x7f010087;
        public static final int amigoselectionSrc = 0x7f010097;
        public static final int amigointernalLayout = 0x7f010095;
        public static final int amigoOptionsMenuAsUp = 0x7f010035;
        public static final int amigoDialogPostiveBtnColor = 0x7f01004a;
        public static final int amigolistLayout = 0x7f01004b;
        public static final int amigotextAppearance = 0x7f01003f;
        public static final int amigoentryValues = 0x7f010080;
        public static final int amigoshowSilent = 0x7f0100b0;
        public static final int amigoringtoneType = 0x7f0100ae;
        public static final int amigooptionMenuMoreBg = 0x7f0100f1;
        public static final int amigodropDownAnchor = 0x7f01005e;
        public static final int amigodropDownHeight = 0x7f010060;
        public static final int amigoSectionFontSize = 0x7f010052;

        public static final int amigoshowDefault = 0x7f0100af;

        public static final int grid_color = 0x7f0100ca;
        public static final int grid_thickness = 0x7f0100cb;
        public static final int grid_opacity = 0x7f0100cc;
        public static final int padding_color = 0x7f0100cd;
        public static final int isOpaque = 0x7f0100d8;
        public static final int gifSource = 0x7f0100d7;
        public static final int placeHolder = 0x7f0100d6;
        public static final int showProgress = 0x7f0100d5;
        public static final int enableGesture = 0x7f0100d4;
        public static final int enableMotion = 0x7f0100d3;

        public static final int stackFromEnd = 0x7f0100e4;
        public static final int spanCount = 0x7f0100e2;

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
        public static final int amigoDialogWindowBackground = 0x7f010005;
        public static final int amigoEditModeBackground = 0x7f010074;
        public static final int amigoEditModeBtnTxtColor = 0x7f010073;
        public static final int amigoEditModeLeftBtnTxt = 0x7f010071;
        public static final int amigoEditModeRightBtnTxt = 0x7f010072;
        public static final int amigoEnableSectionColor = 0x7f010054;
        public static final int amigoExpandableListViewStyle = 0x7f010006;
        public static final int amigoForceTouchMenuItemBackgroundColor = 0x7f010007;
        public static final int amigoForceTouchPannelBackgroundColor = 0x7f010008;
        public static final int amigoGroupDivider = 0x7f01007c;
        public static final int amigoListItemStyleLevel1 = 0x7f010009;
        public static final int amigoListItemStyleLevel2 = 0x7f01000a;
        public static final int amigoListViewStyle = 0x7f01000b;
        public static final int amigoNumberPickerTextStyle = 0x7f01000c;
        public static final int amigoSearchViewStyle = 0x7f01000d;
        public static final int amigoShowPreferenceArrow = 0x7f0100a9;
        public static final int amigoShowingLetterColor = 0x7f010056;
        public static final int amigoStrongHintDialogLayout = 0x7f010051;
        public static final int amigoTouchingLeftOffset = 0x7f010057;
        public static final int amigoTouchingLetterFontSize = 0x7f010053;
        public static final int amigoVoiceIcon = 0x7f0100b4;
        public static final int amigo_dialog_content_text_color = 0x7f01000e;
        public static final int amigo_list_divider_padding_end = 0x7f010082;
        public static final int amigo_list_divider_padding_start = 0x7f010081;
        public static final int amigo_maxLength = 0x7f01000f;
        public static final int amigo_spinner_item_text_color = 0x7f010010;
        public static final int amigobottomMedium = 0x7f010048;
        public static final int amigobreadCrumbShortTitle = 0x7f0100ad;
        public static final int amigobreadCrumbTitle = 0x7f0100ac;
        public static final int amigocenterBright = 0x7f010046;
        public static final int amigocenterMedium = 0x7f010049;
        public static final int amigocompletionHint = 0x7f010058;
        public static final int amigocompletionHintView = 0x7f010059;
        public static final int amigocustomNavigationLayout = 0x7f010032;
        public static final int amigodatePickerDialogStyle = 0x7f010013;
        public static final int amigodatePickerStyle = 0x7f010014;
        public static final int amigodisableDependentsState = 0x7f0100c3;
        public static final int amigodropDownHorizontalOffset = 0x7f01005d;
        public static final int amigodropDownSelector = 0x7f01005b;
        public static final int amigodropDownVerticalOffset = 0x7f01005c;
        public static final int amigodropDownWidth = 0x7f01005f;
        public static final int amigoendYear = 0x7f010066;
        public static final int amigofullBright = 0x7f010044;
        public static final int amigohorizontalDivider = 0x7f010084;
        public static final int amigointernalMaxHeight = 0x7f010092;
        public static final int amigointernalMaxWidth = 0x7f010094;
        public static final int amigointernalMinHeight = 0x7f010091;
        public static final int amigointernalMinWidth = 0x7f010093;
        public static final int amigoitemTextAppearance = 0x7f010083;
        public static final int amigolistPreferredItemPaddingEnd = 0x7f010019;
        public static final int amigolistPreferredItemPaddingStart = 0x7f01001a;
        public static final int amigomaxDate = 0x7f01006a;
        public static final int amigominDate = 0x7f010069;
        public static final int amigomultiChoiceItemLayout = 0x7f01004c;
        public static final int amigonavigationMode = 0x7f010029;
        public static final int amigoorderingFromXml = 0x7f0100aa;
        public static final int amigopaddingBottom = 0x7f01003e;
        public static final int amigopaddingLeft = 0x7f01003b;
        public static final int amigopaddingRight = 0x7f01003d;
        public static final int amigopaddingTop = 0x7f01003c;
        public static final int amigopreserveIconSpacing = 0x7f01008a;
        public static final int amigoprogressBarPadding = 0x7f010039;
        public static final int amigoprogressBarStyle = 0x7f010037;
        public static final int amigosearchResultListItemHeight = 0x7f01001f;
        public static final int amigosearchViewEditQuery = 0x7f010020;
        public static final int amigosearchViewEditQueryBackground = 0x7f010021;
        public static final int amigoselectionDividersDistance = 0x7f010090;
        public static final int amigoselectionbottomDivider = 0x7f01008e;
        public static final int amigoselectiontopDivider = 0x7f01008d;
        public static final int amigosingleChoiceItemLayout = 0x7f01004d;
        public static final int amigosolidColor = 0x7f01008b;
        public static final int amigospinnersShown = 0x7f010067;
        public static final int amigostartYear = 0x7f010065;
        public static final int amigostreamType = 0x7f0100c4;
        public static final int amigoswitchTextOff = 0x7f0100c2;
        public static final int amigoswitchTextOn = 0x7f0100c1;
        public static final int amigotabheight = 0x7f010034;
        public static final int amigotextOff = 0x7f0100bb;
        public static final int amigotextOn = 0x7f0100ba;
        public static final int amigotopBright = 0x7f010045;
        public static final int amigovirtualButtonPressedDrawable = 0x7f010096;
        public static final int column = 0x7f0100db;
        public static final int dsrv_autoScrollEnabled = 0x7f0100d0;
        public static final int dsrv_autoScrollHotspotHeight = 0x7f0100cf;
        public static final int dsrv_autoScrollHotspot_offsetBottom = 0x7f0100d2;
        public static final int dsrv_autoScrollHotspot_offsetTop = 0x7f0100d1;
        public static final int freezesAnimation = 0x7f0100d9;
        public static final int heightProportion = 0x7f0100df;
        public static final int intrinsicCellSize = 0x7f0100da;
        public static final int largeActionBarSize = 0x7f010027;
        public static final int layoutManager = 0x7f0100e1;
        public static final int maxRow = 0x7f0100dc;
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
        public static final int useWidthProportion = 0x7f0100e0;
        public static final int widthProportion = 0x7f0100de;
    }
    public static final class drawable {
        public static final int icon_wait = 0x7f02023e;
        public static final int icon_upload_failed = 0x7f02023d;
        public static final int icon_complete = 0x7f020236;
    }
}
