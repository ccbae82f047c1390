package lorriren.component.share;

/**
 * Auto-generated file. Stores references to all resources of the namespace.
 */
public final class R {
	/**
	 * Auto-generated file. Stores references to layout resources of the solution.
	 */
	public static final class layout {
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
		public static final int amigo_simple_dropdown_hint = 2130968662;
		public static final int amigo_simple_spinner_dropdown_item = 2130968663;
		public static final int amigo_simple_spinner_item = 2130968664;
		public static final int amigo_strong_hint_dialog = 2130968665;
		public static final int amigo_text_toolbar = 2130968666;
		public static final int amigo_time_picker = 2130968667;
		public static final int amigo_time_picker_dialog = 2130968668;
		public static final int controller_main = 2130968673;
		public static final int controller_preview_stub = 2130968677;
		public static final int controller_simple_list = 2130968678;
		public static final int controller_simple_mosaic = 2130968679;
		public static final int controller_simple_preview = 2130968680;
		public static final int dialog_edit_text = 2130968685;
		public static final int dialog_info_list = 2130968686;
		public static final int dialog_launch_tip = 2130968687;
		public static final int dialog_recycle_tip = 2130968689;
		public static final int item_brand = 2130968714;
		public static final int item_media = 2130968727;
		public static final int item_media_placeholder = 2130968729;
		public static final int item_media_section = 2130968730;
		public static final int item_mosaic_month = 2130968734;
		public static final int item_mosaic_year = 2130968735;
		public static final int item_people_header = 2130968736;
		public static final int item_progress_load_more = 2130968738;
		public static final int item_tag = 2130968745;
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

	/**
	 * Auto-generated file. Stores references to integer resources of the solution.
	 */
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

