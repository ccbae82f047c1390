package lorriren.component.duplicate;

/**
 * Generated resource identifiers: the nested string, plurals, mipmap and menu holders, plus
 * the static block that assigns the string identifiers declared without an initial value.
 */
public final class R {
    public static final class xml {
        public static final int provider_paths = 0x7f060001;
    }

    public static final class styleable {
        public static final int[] RecyclerView = {
                android.R.attr.orientation, android.R.attr.descendantFocusability, 2130772193, 2130772194, 2130772195,
                2130772196
        };

        public static final int RecyclerView_android_orientation = 0;
        public static final int RecyclerView_android_descendantFocusability = 1;
        public static final int RecyclerView_layoutManager = 2;
        public static final int RecyclerView_spanCount = 3;
        public static final int RecyclerView_reverseLayout = 4;
        public static final int RecyclerView_stackFromEnd = 5;

        public static final int[] ProportionImageView = {
                2130772190, 2130772191, 2130772192
        };

        public static final int ProportionImageView_widthProportion = 0;
        public static final int ProportionImageView_heightProportion = 1;
        public static final int ProportionImageView_useWidthProportion = 2;

        public static final int[] GridMediaImageView = {
                2130772186, 2130772187, 2130772188, 2130772189
        };

        public static final int GridMediaImageView_intrinsicCellSize = 0;
        public static final int GridMediaImageView_column = 1;
        public static final int GridMediaImageView_maxRow = 2;
        public static final int GridMediaImageView_cellSpan = 3;

        public static final int[] RoundedImageView = {
                android.R.attr.scaleType, 2130772197, 2130772198, 2130772199,
                2130772200, 2130772201, 2130772202, 2130772203,
                2130772204, 2130772205, 2130772206, 2130772207, 2130772208
        };

        public static final int RoundedImageView_android_scaleType = 0;
        public static final int RoundedImageView_riv_corner_radius = 1;
        public static final int RoundedImageView_riv_corner_radius_top_left = 2;
        public static final int RoundedImageView_riv_corner_radius_top_right = 3;
        public static final int RoundedImageView_riv_corner_radius_bottom_left = 4;
        public static final int RoundedImageView_riv_corner_radius_bottom_right = 5;
        public static final int RoundedImageView_riv_border_width = 6;
        public static final int RoundedImageView_riv_border_color = 7;
        public static final int RoundedImageView_riv_mutate_background = 8;
        public static final int RoundedImageView_riv_oval = 9;
        public static final int RoundedImageView_riv_tile_mode = 10;
        public static final int RoundedImageView_riv_tile_mode_x = 11;
        public static final int RoundedImageView_riv_tile_mode_y = 12;

        public static final int[] GifTextureView = {
                2130772183, 2130772184
        };

        public static final int GifTextureView_gifSource = 0;
        public static final int GifTextureView_isOpaque = 1;

        public static final int[] GifView = {
                2130772185
        };

        public static final int GifView_freezesAnimation = 0;

        public static final int[] CropperView = {
                2130772170, 2130772171, 2130772172, 2130772173, 2130772174
        };


        public static final int CropperView_grid_color = 0;
        public static final int CropperView_grid_thickness = 1;
        public static final int CropperView_grid_opacity = 2;
        public static final int CropperView_padding_color = 3;
        public static final int CropperView_add_padding_to_make_square = 4;

        public static final int[] DragSelectRecyclerView = {
                2130772175, 2130772176, 2130772177,
                2130772178
        };

        public static final int DragSelectRecyclerView_dsrv_autoScrollHotspotHeight = 0;
        public static final int DragSelectRecyclerView_dsrv_autoScrollEnabled = 1;
        public static final int DragSelectRecyclerView_dsrv_autoScrollHotspot_offsetTop = 2;
        public static final int DragSelectRecyclerView_dsrv_autoScrollHotspot_offsetBottom = 3;

        public static final int[] CircularProgressBar = {
                2130772165, 2130772166, 2130772167,
                2130772168, 2130772169
        };

        public static final int CircularProgressBar_cpb_progress = 0;
        public static final int CircularProgressBar_cpb_progressbar_color = 1;
        public static final int CircularProgressBar_cpb_background_progressbar_color = 2;
        public static final int CircularProgressBar_cpb_progressbar_width = 3;
        public static final int CircularProgressBar_cpb_background_progressbar_width = 4;

        public static final int[] amigoOptionMenu = {
                2130772209
        };

        public static final int amigoOptionMenu_amigooptionMenuMoreBg = 0;

        public static final int[] AmigoSearchView = {
                2130772145, 2130772146, 2130772147,
                2130772148, 2130772149
        };

        public static final int AmigoSearchView_amigoTextColor = 0;
        public static final int AmigoSearchView_amigoHintColor = 1;
        public static final int AmigoSearchView_amigoBackground = 2;
        public static final int AmigoSearchView_amigoVoiceIcon = 3;
        public static final int AmigoSearchView_amigoDarkTheme = 4;

