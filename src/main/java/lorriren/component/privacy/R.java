package lorriren.component.privacy;

// This file is an excerpt of the resource-id holder class R. This part declares the integer ids of the string resources.
// Resource constants for the nested id and drawable classes; a few id constants are assigned in a static block.
public final class R {
    public static final class xml {
        public static final int provider_paths=0x7f060001;
    }
    public static final class styleable {
    public static final int[] AmigoActionBar={
            0x7f010029, 0x7f01002a, 0x7f01002b, 0x7f01002c,
            0x7f01002d, 0x7f01002e, 0x7f01002f, 0x7f010030,
            0x7f010031, 0x7f010032, 0x7f010033, 0x7f010034,
            0x7f010035, 0x7f010036, 0x7f010037, 0x7f010038,
            0x7f010039, 0x7f01003a, 0x7f01003b, 0x7f01003c,
            0x7f01003d, 0x7f01003e, 0x7f01003f, 0x7f010098,
            0x7f010099, 0x7f01009b, 0x7f0100af
    };
    public static final int AmigoActionBar_amigoOptionsMenuAsUp=12;
    public static final int AmigoActionBar_amigonavigationMode=0;
    public static final int AmigoActionBar_amigobackground=23;
    public static final int AmigoActionBar_amigobackgroundSplit=8;
    public static final int AmigoActionBar_amigobackgroundStacked=7;
    public static final int AmigoActionBar_amigocustomNavigationLayout=9;
    public static final int AmigoActionBar_amigodisplayOptions=1;
    public static final int AmigoActionBar_amigodivider=6;
    public static final int AmigoActionBar_amigoheight=10;
    public static final int AmigoActionBar_amigohomeLayout=13;
    public static final int AmigoActionBar_amigoicon=24;
    public static final int AmigoActionBar_amigoindeterminateProgressStyle=15;
    public static final int AmigoActionBar_amigoitemPadding=17;
    public static final int AmigoActionBar_amigologo=5;
    public static final int AmigoActionBar_amigopaddingBottom=21;
    public static final int AmigoActionBar_amigopaddingLeft=18;
    public static final int AmigoActionBar_amigopaddingRight=20;
    public static final int AmigoActionBar_amigopaddingTop=19;
    public static final int AmigoActionBar_amigoprogressBarPadding=16;
    public static final int AmigoActionBar_amigoprogressBarStyle=14;
    public static final int AmigoActionBar_amigoshowDefault=26;
    public static final int AmigoActionBar_amigosubtitle=2;
    public static final int AmigoActionBar_amigosubtitleTextStyle=4;
    public static final int AmigoActionBar_amigotabheight=11;
    public static final int AmigoActionBar_amigotextAppearance=22;
    public static final int AmigoActionBar_amigotitle=25;
    public static final int AmigoActionBar_amigotitleTextStyle=3;
    public static final int[] AmigoAlertDialog={
            0x7f010040, 0x7f010041, 0x7f010042, 0x7f010043,
            0x7f010044, 0x7f010045, 0x7f010046, 0x7f010047,
            0x7f010048, 0x7f010049, 0x7f01004a, 0x7f01004b,
            0x7f01004c, 0x7f01004d, 0x7f01004e, 0x7f01004f,
            0x7f010050, 0x7f010051, 0x7f01009f
    };
    public static final int AmigoAlertDialog_amigoDialogPostiveBtnColor=10;
    public static final int AmigoAlertDialog_amigoStrongHintDialogLayout=17;
    public static final int AmigoAlertDialog_amigobottomBright=7;
    public static final int AmigoAlertDialog_amigobottomDark=3;
    public static final int AmigoAlertDialog_amigobottomMedium=8;
    public static final int AmigoAlertDialog_amigocenterBright=6;
    public static final int AmigoAlertDialog_amigocenterDark=2;
    public static final int AmigoAlertDialog_amigocenterMedium=9;
    public static final int AmigoAlertDialog_amigofullBright=4;
    public static final int AmigoAlertDialog_amigofullDark=0;
    public static final int AmigoAlertDialog_amigohorizontalProgressLayout=16;
    public static final int AmigoAlertDialog_amigolayout=18;
    public static final int AmigoAlertDialog_amigolistItemLayout=14;
    public static final int AmigoAlertDialog_amigolistLayout=11;
    public static final int AmigoAlertDialog_amigomultiChoiceItemLayout=12;
    public static final int AmigoAlertDialog_amigoprogressLayout=15;
    public static final int AmigoAlertDialog_amigosingleChoiceItemLayout=13;
    public static final int AmigoAlertDialog_amigotopBright=5;
    public static final int AmigoAlertDialog_amigotopDark=1;
    public static final int[] AmigoAlphabetIndexView={
            0x7f010052, 0x7f010053, 0x7f010054, 0x7f010055,
            0x7f010056, 0x7f010057
    };
    public static final int AmigoAlphabetIndexView_amigoDisableSectionColor=3;
    public static final int AmigoAlphabetIndexView_amigoEnableSectionColor=2;
    public static final int AmigoAlphabetIndexView_amigoSectionFontSize=0;
    public static final int AmigoAlphabetIndexView_amigoShowingLetterColor=4;
    public static final int AmigoAlphabetIndexView_amigoTouchingLeftOffset=5;
    public static final int AmigoAlphabetIndexView_amigoTouchingLetterFontSize=1;
    public static final int[] AmigoAutoCompleteTextView={
            0x7f010058, 0x7f010059, 0x7f01005a, 0x7f01005b,
            0x7f01005c, 0x7f01005d, 0x7f01005e, 0x7f01005f,
            0x7f010060
    };
    public static final int AmigoAutoCompleteTextView_amigocompletionHint=0;
    public static final int AmigoAutoCompleteTextView_amigocompletionHintView=1;
    public static final int AmigoAutoCompleteTextView_amigocompletionThreshold=2;
    public static final int AmigoAutoCompleteTextView_amigodropDownAnchor=6;
    public static final int AmigoAutoCompleteTextView_amigodropDownHeight=8;
    public static final int AmigoAutoCompleteTextView_amigodropDownHorizontalOffset=5;
    public static final int AmigoAutoCompleteTextView_amigodropDownSelector=3;
    public static final int AmigoAutoCompleteTextView_amigodropDownVerticalOffset=4;
    public static final int AmigoAutoCompleteTextView_amigodropDownWidth=7;
    public static final int[] AmigoAutoMaticPageGridView={
            0x7f010061, 0x7f010062, 0x7f010063, 0x7f010064
    };
    public static final int AmigoAutoMaticPageGridView_amigoAutoButton=2;
    public static final int AmigoAutoMaticPageGridView_amigoAutoButtonVisible=3;
    public static final int AmigoAutoMaticPageGridView_amigoAutoColumn=1;
    public static final int AmigoAutoMaticPageGridView_amigoAutoLine=0;
    public static final int[] AmigoCheckBoxPreference={
            0x7f0100bf, 0x7f0100c0, 0x7f0100c3
    };
    public static final int AmigoCheckBoxPreference_amigodisableDependentsState=2;
    public static final int AmigoCheckBoxPreference_amigosummaryOff=1;
    public static final int AmigoCheckBoxPreference_amigosummaryOn=0;
    public static final int[] AmigoDatePicker={
            0x7f010065, 0x7f010066, 0x7f010067, 0x7f010068,
            0x7f010069, 0x7f01006a, 0x7f010095
    };
    public static final int AmigoDatePicker_amigocalendarViewShown=3;
    public static final int AmigoDatePicker_amigoendYear=1;
    public static final int AmigoDatePicker_amigointernalLayout=6;
    public static final int AmigoDatePicker_amigomaxDate=5;
    public static final int AmigoDatePicker_amigominDate=4;
    public static final int AmigoDatePicker_amigospinnersShown=2;
    public static final int AmigoDatePicker_amigostartYear=0;
    public static final int[] AmigoDialogPreference={
            0x7f01006b, 0x7f01006c, 0x7f01006d, 0x7f01006e,
            0x7f01006f, 0x7f010070
    };
    public static final int AmigoDialogPreference_amigodialogIcon=2;
    public static final int AmigoDialogPreference_amigodialogLayout=5;
    public static final int AmigoDialogPreference_amigodialogMessage=1;
    public static final int AmigoDialogPreference_amigodialogTitle=0;
    public static final int AmigoDialogPreference_amigonegativeButtonText=4;
    public static final int AmigoDialogPreference_amigopositiveButtonText=3;
    public static final int[] AmigoEditModeView={
            0x7f010071, 0x7f010072, 0x7f010073, 0x7f010074
    };
    public static final int AmigoEditModeView_amigoEditModeBackground=3;
    public static final int AmigoEditModeView_amigoEditModeBtnTxtColor=2;
    public static final int AmigoEditModeView_amigoEditModeLeftBtnTxt=0;
    public static final int AmigoEditModeView_amigoEditModeRightBtnTxt=1;
    public static final int[] AmigoExpandableListView={
            0x7f010075, 0x7f010076, 0x7f010077, 0x7f010078,
            0x7f010079, 0x7f01007a, 0x7f01007b, 0x7f01007c
    };
    public static final int AmigoExpandableListView_amigoGroupDivider=7;
    public static final int AmigoExpandableListView_amigochildDivider=6;
    public static final int AmigoExpandableListView_amigochildIndicator=1;
    public static final int AmigoExpandableListView_amigochildIndicatorLeft=4;
    public static final int AmigoExpandableListView_amigochildIndicatorRight=5;
    public static final int AmigoExpandableListView_amigogroupIndicator=0;
    public static final int AmigoExpandableListView_amigoindicatorLeft=2;
    public static final int AmigoExpandableListView_amigoindicatorRight=3;
    public static final int[] AmigoForceTouchMenu={
            0x7f01007d, 0x7f01007e
    };
    public static final int AmigoForceTouchMenu_itemBackground=1;
    public static final int AmigoForceTouchMenu_pannelBackgroundColor=0;
    public static final int[] AmigoListPreference={
            0x7f01007f, 0x7f010080
    };
    public static final int AmigoListPreference_amigoentries=0;
    public static final int AmigoListPreference_amigoentryValues=1;
    public static final int[] AmigoListView={
            0x7f010081, 0x7f010082
    };
    public static final int AmigoListView_amigo_list_divider_padding_end=1;
    public static final int AmigoListView_amigo_list_divider_padding_start=0;
    public static final int[] AmigoMenuView={
            0x7f010083, 0x7f010084, 0x7f010085, 0x7f010086,
            0x7f010087, 0x7f010088, 0x7f010089, 0x7f01008a
    };
    public static final int AmigoMenuView_amigoheaderBackground=3;
    public static final int AmigoMenuView_amigohorizontalDivider=1;
    public static final int AmigoMenuView_amigoitemBackground=4;
    public static final int AmigoMenuView_amigoitemIconDisabledAlpha=6;
    public static final int AmigoMenuView_amigoitemTextAppearance=0;
    public static final int AmigoMenuView_amigopreserveIconSpacing=7;
    public static final int AmigoMenuView_amigoverticalDivider=2;
    public static final int AmigoMenuView_amigowindowAnimationStyle=5;
    public static final int[] AmigoMultiSelectListPreference={
            0x7f01007f, 0x7f010080
    };
    public static final int AmigoMultiSelectListPreference_amigoentries=0;
    public static final int AmigoMultiSelectListPreference_amigoentryValues=1;
    public static final int[] AmigoNumberPicker={
            0x7f01008b, 0x7f01008c, 0x7f01008d, 0x7f01008e,
            0x7f01008f, 0x7f010090, 0x7f010091, 0x7f010092,
            0x7f010093, 0x7f010094, 0x7f010095, 0x7f010096,
            0x7f010097, 0x7f010098
    };
    public static final int AmigoNumberPicker_amigobackground=13;
    public static final int AmigoNumberPicker_amigointernalLayout=10;
    public static final int AmigoNumberPicker_amigointernalMaxHeight=7;
    public static final int AmigoNumberPicker_amigointernalMaxWidth=9;
    public static final int AmigoNumberPicker_amigointernalMinHeight=6;
    public static final int AmigoNumberPicker_amigointernalMinWidth=8;
    public static final int AmigoNumberPicker_amigoselectionDivider=1;
    public static final int AmigoNumberPicker_amigoselectionDividerHeight=4;
    public static final int AmigoNumberPicker_amigoselectionDividersDistance=5;
    public static final int AmigoNumberPicker_amigoselectionSrc=12;
    public static final int AmigoNumberPicker_amigoselectionbottomDivider=3;
    public static final int AmigoNumberPicker_amigoselectiontopDivider=2;
    public static final int AmigoNumberPicker_amigosolidColor=0;
    public static final int AmigoNumberPicker_amigovirtualButtonPressedDrawable=11;
    public static final int[] AmigoPreference={
            0x7f010099, 0x7f01009a, 0x7f01009b, 0x7f01009c,
            0x7f01009d, 0x7f01009e, 0x7f01009f, 0x7f0100a0,
            0x7f0100a1, 0x7f0100a2, 0x7f0100a3, 0x7f0100a4,
            0x7f0100a5, 0x7f0100a6, 0x7f0100a7, 0x7f0100a8,
            0x7f0100a9
    };
    public static final int AmigoPreference_amigoCategoryBtnText=15;
    public static final int AmigoPreference_amigoShowPreferenceArrow=16;
    public static final int AmigoPreference_amigodefaultResult=14;
    public static final int AmigoPreference_amigodefaultValue=12;
    public static final int AmigoPreference_amigodependency=10;
    public static final int AmigoPreference_amigoenabled=8;
    public static final int AmigoPreference_amigofragment=5;
    public static final int AmigoPreference_amigoicon=0;
    public static final int AmigoPreference_amigokey=1;
    public static final int AmigoPreference_amigolayout=6;
    public static final int AmigoPreference_amigoorder=4;
    public static final int AmigoPreference_amigopersistent=11;
    public static final int AmigoPreference_amigoselectable=9;
    public static final int AmigoPreference_amigoshouldDisableView=13;
    public static final int AmigoPreference_amigosummary=3;
    public static final int AmigoPreference_amigotitle=2;
    public static final int AmigoPreference_amigowidgetLayout=7;
    public static final int[] AmigoPreferenceGroup={
            0x7f0100aa
    };
    public static final int AmigoPreferenceGroup_amigoorderingFromXml=0;
    public static final int[] AmigoPreferenceHeader={
            0x7f010099, 0x7f01009b, 0x7f01009c, 0x7f01009e,
            0x7f0100ab, 0x7f0100ac, 0x7f0100ad
    };
    public static final int AmigoPreferenceHeader_amigobreadCrumbShortTitle=6;
    public static final int AmigoPreferenceHeader_amigobreadCrumbTitle=5;
    public static final int AmigoPreferenceHeader_amigofragment=3;
    public static final int AmigoPreferenceHeader_amigoicon=0;
    public static final int AmigoPreferenceHeader_amigoid=4;
    public static final int AmigoPreferenceHeader_amigosummary=2;
    public static final int AmigoPreferenceHeader_amigotitle=1;
    public static final int[] AmigoRingtonePreference={
            0x7f0100ae, 0x7f0100af, 0x7f0100b0
    };
    public static final int AmigoRingtonePreference_amigoringtoneType=0;
    public static final int AmigoRingtonePreference_amigoshowDefault=1;
    public static final int AmigoRingtonePreference_amigoshowSilent=2;
    public static final int[] AmigoSearchView={
            0x7f0100b1, 0x7f0100b2, 0x7f0100b3, 0x7f0100b4,
            0x7f0100b5
    };
    public static final int AmigoSearchView_amigoBackground=2;
    public static final int AmigoSearchView_amigoDarkTheme=4;
    public static final int AmigoSearchView_amigoHintColor=1;
    public static final int AmigoSearchView_amigoTextColor=0;
    public static final int AmigoSearchView_amigoVoiceIcon=3;
    public static final int[] AmigoSpinner={
            0x7f01007f, 0x7f0100b6, 0x7f0100b7
    };
    public static final int AmigoSpinner_amigoentries=0;
    public static final int AmigoSpinner_amigoprompt=1;
    public static final int AmigoSpinner_amigospinnerMode=2;
    public static final int[] AmigoSwitch={
            0x7f0100b8, 0x7f0100b9, 0x7f0100ba, 0x7f0100bb,
            0x7f0100bc, 0x7f0100bd, 0x7f0100be
    };
    public static final int AmigoSwitch_amigoswitchMinWidth=5;
    public static final int AmigoSwitch_amigoswitchPadding=6;
    public static final int AmigoSwitch_amigotextOff=3;
    public static final int AmigoSwitch_amigotextOn=2;
    public static final int AmigoSwitch_amigothumb=0;
    public static final int AmigoSwitch_amigothumbTextPadding=4;
    public static final int AmigoSwitch_amigotrack=1;
    public static final int[] AmigoSwitchPreference={
            0x7f0100bf, 0x7f0100c0, 0x7f0100c1, 0x7f0100c2,
            0x7f0100c3
    };
    public static final int AmigoSwitchPreference_amigodisableDependentsState=4;
    public static final int AmigoSwitchPreference_amigosummaryOff=1;
    public static final int AmigoSwitchPreference_amigosummaryOn=0;
    public static final int AmigoSwitchPreference_amigoswitchTextOff=3;
    public static final int AmigoSwitchPreference_amigoswitchTextOn=2;
    public static final int[] AmigoTimePicker={
            0x7f010095
    };
    public static final int AmigoTimePicker_amigointernalLayout=0;
    public static final int[] AmigoVolumePreference={
            0x7f0100c4
    };
    public static final int AmigoVolumePreference_amigostreamType=0;
    public static final int[] BrandView={
            0x0101014f
    };
    public static final int BrandView_android_text=0;
    public static final int[] CircularProgressBar={
            0x7f0100c5, 0x7f0100c6, 0x7f0100c7, 0x7f0100c8, 0x7f0100c9
    };
    public static final int CircularProgressBar_cpb_background_progressbar_color=2;
    public static final int CircularProgressBar_cpb_background_progressbar_width=4;
    public static final int CircularProgressBar_cpb_progress=0;
    public static final int CircularProgressBar_cpb_progressbar_color=1;
    public static final int CircularProgressBar_cpb_progressbar_width=3;
    public static final int[] CropperView={
            0x7f0100ca, 0x7f0100cb, 0x7f0100cc, 0x7f0100cd, 0x7f0100ce
    };
    public static final int CropperView_add_padding_to_make_square=4;
    public static final int CropperView_grid_color=0;
    public static final int CropperView_grid_opacity=2;
    public static final int CropperView_grid_thickness=1;
    public static final int CropperView_padding_color=3;
    public static final int[] DragSelectRecyclerView={
            0x7f0100cf, 0x7f0100d0, 0x7f0100d1, 0x7f0100d2
    };
    public static final int DragSelectRecyclerView_dsrv_autoScrollEnabled=1;
    public static final int DragSelectRecyclerView_dsrv_autoScrollHotspotHeight=0;
    public static final int DragSelectRecyclerView_dsrv_autoScrollHotspot_offsetBottom=3;
    public static final int DragSelectRecyclerView_dsrv_autoScrollHotspot_offsetTop=2;
    public static final int[] EmptyView={
            0x0101014f
    };
    public static final int EmptyView_android_text=0;
    public static final int[] GifTextureView={
            0x7f0100d7, 0x7f0100d8
    };
    public static final int GifTextureView_gifSource=0;
    public static final int GifTextureView_isOpaque=1;
    public static final int[] GifView={
            0x7f0100d9
    };
    public static final int GifView_freezesAnimation=0;
    public static final int[] GridMediaImageView={
            0x7f0100da, 0x7f0100db, 0x7f0100dc, 0x7f0100dd
    };
    public static final int GridMediaImageView_cellSpan=3;
    public static final int GridMediaImageView_column=1;
    public static final int GridMediaImageView_intrinsicCellSize=0;
    public static final int GridMediaImageView_maxRow=2;
    public static final int[] ProportionImageView={
            0x7f0100de, 0x7f0100df, 0x7f0100e0
    };
    public static final int ProportionImageView_heightProportion=1;
    public static final int ProportionImageView_useWidthProportion=2;
    public static final int ProportionImageView_widthProportion=0;
    public static final int[] RecyclerView={
            0x010100c4, 0x010100f1, 0x7f0100e1,
            0x7f0100e2, 0x7f0100e3, 0x7f0100e4
    };
    public static final int RecyclerView_android_descendantFocusability=1;
    public static final int RecyclerView_android_orientation=0;
    public static final int RecyclerView_layoutManager=2;
    public static final int RecyclerView_reverseLayout=4;
    public static final int RecyclerView_spanCount=3;
    public static final int RecyclerView_stackFromEnd=5;
    public static final int[] RoundedImageView={
            0x0101011d, 0x7f0100e5, 0x7f0100e6, 0x7f0100e7, 0x7f0100e8,
            0x7f0100e9, 0x7f0100ea, 0x7f0100eb, 0x7f0100ec,
            0x7f0100ed, 0x7f0100ee, 0x7f0100ef, 0x7f0100f0
    };
    public static final int RoundedImageView_android_scaleType=0;
    public static final int RoundedImageView_riv_border_color=7;
    public static final int RoundedImageView_riv_border_width=6;
    public static final int RoundedImageView_riv_corner_radius=1;
    public static final int RoundedImageView_riv_corner_radius_bottom_left=4;
    public static final int RoundedImageView_riv_corner_radius_bottom_right=5;
    public static final int RoundedImageView_riv_corner_radius_top_left=2;
    public static final int RoundedImageView_riv_corner_radius_top_right=3;
    public static final int RoundedImageView_riv_mutate_background=8;
    public static final int RoundedImageView_riv_oval=9;
    public static final int RoundedImageView_riv_tile_mode=10;
    public static final int RoundedImageView_riv_tile_mode_x=11;
    public static final int RoundedImageView_riv_tile_mode_y=12;
    public static final int[] amigoOptionMenu={
            0x7f0100f1
    };
    public static final int amigoOptionMenu_amigooptionMenuMoreBg=0;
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

