package lorriren.component.view;

public final class R {
    public static final class xml {
        public static final int provider_paths = 0x7f060001;
    }

    public static final class styleable {
        public static final int AmigoActionBar_amigoOptionsMenuAsUp = 12;
        public static final int AmigoActionBar_amigobackground = 23;
        public static final int AmigoActionBar_amigobackgroundSplit = 8;
        public static final int AmigoActionBar_amigobackgroundStacked = 7;
        public static final int AmigoActionBar_amigocustomNavigationLayout = 9;
        public static final int AmigoActionBar_amigodisplayOptions = 1;
        public static final int AmigoActionBar_amigodivider = 6;
        public static final int AmigoActionBar_amigoheight = 10;
        public static final int AmigoActionBar_amigohomeLayout = 13;
        public static final int AmigoActionBar_amigoicon = 24;
        public static final int AmigoActionBar_amigoindeterminateProgressStyle = 15;
        public static final int AmigoActionBar_amigoitemPadding = 17;
        public static final int AmigoActionBar_amigologo = 5;
        public static final int AmigoActionBar_amigonavigationMode = 0;
        public static final int AmigoActionBar_amigopaddingBottom = 21;
        public static final int AmigoActionBar_amigopaddingLeft = 18;
        public static final int AmigoActionBar_amigopaddingRight = 20;
        public static final int AmigoActionBar_amigopaddingTop = 19;
        public static final int AmigoActionBar_amigoprogressBarPadding = 16;
        public static final int AmigoActionBar_amigoprogressBarStyle = 14;
        public static final int AmigoActionBar_amigoshowDefault = 26;
        public static final int AmigoActionBar_amigosubtitle = 2;
        public static final int AmigoActionBar_amigosubtitleTextStyle = 4;
        public static final int AmigoActionBar_amigotabheight = 11;
        public static final int AmigoActionBar_amigotextAppearance = 22;
        public static final int AmigoActionBar_amigotitle = 25;
        public static final int AmigoActionBar_amigotitleTextStyle = 3;
        public static final int AmigoAlertDialog_amigoDialogPostiveBtnColor = 10;
        public static final int AmigoAlertDialog_amigoStrongHintDialogLayout = 17;
        public static final int AmigoAlertDialog_amigobottomBright = 7;
        public static final int AmigoAlertDialog_amigobottomDark = 3;
        public static final int AmigoAlertDialog_amigobottomMedium = 8;
        public static final int AmigoAlertDialog_amigocenterBright = 6;
        public static final int AmigoAlertDialog_amigocenterDark = 2;
        public static final int AmigoAlertDialog_amigocenterMedium = 9;
        public static final int AmigoAlertDialog_amigofullBright = 4;
        public static final int AmigoAlertDialog_amigofullDark = 0;
        public static final int AmigoAlertDialog_amigohorizontalProgressLayout = 16;
        public static final int AmigoAlertDialog_amigolayout = 18;
        public static final int AmigoAlertDialog_amigolistItemLayout = 14;
        public static final int AmigoAlertDialog_amigolistLayout = 11;
        public static final int AmigoAlertDialog_amigomultiChoiceItemLayout = 12;
        public static final int AmigoAlertDialog_amigoprogressLayout = 15;
        public static final int AmigoAlertDialog_amigosingleChoiceItemLayout = 13;
        public static final int AmigoAlertDialog_amigotopBright = 5;
        public static final int AmigoAlertDialog_amigotopDark = 1;
        public static final int AmigoAlphabetIndexView_amigoDisableSectionColor = 3;
        public static final int AmigoAlphabetIndexView_amigoEnableSectionColor = 2;
        public static final int AmigoAlphabetIndexView_amigoSectionFontSize = 0;
        public static final int AmigoAlphabetIndexView_amigoShowingLetterColor = 4;
        public static final int AmigoAlphabetIndexView_amigoTouchingLeftOffset = 5;
        public static final int AmigoAlphabetIndexView_amigoTouchingLetterFontSize = 1;
        public static final int AmigoAutoCompleteTextView_amigocompletionHint = 0;
        public static final int AmigoAutoCompleteTextView_amigocompletionHintView = 1;
        public static final int AmigoAutoCompleteTextView_amigocompletionThreshold = 2;
        public static final int AmigoAutoCompleteTextView_amigodropDownAnchor = 6;
        public static final int AmigoAutoCompleteTextView_amigodropDownHeight = 8;
        public static final int AmigoAutoCompleteTextView_amigodropDownHorizontalOffset = 5;
        public static final int AmigoAutoCompleteTextView_amigodropDownSelector = 3;
        public static final int AmigoAutoCompleteTextView_amigodropDownVerticalOffset = 4;
        public static final int AmigoAutoCompleteTextView_amigodropDownWidth = 7;
        public static final int AmigoAutoMaticPageGridView_amigoAutoButton = 2;
        public static final int AmigoAutoMaticPageGridView_amigoAutoButtonVisible = 3;
        public static final int AmigoAutoMaticPageGridView_amigoAutoColumn = 1;
        public static final int AmigoAutoMaticPageGridView_amigoAutoLine = 0;
        public static final int AmigoCheckBoxPreference_amigodisableDependentsState = 2;
        public static final int AmigoCheckBoxPreference_amigosummaryOff = 1;
        public static final int AmigoCheckBoxPreference_amigosummaryOn = 0;
        public static final int AmigoDatePicker_amigocalendarViewShown = 3;
        public static final int AmigoDatePicker_amigoendYear = 1;
        public static final int AmigoDatePicker_amigointernalLayout = 6;
        public static final int AmigoDatePicker_amigomaxDate = 5;
        public static final int AmigoDatePicker_amigominDate = 4;
        public static final int AmigoDatePicker_amigospinnersShown = 2;
        public static final int AmigoDatePicker_amigostartYear = 0;
        public static final int AmigoDialogPreference_amigodialogIcon = 2;
        public static final int AmigoDialogPreference_amigodialogLayout = 5;
        public static final int AmigoDialogPreference_amigodialogMessage = 1;
        public static final int AmigoDialogPreference_amigodialogTitle = 0;
        public static final int AmigoDialogPreference_amigonegativeButtonText = 4;
        public static final int AmigoDialogPreference_amigopositiveButtonText = 3;
        public static final int AmigoEditModeView_amigoEditModeBackground = 3;
        public static final int AmigoEditModeView_amigoEditModeBtnTxtColor = 2;
        public static final int AmigoEditModeView_amigoEditModeLeftBtnTxt = 0;
        public static final int AmigoEditModeView_amigoEditModeRightBtnTxt = 1;
        public static final int AmigoExpandableListView_amigoGroupDivider = 7;
        public static final int AmigoExpandableListView_amigochildDivider = 6;
        public static final int AmigoExpandableListView_amigochildIndicator = 1;
        public static final int AmigoExpandableListView_amigochildIndicatorLeft = 4;
        public static final int AmigoExpandableListView_amigochildIndicatorRight = 5;
        public static final int AmigoExpandableListView_amigogroupIndicator = 0;
        public static final int AmigoExpandableListView_amigoindicatorLeft = 2;
        public static final int AmigoExpandableListView_amigoindicatorRight = 3;
        public static final int AmigoForceTouchMenu_itemBackground = 1;
        public static final int AmigoForceTouchMenu_pannelBackgroundColor = 0;
        public static final int AmigoListPreference_amigoentries = 0;
        public static final int AmigoListPreference_amigoentryValues = 1;
        public static final int AmigoListView_amigo_list_divider_padding_end = 1;
        public static final int AmigoListView_amigo_list_divider_padding_start = 0;
        public static final int AmigoMenuView_amigoheaderBackground = 3;
        public static final int AmigoMenuView_amigohorizontalDivider = 1;
        public static final int AmigoMenuView_amigoitemBackground = 4;
        public static final int AmigoMenuView_amigoitemIconDisabledAlpha = 6;
        public static final int AmigoMenuView_amigoitemTextAppearance = 0;
        public static final int AmigoMenuView_amigopreserveIconSpacing = 7;
        public static final int AmigoMenuView_amigoverticalDivider = 2;
        public static final int AmigoMenuView_amigowindowAnimationStyle = 5;
        public static final int AmigoMultiSelectListPreference_amigoentries = 0;
        public static final int AmigoMultiSelectListPreference_amigoentryValues = 1;
        public static final int AmigoNumberPicker_amigobackground = 13;
        public static final int AmigoNumberPicker_amigointernalLayout = 10;
        public static final int AmigoNumberPicker_amigointernalMaxHeight = 7;
        public static final int AmigoNumberPicker_amigointernalMaxWidth = 9;
        public static final int AmigoNumberPicker_amigointernalMinHeight = 6;
        public static final int AmigoNumberPicker_amigointernalMinWidth = 8;
        public static final int AmigoNumberPicker_amigoselectionDivider = 1;
        public static final int AmigoNumberPicker_amigoselectionDividerHeight = 4;
        public static final int AmigoNumberPicker_amigoselectionDividersDistance = 5;
        public static final int AmigoNumberPicker_amigoselectionSrc = 12;
        public static final int AmigoNumberPicker_amigoselectionbottomDivider = 3;
        public static final int AmigoNumberPicker_amigoselectiontopDivider = 2;
        public static final int AmigoNumberPicker_amigosolidColor = 0;
        public static final int AmigoNumberPicker_amigovirtualButtonPressedDrawable = 11;
        public static final int AmigoPreferenceGroup_amigoorderingFromXml = 0;
        public static final int AmigoPreferenceHeader_amigobreadCrumbShortTitle = 6;
        public static final int AmigoPreferenceHeader_amigobreadCrumbTitle = 5;
        public static final int AmigoPreferenceHeader_amigofragment = 3;
        public static final int AmigoPreferenceHeader_amigoicon = 0;
        public static final int AmigoPreferenceHeader_amigoid = 4;
        public static final int AmigoPreferenceHeader_amigosummary = 2;
        public static final int AmigoPreferenceHeader_amigotitle = 1;
        public static final int AmigoPreference_amigoCategoryBtnText = 15;
        public static final int AmigoPreference_amigoShowPreferenceArrow = 16;
        public static final int AmigoPreference_amigodefaultResult = 14;
        public static final int AmigoPreference_amigodefaultValue = 12;
        public static final int AmigoPreference_amigodependency = 10;
        public static final int AmigoPreference_amigoenabled = 8;
        public static final int AmigoPreference_amigofragment = 5;
        public static final int AmigoPreference_amigoicon = 0;
        public static final int AmigoPreference_amigokey = 1;
        public static final int AmigoPreference_amigolayout = 6;
        public static final int AmigoPreference_amigoorder = 4;
        public static final int AmigoPreference_amigopersistent = 11;
        public static final int AmigoPreference_amigoselectable = 9;
        public static final int AmigoPreference_amigoshouldDisableView = 13;
        public static final int AmigoPreference_amigosummary = 3;
        public static final int AmigoPreference_amigotitle = 2;
        public static final int AmigoPreference_amigowidgetLayout = 7;
        public static final int AmigoRingtonePreference_amigoringtoneType = 0;
        public static final int AmigoRingtonePreference_amigoshowDefault = 1;
        public static final int AmigoRingtonePreference_amigoshowSilent = 2;
        public static final int AmigoSearchView_amigoBackground = 2;
        public static final int AmigoSearchView_amigoDarkTheme = 4;
        public static final int AmigoSearchView_amigoHintColor = 1;
        public static final int AmigoSearchView_amigoTextColor = 0;
        public static final int AmigoSearchView_amigoVoiceIcon = 3;
        public static final int AmigoSpinner_amigoentries = 0;
        public static final int AmigoSpinner_amigoprompt = 1;
        public static final int AmigoSpinner_amigospinnerMode = 2;
        public static final int AmigoSwitchPreference_amigodisableDependentsState = 4;
        public static final int AmigoSwitchPreference_amigosummaryOff = 1;
        public static final int AmigoSwitchPreference_amigosummaryOn = 0;
        public static final int AmigoSwitchPreference_amigoswitchTextOff = 3;
        public static final int AmigoSwitchPreference_amigoswitchTextOn = 2;
        public static final int AmigoSwitch_amigoswitchMinWidth = 5;
        public static final int AmigoSwitch_amigoswitchPadding = 6;
        public static final int AmigoSwitch_amigotextOff = 3;
        public static final int AmigoSwitch_amigotextOn = 2;
        public static final int AmigoSwitch_amigothumb = 0;
        public static final int AmigoSwitch_amigothumbTextPadding = 4;
        public static final int AmigoSwitch_amigotrack = 1;
        public static final int AmigoTimePicker_amigointernalLayout = 0;
        public static final int AmigoVolumePreference_amigostreamType = 0;
        public static final int BrandView_android_text = 0;
        public static final int CircularProgressBar_cpb_background_progressbar_color = 2;
        public static final int CircularProgressBar_cpb_background_progressbar_width = 4;
        public static final int CircularProgressBar_cpb_progress = 0;
        public static final int CircularProgressBar_cpb_progressbar_color = 1;
        public static final int CircularProgressBar_cpb_progressbar_width = 3;
        public static final int CropperView_add_padding_to_make_square = 4;
        public static final int CropperView_grid_color = 0;
        public static final int CropperView_grid_opacity = 2;
        public static final int CropperView_grid_thickness = 1;
        public static final int CropperView_padding_color = 3;
        public static final int DragSelectRecyclerView_dsrv_autoScrollEnabled = 1;
        public static final int DragSelectRecyclerView_dsrv_autoScrollHotspotHeight = 0;
        public static final int DragSelectRecyclerView_dsrv_autoScrollHotspot_offsetBottom = 3;
        public static final int DragSelectRecyclerView_dsrv_autoScrollHotspot_offsetTop = 2;
        public static final int EmptyView_android_text = 0;
        public static final int GifTextureView_gifSource = 0;
        public static final int GifTextureView_isOpaque = 1;
        public static final int GifView_freezesAnimation = 0;
        public static final int GridMediaImageView_cellSpan = 3;
        public static final int GridMediaImageView_column = 1;
        public static final int GridMediaImageView_intrinsicCellSize = 0;
        public static final int GridMediaImageView_maxRow = 2;
        public static final int ProportionImageView_heightProportion = 1;
        public static final int ProportionImageView_useWidthProportion = 2;
        public static final int ProportionImageView_widthProportion = 0;
        public static final int RecyclerView_android_descendantFocusability = 1;
        public static final int RecyclerView_android_orientation = 0;
        public static final int RecyclerView_layoutManager = 2;
        public static final int RecyclerView_reverseLayout = 4;
        public static final int RecyclerView_spanCount = 3;
        public static final int RecyclerView_stackFromEnd = 5;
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
        public static final int amigoOptionMenu_amigooptionMenuMoreBg = 0;
        public static final int[] AmigoActionBar = {
                0x7f010029, 0x7f01002a, 0x7f01002b, 0x7f01002c,
                0x7f01002d, 0x7f01002e, 0x7f01002f, 0x7f010030,
                0x7f010031, 0x7f010032, 0x7f010033, 0x7f010034,
                0x7f010035, 0x7f010036, 0x7f010037, 0x7f010038,
                0x7f010039, 0x7f01003a, 0x7f01003b, 0x7f01003c,
                0x7f01003d, 0x7f01003e, 0x7f01003f, 0x7f010098,
                0x7f010099, 0x7f01009b, 0x7f0100af
        };
        public static final int[] AmigoAlertDialog = {
                0x7f010040, 0x7f010041, 0x7f010042, 0x7f010043,
                0x7f010044, 0x7f010045, 0x7f010046, 0x7f010047,
                0x7f010048, 0x7f010049, 0x7f01004a, 0x7f01004b,
                0x7f01004c, 0x7f01004d, 0x7f01004e, 0x7f01004f,
                0x7f010050, 0x7f010051, 0x7f01009f
        };
        public static final int[] AmigoAlphabetIndexView = {
                0x7f010052, 0x7f010053, 0x7f010054, 0x7f010055,
                0x7f010056, 0x7f010057
        };
        public static final int[] AmigoAutoCompleteTextView = {
                0x7f010058, 0x7f010059, 0x7f01005a, 0x7f01005b,
                0x7f01005c, 0x7f01005d, 0x7f01005e, 0x7f01005f,
                0x7f010060
        };
        public static final int[] AmigoAutoMaticPageGridView = {
                0x7f010061, 0x7f010062, 0x7f010063, 0x7f010064
        };
        public static final int[] AmigoCheckBoxPreference = {
                0x7f0100bf, 0x7f0100c0, 0x7f0100c3
        };
        public static final int[] AmigoDatePicker = {
                0x7f010065, 0x7f010066, 0x7f010067, 0x7f010068,
                0x7f010069, 0x7f01006a, 0x7f010095
        };
        public static final int[] AmigoDialogPreference = {
                0x7f01006b, 0x7f01006c, 0x7f01006d, 0x7f01006e,
                0x7f01006f, 0x7f010070
        };
        public static final int[] AmigoEditModeView = {
                0x7f010071, 0x7f010072, 0x7f010073, 0x7f010074
        };
        public static final int[] AmigoExpandableListView = {
                0x7f010075, 0x7f010076, 0x7f010077, 0x7f010078,
                0x7f010079, 0x7f01007a, 0x7f01007b, 0x7f01007c
        };
        public static final int[] AmigoForceTouchMenu = {
                0x7f01007d, 0x7f01007e
        };
        public static final int[] AmigoListPreference = {
                0x7f01007f, 0x7f010080
        };
        public static final int[] AmigoListView = {
                0x7f010081, 0x7f010082
        };
        public static final int[] AmigoMenuView = {
                0x7f010083, 0x7f010084, 0x7f010085, 0x7f010086,
                0x7f010087, 0x7f010088, 0x7f010089, 0x7f01008a
        };
        public static final int[] AmigoMultiSelectListPreference = {
                0x7f01007f, 0x7f010080
        };
        public static final int[] AmigoNumberPicker = {
                0x7f01008b, 0x7f01008c, 0x7f01008d, 0x7f01008e,
                0x7f01008f, 0x7f010090, 0x7f010091, 0x7f010092,
                0x7f010093, 0x7f010094, 0x7f010095, 0x7f010096,
                0x7f010097, 0x7f010098
        };
        public static final int[] AmigoPreference = {
                0x7f010099, 0x7f01009a, 0x7f01009b, 0x7f01009c,
                0x7f01009d, 0x7f01009e, 0x7f01009f, 0x7f0100a0,
                0x7f0100a1, 0x7f0100a2, 0x7f0100a3, 0x7f0100a4,
                0x7f0100a5, 0x7f0100a6, 0x7f0100a7, 0x7f0100a8,
                0x7f0100a9
        };
        public static final int[] AmigoPreferenceGroup = {
                0x7f0100aa
        };
        public static final int[] AmigoPreferenceHeader = {
                0x7f010099, 0x7f01009b, 0x7f01009c, 0x7f01009e,
                0x7f0100ab, 0x7f0100ac, 0x7f0100ad
        };
        public static final int[] AmigoRingtonePreference = {
                0x7f0100ae, 0x7f0100af, 0x7f0100b0
        };
        public static final int[] AmigoSearchView = {
                0x7f0100b1, 0x7f0100b2, 0x7f0100b3, 0x7f0100b4,
                0x7f0100b5
        };
        public static final int[] AmigoSpinner = {
                0x7f01007f, 0x7f0100b6, 0x7f0100b7
        };
        public static final int[] AmigoSwitch = {
                0x7f0100b8, 0x7f0100b9, 0x7f0100ba, 0x7f0100bb,
                0x7f0100bc, 0x7f0100bd, 0x7f0100be
        };
        public static final int[] AmigoSwitchPreference = {
                0x7f0100bf, 0x7f0100c0, 0x7f0100c1, 0x7f0100c2,
                0x7f0100c3
        };
        public static final int[] AmigoTimePicker = {
                0x7f010095
        };
        public static final int[] AmigoVolumePreference = {
                0x7f0100c4
        };
        public static final int[] BrandView = {
                0x0101014f
        };
        public static final int[] CircularProgressBar = {
                0x7f0100c5, 0x7f0100c6, 0x7f0100c7, 0x7f0100c8,
                0x7f0100c9
        };
        public static final int[] CropperView = {
                0x7f0100ca, 0x7f0100cb, 0x7f0100cc, 0x7f0100cd,
                0x7f0100ce
        };
        public static final int[] DragSelectRecyclerView = {
                0x7f0100cf, 0x7f0100d0, 0x7f0100d1, 0x7f0100d2
        };
        public static final int[] EmptyView = {
                0x0101014f
        };
        public static final int[] GifTextureView = {
                0x7f0100d7, 0x7f0100d8
        };
        public static final int[] GifView = {
                0x7f0100d9
        };
        public static final int[] GridMediaImageView = {
                0x7f0100da, 0x7f0100db, 0x7f0100dc, 0x7f0100dd
        };
        public static final int[] ProportionImageView = {
                0x7f0100de, 0x7f0100df, 0x7f0100e0
        };
        public static final int[] RecyclerView = {
                0x010100c4, 0x010100f1, 0x7f0100e1, 0x7f0100e2,
                0x7f0100e3, 0x7f0100e4
        };
        public static final int[] RoundedImageView = {
                0x0101011d, 0x7f0100e5, 0x7f0100e6, 0x7f0100e7,
                0x7f0100e8, 0x7f0100e9, 0x7f0100ea, 0x7f0100eb,
                0x7f0100ec, 0x7f0100ed, 0x7f0100ee, 0x7f0100ef,
                0x7f0100f0
        };
        public static final int[] amigoOptionMenu = {
                0x7f0100f1
        };
    }
}
