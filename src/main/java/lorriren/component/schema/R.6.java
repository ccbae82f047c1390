package lorriren.component.schema;

public final class R {

    public static final class anim {
        public static final int amigo_activity_close_enter = 2131034112;
        public static final int amigo_activity_close_exit = 2131034113;
        public static final int amigo_activity_open_enter = 2131034114;
        public static final int amigo_activity_open_exit = 2131034115;
        public static final int amigo_decelerate_interpolator = 2131034116;
        public static final int amigo_dialog_enter = 2131034117;
        public static final int amigo_dialog_exit = 2131034118;
        public static final int amigo_disabled_anim_material = 2131034119;
        public static final int amigo_overshoot_interpolator = 2131034120;
        public static final int amigo_searchview_text = 2131034121;
        public static final int amigo_searchview_zoom = 2131034122;
        public static final int amigo_task_close_enter = 2131034123;
        public static final int amigo_task_close_exit = 2131034124;
        public static final int amigo_task_open_enter = 2131034125;
        public static final int amigo_task_open_exit = 2131034126;
        public static final int amigo_wallpaper_close_enter = 2131034127;
        public static final int amigo_wallpaper_close_exit = 2131034128;
        public static final int amigo_wallpaper_open_enter = 2131034129;
        public static final int amigo_wallpaper_open_exit = 2131034130;
        public static final int fade_in = 2131034131;
        public static final int fade_out = 2131034132;
        public static final int grow_from_bottom_enter = 2131034133;
        public static final int grow_from_bottom_exit = 2131034134;
        public static final int grow_from_center_enter = 2131034135;
        public static final int grow_from_center_exit = 2131034136;
    }

    public static final class array {
        public static final int amigo_a = 2131296256;
        public static final int amigo_q = 2131296257;
        public static final int avatar_font_bg_array = 2131296259;
        public static final int domestic_system_app = 2131296260;
        public static final int group_weeks = 2131296261;
        public static final int oversea_system_app = 2131296262;
        public static final int remove_or_delete_options = 2131296263;
        public static final int upload_avatar_options = 2131296258;
        public static final int zzzzz_gn_themecombine = 2131296264;
    }

