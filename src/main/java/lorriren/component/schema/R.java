package lorriren.component.schema;

// Generated integer IDs for string, plurals, mipmap and menu resources.
// Generated resource index; this file holds the color and bool constant groups.
// Generated resource identifiers: the xml resource and the styleable attribute arrays with their indices.
public final class R {
    public static final class xml {
        public static final int provider_paths = 0x7f060001;
    }

    public static final class styleable {
        public static final int[] AmigoActionBar = {
            2130772009, 2130772010, 2130772011, 2130772012, 2130772013,
            2130772014, 2130772015, 2130772016, 2130772017, 2130772018, 2130772019, 2130772020, 2130772021,
            2130772022, 2130772023, 2130772024, 2130772025, 2130772026, 2130772027, 2130772028, 2130772029,
            2130772030, 2130772031, 2130772120, 2130772121, 2130772123, 2130772143
        };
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
        public static final int[] AmigoAlertDialog = {
            2130772032, 2130772033, 2130772034, 2130772035, 2130772036,
            2130772037, 2130772038, 2130772039, 2130772040, 2130772041, 2130772042, 2130772043, 2130772044,
            2130772045, 2130772046, 2130772047, 2130772048, 2130772049, 2130772127
        };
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
        public static final int[] AmigoAlphabetIndexView = {
            2130772050, 2130772051, 2130772052, 2130772053, 2130772054,
            2130772055
        };
        public static final int AmigoAlphabetIndexView_amigoDisableSectionColor = 3;
        public static final int AmigoAlphabetIndexView_amigoEnableSectionColor = 2;
        public static final int AmigoAlphabetIndexView_amigoSectionFontSize = 0;
        public static final int AmigoAlphabetIndexView_amigoShowingLetterColor = 4;
        public static final int AmigoAlphabetIndexView_amigoTouchingLeftOffset = 5;
        public static final int AmigoAlphabetIndexView_amigoTouchingLetterFontSize = 1;
        public static final int[] AmigoAutoCompleteTextView = {
            2130772056, 2130772057, 2130772058, 2130772059,
            2130772060, 2130772061, 2130772062, 2130772063, 2130772064
        };
        public static final int AmigoAutoCompleteTextView_amigocompletionHint = 0;
        public static final int AmigoAutoCompleteTextView_amigocompletionHintView = 1;
        public static final int AmigoAutoCompleteTextView_amigocompletionThreshold = 2;
        public static final int AmigoAutoCompleteTextView_amigodropDownAnchor = 6;
        public static final int AmigoAutoCompleteTextView_amigodropDownHeight = 8;
        public static final int AmigoAutoCompleteTextView_amigodropDownHorizontalOffset = 5;
        public static final int AmigoAutoCompleteTextView_amigodropDownSelector = 3;
        public static final int AmigoAutoCompleteTextView_amigodropDownVerticalOffset = 4;
        public static final int AmigoAutoCompleteTextView_amigodropDownWidth = 7;
        public static final int[] AmigoAutoMaticPageGridView = {
            2130772065, 2130772066, 2130772067, 2130772068
        };
        public static final int AmigoAutoMaticPageGridView_amigoAutoButton = 2;
        public static final int AmigoAutoMaticPageGridView_amigoAutoButtonVisible = 3;
        public static final int AmigoAutoMaticPageGridView_amigoAutoColumn = 1;
        public static final int AmigoAutoMaticPageGridView_amigoAutoLine = 0;
        public static final int[] AmigoCheckBoxPreference = {
            2130772159, 2130772160, 2130772163
        };
        public static final int AmigoCheckBoxPreference_amigodisableDependentsState = 2;
        public static final int AmigoCheckBoxPreference_amigosummaryOff = 1;
        public static final int AmigoCheckBoxPreference_amigosummaryOn = 0;
        public static final int[] AmigoDatePicker = {
            2130772069, 2130772070, 2130772071, 2130772072, 2130772073,
            2130772074, 2130772117
        };
        public static final int AmigoDatePicker_amigocalendarViewShown = 3;
        public static final int AmigoDatePicker_amigoendYear = 1;
        public static final int AmigoDatePicker_amigointernalLayout = 6;
        public static final int AmigoDatePicker_amigomaxDate = 5;
        public static final int AmigoDatePicker_amigominDate = 4;
        public static final int AmigoDatePicker_amigospinnersShown = 2;
        public static final int AmigoDatePicker_amigostartYear = 0;
        public static final int[] AmigoDialogPreference = {
            2130772075, 2130772076, 2130772077, 2130772078, 2130772079,
            2130772080
        };
        public static final int AmigoDialogPreference_amigodialogIcon = 2;
        public static final int AmigoDialogPreference_amigodialogLayout = 5;
        public static final int AmigoDialogPreference_amigodialogMessage = 1;
        public static final int AmigoDialogPreference_amigodialogTitle = 0;
        public static final int AmigoDialogPreference_amigonegativeButtonText = 4;
        public static final int AmigoDialogPreference_amigopositiveButtonText = 3;
        public static final int[] AmigoEditModeView = {
            2130772081, 2130772082, 2130772083, 2130772084
        };
        public static final int AmigoEditModeView_amigoEditModeBackground = 3;
        public static final int AmigoEditModeView_amigoEditModeBtnTxtColor = 2;
        public static final int AmigoEditModeView_amigoEditModeLeftBtnTxt = 0;
        public static final int AmigoEditModeView_amigoEditModeRightBtnTxt = 1;
        public static final int[] AmigoExpandableListView = {
            2130772085, 2130772086, 2130772087, 2130772088, 2130772089,
            2130772090, 2130772091, 2130772092
        };
        public static final int AmigoExpandableListView_amigoGroupDivider = 7;
        public static final int AmigoExpandableListView_amigochildDivider = 6;
        public static final int AmigoExpandableListView_amigochildIndicator = 1;
        public static final int AmigoExpandableListView_amigochildIndicatorLeft = 4;
        public static final int AmigoExpandableListView_amigochildIndicatorRight = 5;
        public static final int AmigoExpandableListView_amigogroupIndicator = 0;
        public static final int AmigoExpandableListView_amigoindicatorLeft = 2;
        public static final int AmigoExpandableListView_amigoindicatorRight = 3;
        public static final int[] AmigoForceTouchMenu = {
            2130772093, 2130772094
        };
        public static final int AmigoForceTouchMenu_itemBackground = 1;
        public static final int AmigoForceTouchMenu_pannelBackgroundColor = 0;
        public static final int[] AmigoListPreference = {
            2130772095, 2130772096
        };
        public static final int AmigoListPreference_amigoentries = 0;
        public static final int AmigoListPreference_amigoentryValues = 1;
        public static final int[] AmigoListView = {
            2130772097, 2130772098
        };
        public static final int AmigoListView_amigo_list_divider_padding_end = 1;
        public static final int AmigoListView_amigo_list_divider_padding_start = 0;
        public static final int[] AmigoMenuView = {
            2130772099, 2130772100, 2130772101, 2130772102, 2130772103,
            2130772104, 2130772105, 2130772106
        };
        public static final int AmigoMenuView_amigoheaderBackground = 3;
        public static final int AmigoMenuView_amigohorizontalDivider = 1;
        public static final int AmigoMenuView_amigoitemBackground = 4;
        public static final int AmigoMenuView_amigoitemIconDisabledAlpha = 6;
        public static final int AmigoMenuView_amigoitemTextAppearance = 0;
        public static final int AmigoMenuView_amigopreserveIconSpacing = 7;
        public static final int AmigoMenuView_amigowindowAnimationStyle = 5;
        public static final int AmigoMenuView_amigoverticalDivider = 2;
        public static final int[] AmigoMultiSelectListPreference = {
            2130772095, 2130772096
        };
        public static final int AmigoMultiSelectListPreference_amigoentries = 0;
        public static final int AmigoMultiSelectListPreference_amigoentryValues = 1;
        public static final int[] AmigoNumberPicker = {
            2130772107, 2130772108, 2130772109, 2130772110, 2130772111,
            2130772112, 2130772113, 2130772114, 2130772115, 2130772116, 2130772117, 2130772118, 2130772119,
            2130772120
        };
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
        public static final int[] AmigoPreference = {
            2130772121, 2130772122, 2130772123, 2130772124, 2130772125,
            2130772126, 2130772127, 2130772128, 2130772129, 2130772130, 2130772131, 2130772132, 2130772133,
            2130772134, 2130772135, 2130772136, 2130772137
        };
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
        public static final int[] AmigoPreferenceGroup = {
            2130772138
        };
        public static final int AmigoPreferenceGroup_amigoorderingFromXml = 0;
        public static final int[] AmigoPreferenceHeader = {
            2130772121, 2130772123, 2130772124, 2130772126, 2130772139,
            2130772140, 2130772141
        };
        public static final int AmigoPreferenceHeader_amigobreadCrumbShortTitle = 6;
        public static final int AmigoPreferenceHeader_amigobreadCrumbTitle = 5;
        public static final int AmigoPreferenceHeader_amigofragment = 3;
        public static final int AmigoPreferenceHeader_amigoicon = 0;
        public static final int AmigoPreferenceHeader_amigoid = 4;
        public static final int AmigoPreferenceHeader_amigosummary = 2;
        public static final int AmigoPreferenceHeader_amigotitle = 1;
        public static final int[] AmigoRingtonePreference = {
            2130772142, 2130772143, 2130772144
        };
        public static final int AmigoRingtonePreference_amigoringtoneType = 0;
        public static final int AmigoRingtonePreference_amigoshowDefault = 1;
        public static final int AmigoRingtonePreference_amigoshowSilent = 2;
        public static final int[] AmigoSearchView = {
            2130772145, 2130772146, 2130772147, 2130772148, 2130772149
        };
        public static final int AmigoSearchView_amigoBackground = 2;
        public static final int AmigoSearchView_amigoDarkTheme = 4;
        public static final int AmigoSearchView_amigoHintColor = 1;
        public static final int AmigoSearchView_amigoTextColor = 0;
        public static final int AmigoSearchView_amigoVoiceIcon = 3;
        public static final int[] AmigoSpinner = {
            2130772095, 2130772150, 2130772151
        };
        public static final int AmigoSpinner_amigoentries = 0;
        public static final int AmigoSpinner_amigoprompt = 1;
        public static final int AmigoSpinner_amigospinnerMode = 2;
        public static final int[] AmigoSwitch = {
            2130772152, 2130772153, 2130772154, 2130772155, 2130772156, 2130772157,
            2130772158
        };
        public static final int AmigoSwitch_amigoswitchMinWidth = 5;
        public static final int AmigoSwitch_amigoswitchPadding = 6;
        public static final int AmigoSwitch_amigotextOff = 3;
        public static final int AmigoSwitch_amigotextOn = 2;
        public static final int AmigoSwitch_amigothumb = 0;
        public static final int AmigoSwitch_amigothumbTextPadding = 4;
        public static final int AmigoSwitch_amigotrack = 1;
        public static final int[] AmigoSwitchPreference = {
            2130772159, 2130772160, 2130772161, 2130772162, 2130772163
        };
        public static final int AmigoSwitchPreference_amigodisableDependentsState = 4;
        public static final int AmigoSwitchPreference_amigosummaryOff = 1;
        public static final int AmigoSwitchPreference_amigosummaryOn = 0;
        public static final int AmigoSwitchPreference_amigoswitchTextOff = 3;
        public static final int AmigoSwitchPreference_amigoswitchTextOn = 2;
        public static final int[] AmigoTimePicker = {
            2130772117
        };
        public static final int AmigoTimePicker_amigointernalLayout = 0;
        public static final int[] AmigoVolumePreference = {
            2130772164
        };
        public static final int AmigoVolumePreference_amigostreamType = 0;
        public static final int[] BrandView = {
            android.R.attr.text
        };
        public static final int BrandView_android_text = 0;
        public static final int[] CircularProgressBar = {
            2130772165, 2130772166, 2130772167, 2130772168, 2130772169
        };
        public static final int CircularProgressBar_cpb_background_progressbar_color = 2;
        public static final int CircularProgressBar_cpb_background_progressbar_width = 4;
        public static final int CircularProgressBar_cpb_progress = 0;
        public static final int CircularProgressBar_cpb_progressbar_color = 1;
        public static final int CircularProgressBar_cpb_progressbar_width = 3;
        public static final int[] CropperView = {
            2130772170, 2130772171, 2130772172, 2130772173, 2130772174
        };
        public static final int CropperView_add_padding_to_make_square = 4;
        public static final int CropperView_grid_color = 0;
        public static final int CropperView_grid_opacity = 2;
        public static final int CropperView_grid_thickness = 1;
        public static final int CropperView_padding_color = 3;
        public static final int[] DragSelectRecyclerView = {
            2130772175, 2130772176, 2130772177, 2130772178
        };
        public static final int DragSelectRecyclerView_dsrv_autoScrollEnabled = 1;
        public static final int DragSelectRecyclerView_dsrv_autoScrollHotspotHeight = 0;
        public static final int DragSelectRecyclerView_dsrv_autoScrollHotspot_offsetBottom = 3;
        public static final int DragSelectRecyclerView_dsrv_autoScrollHotspot_offsetTop = 2;
        public static final int[] EmptyView = {
            android.R.attr.text
        };
        public static final int EmptyView_android_text = 0;
        public static final int[] GifTextureView = {
            2130772183, 2130772184
        };
        public static final int GifTextureView_gifSource = 0;
        public static final int GifTextureView_isOpaque = 1;
        public static final int[] GifView = {
            2130772185
        };
        public static final int GifView_freezesAnimation = 0;
        public static final int[] GridMediaImageView = {
            2130772186, 2130772187, 2130772188, 2130772189
        };
        public static final int GridMediaImageView_cellSpan = 3;
        public static final int GridMediaImageView_column = 1;
        public static final int GridMediaImageView_intrinsicCellSize = 0;
        public static final int GridMediaImageView_maxRow = 2;
        public static final int[] ProportionImageView = {
            2130772190, 2130772191, 2130772192
        };
        public static final int ProportionImageView_heightProportion = 1;
        public static final int ProportionImageView_useWidthProportion = 2;
        public static final int ProportionImageView_widthProportion = 0;
        public static final int[] RecyclerView = {
            android.R.attr.orientation, android.R.attr.descendantFocusability, 2130772193, 2130772194,
            2130772195, 2130772196
        };
        public static final int RecyclerView_android_descendantFocusability = 1;
        public static final int RecyclerView_android_orientation = 0;
        public static final int RecyclerView_layoutManager = 2;
        public static final int RecyclerView_reverseLayout = 4;
        public static final int RecyclerView_spanCount = 3;
        public static final int RecyclerView_stackFromEnd = 5;
        public static final int[] RoundedImageView = {
            android.R.attr.scaleType, 2130772197, 2130772198, 2130772199,
            2130772200, 2130772201, 2130772202, 2130772203,
            2130772204, 2130772205, 2130772206, 2130772207,
            2130772208
        };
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
        public static final int[] amigoOptionMenu = {
            2130772209
        };
        public static final int amigoOptionMenu_amigooptionMenuMoreBg = 0;
    }