        public static final int[] AmigoForceTouchMenu = {
                2130772093, 2130772094
        };

        public static final int AmigoForceTouchMenu_pannelBackgroundColor = 0;
        public static final int AmigoForceTouchMenu_itemBackground = 1;

        public static final int[] AmigoDatePicker = {
                2130772069, 2130772070, 2130772071,
                2130772072, 2130772073,
                2130772074, 2130772117
        };

        public static final int AmigoDatePicker_amigostartYear = 0;
        public static final int AmigoDatePicker_amigoendYear = 1;
        public static final int AmigoDatePicker_amigospinnersShown = 2;
        public static final int AmigoDatePicker_amigocalendarViewShown = 3;
        public static final int AmigoDatePicker_amigominDate = 4;
        public static final int AmigoDatePicker_amigomaxDate = 5;
        public static final int AmigoDatePicker_amigointernalLayout = 6;

        public static final int[] AmigoTimePicker = {
                2130772117
        };

        public static final int AmigoTimePicker_amigointernalLayout = 0;

        public static final int[] AmigoNumberPicker = {
                2130772107, 2130772108, 2130772109,
                2130772110, 2130772111, 2130772112,
                2130772113, 2130772114, 2130772115,
                2130772116, 2130772117, 2130772118,
                2130772119, 2130772120
        };

        public static final int AmigoNumberPicker_amigosolidColor = 0;
        public static final int AmigoNumberPicker_amigoselectionDivider = 1;
        public static final int AmigoNumberPicker_amigoselectiontopDivider = 2;
        public static final int AmigoNumberPicker_amigoselectionbottomDivider = 3;
        public static final int AmigoNumberPicker_amigoselectionDividerHeight = 4;
        public static final int AmigoNumberPicker_amigoselectionDividersDistance = 5;
        public static final int AmigoNumberPicker_amigointernalMinHeight = 6;
        public static final int AmigoNumberPicker_amigointernalMaxHeight = 7;
        public static final int AmigoNumberPicker_amigointernalMinWidth = 8;
        public static final int AmigoNumberPicker_amigointernalMaxWidth = 9;
        public static final int AmigoNumberPicker_amigointernalLayout = 10;
        public static final int AmigoNumberPicker_amigovirtualButtonPressedDrawable = 11;
        public static final int AmigoNumberPicker_amigoselectionSrc = 12;
        public static final int AmigoNumberPicker_amigobackground = 13;

        public static final int[] AmigoSpinner = {
                2130772095, 2130772150, 2130772151
        };

        public static final int AmigoSpinner_amigoentries = 0;
        public static final int AmigoSpinner_amigoprompt = 1;
        public static final int AmigoSpinner_amigospinnerMode = 2;

        public static final int[] AmigoAlertDialog = {
                2130772032, 2130772033, 2130772034,
                2130772035, 2130772036, 2130772037,
                2130772038, 2130772039, 2130772040,
                2130772041, 2130772042, 2130772043,
                2130772044, 2130772045, 2130772046,
                2130772047, 2130772048,
                2130772049, 2130772127
        };

        public static final int AmigoAlertDialog_amigofullDark = 0;
        public static final int AmigoAlertDialog_amigotopDark = 1;
        public static final int AmigoAlertDialog_amigocenterDark = 2;
        public static final int AmigoAlertDialog_amigobottomDark = 3;
        public static final int AmigoAlertDialog_amigofullBright = 4;
        public static final int AmigoAlertDialog_amigotopBright = 5;
        public static final int AmigoAlertDialog_amigocenterBright = 6;
        public static final int AmigoAlertDialog_amigobottomBright = 7;
        public static final int AmigoAlertDialog_amigocenterMedium = 9;
        public static final int AmigoAlertDialog_amigobottomMedium = 8;
        public static final int AmigoAlertDialog_amigolistLayout = 11;
        public static final int AmigoAlertDialog_amigomultiChoiceItemLayout = 12;
        public static final int AmigoAlertDialog_amigosingleChoiceItemLayout = 13;
        public static final int AmigoAlertDialog_amigolistItemLayout = 14;
        public static final int AmigoAlertDialog_amigoprogressLayout = 15;
        public static final int AmigoAlertDialog_amigohorizontalProgressLayout = 16;
        public static final int AmigoAlertDialog_amigolayout = 18;
        public static final int AmigoAlertDialog_amigoStrongHintDialogLayout = 17;
        public static final int AmigoAlertDialog_amigoDialogPostiveBtnColor = 10;

        public static final int[] AmigoExpandableListView = {
                2130772085, 2130772086, 2130772087,
                2130772088, 2130772089,
                2130772090, 2130772091,
                2130772092
        };

