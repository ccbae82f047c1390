package lorriren.component.fyuse;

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

    public static final int AmigoPreferenceGroup_amigoorderingFromXml = 0;

    public static final int AmigoPreferenceHeader_amigobreadCrumbShortTitle = 6;

    public static final int AmigoPreferenceHeader_amigobreadCrumbTitle = 5;

    public static final int AmigoPreferenceHeader_amigofragment = 3;

    public static final int AmigoPreferenceHeader_amigoicon = 0;

    public static final int AmigoPreferenceHeader_amigoid = 4;

    public static final int AmigoPreferenceHeader_amigosummary = 2;

    public static final int AmigoPreferenceHeader_amigotitle = 1;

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

    public static final int AmigoSwitch_amigothumb = 0;

    public static final int AmigoSwitch_amigotrack = 1;

    public static final int AmigoSwitch_amigotextOn = 2;

    public static final int AmigoSwitch_amigotextOff = 3;

    public static final int AmigoSwitch_amigothumbTextPadding = 4;

    public static final int AmigoSwitch_amigoswitchMinWidth = 5;

    public static final int AmigoSwitch_amigoswitchPadding = 6;

    public static final int AmigoSwitchPreference_amigodisableDependentsState = 4;

    public static final int AmigoSwitchPreference_amigosummaryOff = 1;

    public static final int AmigoSwitchPreference_amigosummaryOn = 0;

    public static final int AmigoSwitchPreference_amigoswitchTextOff = 3;

    public static final int AmigoSwitchPreference_amigoswitchTextOn = 2;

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

    public static final int FyuseView_enableGesture = 1;

    public static final int FyuseView_enableMotion = 0;

    public static final int FyuseView_placeHolder = 3;

    public static final int FyuseView_showProgress = 2;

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

    public static final int[] AmigoActionBar = {2130772009, 2130772010, 2130772011, 2130772012, 2130772013,
        2130772014, 2130772015, 2130772016, 2130772017, 2130772018, 2130772019, 2130772020, 2130772021,
        2130772022, 2130772023, 2130772024, 2130772025, 2130772026, 2130772027, 2130772028, 2130772029,
        2130772030, 2130772031, 2130772120, 2130772121, 2130772123, 2130772143};
    public static final int[] AmigoAlertDialog = {2130772032, 2130772033, 2130772034, 2130772035, 2130772036,
        2130772037, 2130772038, 2130772039, 2130772040, 2130772041, 2130772042, 2130772043, 2130772044,
        2130772045, 2130772046, 2130772047, 2130772048, 2130772049, 2130772127};
    public static final int[] AmigoAlphabetIndexView = {2130772050, 2130772051, 2130772052, 2130772053, 2130772054,
        2130772055};
    public static final int[] AmigoAutoCompleteTextView = {2130772056, 2130772057, 2130772058, 2130772059,
        2130772060, 2130772061, 2130772062, 2130772063, 2130772064};
    public static final int[] AmigoAutoMaticPageGridView = {2130772065, 2130772066, 2130772067, 2130772068};
    public static final int[] AmigoCheckBoxPreference = {2130772159, 2130772160, 2130772163};
    public static final int[] AmigoDatePicker = {2130772069, 2130772070, 2130772071, 2130772072, 2130772073,
        2130772074, 2130772117};
    public static final int[] AmigoDialogPreference = {2130772075, 2130772076, 2130772077, 2130772078, 2130772079,
        2130772080};
    public static final int[] AmigoEditModeView = {2130772081, 2130772082, 2130772083, 2130772084};
    public static final int[] AmigoExpandableListView = {2130772085, 2130772086, 2130772087, 2130772088, 2130772089,
        2130772090, 2130772091, 2130772092};
    public static final int[] AmigoForceTouchMenu = {2130772093, 2130772094};
    public static final int[] AmigoListPreference = {2130772095, 2130772096};
    public static final int[] AmigoListView = {2130772097, 2130772098};
    public static final int[] AmigoMenuView = {2130772099, 2130772100, 2130772101, 2130772102, 2130772103,
        2130772104, 2130772105, 2130772106};
    public static final int[] AmigoMultiSelectListPreference = {2130772095, 2130772096};
    public static final int[] AmigoNumberPicker = {2130772107, 2130772108, 2130772109, 2130772110, 2130772111,
        2130772112, 2130772113, 2130772114, 2130772115, 2130772116, 2130772117, 2130772118, 2130772119,
        2130772120};
    public static final int[] AmigoPreference = {2130772121, 2130772122, 2130772123, 2130772124, 2130772125,
        2130772126, 2130772127, 2130772128, 2130772129, 2130772130, 2130772131, 2130772132, 2130772133,
        2130772134, 2130772135, 2130772136, 2130772137};
    public static final int[] AmigoPreferenceGroup = {2130772138};
    public static final int[] AmigoPreferenceHeader = {2130772121, 2130772123, 2130772124, 2130772126, 2130772139,
        2130772140, 2130772141};
    public static final int[] AmigoRingtonePreference = {2130772142, 2130772143, 2130772144};
    public static final int[] AmigoSearchView = {2130772145, 2130772146, 2130772147, 2130772148, 2130772149};
    public static final int[] AmigoSpinner = {2130772095, 2130772150, 2130772151};
    public static final int[] AmigoSwitch = {2130772152, 2130772153, 2130772154, 2130772155, 2130772156, 2130772157,
        2130772158};
    public static final int[] AmigoSwitchPreference = {2130772159, 2130772160, 2130772161, 2130772162, 2130772163};
    public static final int[] AmigoTimePicker = {2130772117};
    public static final int[] AmigoVolumePreference = {2130772164};
    public static final int[] BrandView = {16843087};
    public static final int[] CircularProgressBar = {2130772165, 2130772166, 2130772167, 2130772168, 2130772169};
    public static final int[] CropperView = {2130772170, 2130772171, 2130772172, 2130772173, 2130772174};
    public static final int[] DragSelectRecyclerView = {2130772175, 2130772176, 2130772177, 2130772178};
    public static final int[] EmptyView = {16843087};
    public static final int[] FyuseView = {2130772179, 2130772180, 2130772181, 2130772182};
    public static final int[] GifTextureView = {2130772183, 2130772184};
    public static final int[] GifView = {2130772185};
    public static final int[] GridMediaImageView = {2130772186, 2130772187, 2130772188, 2130772189};
    public static final int[] ProportionImageView = {2130772190, 2130772191, 2130772192};
    public static final int[] RecyclerView = {16842948, 16842993, 2130772193, 2130772194, 2130772195, 2130772196};
    public static final int[] RoundedImageView = {16843037, 2130772197, 2130772198, 2130772199, 2130772200,
        2130772201, 2130772202, 2130772203, 2130772204, 2130772205, 2130772206, 2130772207, 2130772208};
    public static final int[] amigoOptionMenu = {2130772209};
    public static final int amigoOptionMenu_amigooptionMenuMoreBg = 0;
  }
      public static final class style {
        public static final int ActionbarStyle = 0x7f080038;
        public static final int ActionbarStyle_Overlay = 0x7f080039;
        public static final int ActionbarStyle_Overlay_Light = 0x7f08003a;
        public static final int ActionbarStyle_Privacy = 0x7f08003b;
        public static final int Amgio_Holo_ButtonBar = 0x7f08003c;
        public static final int AmigoActionBar = 0x7f08003d;
        public static final int AmigoActionModeStyle = 0x7f080001;
        public static final int AmigoAlertDialog = 0x7f080002;
        public static final int AmigoAlertDialog_Dark = 0x7f08003e;
        public static final int AmigoAlertDialog_FullScreen = 0x7f08003f;
        public static final int AmigoAlertDialog_Light = 0x7f080040;
        public static final int AmigoAlertDialog_M2017 = 0x7f080003;
        public static final int AmigoAlphabetIndexViewStyle = 0x7f080041;
        public static final int AmigoAlphabetIndexViewStyle_Translucent = 0x7f080004;
        public static final int AmigoDatePickerDialog = 0x7f080005;
        public static final int AmigoEditModeStyle = 0x7f080006;
        public static final int AmigoExpandableListView = 0x7f080044;
        public static final int AmigoItemView = 0x7f080045;
        public static final int AmigoListItemLevel1 = 0x7f080007;
        public static final int AmigoListItemLevel1_Translucent = 0x7f080008;
        public static final int AmigoListItemLevel2 = 0x7f080009;
        public static final int AmigoListItemLevel2_Translucent = 0x7f08000a;
        public static final int AmigoM2017ButoonStyle = 0x7f08000b;
        public static final int AmigoNumberPickerTextStyle = 0x7f08000c;
        public static final int AmigoPreference = 0x7f080046;
        public static final int AmigoPreferenceFragment = 0x7f080050;
        public static final int AmigoPreference_Category = 0x7f080047;
        public static final int AmigoPreference_CheckBoxPreference = 0x7f080048;
        public static final int AmigoPreference_DialogPreference = 0x7f080049;
        public static final int AmigoPreference_DialogPreference_EditTextPreference = 0x7f08004a;
        public static final int AmigoPreference_DialogPreference_YesNoPreference = 0x7f08004b;
        public static final int AmigoPreference_Information = 0x7f08004c;
        public static final int AmigoPreference_PreferenceScreen = 0x7f08004d;
        public static final int AmigoPreference_RingtonePreference = 0x7f08004e;
        public static final int AmigoPreference_SwitchPreference = 0x7f08004f;
        public static final int AmigoSpinner = 0x7f080051;
        public static final int AmigoSwitchPreferenceStyle = 0x7f080052;
        public static final int AmigoWidgetDatePicker = 0x7f080053;
        public static final int AmigoWidgetDatePickerStyle = 0x7f08000d;
        public static final int AmigoWidgetListView = 0x7f08000e;
        public static final int AmigoWidgetNumberPicker = 0x7f08000f;
        public static final int AmigoWidgetSearchView = 0x7f080010;
        public static final int AmigoWidgetSwitch = 0x7f080054;
        public static final int AmigoWidgetTimePicker = 0x7f080055;
        public static final int Amigo_ActionBar_MagicBar_Item_Button = 0x7f080000;
        public static final int Animation_Amigo_Activity = 0x7f080056;
        public static final int Animation_Amigo_Dialog = 0x7f080057;
        public static final int Animation_GrowBottom = 0x7f080058;
        public static final int Animation_GrowCenter = 0x7f080059;
        public static final int Animation_GrowCenter_Non_Exit = 0x7f08005a;
        public static final int AppTheme = 0x7f08005b;
        public static final int AppTheme_Fullscreen = 0x7f08005c;
        public static final int AppTheme_GuestPreview = 0x7f08005d;
        public static final int AppTheme_GuestPreview_Init = 0x7f08005e;
        public static final int AppTheme_Init = 0x7f080025;
        public static final int AppTheme_NoTitlePreview = 0x7f08005f;
        public static final int AppTheme_OptionsMenuAsUp = 0x7f080060;
        public static final int AppTheme_OptionsMenuAsUp_NoTitleBar = 0x7f080061;
        public static final int AppTheme_Overlay = 0x7f080062;
        public static final int AppTheme_Overlay_Clean = 0x7f080063;
        public static final int AppTheme_PermissionRouter = 0x7f080064;
        public static final int AppTheme_Privacy = 0x7f080065;
        public static final int AppTheme_Privacy_Preview = 0x7f080066;
        public static final int AppTheme_Splash = 0x7f080067;
        public static final int AppTheme_Translucent = 0x7f080068;
        public static final int BaseAppTheme = 0x7f080069;
        public static final int Button = 0x7f08006a;
        public static final int Card_RightSubTitle = 0x7f08006b;
        public static final int Card_RightTitle = 0x7f08006c;
        public static final int CheckBox = 0x7f08006d;
        public static final int CheckBox_DialogTip = 0x7f08006e;
        public static final int CleanButton = 0x7f08006f;
        public static final int CleanCheckText = 0x7f080070;
        public static final int CleanCheckText_Secondary = 0x7f080071;
        public static final int DialogTheme = 0x7f080072;
        public static final int DialogTheme_ActionBar = 0x7f080073;
        public static final int DialogWindowTitle = 0x7f080074;
        public static final int DialogWindowTitle_Amigo_Dark = 0x7f080075;
        public static final int DialogWindowTitle_Amigo_Light = 0x7f080076;
        public static final int DialogWindowTitle_Amigo_Light_M2017 = 0x7f080077;
        public static final int Filter = 0x7f080078;
        public static final int Filter_Tag = 0x7f080079;
        public static final int Filter_Text = 0x7f08007a;
        public static final int FloatActivity_Translucent = 0x7f080011;
        public static final int GridView = 0x7f08007e;
        public static final int ItemView = 0x7f08007f;
        public static final int ItemView_Selection = 0x7f080080;
        public static final int ListView = 0x7f080081;
        public static final int MosaicView = 0x7f080082;
        public static final int NoAnimation_Amigo_Dialog = 0x7f080083;
        public static final int NoWindowAnimation = 0x7f080084;
        public static final int NoWindowAnimationTheme = 0x7f080085;
        public static final int Progress = 0x7f080086;
        public static final int Progress_Large = 0x7f080087;
        public static final int SplashScreenTheme = 0x7f080088;
        public static final int TextAppearance = 0x7f080089;
        public static final int TextAppearance_Amigo_Dark_DialogWindowTitle = 0x7f08008a;
        public static final int TextAppearance_Amigo_Dark_Widget_ActionBar_Subtitle = 0x7f08008b;
        public static final int TextAppearance_Amigo_Dark_Widget_ActionBar_Title = 0x7f08008c;
        public static final int TextAppearance_Amigo_Large = 0x7f08008d;
        public static final int TextAppearance_Amigo_Large_Inverse = 0x7f08008e;
        public static final int TextAppearance_Amigo_Light_DialogWindowTitle = 0x7f080012;
        public static final int TextAppearance_Amigo_Light_DialogWindowTitle_M2017 = 0x7f080013;
        public static final int TextAppearance_Amigo_Light_Large = 0x7f08008f;
        public static final int TextAppearance_Amigo_Light_Large_Inverse = 0x7f080090;
        public static final int TextAppearance_Amigo_Light_Medium = 0x7f080091;
        public static final int TextAppearance_Amigo_Light_MediumSecond = 0x7f080094;
        public static final int TextAppearance_Amigo_Light_MediumSecond_Inverse = 0x7f080095;
        public static final int TextAppearance_Amigo_Light_Medium_Inverse = 0x7f080092;
        public static final int TextAppearance_Amigo_Light_Medium_M2017 = 0x7f080093;
        public static final int TextAppearance_Amigo_Light_Small = 0x7f080096;
        public static final int TextAppearance_Amigo_Light_Small_Inverse = 0x7f080097;
        public static final int TextAppearance_Amigo_Light_Widget_ActionBar_Subtitle = 0x7f080014;
        public static final int TextAppearance_Amigo_Light_Widget_ActionBar_Subtitle_Inverse = 0x7f080098;
        public static final int TextAppearance_Amigo_Light_Widget_ActionBar_Title = 0x7f080015;
        public static final int TextAppearance_Amigo_Light_Widget_ActionBar_Title_Inverse = 0x7f080099;
        public static final int TextAppearance_Amigo_Light_Widget_ActionBar_Title_White = 0x7f08009a;
        public static final int TextAppearance_Amigo_Medium = 0x7f08009b;
        public static final int TextAppearance_Amigo_MediumSecond = 0x7f08009d;
        public static final int TextAppearance_Amigo_MediumSecond_Inverse = 0x7f08009e;
        public static final int TextAppearance_Amigo_Medium_Inverse = 0x7f08009c;
        public static final int TextAppearance_Amigo_Small = 0x7f08009f;
        public static final int TextAppearance_Amigo_Small_Inverse = 0x7f0800a0;
        public static final int TextAppearance_Amigo_Widget_ActionBar_Menu = 0x7f080016;
        public static final int TextAppearance_Amigo_Widget_PopupMenu_Large = 0x7f0800a1;
        public static final int TextAppearance_Amigo_Widget_TextView_SpinnerItem = 0x7f0800a2;
        public static final int TextView = 0x7f0800a3;
        public static final int TextView_AlbumCover = 0x7f0800a4;
        public static final int TextView_Description = 0x7f0800a5;
        public static final int TextView_DialogContent = 0x7f0800a6;
        public static final int TextView_InviteSection = 0x7f0800a7;
        public static final int TextView_PeopleSection = 0x7f0800a8;
        public static final int TextView_PhotoCount = 0x7f0800a9;
        public static final int TextView_Progress = 0x7f0800aa;
        public static final int TextView_SearchSuggestionSection = 0x7f0800ab;
        public static final int TextView_Section = 0x7f0800ac;
        public static final int TextView_SectionDetail = 0x7f0800ad;
        public static final int TextView_TagCover = 0x7f0800ae;
        public static final int TextView_Title = 0x7f0800af;
        public static final int Theme_Amigo_Dark = 0x7f0800b1;
        public static final int Theme_Amigo_Dark_Dialog = 0x7f0800b2;
        public static final int Theme_Amigo_Dark_Dialog_Alert = 0x7f0800b3;
        public static final int Theme_Amigo_Dark_NoActionBar = 0x7f0800b4;
        public static final int Theme_Amigo_Dark_NoActionBar_Fullscreen = 0x7f0800b5;
        public static final int Theme_Amigo_Dialog_Alert_FullScreen = 0x7f080017;
        public static final int Theme_Amigo_Dialog_Date_Picker = 0x7f080018;
        public static final int Theme_Amigo_Dialog_Date_Picker_Translucent = 0x7f080019;
        public static final int Theme_Amigo_Light = 0x7f08001a;
        public static final int Theme_Amigo_Light_Dialog = 0x7f08001b;
        public static final int Theme_Amigo_Light_Dialog_Alert = 0x7f08001c;
        public static final int Theme_Amigo_Light_Dialog_Alert_M2017 = 0x7f08001d;
        public static final int Theme_Amigo_Light_Dialog_Alert_Translucent = 0x7f08001e;
        public static final int Theme_Amigo_Light_Dialog_M2017 = 0x7f08001f;
        public static final int Theme_Amigo_Light_Dialog_StrongHint = 0x7f080020;
        public static final int Theme_Amigo_Light_Dialog_Translucent = 0x7f080021;
        public static final int Theme_Amigo_Light_Float_Translucent = 0x7f0800b6;
        public static final int Theme_Amigo_Light_NoActionBar = 0x7f080022;
        public static final int Theme_Amigo_Light_NoActionBar_Fullscreen = 0x7f080023;
        public static final int Theme_Amigo_Light_SplashLight = 0x7f0800b7;
        public static final int Theme_Amigo_Light_Translucent = 0x7f080024;
        public static final int Theme_Amigo_SplashLight_Translucent = 0x7f080026;
        public static final int ToolbarTitle = 0x7f0800c0;
        public static final int ToolbarTitle_Dark = 0x7f0800c1;
        public static final int Widget_Amigo_ActionBar_TabBar = 0x7f080027;
        public static final int Widget_Amigo_ActionBar_TabBar_Translucent = 0x7f080028;
        public static final int Widget_Amigo_ActionButton_CloseMode = 0x7f080029;
        public static final int Widget_Amigo_AutoCompleteTextView = 0x7f08002a;
        public static final int Widget_Amigo_Dark_ActionBar = 0x7f0800c6;
        public static final int Widget_Amigo_Dark_ActionBar_Solid = 0x7f0800c7;
        public static final int Widget_Amigo_Dark_Button = 0x7f0800c8;
        public static final int Widget_Amigo_Dark_Button_Borderless = 0x7f0800c9;
        public static final int Widget_Amigo_Dark_Button_Small = 0x7f0800ca;
        public static final int Widget_Amigo_Dark_DropDownItem = 0x7f0800cb;
        public static final int Widget_Amigo_Dark_DropDownItem_Spinner = 0x7f0800cc;
        public static final int Widget_Amigo_Dark_ExpandableListView = 0x7f0800cd;
        public static final int Widget_Amigo_Dark_ListPopupWindow = 0x7f0800ce;
        public static final int Widget_Amigo_Dark_ProgressBar_Large = 0x7f0800cf;
        public static final int Widget_Amigo_Dark_ProgressBar_Large_Inverse = 0x7f0800d0;
        public static final int Widget_Amigo_Dark_ProgressBar_Small = 0x7f0800d1;
        public static final int Widget_Amigo_Dark_ProgressBar_Small_Inverse = 0x7f0800d2;
        public static final int Widget_Amigo_Dark_ProgressBar_Small_Title = 0x7f0800d3;
        public static final int Widget_Amigo_Dark_SeekBar = 0x7f0800d4;
        public static final int Widget_Amigo_Dark_Spinner = 0x7f0800d5;
        public static final int Widget_Amigo_Dark_Spinner_DropDown = 0x7f0800d6;
        public static final int Widget_Amigo_Dark_Spinner_DropDown_ActionBar = 0x7f0800d7;
        public static final int Widget_Amigo_Dark_TabWidget = 0x7f0800d8;
        public static final int Widget_Amigo_EditText = 0x7f08002b;
        public static final int Widget_Amigo_EditText_Translucent = 0x7f0800d9;
        public static final int Widget_Amigo_Holo_ActionBar_TabView = 0x7f08002c;
        public static final int Widget_Amigo_Light_ActionBar = 0x7f0800da;
        public static final int Widget_Amigo_Light_ActionBar_Solid = 0x7f08002d;
        public static final int Widget_Amigo_Light_ActionBar_Solid_Inverse = 0x7f0800db;
        public static final int Widget_Amigo_Light_ActionBar_Solid_OptionsMenuAsUp = 0x7f0800dc;
        public static final int Widget_Amigo_Light_ActionBar_Solid_Tranlucent = 0x7f08002e;
        public static final int Widget_Amigo_Light_ActionBar_Solid_Translucent = 0x7f08002f;
        public static final int Widget_Amigo_Light_ActionBar_TabText = 0x7f080030;
        public static final int Widget_Amigo_Light_AutoCompleteTextView = 0x7f080031;
        public static final int Widget_Amigo_Light_Button = 0x7f080032;
        public static final int Widget_Amigo_Light_Button_Borderless = 0x7f0800dd;
        public static final int Widget_Amigo_Light_Button_Borderless_Translucent = 0x7f0800de;
        public static final int Widget_Amigo_Light_Button_Small = 0x7f0800df;
        public static final int Widget_Amigo_Light_Button_Small_Translucent = 0x7f0800e0;
        public static final int Widget_Amigo_Light_Button_Translucent = 0x7f080033;
        public static final int Widget_Amigo_Light_DropDownItem = 0x7f0800e1;
        public static final int Widget_Amigo_Light_DropDownItem_Spinner = 0x7f0800e2;
        public static final int Widget_Amigo_Light_ExpandableListView = 0x7f0800e3;
        public static final int Widget_Amigo_Light_ListPopupWindow = 0x7f0800e4;
        public static final int Widget_Amigo_Light_ListPopupWindow_Translucent = 0x7f0800e5;
        public static final int Widget_Amigo_Light_ListView = 0x7f080034;
        public static final int Widget_Amigo_Light_ProgressBar = 0x7f0800e6;
        public static final int Widget_Amigo_Light_ProgressBar_Horizontal = 0x7f0800e7;
        public static final int Widget_Amigo_Light_ProgressBar_Inverse = 0x7f0800e8;
        public static final int Widget_Amigo_Light_ProgressBar_Large = 0x7f0800e9;
        public static final int Widget_Amigo_Light_ProgressBar_Large_Inverse = 0x7f0800ea;
        public static final int Widget_Amigo_Light_ProgressBar_Small = 0x7f0800eb;
        public static final int Widget_Amigo_Light_ProgressBar_Small_Inverse = 0x7f0800ec;
        public static final int Widget_Amigo_Light_ProgressBar_Small_Title = 0x7f0800ed;
        public static final int Widget_Amigo_Light_SeekBar = 0x7f0800ee;
        public static final int Widget_Amigo_Light_Spinner = 0x7f080035;
        public static final int Widget_Amigo_Light_Spinner_DropDown = 0x7f0800ef;
        public static final int Widget_Amigo_Light_Spinner_DropDown_ActionBar = 0x7f0800f0;
        public static final int Widget_Amigo_Light_Spinner_DropDown_Translucent = 0x7f0800f1;
        public static final int Widget_Amigo_Light_TabWidget = 0x7f0800f2;
        public static final int Widget_Amigo_Light_TextView_ListSeparator = 0x7f0800f3;
        public static final int Widget_Amigo_ProgressBar = 0x7f0800f4;
        public static final int Widget_Amigo_ProgressBar_Horizontal = 0x7f0800f5;
        public static final int Widget_Amigo_ProgressBar_Inverse = 0x7f0800f6;
        public static final int Widget_Amigo_TextView_ListSeparator = 0x7f080036;
        public static final int Widget_Amigo_TextView_SpinnerItem = 0x7f0800f7;
        public static final int amigoAutoMaticGridViewDefaultStyle = 0x7f080037;
        public static final int tallerBarStyle = 0x7f0800f8;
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
    
    public static final class layout {
        public static final int activity_fyuse_image;
        public static final int activity_pick = 0x7f040004;
        public static final int activity_search_suggestion = 0x7f040007;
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
        public static final int controller_album_list = 0x7f04005e;
        public static final int controller_main = 0x7f040061;
        public static final int controller_preview_stub;
        public static final int controller_simple_list = 0x7f040066;
        public static final int controller_simple_mosaic = 0x7f040067;
        public static final int controller_simple_preview = 0x7f040068;
        public static final int dialog_edit_text = 0x7f04006d;
        public static final int dialog_info_list = 0x7f04006e;
        public static final int dialog_launch_tip = 0x7f04006f;
        public static final int dialog_recycle_tip = 0x7f040071;
        public static final int item_album_entry = 0x7f040083;
        public static final int item_album_entry_place = 0x7f040084;
        public static final int item_album_entry_tag = 0x7f040085;
        public static final int item_brand = 0x7f04008a;
        public static final int item_divider = 0x7f04008c;
        public static final int item_folder = 0x7f040093;
        public static final int item_group_divider = 0x7f040094;
        public static final int item_group_title = 0x7f040095;
        public static final int item_media = 0x7f040097;
        public static final int item_media_placeholder = 0x7f040099;
        public static final int item_media_section = 0x7f04009a;
        public static final int item_mosaic_month = 0x7f04009e;
        public static final int item_mosaic_year = 0x7f04009f;
        public static final int item_people_header = 0x7f0400a0;
        public static final int item_progress_load_more = 0x7f0400a2;
        public static final int item_search_header = 0x7f0400a4;
        public static final int item_search_query_suggestion = 0x7f0400a5;
        public static final int item_search_query_suggestion_list = 0x7f0400a6;
        public static final int item_tag = 0x7f0400a9;
        public static final int item_tag_bar_pick = 0x7f0400aa;
        public static final int item_text_section = 0x7f0400ab;
        public static final int layout_preview_titlebar = 0x7f0400ac;
        public static final int layout_progress = 0x7f0400ad;
        public static final int layout_recyclerview_fastscroller = 0x7f0400ae;
        public static final int layout_search_view = 0x7f0400af;
        public static final int layout_text_title_view = 0x7f0400b0;
        public static final int part_filter_items = 0x7f0400b2;
        public static final int preview_overlay_fyuse;
        public static final int similar_clean_progress = 0x7f0400b5;
        public static final int view_amigo_title_bar = 0x7f0400bb;
        public static final int view_brand = 0x7f0400bc;
        public static final int view_empty = 0x7f0400be;
        public static final int view_media_sync_indicator = 0x7f0400bf;
        public static final int view_state_indicator = 0x7f0400c0;

        static {
            activity_fyuse_image = 0x7f040002;
            controller_preview_stub = 0x7f040065;
            preview_overlay_fyuse = 0x7f0400b3;
        }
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
        public static final int amigo_btn_check_off_light = 2130837530;
        public static final int amigo_btn_check_off_pressed_dark = 2130837531;
        public static final int amigo_btn_check_off_pressed_light = 2130837532;
        public static final int amigo_btn_check_on_dark = 2130837533;
        public static final int amigo_btn_check_on_disabled_dark = 2130837534;
        public static final int amigo_btn_check_on_disabled_focused_dark = 2130837535;
        public static final int amigo_btn_check_on_disabled_focused_light = 2130837536;
        public static final int amigo_btn_check_on_disabled_light = 2130837537;
        public static final int amigo_btn_check_on_focused_dark = 2130837538;
        public static final int amigo_btn_check_on_focused_light = 2130837539;
        public static final int amigo_btn_check_on_light = 2130837540;
        public static final int amigo_btn_check_on_pressed_dark = 2130837541;
        public static final int amigo_btn_check_on_pressed_light = 2130837542;
        public static final int amigo_btn_default_bg_ripple = 2130837543;
        public static final int amigo_btn_default_dark = 2130837544;
        public static final int amigo_btn_default_disable_mtrl_shape = 2130837545;
        public static final int amigo_btn_default_light = 2130837546;
        public static final int amigo_btn_default_mtrl_shape = 2130837547;
        public static final int amigo_btn_default_small_dark = 2130837548;
        public static final int amigo_btn_default_small_light = 2130837549;
        public static final int amigo_btn_default_small_normal = 2130837550;
        public static final int amigo_btn_default_small_normal_dark = 2130837551;
        public static final int amigo_btn_default_small_normal_disable = 2130837552;
        public static final int amigo_btn_default_small_normal_disable_dark = 2130837553;
        public static final int amigo_btn_default_small_pressed = 2130837554;
        public static final int amigo_btn_default_small_pressed_dark = 2130837555;
        public static final int amigo_btn_radio_dark = 2130837556;
        public static final int amigo_btn_radio_light = 2130837557;
        public static final int amigo_btn_radio_off_dark = 2130837558;
        public static final int amigo_btn_radio_off_disabled_dark = 2130837559;
        public static final int amigo_btn_radio_off_disabled_focused_dark = 2130837560;
        public static final int amigo_btn_radio_off_disabled_focused_light = 2130837561;
        public static final int amigo_btn_radio_off_disabled_light = 2130837562;
        public static final int amigo_btn_radio_off_focused_dark = 2130837563;
        public static final int amigo_btn_radio_off_focused_light = 2130837564;
        public static final int amigo_btn_radio_off_light = 2130837565;
        public static final int amigo_btn_radio_off_pressed_dark = 2130837566;
        public static final int amigo_btn_radio_off_pressed_light = 2130837567;
        public static final int amigo_btn_radio_on_dark = 2130837568;
        public static final int amigo_btn_radio_on_disabled_dark = 2130837569;
        public static final int amigo_btn_radio_on_disabled_focused_dark = 2130837570;
        public static final int amigo_btn_radio_on_disabled_focused_light = 2130837571;
        public static final int amigo_btn_radio_on_disabled_light = 2130837572;
        public static final int amigo_btn_radio_on_focused_dark = 2130837573;
        public static final int amigo_btn_radio_on_focused_light = 2130837574;
        public static final int amigo_btn_radio_on_light = 2130837575;
        public static final int amigo_btn_radio_on_pressed_dark = 2130837576;
        public static final int amigo_btn_radio_on_pressed_light = 2130837577;
        public static final int amigo_btn_translucent_bg_ripple = 2130837578;
        public static final int amigo_button_default = 2130837579;
        public static final int amigo_button_default_dark = 2130837580;
        public static final int amigo_button_disabled = 2130837581;
        public static final int amigo_button_disabled_dark = 2130837582;
        public static final int amigo_button_pressed = 2130837583;
        public static final int amigo_button_pressed_dark = 2130837584;
        public static final int amigo_cab_background_bottom_dark = 2130837585;
        public static final int amigo_cab_background_bottom_light = 2130837586;
        public static final int amigo_cab_background_top_dark = 2130837587;
        public static final int amigo_cab_background_top_light = 2130837588;
        public static final int amigo_cancel = 2130837589;
        public static final int amigo_cancel_light = 2130837590;
  // Drawable resource IDs.
    public static final int amigo_category_btn_mtrl_shape = 0x7f020057;
    public static final int amigo_detail_pressed = 0x7f020058;
    public static final int amigo_detail_unpress = 0x7f020059;
    public static final int amigo_dialog_bottom_dark = 0x7f02005a;
    public static final int amigo_dialog_bottom_light = 0x7f02005b;
    public static final int amigo_dialog_btn_default_bg_ripple = 0x7f02005d;
    public static final int amigo_dialog_btn_default_disable_mtrl_shape = 0x7f02005e;
    public static final int amigo_dialog_btn_default_mtrl_shape = 0x7f02005f;
    public static final int amigo_dialog_full_dark = 0x7f020060;
    public static final int amigo_dialog_full_light = 0x7f020061;
    public static final int amigo_dialog_middle_dark = 0x7f020062;
    public static final int amigo_dialog_middle_light = 0x7f020063;
    public static final int amigo_dialog_top_dark = 0x7f020064;
    public static final int amigo_dialog_top_light = 0x7f020065;
    public static final int amigo_edit_text = 0x7f020066;
    public static final int amigo_expander_close_dark = 0x7f020067;
    public static final int amigo_expander_close_light = 0x7f020068;
    public static final int amigo_expander_group_dark = 0x7f020069;
    public static final int amigo_expander_group_light = 0x7f02006a;
    public static final int amigo_expander_open_dark = 0x7f02006b;
    public static final int amigo_expander_open_light = 0x7f02006c;
    public static final int amigo_expandlist_group_bg_light = 0x7f02006d;
    public static final int amigo_expandlist_group_normal_bg = 0x7f02006e;
    public static final int amigo_fastscroll_thumb = 0x7f02006f;
    public static final int amigo_fastscroll_thumb_default = 0x7f020070;
    public static final int amigo_fastscroll_thumb_pressed = 0x7f020071;
    public static final int amigo_fastscroll_track_default_light = 0x7f020072;
    public static final int amigo_fastscroll_track_light = 0x7f020073;
    public static final int amigo_fastscroll_track_pressed_light = 0x7f020074;
    public static final int amigo_forcetouch_indicator = 0x7f020075;
    public static final int amigo_forcetouch_menu_bg = 0x7f020076;
    public static final int amigo_forcetouch_menu_color = 0x7f020077;
    public static final int amigo_forcetouch_menu_icon = 0x7f020078;
    public static final int amigo_forcetouch_menu_item_bg = 0x7f020079;
    public static final int amigo_forcetouch_menu_item_bottom_bg = 0x7f02007a;
    public static final int amigo_forcetouch_menu_item_bottom_press_bg = 0x7f02007b;
    public static final int amigo_forcetouch_menu_item_normal_bg = 0x7f02007c;
    public static final int amigo_forcetouch_menu_item_top_bg = 0x7f02007d;
    public static final int amigo_forcetouch_menu_item_top_press_bg = 0x7f02007e;
    public static final int amigo_forcetouch_menu_single_item_bg = 0x7f02007f;
    public static final int amigo_forcetouch_menu_single_item_press_bg = 0x7f020080;
    public static final int amigo_forcetouch_preview_bg = 0x7f020081;
    public static final int amigo_forcetouch_preview_menu_item_bg = 0x7f020082;
    public static final int amigo_forcetouch_sms_menu_bg = 0x7f020083;
    public static final int amigo_forcetouch_submenu_close = 0x7f020084;
    public static final int amigo_frame_list_background_dark = 0x7f020085;
    public static final int amigo_frame_list_background_light = 0x7f020086;
    public static final int amigo_frame_list_bg_dark = 0x7f020087;
    public static final int amigo_frame_list_bg_light = 0x7f020088;
    public static final int amigo_frame_list_bg_middle_dark = 0x7f020089;
    public static final int amigo_frame_list_bg_middle_light = 0x7f02008a;
    public static final int amigo_frame_list_bg_middle_pre_dark = 0x7f02008b;
    public static final int amigo_frame_list_bg_middle_pre_light = 0x7f02008c;
    public static final int amigo_frame_list_bg_pre_dark = 0x7f02008d;
    public static final int amigo_frame_list_bg_pre_light = 0x7f02008e;
    public static final int amigo_frame_list_bg_top_dark = 0x7f02008f;
    public static final int amigo_frame_list_bg_top_light = 0x7f020090;
    public static final int amigo_frame_list_bg_top_pre_dark = 0x7f020091;
    public static final int amigo_frame_list_bg_top_pre_light = 0x7f020092;
    public static final int amigo_frame_list_bottom_background_dark = 0x7f020093;
    public static final int amigo_frame_list_bottom_background_light = 0x7f020094;
    public static final int amigo_frame_list_bottom_dark = 0x7f020095;
    public static final int amigo_frame_list_bottom_light = 0x7f020096;
    public static final int amigo_frame_list_bottom_pre_dark = 0x7f020097;
    public static final int amigo_frame_list_bottom_pre_light = 0x7f020098;
    public static final int amigo_frame_list_middle_background_dark = 0x7f020099;
    public static final int amigo_frame_list_middle_background_light = 0x7f02009a;
    public static final int amigo_frame_list_top_background_dark = 0x7f02009b;
    public static final int amigo_frame_list_top_background_light = 0x7f02009c;
    public static final int amigo_global_theme_actionbar_back_icon = 0x7f02009d;
    public static final int amigo_global_theme_actionbar_bg = 0x7f02009e;
    public static final int amigo_global_theme_actionbar_home_as_up = 0x7f02009f;
    public static final int amigo_global_theme_actionbar_tab_indicator = 0x7f0200a0;
    public static final int amigo_global_theme_big_progress_horizontal = 0x7f0200a1;
    public static final int amigo_global_theme_big_progressbar_down = 0x7f0200a2;
    public static final int amigo_global_theme_big_progressbar_thumb = 0x7f0200a3;
    public static final int amigo_global_theme_big_progressbar_up = 0x7f0200a4;
    public static final int amigo_global_theme_button_bg_disable = 0x7f0200a5;
    public static final int amigo_global_theme_button_bg_normal = 0x7f0200a6;
    public static final int amigo_global_theme_button_bg_press = 0x7f0200a7;
    public static final int amigo_global_theme_button_bg_selector = 0x7f0200a8;
    public static final int amigo_global_theme_checkbox_bg_disable_select = 0x7f0200a9;
    public static final int amigo_global_theme_checkbox_bg_disable_unselect = 0x7f0200aa;
    public static final int amigo_global_theme_checkbox_bg_normal_select = 0x7f0200ab;
    public static final int amigo_global_theme_checkbox_bg_normal_unselect = 0x7f0200ac;
    public static final int amigo_global_theme_checkbox_bg_press_select = 0x7f0200ad;
    public static final int amigo_global_theme_checkbox_bg_press_unselect = 0x7f0200ae;
    public static final int amigo_global_theme_checkbox_bg_selector = 0x7f0200af;
    public static final int amigo_global_theme_dialog_bg = 0x7f0200b0;
    public static final int amigo_global_theme_input_background = 0x7f0200b1;
    public static final int amigo_global_theme_input_circle_background = 0x7f0200b2;
    public static final int amigo_global_theme_magicbar_bg = 0x7f0200b3;
    public static final int amigo_global_theme_magicbar_close_icon = 0x7f0200b4;
    public static final int amigo_global_theme_magicbar_listview_bg = 0x7f0200b5;
    public static final int amigo_global_theme_magicbar_more_icon = 0x7f0200b6;
    public static final int amigo_global_theme_main_bg = 0x7f0200b7;
    public static final int amigo_global_theme_main_bg_small = 0x7f0200b8;
    public static final int amigo_global_theme_radiobtn_bg_disable_select = 0x7f0200b9;
    public static final int amigo_global_theme_radiobtn_bg_disable_unselect = 0x7f0200ba;
    public static final int amigo_global_theme_radiobtn_bg_normal_select = 0x7f0200bb;
    public static final int amigo_global_theme_radiobtn_bg_normal_unselect = 0x7f0200bc;
    public static final int amigo_global_theme_radiobutton_bg_selector = 0x7f0200bd;
    public static final int amigo_global_theme_search_close_icon = 0x7f0200be;
    public static final int amigo_global_theme_search_close_icon_selector = 0x7f0200bf;
    public static final int amigo_global_theme_search_voice_icon = 0x7f0200c0;
    public static final int amigo_global_theme_switch_bg_disable_checked = 0x7f0200c1;
    public static final int amigo_global_theme_switch_bg_disable_unchecked = 0x7f0200c2;
    public static final int amigo_global_theme_switch_bg_normal_checked = 0x7f0200c3;
    public static final int amigo_global_theme_switch_bg_normal_unchecked = 0x7f0200c4;
    public static final int amigo_global_theme_switch_bg_selector = 0x7f0200c5;
    public static final int amigo_ic_ab_back_dark = 0x7f0200c6;
    public static final int amigo_ic_ab_back_light = 0x7f0200c7;
    public static final int amigo_ic_clear_dark = 0x7f0200c8;
    public static final int amigo_ic_clear_light = 0x7f0200c9;
    public static final int amigo_ic_clear_light_dis = 0x7f0200ca;
    public static final int amigo_ic_clear_light_pre = 0x7f0200cb;
    public static final int amigo_ic_commit_search_api_holo_dark = 0x7f0200cc;
    public static final int amigo_ic_commit_search_api_holo_light = 0x7f0200cd;
    public static final int amigo_item_background_dark = 0x7f0200ce;
    public static final int amigo_item_background_light = 0x7f0200cf;
    public static final int amigo_item_select_dark = 0x7f0200d0;
    public static final int amigo_item_select_light = 0x7f0200d1;
    public static final int amigo_list_divider_bg = 0x7f0200d2;
    public static final int amigo_list_divider_dark = 0x7f0200d3;
    public static final int amigo_list_divider_light = 0x7f0200d4;
    public static final int amigo_list_focused = 0x7f0200d5;
    public static final int amigo_list_longpressed = 0x7f0200d6;
    public static final int amigo_list_pressed_light = 0x7f0200d7;
    public static final int amigo_list_selector_background_transition_dark = 0x7f0200d8;
    public static final int amigo_list_selector_background_transition_light = 0x7f0200d9;
    public static final int amigo_list_selector_dark = 0x7f0200da;
    public static final int amigo_list_selector_disabled_dark = 0x7f0200db;
    public static final int amigo_list_selector_disabled_holo_dark = 0x7f0200dc;
    public static final int amigo_list_selector_disabled_light = 0x7f0200dd;
    public static final int amigo_list_selector_light = 0x7f0200de;
    public static final int amigo_listview_delete_bg = 0x7f0200df;
    public static final int amigo_listview_delete_top_bg = 0x7f0200e0;
    public static final int amigo_magic_menu_close_icon = 0x7f0200e1;
    public static final int amigo_magic_menu_more_dark = 0x7f0200e2;
    public static final int amigo_magic_menu_more_dark_bg = 0x7f0200e3;
    public static final int amigo_magic_menu_more_icon = 0x7f0200e4;
    public static final int amigo_magic_menu_more_light_bg = 0x7f0200e5;
    public static final int amigo_magicbar_gradient = 0x7f0200e6;
    public static final int amigo_menu_dropdown_panel_dark = 0x7f0200e7;
    public static final int amigo_menu_dropdown_panel_light = 0x7f0200e8;
    public static final int amigo_menu_hardkey_panel_dark = 0x7f0200e9;
    public static final int amigo_menu_hardkey_panel_light = 0x7f0200ea;
    public static final int amigo_menu_item_background_dark = 0x7f0200eb;
    public static final int amigo_menu_item_background_light = 0x7f0200ec;
    public static final int amigo_menu_item_select_dark = 0x7f0200ed;
    public static final int amigo_menu_item_select_light = 0x7f0200ee;
    public static final int amigo_number_picker_text_color = 0x7f0200ef;
    public static final int amigo_numberpicker = 0x7f0200f0;
    public static final int amigo_numberpicker_center = 0x7f0200f1;
    public static final int amigo_numberpicker_divider_down = 0x7f0200f2;
    public static final int amigo_numberpicker_divider_top = 0x7f0200f3;
    public static final int amigo_numberpicker_left = 0x7f0200f4;
    public static final int amigo_numberpicker_right = 0x7f0200f5;
    public static final int amigo_numberpicker_selection = 0x7f0200f6;
    public static final int amigo_numberpicker_selection_center = 0x7f0200f7;
    public static final int amigo_numberpicker_selection_left = 0x7f0200f8;
    public static final int amigo_numberpicker_selection_right = 0x7f0200f9;
    public static final int amigo_optionsmenu_transparaent = 0x7f0200fa;
    public static final int amigo_preference_arrow = 0x7f0200fb;
    public static final int amigo_preference_detail = 0x7f0200fc;
    public static final int amigo_progress_bg_dark = 0x7f0200fd;
    public static final int amigo_progress_bg_light = 0x7f0200fe;
    public static final int amigo_progress_horizontal_dark = 0x7f0200ff;
    public static final int amigo_progress_horizontal_light = 0x7f020100;
    public static final int amigo_progress_indeterminate_horizontal = 0x7f020101;
    public static final int amigo_progress_large = 0x7f020102;
    public static final int amigo_progress_large_dark = 0x7f020103;
    public static final int amigo_progress_medium = 0x7f020104;
    public static final int amigo_progress_medium_dark = 0x7f020105;
    public static final int amigo_progress_primary_dark = 0x7f020106;
    public static final int amigo_progress_primary_light = 0x7f020107;
    public static final int amigo_progress_secondary_dark = 0x7f020108;
    public static final int amigo_progress_secondary_light = 0x7f020109;
    public static final int amigo_progress_small = 0x7f02010a;
    public static final int amigo_progress_small_dark = 0x7f02010b;
    public static final int amigo_progressbar_indeterminate_1 = 0x7f02010c;
    public static final int amigo_progressbar_indeterminate_10 = 0x7f02010d;
    public static final int amigo_progressbar_indeterminate_11 = 0x7f02010e;
    public static final int amigo_progressbar_indeterminate_12 = 0x7f02010f;
    public static final int amigo_progressbar_indeterminate_13 = 0x7f020110;
    public static final int amigo_progressbar_indeterminate_14 = 0x7f020111;
    public static final int amigo_progressbar_indeterminate_15 = 0x7f020112;
    public static final int amigo_progressbar_indeterminate_16 = 0x7f020113;
    public static final int amigo_progressbar_indeterminate_17 = 0x7f020114;
    public static final int amigo_progressbar_indeterminate_18 = 0x7f020115;
    public static final int amigo_progressbar_indeterminate_19 = 0x7f020116;
    public static final int amigo_progressbar_indeterminate_2 = 0x7f020117;
    public static final int amigo_progressbar_indeterminate_20 = 0x7f020118;
    public static final int amigo_progressbar_indeterminate_21 = 0x7f020119;
    public static final int amigo_progressbar_indeterminate_22 = 0x7f02011a;
    public static final int amigo_progressbar_indeterminate_23 = 0x7f02011b;
    public static final int amigo_progressbar_indeterminate_3 = 0x7f02011c;
    public static final int amigo_progressbar_indeterminate_4 = 0x7f02011d;
    public static final int amigo_progressbar_indeterminate_5 = 0x7f02011e;
    public static final int amigo_progressbar_indeterminate_6 = 0x7f02011f;
    public static final int amigo_progressbar_indeterminate_7 = 0x7f020120;
    public static final int amigo_progressbar_indeterminate_8 = 0x7f020121;
    public static final int amigo_progressbar_indeterminate_9 = 0x7f020122;
    public static final int amigo_radio_btn_auto_paged_gridview = 0x7f020123;
    public static final int amigo_ripple_transparent = 0x7f020124;
    public static final int amigo_screen_background_selector_dark = 0x7f020125;
    public static final int amigo_screen_background_selector_light = 0x7f020126;
    public static final int amigo_scrollbar_handle_holo_light = 0x7f020127;
    public static final int amigo_scrollbar_handle_material = 0x7f020128;
    public static final int amigo_scrollbar_handle_mtrl_alpha = 0x7f020129;
    public static final int amigo_scrubber_control_disabled_dark = 0x7f02012a;
    public static final int amigo_scrubber_control_disabled_light = 0x7f02012b;
    public static final int amigo_scrubber_control_focused_dark = 0x7f02012c;
    public static final int amigo_scrubber_control_focused_light = 0x7f02012d;
    public static final int amigo_scrubber_control_normal_dark = 0x7f02012e;
    public static final int amigo_scrubber_control_normal_light = 0x7f02012f;
    public static final int amigo_scrubber_control_pressed_dark = 0x7f020130;
    public static final int amigo_scrubber_control_pressed_light = 0x7f020131;
    public static final int amigo_scrubber_control_selector_dark = 0x7f020132;
    public static final int amigo_scrubber_control_selector_light = 0x7f020133;
    public static final int amigo_scrubber_primary_dark = 0x7f020134;
    public static final int amigo_scrubber_primary_light = 0x7f020135;
    public static final int amigo_scrubber_progress_horizontal_dark = 0x7f020136;
    public static final int amigo_scrubber_progress_horizontal_light = 0x7f020137;
    public static final int amigo_scrubber_secondary_dark = 0x7f020138;
    public static final int amigo_scrubber_secondary_light = 0x7f020139;
    public static final int amigo_scrubber_track_dark = 0x7f02013a;
    public static final int amigo_scrubber_track_light = 0x7f02013b;
    public static final int amigo_search_icon = 0x7f02013c;
    public static final int amigo_searchview_background = 0x7f02013d;
    public static final int amigo_searchview_background_submit = 0x7f02013e;
    public static final int amigo_searchview_close_button = 0x7f02013f;
    public static final int amigo_searchview_icon_1 = 0x7f020140;
    public static final int amigo_searchview_icon_2 = 0x7f020141;
    public static final int amigo_searchview_icon_3 = 0x7f020142;
    public static final int amigo_spinner_ab_default_light = 0x7f020143;
    public static final int amigo_spinner_ab_disabled_light = 0x7f020144;
    public static final int amigo_spinner_ab_focused_light = 0x7f020145;
    public static final int amigo_spinner_ab_light = 0x7f020146;
    public static final int amigo_spinner_ab_pressed_light = 0x7f020147;
    public static final int amigo_spinner_background_dark = 0x7f020148;
    public static final int amigo_spinner_background_light = 0x7f020149;
    public static final int amigo_spinner_default_dark = 0x7f02014a;
    public static final int amigo_spinner_default_light = 0x7f02014b;
    public static final int amigo_spinner_disabled_dark = 0x7f02014c;
    public static final int amigo_spinner_disabled_light = 0x7f02014d;
    public static final int amigo_spinner_focused_dark = 0x7f02014e;
    public static final int amigo_spinner_focused_light = 0x7f02014f;
    public static final int amigo_spinner_large_dark = 0x7f020150;
    public static final int amigo_spinner_large_light = 0x7f020151;
    public static final int amigo_spinner_medium_dark = 0x7f020152;
    public static final int amigo_spinner_medium_light = 0x7f020153;
    public static final int amigo_spinner_pressed_dark = 0x7f020154;
    public static final int amigo_spinner_pressed_light = 0x7f020155;
    public static final int amigo_spinner_small_dark = 0x7f020156;
    public static final int amigo_spinner_small_light = 0x7f020157;
    public static final int amigo_strong_hint_dialog_info = 0x7f020158;
    public static final int amigo_switch_bg_disabled_light = 0x7f020159;
    public static final int amigo_switch_bg_focused_light = 0x7f02015a;
    public static final int amigo_switch_bg_light = 0x7f02015b;
    public static final int amigo_switch_inner_light = 0x7f02015c;
    public static final int amigo_switch_off = 0x7f02015d;
    public static final int amigo_switch_on = 0x7f02015e;
    public static final int amigo_switch_select = 0x7f02015f;
    public static final int amigo_switch_thumb = 0x7f020160;
    public static final int amigo_switch_thumb_disabled = 0x7f020161;
    public static final int amigo_switch_thumb_disabled_light = 0x7f020162;
    public static final int amigo_switch_thumb_dot_off = 0x7f020163;
    public static final int amigo_switch_thumb_dot_off_disabled = 0x7f020164;
    public static final int amigo_switch_thumb_dot_off_enable = 0x7f020165;
    public static final int amigo_switch_thumb_dot_on = 0x7f020166;
    public static final int amigo_switch_thumb_dot_on_disabled = 0x7f020167;
    public static final int amigo_switch_thumb_dot_on_enable = 0x7f020168;
    public static final int amigo_switch_thumb_light = 0x7f020169;
    public static final int amigo_switch_thumb_pressed_light = 0x7f02016a;
    public static final int amigo_switch_track_bg_off_disabled = 0x7f02016b;
    public static final int amigo_switch_track_bg_off_enable = 0x7f02016c;
    public static final int amigo_switch_track_bg_on_disabled = 0x7f02016d;
    public static final int amigo_switch_track_bg_on_enable = 0x7f02016e;
    public static final int amigo_switch_track_light = 0x7f02016f;
    public static final int amigo_switch_track_off = 0x7f020170;
    public static final int amigo_switch_track_on = 0x7f020171;
    public static final int amigo_tabbar_divider = 0x7f020172;
    public static final int amigo_text_cursor_light = 0x7f020173;
    public static final int amigo_text_select_handle_left = 0x7f020174;
    public static final int amigo_text_select_handle_middle = 0x7f020175;
    public static final int amigo_text_select_handle_right = 0x7f020176;
    public static final int amigo_text_select_handle_top_left = 0x7f020177;
    public static final int amigo_text_select_handle_top_right = 0x7f020178;
    public static final int amigo_text_toolbar_center = 0x7f020179;
    public static final int amigo_text_toolbar_center_nor = 0x7f02017a;
    public static final int amigo_text_toolbar_center_pre = 0x7f02017b;
    public static final int amigo_text_toolbar_left = 0x7f02017c;
    public static final int amigo_text_toolbar_left_nor = 0x7f02017d;
    public static final int amigo_text_toolbar_left_pre = 0x7f02017e;
    public static final int amigo_text_toolbar_position_arrow_above = 0x7f02017f;
    public static final int amigo_text_toolbar_position_arrow_below = 0x7f020180;
    public static final int amigo_text_toolbar_right = 0x7f020181;
    public static final int amigo_text_toolbar_right_nor = 0x7f020182;
    public static final int amigo_text_toolbar_right_pre = 0x7f020183;
    public static final int amigo_text_toolbar_single = 0x7f020184;
    public static final int amigo_text_toolbar_single_nor = 0x7f020185;
    public static final int amigo_text_toolbar_single_pre = 0x7f020186;
    public static final int amigo_textfield_default = 0x7f020187;
    }

    public static final class id {
        public static final int action_add_to_encrypt = 2131689958;
        public static final int action_album_search = 2131689474;
        public static final int action_bar = 2131689806;
        public static final int action_decrypt_media = 2131689475;
        public static final int action_delete = 2131689476;
        public static final int action_detail = 2131689478;
        public static final int action_encrypt_media = 2131689481;
        public static final int action_photo_camera = 2131689482;
        public static final int action_photo_search = 2131689483;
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
        public static final int cover = 2131689894;
        public static final int debug_info = 2131689902;
        public static final int description = 2131689895;
        public static final int dialog = 2131689717;
        public static final int disableHome = 2131689703;
        public static final int dot_symbol = 2131689919;
        public static final int dropdown = 2131689718;
        public static final int edit_bar = 2131689739;
        public static final int edit_hint = 2131689918;
        public static final int empty = 2131689735;
        public static final int entity_filter = 2131689939;
        public static final int ep_fyuse_view;
        public static final int ep_preview_view = 2131689636;
        public static final int extra = 2131689893;
        public static final int fast_scroller = 2131689741;
        public static final int fastscroller_bubble = 2131689929;
        public static final int fastscroller_handle = 2131689933;
        public static final int fastscroller_info = 2131689930;
        public static final int fastscroller_scroller = 2131689931;
        public static final int fastscroller_track = 2131689932;
        public static final int fill_parent = 2131689710;
        public static final int flow_layout = 2131689928;
        public static final int focus_view = 2131689752;
        public static final int fyuse_icon = 2131689940;
        public static final int fyuse_view;
        public static final int grid_image_view = 2131689916;
        public static final int grid_layout = 2131689876;
        public static final int homeAsUp = 2131689704;
        public static final int icon = 2131689952;
        public static final int image = 2131689900;
        public static final int indicator = 2131689901;
        public static final int item_touch_helper_previous_elevation = 2131689639;
        public static final int iv_back = 2131689807;
        public static final int iv_icon = 2131689953;
        public static final int iv_indicator = 2131689949;
        public static final int layout = 2131689810;
        public static final int list = 2131689753;
        public static final int listContainer = 2131689771;
        public static final int listMode = 2131689700;
        public static final int list_view = 2131689787;
        public static final int ll_init = 2131689789;
        public static final int ll_mosaic = 2131689791;
        public static final int location = 2131689915;
        public static final int location_filter = 2131689938;
        public static final int match_parent = 2131689711;
        public static final int media = 2131689877;
        public static final int media2 = 2131689878;
        public static final int media3 = 2131689879;
        public static final int media4 = 2131689880;
        public static final int menu_media_mosaic_folder = 2131689641;
        public static final int menu_media_mosaic_photo = 2131689645;
        public static final int menu_media_mosaic_privacy = 2131689646;
        public static final int menu_media_mosaic_search = 2131689647;
        public static final int menu_media_preview_folder = 2131689651;
        public static final int menu_media_preview_photo = 2131689656;
        public static final int menu_media_preview_privacy = 2131689657;
        public static final int menu_media_preview_search = 2131689658;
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
        public static final int photo_count = 2131689881;
        public static final int preview = 2131689794;
        public static final int preview_overlay_layout = 2131689795;
        public static final int progress = 2131689757;
        public static final int progressBar = 2131689890;
        public static final int progressContainer = 2131689770;
        public static final int progress_bar = 2131689788;
        public static final int progress_info = 2131689920;
        public static final int related_header = 2131689923;
        public static final int related_layout = 2131689925;
        public static final int related_title = 2131689924;
        public static final int repeat = 2131689725;
        public static final int request_code_fyuse;
        public static final int ring = 2131689720;
        public static final int ringtone = 2131689716;
        public static final int root = 2131689743;
        public static final int scroll = 2131689809;
        public static final int search_view = 2131689823;
        public static final int section = 2131689906;
        public static final int section_detail = 2131689907;
        public static final int section_item = 2131689905;
        public static final int showCustom = 2131689706;
        public static final int showHome = 2131689707;
        public static final int showTitle = 2131689708;
        public static final int stub_view = 2131689934;
        public static final int system = 2131689721;
        public static final int tabHost = 2131689669;
        public static final int tabMode = 2131689702;
        public static final int tag_bar = 2131689927;
        public static final int tag_layout = 2131689926;
        public static final int text = 2131689914;
        public static final int title = 2131689808;
        public static final int title_bar;
        public static final int title_tv = 2131689671;
        public static final int toolbar = 2131689672;
        public static final int toolbar_hider_layout;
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
            ep_fyuse_view = 2131689635;
            fyuse_view = 2131689736;
            request_code_fyuse = 2131689668;
            title_bar = 2131689670;
            toolbar_hider_layout = 2131689737;
        }
    }
    public static final class bool {
        public static final int amigo_action_bar_embed_tabs=0x7f0d0000;
        public static final int amigo_action_bar_expanded_action_views_exclusive=0x7f0d0001;
        public static final int amigo_config_showMenuShortcutsWhenKeyboardPresent=0x7f0d0002;
        public static final int amigo_preferences_prefer_dual_pane=0x7f0d0003;
    }
    public static final class color {
        public static final int accent=0x7f0e0000;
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
        public static final int black_a54=0x7f0e0065;
        public static final int blue_500=0x7f0e0066;
        public static final int blue_grey_500=0x7f0e0067;
        public static final int brown_500=0x7f0e0068;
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
        public static final int cyan_500=0x7f0e007d;
        public static final int deep_orange_500=0x7f0e007e;
        public static final int deep_purple_500=0x7f0e007f;
        public static final int divider=0x7f0e0082;
        public static final int empty_text_color=0x7f0e0083;
        public static final int font2=0x7f0e0084;
        public static final int font3=0x7f0e0085;
        public static final int font4=0x7f0e0086;
        public static final int font6=0x7f0e0087;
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
        public static final int tag_text=0x7f0e00e6;
        public static final int teal_500=0x7f0e00ac;
        public static final int translucent=0x7f0e00ad;
        public static final int white_a30=0x7f0e00c8;
        public static final int white_a80=0x7f0e00c9;
        public static final int yellow_600=0x7f0e00ca;
    }
    public static final class string {
        public static final int fyuse_op_tips = 0x7f0700ad;
        public static final int load_failed = 0x7f0700c8;
        public static final int refocus_file_not_exist = 0x7f070102;
    }
}
