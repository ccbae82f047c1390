package lorriren.component.base;

public final class R {
    public static final class xml {
        public static final int provider_paths = 2131099649;
    }


    public static final class styleable {
        public static final int BrandView_android_text;
        public static final int[] BrandView = new int[]{
                16843087
        };
        public static final int CircularProgressBar_cpb_progress = 0;
        public static final int CircularProgressBar_cpb_progressbar_color = 1;
        public static final int CircularProgressBar_cpb_background_progressbar_color = 2;
        public static final int CircularProgressBar_cpb_progressbar_width = 3;
        public static final int CircularProgressBar_cpb_background_progressbar_width = 4;
        public static final int[] CircularProgressBar = new int[]{
                2130772165
                , 2130772166
                , 2130772167
                , 2130772168
                , 2130772169
        };
        public static final int CropperView_grid_color = 0;
        public static final int CropperView_grid_thickness = 1;
        public static final int CropperView_grid_opacity = 2;
        public static final int CropperView_padding_color = 3;
        public static final int CropperView_add_padding_to_make_square = 4;
        public static final int[] CropperView = new int[]{
                2130772170
                , 2130772171
                , 2130772172
                , 2130772173
                , 2130772174
        };
        public static final int DragSelectRecyclerView_dsrv_autoScrollHotspotHeight = 0;
        public static final int DragSelectRecyclerView_dsrv_autoScrollEnabled = 1;
        public static final int DragSelectRecyclerView_dsrv_autoScrollHotspot_offsetTop = 2;
        public static final int DragSelectRecyclerView_dsrv_autoScrollHotspot_offsetBottom = 3;
        public static final int[] DragSelectRecyclerView = new int[]{
                2130772175
                , 2130772176
                , 2130772177
                , 2130772178
        };
        public static final int EmptyView_android_text;
        public static final int[] EmptyView = new int[]{
                16843087
        };
        public static final int GifTextureView_gifSource = 0;
        public static final int GifTextureView_isOpaque = 1;
        public static final int[] GifTextureView = new int[]{
                2130772183
                , 2130772184
        };
        public static final int GifView_freezesAnimation = 0;
        public static final int[] GifView = new int[]{
                2130772185
        };
        public static final int GridMediaImageView_intrinsicCellSize;
        public static final int GridMediaImageView_column;
        public static final int GridMediaImageView_maxRow;
        public static final int GridMediaImageView_cellSpan;
        public static final int[] GridMediaImageView = new int[]{
                2130772186
                , 2130772187
                , 2130772188
                , 2130772189
        };
        public static final int ProportionImageView_widthProportion = 0;
        public static final int ProportionImageView_heightProportion = 1;
        public static final int ProportionImageView_useWidthProportion = 2;
        public static final int[] ProportionImageView = new int[]{
                2130772190
                , 2130772191
                , 2130772192
        };
        public static final int RecyclerView_android_orientation = 0;
        public static final int RecyclerView_android_descendantFocusability = 1;
        public static final int RecyclerView_layoutManager = 2;
        public static final int RecyclerView_spanCount = 3;
        public static final int RecyclerView_reverseLayout = 4;
        public static final int RecyclerView_stackFromEnd = 5;
        public static final int[] RecyclerView = new int[]{
                16842948
                , 16842993
                , 2130772193
                , 2130772194
                , 2130772195
                , 2130772196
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
        public static final int[] RoundedImageView = new int[]{
                16843037
                , 2130772197
                , 2130772198
                , 2130772199
                , 2130772200
                , 2130772201
                , 2130772202
                , 2130772203
                , 2130772204
                , 2130772205
                , 2130772206
                , 2130772207
                , 2130772208
        };
        public static final int amigoOptionMenu_amigooptionMenuMoreBg = 0;
        public static final int[] amigoOptionMenu = new int[]{
                2130772209
        };
        public static final int AmigoListView_amigo_list_divider_padding_start = 0;
        public static final int AmigoListView_amigo_list_divider_padding_end = 1;
        public static final int[] AmigoListView = new int[]{
                2130772097
                , 2130772098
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
        public static final int AmigoActionBar_amigobackground;
        public static final int AmigoActionBar_amigoicon = 24;
        public static final int AmigoActionBar_amigotitle = 25;
        public static final int AmigoActionBar_amigoshowDefault = 26;
        public static final int[] AmigoActionBar = new int[]{
                2130772009
                , 2130772010
                , 2130772011
                , 2130772012
                , 2130772013
                , 2130772014
                , 2130772015
                , 2130772016
                , 2130772017
                , 2130772018
                , 2130772019
                , 2130772020
                , 2130772021
                , 2130772022
                , 2130772023
                , 2130772024
                , 2130772025
                , 2130772026
                , 2130772027
                , 2130772028
                , 2130772029
                , 2130772030
                , 2130772031
                , 2130772120
                , 2130772121
                , 2130772123
                , 2130772143
        };
        public static final int AmigoListPreference_amigoentries = 0;
        public static final int AmigoListPreference_amigoentryValues = 1;
        public static final int[] AmigoListPreference = new int[]{
                2130772095
                , 2130772096
        };
        public static final int AmigoMultiSelectListPreference_amigoentries = 0;
        public static final int AmigoMultiSelectListPreference_amigoentryValues = 1;
        public static final int[] AmigoMultiSelectListPreference = new int[]{
                2130772095
                , 2130772096
        };
        public static final int AmigoSpinner_amigoentries = 0;
        public static final int AmigoSpinner_amigoprompt = 1;
        public static final int AmigoSpinner_amigospinnerMode = 2;
        public static final int[] AmigoSpinner = new int[]{
                2130772095
                , 2130772150
                , 2130772151
        };
        public static final int AmigoMenuView_amigoitemTextAppearance = 0;
        public static final int AmigoMenuView_amigohorizontalDivider = 1;
        public static final int AmigoMenuView_amigoverticalDivider = 2;
        public static final int AmigoMenuView_amigoheaderBackground = 3;
        public static final int AmigoMenuView_amigoitemBackground = 4;
        public static final int AmigoMenuView_amigowindowAnimationStyle = 5;
        public static final int AmigoMenuView_amigoitemIconDisabledAlpha = 6;
        public static final int AmigoMenuView_amigopreserveIconSpacing = 7;
        public static final int[] AmigoMenuView = new int[]{
                2130772099
                , 2130772100
                , 2130772101
                , 2130772102
                , 2130772103
                , 2130772104
                , 2130772105
                , 2130772106
        };
        public static final int AmigoSwitch_amigothumb = 0;
        public static final int AmigoSwitch_amigotrack = 1;
        public static final int AmigoSwitch_amigotextOn = 2;
        public static final int AmigoSwitch_amigotextOff = 3;
        public static final int AmigoSwitch_amigothumbTextPadding = 4;
        public static final int AmigoSwitch_amigoswitchMinWidth = 5;
        public static final int AmigoSwitch_amigoswitchPadding = 6;
        public static final int[] AmigoSwitch = new int[]{
                2130772152
                , 2130772153
                , 2130772154
                , 2130772155
                , 2130772156
                , 2130772157
                , 2130772158
        };
        public static final int AmigoSearchView_amigoTextColor = 0;
        public static final int AmigoSearchView_amigoHintColor = 1;
        public static final int AmigoSearchView_amigoBackground = 2;
        public static final int AmigoSearchView_amigoVoiceIcon = 3;
        public static final int AmigoSearchView_amigoDarkTheme = 4;
        public static final int[] AmigoSearchView = new int[]{
                2130772145
                , 2130772146
                , 2130772147
                , 2130772148
                , 2130772149
        };
        public static final int AmigoPreferenceHeader_amigoicon = 0;
        public static final int AmigoPreferenceHeader_amigotitle = 1;
        public static final int AmigoPreferenceHeader_amigosummary = 2;
        public static final int AmigoPreferenceHeader_amigofragment = 3;
        public static final int AmigoPreferenceHeader_amigoid = 4;
        public static final int AmigoPreferenceHeader_amigobreadCrumbTitle = 5;
        public static final int AmigoPreferenceHeader_amigobreadCrumbShortTitle = 6;
        public static final int[] AmigoPreferenceHeader = new int[]{
                2130772121
                , 2130772123
                , 2130772124
                , 2130772126
                , 2130772139
                , 2130772140
                , 2130772141
        };
        public static final int AmigoRingtonePreference_amigoringtoneType = 0;
        public static final int AmigoRingtonePreference_amigoshowDefault = 1;
        public static final int AmigoRingtonePreference_amigoshowSilent = 2;
        public static final int[] AmigoRingtonePreference = new int[]{
                2130772142
                , 2130772143
                , 2130772144
        };
        public static final int AmigoEditModeView_amigoEditModeLeftBtnTxt = 0;
        public static final int AmigoEditModeView_amigoEditModeRightBtnTxt = 1;
        public static final int AmigoEditModeView_amigoEditModeBtnTxtColor = 2;
        public static final int AmigoEditModeView_amigoEditModeBackground = 3;
        public static final int[] AmigoEditModeView = new int[]{
                2130772081
                , 2130772082
                , 2130772083
                , 2130772084
        };
        public static final int AmigoAlphabetIndexView_amigoSectionFontSize = 0;
        public static final int AmigoAlphabetIndexView_amigoTouchingLetterFontSize = 1;
        public static final int AmigoAlphabetIndexView_amigoEnableSectionColor = 2;
        public static final int AmigoAlphabetIndexView_amigoDisableSectionColor = 3;
        public static final int AmigoAlphabetIndexView_amigoShowingLetterColor = 4;
        public static final int AmigoAlphabetIndexView_amigoTouchingLeftOffset = 5;
        public static final int[] AmigoAlphabetIndexView = new int[]{
                2130772050
                , 2130772051
                , 2130772052
                , 2130772053
                , 2130772054
                , 2130772055
        };
        public static final int AmigoAutoMaticPageGridView_amigoAutoLine = 0;
        public static final int AmigoAutoMaticPageGridView_amigoAutoColumn = 1;
        public static final int AmigoAutoMaticPageGridView_amigoAutoButton = 2;
        public static final int AmigoAutoMaticPageGridView_amigoAutoButtonVisible = 3;
        public static final int[] AmigoAutoMaticPageGridView = new int[]{
                2130772065
                , 2130772066
                , 2130772067
                , 2130772068
        };
        public static final int AmigoExpandableListView_amigogroupIndicator = 0;
        public static final int AmigoExpandableListView_amigochildIndicator = 1;
        public static final int AmigoExpandableListView_amigoindicatorLeft = 2;
        public static final int AmigoExpandableListView_amigoindicatorRight = 3;
        public static final int AmigoExpandableListView_amigochildIndicatorLeft = 4;
        public static final int AmigoExpandableListView_amigochildIndicatorRight = 5;
        public static final int AmigoExpandableListView_amigochildDivider = 6;
        public static final int AmigoExpandableListView_amigoGroupDivider = 7;
        public static final int[] AmigoExpandableListView = new int[]{
                2130772085
                , 2130772086
                , 2130772087
                , 2130772088
                , 2130772089
                , 2130772090
                , 2130772091
                , 2130772092
        };
        public static final int AmigoCheckBoxPreference_amigosummaryOn = 0;
        public static final int AmigoCheckBoxPreference_amigosummaryOff = 1;
        public static final int AmigoCheckBoxPreference_amigodisableDependentsState = 2;
        public static final int[] AmigoCheckBoxPreference = new int[]{
                2130772159
                , 2130772160
                , 2130772163
        };
        public static final int AmigoSwitchPreference_amigosummaryOn = 0;
        public static final int AmigoSwitchPreference_amigosummaryOff = 1;
        public static final int AmigoSwitchPreference_amigoswitchTextOn = 2;
        public static final int AmigoSwitchPreference_amigoswitchTextOff = 3;
        public static final int AmigoSwitchPreference_amigodisableDependentsState = 4;
        public static final int[] AmigoSwitchPreference = new int[]{
                2130772159
                , 2130772160
                , 2130772161
                , 2130772162
                , 2130772163
        };
        public static final int AmigoDialogPreference_amigodialogTitle = 0;
        public static final int AmigoDialogPreference_amigodialogMessage = 1;
        public static final int AmigoDialogPreference_amigodialogIcon = 2;
        public static final int AmigoDialogPreference_amigopositiveButtonText = 3;
        public static final int AmigoDialogPreference_amigonegativeButtonText = 4;
        public static final int AmigoDialogPreference_amigodialogLayout = 5;
        public static final int[] AmigoDialogPreference = new int[]{
                2130772075
                , 2130772076
                , 2130772077
                , 2130772078
                , 2130772079
                , 2130772080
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
        public static final int[] AmigoAutoCompleteTextView = new int[]{
                2130772056
                , 2130772057
                , 2130772058
                , 2130772059
                , 2130772060
                , 2130772061
                , 2130772062
                , 2130772063
                , 2130772064
        };
        public static final int AmigoForceTouchMenu_pannelBackgroundColor = 0;
        public static final int AmigoForceTouchMenu_itemBackground = 1;
        public static final int[] AmigoForceTouchMenu = new int[]{
                2130772093
                , 2130772094
        };
        public static final int AmigoAlertDialog_amigofullDark = 0;
        public static final int AmigoAlertDialog_amigotopDark = 1;
        public static final int AmigoAlertDialog_amigocenterDark = 2;
        public static final int AmigoAlertDialog_amigobottomDark = 3;
        public static final int AmigoAlertDialog_amigofullBright = 4;
        public static final int AmigoAlertDialog_amigotopBright = 5;
        public static final int AmigoAlertDialog_amigocenterBright = 6;
        public static final int AmigoAlertDialog_amigobottomBright = 7;
        public static final int AmigoAlertDialog_amigobottomMedium = 8;
        public static final int AmigoAlertDialog_amigocenterMedium = 9;
        public static final int AmigoAlertDialog_amigoDialogPostiveBtnColor = 10;
        public static final int AmigoAlertDialog_amigolistLayout = 11;
        public static final int AmigoAlertDialog_amigomultiChoiceItemLayout = 12;
        public static final int AmigoAlertDialog_amigosingleChoiceItemLayout = 13;
        public static final int AmigoAlertDialog_amigolistItemLayout = 14;
        public static final int AmigoAlertDialog_amigoprogressLayout = 15;
        public static final int AmigoAlertDialog_amigohorizontalProgressLayout = 16;
        public static final int AmigoAlertDialog_amigoStrongHintDialogLayout = 17;
        public static final int AmigoAlertDialog_amigolayout = 18;
        public static final int[] AmigoAlertDialog = new int[]{
                2130772032
                , 2130772033
                , 2130772034
                , 2130772035
                , 2130772036
                , 2130772037
                , 2130772038
                , 2130772039
                , 2130772040
                , 2130772041
                , 2130772042
                , 2130772043
                , 2130772044
                , 2130772045
                , 2130772046
                , 2130772047
                , 2130772048
                , 2130772049
                , 2130772127
        };
        public static final int AmigoVolumePreference_amigostreamType = 0;
        public static final int[] AmigoVolumePreference = new int[]{
                2130772164
        };
        public static final int AmigoTimePicker_amigointernalLayout = 0;
        public static final int[] AmigoTimePicker = new int[]{
                2130772117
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
        public static final int[] AmigoNumberPicker = new int[]{
                2130772107
                , 2130772108
                , 2130772109
                , 2130772110
                , 2130772111
                , 2130772112
                , 2130772113
                , 2130772114
                , 2130772115
                , 2130772116
                , 2130772117
                , 2130772118
                , 2130772119
                , 2130772120
        };
        public static final int AmigoPreferenceGroup_amigoorderingFromXml = 0;
        public static final int[] AmigoPreferenceGroup = new int[]{
                2130772138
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
        public static final int[] AmigoPreference = new int[]{
                2130772121
                , 2130772122
                , 2130772123
                , 2130772124
                , 2130772125
                , 2130772126
                , 2130772127
                , 2130772128
                , 2130772129
                , 2130772130
                , 2130772131
                , 2130772132
                , 2130772133
                , 2130772134
                , 2130772135
                , 2130772136
                , 2130772137
        };
        public static final int AmigoDatePicker_amigostartYear = 0;
        public static final int AmigoDatePicker_amigoendYear = 1;
        public static final int AmigoDatePicker_amigospinnersShown = 2;
        public static final int AmigoDatePicker_amigocalendarViewShown = 3;
        public static final int AmigoDatePicker_amigominDate = 4;
        public static final int AmigoDatePicker_amigomaxDate = 5;
        public static final int AmigoDatePicker_amigointernalLayout = 6;
        public static final int[] AmigoDatePicker = new int[]{
                2130772069
                , 2130772070
                , 2130772071
                , 2130772072
                , 2130772073
                , 2130772074
                , 2130772117
        };

        static {
            AmigoActionBar_amigobackground = 23;
            BrandView_android_text = 0;
            EmptyView_android_text = 0;
            GridMediaImageView_cellSpan = 3;
            GridMediaImageView_column = 1;
            GridMediaImageView_intrinsicCellSize = 0;
            GridMediaImageView_maxRow = 2;
        }
    }

    public static final class style {
        public static final int ActionbarStyle = 2131230776;
        public static final int ActionbarStyle_Overlay = 2131230777;
        public static final int ActionbarStyle_Overlay_Light = 2131230778;
        public static final int ActionbarStyle_Privacy = 2131230779;
        public static final int Amgio_Holo_ButtonBar = 2131230780;
        public static final int AmigoActionBar = 2131230781;
        public static final int AmigoActionModeStyle = 2131230721;
        public static final int AmigoAlertDialog = 2131230722;
        public static final int AmigoAlertDialog_Dark = 2131230782;
        public static final int AmigoAlertDialog_FullScreen = 2131230783;
        public static final int AmigoAlertDialog_Light = 2131230784;
        public static final int AmigoAlertDialog_M2017 = 2131230723;
        public static final int AmigoAlphabetIndexViewStyle = 2131230785;
        public static final int AmigoAlphabetIndexViewStyle_Translucent = 2131230724;
        public static final int AmigoDatePickerDialog = 2131230725;
        public static final int AmigoEditModeStyle = 2131230726;
        public static final int AmigoExpandableListView = 2131230788;
        public static final int AmigoItemView = 2131230789;
        public static final int AmigoListItemLevel1 = 2131230727;
        public static final int AmigoListItemLevel1_Translucent = 2131230728;
        public static final int AmigoListItemLevel2 = 2131230729;
        public static final int AmigoListItemLevel2_Translucent = 2131230730;
        public static final int AmigoM2017ButoonStyle = 2131230731;
        public static final int AmigoNumberPickerTextStyle = 2131230732;
        public static final int AmigoPreference = 2131230790;
        public static final int AmigoPreferenceFragment = 2131230800;
        public static final int AmigoPreference_Category = 2131230791;
        public static final int AmigoPreference_CheckBoxPreference = 2131230792;
        public static final int AmigoPreference_DialogPreference = 2131230793;
        public static final int AmigoPreference_DialogPreference_EditTextPreference = 2131230794;
        public static final int AmigoPreference_DialogPreference_YesNoPreference = 2131230795;
        public static final int AmigoPreference_Information = 2131230796;
        public static final int AmigoPreference_PreferenceScreen = 2131230797;
        public static final int AmigoPreference_RingtonePreference = 2131230798;
        public static final int AmigoPreference_SwitchPreference = 2131230799;
        public static final int AmigoSpinner = 2131230801;
        public static final int AmigoSwitchPreferenceStyle = 2131230802;
        public static final int AmigoWidgetDatePicker = 2131230803;
        public static final int AmigoWidgetDatePickerStyle = 2131230733;
        public static final int AmigoWidgetListView = 2131230734;
        public static final int AmigoWidgetNumberPicker = 2131230735;
        public static final int AmigoWidgetSearchView = 2131230736;
        public static final int AmigoWidgetSwitch = 2131230804;
        public static final int AmigoWidgetTimePicker = 2131230805;
        public static final int Amigo_ActionBar_MagicBar_Item_Button = 2131230720;
        public static final int Animation_Amigo_Activity = 2131230806;
        public static final int Animation_Amigo_Dialog = 2131230807;
        public static final int Animation_GrowBottom = 2131230808;
        public static final int Animation_GrowCenter = 2131230809;
        public static final int Animation_GrowCenter_Non_Exit = 2131230810;
        public static final int AppTheme;
        public static final int AppTheme_Fullscreen = 2131230812;
        public static final int AppTheme_GuestPreview = 2131230813;
        public static final int AppTheme_GuestPreview_Init = 2131230814;
        public static final int AppTheme_Init = 2131230757;
        public static final int AppTheme_NoTitlePreview = 2131230815;
        public static final int AppTheme_OptionsMenuAsUp = 2131230816;
        public static final int AppTheme_OptionsMenuAsUp_NoTitleBar = 2131230817;
        public static final int AppTheme_Overlay = 2131230818;
        public static final int AppTheme_Overlay_Clean = 2131230819;
        public static final int AppTheme_PermissionRouter = 2131230820;
        public static final int AppTheme_Privacy = 2131230821;
        public static final int AppTheme_Privacy_Preview = 2131230822;
        public static final int AppTheme_Splash = 2131230823;
        public static final int AppTheme_Translucent = 2131230824;
        public static final int BaseAppTheme = 2131230825;
        public static final int Button = 2131230826;
        public static final int Card_RightSubTitle = 2131230827;
        public static final int Card_RightTitle = 2131230828;
        public static final int CheckBox = 2131230829;
        public static final int CheckBox_DialogTip = 2131230830;
        public static final int CleanButton = 2131230831;
        public static final int CleanCheckText = 2131230832;
        public static final int CleanCheckText_Secondary = 2131230833;
        public static final int DialogTheme = 2131230834;
        public static final int DialogTheme_ActionBar;
        public static final int DialogWindowTitle = 2131230836;
        public static final int DialogWindowTitle_Amigo_Dark = 2131230837;
        public static final int DialogWindowTitle_Amigo_Light = 2131230838;
        public static final int DialogWindowTitle_Amigo_Light_M2017 = 2131230839;
        public static final int Filter = 2131230840;
        public static final int Filter_Tag = 2131230841;
        public static final int Filter_Text = 2131230842;
        public static final int FloatActivity_Translucent = 2131230737;
        public static final int GridView = 2131230846;
        public static final int ItemView = 2131230847;
        public static final int ItemView_Selection = 2131230848;
        public static final int ListView = 2131230849;
        public static final int MosaicView = 2131230850;
        public static final int NoAnimation_Amigo_Dialog = 2131230851;
        public static final int NoWindowAnimation = 2131230852;
        public static final int NoWindowAnimationTheme = 2131230853;
        public static final int Progress = 2131230854;
        public static final int Progress_Large = 2131230855;
        public static final int SplashScreenTheme = 2131230856;
        public static final int TextAppearance = 2131230857;
        public static final int TextAppearance_Amigo_Dark_DialogWindowTitle = 2131230858;
        public static final int TextAppearance_Amigo_Dark_Widget_ActionBar_Subtitle = 2131230859;
        public static final int TextAppearance_Amigo_Dark_Widget_ActionBar_Title = 2131230860;
        public static final int TextAppearance_Amigo_Large = 2131230861;
        public static final int TextAppearance_Amigo_Large_Inverse = 2131230862;
        public static final int TextAppearance_Amigo_Light_DialogWindowTitle = 2131230738;
        public static final int TextAppearance_Amigo_Light_DialogWindowTitle_M2017 = 2131230739;
        public static final int TextAppearance_Amigo_Light_Large = 2131230863;
        public static final int TextAppearance_Amigo_Light_Large_Inverse = 2131230864;
        public static final int TextAppearance_Amigo_Light_Medium = 2131230865;
        public static final int TextAppearance_Amigo_Light_MediumSecond = 2131230868;
        public static final int TextAppearance_Amigo_Light_MediumSecond_Inverse = 2131230869;
        public static final int TextAppearance_Amigo_Light_Medium_Inverse = 2131230866;
        public static final int TextAppearance_Amigo_Light_Medium_M2017 = 2131230867;
        public static final int TextAppearance_Amigo_Light_Small = 2131230870;
        public static final int TextAppearance_Amigo_Light_Small_Inverse = 2131230871;
        public static final int TextAppearance_Amigo_Light_Widget_ActionBar_Subtitle = 2131230740;
        public static final int TextAppearance_Amigo_Light_Widget_ActionBar_Subtitle_Inverse = 2131230872;
        public static final int TextAppearance_Amigo_Light_Widget_ActionBar_Title = 2131230741;
        public static final int TextAppearance_Amigo_Light_Widget_ActionBar_Title_Inverse = 2131230873;
        public static final int TextAppearance_Amigo_Light_Widget_ActionBar_Title_White = 2131230874;
        public static final int TextAppearance_Amigo_Medium = 2131230875;
        public static final int TextAppearance_Amigo_Medium_Inverse = 2131230876;
        public static final int TextAppearance_Amigo_MediumSecond = 2131230877;
        public static final int TextAppearance_Amigo_MediumSecond_Inverse = 2131230878;
        public static final int TextAppearance_Amigo_Small = 2131230879;
        public static final int TextAppearance_Amigo_Small_Inverse = 2131230880;
        public static final int TextAppearance_Amigo_Widget_ActionBar_Menu = 2131230742;
        public static final int TextAppearance_Amigo_Widget_PopupMenu_Large = 2131230881;
        public static final int TextAppearance_Amigo_Widget_TextView_SpinnerItem = 2131230882;
        public static final int TextView = 2131230883;
        public static final int TextView_AlbumCover = 2131230884;
        public static final int TextView_Description = 2131230885;
        public static final int TextView_DialogContent = 2131230886;
        public static final int TextView_InviteSection = 2131230887;
        public static final int TextView_PeopleSection = 2131230888;
        public static final int TextView_PhotoCount = 2131230889;
        public static final int TextView_Progress = 2131230890;
        public static final int TextView_SearchSuggestionSection = 2131230891;
        public static final int TextView_Section = 2131230892;
        public static final int TextView_SectionDetail = 2131230893;
        public static final int TextView_TagCover = 2131230894;
        public static final int TextView_Title = 2131230895;
        public static final int Theme_Amigo_Dark = 2131230897;
        public static final int Theme_Amigo_Dark_Dialog = 2131230898;
        public static final int Theme_Amigo_Dark_Dialog_Alert = 2131230899;
        public static final int Theme_Amigo_Dark_NoActionBar = 2131230900;
        public static final int Theme_Amigo_Dark_NoActionBar_Fullscreen = 2131230901;
        public static final int Theme_Amigo_Dialog_Alert_FullScreen = 2131230743;
        public static final int Theme_Amigo_Dialog_Date_Picker = 2131230744;
        public static final int Theme_Amigo_Dialog_Date_Picker_Translucent = 2131230745;
        public static final int Theme_Amigo_Light = 2131230746;
        public static final int Theme_Amigo_Light_Dialog = 2131230747;
        public static final int Theme_Amigo_Light_Dialog_Alert = 2131230748;
        public static final int Theme_Amigo_Light_Dialog_Alert_M2017 = 2131230749;
        public static final int Theme_Amigo_Light_Dialog_Alert_Translucent = 2131230750;
        public static final int Theme_Amigo_Light_Dialog_M2017 = 2131230751;
        public static final int Theme_Amigo_Light_Dialog_StrongHint = 2131230752;
        public static final int Theme_Amigo_Light_Dialog_Translucent = 2131230753;
        public static final int Theme_Amigo_Light_Float_Translucent = 2131230902;
        public static final int Theme_Amigo_Light_NoActionBar = 2131230754;
        public static final int Theme_Amigo_Light_NoActionBar_Fullscreen = 2131230755;
        public static final int Theme_Amigo_Light_SplashLight = 2131230903;
        public static final int Theme_Amigo_Light_Translucent = 2131230756;
        public static final int Theme_Amigo_SplashLight_Translucent = 2131230758;
        public static final int ToolbarTitle = 2131230912;
        public static final int ToolbarTitle_Dark = 2131230913;
        public static final int Widget_Amigo_ActionBar_TabBar = 2131230759;
        public static final int Widget_Amigo_ActionBar_TabBar_Translucent = 2131230760;
        public static final int Widget_Amigo_ActionButton_CloseMode = 2131230761;
        public static final int Widget_Amigo_AutoCompleteTextView = 2131230762;
        public static final int Widget_Amigo_Dark_ActionBar = 2131230918;
        public static final int Widget_Amigo_Dark_ActionBar_Solid = 2131230919;
        public static final int Widget_Amigo_Dark_Button = 2131230920;
        public static final int Widget_Amigo_Dark_Button_Borderless = 2131230921;
        public static final int Widget_Amigo_Dark_Button_Small = 2131230922;
        public static final int Widget_Amigo_Dark_DropDownItem = 2131230923;
        public static final int Widget_Amigo_Dark_DropDownItem_Spinner = 2131230924;
        public static final int Widget_Amigo_Dark_ExpandableListView = 2131230925;
        public static final int Widget_Amigo_Dark_ListPopupWindow = 2131230926;
        public static final int Widget_Amigo_Dark_ProgressBar_Large = 2131230927;
        public static final int Widget_Amigo_Dark_ProgressBar_Large_Inverse = 2131230928;
        public static final int Widget_Amigo_Dark_ProgressBar_Small = 2131230929;
        public static final int Widget_Amigo_Dark_ProgressBar_Small_Inverse = 2131230930;
        public static final int Widget_Amigo_Dark_ProgressBar_Small_Title = 2131230931;
        public static final int Widget_Amigo_Dark_SeekBar = 2131230932;
        public static final int Widget_Amigo_Dark_Spinner = 2131230933;
        public static final int Widget_Amigo_Dark_Spinner_DropDown = 2131230934;
        public static final int Widget_Amigo_Dark_Spinner_DropDown_ActionBar = 2131230935;
        public static final int Widget_Amigo_Dark_TabWidget = 2131230936;
        public static final int Widget_Amigo_EditText = 2131230763;
        public static final int Widget_Amigo_EditText_Translucent = 2131230937;
        public static final int Widget_Amigo_Holo_ActionBar_TabView = 2131230764;
        public static final int Widget_Amigo_Light_ActionBar = 2131230938;
        public static final int Widget_Amigo_Light_ActionBar_Solid = 2131230765;
        public static final int Widget_Amigo_Light_ActionBar_Solid_Inverse = 2131230939;
        public static final int Widget_Amigo_Light_ActionBar_Solid_OptionsMenuAsUp = 2131230940;
        public static final int Widget_Amigo_Light_ActionBar_Solid_Tranlucent = 2131230766;
        public static final int Widget_Amigo_Light_ActionBar_Solid_Translucent = 2131230767;
        public static final int Widget_Amigo_Light_ActionBar_TabText = 2131230768;
        public static final int Widget_Amigo_Light_AutoCompleteTextView = 2131230769;
        public static final int Widget_Amigo_Light_Button = 2131230770;
        public static final int Widget_Amigo_Light_Button_Borderless = 2131230941;
        public static final int Widget_Amigo_Light_Button_Borderless_Translucent = 2131230942;
        public static final int Widget_Amigo_Light_Button_Small = 2131230943;
        public static final int Widget_Amigo_Light_Button_Small_Translucent = 2131230944;
        public static final int Widget_Amigo_Light_Button_Translucent = 2131230771;
        public static final int Widget_Amigo_Light_DropDownItem = 2131230945;
        public static final int Widget_Amigo_Light_DropDownItem_Spinner = 2131230946;
        public static final int Widget_Amigo_Light_ExpandableListView = 2131230947;
        public static final int Widget_Amigo_Light_ListPopupWindow = 2131230948;
        public static final int Widget_Amigo_Light_ListPopupWindow_Translucent = 2131230949;
        public static final int Widget_Amigo_Light_ListView = 2131230772;
        public static final int Widget_Amigo_Light_ProgressBar = 2131230950;
        public static final int Widget_Amigo_Light_ProgressBar_Horizontal = 2131230951;
        public static final int Widget_Amigo_Light_ProgressBar_Inverse = 2131230952;
        public static final int Widget_Amigo_Light_ProgressBar_Large = 2131230953;
        public static final int Widget_Amigo_Light_ProgressBar_Large_Inverse = 2131230954;
        public static final int Widget_Amigo_Light_ProgressBar_Small = 2131230955;
        public static final int Widget_Amigo_Light_ProgressBar_Small_Inverse = 2131230956;
        public static final int Widget_Amigo_Light_ProgressBar_Small_Title = 2131230957;
        public static final int Widget_Amigo_Light_SeekBar = 2131230958;
        public static final int Widget_Amigo_Light_Spinner = 2131230773;
        public static final int Widget_Amigo_Light_Spinner_DropDown = 2131230959;
        public static final int Widget_Amigo_Light_Spinner_DropDown_ActionBar = 2131230960;
        public static final int Widget_Amigo_Light_Spinner_DropDown_Translucent = 2131230961;
        public static final int Widget_Amigo_Light_TabWidget = 2131230962;
        public static final int Widget_Amigo_Light_TextView_ListSeparator = 2131230963;
        public static final int Widget_Amigo_ProgressBar = 2131230964;
        public static final int Widget_Amigo_ProgressBar_Horizontal = 2131230965;
        public static final int Widget_Amigo_ProgressBar_Inverse = 2131230966;
        public static final int Widget_Amigo_TextView_ListSeparator = 2131230774;
        public static final int Widget_Amigo_TextView_SpinnerItem = 2131230967;
        public static final int amigoAutoMaticGridViewDefaultStyle = 2131230775;
        public static final int tallerBarStyle = 2131230968;

        static {
            AppTheme = 2131230811;
            DialogTheme_ActionBar = 2131230835;
        }
    }

    public static final class string {
        public static final int about_gallery = 2131165228;
        public static final int about_version = 2131165229;
        public static final int action_add_to_album = 2131165230;
        public static final int action_beautify = 2131165231;
        public static final int action_camera = 2131165232;
        public static final int action_delete_local_media = 2131165233;
        public static final int action_detail = 2131165234;
        public static final int action_download_to_sdcard = 2131165235;
        public static final int action_new_album = 2131165236;
        public static final int action_recycle_media = 2131165237;
        public static final int action_remove_media = 2131165238;
        public static final int action_remove_media_from_entity = 2131165239;
        public static final int action_remove_media_from_people = 2131165240;
        public static final int action_search = 2131165241;
        public static final int action_set_as = 2131165242;
        public static final int action_share = 2131165243;
        public static final int action_tuya = 2131165244;
        public static final int action_view_dirpreview_name = 2131165245;
        public static final int add = 2131165246;
        public static final int add_fail = 2131165247;
        public static final int add_media = 2131165248;
        public static final int add_media_to_tag_fail = 2131165249;
        public static final int add_media_to_tag_success = 2131165250;
        public static final int add_people_label = 2131165251;
        public static final int add_photo = 2131165252;
        public static final int add_success_exist_and_fail_part = 2131165253;
        public static final int add_success_exist_part = 2131165254;
        public static final int add_success_fail_part = 2131165255;
        public static final int add_to_album = 2131165256;
        public static final int adding = 2131165257;
        public static final int album_name_input_hint = 2131165258;
        public static final int album_no_network_tip = 2131165259;
        public static final int amigo_account_type = 2131165611;
        public static final int amigo_action_bar_home_description = 2131165219;
        public static final int amigo_action_bar_up_description = 2131165220;
        public static final int amigo_action_mode_done = 2131165184;
        public static final int amigo_actionbar_magic_item_close = 2131165185;
        public static final int amigo_actionbar_magic_item_more = 2131165186;
        public static final int amigo_activity_resolver_use_always = 2131165187;
        public static final int amigo_activity_resolver_use_once = 2131165188;
        public static final int amigo_app_name = 2131165221;
        public static final int amigo_back_button_label = 2131165189;
        public static final int amigo_cancel = 2131165190;
        public static final int amigo_capital_off = 2131165191;
        public static final int amigo_capital_on = 2131165192;
        public static final int amigo_chooseActivity = 2131165193;
        public static final int amigo_content_authority = 2131165612;
        public static final int amigo_copy = 2131165194;
        public static final int amigo_cut = 2131165195;
        public static final int amigo_date_picker_dialog_title = 2131165196;
        public static final int amigo_date_time_done = 2131165197;
        public static final int amigo_edit_mode_leftbtn_txt = 2131165198;
        public static final int amigo_edit_mode_rightbtn_txt = 2131165199;
        public static final int amigo_inputMethod = 2131165200;
        public static final int amigo_loading = 2131165201;
        public static final int amigo_lunar_calendar = 2131165509;
        public static final int amigo_multichoice_cancel_select_all = 2131165202;
        public static final int amigo_multichoice_select_all = 2131165203;
        public static final int amigo_multichoice_select_text = 2131165204;
        public static final int amigo_next_button_label = 2131165205;
        public static final int amigo_no = 2131165206;
        public static final int amigo_noApplications = 2131165207;
        public static final int amigo_ok = 2131165208;
        public static final int amigo_paste = 2131165209;
        public static final int amigo_select = 2131165210;
        public static final int amigo_selectAll = 2131165211;
        public static final int amigo_skip_button_label = 2131165212;
        public static final int amigo_smart_full_btn_label = 2131165213;
        public static final int amigo_strong_warning = 2131165214;
        public static final int amigo_system_label = 2131165215;
        public static final int amigo_tag_camera = 2131165260;
        public static final int amigo_tag_screenshot = 2131165261;
        public static final int amigo_tag_video = 2131165262;
        public static final int amigo_time_picker_dialog_title = 2131165216;
        public static final int amigo_whichApplication = 2131165217;
        public static final int amigo_yes = 2131165218;
        public static final int app_name = 2131165263;
        public static final int blank_duplicate = 2131165264;
        public static final int brand_duplicate_remover = 2131165265;
        public static final int brand_free_space = 2131165266;
        public static final int brand_people_recognizer = 2131165267;
        public static final int brand_tech_support = 2131165268;
        public static final int brand_things_recognizer = 2131165269;
        public static final int cancel = 2131165270;
        public static final int cancel_all_selection = 2131165271;
        public static final int clean_btn = 2131165272;
        public static final int clean_checkbox = 2131165273;
        public static final int clean_clean = 2131165274;
        public static final int clean_cleaning = 2131165275;
        public static final int clean_description = 2131165276;
        public static final int clean_dialog_content = 2131165277;
        public static final int clean_done = 2131165278;
        public static final int clean_duplicate = 2131165279;
        public static final int clean_duplicate_summary = 2131165280;
        public static final int clean_empty = 2131165281;
        public static final int clean_login_hint = 2131165282;
        public static final int clean_scanning = 2131165283;
        public static final int clean_summary = 2131165284;
        public static final int clean_title = 2131165285;
        public static final int click_to_login = 2131165286;
        public static final int clone_suffix = 2131165222;
        public static final int complete = 2131165287;
        public static final int confirm_continue = 2131165288;
        public static final int confirm_region = 2131165613;
        public static final int copyright = 2131165289;
        public static final int current_month = 2131165290;
        public static final int data_notify = 2131165614;
        public static final int day = 2131165291;
        public static final int day_before = 2131165292;
        public static final int day_before_yesterday = 2131165293;
        public static final int decrypt_cancelled = 2131165615;
        public static final int decrypt_cancelled_count = 2131165616;
        public static final int decrypt_cancelled_count_photo = 2131165617;
        public static final int decrypt_failed = 2131165294;
        public static final int decrypt_success = 2131165295;
        public static final int decrypt_success_and_fail = 2131165296;
        public static final int define_roundedimageview = 2131165618;
        public static final int delete = 2131165297;
        public static final int remove_local_photo_content = 2131165444;
        public static final int warn_internal_storage = 2131165498;
        public static final int turn_on_sync_wifi_title = 2131165492;
        public static final int turn_on_sync_wifi_content = 2131165491;
        public static final int yes = 2131165504;
        public static final int no = 2131165406;
        public static final int empty_sync_action = 2131165325;
        public static final int got_it = 2131165363;
        public static final int fyuse_download_title = 2131165356;
        public static final int fyuse_download_next = 2131165355;
        public static final int no_photo_tip = 2131165408;
        public static final int no_favourite_photo_tip = 2131165407;
        public static final int downloading = 2131165322;
        public static final int fyuse_download_content = 2131165354;
        public static final int error_video_not_exist = 2131165662;
        public static final int error_video_not_uploaded = 2131165663;
        public static final int error_play_video = 2131165653;
        public static final int remove_media_from_album_confirm_content = 2131165445;
        public static final int remove_media_from_album_confirm_title = 2131165446;
        public static final int delete_album_confirm_content = 2131165299;
        public static final int delete_album_confirm_title = 2131165300;
        public static final int ok = 2131165410;
        public static final int personal_album = 2131165422;
        public static final int quit = 2131165434;
        public static final int remove_or_delete_title = 2131165704;
        public static final int remove = 2131165443;
        public static final int delete_completely = 2131165301;
        public static final int no_trash_tip = 2131165695;
        public static final int no_trash_network_tip = 2131165694;
        public static final int load_more_none = 2131165386;
        public static final int load_more_pull_load = 2131165387;
        public static final int load_more_loose_load = 2131165385;
        public static final int just_now = 2131165376;
        public static final int error_password_length = 2131165650;
        public static final int downloading_cloud_media = 2131165626;
        public static final int error_cloud_media_not_wifi = 2131165634;
        public static final int error_not_login = 2131165647;
        public static final int error_permission_not_enough = 2131165652;
        public static final int modify_name = 2131165398;
        public static final int setting_logout = 2131165461;
        public static final int error_mobile_empty = 2131165642;
        public static final int error_name_empty = 2131165645;
        public static final int error_password_empty = 2131165649;
        public static final int error_mobile_length = 2131165643;
        public static final int error_mobile_malformed = 2131165644;
        public static final int error_no_network = 2131165646;
        public static final int login_failed_reason = 2131165680;
        public static final int login_failed_reason_unknown = 2131165684;
        public static final int login_failed_reason_network_error = 2131165683;
        public static final int login_failed_reason_gionee_api_error_error_code = 2131165681;
        public static final int login_failed_reason_gionee_api_unknown_error = 2131165682;
        public static final int encrypt_success_and_fail = 2131165632;
        public static final int encrypt_success = 2131165331;
        public static final int encrypt_data_notity_msg_photo = 2131165631;
        public static final int encrypt_data_notity_msg = 2131165630;
        public static final int encrypt_cancelled_count_photo = 2131165629;
        public static final int encrypt_cancelled_count = 2131165628;
        public static final int encrypt_cancelled = 2131165627;
        public static final int recycle_multiple_photo = 2131165439;
        public static final int encrypt_failed = 2131165329;
        public static final int remove_media_from_people_fail = 2131165447;
        public static final int recovery_fail = 2131165437;
        public static final int delete_fail = 2131165303;
        public static final int filepath_parse_error = 2131165345;
        public static final int error_invalid_intent = 2131165638;
        public static final int error_share_cloud_video = 2131165655;
        public static final int error_upload = 2131165657;
        public static final int encrypt_system_media_failed = 2131165332;
        public static final int refocus_file_not_exist = 2131165442;
        public static final int recovery_success = 2131165438;
        public static final int remove_media_from_people_success = 2131165448;
        public static final int saving_image = 2131165451;
        public static final int fb_new_feedback_activity_title = 2131165342;
        public static final int not_show_this = 2131165409;
        public static final int fyuse_op_tips = 2131165357;
        public static final int empty_sync_info_people = 2131165326;
        public static final int empty_uploading_info_people = 2131165327;
        public static final int empty_network_info_people = 2131165323;
        public static final int entity = 2131165333;
        public static final int full_time_format = 2131165353;
        public static final int single_month_format = 2131165472;
        public static final int yesterday = 2131165505;
        public static final int today = 2131165485;
        public static final int year_month_format = 2131165503;
        public static final int year_before = 2131165501;
        public static final int year = 2131165500;
        public static final int month_before = 2131165401;
        public static final int month = 2131165400;
        public static final int month_day_format = 2131165402;
        public static final int year_month_day_format = 2131165502;
        public static final int simple_year_month_day_format = 2131165471;
        public static final int who_is_it = 2131165499;
        public static final int mark_people_first = 2131165394;
        public static final int search_ocr_suggestion = 2131165452;
        public static final int slideshow_next_last = 2131165474;
        public static final int slideshow_prev_first = 2131165475;
        public static final int share = 2131165470;
        public static final int set_wallpaper = 2131165705;
        public static final int guest_people_tip = 2131165669;
        public static final int slideshow = 2131165473;
        public static final int select_all = 2131165456;
        public static final int load_failed = 2131165384;
        public static final int trash_summary = 2131165490;
        public static final int trash_login_hint = 2131165489;
        public static final int trash = 2131165488;
        public static final int people_not_found_mark_as_new = 2131165420;
        public static final int people_section_name = 2131165421;
        public static final int people_cluster_section_name = 2131165419;
        public static final int network_nodata = 2131165686;
        public static final int network_refresh = 2131165687;
        public static final int unknown = 2131165493;
        public static final int no_entity_tip = 2131165689;
        public static final int personal_name_template = 2131165697;
        public static final int personal_mobile_template = 2131165696;
        public static final int location = 2131165391;
        public static final int no_location_tip = 2131165690;
        public static final int no_search_result_tip = 2131165692;
        public static final int no_search_suggestion_tip = 2131165693;
        public static final int no_search_result_network_tip = 2131165691;
        public static final int smart_filter = 2131165476;
        public static final int new_contact_count = 2131165688;
        public static final int face_photo_count = 2131165665;
        public static final int manual_filter = 2131165393;
        public static final int new_album = 2131165405;
        public static final int file_count = 2131165344;
        public static final int media_count = 2131165395;
        public static final int tag_type_category = 2131165482;
        public static final int tag_type_entity = 2131165483;
        public static final int tag_type_location = 2131165484;
        public static final int dialog_launch_tip_message = 2131165310;
        public static final int dialog_launch_tip_title = 2131165311;
        public static final int ignore_duplicate = 2131165372;
        public static final int lib_title_wait_for_power = 2131165382;
        public static final int lib_title_wait_for_wifi = 2131165383;
        public static final int lib_title_wait_for_net = 2131165381;
        public static final int lib_title_wait_for_battery_ok = 2131165670;
        public static final int lib_title_uploading = 2131165380;
        public static final int lib_title_uploaded = 2131165379;
        public static final int lib_title_open_sync = 2131165378;
        public static final int first_recycle_tip = 2131165348;
        public static final int download_failed = 2131165313;
        public static final int error_upload_unknown_cause = 2131165661;
        public static final int error_upload_server_cause = 2131165660;
        public static final int error_upload_network_cause = 2131165659;
        public static final int error_upload_media_too_large = 2131165658;
        public static final int error_media_not_uploaded = 2131165641;
        public static final int error_add_too_large_video_to_stream = 2131165633;
        public static final int error_media_not_in_stream = 2131165640;
        public static final int error_disable_delete_system = 2131165636;
        public static final int error_operate_your_own_media = 2131165648;
        public static final int error_encrypt_local_media = 2131165637;
        public static final int error_session_expired = 2131165654;
        public static final int failed_to_view_privacy_medias = 2131165340;
        public static final int privacy_space = 2131165432;
        public static final int profile = 2131165433;
        public static final int recycler_header_text = 2131165441;
        public static final int loading = 2131165388;
        public static final int operating_fail = 2131165413;
        public static final int operating_success = 2131165414;
        public static final int rename = 2131165450;
        public static final int people = 2131165418;
        public static final int upload_avatar_title = 2131165494;
        public static final int download_cloud_media_failed = 2131165625;
        public static final int open_appstore_fail = 2131165412;
        public static final int ok_enable_sync = 2131165411;
        public static final int traffic_video_description = 2131165487;
        public static final int traffic_image_description = 2131165486;
        public static final int error_local_media_not_exist = 2131165334;
        public static final int help_and_feedback = 2131165371;
        public static final int pick_photo = 2131165429;
        public static final int general_didAdd = 2131165667;
        public static final int download_start = 2131165321;
        public static final int modify = 2131165396;
        public static final int photo_downloading = 2131165423;
        public static final int setting_sync_power_plugin = 2131165465;
        public static final int setting_sync_dir_setting = 2131165464;
        public static final int video_err = 2131165496;
        public static final int original_not_upload = 2131165416;
        public static final int original_location = 2131165415;
        public static final int play_video_in_mobile_prompt = 2131165430;
        public static final int download_now = 2131165320;
        public static final int photo_short_count = 2131165425;
        public static final int setting_sync_dir_count = 2131165463;
        public static final int deleting = 2131165309;
        public static final int recycle_photo_single = 2131165440;
        public static final int setting_sync = 2131165462;
        public static final int recovering = 2131165435;
        public static final int setting_auto_orientation_summary = 2131165459;
        public static final int setting_auto_orientation_title = 2131165460;
        public static final int select_photo = 2131165457;
        public static final int photo_taken_model = 2131165427;
        public static final int login_using_amigo_account_to_get_15giga = 2131165392;
        public static final int refocus_init_waiting = 2131165701;
        public static final int refocus_clear = 2131165699;
        public static final int refocus_blur = 2131165698;
        public static final int similar_scanning_count = 2131165707;
        public static final int similar_scanning = 2131165706;
        public static final int empty_none = 2131165324;
        public static final int encrypt_empty_text = 2131165328;
        public static final int slim_notification_title = 2131165709;
        public static final int slim_notification_content = 2131165708;
        public static final int photo_taken_address = 2131165426;
        public static final int photo_taken_time = 2131165428;
        public static final int photo_file_size = 2131165424;
        public static final int refocus_label = 2131165702;
        public static final int refocus_hint = 2131165700;
        public static final int refocus_title = 2131165703;
        public static final int library_roundedimageview_author = 2131165671;
        public static final int library_roundedimageview_authorWebsite = 2131165672;
        public static final int library_roundedimageview_isOpenSource = 2131165673;
        public static final int library_roundedimageview_libraryDescription = 2131165674;
        public static final int library_roundedimageview_libraryName = 2131165675;
        public static final int library_roundedimageview_libraryVersion = 2131165676;
        public static final int library_roundedimageview_libraryWebsite = 2131165677;
        public static final int library_roundedimageview_licenseId = 2131165678;
        public static final int library_roundedimageview_repositoryLink = 2131165679;
        public static final int fyuse3d_label = 2131165666;
        public static final int time_format = 2131165710;
        public static final int tip_add_people_name = 2131165711;
        public static final int network_bad_info = 2131165404;
        public static final int delete_album = 2131165298;
        public static final int delete_cancelled = 2131165619;
        public static final int delete_cancelled_count = 2131165620;
        public static final int delete_cancelled_count_photo = 2131165621;
        public static final int delete_confirm_desciption = 2131165622;
        public static final int delete_encrypted_medias = 2131165302;
        public static final int delete_multiple_photo = 2131165304;
        public static final int delete_photo_single = 2131165305;
        public static final int delete_selected = 2131165306;
        public static final int delete_selected_photo = 2131165307;
        public static final int delete_success = 2131165308;
        public static final int delete_success_and_failed = 2131165623;
        public static final int delete_success_and_failed_photo = 2131165624;
        public static final int download_fail = 2131165312;
        public static final int download_media_complete_text = 2131165314;
        public static final int download_media_complete_title = 2131165315;
        public static final int download_media_complete_toast = 2131165316;
        public static final int download_media_start_text = 2131165317;
        public static final int download_media_start_title = 2131165318;
        public static final int download_media_start_toast = 2131165319;
        public static final int encrypt_photo = 2131165330;
        public static final int error_code_empty = 2131165635;
        public static final int error_load_dir = 2131165639;
        public static final int error_people_list_no_network = 2131165651;
        public static final int error_system_video_player_not_found = 2131165656;
        public static final int lorriren = 2131165335;
        public static final int lorriren_component_declaration = 2131165664;
        public static final int exit_no_storage = 2131165336;
        public static final int face_target_section_contact = 2131165337;
        public static final int face_target_section_people = 2131165338;
        public static final int face_target_section_user = 2131165339;
        public static final int fast_scroller_datetime = 2131165341;
        public static final int feedback_title = 2131165343;
        public static final int finger_auth_failed = 2131165346;
        public static final int finger_auth_success = 2131165347;
        public static final int flash_mode_auto = 2131165349;
        public static final int flash_not_support = 2131165350;
        public static final int flash_off = 2131165351;
        public static final int flash_on = 2131165352;
        public static final int fyuse_title = 2131165358;
        public static final int gionee_decrypt = 2131165359;
        public static final int gionee_decrypting = 2131165360;
        public static final int gionee_deleting = 2131165668;
        public static final int gionee_encrypt = 2131165361;
        public static final int gionee_encrypting = 2131165362;
        public static final int group_weeks_item_1 = 2131165364;
        public static final int group_weeks_item_2 = 2131165365;
        public static final int group_weeks_item_3 = 2131165366;
        public static final int group_weeks_item_4 = 2131165367;
        public static final int group_weeks_item_5 = 2131165368;
        public static final int group_weeks_item_6 = 2131165369;
        public static final int group_weeks_item_7 = 2131165370;
        public static final int ignore_duplication_fail = 2131165373;
        public static final int ignore_duplication_success = 2131165374;
        public static final int initializing = 2131165375;
        public static final int kidsmode_title_name = 2131165377;
        public static final int local = 2131165389;
        public static final int local_media_not_sync = 2131165390;
        public static final int logining = 2131165685;
        public static final int modify_fail = 2131165397;
        public static final int modify_success = 2131165399;
        public static final int more_picture = 2131165403;
        public static final int pd_rendering = 2131165417;
        public static final int privacy_camera = 2131165431;
        public static final int recovery = 2131165436;
        public static final int removing = 2131165449;
        public static final int search_photo = 2131165453;
        public static final int search_related_suggestion = 2131165454;
        public static final int search_result_related_title = 2131165455;
        public static final int setting = 2131165458;
        public static final int settings = 2131165466;
        public static final int sex_female = 2131165467;
        public static final int sex_male = 2131165468;
        public static final int sex_unknown = 2131165469;
        public static final int start_camera_activity_fail = 2131165477;
        public static final int tab_album = 2131165478;
        public static final int tab_mine = 2131165479;
        public static final int tab_photo = 2131165480;
        public static final int tag_all = 2131165481;
        public static final int unit_day = 2131165223;
        public static final int unit_hour = 2131165224;
        public static final int unit_minute = 2131165225;
        public static final int unit_month = 2131165226;
        public static final int unit_year = 2131165227;
        public static final int username_required = 2131165495;
        public static final int wait_for_initializing = 2131165497;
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
        public static final int encrypt = 2131755009;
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
    public static final int controller_simple_preview;
    public static final int dialog_edit_text;
    public static final int dialog_info_list;
    public static final int dialog_launch_tip;
    public static final int dialog_recycle_tip;
    public static final int item_brand;
    public static final int item_media;
    public static final int item_media_placeholder;
    public static final int item_media_section;
    public static final int item_mosaic_month;
    public static final int item_mosaic_year;
    public static final int item_people_header = 0x7f0400a0;
    public static final int item_progress_load_more;
    public static final int item_tag = 0x7f0400a9;
    public static final int item_text_section;
    public static final int layout_preview_titlebar = 0x7f0400ac;
    public static final int layout_progress = 0x7f0400ad;
    public static final int layout_recyclerview_fastscroller;
    public static final int layout_text_title_view;
    public static final int part_filter_items = 0x7f0400b2;
    public static final int similar_clean_progress = 0x7f0400b5;
    public static final int view_amigo_title_bar;
    public static final int view_brand;
    public static final int view_empty;
    public static final int view_media_sync_indicator = 0x7f0400bf;
    public static final int view_state_indicator;

    static {
      controller_simple_preview = 0x7f040068;
      dialog_edit_text = 0x7f04006d;
      dialog_info_list = 0x7f04006e;
      dialog_launch_tip = 0x7f04006f;
      dialog_recycle_tip = 0x7f040071;
      item_brand = 0x7f04008a;
      item_media = 0x7f040097;
      item_media_placeholder = 0x7f040099;
      item_media_section = 0x7f04009a;
      item_mosaic_month = 0x7f04009e;
      item_mosaic_year = 0x7f04009f;
      item_progress_load_more = 0x7f0400a2;
      item_text_section = 0x7f0400ab;
      layout_recyclerview_fastscroller = 0x7f0400ae;
      layout_text_title_view = 0x7f0400b0;
      view_amigo_title_bar = 0x7f0400bb;
      view_brand = 0x7f0400bc;
      view_empty = 0x7f0400be;
      view_state_indicator = 0x7f0400c0;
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
  public static final class id {
    public static final int action_add_to_encrypt = 0x7f0f01e6;
    public static final int action_bar;
    public static final int action_delete;
    public static final int action_detail;
    public static final int action_privacy = 0x7f0f01e5;
    public static final int action_privacy_camera = 0x7f0f01e7;
    public static final int alarm = 0x7f0f00f1;
    public static final int all = 0x7f0f00f2;
    public static final int amigo_action_bar = 0x7f0f0011;
    public static final int amigo_action_bar_back;
    public static final int amigo_action_bar_container;
    public static final int amigo_action_bar_icon = 0x7f0f0014;
    public static final int amigo_action_bar_intellgent_container = 0x7f0f0015;
    public static final int amigo_action_bar_overlay_layout = 0x7f0f0016;
    public static final int amigo_action_bar_subtitle;
    public static final int amigo_action_bar_title;
    public static final int amigo_action_context_bar = 0x7f0f0019;
    public static final int amigo_action_menu_presenter = 0x7f0f001a;
    public static final int amigo_action_mode_close_button;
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
    public static final int amigo_button1;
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
    public static final int amigo_home;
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
    public static final int amigo_up;
    public static final int amigo_year = 0x7f0f009b;
    public static final int avatar = 0x7f0f01a3;
    public static final int avatar_tag;
    public static final int bottom_bar;
    public static final int brand_icon;
    public static final int brand_text;
    public static final int btn_action;
    public static final int category_bottom_line = 0x7f0f012e;
    public static final int category_filter = 0x7f0f01d1;
    public static final int category_top_line = 0x7f0f012d;
    public static final int checkbox;
    public static final int clamp = 0x7f0f00fb;
    public static final int container;
    public static final int debug_info;
    public static final int dialog = 0x7f0f00f5;
    public static final int disableHome = 0x7f0f00e7;
    public static final int dot_symbol = 0x7f0f01bf;
    public static final int dropdown = 0x7f0f00f6;
    public static final int edit_hint = 0x7f0f01be;
    public static final int empty;
    public static final int entity_filter = 0x7f0f01d3;
    public static final int ep_fyuse_view = 0x7f0f00a3;
    public static final int ep_preview_view;
    public static final int extra = 0x7f0f01a5;
    public static final int fast_scroller;
    public static final int fastscroller_bubble;
    public static final int fastscroller_handle;
    public static final int fastscroller_info;
    public static final int fastscroller_scroller;
    public static final int fastscroller_track;
    public static final int fill_parent = 0x7f0f00ee;
    public static final int grid_image_view;
    public static final int homeAsUp = 0x7f0f00e8;
    public static final int icon;
    public static final int image;
    public static final int indicator;
    public static final int item_touch_helper_previous_elevation = 0x7f0f00a7;
    public static final int iv_back;
    public static final int iv_icon;
    public static final int iv_indicator;
    public static final int layout;
    public static final int listContainer = 0x7f0f012b;
    public static final int listMode = 0x7f0f00e4;
    public static final int list_view = 0x7f0f013b;
    public static final int ll_init;
    public static final int ll_mosaic;
    public static final int location;
    public static final int location_filter = 0x7f0f01d2;
    public static final int match_parent = 0x7f0f00ef;
    public static final int mirror = 0x7f0f00fc;
    public static final int month_day_layout = 0x7f0f00c0;
    public static final int month_mosaic_view;
    public static final int mosaic_scale_switcher;
    public static final int mosaic_view;
    public static final int music = 0x7f0f00f7;
    public static final int name = 0x7f0f01a4;
    public static final int name_edit;
    public static final int none = 0x7f0f00e9;
    public static final int normal = 0x7f0f00e5;
    public static final int notification = 0x7f0f00f3;
    public static final int notification_media;
    public static final int path_switcher_tag = 0x7f0f00c2;
    public static final int people_header = 0x7f0f01bd;
    public static final int preview;
    public static final int preview_overlay_layout;
    public static final int progress;
    public static final int progressBar = 0x7f0f01a2;
    public static final int progressContainer = 0x7f0f012a;
    public static final int progress_bar;
    public static final int progress_info;
    public static final int repeat = 0x7f0f00fd;
    public static final int ring = 0x7f0f00f8;
    public static final int ringtone = 0x7f0f00f4;
    public static final int root;
    public static final int scroll;
    public static final int section;
    public static final int section_detail;
    public static final int section_item;
    public static final int showCustom = 0x7f0f00ea;
    public static final int showHome = 0x7f0f00eb;
    public static final int showTitle = 0x7f0f00ec;
    public static final int system = 0x7f0f00f9;
    public static final int tabHost = 0x7f0f00c5;
    public static final int tabMode = 0x7f0f00e6;
    public static final int text;
    public static final int title;
    public static final int title_bar;
    public static final int title_tv = 0x7f0f00c7;
    public static final int toolbar = 0x7f0f00c8;
    public static final int toolbar_hider_layout;
    public static final int tv_aperture;
    public static final int tv_datetime;
    public static final int tv_exposure;
    public static final int tv_filepath;
    public static final int tv_focal;
    public static final int tv_info;
    public static final int tv_init;
    public static final int tv_iso;
    public static final int tv_location;
    public static final int tv_model;
    public static final int tv_size;
    public static final int tv_text;
    public static final int tv_title;
    public static final int useLogo = 0x7f0f00ed;
    public static final int voice = 0x7f0f00fa;
    public static final int vw_map;
    public static final int wrap_content = 0x7f0f00f0;

    static {
      action_bar = 0x7f0f014e;
      action_delete = 0x7f0f0004;
      action_detail = 0x7f0f0006;
      amigo_action_bar_back = 0x7f0f0012;
      amigo_action_bar_container = 0x7f0f0013;
      amigo_action_bar_subtitle = 0x7f0f0017;
      amigo_action_bar_title = 0x7f0f0018;
      amigo_action_mode_close_button = 0x7f0f001b;
      amigo_button1 = 0x7f0f0025;
      amigo_home = 0x7f0f004a;
      amigo_up = 0x7f0f009a;
      avatar_tag = 0x7f0f009c;
      bottom_bar = 0x7f0f0144;
      brand_icon = 0x7f0f01d7;
      brand_text = 0x7f0f01d8;
      btn_action = 0x7f0f01df;
      checkbox = 0x7f0f015d;
      container = 0x7f0f0193;
      debug_info = 0x7f0f01ae;
      empty = 0x7f0f0107;
      ep_preview_view = 0x7f0f00a4;
      fast_scroller = 0x7f0f010d;
      fastscroller_bubble = 0x7f0f01c9;
      fastscroller_handle = 0x7f0f01cd;
      fastscroller_info = 0x7f0f01ca;
      fastscroller_scroller = 0x7f0f01cb;
      fastscroller_track = 0x7f0f01cc;
      grid_image_view = 0x7f0f01bc;
      icon = 0x7f0f01e0;
      image = 0x7f0f01ac;
      indicator = 0x7f0f01ad;
      iv_back = 0x7f0f014f;
      iv_icon = 0x7f0f01e1;
      iv_indicator = 0x7f0f01dd;
      layout = 0x7f0f0152;
      ll_init = 0x7f0f013d;
      ll_mosaic = 0x7f0f013f;
      location = 0x7f0f01bb;
      month_mosaic_view = 0x7f0f0141;
      mosaic_scale_switcher = 0x7f0f0140;
      mosaic_view = 0x7f0f010c;
      name_edit = 0x7f0f014d;
      notification_media = 0x7f0f00c1;
      preview = 0x7f0f0142;
      preview_overlay_layout = 0x7f0f0143;
      progress = 0x7f0f011d;
      progress_bar = 0x7f0f013c;
      progress_info = 0x7f0f01c0;
      root = 0x7f0f010f;
      scroll = 0x7f0f0151;
      section = 0x7f0f01b2;
      section_detail = 0x7f0f01b3;
      section_item = 0x7f0f01b1;
      text = 0x7f0f01ba;
      title = 0x7f0f0150;
      title_bar = 0x7f0f00c6;
      toolbar_hider_layout = 0x7f0f0109;
      tv_aperture = 0x7f0f0158;
      tv_datetime = 0x7f0f0153;
      tv_exposure = 0x7f0f0159;
      tv_filepath = 0x7f0f0157;
      tv_focal = 0x7f0f015a;
      tv_info = 0x7f0f01de;
      tv_init = 0x7f0f013e;
      tv_iso = 0x7f0f015b;
      tv_location = 0x7f0f0154;
      tv_model = 0x7f0f0156;
      tv_size = 0x7f0f0155;
      tv_text = 0x7f0f01d0;
      tv_title = 0x7f0f01cf;
      vw_map = 0x7f0f015c;
    }
  }
  public static final class drawable {
        public static final int icon_wait = 0x7f02023e;
        public static final int icon_upload_failed = 0x7f02023d;
        public static final int icon_complete = 0x7f020236;
        public static final int refocus_list_tag = 0x7f020241;
        public static final int notification_small = 0x7f020240;
        public static final int icon_list_play = 0x7f020237;
        public static final int ic_launcher = 0x7f02022e;
        public static final int ic_ab_trash = 0x7f020220;
        public static final int fyuse_list_tag = 0x7f0201ec;
        public static final int focus_icon = 0x7f0201ea;
        public static final int divider = 0x7f020264;
        public static final int default_image = 0x7f0201a0;
        public static final int btn_tag_text = 0x7f02019c;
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
        public static final int amigo_btn_check_on_dark = 0x7f02001d;
        public static final int amigo_btn_check_on_disabled_dark = 0x7f02001e;
        public static final int amigo_btn_check_on_disabled_focused_dark = 0x7f02001f;
        public static final int amigo_btn_check_on_disabled_focused_light = 0x7f020020;
        public static final int amigo_btn_check_on_disabled_light = 0x7f020021;
        public static final int amigo_btn_check_on_focused_dark = 0x7f020022;
        public static final int amigo_btn_check_on_focused_light = 0x7f020023;
        public static final int amigo_btn_check_on_light = 0x7f020024;
        public static final int amigo_btn_check_on_pressed_dark = 0x7f020025;
        public static final int amigo_btn_check_on_pressed_light = 0x7f020026;
        public static final int amigo_btn_default_bg_ripple = 0x7f020027;
        public static final int amigo_btn_default_dark = 0x7f020028;
        public static final int amigo_btn_default_disable_mtrl_shape = 0x7f020029;
        public static final int amigo_btn_default_light = 0x7f02002a;
        public static final int amigo_btn_default_mtrl_shape = 0x7f02002b;
        public static final int amigo_btn_default_small_dark = 0x7f02002c;
        public static final int amigo_btn_default_small_light = 0x7f02002d;
        public static final int amigo_btn_default_small_normal = 0x7f02002e;
        public static final int amigo_btn_default_small_normal_dark = 0x7f02002f;
        public static final int amigo_btn_default_small_normal_disable = 0x7f020030;
        public static final int amigo_btn_default_small_normal_disable_dark = 0x7f020031;
        public static final int amigo_btn_default_small_pressed = 0x7f020032;
        public static final int amigo_btn_default_small_pressed_dark = 0x7f020033;
        public static final int amigo_btn_radio_dark = 0x7f020034;
        public static final int amigo_btn_radio_light = 0x7f020035;
        public static final int amigo_btn_radio_off_dark = 0x7f020036;
        public static final int amigo_btn_radio_off_disabled_dark = 0x7f020037;
        public static final int amigo_btn_radio_off_disabled_focused_dark = 0x7f020038;
        public static final int amigo_btn_radio_off_disabled_focused_light = 0x7f020039;
        public static final int amigo_btn_radio_off_disabled_light = 0x7f02003a;
        public static final int amigo_btn_radio_off_focused_dark = 0x7f02003b;
        public static final int amigo_btn_radio_off_focused_light = 0x7f02003c;
        public static final int amigo_btn_radio_off_light = 0x7f02003d;
        public static final int amigo_btn_radio_off_pressed_dark = 0x7f02003e;
        public static final int amigo_btn_radio_off_pressed_light = 0x7f02003f;
        public static final int amigo_btn_radio_on_dark = 0x7f020040;
        public static final int amigo_btn_radio_on_disabled_dark = 0x7f020041;
        public static final int amigo_btn_radio_on_disabled_focused_dark = 0x7f020042;
        public static final int amigo_btn_radio_on_disabled_focused_light = 0x7f020043;
        public static final int amigo_btn_radio_on_disabled_light = 0x7f020044;
        public static final int amigo_btn_radio_on_focused_dark = 0x7f020045;
        public static final int amigo_btn_radio_on_focused_light = 0x7f020046;
        public static final int amigo_btn_radio_on_light = 0x7f020047;
        public static final int amigo_btn_radio_on_pressed_dark = 0x7f020048;
        public static final int amigo_btn_radio_on_pressed_light = 0x7f020049;
        public static final int amigo_btn_translucent_bg_ripple = 0x7f02004a;
        public static final int amigo_button_default = 0x7f02004b;
        public static final int amigo_button_default_dark = 0x7f02004c;
        public static final int amigo_button_disabled = 0x7f02004d;
        public static final int amigo_button_disabled_dark = 0x7f02004e;
        public static final int amigo_button_pressed = 0x7f02004f;
        public static final int amigo_button_pressed_dark = 0x7f020050;
        public static final int amigo_cab_background_bottom_dark = 0x7f020051;
        public static final int amigo_cab_background_bottom_light = 0x7f020052;
        public static final int amigo_cab_background_top_dark = 0x7f020053;
        public static final int amigo_cab_background_top_light = 0x7f020054;
        public static final int amigo_cancel = 0x7f020055;
        public static final int amigo_cancel_light = 0x7f020056;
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
  }

    public static final class dimen {
        public static final int ab_alpha = 0x7f0c003b;
        public static final int activity_horizontal_margin = 0x7f0c0040;
        public static final int activity_vertical_margin = 0x7f0c0041;
        public static final int album_interval = 0x7f0c0042;
        public static final int album_interval_horizontal = 0x7f0c0043;
        public static final int album_interval_vertical = 0x7f0c0044;
        public static final int alphabetindex_max_touchble_width = 0x7f0c0045;
        public static final int amigo_AlertDialogButtonHeight = 0x7f0c0046;
        public static final int amigo_AlertDialogListItemHeight = 0x7f0c0047;
        public static final int amigo_action_bar_icon_vertical_padding = 0x7f0c0000;
        public static final int amigo_action_bar_stacked_tab_max_width = 0x7f0c0048;
        public static final int amigo_action_bar_subtitle_bottom_margin = 0x7f0c0001;
        public static final int amigo_action_bar_subtitle_top_margin = 0x7f0c0002;
        public static final int amigo_action_bar_title_text_size = 0x7f0c0003;
        public static final int amigo_actionbar_elevation = 0x7f0c0049;
        public static final int amigo_actionbar_height = 0x7f0c004a;
        public static final int amigo_actionbar_sub_title_text_size = 0x7f0c004b;
        public static final int amigo_actionbar_tabbar_height = 0x7f0c004c;
        public static final int amigo_actionbar_tabbar_padding = 0x7f0c004d;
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
        public static final int amigo_magicbar_item_padding = 0x7f0c0006;
        public static final int amigo_magicbar_item_padding_land = 0x7f0c009e;
        public static final int amigo_magicbar_list_item_height = 0x7f0c009f;
        public static final int amigo_magicbar_listview_bottom_margin = 0x7f0c00a0;
        public static final int amigo_magicbar_listview_left_right_margin = 0x7f0c00a1;
        public static final int amigo_magicbar_listview_top_margin = 0x7f0c00a2;
        public static final int amigo_magicbar_max_listview_height = 0x7f0c0007;
        public static final int amigo_magicbar_text_width = 0x7f0c00a3;
        public static final int amigo_magicbar_title_bottom_padding = 0x7f0c00a4;
        public static final int amigo_magicbar_title_mode_height = 0x7f0c00a5;
        public static final int amigo_magicbar_title_size = 0x7f0c0030;
        public static final int amigo_medium_inverse_text_size = 0x7f0c0031;
        public static final int amigo_medium_second_inverse_text_size = 0x7f0c0032;
        public static final int amigo_medium_second_text_size = 0x7f0c0033;
        public static final int amigo_medium_text_size = 0x7f0c0034;
        public static final int amigo_menu_margin_left = 0x7f0c0008;
        public static final int amigo_menu_more_margin_left = 0x7f0c0009;
        public static final int amigo_menu_more_margin_right = 0x7f0c00a6;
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
        public static final int amigo_status_bar_height;

        public static final int amigo_switch_minwidth = 0x7f0c00c8;
        public static final int amigo_switch_thumb_Text_Padding = 0x7f0c00c9;
        public static final int amigo_temp_pading = 0x7f0c00ca;
        public static final int amigo_textSizeAlertDialogBtn = 0x7f0c0039;

        public static final int amigo_textSizeAlertDialogListItem = 0x7f0c00cb;
        public static final int amigo_textSizeAlertDialogTitle = 0x7f0c00cc;
        public static final int amigo_textview_listseparator_text_size = 0x7f0c003a;

        public static final int amigo_toast_y_offset = 0x7f0c00cd;

        public static final int avatar_border_width;
        public static final int avatar_large_font_size;
        public static final int avatar_large_size;
        public static final int avatar_margin = 0x7f0c00d1;
        public static final int avatar_mini_font_size;
        public static final int avatar_mini_size;
        public static final int avatar_normal_font_size;
        public static final int avatar_normal_size;
        public static final int avatar_small_font_size;
        public static final int avatar_small_size;

        public static final int between_img_text = 0x7f0c00d8;
        public static final int brand_padding;
        public static final int default_background_stroke_width;
        public static final int default_stroke_width;
        public static final int dialog_content_h_padding = 0x7f0c00f4;
        public static final int dialog_edge_margin = 0x7f0c00f5;
        public static final int dof_panel_width_h = 0x7f0c00f6;
        public static final int dof_panel_width_v = 0x7f0c00f7;
        public static final int dsrv_defaultHotspotHeight = 0x7f0c00f8;
        public static final int empty_padding;
        public static final int fab_margin = 0x7f0c00fb;
        public static final int fast_scroll_arrow_margin;
        public static final int fast_scroller_bg_corner = 0x7f0c00fd;
        public static final int fast_scroller_margin = 0x7f0c00fe;
        public static final int fyuse_btn_margin_bottom = 0x7f0c00ff;
        public static final int grid;
        public static final int grid2 = 0x7f0c0103;
        public static final int grid5;
        public static final int image_alpha;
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
        public static final int margin;
        public static final int max_width_in_stream;
        public static final int media_section_height = 0x7f0c011b;
        public static final int medium_text = 0x7f0c011c;
        public static final int mosaic_divider;
        public static final int mosaic_minus_divider = 0x7f0c011e;
        public static final int network_bar_height = 0x7f0c011f;
        public static final int no_space = 0x7f0c0120;
        public static final int pic_tag_corner = 0x7f0c0123;
        public static final int pic_tag_size;
        public static final int play_icon_size = 0x7f0c0125;
        public static final int preview_tag_h_padding;
        public static final int preview_tag_text_size;
        public static final int preview_tag_v_padding;
        public static final int pull_refresh_footer_height = 0x7f0c012a;
        public static final int refocus_btn_margin_bottom_h;
        public static final int refocus_btn_margin_bottom_v;
        public static final int search_related_h_spacing = 0x7f0c012d;
        public static final int search_suggestion_height = 0x7f0c012e;
        public static final int select_face_size = 0x7f0c012f;
        public static final int select_icon_positionx_margin_right = 0x7f0c0130;
        public static final int select_icon_positiony = 0x7f0c0131;
        public static final int select_icon_size = 0x7f0c0132;
        public static final int small_text = 0x7f0c0134;
        public static final int sp14 = 0x7f0c0135;
        public static final int state_strip_height_small = 0x7f0c0136;
        public static final int tag_h_interval = 0x7f0c0137;
        public static final int tag_v_interval = 0x7f0c0138;
        public static final int text_section_height = 0x7f0c0139;
        public static final int zero;


        static {
            amigo_status_bar_height = 0x7f0c00c7;

            avatar_border_width = 0x7f0c00ce;
            avatar_large_font_size = 0x7f0c00cf;
            avatar_large_size = 0x7f0c00d0;

            avatar_mini_font_size = 0x7f0c00d2;
            avatar_mini_size = 0x7f0c00d3;

            avatar_normal_font_size = 0x7f0c00d4;
            avatar_normal_size = 0x7f0c00d5;

            avatar_small_font_size = 0x7f0c00d6;
            avatar_small_size = 0x7f0c00d7;

            brand_padding = 0x7f0c00dc;

            default_background_stroke_width = 0x7f0c00f2;
            default_stroke_width = 0x7f0c00f3;

            empty_padding = 0x7f0c00fa;

            fast_scroll_arrow_margin = 0x7f0c00fc;

            grid = 0x7f0c0102;

            grid5 = 0x7f0c0104;

            image_alpha = 0x7f0c0105;

            margin = 0x7f0c0119;
            max_width_in_stream = 0x7f0c011a;

            mosaic_divider = 0x7f0c011d;

            pic_tag_size = 0x7f0c0124;

            preview_tag_h_padding = 0x7f0c0127;
            preview_tag_text_size = 0x7f0c0128;
            preview_tag_v_padding = 0x7f0c0129;

            refocus_btn_margin_bottom_h = 0x7f0c012b;
            refocus_btn_margin_bottom_v = 0x7f0c012c;

            zero = 0x7f0c0159;
        }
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

    public static final class array {
        public static final int amigo_a = 0x7f090000;
        public static final int amigo_q = 0x7f090001;
        public static final int avatar_font_bg_array;
        public static final int domestic_system_app = 0x7f090004;
        public static final int group_weeks = 0x7f090005;
        public static final int oversea_system_app = 0x7f090006;
        public static final int remove_or_delete_options;
        public static final int upload_avatar_options = 0x7f090002;
        public static final int zzzzz_gn_themecombine = 0x7f090008;

        static {
            avatar_font_bg_array = 0x7f090003;
            remove_or_delete_options = 0x7f090007;
        }
    }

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
        public static final int amigoactionBarStyle;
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

        static {
            amigoactionBarStyle = 0x7f010011;
        }
    }

    public static final class anim {
        public static final int amigo_activity_close_enter = 0x7f050000;
        public static final int amigo_activity_close_exit = 0x7f050001;
        public static final int amigo_activity_open_enter = 0x7f050002;
        public static final int amigo_activity_open_exit = 0x7f050003;
        public static final int amigo_decelerate_interpolator = 0x7f050004;
        public static final int amigo_dialog_enter = 0x7f050005;
        public static final int amigo_dialog_exit = 0x7f050006;
        public static final int amigo_disabled_anim_material = 0x7f050007;
        public static final int amigo_overshoot_interpolator = 0x7f050008;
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
    }
}