        public static final int AmigoExpandableListView_amigogroupIndicator = 0;
        public static final int AmigoExpandableListView_amigochildIndicator = 1;
        public static final int AmigoExpandableListView_amigoindicatorLeft = 2;
        public static final int AmigoExpandableListView_amigoindicatorRight = 3;
        public static final int AmigoExpandableListView_amigochildIndicatorLeft = 4;
        public static final int AmigoExpandableListView_amigochildIndicatorRight = 5;
        public static final int AmigoExpandableListView_amigochildDivider = 6;
        public static final int AmigoExpandableListView_amigoGroupDivider = 7;

        public static final int[] AmigoMenuView = {
                2130772099, 2130772100, 2130772101,
                2130772102, 2130772103, 2130772104,
                2130772105, 2130772106
        };

        public static final int AmigoMenuView_amigoitemTextAppearance = 0;
        public static final int AmigoMenuView_amigohorizontalDivider = 1;
        public static final int AmigoMenuView_amigoverticalDivider = 2;
        public static final int AmigoMenuView_amigoheaderBackground = 3;
        public static final int AmigoMenuView_amigoitemBackground = 4;
        public static final int AmigoMenuView_amigowindowAnimationStyle = 5;
        public static final int AmigoMenuView_amigoitemIconDisabledAlpha = 6;
        public static final int AmigoMenuView_amigopreserveIconSpacing = 7;

        public static final int[] AmigoAutoCompleteTextView = {
                2130772056, 2130772057, 2130772058,
                2130772059, 2130772060,
                2130772061, 2130772062,
                2130772063, 2130772064
        };

        public static final int AmigoAutoCompleteTextView_amigocompletionHint = 0;
        public static final int AmigoAutoCompleteTextView_amigocompletionHintView = 1;
        public static final int AmigoAutoCompleteTextView_amigocompletionThreshold = 2;
        public static final int AmigoAutoCompleteTextView_amigodropDownSelector = 3;
        public static final int AmigoAutoCompleteTextView_amigodropDownVerticalOffset = 4;
        public static final int AmigoAutoCompleteTextView_amigodropDownHorizontalOffset = 5;
        public static final int AmigoAutoCompleteTextView_amigodropDownAnchor = 6;
        public static final int AmigoAutoCompleteTextView_amigodropDownWidth = 7;
        public static final int AmigoAutoCompleteTextView_amigodropDownHeight = 8;

        public static final int[] AmigoAlphabetIndexView = {
                2130772050, 2130772051,
                2130772052, 2130772053,
                2130772054, 2130772055
        };

        public static final int AmigoAlphabetIndexView_amigoSectionFontSize = 0;
        public static final int AmigoAlphabetIndexView_amigoTouchingLetterFontSize = 1;
        public static final int AmigoAlphabetIndexView_amigoEnableSectionColor = 2;
        public static final int AmigoAlphabetIndexView_amigoDisableSectionColor = 3;
        public static final int AmigoAlphabetIndexView_amigoShowingLetterColor = 4;
        public static final int AmigoAlphabetIndexView_amigoTouchingLeftOffset = 5;

        public static final int[] AmigoActionBar = {
                2130772009, 2130772010, 2130772011,
                2130772012, 2130772013, 2130772014,
                2130772015, 2130772016,
                2130772017, 2130772018,
                2130772019, 2130772020,
                2130772021, 2130772022, 2130772023,
                2130772024, 2130772025,
                2130772026, 2130772027,
                2130772028, 2130772029,
                2130772030, 2130772031, 2130772120,
                2130772121, 2130772123,
                2130772143
        };

        public static final int AmigoActionBar_amigonavigationMode = 0;
        public static final int AmigoActionBar_amigodisplayOptions = 1;
        public static final int AmigoActionBar_amigosubtitle = 2;
        public static final int AmigoActionBar_amigotitleTextStyle = 3;
        public static final int AmigoActionBar_amigosubtitleTextStyle = 4;
        public static final int AmigoActionBar_amigologo = 5;
        public static final int AmigoActionBar_amigodivider = 6;
        public static final int AmigoActionBar_amigobackgroundStacked = 7;
        public static final int AmigoActionBar_amigobackgroundSplit = 8;
        public static final int AmigoActionBar_amigocustomNavigationLayout = 9;
        public static final int AmigoActionBar_amigoheight = 10;
        public static final int AmigoActionBar_amigotabheight = 11;
        public static final int AmigoActionBar_amigoOptionsMenuAsUp = 12;
        public static final int AmigoActionBar_amigohomeLayout = 13;
        public static final int AmigoActionBar_amigoprogressBarStyle = 14;
        public static final int AmigoActionBar_amigoindeterminateProgressStyle = 15;
        public static final int AmigoActionBar_amigoprogressBarPadding = 16;
        public static final int AmigoActionBar_amigoitemPadding = 17;
        public static final int AmigoActionBar_amigopaddingLeft = 18;
        public static final int AmigoActionBar_amigopaddingTop = 19;
        public static final int AmigoActionBar_amigopaddingRight = 20;
        public static final int AmigoActionBar_amigopaddingBottom = 21;
        public static final int AmigoActionBar_amigotextAppearance = 22;
        public static final int AmigoActionBar_amigobackground = 23;
        public static final int AmigoActionBar_amigoicon = 24;
        public static final int AmigoActionBar_amigotitle = 25;
        public static final int AmigoActionBar_amigoshowDefault = 26;