    public static final class style {
        public static final int ActionbarStyle=0x7f080038;
        public static final int ActionbarStyle_Overlay=0x7f080039;
        public static final int ActionbarStyle_Overlay_Light=0x7f08003a;
        public static final int ActionbarStyle_Privacy=0x7f08003b;
        public static final int Amgio_Holo_ButtonBar=0x7f08003c;
        public static final int AmigoActionBar=0x7f08003d;
        public static final int AmigoActionModeStyle=0x7f080001;
        public static final int AmigoAlertDialog=0x7f080002;
        public static final int AmigoAlertDialog_Dark=0x7f08003e;
        public static final int AmigoAlertDialog_FullScreen=0x7f08003f;
        public static final int AmigoAlertDialog_Light=0x7f080040;
        public static final int AmigoAlertDialog_M2017=0x7f080003;
        public static final int AmigoAlphabetIndexViewStyle=0x7f080041;
        public static final int AmigoAlphabetIndexViewStyle_Translucent=0x7f080004;
        public static final int AmigoDatePickerDialog=0x7f080005;
        public static final int AmigoEditModeStyle=0x7f080006;
        public static final int AmigoExpandableListView=0x7f080044;
        public static final int AmigoItemView=0x7f080045;
        public static final int AmigoListItemLevel1=0x7f080007;
        public static final int AmigoListItemLevel1_Translucent=0x7f080008;
        public static final int AmigoListItemLevel2=0x7f080009;
        public static final int AmigoListItemLevel2_Translucent=0x7f08000a;
        public static final int AmigoM2017ButoonStyle=0x7f08000b;
        public static final int AmigoNumberPickerTextStyle=0x7f08000c;
        public static final int AmigoPreference=0x7f080046;
        public static final int AmigoPreferenceFragment=0x7f080050;
        public static final int AmigoPreference_Category=0x7f080047;
        public static final int AmigoPreference_CheckBoxPreference=0x7f080048;
        public static final int AmigoPreference_DialogPreference=0x7f080049;
        public static final int AmigoPreference_DialogPreference_EditTextPreference=0x7f08004a;
        public static final int AmigoPreference_DialogPreference_YesNoPreference=0x7f08004b;
        public static final int AmigoPreference_Information=0x7f08004c;
        public static final int AmigoPreference_PreferenceScreen=0x7f08004d;
        public static final int AmigoPreference_RingtonePreference=0x7f08004e;
        public static final int AmigoPreference_SwitchPreference=0x7f08004f;
        public static final int AmigoSpinner=0x7f080051;
        public static final int AmigoSwitchPreferenceStyle=0x7f080052;
        public static final int AmigoWidgetDatePicker=0x7f080053;
        public static final int AmigoWidgetDatePickerStyle=0x7f08000d;
        public static final int AmigoWidgetListView=0x7f08000e;
        public static final int AmigoWidgetNumberPicker=0x7f08000f;
        public static final int AmigoWidgetSearchView=0x7f080010;
        public static final int AmigoWidgetSwitch=0x7f080054;
        public static final int AmigoWidgetTimePicker=0x7f080055;
        public static final int Amigo_ActionBar_MagicBar_Item_Button=0x7f080000;
        public static final int Animation_Amigo_Activity=0x7f080056;
        public static final int Animation_Amigo_Dialog=0x7f080057;
        public static final int Animation_GrowBottom=0x7f080058;
        public static final int Animation_GrowCenter=0x7f080059;
        public static final int Animation_GrowCenter_Non_Exit=0x7f08005a;
        public static final int AppTheme=0x7f08005b;
        public static final int AppTheme_Fullscreen=0x7f08005c;
        public static final int AppTheme_GuestPreview=0x7f08005d;
        public static final int AppTheme_GuestPreview_Init=0x7f08005e;
        public static final int AppTheme_Init=0x7f080025;
        public static final int AppTheme_NoTitlePreview=0x7f08005f;
        public static final int AppTheme_OptionsMenuAsUp=0x7f080060;
        public static final int AppTheme_OptionsMenuAsUp_NoTitleBar=0x7f080061;
        public static final int AppTheme_Overlay=0x7f080062;
        public static final int AppTheme_Overlay_Clean=0x7f080063;
        public static final int AppTheme_PermissionRouter=0x7f080064;
        public static final int AppTheme_Privacy=0x7f080065;
        public static final int AppTheme_Privacy_Preview=0x7f080066;
        public static final int AppTheme_Splash=0x7f080067;
        public static final int AppTheme_Translucent=0x7f080068;
        public static final int BaseAppTheme=0x7f080069;
        public static final int Button=0x7f08006a;
        public static final int Card_RightSubTitle=0x7f08006b;
        public static final int Card_RightTitle=0x7f08006c;
        public static final int CheckBox=0x7f08006d;
        public static final int CheckBox_DialogTip=0x7f08006e;
        public static final int CleanButton=0x7f08006f;
        public static final int CleanCheckText=0x7f080070;
        public static final int CleanCheckText_Secondary=0x7f080071;
        public static final int DialogTheme=0x7f080072;
        public static final int DialogTheme_ActionBar=0x7f080073;
        public static final int DialogWindowTitle=0x7f080074;
        public static final int DialogWindowTitle_Amigo_Dark=0x7f080075;
        public static final int DialogWindowTitle_Amigo_Light=0x7f080076;
        public static final int DialogWindowTitle_Amigo_Light_M2017=0x7f080077;
        public static final int Filter=0x7f080078;
        public static final int Filter_Tag=0x7f080079;
        public static final int Filter_Text=0x7f08007a;
        public static final int FloatActivity_Translucent=0x7f080011;
        public static final int GridView=0x7f08007e;
        public static final int ItemView=0x7f08007f;
        public static final int ItemView_Selection=0x7f080080;
        public static final int ListView=0x7f080081;
        public static final int MosaicView=0x7f080082;
        public static final int NoAnimation_Amigo_Dialog=0x7f080083;
        public static final int NoWindowAnimation=0x7f080084;
        public static final int NoWindowAnimationTheme=0x7f080085;
        public static final int Progress=0x7f080086;
        public static final int Progress_Large=0x7f080087;
        public static final int SplashScreenTheme=0x7f080088;
        public static final int TextAppearance=0x7f080089;
        public static final int TextAppearance_Amigo_Dark_DialogWindowTitle=0x7f08008a;
        public static final int TextAppearance_Amigo_Dark_Widget_ActionBar_Subtitle=0x7f08008b;
        public static final int TextAppearance_Amigo_Dark_Widget_ActionBar_Title=0x7f08008c;
        public static final int TextAppearance_Amigo_Large=0x7f08008d;
        public static final int TextAppearance_Amigo_Large_Inverse=0x7f08008e;
        public static final int TextAppearance_Amigo_Light_DialogWindowTitle=0x7f080012;
        public static final int TextAppearance_Amigo_Light_DialogWindowTitle_M2017=0x7f080013;
        public static final int TextAppearance_Amigo_Light_Large=0x7f08008f;
        public static final int TextAppearance_Amigo_Light_Large_Inverse=0x7f080090;
        public static final int TextAppearance_Amigo_Light_Medium=0x7f080091;
        public static final int TextAppearance_Amigo_Light_MediumSecond=0x7f080094;
        public static final int TextAppearance_Amigo_Light_MediumSecond_Inverse=0x7f080095;
        public static final int TextAppearance_Amigo_Light_Medium_Inverse=0x7f080092;
        public static final int TextAppearance_Amigo_Light_Medium_M2017=0x7f080093;
        public static final int TextAppearance_Amigo_Light_Small=0x7f080096;
        public static final int TextAppearance_Amigo_Light_Small_Inverse=0x7f080097;
        public static final int TextAppearance_Amigo_Light_Widget_ActionBar_Subtitle=0x7f080014;
        public static final int TextAppearance_Amigo_Light_Widget_ActionBar_Subtitle_Inverse=0x7f080098;
        public static final int TextAppearance_Amigo_Light_Widget_ActionBar_Title=0x7f080015;
        public static final int TextAppearance_Amigo_Light_Widget_ActionBar_Title_Inverse=0x7f080099;
        public static final int TextAppearance_Amigo_Light_Widget_ActionBar_Title_White=0x7f08009a;
        public static final int TextAppearance_Amigo_Medium=0x7f08009b;
        public static final int TextAppearance_Amigo_MediumSecond=0x7f08009d;
        public static final int TextAppearance_Amigo_MediumSecond_Inverse=0x7f08009e;
        public static final int TextAppearance_Amigo_Medium_Inverse=0x7f08009c;
        public static final int TextAppearance_Amigo_Small=0x7f08009f;
        public static final int TextAppearance_Amigo_Small_Inverse=0x7f0800a0;
        public static final int TextAppearance_Amigo_Widget_ActionBar_Menu=0x7f080016;
        public static final int TextAppearance_Amigo_Widget_PopupMenu_Large=0x7f0800a1;
        public static final int TextAppearance_Amigo_Widget_TextView_SpinnerItem=0x7f0800a2;
        public static final int TextView=0x7f0800a3;
        public static final int TextView_AlbumCover=0x7f0800a4;
        public static final int TextView_Description=0x7f0800a5;
        public static final int TextView_DialogContent=0x7f0800a6;
        public static final int TextView_InviteSection=0x7f0800a7;
        public static final int TextView_PeopleSection=0x7f0800a8;
        public static final int TextView_PhotoCount=0x7f0800a9;
        public static final int TextView_Progress=0x7f0800aa;
        public static final int TextView_SearchSuggestionSection=0x7f0800ab;
        public static final int TextView_Section=0x7f0800ac;
        public static final int TextView_SectionDetail=0x7f0800ad;
        public static final int TextView_TagCover=0x7f0800ae;
        public static final int TextView_Title=0x7f0800af;
        public static final int Theme_Amigo_Dark=0x7f0800b1;
        public static final int Theme_Amigo_Dark_Dialog=0x7f0800b2;
        public static final int Theme_Amigo_Dark_Dialog_Alert=0x7f0800b3;
        public static final int Theme_Amigo_Dark_NoActionBar=0x7f0800b4;
        public static final int Theme_Amigo_Dark_NoActionBar_Fullscreen=0x7f0800b5;
        public static final int Theme_Amigo_Dialog_Alert_FullScreen=0x7f080017;
        public static final int Theme_Amigo_Dialog_Date_Picker=0x7f080018;
        public static final int Theme_Amigo_Dialog_Date_Picker_Translucent=0x7f080019;
        public static final int Theme_Amigo_Light=0x7f08001a;
        public static final int Theme_Amigo_Light_Dialog=0x7f08001b;
        public static final int Theme_Amigo_Light_Dialog_Alert=0x7f08001c;
        public static final int Theme_Amigo_Light_Dialog_Alert_M2017=0x7f08001d;
        public static final int Theme_Amigo_Light_Dialog_Alert_Translucent=0x7f08001e;
        public static final int Theme_Amigo_Light_Dialog_M2017=0x7f08001f;
        public static final int Theme_Amigo_Light_Dialog_StrongHint=0x7f080020;
        public static final int Theme_Amigo_Light_Dialog_Translucent=0x7f080021;
        public static final int Theme_Amigo_Light_Float_Translucent=0x7f0800b6;
        public static final int Theme_Amigo_Light_NoActionBar=0x7f080022;
        public static final int Theme_Amigo_Light_NoActionBar_Fullscreen=0x7f080023;
        public static final int Theme_Amigo_Light_SplashLight=0x7f0800b7;
        public static final int Theme_Amigo_Light_Translucent=0x7f080024;
        public static final int Theme_Amigo_SplashLight_Translucent=0x7f080026;
        public static final int ToolbarTitle=0x7f0800c0;
        public static final int ToolbarTitle_Dark=0x7f0800c1;
        public static final int Widget_Amigo_ActionBar_TabBar=0x7f080027;
        public static final int Widget_Amigo_ActionBar_TabBar_Translucent=0x7f080028;
        public static final int Widget_Amigo_ActionButton_CloseMode=0x7f080029;
        public static final int Widget_Amigo_AutoCompleteTextView=0x7f08002a;
        public static final int Widget_Amigo_Dark_ActionBar=0x7f0800c6;
        public static final int Widget_Amigo_Dark_ActionBar_Solid=0x7f0800c7;
        public static final int Widget_Amigo_Dark_Button=0x7f0800c8;
        public static final int Widget_Amigo_Dark_Button_Borderless=0x7f0800c9;
        public static final int Widget_Amigo_Dark_Button_Small=0x7f0800ca;
        public static final int Widget_Amigo_Dark_DropDownItem=0x7f0800cb;
        public static final int Widget_Amigo_Dark_DropDownItem_Spinner=0x7f0800cc;
        public static final int Widget_Amigo_Dark_ExpandableListView=0x7f0800cd;
        public static final int Widget_Amigo_Dark_ListPopupWindow=0x7f0800ce;
        public static final int Widget_Amigo_Dark_ProgressBar_Large=0x7f0800cf;
        public static final int Widget_Amigo_Dark_ProgressBar_Large_Inverse=0x7f0800d0;
        public static final int Widget_Amigo_Dark_ProgressBar_Small=0x7f0800d1;
        public static final int Widget_Amigo_Dark_ProgressBar_Small_Inverse=0x7f0800d2;
        public static final int Widget_Amigo_Dark_ProgressBar_Small_Title=0x7f0800d3;
        public static final int Widget_Amigo_Dark_SeekBar=0x7f0800d4;
        public static final int Widget_Amigo_Dark_Spinner=0x7f0800d5;
        public static final int Widget_Amigo_Dark_Spinner_DropDown=0x7f0800d6;
        public static final int Widget_Amigo_Dark_Spinner_DropDown_ActionBar=0x7f0800d7;
        public static final int Widget_Amigo_Dark_TabWidget=0x7f0800d8;
        public static final int Widget_Amigo_EditText=0x7f08002b;
        public static final int Widget_Amigo_EditText_Translucent=0x7f0800d9;
        public static final int Widget_Amigo_Holo_ActionBar_TabView=0x7f08002c;
        public static final int Widget_Amigo_Light_ActionBar=0x7f0800da;
        public static final int Widget_Amigo_Light_ActionBar_Solid=0x7f08002d;
        public static final int Widget_Amigo_Light_ActionBar_Solid_Inverse=0x7f0800db;
        public static final int Widget_Amigo_Light_ActionBar_Solid_OptionsMenuAsUp=0x7f0800dc;
        public static final int Widget_Amigo_Light_ActionBar_Solid_Tranlucent=0x7f08002e;
        public static final int Widget_Amigo_Light_ActionBar_Solid_Translucent=0x7f08002f;
        public static final int Widget_Amigo_Light_ActionBar_TabText=0x7f080030;
        public static final int Widget_Amigo_Light_AutoCompleteTextView=0x7f080031;
        public static final int Widget_Amigo_Light_Button=0x7f080032;
        public static final int Widget_Amigo_Light_Button_Borderless=0x7f0800dd;
        public static final int Widget_Amigo_Light_Button_Borderless_Translucent=0x7f0800de;
        public static final int Widget_Amigo_Light_Button_Small=0x7f0800df;
        public static final int Widget_Amigo_Light_Button_Small_Translucent=0x7f0800e0;
        public static final int Widget_Amigo_Light_Button_Translucent=0x7f080033;
        public static final int Widget_Amigo_Light_DropDownItem=0x7f0800e1;
        public static final int Widget_Amigo_Light_DropDownItem_Spinner=0x7f0800e2;
        public static final int Widget_Amigo_Light_ExpandableListView=0x7f0800e3;
        public static final int Widget_Amigo_Light_ListPopupWindow=0x7f0800e4;
        public static final int Widget_Amigo_Light_ListPopupWindow_Translucent=0x7f0800e5;
        public static final int Widget_Amigo_Light_ListView=0x7f080034;
        public static final int Widget_Amigo_Light_ProgressBar=0x7f0800e6;
        public static final int Widget_Amigo_Light_ProgressBar_Horizontal=0x7f0800e7;
        public static final int Widget_Amigo_Light_ProgressBar_Inverse=0x7f0800e8;
        public static final int Widget_Amigo_Light_ProgressBar_Large=0x7f0800e9;
        public static final int Widget_Amigo_Light_ProgressBar_Large_Inverse=0x7f0800ea;
        public static final int Widget_Amigo_Light_ProgressBar_Small=0x7f0800eb;
        public static final int Widget_Amigo_Light_ProgressBar_Small_Inverse=0x7f0800ec;
        public static final int Widget_Amigo_Light_ProgressBar_Small_Title=0x7f0800ed;
        public static final int Widget_Amigo_Light_SeekBar=0x7f0800ee;
        public static final int Widget_Amigo_Light_Spinner=0x7f080035;
        public static final int Widget_Amigo_Light_Spinner_DropDown=0x7f0800ef;
        public static final int Widget_Amigo_Light_Spinner_DropDown_ActionBar=0x7f0800f0;
        public static final int Widget_Amigo_Light_Spinner_DropDown_Translucent=0x7f0800f1;
        public static final int Widget_Amigo_Light_TabWidget=0x7f0800f2;
        public static final int Widget_Amigo_Light_TextView_ListSeparator=0x7f0800f3;
        public static final int Widget_Amigo_ProgressBar=0x7f0800f4;
        public static final int Widget_Amigo_ProgressBar_Horizontal=0x7f0800f5;
        public static final int Widget_Amigo_ProgressBar_Inverse=0x7f0800f6;
        public static final int Widget_Amigo_TextView_ListSeparator=0x7f080036;
        public static final int Widget_Amigo_TextView_SpinnerItem=0x7f0800f7;
        public static final int amigoAutoMaticGridViewDefaultStyle=0x7f080037;
        public static final int tallerBarStyle=0x7f0800f8;
    }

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

