package lorriren.presentation;

public final class R {
    public static final class anim {
        public static final int grow_from_bottom_enter = 2131034133;
        public static final int grow_from_bottom_exit = 2131034134;
        public static final int grow_from_center_enter = 2131034135;
        public static final int grow_from_center_exit = 2131034136;
    }

    public static final class array {
        public static final int group_weeks = 2131296261;
    }

    public static final class attr {
        public static final int add_padding_to_make_square = 2130772174;
        public static final int dsrv_autoScrollEnabled = 2130772176;
        public static final int dsrv_autoScrollHotspotHeight = 2130772175;
        public static final int dsrv_autoScrollHotspot_offsetBottom = 2130772178;
        public static final int dsrv_autoScrollHotspot_offsetTop = 2130772177;
        public static final int freezesAnimation = 2130772185;
        public static final int gifSource = 2130772183;
        public static final int grid_color = 2130772170;
        public static final int grid_opacity = 2130772172;
        public static final int grid_thickness = 2130772171;
        public static final int heightProportion = 2130772191;
        public static final int isOpaque = 2130772184;
        public static final int layoutManager = 2130772193;
        public static final int padding_color = 2130772173;
        public static final int reverseLayout = 2130772195;
        public static final int riv_border_color = 2130772203;
        public static final int riv_border_width = 2130772202;
        public static final int riv_corner_radius = 2130772197;
        public static final int riv_corner_radius_bottom_left = 2130772200;
        public static final int riv_corner_radius_bottom_right = 2130772201;
        public static final int riv_corner_radius_top_left = 2130772198;
        public static final int riv_corner_radius_top_right = 2130772199;
        public static final int riv_mutate_background = 2130772204;
        public static final int riv_oval = 2130772205;
        public static final int riv_tile_mode = 2130772206;
        public static final int riv_tile_mode_x = 2130772207;
        public static final int riv_tile_mode_y = 2130772208;
        public static final int spanCount = 2130772194;
        public static final int stackFromEnd = 2130772196;
        public static final int useWidthProportion = 2130772192;
        public static final int widthProportion = 2130772190;
    }

    public static final class color {
        public static final int rippelColor = 2131624105;
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131492928;
        public static final int activity_vertical_margin = 2131492929;
        public static final int dsrv_defaultHotspotHeight = 2131493112;
        public static final int fab_margin = 2131493115;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131493137;
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131493138;
        public static final int item_touch_helper_swipe_escape_velocity = 2131493139;
        public static final int max_width_in_stream = 2131493146;
        public static final int mosaic_divider = 2131493149;
        public static final int mosaic_minus_divider = 2131493150;
        public static final int play_icon_size = 2131493157;
        public static final int select_icon_positionx_margin_right = 2131493168;
        public static final int select_icon_positiony = 2131493169;
        public static final int select_icon_size = 2131493170;
    }

    public static final class drawable {
        public static final int bg_toast = 2130837912;
        public static final int blank_nonetwork_white = 2130837913;
        public static final int default_image = 2130837920;
        public static final int font_loading_album = 2130837995;
        public static final int media_bg = 2130838117;
        public static final int toast_frame = 2130838088;
    }

    public static final class id {
        public static final int clamp = 2131689723;
        public static final int item_touch_helper_previous_elevation = 2131689639;
        public static final int mirror = 2131689724;
        public static final int path_switcher_tag = 2131689666;
        public static final int repeat = 2131689725;
        public static final int title_bar = 2131689670;
        public static final int toolbar = 2131689672;
    }

    public static final class mipmap {
        public static final int blue_check_details_normal = 2130903040;
        public static final int ic_launcher_gallery = 2130903041;
        public static final int icon_details_play_normal = 2130903042;
        public static final int loading = 2130903043;
        public static final int unselect_check_details_normal = 2130903044;
    }