        public static final int[] AmigoListView = {
                2130772097, 2130772098
        };

        public static final int AmigoListView_amigo_list_divider_padding_start = 0;
        public static final int AmigoListView_amigo_list_divider_padding_end = 1;

        public static final int[] AmigoPreferenceGroup = {
                2130772138
        };

        public static final int AmigoPreferenceGroup_amigoorderingFromXml = 0;

        public static final int[] AmigoPreferenceHeader = {
                2130772121, 2130772123, 2130772124,
                2130772126, 2130772139,
                2130772140, 2130772141
        };

        public static final int AmigoPreferenceHeader_amigoicon = 0;
        public static final int AmigoPreferenceHeader_amigotitle = 1;
        public static final int AmigoPreferenceHeader_amigosummary = 2;
        public static final int AmigoPreferenceHeader_amigofragment = 3;
        public static final int AmigoPreferenceHeader_amigoid = 4;
        public static final int AmigoPreferenceHeader_amigobreadCrumbTitle = 5;
        public static final int AmigoPreferenceHeader_amigobreadCrumbShortTitle = 6;

        public static final int[] AmigoPreference = {
                2130772121, 2130772122, 2130772123,
                2130772124, 2130772125,
                2130772126, 2130772127,
                2130772128, 2130772129,
                2130772130, 2130772131,
                2130772132, 2130772133,
                2130772134, 2130772135,
                2130772136, 2130772137
        };

        public static final int AmigoPreference_amigoicon = 0;
        public static final int AmigoPreference_amigokey = 1;
        public static final int AmigoPreference_amigotitle = 2;
        public static final int AmigoPreference_amigosummary = 3;
        public static final int AmigoPreference_amigoorder = 4;
        public static final int AmigoPreference_amigofragment = 5;
        public static final int AmigoPreference_amigolayout = 6;
        public static final int AmigoPreference_amigowidgetLayout = 7;
        public static final int AmigoPreference_amigoenabled = 8;
        public static final int AmigoPreference_amigoselectable = 9;
        public static final int AmigoPreference_amigodependency = 10;
        public static final int AmigoPreference_amigopersistent = 11;
        public static final int AmigoPreference_amigodefaultValue = 12;
        public static final int AmigoPreference_amigoshouldDisableView = 13;
        public static final int AmigoPreference_amigodefaultResult = 14;
        public static final int AmigoPreference_amigoCategoryBtnText = 15;
        public static final int AmigoPreference_amigoShowPreferenceArrow = 16;

        public static final int[] AmigoSwitch = {
                2130772152, 2130772153, 2130772154,
                2130772155, 2130772156,
                2130772157, 2130772158
        };

        public static final int AmigoSwitch_amigothumb = 0;
        public static final int AmigoSwitch_amigotrack = 1;
        public static final int AmigoSwitch_amigotextOn = 2;
        public static final int AmigoSwitch_amigotextOff = 3;
        public static final int AmigoSwitch_amigothumbTextPadding = 4;
        public static final int AmigoSwitch_amigoswitchMinWidth = 5;
        public static final int AmigoSwitch_amigoswitchPadding = 6;

        public static final int[] AmigoSwitchPreference = {
                2130772159, 2130772160, 2130772161,
                2130772162, 2130772163
        };

        public static final int AmigoSwitchPreference_amigosummaryOn = 0;
        public static final int AmigoSwitchPreference_amigosummaryOff = 1;
        public static final int AmigoSwitchPreference_amigoswitchTextOn = 2;
        public static final int AmigoSwitchPreference_amigoswitchTextOff = 3;
        public static final int AmigoSwitchPreference_amigodisableDependentsState = 4;

        public static final int[] AmigoCheckBoxPreference = {
                2130772159, 2130772160, 2130772163
        };

        public static final int AmigoCheckBoxPreference_amigosummaryOn = 0;
        public static final int AmigoCheckBoxPreference_amigosummaryOff = 1;
        public static final int AmigoCheckBoxPreference_amigodisableDependentsState = 2;

        public static final int[] AmigoDialogPreference = {
                2130772075, 2130772076, 2130772077,
                2130772078, 2130772079,
                2130772080
        };