    public static final int data_notify = 0x7f0701ae;

    public static final int day = 0x7f07006b;

    public static final int day_before = 0x7f07006c;

    public static final int day_before_yesterday = 0x7f07006d;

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

    public static final int fyuse3d_label = 0x7f0701e2;

    public static final int fyuse_download_content = 0x7f0700aa;

    public static final int fyuse_download_next = 0x7f0700ab;

    public static final int fyuse_download_title = 0x7f0700ac;

    public static final int fyuse_op_tips = 0x7f0700ad;

    public static final int fyuse_title = 0x7f0700ae;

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

    public static final int login_using_amigo_account_to_get_15giga = 0x7f0700d0;

    public static final int login_failed_reason = 0x7f0701f0;

    public static final int login_failed_reason_network_error = 0x7f0701f3;

    public static final int login_failed_reason_unknown = 0x7f0701f4;

    public static final int login_failed_reason_gionee_api_error_error_code = 0x7f0701f1;

    public static final int login_failed_reason_gionee_api_unknown_error = 0x7f0701f2;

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

    public static final int time_format = 0x7f07020e;

    public static final int tip_add_people_name = 0x7f07020f;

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
        public static final int amigo_text_toolbar_single_nor=0x7F020185;
        public static final int amigo_text_toolbar_single_pre=0x7F020186;
        public static final int amigo_textfield_default=0x7F020187;
        public static final int amigo_textfield_disabled=0x7F020188;
        public static final int amigo_textfield_searchview_light=0x7F020189;
        public static final int amigo_textfield_selected=0x7F02018A;
        public static final int amigo_toast_frame_light=0x7F02018B;
        public static final int amigo_transparent=0x7F02018C;
        public static final int amigo_voice_icon=0x7F02018D;
        public static final int amigo_window_background_dark=0x7F020262;
        public static final int amigo_window_background_light=0x7F020263;
        public static final int backup_wait=0x7F02018E;
        public static final int bg_album_list_item_mask=0x7F02018F;
        public static final int bg_clean_circle=0x7F020190;
        public static final int bg_empty_action=0x7F020191;
        public static final int bg_lib_upload_state=0x7F020192;
        public static final int bg_profile=0x7F020193;
        public static final int bg_splash=0x7F020194;
        public static final int bg_splash_bottom=0x7F020195;
        public static final int bg_splash_upper=0x7F020196;
        public static final int bg_tag_cover=0x7F020197;
        public static final int bg_toast=0x7F020198;
        public static final int blank_nonetwork_white=0x7F020199;
        public static final int btn_border_tag=0x7F02019A;
        public static final int btn_clean=0x7F02019B;
        public static final int btn_tag_text=0x7F02019C;
        public static final int clean_checkbox_selector=0x7F02019E;
        public static final int default_avatar=0x7F02019F;
        public static final int default_image=0x7F0201A0;
        public static final int divider=0x7F020264;
        public static final int emptylogo=0x7F0201A1;
        public static final int fast_scroller_bubble=0x7F0201A2;
        public static final int focus_icon=0x7F0201EA;
        public static final int font_loading_album=0x7F0201EB;
        public static final int fyuse_list_tag=0x7F0201EC;
        public static final int fyuse_preview_tag=0x7F0201ED;
        public static final int home_network=0x7F020204;
        public static final int ic_ab_add=0x7F020205;
        public static final int ic_ab_add_normal=0x7F020206;
        public static final int ic_ab_back_white=0x7F020207;
        public static final int ic_ab_beautify=0x7F020208;
        public static final int ic_ab_beautify_normal=0x7F020209;
        public static final int ic_ab_camera=0x7F02020A;
        public static final int ic_ab_camera_normal=0x7F02020B;
        public static final int ic_ab_decrypt=0x7F02020C;
        public static final int ic_ab_decrypt_normal=0x7F02020D;
        public static final int ic_ab_detail_info=0x7F02020E;
        public static final int ic_ab_detail_info_normal=0x7F02020F;
        public static final int ic_ab_download=0x7F020210;
        public static final int ic_ab_download_normal=0x7F020211;
        public static final int ic_ab_encrypt=0x7F020212;
        public static final int ic_ab_encrypt_normal=0x7F020213;
        public static final int ic_ab_privacy_space=0x7F020214;
        public static final int ic_ab_privacy_space_normal=0x7F020215;
        public static final int ic_ab_recover=0x7F020216;
        public static final int ic_ab_recover_normal=0x7F020217;
        public static final int ic_ab_rename=0x7F020218;
        public static final int ic_ab_rename_normal=0x7F020219;
        public static final int ic_ab_search=0x7F02021A;
        public static final int ic_ab_search_normal=0x7F02021B;
        public static final int ic_ab_share=0x7F02021C;
        public static final int ic_ab_share_normal=0x7F02021D;
        public static final int ic_ab_slideshow=0x7F02021E;
        public static final int ic_ab_slideshow_normal=0x7F02021F;
        public static final int ic_ab_trash=0x7F020220;
        public static final int ic_ab_trash_normal=0x7F020221;
        public static final int ic_album_entity_placeholder=0x7F020222;
        public static final int ic_album_location_map=0x7F020223;
        public static final int ic_album_location_placeholder=0x7F020224;
        public static final int ic_album_other=0x7F020225;
        public static final int ic_album_people_placeholder=0x7F020226;
        public static final int ic_album_video=0x7F020227;
        public static final int ic_brand=0x7F020228;
        public static final int ic_clean_checkbox_normal=0x7F020229;
        public static final int ic_clean_checkbox_pressed=0x7F02022A;
        public static final int ic_clean_checkbox_selected=0x7F02022B;
        public static final int ic_dot=0x7F02022C;
        public static final int ic_indicator_uploading=0x7F02022D;
        public static final int ic_launcher=0x7F02022E;
        public static final int icon_album_amplification=0x7F020231;
        public static final int icon_album_amplification_normal=0x7F020232;
        public static final int icon_album_amplification_pressed=0x7F020233;
        public static final int icon_aperture_big=0x7F020234;
        public static final int icon_aperture_small=0x7F020235;
        public static final int icon_complete=0x7F020236;
        public static final int icon_list_play=0x7F020237;
        public static final int icon_list_play_normal=0x7F020238;
        public static final int icon_list_play_pressed=0x7F020239;
        public static final int icon_search_all=0x7F02023A;
        public static final int icon_search_word=0x7F02023B;
        public static final int icon_upload=0x7F02023C;
        public static final int icon_upload_failed=0x7F02023D;
        public static final int icon_wait=0x7F02023E;
        public static final int img_bestpicture=0x7F02023F;
        public static final int media_bg=0x7F020265;
        public static final int notification_small=0x7F020240;
        public static final int refocus_list_tag=0x7F020241;
        public static final int refocus_preview_bg=0x7F020242;
        public static final int refocus_preview_tag=0x7F020243;
        public static final int releasespace_finish=0x7F020244;
        public static final int releasespace_loading=0x7F020245;
        public static final int toast_frame=0x7F020248;
    }