    public static final class string {
        public static final int add_fail = 2131165247;
        public static final int add_success_exist_and_fail_part = 2131165253;
        public static final int add_success_exist_part = 2131165254;
        public static final int add_success_fail_part = 2131165255;
        public static final int app_name = 2131165263;
        public static final int current_month = 2131165290;
        public static final int day = 2131165291;
        public static final int day_before = 2131165292;
        public static final int day_before_yesterday = 2131165293;
        public static final int define_roundedimageview = 2131165618;
        public static final int download_fail = 2131165312;
        public static final int download_start = 2131165321;
        public static final int downloading = 2131165322;
        public static final int error_add_too_large_video_to_stream = 2131165633;
        public static final int error_code_empty = 2131165635;
        public static final int error_disable_delete_system = 2131165636;
        public static final int error_encrypt_local_media = 2131165637;
        public static final int error_invalid_intent = 2131165638;
        public static final int error_load_dir = 2131165639;
        public static final int error_media_not_in_stream = 2131165640;
        public static final int error_media_not_uploaded = 2131165641;
        public static final int error_mobile_empty = 2131165642;
        public static final int error_mobile_length = 2131165643;
        public static final int error_mobile_malformed = 2131165644;
        public static final int error_name_empty = 2131165645;
        public static final int error_no_network = 2131165646;
        public static final int error_not_login = 2131165647;
        public static final int error_operate_your_own_media = 2131165648;
        public static final int error_password_empty = 2131165649;
        public static final int error_password_length = 2131165650;
        public static final int error_people_list_no_network = 2131165651;
        public static final int error_play_video = 2131165653;
        public static final int error_session_expired = 2131165654;
        public static final int error_system_video_player_not_found = 2131165656;
        public static final int error_upload = 2131165657;
        public static final int error_upload_media_too_large = 2131165658;
        public static final int error_upload_network_cause = 2131165659;
        public static final int error_upload_server_cause = 2131165660;
        public static final int error_upload_unknown_cause = 2131165661;
        public static final int error_video_not_exist = 2131165662;
        public static final int error_video_not_uploaded = 2131165663;
        public static final int lorriren_component_declaration = 2131165664;
        public static final int full_time_format = 2131165353;
        public static final int general_didAdd = 2131165667;
        public static final int group_weeks_item_1 = 2131165364;
        public static final int group_weeks_item_2 = 2131165365;
        public static final int group_weeks_item_3 = 2131165366;
        public static final int group_weeks_item_4 = 2131165367;
        public static final int group_weeks_item_5 = 2131165368;
        public static final int group_weeks_item_6 = 2131165369;
        public static final int group_weeks_item_7 = 2131165370;
        public static final int just_now = 2131165376;
        public static final int library_roundedimageview_author = 2131165671;
        public static final int library_roundedimageview_authorWebsite = 2131165672;
        public static final int library_roundedimageview_isOpenSource = 2131165673;
        public static final int library_roundedimageview_libraryDescription = 2131165674;
        public static final int library_roundedimageview_libraryName = 2131165675;
        public static final int library_roundedimageview_libraryVersion = 2131165676;
        public static final int library_roundedimageview_libraryWebsite = 2131165677;
        public static final int library_roundedimageview_licenseId = 2131165678;
        public static final int library_roundedimageview_repositoryLink = 2131165679;
        public static final int month = 2131165400;
        public static final int month_before = 2131165401;
        public static final int month_day_format = 2131165402;
        public static final int network_nodata = 2131165686;
        public static final int network_refresh = 2131165687;
        public static final int new_contact_count = 2131165688;
        public static final int simple_year_month_day_format = 2131165471;
        public static final int single_month_format = 2131165472;
        public static final int time_format = 2131165710;
        public static final int today = 2131165485;
        public static final int year = 2131165500;
        public static final int year_before = 2131165501;
        public static final int year_month_day_format = 2131165502;
        public static final int year_month_format = 2131165503;
        public static final int yesterday = 2131165505;
    }

    public static final class style {
        public static final int Animation_GrowBottom = 2131230808;
        public static final int Animation_GrowCenter = 2131230809;
        public static final int Animation_GrowCenter_Non_Exit = 2131230810;
    }

    public static final class styleable {
        public static final int[] CropperView = new int[]{2130772170, 2130772171, 2130772172, 2130772173, 2130772174};
        public static final int CropperView_add_padding_to_make_square = 4;
        public static final int CropperView_grid_color = 0;
        public static final int CropperView_grid_opacity = 2;
        public static final int CropperView_grid_thickness = 1;
        public static final int CropperView_padding_color = 3;
        public static final int[] DragSelectRecyclerView = new int[]{2130772175, 2130772176, 2130772177, 2130772178};
        public static final int DragSelectRecyclerView_dsrv_autoScrollEnabled = 1;
        public static final int DragSelectRecyclerView_dsrv_autoScrollHotspotHeight = 0;
        public static final int DragSelectRecyclerView_dsrv_autoScrollHotspot_offsetBottom = 3;
        public static final int DragSelectRecyclerView_dsrv_autoScrollHotspot_offsetTop = 2;
        public static final int[] GifTextureView = new int[]{2130772183, 2130772184};
        public static final int GifTextureView_gifSource = 0;
        public static final int GifTextureView_isOpaque = 1;
        public static final int[] GifView = new int[]{2130772185};
        public static final int GifView_freezesAnimation = 0;
        public static final int[] ProportionImageView = new int[]{2130772190, 2130772191, 2130772192};
        public static final int ProportionImageView_heightProportion = 1;
        public static final int ProportionImageView_useWidthProportion = 2;
        public static final int ProportionImageView_widthProportion = 0;
        public static final int[] RecyclerView = new int[]{16842948, 16842993, 2130772193, 2130772194, 2130772195, 2130772196};
        public static final int RecyclerView_android_descendantFocusability = 1;
        public static final int RecyclerView_android_orientation = 0;
        public static final int RecyclerView_layoutManager = 2;
        public static final int RecyclerView_reverseLayout = 4;
        public static final int RecyclerView_spanCount = 3;
        public static final int RecyclerView_stackFromEnd = 5;
        public static final int[] RoundedImageView = new int[]{16843037, 2130772197, 2130772198, 2130772199, 2130772200, 2130772201, 2130772202, 2130772203, 2130772204, 2130772205, 2130772206, 2130772207, 2130772208};
        public static final int RoundedImageView_android_scaleType = 0;
        public static final int RoundedImageView_riv_border_color = 7;
        public static final int RoundedImageView_riv_border_width = 6;
        public static final int RoundedImageView_riv_corner_radius = 1;
        public static final int RoundedImageView_riv_corner_radius_bottom_left = 4;
        public static final int RoundedImageView_riv_corner_radius_bottom_right = 5;
        public static final int RoundedImageView_riv_corner_radius_top_left = 2;
        public static final int RoundedImageView_riv_corner_radius_top_right = 3;
        public static final int RoundedImageView_riv_mutate_background = 8;
        public static final int RoundedImageView_riv_oval = 9;
        public static final int RoundedImageView_riv_tile_mode = 10;
        public static final int RoundedImageView_riv_tile_mode_x = 11;
        public static final int RoundedImageView_riv_tile_mode_y = 12;
    }

    public static final class xml {
        public static final int provider_paths = 2131099649;
    }
}