        public static final int AmigoDialogPreference_amigodialogTitle = 0;
        public static final int AmigoDialogPreference_amigodialogMessage = 1;
        public static final int AmigoDialogPreference_amigodialogIcon = 2;
        public static final int AmigoDialogPreference_amigopositiveButtonText = 3;
        public static final int AmigoDialogPreference_amigonegativeButtonText = 4;
        public static final int AmigoDialogPreference_amigodialogLayout = 5;

        public static final int[] AmigoAutoMaticPageGridView = {
                2130772065, 2130772066, 2130772067,
                2130772068
        };

        public static final int AmigoAutoMaticPageGridView_amigoAutoLine = 0;
        public static final int AmigoAutoMaticPageGridView_amigoAutoColumn = 1;
        public static final int AmigoAutoMaticPageGridView_amigoAutoButton = 2;
        public static final int AmigoAutoMaticPageGridView_amigoAutoButtonVisible = 3;

        public static final int[] AmigoEditModeView = {
                2130772081, 2130772082,
                2130772083, 2130772084
        };

        public static final int AmigoEditModeView_amigoEditModeLeftBtnTxt = 0;
        public static final int AmigoEditModeView_amigoEditModeRightBtnTxt = 1;
        public static final int AmigoEditModeView_amigoEditModeBtnTxtColor = 2;
        public static final int AmigoEditModeView_amigoEditModeBackground = 3;

        public static final int[] AmigoVolumePreference = {
                2130772164
        };

        public static final int AmigoVolumePreference_amigostreamType = 0;

        public static final int[] AmigoListPreference = {
                2130772095, 2130772096
        };

        public static final int AmigoListPreference_amigoentries = 0;
        public static final int AmigoListPreference_amigoentryValues = 1;

        public static final int[] AmigoMultiSelectListPreference = {
                2130772095, 2130772096
        };

        public static final int AmigoMultiSelectListPreference_amigoentries = 0;
        public static final int AmigoMultiSelectListPreference_amigoentryValues = 1;

        public static final int[] AmigoRingtonePreference = {
                2130772142, 2130772143, 2130772144
        };

        public static final int AmigoRingtonePreference_amigoringtoneType = 0;
        public static final int AmigoRingtonePreference_amigoshowDefault = 1;
        public static final int AmigoRingtonePreference_amigoshowSilent = 2;

        public static final int[] EmptyView = {
                android.R.attr.text
        };

        public static final int EmptyView_android_text = 0;

        public static final int[] BrandView = {
                android.R.attr.text
        };

        public static final int BrandView_android_text = 0;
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
    public static final int AppTheme;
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

    static {
      AppTheme=0x7f08005b;
    }
  }

    public static final class string {

        public static final int about_gallery=0x7f07002c;

        public static final int about_version=0x7f07002d;

        public static final int action_add_to_album=0x7f07002e;

        public static final int action_beautify=0x7f07002f;

        public static final int action_camera=0x7f070030;

        public static final int action_delete_local_media=0x7f070031;

        public static final int action_detail=0x7f070032;

        public static final int action_download_to_sdcard=0x7f070033;

        public static final int action_new_album=0x7f070034;

        public static final int action_recycle_media=0x7f070035;

        public static final int action_remove_media=0x7f070036;

        public static final int action_remove_media_from_entity=0x7f070037;

        public static final int action_remove_media_from_people=0x7f070038;

        public static final int action_search=0x7f070039;

        public static final int action_set_as=0x7f07003a;

        public static final int action_share=0x7f07003b;

        public static final int action_tuya=0x7f07003c;

        public static final int action_view_dirpreview_name=0x7f07003d;

        public static final int add=0x7f07003e;

        public static final int add_fail=0x7f07003f;

        public static final int add_media=0x7f070040;

        public static final int add_media_to_tag_fail=0x7f070041;

        public static final int add_media_to_tag_success=0x7f070042;

        public static final int add_people_label=0x7f070043;

        public static final int add_photo=0x7f070044;

        public static final int add_success_exist_and_fail_part=0x7f070045;

        public static final int add_success_exist_part=0x7f070046;

        public static final int add_success_fail_part=0x7f070047;

        public static final int add_to_album=0x7f070048;

        public static final int adding=0x7f070049;

        public static final int album_name_input_hint=0x7f07004a;

        public static final int album_no_network_tip=0x7f07004b;

        public static final int amigo_account_type=0x7f0701ab;

        public static final int amigo_action_bar_home_description=0x7f070023;

        public static final int amigo_action_bar_up_description=0x7f070024;

        public static final int amigo_action_mode_done=0x7f070000;

        public static final int amigo_actionbar_magic_item_close=0x7f070001;

        public static final int amigo_actionbar_magic_item_more=0x7f070002;

        public static final int amigo_activity_resolver_use_always=0x7f070003;

        public static final int amigo_activity_resolver_use_once=0x7f070004;

        public static final int amigo_app_name=0x7f070025;