    public static final class id {
        public static final int action_add_to_encrypt;
        public static final int action_album_search = 0x7f0f0002;
        public static final int action_bar = 0x7f0f014e;
        public static final int action_decrypt_media;
        public static final int action_delete;
        public static final int action_detail = 0x7f0f0006;
        public static final int action_encrypt_media;
        public static final int action_photo_camera = 0x7f0f000a;
        public static final int action_photo_search = 0x7f0f000b;
        public static final int action_privacy;
        public static final int action_privacy_camera;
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
        public static final int btn_action = 0x7f0f01df;
        public static final int category_bottom_line = 0x7f0f012e;
        public static final int category_filter = 0x7f0f01d1;
        public static final int category_top_line = 0x7f0f012d;
        public static final int checkbox = 0x7f0f015d;
        public static final int clamp = 0x7f0f00fb;
        public static final int container = 0x7f0f0193;
        public static final int cover = 0x7f0f01a6;
        public static final int debug_info = 0x7f0f01ae;
        public static final int description = 0x7f0f01a7;
        public static final int dialog = 0x7f0f00f5;
        public static final int disableHome = 0x7f0f00e7;
        public static final int dot_symbol = 0x7f0f01bf;
        public static final int dropdown = 0x7f0f00f6;
        public static final int edit_bar = 0x7f0f010b;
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
        public static final int flow_layout = 0x7f0f01c8;
        public static final int focus_view = 0x7f0f0118;
        public static final int grid_image_view = 0x7f0f01bc;
        public static final int grid_layout = 0x7f0f0194;
        public static final int homeAsUp = 0x7f0f00e8;
        public static final int icon = 0x7f0f01e0;
        public static final int image = 0x7f0f01ac;
        public static final int indicator = 0x7f0f01ad;
        public static final int item_touch_helper_previous_elevation = 0x7f0f00a7;
        public static final int iv_back = 0x7f0f014f;
        public static final int iv_icon = 0x7f0f01e1;
        public static final int iv_indicator = 0x7f0f01dd;
        public static final int layout = 0x7f0f0152;
        public static final int list = 0x7f0f0119;
        public static final int listContainer = 0x7f0f012b;
        public static final int listMode = 0x7f0f00e4;
        public static final int list_view = 0x7f0f013b;
        public static final int ll_init = 0x7f0f013d;
        public static final int ll_mosaic = 0x7f0f013f;
        public static final int location = 0x7f0f01bb;
        public static final int location_filter = 0x7f0f01d2;
        public static final int match_parent = 0x7f0f00ef;
        public static final int media = 0x7f0f0195;
        public static final int media2 = 0x7f0f0196;
        public static final int media3 = 0x7f0f0197;
        public static final int media4 = 0x7f0f0198;
        public static final int menu_media_mosaic_folder = 0x7f0f00a9;
        public static final int menu_media_mosaic_photo = 0x7f0f00ad;
        public static final int menu_media_mosaic_privacy;
        public static final int menu_media_mosaic_search = 0x7f0f00af;
        public static final int menu_media_preview_folder = 0x7f0f00b3;
        public static final int menu_media_preview_photo = 0x7f0f00b8;
        public static final int menu_media_preview_privacy;
        public static final int menu_media_preview_search = 0x7f0f00ba;
        public static final int mirror = 0x7f0f00fc;
        public static final int month_day_layout = 0x7f0f00c0;
        public static final int month_mosaic_view = 0x7f0f0141;
        public static final int mosaic_scale_switcher = 0x7f0f0140;
        public static final int mosaic_view = 0x7f0f010c;
        public static final int music = 0x7f0f00f7;
        public static final int name = 0x7f0f01a4;
        public static final int name_edit = 0x7f0f014d;
        public static final int none = 0x7f0f00e9;
        public static final int normal = 0x7f0f00e5;
        public static final int notification = 0x7f0f00f3;
        public static final int notification_media = 0x7f0f00c1;
        public static final int path_switcher_tag = 0x7f0f00c2;
        public static final int people_header = 0x7f0f01bd;
        public static final int photo_count = 0x7f0f0199;
        public static final int preview = 0x7f0f0142;
        public static final int preview_overlay_layout = 0x7f0f0143;
        public static final int progress = 0x7f0f011d;
        public static final int progressBar = 0x7f0f01a2;
        public static final int progressContainer = 0x7f0f012a;
        public static final int progress_bar = 0x7f0f013c;
        public static final int progress_info = 0x7f0f01c0;
        public static final int related_header = 0x7f0f01c3;
        public static final int related_layout = 0x7f0f01c5;
        public static final int related_title = 0x7f0f01c4;
        public static final int repeat = 0x7f0f00fd;
        public static final int ring = 0x7f0f00f8;
        public static final int ringtone = 0x7f0f00f4;
        public static final int root = 0x7f0f010f;
        public static final int scroll = 0x7f0f0151;
        public static final int search_view = 0x7f0f015f;
        public static final int section = 0x7f0f01b2;
        public static final int section_detail = 0x7f0f01b3;
        public static final int section_item = 0x7f0f01b1;
        public static final int showCustom = 0x7f0f00ea;
        public static final int showHome = 0x7f0f00eb;
        public static final int showTitle = 0x7f0f00ec;
        public static final int stub_view = 0x7f0f01ce;
        public static final int system = 0x7f0f00f9;
        public static final int tabHost = 0x7f0f00c5;
        public static final int tabMode = 0x7f0f00e6;
        public static final int tag_bar = 0x7f0f01c7;
        public static final int tag_layout = 0x7f0f01c6;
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
        public static final int viewpager = 0x7f0f0133;
        public static final int voice = 0x7f0f00fa;
        public static final int vw_map = 0x7f0f015c;
        public static final int wrap_content = 0x7f0f00f0;