	/**
	 * Auto-generated file. Stores references to id resources of the solution.
	 */
	public static final class id {
		public static final int action_add_to_encrypt = 2131689958;
		public static final int action_bar = 2131689806;
		public static final int action_delete = 2131689476;
		public static final int action_detail = 2131689478;
		public static final int action_photo_camera = 2131689482;
		public static final int action_privacy = 2131689957;
		public static final int action_privacy_camera = 2131689959;
		public static final int alarm = 2131689713;
		public static final int all = 2131689714;
		public static final int amigo_action_bar = 2131689489;
		public static final int amigo_action_bar_back = 2131689490;
		public static final int amigo_action_bar_container = 2131689491;
		/** Amigo action bar icon view */
		public static final int amigo_action_bar_icon = 2131689492;
		public static final int amigo_action_bar_intellgent_container = 2131689493;
		public static final int amigo_action_bar_overlay_layout = 2131689494;
		/** Amigo action bar subtitle view */
		public static final int amigo_action_bar_subtitle = 2131689495;
		/**
		 * Amigo action bar title view
		 */
		public static final int amigo_action_bar_title = 2131689496;
		public static final int amigo_action_context_bar = 2131689497;
		public static final int amigo_action_menu_presenter = 2131689498;
		public static final int amigo_action_mode_close_button = 2131689499;
		public static final int amigo_actionbar_container_stub = 2131689500;
		public static final int amigo_alertTitle = 2131689501;
		public static final int amigo_alert_dialog_icon = 2131689502;
		public static final int amigo_alert_dialog_title = 2131689503;
		public static final int amigo_amPm = 2131689504;
		public static final int amigo_auto_matic = 2131689505;
		public static final int amigo_back_button = 2131689506;
		public static final int amigo_body = 2131689775;
		public static final int amigo_btn2_divider = 2131689507;
		public static final int amigo_btn3_divider = 2131689508;
		public static final int amigo_button1 = 2131689509;
		public static final int amigo_button2 = 2131689510;
		public static final int amigo_button3 = 2131689511;
		public static final int amigo_buttonPanel = 2131689512;
		public static final int amigo_button_always = 2131689513;
		public static final int amigo_button_bar = 2131689514;
		public static final int amigo_button_item = 2131689515;
		public static final int amigo_button_once = 2131689516;
		public static final int amigo_calendar_view = 2131689517;
		public static final int amigo_cancel = 2131689518;
		public static final int amigo_category_btn = 2131689519;
		public static final int amigo_category_btn_container = 2131689520;
		public static final int amigo_category_divider = 2131689521;
		public static final int amigo_checkbox = 2131689522;
		public static final int amigo_content = 2131689523;
		public static final int amigo_contentPanel = 2131689524;
		public static final int amigo_custom = 2131689525;
		public static final int amigo_customPanel = 2131689526;
		public static final int amigo_customView = 2131689527;
		public static final int amigo_datePicker = 2131689528;
		public static final int amigo_day = 2131689529;
		public static final int amigo_decrement = 2131689530;
		public static final int amigo_dialog_button1 = 2131689531;
		public static final int amigo_dialog_button2 = 2131689532;
		public static final int amigo_dialog_button3 = 2131689533;
		public static final int amigo_dialog_cancel_icon = 2131689534;
		public static final int amigo_dialog_multichoice_divider = 2131689535;
		public static final int amigo_dialog_singlechoice_divider = 2131689536;
		public static final int amigo_divider = 2131689537;
		public static final int amigo_edit_query = 2131689538;
		public static final int amigo_edittext_container = 2131689539;
		public static final int amigo_empty_view = 2131689540;
		public static final int amigo_expandable_content_frame = 2131689766;
		public static final int amigo_expandable_divider = 2131689541;
		public static final int amigo_expandable_list_group_divider = 2131689542;
		public static final int amigo_expanded_menu = 2131689767;
		public static final int amigo_forcetouch_custom_view = 2131689543;
		public static final int amigo_forcetouch_indicator = 2131689544;
		public static final int amigo_headers = 2131689545;
		public static final int amigo_home = 2131689546;
		public static final int amigo_hour = 2131689547;
		public static final int amigo_icon = 2131689548;
		public static final int amigo_icon0 = 2131689549;
		public static final int amigo_icon1 = 2131689550;
		public static final int amigo_icon2 = 2131689551;
		public static final int amigo_icon3 = 2131689552;
		public static final int amigo_icon4 = 2131689553;
		public static final int amigo_increment = 2131689554;
		public static final int amigo_internalEmpty = 2131689555;
		public static final int amigo_left_btn = 2131689765;
		public static final int amigo_list_footer = 2131689556;
		public static final int amigo_listview = 2131689557;
		public static final int amigo_lunar_mode_cb = 2131689558;
		public static final int amigo_lunar_mode_rl = 2131689559;
		public static final int amigo_magic_bar = 2131689560;
		public static final int amigo_magic_bar_bg = 2131689561;
		public static final int amigo_magic_listitem_checkbox = 2131689562;
		public static final int amigo_magic_listitem_textview = 2131689563;
		public static final int amigo_magic_listpublic_checkbox = 2131689564;
		public static final int amigo_magic_listpublic_textview = 2131689565;
		public static final int amigo_magicbar_backgroud = 2131689566;
		public static final int amigo_magicbar_shadow = 2131689567;
		public static final int amigo_magicbar_tab = 2131689568;
		public static final int amigo_magicbar_tab_divider = 2131689569;
		public static final int amigo_menuIcon = 2131689570;
		public static final int amigo_menuIconContainer = 2131689571;
		public static final int amigo_menuTitle = 2131689572;
		public static final int amigo_message = 2131689573;
		public static final int amigo_minute = 2131689574;
		public static final int amigo_month = 2131689575;
		public static final int amigo_month_day_layout = 2131689576;
		public static final int amigo_multichoice_selectall = 2131689577;
		public static final int amigo_multichoice_selectedCount = 2131689578;
		public static final int amigo_next_button = 2131689579;
		public static final int amigo_numberpicker_input = 2131689580;
		public static final int amigo_overlap = 2131689581;
		public static final int amigo_parentPanel = 2131689582;
		public static final int amigo_pickers = 2131689583;
		public static final int amigo_preference_arrow = 2131689584;
		public static final int amigo_preference_bottom_line = 2131689585;
		public static final int amigo_preference_divider = 2131689586;
		public static final int amigo_preference_result = 2131689587;
		public static final int amigo_preference_title_layout = 2131689588;
		public static final int amigo_prefs = 2131689589;
		public static final int amigo_prefs_frame = 2131689590;
		public static final int amigo_progress = 2131689591;
		public static final int amigo_progress_number = 2131689592;
		public static final int amigo_progress_percent = 2131689593;
		public static final int amigo_progress_percent_layout = 2131689759;
		public static final int amigo_progress_percent_num = 2131689760;
		public static final int amigo_radio = 2131689772;
		/** Amigo resolver grid view. */
		public static final int amigo_resolver_grid = 2131689594;
		public static final int amigo_right_button = 2131689595;
		public static final int amigo_scrollView = 2131689596;
		public static final int amigo_search_background = 2131689597;
		public static final int amigo_search_badge = 2131689776;
		public static final int amigo_search_bar = 2131689598;
		public static final int amigo_search_button = 2131689599;
		public static final int amigo_search_close_btn = 2131689600;
		public static final int amigo_search_edit_frame = 2131689601;
		public static final int amigo_search_go_btn = 2131689602;
		public static final int amigo_search_mag_icon = 2131689603;
		public static final int amigo_search_plate = 2131689604;
		public static final int amigo_search_src_text = 2131689605;
		public static final int amigo_search_voice_btn = 2131689606;
		public static final int amigo_seekbar = 2131689607;
		public static final int amigo_shortcut = 2131689608;
		public static final int amigo_skip_button = 2131689609;
		public static final int amigo_split_action_bar = 2131689610;
		public static final int amigo_submenuIcon = 2131689611;
		public static final int amigo_submenuIcon_layout = 2131689612;
		public static final int amigo_substance_bar = 2131689613;
		public static final int amigo_switchWidget = 2131689614;
		/**
		 * amigo tail icon
		 */
		public static final int amigo_tail_icon = 2131689615;
		public static final int amigo_text1 = 2131689616;
		public static final int amigo_timePicker = 2131689617;
		/** Amigo time picker view. */
		public static final int amigo_time_picker = 2131689618;
		public static final int amigo_title = 2131689619;
		public static final int amigo_titleDivider = 2131689620;
		public static final int amigo_titleDividerTop = 2131689621;
		public static final int amigo_title_template = 2131689622;
		public static final int amigo_toolbar_group = 2131689623;
		public static final int amigo_toolbar_position_arrow = 2131689624;
		public static final int amigo_topPanel = 2131689625;
		public static final int amigo_up = 2131689626;
		public static final int amigo_year = 2131689627;
		public static final int avatar = 2131689891;
		public static final int avatar_tag = 2131689628;
		public static final int bottom_bar = 2131689796;
		public static final int brand_icon = 2131689943;
		public static final int brand_text = 2131689944;
		public static final int btn_action = 2131689951;
		public static final int category_bottom_line = 2131689774;
		public static final int category_filter = 2131689937;
		public static final int category_top_line = 2131689773;
		public static final int checkbox = 2131689821;
		public static final int clamp = 2131689723;
		public static final int container = 2131689875;
		public static final int debug_info = 2131689902;
		public static final int dialog = 2131689717;
		public static final int disableHome = 2131689703;
		public static final int dot_symbol = 2131689919;
		public static final int dropdown = 2131689718;
		public static final int edit_hint = 2131689918;
		public static final int entity_filter = 2131689939;
		public static final int ep_fyuse_view = 2131689635;
		public static final int ep_preview_view = 2131689636;
		public static final int extra = 2131689893;
		public static final int fast_scroller = 2131689741;
		public static final int fastscroller_bubble = 2131689929;
		public static final int fastscroller_handle = 2131689933;
		public static final int fastscroller_info = 2131689930;
		public static final int fastscroller_scroller = 2131689931;
		public static final int fastscroller_track = 2131689932;
		public static final int fill_parent = 2131689710;
		public static final int grid_image_view = 2131689916;
		public static final int homeAsUp = 2131689704;
		public static final int icon = 2131689952;
		public static final int image = 2131689900;
		public static final int indicator = 2131689901;
		public static final int iv_back = 2131689807;
		public static final int iv_icon = 2131689953;
		public static final int iv_indicator = 2131689949;
		public static final int layout = 2131689810;
		public static final int listContainer = 2131689771;
		public static final int listMode = 2131689700;
		public static final int list_view = 2131689787;
		public static final int ll_init = 2131689789;
		public static final int ll_mosaic = 2131689791;
		public static final int location = 2131689915;
		public static final int location_filter = 2131689938;
		public static final int match_parent = 2131689711;
		public static final int mirror = 2131689724;
		public static final int month_mosaic_view = 2131689793;
		public static final int mosaic_scale_switcher = 2131689792;
		public static final int mosaic_view = 2131689740;
		public static final int music = 2131689719;
		public static final int name = 2131689892;
		public static final int name_edit = 2131689805;
		public static final int none = 2131689705;
		public static final int normal = 2131689701;
		public static final int notification = 2131689715;
		public static final int notification_media = 2131689665;
		public static final int people_header = 2131689917;
		public static final int preview = 2131689794;
		public static final int preview_overlay_layout = 2131689795;
		public static final int progress = 2131689757;
		public static final int progressBar = 2131689890;
		public static final int progressContainer = 2131689770;
		public static final int progress_bar = 2131689788;
		public static final int progress_info = 2131689920;
		public static final int repeat = 2131689725;
		public static final int ring = 2131689720;
		public static final int ringtone = 2131689716;
		public static final int root = 2131689743;
		public static final int scroll = 2131689809;
		public static final int section = 2131689906;
		public static final int section_detail = 2131689907;
		public static final int section_item = 2131689905;
		public static final int showCustom = 2131689706;
		public static final int showHome = 2131689707;
		public static final int showTitle = 2131689708;
		public static final int system = 2131689721;
		public static final int tabMode = 2131689702;
		public static final int text = 2131689914;
		public static final int title = 2131689808;
		public static final int toolbar = 2131689672;
		public static final int tv_aperture = 2131689816;
		public static final int tv_datetime = 2131689811;
		public static final int tv_exposure = 2131689817;
		public static final int tv_filepath = 2131689815;
		public static final int tv_focal = 2131689818;
		public static final int tv_info = 2131689950;
		public static final int tv_init = 2131689790;
		public static final int tv_iso = 2131689819;
		public static final int tv_location = 2131689812;
		public static final int tv_model = 2131689814;
		public static final int tv_size = 2131689813;
		public static final int tv_text = 2131689936;
		public static final int tv_title = 2131689935;
		public static final int useLogo = 2131689709;
		public static final int viewpager = 2131689779;
		public static final int voice = 2131689722;
		public static final int vw_map = 2131689820;
		public static final int wrap_content = 2131689712;