        public static final int amigo_back_button_label=0x7f070005;

        public static final int amigo_cancel=0x7f070006;

        public static final int amigo_capital_off=0x7f070007;

        public static final int amigo_capital_on=0x7f070008;

        public static final int amigo_chooseActivity=0x7f070009;

        public static final int amigo_content_authority=0x7f0701ac;

        public static final int amigo_copy=0x7f07000a;

        public static final int amigo_cut=0x7f07000b;

        public static final int amigo_date_picker_dialog_title=0x7f07000c;

        public static final int amigo_date_time_done=0x7f07000d;

        public static final int amigo_edit_mode_leftbtn_txt=0x7f07000e;

        public static final int amigo_edit_mode_rightbtn_txt=0x7f07000f;

        public static final int amigo_inputMethod=0x7f070010;

        public static final int amigo_loading=0x7f070011;

        public static final int amigo_lunar_calendar=0x7f070145;

        public static final int amigo_multichoice_cancel_select_all=0x7f070012;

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

        public static final int blank_duplicate=0x7f070050;

        public static final int brand_duplicate_remover=0x7f070051;

        public static final int brand_free_space=0x7f070052;

        public static final int brand_people_recognizer=0x7f070053;

        public static final int brand_tech_support=0x7f070054;

        public static final int brand_things_recognizer=0x7f070055;

        public static final int cancel=0x7f070056;

        public static final int cancel_all_selection=0x7f070057;

        public static final int clean_btn=0x7f070058;

        public static final int clean_checkbox=0x7f070059;

        public static final int clean_clean=0x7f07005a;

        public static final int clean_cleaning=0x7f07005b;

        public static final int clean_description=0x7f07005c;

        public static final int clean_dialog_content=0x7f07005d;

        public static final int clean_done=0x7f07005e;

        public static final int clean_duplicate;

        public static final int clean_duplicate_summary;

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

        public static final int copyright=0x7f070069;

        public static final int current_month=0x7f07006a;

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

        public static final int delete_selected_photo;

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

        public static final int exit_no_storage=0x7f070098;

        public static final int face_photo_count=0x7f0701e1;

        public static final int face_target_section_contact=0x7f070099;

        public static final int face_target_section_people=0x7f07009a;

        public static final int face_target_section_user=0x7f07009b;

        public static final int failed_to_view_privacy_medias=0x7f07009c;

        public static final int fast_scroller_datetime=0x7f07009d;

        public static final int fb_new_feedback_activity_title=0x7f07009e;

        public static final int feedback_title=0x7f07009f;

        public static final int file_count=0x7f0700a0;

        public static final int filepath_parse_error=0x7f0700a1;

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

        public static final int ignore_duplicate=0x7f0700bc;

        public static final int ignore_duplication_fail=0x7f0700bd;

        public static final int ignore_duplication_success=0x7f0700be;

        public static final int initializing=0x7f0700bf;

        public static final int just_now=0x7f0700c0;

        public static final int kidsmode_title_name=0x7f0700c1;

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

        public static final int load_more_loose_load;

        public static final int load_more_none;

        public static final int load_more_pull_load;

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

        public static final int manual_filter;

        public static final int mark_people_first=0x7f0700d2;

        public static final int media_count=0x7f0700d3;

        public static final int modify=0x7f0700d4;

        public static final int modify_fail=0x7f0700d5;

        public static final int modify_name=0x7f0700d6;

        public static final int modify_success=0x7f0700d7;

        public static final int month=0x7f0700d8;

        public static final int month_before=0x7f0700d9;

        public static final int month_day_format=0x7f0700da;

        public static final int more_picture=0x7f0700db;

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

        public static final int saving_image=0x7f07010b;

        public static final int search_ocr_suggestion=0x7f07010c;

        public static final int search_photo=0x7f07010d;

        public static final int search_related_suggestion=0x7f07010e;

        public static final int search_result_related_title=0x7f07010f;

        public static final int select_all=0x7f070110;

        public static final int select_photo;

        public static final int set_wallpaper=0x7f070209;

        public static final int setting=0x7f070112;

        public static final int setting_auto_orientation_summary=0x7f070113;

        public static final int setting_auto_orientation_title=0x7f070114;

        public static final int setting_logout=0x7f070115;

        public static final int setting_sync=0x7f070116;

        public static final int setting_sync_dir_count=0x7f070117;

        public static final int setting_sync_dir_setting=0x7f070118;

        public static final int setting_sync_power_plugin=0x7f070119;

        public static final int settings=0x7f07011a;

        public static final int sex_female=0x7f07011b;

        public static final int sex_male=0x7f07011c;

        public static final int sex_unknown=0x7f07011d;

        public static final int share=0x7f07011e;

        public static final int similar_scanning=0x7f07020a;

        public static final int similar_scanning_count;