    public static final int day = 0x7f07006b;

    public static final int day_before = 0x7f07006c;

    public static final int day_before_yesterday = 0x7f07006d;

    public static final int data_notify = 0x7f0701ae;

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

    public static final int fyuse_download_content = 0x7f0700aa;

    public static final int fyuse_download_next = 0x7f0700ab;

    public static final int fyuse_download_title = 0x7f0700ac;

    public static final int fyuse_op_tips = 0x7f0700ad;

    public static final int fyuse_title = 0x7f0700ae;

    public static final int fyuse3d_label = 0x7f0701e2;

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

    public static final int tip_add_people_name = 0x7f07020f;

    public static final int time_format = 0x7f07020e;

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

  public static final class plurals {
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
        public static final int album_entity_empty = 0x7f020000;
        public static final int album_header = 0x7f020001;
        public static final int album_location_empty = 0x7f020002;
        public static final int album_people_empty = 0x7f020003;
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
        public static final int amigo_btn_check_off_focused_dark = 0x7f020018;
        public static final int amigo_btn_check_off_focused_light = 0x7f020019;
        public static final int amigo_btn_check_off_light = 0x7f02001a;
        public static final int amigo_btn_check_off_pressed_dark = 0x7f02001b;
        public static final int amigo_btn_check_off_pressed_light = 0x7f02001c;
    }
    public static final class id {
        public static final int btn_action = 0x7f0f01df;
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
        public static final int homeAsUp = 0x7f0f00e8;
        public static final int icon = 0x7f0f01e0;
        public static final int image = 0x7f0f01ac;
        public static final int indicator = 0x7f0f01ad;
        public static final int item_touch_helper_previous_elevation = 0x7f0f00a7;
        public static final int iv_back = 0x7f0f014f;
        public static final int iv_icon = 0x7f0f01e1;
        public static final int iv_indicator = 0x7f0f01dd;
        public static final int layout = 0x7f0f0152;
        public static final int listContainer = 0x7f0f012b;
        public static final int listMode = 0x7f0f00e4;
        public static final int list_view = 0x7f0f013b;
        public static final int ll_init = 0x7f0f013d;
        public static final int ll_mosaic = 0x7f0f013f;
        public static final int location = 0x7f0f01bb;
        public static final int location_filter = 0x7f0f01d2;
        public static final int match_parent = 0x7f0f00ef;
        public static final int mirror = 0x7f0f00fc;
        public static final int mosaic_view = 0x7f0f010c;
        public static final int month_day_layout = 0x7f0f00c0;
        public static final int month_mosaic_view = 0x7f0f0141;
        public static final int mosaic_scale_switcher = 0x7f0f0140;
        public static final int music = 0x7f0f00f7;
        public static final int name = 0x7f0f01a4;
        public static final int name_edit = 0x7f0f014d;
        public static final int none = 0x7f0f00e9;
        public static final int normal = 0x7f0f00e5;
        public static final int notification = 0x7f0f00f3;
        public static final int notification_media = 0x7f0f00c1;
        public static final int path_switcher_tag = 0x7f0f00c2;
        public static final int people_header = 0x7f0f01bd;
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
        public static final int voice = 0x7f0f00fa;
        public static final int vw_map = 0x7f0f015c;
        public static final int wrap_content = 0x7f0f00f0;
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
        public static final int controller_preview_stub = 0x7f040065;
        public static final int controller_simple_list = 0x7f040066;
        public static final int controller_simple_mosaic = 0x7f040067;
        public static final int controller_simple_preview = 0x7f040068;
        public static final int dialog_edit_text = 0x7f04006d;
        public static final int dialog_info_list = 0x7f04006e;
        public static final int dialog_launch_tip = 0x7f04006f;
        public static final int dialog_recycle_tip = 0x7f040071;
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