        static {
            action_add_to_encrypt = 0x7f0f01e6;
            action_decrypt_media = 0x7f0f0003;
            action_delete = 0x7f0f0004;
            action_encrypt_media = 0x7f0f0009;
            action_privacy = 0x7f0f01e5;
            action_privacy_camera = 0x7f0f01e7;
            menu_media_mosaic_privacy = 0x7f0f00ae;
            menu_media_preview_privacy = 0x7f0f00b9;
        }
    }

    public static final class dimen {
        public static final int ab_alpha=0x7F0C003B;
        public static final int activity_horizontal_margin=0x7F0C0040;
        public static final int activity_vertical_margin=0x7F0C0041;
        public static final int album_interval=0x7F0C0042;
        public static final int album_interval_horizontal=0x7F0C0043;
        public static final int album_interval_vertical=0x7F0C0044;
        public static final int alphabetindex_max_touchble_width=0x7F0C0045;
        public static final int amigo_AlertDialogButtonHeight=0x7F0C0046;
        public static final int amigo_AlertDialogListItemHeight=0x7F0C0047;
        public static final int amigo_action_bar_icon_vertical_padding=0x7F0C0000;
        public static final int amigo_action_bar_stacked_tab_max_width=0x7F0C0048;
        public static final int amigo_action_bar_subtitle_bottom_margin=0x7F0C0001;
        public static final int amigo_action_bar_subtitle_top_margin=0x7F0C0002;
        public static final int amigo_action_bar_title_text_size=0x7F0C0003;
        public static final int amigo_actionbar_elevation=0x7F0C0049;
        public static final int amigo_actionbar_height=0x7F0C004A;
        public static final int amigo_actionbar_sub_title_text_size=0x7F0C004B;
        public static final int amigo_actionbar_tabbar_height=0x7F0C004C;
        public static final int amigo_actionbar_tabbar_padding=0x7F0C004D;
        public static final int amigo_actionbar_tabtext_text_size=0x7F0C0022;
        public static final int amigo_alert_dialog_button_bar_height=0x7F0C004E;
        public static final int amigo_alert_dialog_button_button_padding=0x7F0C004F;
        public static final int amigo_alert_dialog_list_maxheight=0x7F0C0004;
        public static final int amigo_alert_dialog_msg_margin_bottom=0x7F0C0050;
        public static final int amigo_alert_dialog_msg_margin_top=0x7F0C0051;
        public static final int amigo_alert_dialog_msg_min_height=0x7F0C0052;
        public static final int amigo_alert_dialog_panel_margin=0x7F0C0053;
        public static final int amigo_alert_dialog_title_height=0x7F0C0054;
        public static final int amigo_alert_dialog_title_margin_left=0x7F0C0055;
        public static final int amigo_button_default_text_size=0x7F0C0056;
        public static final int amigo_button_height=0x7F0C0057;
        public static final int amigo_button_inset_horizontal_material=0x7F0C0058;
        public static final int amigo_button_inset_vertical_material=0x7F0C0059;
        public static final int amigo_button_inside_corner_material=0x7F0C005A;
        public static final int amigo_button_padding_horizontal_material=0x7F0C005B;
        public static final int amigo_button_padding_vertical_material=0x7F0C005C;
        public static final int amigo_button_small_text_size=0x7F0C0023;
        public static final int amigo_button_stroke_width=0x7F0C005D;
        public static final int amigo_category_btn_container_height=0x7F0C005E;
        public static final int amigo_category_btn_container_widith=0x7F0C005F;
        public static final int amigo_category_btn_height=0x7F0C0060;
        public static final int amigo_category_btn_inset=0x7F0C0061;
        public static final int amigo_category_btn_padding=0x7F0C0062;
        public static final int amigo_category_btn_radius=0x7F0C0063;
        public static final int amigo_category_btn_text_size=0x7F0C0064;
        public static final int amigo_category_btn_widith=0x7F0C0065;
        public static final int amigo_context_menu_list_maxheight=0x7F0C0005;
        public static final int amigo_control_corner_material=0x7F0C006F;
        public static final int amigo_control_inset_material=0x7F0C0070;
        public static final int amigo_control_padding_material=0x7F0C0071;
        public static final int amigo_datepicker_horizontal=0x7F0C0072;
        public static final int amigo_datepicker_vertical=0x7F0C0073;
        public static final int amigo_dialog_title_bottom_margin=0x7F0C0074;
        public static final int amigo_dialogwindow_title_text_size=0x7F0C0024;
        public static final int amigo_disabled_alpha_material_light=0x7F0C0075;
        public static final int amigo_divider_height=0x7F0C0076;
        public static final int amigo_dropDown_Vertical_Offset=0x7F0C0077;
        public static final int amigo_dropdownitem_icon_width=0x7F0C0078;
        public static final int amigo_dropdownitem_text_padding_left=0x7F0C0079;
        public static final int amigo_dropdownitem_text_padding_right=0x7F0C007A;
        public static final int amigo_edit_mode_text_size=0x7F0C007B;
        public static final int amigo_edit_text_margin_bottom=0x7F0C007C;
        public static final int amigo_edit_text_margin_left=0x7F0C007D;
        public static final int amigo_edit_text_size=0x7F0C0025;
        public static final int amigo_edittext_padding_lr=0x7F0C007E;
        public static final int amigo_edittext_padding_tb=0x7F0C007F;
        public static final int amigo_expandable_list_item_content_margin_right=0x7F0C0080;
        public static final int amigo_expandablelistview_child_item=0x7F0C0081;
        public static final int amigo_expandablelistview_item_padding=0x7F0C0082;
        public static final int amigo_forcetouch_indicator_margin=0x7F0C0083;
        public static final int amigo_forcetouch_preview_radius=0x7F0C0084;
        public static final int amigo_global_theme_actionbar_elevation=0x7F0C0085;
        public static final int amigo_internal_Max_Height=0x7F0C0089;
        public static final int amigo_item_Padding=0x7F0C008A;
        public static final int amigo_large_inverse_text_size=0x7F0C0026;
        public static final int amigo_large_text_size=0x7F0C0027;
        public static final int amigo_light_large_inverse_text_size=0x7F0C0028;
        public static final int amigo_light_large_text_size=0x7F0C0029;
        public static final int amigo_light_medium_inverse_text_size=0x7F0C002A;
        public static final int amigo_light_medium_second_inverse_text_size=0x7F0C002B;
        public static final int amigo_light_medium_second_text_size=0x7F0C002C;
        public static final int amigo_light_medium_text_size=0x7F0C002D;
        public static final int amigo_light_small_inverse_text_size=0x7F0C002E;
        public static final int amigo_light_small_text_size=0x7F0C002F;
        public static final int amigo_listPreferredItemHeight=0x7F0C008B;
        public static final int amigo_list_item_level1_text_size=0x7F0C008C;
        public static final int amigo_list_item_level2_min_text_width=0x7F0C008D;
        public static final int amigo_list_item_level2_text_size=0x7F0C008E;
        public static final int amigo_list_item_margin_left=0x7F0C008F;
        public static final int amigo_list_item_margin_top_bottom=0x7F0C0090;
        public static final int amigo_list_item_tailicon_margin_right=0x7F0C0091;
        public static final int amigo_list_item_tailtext_margin_left=0x7F0C0092;
        public static final int amigo_list_item_tailtext_margin_right=0x7F0C0093;
        public static final int amigo_loading_button_small_size=0x7F0C0094;
        public static final int amigo_magicbar_button_min_width=0x7F0C0095;
        public static final int amigo_magicbar_icon_bg_height=0x7F0C0096;
        public static final int amigo_magicbar_icon_height=0x7F0C0097;
        public static final int amigo_magicbar_item1_padding=0x7F0C0098;
        public static final int amigo_magicbar_item2_padding=0x7F0C0099;
        public static final int amigo_magicbar_item2_text_padding=0x7F0C009A;
        public static final int amigo_magicbar_item3_padding=0x7F0C009B;
        public static final int amigo_magicbar_item3_padding_land=0x7F0C009C;
        public static final int amigo_magicbar_item_height=0x7F0C009D;
        public static final int amigo_magicbar_item_padding=0x7F0C0006;
        public static final int amigo_magicbar_item_padding_land=0x7F0C009E;
        public static final int amigo_magicbar_list_item_height=0x7F0C009F;
        public static final int amigo_magicbar_listview_bottom_margin=0x7F0C00A0;
        public static final int amigo_magicbar_listview_left_right_margin=0x7F0C00A1;
        public static final int amigo_magicbar_listview_top_margin=0x7F0C00A2;
        public static final int amigo_magicbar_max_listview_height=0x7F0C0007;
        public static final int amigo_magicbar_text_width=0x7F0C00A3;
        public static final int amigo_magicbar_title_bottom_padding=0x7F0C00A4;
        public static final int amigo_magicbar_title_mode_height=0x7F0C00A5;
        public static final int amigo_magicbar_title_size=0x7F0C0030;
        public static final int amigo_medium_inverse_text_size=0x7F0C0031;
        public static final int amigo_medium_second_inverse_text_size=0x7F0C0032;
        public static final int amigo_medium_second_text_size=0x7F0C0033;
        public static final int amigo_medium_text_size=0x7F0C0034;
        public static final int amigo_menu_margin_left=0x7F0C0008;
        public static final int amigo_menu_more_margin_left=0x7F0C0009;
        public static final int amigo_menu_more_margin_right=0x7F0C00A6;
        public static final int amigo_menu_title_margin_right=0x7F0C000A;
        public static final int amigo_menu_title_text_size=0x7F0C00A7;
        public static final int amigo_panel_Menu_List_Width=0x7F0C00A8;
        public static final int amigo_popupmenu_large_text_size=0x7F0C0035;
        public static final int amigo_preferencePreferredItemHeight=0x7F0C00A9;
        public static final int amigo_preference_category_height=0x7F0C00AA;
        public static final int amigo_preference_child_padding_side=0x7F0C00AB;
        public static final int amigo_preference_fragment_padding_bottom=0x7F0C00AC;
        public static final int amigo_preference_fragment_padding_left=0x7F0C00AD;
        public static final int amigo_preference_fragment_padding_right=0x7F0C00AE;
        public static final int amigo_preference_fragment_padding_side=0x7F0C00AF;
        public static final int amigo_preference_fragment_padding_top=0x7F0C00B0;
        public static final int amigo_preference_icon_minWidth=0x7F0C00B1;
        public static final int amigo_preference_item_padding_side=0x7F0C00B2;
        public static final int amigo_preference_item_title_padding_top=0x7F0C00B3;
        public static final int amigo_preference_item_widget_frame_width=0x7F0C00B4;
        public static final int amigo_preference_margin_right=0x7F0C00B5;
        public static final int amigo_preference_text_margin_right=0x7F0C00B6;
        public static final int amigo_preference_title_padding=0x7F0C00B7;
        public static final int amigo_preference_widget_width=0x7F0C00B8;
        public static final int amigo_progressBar_Padding=0x7F0C00B9;
        public static final int amigo_progress_dialog_padding=0x7F0C00BA;
        public static final int amigo_progress_dialog_text_margin_top=0x7F0C00BB;
        public static final int amigo_quickcontact_padding_bottom=0x7F0C00BC;
        public static final int amigo_quickcontact_padding_left=0x7F0C00BD;
        public static final int amigo_quickcontact_padding_right=0x7F0C00BE;
        public static final int amigo_quickcontact_padding_top=0x7F0C00BF;
        public static final int amigo_recyclelistview_maxheight=0x7F0C00C0;
        public static final int amigo_search_Result_List_Item_Height=0x7F0C00C1;
        public static final int amigo_search_view_preferred_width=0x7F0C00C2;
        public static final int amigo_search_view_text_min_width=0x7F0C00C3;
        public static final int amigo_single_alert_dialog_list_maxheight=0x7F0C00C4;
        public static final int amigo_small_inverse_text_size=0x7F0C0036;
        public static final int amigo_small_text_size=0x7F0C0037;
        public static final int amigo_smart_full_btn_bottom_margin=0x7F0C00C5;
        public static final int amigo_spinneritem_text_size=0x7F0C0038;
        public static final int amigo_status_action_bar_height=0x7F0C00C6;
        public static final int amigo_status_bar_height=0x7F0C00C7;
        public static final int amigo_switch_minwidth=0x7F0C00C8;
        public static final int amigo_switch_thumb_Text_Padding=0x7F0C00C9;
        public static final int amigo_temp_pading=0x7F0C00CA;
        public static final int amigo_textSizeAlertDialogBtn=0x7F0C0039;
        public static final int amigo_textSizeAlertDialogListItem=0x7F0C00CB;
        public static final int amigo_textSizeAlertDialogTitle=0x7F0C00CC;
        public static final int amigo_textview_listseparator_text_size=0x7F0C003A;
        public static final int amigo_toast_y_offset=0x7F0C00CD;
        public static final int avatar_border_width=0x7F0C00CE;
        public static final int avatar_large_font_size=0x7F0C00CF;
        public static final int avatar_large_size=0x7F0C00D0;
        public static final int avatar_margin=0x7F0C00D1;
        public static final int avatar_mini_font_size=0x7F0C00D2;
        public static final int avatar_mini_size=0x7F0C00D3;
        public static final int avatar_normal_font_size=0x7F0C00D4;
        public static final int avatar_normal_size=0x7F0C00D5;
        public static final int avatar_small_font_size=0x7F0C00D6;
        public static final int avatar_small_size=0x7F0C00D7;
        public static final int between_img_text=0x7F0C00D8;
        public static final int brand_padding=0x7F0C00DC;
        public static final int default_background_stroke_width=0x7F0C00F2;
        public static final int default_stroke_width=0x7F0C00F3;
        public static final int dialog_content_h_padding=0x7F0C00F4;
        public static final int dialog_edge_margin=0x7F0C00F5;
        public static final int dof_panel_width_h=0x7F0C00F6;
        public static final int dof_panel_width_v=0x7F0C00F7;
        public static final int dsrv_defaultHotspotHeight=0x7F0C00F8;
        public static final int empty_padding=0x7F0C00FA;
        public static final int fab_margin=0x7F0C00FB;
        public static final int fast_scroll_arrow_margin=0x7F0C00FC;
        public static final int fast_scroller_bg_corner=0x7F0C00FD;
        public static final int fast_scroller_margin=0x7F0C00FE;
        public static final int fyuse_btn_margin_bottom=0x7F0C00FF;
        public static final int grid=0x7F0C0102;
        public static final int grid2=0x7F0C0103;
        public static final int grid5=0x7F0C0104;
        public static final int image_alpha=0x7F0C0105;
        public static final int info_app_name_margin_top=0x7F0C0106;
        public static final int info_app_name_size=0x7F0C0107;
        public static final int info_app_version_margin_top=0x7F0C0108;
        public static final int info_app_version_size=0x7F0C0109;
        public static final int info_base_margin_top=0x7F0C010A;
        public static final int info_copyright_margin_bottom=0x7F0C010B;
        public static final int info_copyright_margin_left=0x7F0C010C;
        public static final int info_copyright_margin_right=0x7F0C010D;
        public static final int info_copyright_text_size=0x7F0C010E;
        public static final int info_logo_height=0x7F0C010F;
        public static final int info_logo_width=0x7F0C0110;
        public static final int item_touch_helper_max_drag_scroll_per_frame=0x7F0C0111;
        public static final int item_touch_helper_swipe_escape_max_velocity=0x7F0C0112;
        public static final int item_touch_helper_swipe_escape_velocity=0x7F0C0113;
        public static final int large_margin=0x7F0C0114;
        public static final int large_text=0x7F0C0115;
        public static final int lib_sync_setting_bar_height=0x7F0C0116;
        public static final int list_edge_margin=0x7F0C0117;
        public static final int list_item_height=0x7F0C0118;
        public static final int margin=0x7F0C0119;
        public static final int max_width_in_stream=0x7F0C011A;
        public static final int media_section_height=0x7F0C011B;
        public static final int medium_text=0x7F0C011C;
        public static final int mosaic_divider=0x7F0C011D;
        public static final int mosaic_minus_divider=0x7F0C011E;
        public static final int network_bar_height=0x7F0C011F;
        public static final int no_space=0x7F0C0120;
        public static final int pic_tag_corner=0x7F0C0123;
        public static final int pic_tag_size=0x7F0C0124;
        public static final int play_icon_size=0x7F0C0125;
        public static final int preview_tag_h_padding=0x7F0C0127;
        public static final int preview_tag_text_size=0x7F0C0128;
        public static final int preview_tag_v_padding=0x7F0C0129;
        public static final int pull_refresh_footer_height=0x7F0C012A;
        public static final int refocus_btn_margin_bottom_h=0x7F0C012B;
        public static final int refocus_btn_margin_bottom_v=0x7F0C012C;
        public static final int search_related_h_spacing=0x7F0C012D;
        public static final int search_suggestion_height=0x7F0C012E;
        public static final int select_face_size=0x7F0C012F;
        public static final int select_icon_positionx_margin_right=0x7F0C0130;
        public static final int select_icon_positiony=0x7F0C0131;
        public static final int select_icon_size=0x7F0C0132;
        public static final int small_text=0x7F0C0134;
        public static final int sp14=0x7F0C0135;
        public static final int state_strip_height_small=0x7F0C0136;
        public static final int tag_h_interval=0x7F0C0137;
        public static final int tag_v_interval=0x7F0C0138;
        public static final int text_section_height=0x7F0C0139;
        public static final int zero=0x7F0C0159;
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
        public static final int amigo_a=0x7f090000;
        public static final int amigo_q=0x7f090001;
        public static final int upload_avatar_options=0x7f090002;
        public static final int avatar_font_bg_array=0x7f090003;
        public static final int domestic_system_app=0x7f090004;
        public static final int group_weeks=0x7f090005;
        public static final int oversea_system_app=0x7f090006;
        public static final int remove_or_delete_options=0x7f090007;
        public static final int zzzzz_gn_themecombine=0x7f090008;
    }
    public static final class anim
    {