        public static final int simple_year_month_day_format=0x7f07011f;

        public static final int single_month_format=0x7f070120;

        public static final int slideshow=0x7f070121;

        public static final int slideshow_next_last=0x7f070122;

        public static final int slideshow_prev_first=0x7f070123;

        public static final int slim_notification_content=0x7f07020c;

        public static final int slim_notification_title=0x7f07020d;

        public static final int smart_filter;

        public static final int start_camera_activity_fail=0x7f070125;

        public static final int tab_album=0x7f070126;

        public static final int tab_mine=0x7f070127;

        public static final int tab_photo=0x7f070128;

        public static final int tag_all=0x7f070129;

        public static final int tag_type_category=0x7f07012a;

        public static final int tag_type_entity=0x7f07012b;

        public static final int tag_type_location=0x7f07012c;

        public static final int time_format=0x7f07020e;

        public static final int tip_add_people_name=0x7f07020f;

        public static final int today=0x7f07012d;

        public static final int traffic_image_description=0x7f07012e;

        public static final int traffic_video_description=0x7f07012f;

        public static final int trash=0x7f070130;

        public static final int trash_login_hint=0x7f070131;

        public static final int trash_summary=0x7f070132;

        public static final int turn_on_sync_wifi_content=0x7f070133;

        public static final int turn_on_sync_wifi_title=0x7f070134;

        public static final int unit_day=0x7f070027;

        public static final int unit_hour=0x7f070028;

        public static final int unit_minute=0x7f070029;

        public static final int unit_month=0x7f07002a;

        public static final int unit_year=0x7f07002b;

        public static final int unknown=0x7f070135;

        public static final int upload_avatar_title=0x7f070136;

        public static final int username_required=0x7f070137;

        public static final int video_err=0x7f070138;

        public static final int wait_for_initializing=0x7f070139;

        public static final int warn_internal_storage=0x7f07013a;

        public static final int who_is_it=0x7f07013b;

        public static final int year=0x7f07013c;

        public static final int year_before=0x7f07013d;

        public static final int year_month_day_format=0x7f07013e;

        public static final int year_month_format=0x7f07013f;

        public static final int yes=0x7f070140;

        public static final int yesterday=0x7f070141;

        static {
            clean_duplicate=0x7f07005f;
            clean_duplicate_summary=0x7f070060;
            delete_selected_photo=0x7f07007b;
            load_more_loose_load=0x7f0700c9;
            load_more_none=0x7f0700ca;
            load_more_pull_load=0x7f0700cb;
            manual_filter=0x7f0700d1;
            select_photo=0x7f070111;
            similar_scanning_count=0x7f07020b;
            smart_filter=0x7f070124;
        }
    }

    public static final class plurals {

        public static final int select_count=0x7f0b0000;
    }

    public static final class mipmap {

        public static final int blue_check_details_normal=0x7f030000;

        public static final int ic_launcher_gallery=0x7f030001;

        public static final int icon_details_play_normal=0x7f030002;

        public static final int loading=0x7f030003;

        public static final int unselect_check_details_normal=0x7f030004;
    }

    public static final class menu {

        public static final int encrypt=0x7f100001;
    }

    public static final class layout {
        public static final int activity_clean_duplicate;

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

        public static final int controller_mine = 2130968674;

        public static final int controller_preview_stub = 2130968677;

        public static final int controller_simple_list = 2130968678;

        public static final int controller_simple_mosaic = 2130968679;

        public static final int controller_simple_preview = 2130968680;

        public static final int dialog_edit_text = 2130968685;

        public static final int dialog_info_list = 2130968686;

        public static final int dialog_launch_tip = 2130968687;

        public static final int dialog_recycle_tip = 2130968689;

        public static final int item_amigo_preference = 2130968712;

        public static final int item_brand = 2130968714;

        public static final int item_clean_duplicate_footer;

        public static final int item_media = 2130968727;

        public static final int item_media_duplicate;

        public static final int item_media_placeholder = 2130968729;

        public static final int item_media_section = 2130968730;

        public static final int item_media_section_duplicate;

        public static final int item_mosaic_month = 2130968734;

        public static final int item_mosaic_year = 2130968735;

        public static final int item_people_header = 2130968736;

        public static final int item_preference;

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

        static {
            activity_clean_duplicate = 2130968577;
            item_clean_duplicate_footer = 2130968715;
            item_media_duplicate = 2130968728;
            item_media_section_duplicate = 2130968731;
            item_preference = 2130968737;
        }
    }

    public static final class id {
        public static final int action_add_to_encrypt = 2131689958;

        public static final int action_bar = 2131689806;

        public static final int action_delete = 2131689476;

        public static final int action_detail = 2131689478;

        public static final int action_privacy = 2131689957;

        public static final int action_privacy_camera = 2131689959;

        public static final int alarm = 2131689713;