    public static final class attr {
        public static final int actionButtonMinWidth = 2130771968;
        public static final int add_padding_to_make_square = 2130772174;
        public static final int amigoAutoButton = 2130772067;
        public static final int amigoAutoButtonVisible = 2130772068;
        public static final int amigoAutoColumn = 2130772066;
        public static final int amigoAutoLine = 2130772065;
        public static final int amigoAutoMaticGridViewStyle = 2130771969;
        public static final int amigoBackground = 2130772147;
        public static final int amigoButtonHeight = 2130771970;
        public static final int amigoCategoryBtnText = 2130772136;
        public static final int amigoDarkTheme = 2130772149;
        public static final int amigoDialogBackground = 2130771971;
        public static final int amigoDialogOtherBtnTxtColor = 2130771972;
        public static final int amigoDialogPostiveBtnColor = 2130772042;
        public static final int amigoDialogWindowBackground = 2130771973;
        public static final int amigoDisableSectionColor = 2130772053;
        public static final int amigoEditModeBackground = 2130772084;
        public static final int amigoEditModeBtnTxtColor = 2130772083;
        public static final int amigoEditModeLeftBtnTxt = 2130772081;
        public static final int amigoEditModeRightBtnTxt = 2130772082;
        public static final int amigoEnableSectionColor = 2130772052;
        public static final int amigoExpandableListViewStyle = 2130771974;
        public static final int amigoForceTouchMenuItemBackgroundColor = 2130771975;
        public static final int amigoForceTouchPannelBackgroundColor = 2130771976;
        public static final int amigoGroupDivider = 2130772092;
        public static final int amigoHintColor = 2130772146;
        public static final int amigoListItemStyleLevel1 = 2130771977;
        public static final int amigoListItemStyleLevel2 = 2130771978;
        public static final int amigoListViewStyle = 2130771979;
        public static final int amigoNumberPickerTextStyle = 2130771980;
        public static final int amigoOptionsMenuAsUp = 2130772021;
        public static final int amigoSearchViewStyle = 2130771981;
        public static final int amigoSectionFontSize = 2130772050;
        public static final int amigoShowPreferenceArrow = 2130772137;
        public static final int amigoShowingLetterColor = 2130772054;
        public static final int amigoStrongHintDialogLayout = 2130772049;
        public static final int amigoTextColor = 2130772145;
        public static final int amigoTouchingLeftOffset = 2130772055;
        public static final int amigoTouchingLetterFontSize = 2130772051;
        public static final int amigoVoiceIcon = 2130772148;
        public static final int amigo_dialog_content_text_color = 2130771982;
        public static final int amigo_list_divider_padding_end = 2130772098;
        public static final int amigo_list_divider_padding_start = 2130772097;
        public static final int amigo_maxLength = 2130771983;
        public static final int amigo_spinner_item_text_color = 2130771984;
        public static final int amigoactionBarStyle = 2130771985;
        public static final int amigoalertDialogStyle = 2130771986;
        public static final int amigobackground = 2130772120;
        public static final int amigobackgroundSplit = 2130772017;
        public static final int amigobackgroundStacked = 2130772016;
        public static final int amigobottomBright = 2130772039;
        public static final int amigobottomDark = 2130772035;
        public static final int amigobottomMedium = 2130772040;
        public static final int amigobreadCrumbShortTitle = 2130772141;
        public static final int amigobreadCrumbTitle = 2130772140;
        public static final int amigocalendarViewShown = 2130772072;
        public static final int amigocenterBright = 2130772038;
        public static final int amigocenterDark = 2130772034;
        public static final int amigocenterMedium = 2130772041;
        public static final int amigochildDivider = 2130772091;
        public static final int amigochildIndicator = 2130772086;
        public static final int amigochildIndicatorLeft = 2130772089;
        public static final int amigochildIndicatorRight = 2130772090;
        public static final int amigocompletionHint = 2130772056;
        public static final int amigocompletionHintView = 2130772057;
        public static final int amigocompletionThreshold = 2130772058;
        public static final int amigocustomNavigationLayout = 2130772018;
        public static final int amigodatePickerDialogStyle = 2130771987;
        public static final int amigodatePickerStyle = 2130771988;
        public static final int amigodefaultResult = 2130772135;
        public static final int amigodefaultValue = 2130772133;
        public static final int amigodependency = 2130772131;
        public static final int amigodialogIcon = 2130772077;
        public static final int amigodialogLayout = 2130772080;
        public static final int amigodialogMessage = 2130772076;
        public static final int amigodialogTitle = 2130772075;
        public static final int amigodisableDependentsState = 2130772163;
        public static final int amigodisplayOptions = 2130772010;
        public static final int amigodivider = 2130772015;
        public static final int amigodropDownAnchor = 2130772062;
        public static final int amigodropDownHeight = 2130772064;
        public static final int amigodropDownHorizontalOffset = 2130772061;
        public static final int amigodropDownSelector = 2130772059;
        public static final int amigodropDownVerticalOffset = 2130772060;
        public static final int amigodropDownWidth = 2130772063;
        public static final int amigoenabled = 2130772129;
        public static final int amigoendYear = 2130772070;
        public static final int amigoentries = 2130772095;
        public static final int amigoentryValues = 2130772096;
        public static final int amigofragment = 2130772126;
        public static final int amigoframeListBackground = 2130771989;
        public static final int amigoframeListBottomBackground = 2130771990;
        public static final int amigoframeListMiddleBackground = 2130771991;
        public static final int amigoframeListTopBackground = 2130771992;
        public static final int amigofullBright = 2130772036;
        public static final int amigofullDark = 2130772032;
        public static final int amigogroupIndicator = 2130772085;
        public static final int amigoheaderBackground = 2130772102;
        public static final int amigoheight = 2130772019;
        public static final int amigohomeLayout = 2130772022;
        public static final int amigohorizontalDivider = 2130772100;
        public static final int amigohorizontalProgressLayout = 2130772048;
        public static final int amigoicon = 2130772121;
        public static final int amigoid = 2130772139;
        public static final int amigoindeterminateProgressStyle = 2130772024;
        public static final int amigoindicatorLeft = 2130772087;
        public static final int amigoindicatorRight = 2130772088;
        public static final int amigointernalLayout = 2130772117;
        public static final int amigointernalMaxHeight = 2130772114;
        public static final int amigointernalMaxWidth = 2130772116;
        public static final int amigointernalMinHeight = 2130772113;
        public static final int amigointernalMinWidth = 2130772115;
        public static final int amigoitemBackground = 2130772103;
        public static final int amigoitemIconDisabledAlpha = 2130772105;
        public static final int amigoitemPadding = 2130772026;
        public static final int amigoitemTextAppearance = 2130772099;
        public static final int amigokey = 2130772122;
        public static final int amigolayout = 2130772127;
        public static final int amigolistItemLayout = 2130772046;
        public static final int amigolistLayout = 2130772043;
        public static final int amigolistPreferredItemPaddingEnd = 2130771993;
        public static final int amigolistPreferredItemPaddingStart = 2130771994;
        public static final int amigologo = 2130772014;
        public static final int amigomaxDate = 2130772074;
        public static final int amigominDate = 2130772073;
        public static final int amigomultiChoiceItemLayout = 2130772044;
        public static final int amigonavigationMode = 2130772009;
        public static final int amigonegativeButtonText = 2130772079;
        public static final int amigonumberPickerStyle = 2130771995;
        public static final int amigooptionMenuBg = 2130771996;
        public static final int amigooptionMenuListBackground = 2130771997;
        public static final int amigooptionMenuMoreBg = 2130772209;
        public static final int amigoorder = 2130772125;
        public static final int amigoorderingFromXml = 2130772138;
        public static final int amigopaddingBottom = 2130772030;
        public static final int amigopaddingLeft = 2130772027;
        public static final int amigopaddingRight = 2130772029;
        public static final int amigopaddingTop = 2130772028;
        public static final int amigopanelMenuListWidth = 2130771998;
        public static final int amigopersistent = 2130772132;
        public static final int amigopositiveButtonText = 2130772078;
        public static final int amigopreserveIconSpacing = 2130772106;
        public static final int amigoprogressBarPadding = 2130772025;
        public static final int amigoprogressBarStyle = 2130772023;
        public static final int amigoprogressLayout = 2130772047;
        public static final int amigoprompt = 2130772150;
        public static final int amigoringtoneType = 2130772142;
        public static final int amigosearchResultListItemHeight = 2130771999;
        public static final int amigosearchViewEditQuery = 2130772000;
        public static final int amigosearchViewEditQueryBackground = 2130772001;
        public static final int amigoselectable = 2130772130;
        public static final int amigoselectionDivider = 2130772108;
        public static final int amigoselectionDividerHeight = 2130772111;
        public static final int amigoselectionDividersDistance = 2130772112;
        public static final int amigoselectionSrc = 2130772119;
        public static final int amigoselectionbottomDivider = 2130772110;
        public static final int amigoselectiontopDivider = 2130772109;
        public static final int amigoshouldDisableView = 2130772134;
        public static final int amigoshowDefault = 2130772143;
        public static final int amigoshowSilent = 2130772144;
        public static final int amigosingleChoiceItemLayout = 2130772045;
        public static final int amigosolidColor = 2130772107;
        public static final int amigospinnerMode = 2130772151;
        public static final int amigospinnerStyle = 2130772002;
        public static final int amigospinnersShown = 2130772071;
        public static final int amigostartYear = 2130772069;
        public static final int amigostreamType = 2130772164;
        public static final int amigosubtitle = 2130772011;
        public static final int amigosubtitleTextStyle = 2130772013;
        public static final int amigosummary = 2130772124;
        public static final int amigosummaryOff = 2130772160;
        public static final int amigosummaryOn = 2130772159;
        public static final int amigoswitchMinWidth = 2130772157;
        public static final int amigoswitchPadding = 2130772158;
        public static final int amigoswitchStyle = 2130772003;
        public static final int amigoswitchTextOff = 2130772162;
        public static final int amigoswitchTextOn = 2130772161;
        public static final int amigotabheight = 2130772020;
        public static final int amigotextAppearance = 2130772031;
        public static final int amigotextAppearanceMediumSecond = 2130772004;
        public static final int amigotextAppearanceMediumSecondInverse = 2130772005;
        public static final int amigotextOff = 2130772155;
        public static final int amigotextOn = 2130772154;
        public static final int amigothumb = 2130772152;
        public static final int amigothumbTextPadding = 2130772156;
        public static final int amigotimePickerStyle = 2130772006;
        public static final int amigotitle = 2130772123;
        public static final int amigotitleTextStyle = 2130772012;
        public static final int amigotopBright = 2130772037;
        public static final int amigotopDark = 2130772033;
        public static final int amigotrack = 2130772153;
        public static final int amigoverticalDivider = 2130772101;
        public static final int amigovirtualButtonPressedDrawable = 2130772118;
        public static final int amigowidgetLayout = 2130772128;
        public static final int amigowindowAnimationStyle = 2130772104;
        public static final int cellSpan = 2130772189;
        public static final int column = 2130772187;
        public static final int cpb_background_progressbar_color = 2130772167;
        public static final int cpb_background_progressbar_width = 2130772169;
        public static final int cpb_progress = 2130772165;
        public static final int cpb_progressbar_color = 2130772166;
        public static final int cpb_progressbar_width = 2130772168;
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
        public static final int intrinsicCellSize = 2130772186;
        public static final int isOpaque = 2130772184;
        public static final int itemBackground = 2130772094;
        public static final int largeActionBarSize = 2130772007;


        public static final int layoutManager = 2130772193;

        public static final int maxRow = 2130772188;

        public static final int padding_color = 2130772173;

        public static final int pannelBackgroundColor = 2130772093;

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
        public static final int selectableMenuItemBackground = 2130772008;
        public static final int spanCount = 2130772194;
        public static final int stackFromEnd = 2130772196;

        public static final int useWidthProportion = 2130772192;
        public static final int widthProportion = 2130772190;
    }
}
