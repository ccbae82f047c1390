package lorriren.component.synclocal;

/**
 * Resource-ID constants for the XML resource and the styleable attribute arrays and their indices.
 */
public final class R {

    public static final class xml {
        public static final int provider_paths = 0x7ef6bdc1;
    }

    public static final class styleable {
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
        public static final int AmigoActionBar_amigonavigationMode = 0x00000000;
        public static final int AmigoActionBar_amigodisplayOptions = 0x00000001;
        public static final int AmigoActionBar_amigosubtitle = 0x00000002;
        public static final int AmigoActionBar_amigotitleTextStyle = 0x00000003;
        public static final int AmigoActionBar_amigosubtitleTextStyle = 0x00000004;
        public static final int AmigoActionBar_amigologo = 0x00000005;
        public static final int AmigoActionBar_amigodivider = 0x00000006;
        public static final int AmigoActionBar_amigobackgroundStacked = 0x00000007;
        public static final int AmigoActionBar_amigobackgroundSplit = 0x00000008;
        public static final int AmigoActionBar_amigocustomNavigationLayout = 0x00000009;
        public static final int AmigoActionBar_amigoheight = 0x0000000a;
        public static final int AmigoActionBar_amigotabheight = 0x0000000b;
        public static final int AmigoActionBar_amigoOptionsMenuAsUp = 0x0000000c;
        public static final int AmigoActionBar_amigohomeLayout = 0x0000000d;
        public static final int AmigoActionBar_amigoprogressBarStyle = 0x0000000e;
        public static final int AmigoActionBar_amigoindeterminateProgressStyle = 0x0000000f;
        public static final int AmigoActionBar_amigoprogressBarPadding = 0x00000010;
        public static final int AmigoActionBar_amigoitemPadding = 0x00000011;
        public static final int AmigoActionBar_amigopaddingLeft = 0x00000012;
        public static final int AmigoActionBar_amigopaddingTop = 0x00000013;
        public static final int AmigoActionBar_amigopaddingRight = 0x00000014;
        public static final int AmigoActionBar_amigopaddingBottom = 0x00000015;
        public static final int AmigoActionBar_amigotextAppearance = 0x00000016;
        public static final int AmigoActionBar_amigobackground = 0x00000017;
        public static final int AmigoActionBar_amigoicon = 0x00000018;
        public static final int AmigoActionBar_amigotitle = 0x00000019;
        public static final int AmigoActionBar_amigoshowDefault = 0x0000001a;
        public static final int AmigoAlertDialog_amigofullDark = 0x00000000;
        public static final int AmigoAlertDialog_amigotopDark = 0x00000001;
        public static final int AmigoAlertDialog_amigocenterDark = 0x00000002;
        public static final int AmigoAlertDialog_amigobottomDark = 0x00000003;
        public static final int AmigoAlertDialog_amigofullBright = 0x00000004;
        public static final int AmigoAlertDialog_amigotopBright = 0x00000005;
        public static final int AmigoAlertDialog_amigocenterBright = 0x00000006;
        public static final int AmigoAlertDialog_amigobottomBright = 0x00000007;
        public static final int AmigoAlertDialog_amigobottomMedium = 0x00000008;
        public static final int AmigoAlertDialog_amigocenterMedium = 0x00000009;
        public static final int AmigoAlertDialog_amigoDialogPostiveBtnColor = 0x0000000a;
        public static final int AmigoAlertDialog_amigolistLayout = 0x0000000b;
        public static final int AmigoAlertDialog_amigomultiChoiceItemLayout = 0x0000000c;
        public static final int AmigoAlertDialog_amigosingleChoiceItemLayout = 0x0000000d;
        public static final int AmigoAlertDialog_amigolistItemLayout = 0x0000000e;
        public static final int AmigoAlertDialog_amigoprogressLayout = 0x0000000f;
        public static final int AmigoAlertDialog_amigohorizontalProgressLayout = 0x00000010;
        public static final int AmigoAlertDialog_amigoStrongHintDialogLayout = 0x00000011;
        public static final int AmigoAlertDialog_amigolayout = 0x00000012;
        public static final int AmigoAlphabetIndexView_amigoSectionFontSize = 0x00000000;
        public static final int AmigoAlphabetIndexView_amigoTouchingLetterFontSize = 0x00000001;
        public static final int AmigoAlphabetIndexView_amigoEnableSectionColor = 0x00000002;
        public static final int AmigoAlphabetIndexView_amigoDisableSectionColor = 0x00000003;
        public static final int AmigoAlphabetIndexView_amigoShowingLetterColor = 0x00000004;
        public static final int AmigoAlphabetIndexView_amigoTouchingLeftOffset = 0x00000005;
        public static final int AmigoAutoCompleteTextView_amigocompletionHint = 0x00000000;
        public static final int AmigoAutoCompleteTextView_amigocompletionHintView = 0x00000001;
        public static final int AmigoAutoCompleteTextView_amigocompletionThreshold = 0x00000002;
        public static final int AmigoAutoCompleteTextView_amigodropDownSelector = 0x00000003;
        public static final int AmigoAutoCompleteTextView_amigodropDownVerticalOffset = 0x00000004;
        public static final int AmigoAutoCompleteTextView_amigodropDownHorizontalOffset = 0x00000005;
        public static final int AmigoAutoCompleteTextView_amigodropDownAnchor = 0x00000006;
        public static final int AmigoAutoCompleteTextView_amigodropDownWidth = 0x00000007;
        public static final int AmigoAutoCompleteTextView_amigodropDownHeight = 0x00000008;
        public static final int AmigoAutoMaticPageGridView_amigoAutoLine = 0x00000000;
        public static final int AmigoAutoMaticPageGridView_amigoAutoColumn = 0x00000001;
        public static final int AmigoAutoMaticPageGridView_amigoAutoButton = 0x00000002;
        public static final int AmigoAutoMaticPageGridView_amigoAutoButtonVisible = 0x00000003;
        public static final int AmigoCheckBoxPreference_amigosummaryOn = 0x00000000;
        public static final int AmigoCheckBoxPreference_amigosummaryOff = 0x00000001;
        public static final int AmigoCheckBoxPreference_amigodisableDependentsState = 0x00000002;
        public static final int AmigoDatePicker_amigostartYear = 0x00000000;
        public static final int AmigoDatePicker_amigoendYear = 0x00000001;
        public static final int AmigoDatePicker_amigospinnersShown = 0x00000002;
        public static final int AmigoDatePicker_amigocalendarViewShown = 0x00000003;
        public static final int AmigoDatePicker_amigominDate = 0x00000004;
        public static final int AmigoDatePicker_amigomaxDate = 0x00000005;
        public static final int AmigoDatePicker_amigointernalLayout = 0x00000006;
        public static final int AmigoDialogPreference_amigodialogTitle = 0x00000000;
        public static final int AmigoDialogPreference_amigodialogMessage = 0x00000001;
        public static final int AmigoDialogPreference_amigodialogIcon = 0x00000002;
        public static final int AmigoDialogPreference_amigopositiveButtonText = 0x00000003;
        public static final int AmigoDialogPreference_amigonegativeButtonText = 0x00000004;
        public static final int AmigoDialogPreference_amigodialogLayout = 0x00000005;
        public static final int AmigoEditModeView_amigoEditModeLeftBtnTxt = 0x00000000;
        public static final int AmigoEditModeView_amigoEditModeRightBtnTxt = 0x00000001;
        public static final int AmigoEditModeView_amigoEditModeBtnTxtColor = 0x00000002;
        public static final int AmigoEditModeView_amigoEditModeBackground = 0x00000003;
        public static final int AmigoExpandableListView_amigogroupIndicator = 0x00000000;
        public static final int AmigoExpandableListView_amigochildIndicator = 0x00000001;
        public static final int AmigoExpandableListView_amigoindicatorLeft = 0x00000002;
        public static final int AmigoExpandableListView_amigoindicatorRight = 0x00000003;
        public static final int AmigoExpandableListView_amigochildIndicatorLeft = 0x00000004;
        public static final int AmigoExpandableListView_amigochildIndicatorRight = 0x00000005;
        public static final int AmigoExpandableListView_amigochildDivider = 0x00000006;
        public static final int AmigoExpandableListView_amigoGroupDivider = 0x00000007;
        public static final int AmigoForceTouchMenu_pannelBackgroundColor = 0x00000000;
        public static final int AmigoForceTouchMenu_itemBackground = 0x00000001;
        public static final int AmigoListPreference_amigoentries = 0x00000000;
        public static final int AmigoListPreference_amigoentryValues = 0x00000001;
        public static final int AmigoListView_amigo_list_divider_padding_start = 0x00000000;
        public static final int AmigoListView_amigo_list_divider_padding_end  = 0x00000001;
        public static final int AmigoMenuView_amigoitemTextAppearance = 0x00000000;
        public static final int AmigoMenuView_amigohorizontalDivider = 0x00000001;
        public static final int AmigoMenuView_amigoverticalDivider = 0x00000002;
        public static final int AmigoMenuView_amigoheaderBackground = 0x00000003;
        public static final int AmigoMenuView_amigoitemBackground = 0x00000004;
        public static final int AmigoMenuView_amigowindowAnimationStyle = 0x00000005;
        public static final int AmigoMenuView_amigoitemIconDisabledAlpha = 0x00000006;
        public static final int AmigoMenuView_amigopreserveIconSpacing = 0x00000007;
        public static final int AmigoMultiSelectListPreference_amigoentries = 0x00000000;
        public static final int AmigoMultiSelectListPreference_amigoentryValues = 0x00000001;
        public static final int AmigoNumberPicker_amigosolidColor = 0x00000000;
        public static final int AmigoNumberPicker_amigoselectionDivider = 0x00000001;
        public static final int AmigoNumberPicker_amigoselectiontopDivider = 0x00000002;
        public static final int AmigoNumberPicker_amigoselectionbottomDivider = 0x00000003;
        public static final int AmigoNumberPicker_amigoselectionDividerHeight = 0x00000004;
        public static final int AmigoNumberPicker_amigoselectionDividersDistance = 0x00000005;
        public static final int AmigoNumberPicker_amigointernalMinHeight = 0x00000006;
        public static final int AmigoNumberPicker_amigointernalMaxHeight = 0x00000007;
        public static final int AmigoNumberPicker_amigointernalMinWidth = 0x00000008;
        public static final int AmigoNumberPicker_amigointernalMaxWidth = 0x00000009;
        public static final int AmigoNumberPicker_amigointernalLayout = 0x0000000a;
        public static final int AmigoNumberPicker_amigovirtualButtonPressedDrawable = 0x0000000b;
        public static final int AmigoNumberPicker_amigoselectionSrc = 0x0000000c;
        public static final int AmigoNumberPicker_amigobackground = 0x0000000d;
        public static final int AmigoPreference_amigoicon = 0x00000000;
        public static final int AmigoPreference_amigokey = 0x00000001;
        public static final int AmigoPreference_amigotitle = 0x00000002;
        public static final int AmigoPreference_amigosummary = 0x00000003;
        public static final int AmigoPreference_amigoorder = 0x00000004;
        public static final int AmigoPreference_amigofragment = 0x00000005;
        public static final int AmigoPreference_amigolayout = 0x00000006;
        public static final int AmigoPreference_amigowidgetLayout = 0x00000007;
        public static final int AmigoPreference_amigoenabled = 0x00000008;
        public static final int AmigoPreference_amigoselectable = 0x00000009;
        public static final int AmigoPreference_amigodependency = 0x0000000a;
        public static final int AmigoPreference_amigopersistent = 0x0000000b;
        public static final int AmigoPreference_amigodefaultValue = 0x0000000c;
        public static final int AmigoPreference_amigoshouldDisableView = 0x0000000d;
        public static final int AmigoPreference_amigodefaultResult = 0x0000000e;
        public static final int AmigoPreference_amigoCategoryBtnText = 0x0000000f;
        public static final int AmigoPreference_amigoShowPreferenceArrow = 0x00000010;
        public static final int AmigoPreferenceGroup_amigoorderingFromXml = 0x00000000;
        public static final int AmigoPreferenceHeader_amigoicon = 0x00000000;
        public static final int AmigoPreferenceHeader_amigotitle = 0x00000001;
        public static final int AmigoPreferenceHeader_amigosummary = 0x00000002;
        public static final int AmigoPreferenceHeader_amigofragment = 0x00000003;
        public static final int AmigoPreferenceHeader_amigoid = 0x00000004;
        public static final int AmigoPreferenceHeader_amigobreadCrumbTitle = 0x00000005;
        public static final int AmigoPreferenceHeader_amigobreadCrumbShortTitle = 0x00000006;
        public static final int AmigoRingtonePreference_amigoringtoneType = 0x00000000;
        public static final int AmigoRingtonePreference_amigoshowDefault = 0x00000001;
        public static final int AmigoRingtonePreference_amigoshowSilent = 0x00000002;
        public static final int AmigoSearchView_amigoTextColor = 0x00000000;
        public static final int AmigoSearchView_amigoHintColor = 0x00000001;
        public static final int AmigoSearchView_amigoBackground = 0x00000002;
        public static final int AmigoSearchView_amigoVoiceIcon = 0x00000003;
        public static final int AmigoSearchView_amigoDarkTheme = 0x00000004;
        public static final int AmigoSpinner_amigoentries = 0x00000000;
        public static final int AmigoSpinner_amigoprompt = 0x00000001;
        public static final int AmigoSpinner_amigospinnerMode = 0x00000002;
        public static final int AmigoSwitch_amigothumb = 0x00000000;
        public static final int AmigoSwitch_amigotrack = 0x00000001;
        public static final int AmigoSwitch_amigotextOn = 0x00000002;
        public static final int AmigoSwitch_amigotextOff = 0x00000003;
        public static final int AmigoSwitch_amigothumbTextPadding = 0x00000004;
        public static final int AmigoSwitch_amigoswitchMinWidth = 0x00000005;
        public static final int AmigoSwitch_amigoswitchPadding = 0x00000006;
        public static final int AmigoSwitchPreference_amigosummaryOn = 0x00000000;
        public static final int AmigoSwitchPreference_amigosummaryOff = 0x00000001;
        public static final int AmigoSwitchPreference_amigoswitchTextOn = 0x00000002;
        public static final int AmigoSwitchPreference_amigoswitchTextOff = 0x00000003;
        public static final int AmigoSwitchPreference_amigodisableDependentsState = 0x00000004;
        public static final int AmigoTimePicker_amigointernalLayout = 0x00000000;
        public static final int AmigoVolumePreference_amigostreamType = 0x00000000;
        public static final int BrandView_android_text = 0x00000000;
        public static final int CircularProgressBar_cpb_progress = 0x00000000;
        public static final int CircularProgressBar_cpb_progressbar_color = 0x00000001;
        public static final int CircularProgressBar_cpb_background_progressbar_color = 0x00000002;
        public static final int CircularProgressBar_cpb_progressbar_width = 0x00000003;
        public static final int CircularProgressBar_cpb_background_progressbar_width = 0x00000004;
        public static final int CropperView_grid_color = 0x00000000;
        public static final int CropperView_grid_thickness = 0x00000001;
        public static final int CropperView_grid_opacity = 0x00000002;
        public static final int CropperView_padding_color = 0x00000003;
        public static final int CropperView_add_padding_to_make_square = 0x00000004;
        public static final int DragSelectRecyclerView_dsrv_autoScrollHotspotHeight = 0x00000000;
        public static final int DragSelectRecyclerView_dsrv_autoScrollEnabled = 0x00000001;
        public static final int DragSelectRecyclerView_dsrv_autoScrollHotspot_offsetTop = 0x00000002;
        public static final int DragSelectRecyclerView_dsrv_autoScrollHotspot_offsetBottom = 0x00000003;
        public static final int EmptyView_android_text = 0x00000000;
        public static final int GifTextureView_gifSource = 0x00000000;
        public static final int GifTextureView_isOpaque = 0x00000001;
        public static final int GifView_freezesAnimation = 0x00000000;
        public static final int GridMediaImageView_intrinsicCellSize = 0x00000000;
        public static final int GridMediaImageView_column = 0x00000001;
        public static final int GridMediaImageView_maxRow = 0x00000002;
        public static final int GridMediaImageView_cellSpan = 0x00000003;
        public static final int ProportionImageView_widthProportion = 0x00000000;
        public static final int ProportionImageView_heightProportion = 0x00000001;
        public static final int ProportionImageView_useWidthProportion = 0x00000002;
        public static final int RecyclerView_android_orientation = 0x00000000;
        public static final int RecyclerView_android_descendantFocusability = 0x00000001;
        public static final int RecyclerView_layoutManager = 0x00000002;
        public static final int RecyclerView_spanCount = 0x00000003;
        public static final int RecyclerView_reverseLayout = 0x00000004;
        public static final int RecyclerView_stackFromEnd = 0x00000005;
        public static final int RoundedImageView_android_scaleType = 0x00000000;
        public static final int RoundedImageView_riv_corner_radius = 0x00000001;
        public static final int RoundedImageView_riv_corner_radius_top_left = 0x00000002;
        public static final int RoundedImageView_riv_corner_radius_top_right = 0x00000003;
        public static final int RoundedImageView_riv_corner_radius_bottom_left = 0x00000004;
        public static final int RoundedImageView_riv_corner_radius_bottom_right = 0x00000005;
        public static final int RoundedImageView_riv_border_width = 0x00000006;
        public static final int RoundedImageView_riv_border_color = 0x00000007;
        public static final int RoundedImageView_riv_mutate_background = 0x00000008;
        public static final int RoundedImageView_riv_oval = 0x00000009;
        public static final int RoundedImageView_riv_tile_mode = 0x0000000a;
        public static final int RoundedImageView_riv_tile_mode_x = 0x0000000b;
        public static final int RoundedImageView_riv_tile_mode_y = 0x0000000c;
        public static final int amigoOptionMenu_amigooptionMenuMoreBg = 0x00000000;
    }
}