        public static final int all = 2131689714;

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

        public static final int amigo_tail_icon = 2131689615;

        public static final int amigo_text1 = 2131689616;

        public static final int amigo_timePicker = 2131689617;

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

        public static final int best_indicator;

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

        public static final int content_layout;

        public static final int debug_info = 2131689902;

        public static final int delete_btn;

        public static final int delete_selected_btn;

        public static final int dialog = 2131689717;

        public static final int disableHome = 2131689703;

        public static final int dot_symbol = 2131689919;

        public static final int dropdown = 2131689718;

        public static final int edit_hint = 2131689918;

        public static final int empty;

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

        public static final int grid_view;

        public static final int homeAsUp = 2131689704;

        public static final int icon = 2131689952;

        public static final int ignore_btn;

        public static final int image = 2131689900;

        public static final int indicator = 2131689901;

        public static final int item_container = 2131689780;

        public static final int item_touch_helper_previous_elevation = 2131689639;

        public static final int iv_back = 2131689807;

        public static final int iv_icon = 2131689953;

        public static final int iv_indicator = 2131689949;

        public static final int layout = 2131689810;

        public static final int listContainer = 2131689771;

        public static final int listMode = 2131689700;

        public static final int list_view = 2131689787;

        public static final int ll_init = 2131689789;

        public static final int ll_mosaic = 2131689791;

        public static final int loadMore;

        public static final int location = 2131689915;

        public static final int location_filter = 2131689938;

        public static final int match_parent = 2131689711;

        public static final int menu_media_preview_clean_duplicate;

        public static final int mirror = 2131689724;

        public static final int month_day_layout = 2131689664;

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

        public static final int path_switcher_tag = 2131689666;

        public static final int people_header = 2131689917;

        public static final int preview = 2131689794;

        public static final int preview_overlay_layout = 2131689795;

        public static final int progress;

        public static final int progressBar = 2131689890;

        public static final int progressContainer = 2131689770;

        public static final int progress_bar = 2131689788;

        public static final int progress_info;

        public static final int progress_layout;

        public static final int pull_layout;

        public static final int pull_progress_bar;

        public static final int refresh_view;

        public static final int repeat = 2131689725;

        public static final int ring = 2131689720;

        public static final int ringtone = 2131689716;

        public static final int root = 2131689743;

        public static final int scale_btn;

        public static final int scroll = 2131689809;

        public static final int section = 2131689906;

        public static final int section_detail = 2131689907;

        public static final int section_item = 2131689905;

        public static final int showCustom = 2131689706;

        public static final int showHome = 2131689707;

        public static final int showTitle = 2131689708;

        public static final int system = 2131689721;

        public static final int tabHost = 2131689669;

        public static final int tabMode = 2131689702;

        public static final int text = 2131689914;

        public static final int title = 2131689808;

        public static final int title_bar = 2131689670;

        public static final int title_tv = 2131689671;

        public static final int toolbar = 2131689672;

        public static final int toolbar_hider_layout = 2131689737;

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

        static {
            best_indicator = 2131689903;
            content_layout = 2131689731;
            delete_btn = 2131689909;
            delete_selected_btn = 2131689734;
            empty = 2131689735;
            grid_view = 2131689733;
            ignore_btn = 2131689908;
            loadMore = 2131689888;
            menu_media_preview_clean_duplicate = 2131689650;
            progress = 2131689757;
            progress_info = 2131689920;
            progress_layout = 2131689889;
            pull_layout = 2131689886;
            pull_progress_bar = 2131689887;
            refresh_view = 2131689732;
            scale_btn = 2131689904;
        }
    }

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

        public static final int amigo_auto_paged_gridview_radio_btn_unselected = 2130837517;
        public static final int amigo_background_dark=0x7f02000e;
        public static final int amigo_background_light=0x7f02000f;
        public static final int amigo_bg_decorator_adapter=0x7f020010;
        public static final int amigo_btn_check_dark=0x7f020011;
        public static final int amigo_btn_check_light=0x7f020012;
        public static final int amigo_btn_check_off_dark=0x7f020013;
        public static final int amigo_btn_check_off_disabled_dark=0x7f020014;
        public static final int amigo_btn_check_off_disabled_focused_dark=0x7f020015;
        public static final int amigo_btn_check_off_disabled_focused_light=0x7f020016;
        public static final int amigo_btn_check_off_disabled_light=0x7f020017;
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
        public static final int amigo_switch_thumb_disabled = 2130837857;
        public static final int amigo_switch_thumb_disabled_light = 2130837858;
        public static final int amigo_switch_thumb_dot_off = 2130837859;
        public static final int amigo_switch_thumb_dot_off_disabled = 2130837860;
        public static final int amigo_switch_thumb_dot_off_enable = 2130837861;
        public static final int amigo_switch_thumb_dot_on = 2130837862;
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
}
