package lorriren.component.trash;

public final class R {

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

    public static final class array {
        public static final int amigo_a = 0x7f090000;

        public static final int amigo_q = 0x7f090001;

        public static final int avatar_font_bg_array = 0x7f090003;

        public static final int domestic_system_app = 0x7f090004;

        public static final int group_weeks = 0x7f090005;

        public static final int oversea_system_app = 0x7f090006;

        public static final int remove_or_delete_options = 0x7f090007;

        public static final int zzzzz_gn_themecombine = 0x7f090008;

        public static final int upload_avatar_options = 0x7f090002;

    }

    public static final class anim {
        public static final int amigo_activity_close_enter = 0x7f050000;
        public static final int amigo_activity_close_exit = 0x7f050001;
        public static final int amigo_activity_open_enter = 0x7f050002;
        public static final int amigo_activity_open_exit = 0x7f050003;
        public static final int amigo_decelerate_interpolator = 0x7f050004;
        public static final int amigo_disabled_anim_material = 0x7f050007;
        public static final int amigo_overshoot_interpolator = 0x7f050008;
        public static final int amigo_searchview_text = 0x7f050009;
        public static final int amigo_searchview_zoom = 0x7f05000a;

        public static final int amigo_dialog_enter = 0x7f050005;

        public static final int amigo_dialog_exit = 0x7f050006;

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

}