    public static final class color {
        public static final int accent = 0x7f0e0000;
        public static final int amber_500 = 0x7f0e0003;
        public static final int amigo_accent_color_g1 = 0x7f0e0004;
        public static final int amigo_action_menu_text = 0x7f0e00cb;
        public static final int amigo_actionbar_background_color_dark_normal = 0x7f0e0005;
        public static final int amigo_actionbar_background_color_light_normal = 0x7f0e0006;
        public static final int amigo_actionbar_sub_title_color_dark = 0x7f0e0007;
        public static final int amigo_actionbar_tab_text_color_light = 0x7f0e00cc;
        public static final int amigo_actionbar_tabtext_color_dark = 0x7f0e0008;
        public static final int amigo_actionbar_tabtext_color_light = 0x7f0e0009;
        public static final int amigo_actionbar_title_color_dark = 0x7f0e000a;
        public static final int amigo_actionbar_title_color_light = 0x7f0e000b;
        public static final int amigo_adaptive_color = 0x7f0e000c;
        public static final int amigo_alert_dialog_button_text_color = 0x7f0e000d;
        public static final int amigo_alert_dialog_text_light = 0x7f0e00cd;
        public static final int amigo_alert_dialog_title = 0x7f0e000e;
        public static final int amigo_alert_dialog_title_divider = 0x7f0e000f;
        public static final int amigo_alert_dialog_title_divider_light = 0x7f0e0010;
        public static final int amigo_alert_dialog_title_light = 0x7f0e0011;
        public static final int amigo_bright_foreground_primary_dark = 0x7f0e0012;
        public static final int amigo_bright_foreground_primary_light = 0x7f0e0013;
        public static final int amigo_bright_foreground_secondary_dark = 0x7f0e0014;
        public static final int amigo_bright_foreground_secondary_light = 0x7f0e0015;
        public static final int amigo_bright_foreground_tertiary_dark = 0x7f0e0016;
        public static final int amigo_bright_foreground_tertiary_light = 0x7f0e0017;
        public static final int amigo_bright_foreground_yellow = 0x7f0e0018;
        public static final int amigo_btn_background_color_translucent = 0x7f0e00ce;
        public static final int amigo_btn_background_disabled = 0x7f0e0019;
        public static final int amigo_btn_check_mark_tint = 0x7f0e00cf;
        public static final int amigo_btn_text_color_translucent = 0x7f0e00d0;
        public static final int amigo_button_disable_stroke_color = 0x7f0e001a;
        public static final int amigo_button_disabled_bg_color = 0x7f0e001b;
        public static final int amigo_button_normal_bg_color = 0x7f0e001c;
        public static final int amigo_button_stroke_color = 0x7f0e001d;
        public static final int amigo_button_text_color = 0x7f0e001e;
        public static final int amigo_category_btn_bg_color = 0x7f0e001f;
        public static final int amigo_category_btn_text_color = 0x7f0e0020;
        public static final int amigo_color_category_divider = 0x7f0e0021;
        public static final int amigo_color_tab_selected = 0x7f0e0022;
        public static final int amigo_content_color_primary_on_appbar_t1 = 0x7f0e0025;
        public static final int amigo_content_color_primary_on_backgroud_c1 = 0x7f0e0026;
        public static final int amigo_content_color_secondary_on_appbar_t2 = 0x7f0e0027;
        public static final int amigo_content_color_secondary_on_backgroud_c2 = 0x7f0e0028;
        public static final int amigo_content_color_secondary_on_backgroud_c2_translucent = 0x7f0e0029;
        public static final int amigo_content_color_thirdly_on_appbar_t3 = 0x7f0e002a;
        public static final int amigo_content_color_thirdly_on_backgroud_c3 = 0x7f0e002b;
        public static final int amigo_content_color_thirdly_on_backgroud_c3_translucent = 0x7f0e002c;
        public static final int amigo_content_olor_forthly_on_appbar_t4 = 0x7f0e002d;
        public static final int amigo_datepicker_bg_light = 0x7f0e002e;
        public static final int amigo_dialog_bg_color = 0x7f0e002f;
        public static final int amigo_dim_foreground_primary_dark = 0x7f0e0030;
        public static final int amigo_dim_foreground_primary_light = 0x7f0e0031;
        public static final int amigo_dim_foreground_secondary_dark = 0x7f0e0032;
        public static final int amigo_dim_foreground_secondary_light = 0x7f0e0033;
        public static final int amigo_dim_foreground_tertiary_dark = 0x7f0e0034;
        public static final int amigo_dim_foreground_tertiary_light = 0x7f0e0035;
        public static final int amigo_dim_foreground_yellow = 0x7f0e0036;
        public static final int amigo_divider_line_color = 0x7f0e0037;
        public static final int amigo_edit_text = 0x7f0e00d1;
        public static final int amigo_edit_text_background_color = 0x7f0e0038;
        public static final int amigo_edit_text_background_color_dark = 0x7f0e0039;
        public static final int amigo_editor_toolbar_text_color = 0x7f0e003a;
        public static final int amigo_expandablelist_group_divider = 0x7f0e003b;
        public static final int amigo_forcetouch_menu_press_color = 0x7f0e003c;
        public static final int amigo_forcetouch_menu_press_tint_color = 0x7f0e003d;
        public static final int amigo_forcetouch_preview_bg_color = 0x7f0e003e;
        public static final int amigo_global_theme_C1_color = 0x7f0e003f;
        public static final int amigo_global_theme_C3_color = 0x7f0e0040;
        public static final int amigo_global_theme_actionbar_bg = 0x7f0e0041;
        public static final int amigo_global_theme_actionbar_subtitle_color = 0x7f0e0042;
        public static final int amigo_global_theme_actionbar_tabtext_unselected_color = 0x7f0e0043;
        public static final int amigo_global_theme_actionbar_title_color = 0x7f0e0044;
        public static final int amigo_global_theme_button_text_color_selector = 0x7f0e00d2;
        public static final int amigo_global_theme_dialog_message_color = 0x7f0e0045;
        public static final int amigo_global_theme_dialog_neutral_btn_color = 0x7f0e0046;
        public static final int amigo_global_theme_dialog_positive_btn_color_selector = 0x7f0e0047;
        public static final int amigo_global_theme_dialog_title_color = 0x7f0e0048;
        public static final int amigo_global_theme_magicbar_text_color_selector = 0x7f0e00d3;
        public static final int amigo_highlighted_text_dark = 0x7f0e0049;
        public static final int amigo_highlighted_text_light = 0x7f0e004a;
        public static final int amigo_hint_foreground_dark = 0x7f0e004b;
        public static final int amigo_hint_foreground_light = 0x7f0e004c;
        public static final int amigo_list_divider_color = 0x7f0e004e;
        public static final int amigo_loading_button_text_color = 0x7f0e004f;
        public static final int amigo_magicbar_bg_color = 0x7f0e0050;
        public static final int amigo_magicbar_tab_divider = 0x7f0e0051;
        public static final int amigo_multiple_bg_color = 0x7f0e0052;
        public static final int amigo_number_picker_change_disable_color = 0x7f0e0053;
        public static final int amigo_numberpicker_enable = 0x7f0e0054;
        public static final int amigo_primary_text_dark = 0x7f0e00d4;
        public static final int amigo_primary_text_default_material_light = 0x7f0e0055;
        public static final int amigo_primary_text_disable_material_light = 0x7f0e0056;
        public static final int amigo_primary_text_disable_only_dark = 0x7f0e00d5;
        public static final int amigo_primary_text_disable_only_light = 0x7f0e00d6;
        public static final int amigo_primary_text_light = 0x7f0e00d7;
        public static final int amigo_primary_text_material_light = 0x7f0e00d8;
        public static final int amigo_primary_text_nodisable_dark = 0x7f0e00d9;
        public static final int amigo_primary_text_nodisable_light = 0x7f0e00da;
        public static final int amigo_searchview_text_color = 0x7f0e0057;
        public static final int amigo_secondary_text_dark = 0x7f0e00db;
        public static final int amigo_secondary_text_light = 0x7f0e00dc;
        public static final int amigo_secondary_text_nodisable_dark = 0x7f0e00dd;
        public static final int amigo_secondary_text_nodisable_light = 0x7f0e00de;
        public static final int amigo_switch_text_color = 0x7f0e0058;
        public static final int amigo_switch_thumb = 0x7f0e00df;
        public static final int amigo_switch_thumb_disabled = 0x7f0e0059;
        public static final int amigo_switch_thumb_normal = 0x7f0e005a;
        public static final int amigo_tertiary_text_dark = 0x7f0e00e0;
        public static final int amigo_tertiary_text_light = 0x7f0e00e1;
        public static final int amigo_text_color_light = 0x7f0e005b;
        public static final int amigo_translucent_background = 0x7f0e005c;
        public static final int amigo_transparent = 0x7f0e005d;
        public static final int amigo_white = 0x7f0e005e;
        public static final int amigo_window_background_color = 0x7f0e005f;
        public static final int aperture_indicator_text_color = 0x7f0e0060;
        public static final int avatar_border = 0x7f0e0061;
        public static final int back_bg_font_color = 0x7f0e0062;
        public static final int black_a54 = 0x7f0e0065;
        public static final int blue_500 = 0x7f0e0066;
        public static final int blue_grey_500 = 0x7f0e0067;
        public static final int brown_500 = 0x7f0e0068;
        public static final int clean_bg_blue_end = 0x7f0e006e;
        public static final int clean_bg_blue_start = 0x7f0e006f;
        public static final int clean_bg_green_end = 0x7f0e0070;
        public static final int clean_bg_green_start = 0x7f0e0071;
        public static final int clean_bg_orange_end = 0x7f0e0072;
        public static final int clean_bg_orange_start = 0x7f0e0073;
        public static final int clean_bg_red_end = 0x7f0e0074;
        public static final int clean_bg_red_start = 0x7f0e0075;
        public static final int clean_divider = 0x7f0e0076;
        public static final int clean_text = 0x7f0e00e2;
        public static final int color2_normal = 0x7f0e0077;
        public static final int color3_normal = 0x7f0e0078;
        public static final int color3_pressed = 0x7f0e0079;
        public static final int cyan_500 = 0x7f0e007d;
        public static final int deep_orange_500 = 0x7f0e007e;
        public static final int deep_purple_500 = 0x7f0e007f;
        public static final int divider = 0x7f0e0082;
        public static final int empty_text_color = 0x7f0e0083;
        public static final int font2 = 0x7f0e0084;
        public static final int font3 = 0x7f0e0085;
        public static final int font4 = 0x7f0e0086;
        public static final int font6 = 0x7f0e0087;
        public static final int green_500 = 0x7f0e009b;
        public static final int grey_300 = 0x7f0e009c;
        public static final int grey_400 = 0x7f0e009d;
        public static final int indigo_500 = 0x7f0e009e;
        public static final int lib_title_function_2 = 0x7f0e009f;
        public static final int lib_title_state_2 = 0x7f0e00a0;
        public static final int light_blue_500 = 0x7f0e00a1;
        public static final int light_green_500 = 0x7f0e00a2;
        public static final int line1 = 0x7f0e00a3;
        public static final int line2 = 0x7f0e00a4;
        public static final int orange_500 = 0x7f0e00a5;
        public static final int pink_500 = 0x7f0e00a6;
        public static final int purple_500 = 0x7f0e00a7;
        public static final int red_500 = 0x7f0e00a8;
        public static final int rippelColor = 0x7f0e00a9;
        public static final int secondary_text = 0x7f0e00aa;
        public static final int selector_btn_text = 0x7f0e00e5;
        public static final int tag_text = 0x7f0e00e6;
        public static final int teal_500 = 0x7f0e00ac;
        public static final int translucent = 0x7f0e00ad;
        public static final int white_a30 = 0x7f0e00c8;
        public static final int white_a80 = 0x7f0e00c9;
        public static final int yellow_600 = 0x7f0e00ca;
    }

    public static final class bool {
        public static final int amigo_action_bar_embed_tabs = 0x7f0d0000;
        public static final int amigo_action_bar_expanded_action_views_exclusive = 0x7f0d0001;
        public static final int amigo_config_showMenuShortcutsWhenKeyboardPresent = 0x7f0d0002;
        public static final int amigo_preferences_prefer_dual_pane = 0x7f0d0003;
    }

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