        public static final int amigo_activity_close_enter=0x7f050000;
        public static final int amigo_activity_close_exit=0x7f050001;
        public static final int amigo_activity_open_enter=0x7f050002;
        public static final int amigo_activity_open_exit=0x7f050003;
        public static final int amigo_decelerate_interpolator=0x7f050004;
        public static final int amigo_dialog_enter=0x7f050005;
        public static final int amigo_dialog_exit=0x7f050006;
        public static final int amigo_disabled_anim_material=0x7f050007;
        public static final int amigo_overshoot_interpolator=0x7f050008;
        public static final int amigo_searchview_text=0x7f050009;
        public static final int amigo_searchview_zoom=0x7f05000a;
        public static final int amigo_task_close_enter=0x7f05000b;
        public static final int amigo_task_close_exit=0x7f05000c;
        public static final int amigo_task_open_enter=0x7f05000d;
        public static final int amigo_task_open_exit=0x7f05000e;
        public static final int amigo_wallpaper_close_enter=0x7f05000f;
        public static final int amigo_wallpaper_close_exit=0x7f050010;
        public static final int amigo_wallpaper_open_enter=0x7f050011;
        public static final int amigo_wallpaper_open_exit=0x7f050012;
        public static final int fade_in=0x7f050013;
        public static final int fade_out=0x7f050014;
        public static final int grow_from_bottom_enter=0x7f050015;
        public static final int grow_from_bottom_exit=0x7f050016;
        public static final int grow_from_center_enter=0x7f050017;
        public static final int grow_from_center_exit=0x7f050018;
    }
    public static final class layout {
        public static final int controller_preview_stub = 0x7f040065;
        public static final int controller_simple_mosaic = 0x7f040067;
    }
    public static final class menu {
        public static final int encrypt = 0x7f100001;
    }
}