		public static final int menu_media_preview_photo = 2131689656;

		public static final int menu_media_mosaic_photo = 2131689645;

		public static final int month_day_layout = 2131689664;

		public static final int path_switcher_tag = 2131689666;

		public static final int tabHost = 2131689669;

		public static final int title_bar = 2131689670;

		public static final int title_tv = 2131689671;

		public static final int toolbar_hider_layout = 2131689737;

		public static final int empty = 2131689735;

		public static final int item_touch_helper_previous_elevation = 2131689639;

		public static final int action_set_as;

		public static final int action_share;

		static {
			action_set_as = 2131689485;
			action_share = 2131689486;
		}
	}

	/**
	 * Auto-generated file. Stores references to drawable resources of the
	 * solution.
	 */
	public static final class drawable {
		public static final int album_entity_empty = 2130837504;
		public static final int album_header = 2130837505;
		public static final int album_location_empty = 2130837506;
		public static final int album_people_empty = 2130837507;
		public static final int amigo_action_bar_color_privacy = 2130838113;
		public static final int amigo_actionbar_item_background_light = 2130837508;
		public static final int amigo_actionbar_item_background_material = 2130837509;
		public static final int amigo_actionbar_item_select_light = 2130837510;
		public static final int amigo_activity_picker_bg_activated_dark = 2130837511;
		public static final int amigo_activity_picker_bg_activated_light = 2130837512;
		public static final int amigo_activity_picker_bg_dark = 2130837513;
		public static final int amigo_activity_picker_bg_focused_dark = 2130837514;
		public static final int amigo_activity_picker_bg_light = 2130837515;
		public static final int amigo_auto_paged_gridview_radio_btn_selected = 2130837516;
		/** Amigo auto paged gridview radio btn unselected. */
		public static final int amigo_auto_paged_gridview_radio_btn_unselected = 2130837517;
		public static final int amigo_background_dark = 2130837518;
		public static final int amigo_background_light = 2130837519;
		public static final int amigo_bg_decorator_adapter = 2130837520;
		public static final int amigo_btn_check_dark = 2130837521;
		public static final int amigo_btn_check_light = 2130837522;
		public static final int amigo_btn_check_off_dark = 2130837523;
		public static final int amigo_btn_check_off_disabled_dark = 2130837524;
		public static final int amigo_btn_check_off_disabled_focused_dark = 2130837525;
		public static final int amigo_btn_check_off_disabled_focused_light = 2130837526;
		public static final int amigo_btn_check_off_disabled_light = 2130837527;
		public static final int amigo_btn_check_off_focused_dark = 2130837528;
		public static final int amigo_btn_check_off_focused_light = 2130837529;
	}
}
