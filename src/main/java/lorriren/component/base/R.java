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
}
