package lorriren.component.personalalbum;

/**
 * Excerpt of the resource identifier class. This part holds the color and bool
 * resource constant groups.
 */
// Resource identifiers: the xml resource constant and the styleable attribute index constants and arrays.
public final class R {
    public static final class xml{
        public static final int provider_paths=0x7f060001;
    }

    public static final class styleable {
        /**
         * 定义ActionBar中自带的属性值
         */
        public static final int[] AmigoActionBar={
                0x7f010029, 0x7f01002a, 0x7f01002b, 0x7f01002c,
                0x7f01002d, 0x7f01002e, 0x7f01002f, 0x7f010030,
                0x7f010031, 0x7f010032, 0x7f010033, 0x7f010034,
                0x7f010035, 0x7f010036, 0x7f010037, 0x7f010038,
                0x7f010039, 0x7f01003a, 0x7f01003b, 0x7f01003c,
                0x7f01003d, 0x7f01003e, 0x7f01003f, 0x7f010098,
                0x7f010099, 0x7f01009b, 0x7f0100af
        };
        public static final int AmigoActionBar_amigonavigationMode=0;
        public static final int AmigoActionBar_amigodisplayOptions=1;
        public static final int AmigoActionBar_amigosubtitle=2;
        public static final int AmigoActionBar_amigotitleTextStyle=3;
        public static final int AmigoActionBar_amigosubtitleTextStyle=4;
        public static final int AmigoActionBar_amigologo=5;
        public static final int AmigoActionBar_amigodivider=6;
        public static final int AmigoActionBar_amigobackgroundStacked=7;
        public static final int AmigoActionBar_amigobackgroundSplit=8;
        public static final int AmigoActionBar_amigocustomNavigationLayout=9;
        public static final int AmigoActionBar_amigoheight=10;
        public static final int AmigoActionBar_amigotabheight=11;
        public static final int AmigoActionBar_amigoOptionsMenuAsUp=12;
        public static final int AmigoActionBar_amigohomeLayout=13;
        public static final int AmigoActionBar_amigoprogressBarStyle=14;
        public static final int AmigoActionBar_amigoindeterminateProgressStyle=15;
        public static final int AmigoActionBar_amigoprogressBarPadding=16;
        public static final int AmigoActionBar_amigoitemPadding=17;
        public static final int AmigoActionBar_amigopaddingLeft=18;
        public static final int AmigoActionBar_amigopaddingTop=19;
        public static final int AmigoActionBar_amigopaddingRight=20;
        public static final int AmigoActionBar_amigopaddingBottom=21;
        public static final int AmigoActionBar_amigotextAppearance=22;
        public static final int AmigoActionBar_amigobackground=23;
        public static final int AmigoActionBar_amigoicon=24;
        public static final int AmigoActionBar_amigotitle=25;
        public static final int AmigoActionBar_amigoshowDefault=26;
        
        /**
         * 定义AmigoAlertDialog中自带的属性值
         */
        public static final int[] AmigoAlertDialog={
            0x7f010040, 0x7f010041, 0x7f010042, 0x7f010043,
            0x7f010044, 0x7f010045, 0x7f010046, 0x7f010047,
            0x7f010048, 0x7f010049, 0x7f01004a, 0x7f01004b,
            0x7f01004c, 0x7f01004d, 0x7f01004e, 0x7f01004f,
            0x7f010050, 0x7f010051, 0x7f01009f
        };
        public static final int AmigoAlertDialog_amigofullDark=0;
        public static final int AmigoAlertDialog_amigotopDark=1;
        public static final int AmigoAlertDialog_amigocenterDark=2;
        public static final int AmigoAlertDialog_amigobottomDark=3;
        public static final int AmigoAlertDialog_amigofullBright=4;
        public static final int AmigoAlertDialog_amigotopBright=5;
        public static final int AmigoAlertDialog_amigocenterBright=6;
        public static final int AmigoAlertDialog_amigobottomBright=7;
        public static final int AmigoAlertDialog_amigobottomMedium=8;
        public static final int AmigoAlertDialog_amigocenterMedium=9;
        public static final int AmigoAlertDialog_amigoDialogPostiveBtnColor=10;
        public static final int AmigoAlertDialog_amigolistLayout=11;
        public static final int AmigoAlertDialog_amigomultiChoiceItemLayout=12;
        public static final int AmigoAlertDialog_amigosingleChoiceItemLayout=13;
        public static final int AmigoAlertDialog_amigolistItemLayout=14;
        public static final int AmigoAlertDialog_amigoprogressLayout=15;
        public static final int AmigoAlertDialog_amigohorizontalProgressLayout=16;
        public static final int AmigoAlertDialog_amigoStrongHintDialogLayout=17;
        public static final int AmigoAlertDialog_amigolayout=18;
        
  /**
   * 定义AmigoAlphabetIndexView中自带的属性值
   */
        public static final int[] AmigoAlphabetIndexView={
            0x7f010052, 0x7f010053, 0x7f010054, 0x7f010055,
            0x7f010056, 0x7f010057
        };
        public static final int AmigoAlphabetIndexView_amigoSectionFontSize=0;
        public static final int AmigoAlphabetIndexView_amigoTouchingLetterFontSize=1;
        public static final int AmigoAlphabetIndexView_amigoEnableSectionColor=2;
        public static final int AmigoAlphabetIndexView_amigoDisableSectionColor=3;
        public static final int AmigoAlphabetIndexView_amigoShowingLetterColor=4;
        public static final int AmigoAlphabetIndexView_amigoTouchingLeftOffset=5;
  
  /**
   * 定义AmigoAutoCompleteTextView中自带的属性值
   */
        public static final int[] AmigoAutoCompleteTextView={
            0x7f010058, 0x7f010059, 0x7f01005a, 0x7f01005b,
            0x7f01005c, 0x7f01005d, 0x7f01005e, 0x7f01005f,
            0x7f010060
        };
        
        public static final int AmigoAutoCompleteTextView_amigocompletionHint=0;
        public static final int AmigoAutoCompleteTextView_amigocompletionHintView=1;
        public static final int AmigoAutoCompleteTextView_amigocompletionThreshold=2;
        public static final int AmigoAutoCompleteTextView_amigodropDownSelector=3;
        public static final int AmigoAutoCompleteTextView_amigodropDownVerticalOffset=4;
        public static final int AmigoAutoCompleteTextView_amigodropDownHorizontalOffset=5;
        public static final int AmigoAutoCompleteTextView_amigodropDownAnchor=6;
        public static final int AmigoAutoCompleteTextView_amigodropDownWidth=7;
        public static final int AmigoAutoCompleteTextView_amigodropDownHeight=8;
        
        /**
         * 定义AmigoAutoMaticPageGridView中自带的属性值
         */
        public static final int[] AmigoAutoMaticPageGridView={
            0x7f010061, 0x7f010062, 0x7f010063, 0x7f010064
        };
        
        public static final int AmigoAutoMaticPageGridView_amigoAutoLine=0;
        public static final int AmigoAutoMaticPageGridView_amigoAutoColumn=1;
        public static final int AmigoAutoMaticPageGridView_amigoAutoButton=2;
        public static final int AmigoAutoMaticPageGridView_amigoAutoButtonVisible=3;
        
        /**
         * 定义AmigoCheckBoxPreference中自带的属性值
         */
        public static final int[] AmigoCheckBoxPreference={
            0x7f0100bf, 0x7f0100c0, 0x7f0100c3
        };
        
        public static final int AmigoCheckBoxPreference_amigosummaryOn=0;
        public static final int AmigoCheckBoxPreference_amigosummaryOff=1;
        public static final int AmigoCheckBoxPreference_amigodisableDependentsState=2;
        
        /**
         * 定义AmigoDatePicker中自带的属性值
         */
        public static final int[] AmigoDatePicker={
            0x7f010065, 0x7f010066, 0x7f010067, 0x7f010068,
            0x7f010069, 0x7f01006a, 0x7f010095
        };
        
        public static final int AmigoDatePicker_amigostartYear=0;
        public static final int AmigoDatePicker_amigoendYear=1;
        public static final int AmigoDatePicker_amigospinnersShown=2;
        public static final int AmigoDatePicker_amigocalendarViewShown=3;
        public static final int AmigoDatePicker_amigominDate=4;
        public static final int AmigoDatePicker_amigomaxDate=5;
        public static final int AmigoDatePicker_amigointernalLayout=6;
        
        /**
         * 定义AmigoDialogPreference中自带的属性值
         */
        public static final int[] AmigoDialogPreference={
            0x7f01006b, 0x7f01006c, 0x7f01006d, 0x7f01006e,
            0x7f01006f, 0x7f010070
        };
        
        public static final int AmigoDialogPreference_amigodialogTitle=0;
        public static final int AmigoDialogPreference_amigodialogMessage=1;
        public static final int AmigoDialogPreference_amigodialogIcon=2;
        public static final int AmigoDialogPreference_amigopositiveButtonText=3;
        public static final int AmigoDialogPreference_amigonegativeButtonText=4;
        public static final int AmigoDialogPreference_amigodialogLayout=5;
        
        /**
         * 定义AmigoEditModeView中自带的属性值
         */
        public static final int[] AmigoEditModeView={
            0x7f010071, 0x7f010072, 0x7f010073, 0x7f010074
        };
        
        public static final int AmigoEditModeView_amigoEditModeLeftBtnTxt=0;
        public static final int AmigoEditModeView_amigoEditModeRightBtnTxt=1;
        public static final int AmigoEditModeView_amigoEditModeBtnTxtColor=2;
        public static final int AmigoEditModeView_amigoEditModeBackground=3;
        
        /**
         * 定义AmigoExpandableListView中自带的属性值
         */
        public static final int[] AmigoExpandableListView={
            0x7f010075, 0x7f010076, 0x7f010077, 0x7f010078,
            0x7f010079, 0x7f01007a, 0x7f01007b, 0x7f01007c
        };
        
        public static final int AmigoExpandableListView_amigogroupIndicator=0;
        public static final int AmigoExpandableListView_amigochildIndicator=1;
        public static final int AmigoExpandableListView_amigoindicatorLeft=2;
        public static final int AmigoExpandableListView_amigoindicatorRight=3;
        public static final int AmigoExpandableListView_amigochildIndicatorLeft=4;
        public static final int AmigoExpandableListView_amigochildIndicatorRight=5;
        public static final int AmigoExpandableListView_amigochildDivider=6;
        public static final int AmigoExpandableListView_amigoGroupDivider=7;
        
        
        public static final int[] AmigoForceTouchMenu={
            0x7f01007d, 0x7f01007e
        };
        
        public static final int AmigoForceTouchMenu_pannelBackgroundColor=0;
        public static final int AmigoForceTouchMenu_itemBackground=1;
        
        /**
         * 定义AmigoListPreference中自带的属性值
         */
        public static final int[] AmigoListPreference={
            0x7f01007f, 0x7f010080
        };
        
        public static final int AmigoListPreference_amigoentries=0;
        public static final int AmigoListPreference_amigoentryValues=1;
        
        /**
         * 定义AmigoListView中自带的属性值
         */
        public static final int[] AmigoListView={
            0x7f010081, 0x7f010082
        };
        
        public static final int AmigoListView_amigo_list_divider_padding_start=0;
        public static final int AmigoListView_amigo_list_divider_padding_end=1;
        
        /**
         * 定义AmigoMenuView中自带的属性值
         */
        public static final int[] AmigoMenuView={
            0x7f010083, 0x7f010084, 0x7f010085, 0x7f010086,
            0x7f010087, 0x7f010088, 0x7f010089, 0x7f01008a
        };
        
        public static final int AmigoMenuView_amigoitemTextAppearance=0;
        public static final int AmigoMenuView_amigohorizontalDivider=1;
        public static final int AmigoMenuView_amigoverticalDivider=2;
        public static final int AmigoMenuView_amigoheaderBackground=3;
        public static final int AmigoMenuView_amigoitemBackground=4;
        public static final int AmigoMenuView_amigowindowAnimationStyle=5;
        public static final int AmigoMenuView_amigoitemIconDisabledAlpha=6;
        public static final int AmigoMenuView_amigopreserveIconSpacing=7;
        
        /**
         * 定义AmigoMultiSelectListPreference中自带的属性值
         */
        public static final int[] AmigoMultiSelectListPreference={
            0x7f01007f, 0x7f010080
        };
        
        public static final int AmigoMultiSelectListPreference_amigoentries=0;
        public static final int AmigoMultiSelectListPreference_amigoentryValues=1;
        public static final int[] AmigoNumberPicker = {
            0x7f01008b, 0x7f01008c, 0x7f01008d, 0x7f01008e,
            0x7f01008f, 0x7f010090, 0x7f010091, 0x7f010092,
            0x7f010093, 0x7f010094, 0x7f010095, 0x7f010096,
            0x7f010097, 0x7f010098
        };
        
        public static final int AmigoNumberPicker_amigosolidColor=0;
        public static final int AmigoNumberPicker_amigoselectionDivider=1;
        public static final int AmigoNumberPicker_amigoselectiontopDivider=2;
        public static final int AmigoNumberPicker_amigoselectionbottomDivider=3;
        public static final int AmigoNumberPicker_amigoselectionDividerHeight=4;
        public static final int AmigoNumberPicker_amigoselectionDividersDistance=5;
        public static final int AmigoNumberPicker_amigointernalMinHeight=6;
        public static final int AmigoNumberPicker_amigointernalMaxHeight=7;
        public static final int AmigoNumberPicker_amigointernalMinWidth=8;
        public static final int AmigoNumberPicker_amigointernalMaxWidth=9;
        public static final int AmigoNumberPicker_amigointernalLayout=10;
        public static final int AmigoNumberPicker_amigovirtualButtonPressedDrawable=11;
        public static final int AmigoNumberPicker_amigoselectionSrc=12;
        public static final int AmigoNumberPicker_amigobackground=13;
        
        /**
         * 定义AmigoPreferenceGroup中自带的属性值
         */
        public static final int[] AmigoPreferenceGroup={
            0x7f0100aa
        };
        
        public static final int AmigoPreferenceGroup_amigoorderingFromXml=0;
        public static final int[] AmigoPreference = {
            0x7f010099, 0x7f01009a, 0x7f01009b, 0x7f01009c,
            0x7f01009d, 0x7f01009e, 0x7f01009f, 0x7f0100a0,
            0x7f0100a1, 0x7f0100a2, 0x7f0100a3, 0x7f0100a4,
            0x7f0100a5, 0x7f0100a6, 0x7f0100a7, 0x7f0100a8,
            0x7f0100a9
        };
        
        public static final int AmigoPreference_amigoicon=0;
        public static final int AmigoPreference_amigokey=1;
        public static final int AmigoPreference_amigotitle=2;
        public static final int AmigoPreference_amigosummary=3;
        public static final int AmigoPreference_amigoorder=4;
        public static final int AmigoPreference_amigofragment=5;
        public static final int AmigoPreference_amigolayout=6;
        public static final int AmigoPreference_amigowidgetLayout=7;
        public static final int AmigoPreference_amigoenabled=8;
        public static final int AmigoPreference_amigoselectable=9;
        public static final int AmigoPreference_amigodependency=10;
        public static final int AmigoPreference_amigopersistent=11;
        public static final int AmigoPreference_amigodefaultValue=12;
        public static final int AmigoPreference_amigoshouldDisableView=13;
        public static final int AmigoPreference_amigodefaultResult=14;
        public static final int AmigoPreference_amigoCategoryBtnText=15;
        public static final int AmigoPreference_amigoShowPreferenceArrow=16;
        public static final int[] AmigoPreferenceHeader={
            0x7f010099, 0x7f01009b, 0x7f01009c, 0x7f01009e,
            0x7f0100ab, 0x7f0100ac, 0x7f0100ad
        };
        
        public static final int AmigoPreferenceHeader_amigoicon=0;
        public static final int AmigoPreferenceHeader_amigotitle=1;
        public static final int AmigoPreferenceHeader_amigosummary=2;
        public static final int AmigoPreferenceHeader_amigofragment=3;
        public static final int AmigoPreferenceHeader_amigoid=4;
        public static final int AmigoPreferenceHeader_amigobreadCrumbTitle=5;
        public static final int AmigoPreferenceHeader_amigobreadCrumbShortTitle=6; 
        public static final int[] AmigoRingtonePreference={
            0x7f0100ae, 0x7f0100af, 0x7f0100b0
        };
        public static final int AmigoRingtonePreference_amigoringtoneType=0;
        public static final int AmigoRingtonePreference_amigoshowDefault=1;
        public static final int AmigoRingtonePreference_amigoshowSilent=2;
  
        /**
         * 定义AmigoSearchView中自带的属性值
         */
         public static final int[] AmigoSearchView={
             0x7f0100b1, 0x7f0100b2, 0x7f0100b3, 0x7f0100b4,
             0x7f0100b5
         };
         
         public static final int AmigoSearchView_amigoTextColor=0;
         public static final int AmigoSearchView_amigoHintColor=1;
         public static final int AmigoSearchView_amigoBackground=2;
         public static final int AmigoSearchView_amigoVoiceIcon=3;
         public static final int AmigoSearchView_amigoDarkTheme=4;
         
         /**
          * 定义AmigoSpinner中自带的属性值
          */
         public static final int[] AmigoSpinner={
             0x7f01007f, 0x7f0100b6, 0x7f0100b7
         };
         
         public static final int AmigoSpinner_amigoentries=0;
         public static final int AmigoSpinner_amigoprompt=1;
         public static final int AmigoSpinner_amigospinnerMode=2;
         
         /**
          * 定义AmigoSwitch中自带的属性值
          */
         public static final int[] AmigoSwitch={
             0x7f0100b8, 0x7f0100b9, 0x7f0100ba, 0x7f0100bb,
             0x7f0100bc, 0x7f0100bd, 0x7f0100be
         };
         
         public static final int AmigoSwitch_amigothumb=0;
         public static final int AmigoSwitch_amigotrack=1;
         public static final int AmigoSwitch_amigotextOn=2;
         public static final int AmigoSwitch_amigotextOff=3;
         public static final int AmigoSwitch_amigothumbTextPadding=4;
         public static final int AmigoSwitch_amigoswitchMinWidth=5;
         public static final int AmigoSwitch_amigoswitchPadding=6;
         
         /**
          * 定义AmigoSwitchPreference中自带的属性值
          */
         public static final int[] AmigoSwitchPreference={
             0x7f0100bf,0x7f0100c0, 0x7f0100c1, 0x7f0100c2,
             0x7f0100c3
         };
         
         public static final int AmigoSwitchPreference_amigosummaryOn=0;
         public static final int AmigoSwitchPreference_amigosummaryOff=1;
         public static final int AmigoSwitchPreference_amigoswitchTextOn=2;
         public static final int AmigoSwitchPreference_amigoswitchTextOff=3;
         public static final int AmigoSwitchPreference_amigodisableDependentsState=4;
         
         /**
          * 定义AmigoTimePicker中自带的属性值
          */
         public static final int[] AmigoTimePicker={
             0x7f010095
         };
         
         public static final int AmigoTimePicker_amigointernalLayout=0;
         /**
          * 定义AmigoVolumePreference中自带的属性值
          */
         public static final int[] AmigoVolumePreference={
             0x7f0100c4
         };
         
         public static final int AmigoVolumePreference_amigostreamType=0;
        /**
         * Attributes that can be used with a BrandView.
         */
        public static final int[] BrandView = {

                0x0101014f	/* text */
        };
        /**
         * The text for this view.
         *
         * @attr name android:text
         */
        public static final int BrandView_android_text = 0;


        public static final int[] EmptyView = {
                0x0101014f	/* text */
        };
        /**
         * The text for this view.
         *
         * @attr name android:text
         */
        public static final int EmptyView_android_text = 0;


        public static final int[] CircularProgressBar = {
                0x7f0100c5,
                0x7f0100c6,
                0x7f0100c7, 0x7f0100c8,
                0x7f0100c9
        };
        public static final int CircularProgressBar_cpb_progress = 0;
        public static final int CircularProgressBar_cpb_progressbar_color = 1;
        public static final int CircularProgressBar_cpb_background_progressbar_color = 2;
        public static final int CircularProgressBar_cpb_progressbar_width = 3;
        public static final int CircularProgressBar_cpb_background_progressbar_width = 4;

        /////////////// Crop //////////////
        public static final int[] CropperView = {
                0x7f0100ca, 0x7f0100cb, 0x7f0100cc,
                0x7f0100cd, 0x7f0100ce
        };
        public static final int CropperView_grid_color = 0;
        public static final int CropperView_grid_thickness = 1;
        public static final int CropperView_grid_opacity = 2;
        public static final int CropperView_padding_color = 3;
        public static final int CropperView_add_padding_to_make_square = 4;

        /////////////// Media //////////////
        public static final int[] ProportionImageView = {
                0x7f0100de, 0x7f0100df, 0x7f0100e0 };
        public static final int ProportionImageView_widthProportion = 0;
        public static final int ProportionImageView_heightProportion = 1;
        public static final int ProportionImageView_useWidthProportion = 2;

        public static final int[] GridMediaImageView = {
                0x7f0100da, 0x7f0100db, 0x7f0100dc, 0x7f0100dd };
        public static final int GridMediaImageView_intrinsicCellSize = 0;
        public static final int GridMediaImageView_column = 1;
        public static final int GridMediaImageView_maxRow = 2;
        public static final int GridMediaImageView_cellSpan = 3;

        /////////////// Navigation /////////////
        public static final int[] DragSelectRecyclerView = { 0x7f0100cf,
                0x7f0100d0, 0x7f0100d1,
                0x7f0100d2 };
        public static final int DragSelectRecyclerView_dsrv_autoScrollHotspotHeight = 0;
        public static final int DragSelectRecyclerView_dsrv_autoScrollEnabled = 1;
        public static final int DragSelectRecyclerView_dsrv_autoScrollHotspot_offsetTop = 2;
        public static final int DragSelectRecyclerView_dsrv_autoScrollHotspot_offsetBottom = 3;

        /////////////// Widget /////////////
        public static final int[] RoundedImageView = { android.R.attr.scaleType,
                0x7f0100e5, 0x7f0100e6, 0x7f0100e7, 0x7f0100e8, 0x7f0100e9,
                0x7f0100ea, 0x7f0100eb, 0x7f0100ec,
                0x7f0100ed, 0x7f0100ee, 0x7f0100ef,
                0x7f0100f0 };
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

        ////////image////////
        public static final int[] GifView = {
            0x7f0100d9
        };

        public static final int GifView_freezesAnimation=0;
        
        public static final int[] GifTextureView = {
            0x7f0100d7,
            0x7f0100d8
        };

        public static final int GifTextureView_gifSource=0;
        public static final int GifTextureView_isOpaque=1;
        /**
         * Attributes that can be used with a RecyclerView.
         */
        public static final int[] RecyclerView = { android.R.attr.orientation,
                android.R.attr.descendantFocusability, 0x7f0100e1,
                0x7f0100e2, 0x7f0100e3, 0x7f0100e4 };
        /**
         * @attr name android:orientation
         */
        public static final int RecyclerView_android_orientation = 0;
        /**
         * @attr name android:descendantFocusability
         */
        public static final int RecyclerView_android_descendantFocusability = 1;
        public static final int RecyclerView_layoutManager = 2;
        public static final int RecyclerView_spanCount = 3;
        public static final int RecyclerView_reverseLayout = 4;
        public static final int RecyclerView_stackFromEnd = 5;
        public static final int[] amigoOptionMenu={
            
            0x7f0100f1
        };
         public static final int amigoOptionMenu_amigooptionMenuMoreBg=0;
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
        public static final int add_media = 2131165248;
        public static final int add_media_to_tag_fail = 2131165249;
        public static final int add_media_to_tag_success = 2131165250;
        public static final int album_name_input_hint = 2131165258;
        public static final int amigo_account_type = 2131165611;
        public static final int amigo_action_mode_done = 2131165184;
        public static final int amigo_actionbar_magic_item_close = 2131165185;
        public static final int amigo_actionbar_magic_item_more = 2131165186;
        public static final int amigo_activity_resolver_use_always = 2131165187;
        public static final int amigo_activity_resolver_use_once = 2131165188;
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
        public static final int amigo_action_bar_home_description = 2131165219;
        public static final int amigo_action_bar_up_description = 2131165220;
        public static final int amigo_app_name = 2131165221;
        public static final int app_name = 2131165263;
        public static final int blank_duplicate = 2131165264;
        public static final int brand_duplicate_remover = 2131165265;
        public static final int brand_free_space = 2131165266;
        public static final int brand_people_recognizer = 2131165267;
        public static final int brand_tech_support = 2131165268;
        public static final int brand_things_recognizer = 2131165269;
        public static final int cancel_all_selection = 2131165271;
        public static final int clean_title = 2131165285;
        public static final int clean_scanning = 2131165283;
        public static final int clean_checkbox = 2131165273;
        public static final int clean_description = 2131165276;
        public static final int clean_done = 2131165278;
        public static final int clean_btn = 2131165272;
        public static final int clean_login_hint = 2131165282;
        public static final int clean_clean = 2131165274;
        public static final int clean_cleaning = 2131165275;
        public static final int clean_empty = 2131165281;
        public static final int clean_summary = 2131165284;
        public static final int clean_duplicate = 2131165279;
        public static final int clean_duplicate_summary = 2131165280;
        public static final int clean_dialog_content = 2131165277;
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
        public static final int delete_album = 2131165298;
        public static final int delete_album_confirm_content = 2131165299;
        public static final int delete_album_confirm_title = 2131165300;
        public static final int delete_cancelled = 2131165619;
        public static final int delete_cancelled_count = 2131165620;
        public static final int delete_cancelled_count_photo = 2131165621;
        public static final int delete_completely = 2131165301;
        public static final int delete_confirm_desciption = 2131165622;
        public static final int delete_encrypted_medias = 2131165302;
        public static final int delete_fail = 2131165303;
        public static final int delete_multiple_photo = 2131165304;
        public static final int delete_photo_single = 2131165305;
        public static final int delete_selected = 2131165306;
        public static final int delete_selected_photo = 2131165307;
        public static final int delete_success = 2131165308;
        public static final int delete_success_and_failed = 2131165623;
        public static final int delete_success_and_failed_photo = 2131165624;
        public static final int deleting = 2131165309;
        public static final int dialog_launch_tip_message = 2131165310;
        public static final int dialog_launch_tip_title = 2131165311;
        public static final int download_cloud_media_failed = 2131165625;
        public static final int download_fail = 2131165312;
        public static final int download_failed = 2131165313;
        public static final int download_media_complete_text = 2131165314;
        public static final int download_media_complete_title = 2131165315;
        public static final int download_media_complete_toast = 2131165316;
        public static final int download_media_start_text = 2131165317;
        public static final int download_media_start_title = 2131165318;
        public static final int download_media_start_toast = 2131165319;
        public static final int download_now = 2131165320;
        public static final int download_start = 2131165321;
        public static final int downloading = 2131165322;
        public static final int downloading_cloud_media = 2131165626;
        public static final int empty_network_info_people = 2131165323;
        public static final int empty_none = 2131165324;
        public static final int empty_sync_action = 2131165325;
        public static final int empty_sync_info_people = 2131165326;
        public static final int empty_uploading_info_people = 2131165327;
        public static final int encrypt_cancelled = 2131165627;
        public static final int encrypt_cancelled_count = 2131165628;
        public static final int encrypt_cancelled_count_photo = 2131165629;
        public static final int encrypt_data_notity_msg = 2131165630;
        public static final int encrypt_data_notity_msg_photo = 2131165631;
        public static final int encrypt_empty_text = 2131165328;
        public static final int encrypt_failed = 2131165329;
        public static final int encrypt_photo = 2131165330;
        public static final int encrypt_success = 2131165331;
        public static final int encrypt_success_and_fail = 2131165632;
        public static final int encrypt_system_media_failed = 2131165332;
        public static final int entity = 2131165333;
        public static final int error_add_too_large_video_to_stream = 2131165633;
        public static final int error_cloud_media_not_wifi = 2131165634;
        public static final int error_code_empty = 2131165635;
        public static final int error_disable_delete_system = 2131165636;
        public static final int error_encrypt_local_media = 2131165637;
        public static final int error_invalid_intent = 2131165638;
        public static final int error_load_dir = 2131165639;
        public static final int error_local_media_not_exist = 2131165334;
        public static final int error_media_not_in_stream = 2131165640;
        public static final int error_media_not_uploaded = 2131165641;
        public static final int error_mobile_empty = 2131165642;
        public static final int error_mobile_length = 2131165643;
        public static final int error_mobile_malformed = 2131165644;
        public static final int error_name_empty = 2131165645;
        public static final int error_no_network = 2131165646;
        public static final int error_not_login = 2131165647;
        public static final int error_operate_your_own_media = 2131165648;
        public static final int error_password_empty = 2131165649;
        public static final int error_password_length = 2131165650;
        public static final int error_people_list_no_network = 2131165651;
        public static final int error_permission_not_enough = 2131165652;
        public static final int error_play_video = 2131165653;
        public static final int error_session_expired = 2131165654;
        public static final int error_share_cloud_video = 2131165655;
        public static final int error_system_video_player_not_found = 2131165656;
        public static final int error_upload = 2131165657;
        public static final int error_upload_media_too_large = 2131165658;
        public static final int error_upload_network_cause = 2131165659;
        public static final int error_upload_server_cause = 2131165660;
        public static final int error_upload_unknown_cause = 2131165661;
        public static final int error_video_not_exist = 2131165662;
        public static final int error_video_not_uploaded = 2131165663;
        public static final int lorriren = 2131165335;
        public static final int lorriren_component_declaration = 2131165664;
        public static final int exit_no_storage = 2131165336;
        public static final int face_photo_count = 2131165665;
        public static final int face_target_section_contact = 2131165337;
        public static final int face_target_section_people = 2131165338;
        public static final int face_target_section_user = 2131165339;
        public static final int failed_to_view_privacy_medias = 2131165340;
        public static final int fast_scroller_datetime = 2131165341;
        public static final int fb_new_feedback_activity_title = 2131165342;
        public static final int feedback_title = 2131165343;
        public static final int file_count = 2131165344;
        public static final int filepath_parse_error = 2131165345;
        public static final int finger_auth_failed = 2131165346;
        public static final int finger_auth_success = 2131165347;
        public static final int first_recycle_tip = 2131165348;
        public static final int flash_mode_auto = 2131165349;
        public static final int flash_not_support = 2131165350;
        public static final int flash_off = 2131165351;
        public static final int flash_on = 2131165352;
        public static final int full_time_format = 2131165353;
        public static final int fyuse3d_label = 2131165666;
        public static final int fyuse_download_content = 2131165354;
        public static final int fyuse_download_next = 2131165355;
        public static final int fyuse_download_title = 2131165356;
        public static final int fyuse_op_tips = 2131165357;
        public static final int fyuse_title = 2131165358;
        public static final int general_didAdd = 2131165667;
        public static final int gionee_decrypt = 2131165359;
        public static final int gionee_decrypting = 2131165360;
        public static final int gionee_deleting = 2131165668;
        public static final int gionee_encrypt = 2131165361;
        public static final int gionee_encrypting = 2131165362;
        public static final int got_it = 2131165363;
        public static final int group_weeks_item_1 = 2131165364;
        public static final int group_weeks_item_2 = 2131165365;
        public static final int group_weeks_item_3 = 2131165366;
        public static final int group_weeks_item_4 = 2131165367;
        public static final int group_weeks_item_5 = 2131165368;
        public static final int group_weeks_item_6 = 2131165369;
        public static final int group_weeks_item_7 = 2131165370;
        public static final int guest_people_tip = 2131165669;
        public static final int help_and_feedback = 2131165371;
        public static final int ignore_duplicate = 2131165372;
        public static final int ignore_duplication_fail = 2131165373;
        public static final int ignore_duplication_success = 2131165374;
        public static final int initializing = 2131165375;
        public static final int just_now = 2131165376;
        public static final int kidsmode_title_name = 2131165377;
        public static final int lib_title_open_sync = 2131165378;
        public static final int lib_title_uploaded = 2131165379;
        public static final int lib_title_uploading = 2131165380;
        public static final int lib_title_wait_for_battery_ok = 2131165670;
        public static final int lib_title_wait_for_net = 2131165381;
        public static final int lib_title_wait_for_power = 2131165382;
        public static final int lib_title_wait_for_wifi = 2131165383;
        public static final int library_roundedimageview_author = 2131165671;
        public static final int library_roundedimageview_authorWebsite = 2131165672;
        public static final int library_roundedimageview_isOpenSource = 2131165673;
        public static final int library_roundedimageview_libraryDescription = 2131165674;
        public static final int library_roundedimageview_libraryName = 2131165675;
        public static final int library_roundedimageview_libraryVersion = 2131165676;
        public static final int library_roundedimageview_libraryWebsite = 2131165677;
        public static final int library_roundedimageview_licenseId = 2131165678;
        public static final int library_roundedimageview_repositoryLink = 2131165679;
        public static final int load_failed = 2131165384;
        public static final int load_more_loose_load = 2131165385;
        public static final int load_more_none = 2131165386;
        public static final int load_more_pull_load = 2131165387;
        public static final int loading = 2131165388;
        public static final int local = 2131165389;
        public static final int local_media_not_sync = 2131165390;
        public static final int location = 2131165391;
        public static final int login_failed_reason = 2131165680;
        public static final int login_failed_reason_gionee_api_error_error_code = 2131165681;
        public static final int login_failed_reason_gionee_api_unknown_error = 2131165682;
        public static final int login_failed_reason_network_error = 2131165683;
        public static final int login_failed_reason_unknown = 2131165684;
        public static final int login_using_amigo_account_to_get_15giga = 2131165392;
        public static final int logining = 2131165685;
        public static final int manual_filter = 2131165393;
        public static final int mark_people_first = 2131165394;
        public static final int media_count = 2131165395;
        public static final int modify = 2131165396;
        public static final int modify_fail = 2131165397;
        public static final int modify_name = 2131165398;
        public static final int modify_success = 2131165399;
        public static final int month = 2131165400;
        public static final int month_before = 2131165401;
        public static final int month_day_format = 2131165402;
        public static final int more_picture = 2131165403;
        public static final int network_bad_info = 2131165404;
        public static final int network_nodata = 2131165686;
        public static final int network_refresh = 2131165687;
        public static final int new_contact_count = 2131165688;
        public static final int no = 2131165406;
        public static final int no_entity_tip = 2131165689;
        public static final int no_favourite_photo_tip = 2131165407;
        public static final int no_location_tip = 2131165690;
        public static final int no_photo_tip = 2131165408;
        public static final int no_search_result_network_tip = 2131165691;
        public static final int no_search_result_tip = 2131165692;
        public static final int no_search_suggestion_tip = 2131165693;
        public static final int no_trash_network_tip = 2131165694;
        public static final int no_trash_tip = 2131165695;
        public static final int not_show_this = 2131165409;
        public static final int ok = 2131165410;
        public static final int ok_enable_sync = 2131165411;
        public static final int open_appstore_fail = 2131165412;
        public static final int operating_fail = 2131165413;
        public static final int operating_success = 2131165414;
        public static final int original_location = 2131165415;
        public static final int original_not_upload = 2131165416;
        public static final int pd_rendering = 2131165417;
        public static final int people = 2131165418;
        public static final int people_cluster_section_name = 2131165419;
        public static final int people_not_found_mark_as_new = 2131165420;
        public static final int people_section_name = 2131165421;
        public static final int personal_album = 2131165422;
        public static final int personal_mobile_template = 2131165696;
        public static final int personal_name_template = 2131165697;
        public static final int photo_downloading = 2131165423;
        public static final int photo_file_size = 2131165424;
        public static final int photo_short_count = 2131165425;
        public static final int photo_taken_address = 2131165426;
        public static final int photo_taken_model = 2131165427;
        public static final int photo_taken_time = 2131165428;
        public static final int pick_photo = 2131165429;
        public static final int play_video_in_mobile_prompt = 2131165430;
        public static final int privacy_camera = 2131165431;
        public static final int privacy_space = 2131165432;
        public static final int profile = 2131165433;
        public static final int quit = 2131165434;
        public static final int recovering = 2131165435;
        public static final int recovery = 2131165436;
        public static final int recovery_fail = 2131165437;
        public static final int recovery_success = 2131165438;
        public static final int recycle_multiple_photo = 2131165439;
        public static final int recycle_photo_single = 2131165440;
        public static final int recycler_header_text = 2131165441;
        public static final int refocus_blur = 2131165698;
        public static final int refocus_clear = 2131165699;
        public static final int refocus_file_not_exist = 2131165442;
        public static final int refocus_hint = 2131165700;
        public static final int refocus_init_waiting = 2131165701;
        public static final int refocus_label = 2131165702;
        public static final int refocus_title = 2131165703;
        public static final int remove = 2131165443;
        public static final int remove_local_photo_content = 2131165444;
        public static final int remove_media_from_album_confirm_content = 2131165445;
        public static final int remove_media_from_album_confirm_title = 2131165446;
        public static final int remove_media_from_people_fail = 2131165447;
        public static final int remove_media_from_people_success = 2131165448;
        public static final int remove_or_delete_title = 2131165704;
        public static final int removing = 2131165449;
        public static final int rename = 2131165450;
        public static final int saving_image = 2131165451;
        public static final int search_ocr_suggestion = 2131165452;
        public static final int search_photo = 2131165453;
        public static final int search_related_suggestion = 2131165454;
        public static final int search_result_related_title = 2131165455;
        public static final int select_all = 2131165456;
        public static final int select_photo = 2131165457;
        public static final int set_wallpaper = 2131165705;
        public static final int setting = 2131165458;
        public static final int setting_auto_orientation_summary = 2131165459;
        public static final int setting_auto_orientation_title = 2131165460;
        public static final int setting_logout = 2131165461;
        public static final int setting_sync = 2131165462;
        public static final int setting_sync_dir_count = 2131165463;
        public static final int setting_sync_dir_setting = 2131165464;
        public static final int setting_sync_power_plugin = 2131165465;
        public static final int settings = 2131165466;
        public static final int sex_female = 2131165467;
        public static final int sex_male = 2131165468;
        public static final int sex_unknown = 2131165469;
        public static final int share = 2131165470;
        public static final int similar_scanning = 2131165706;
        public static final int similar_scanning_count = 2131165707;
        public static final int simple_year_month_day_format = 2131165471;
        public static final int single_month_format = 2131165472;
        public static final int slideshow = 2131165473;
        public static final int slideshow_next_last = 2131165474;
        public static final int slideshow_prev_first = 2131165475;
        public static final int slim_notification_content = 2131165708;
        public static final int slim_notification_title = 2131165709;
        public static final int smart_filter = 2131165476;
        public static final int start_camera_activity_fail = 2131165477;
        public static final int tab_album = 2131165478;
        public static final int tab_mine = 2131165479;
        public static final int tab_photo = 2131165480;
        public static final int tag_all = 2131165481;
        public static final int tag_type_category = 2131165482;
        public static final int tag_type_entity = 2131165483;
        public static final int tag_type_location = 2131165484;
        public static final int time_format = 2131165710;
        public static final int tip_add_people_name = 2131165711;
        public static final int today = 2131165485;
        public static final int traffic_image_description = 2131165486;
        public static final int traffic_video_description = 2131165487;
        public static final int trash = 2131165488;
        public static final int trash_login_hint = 2131165489;
        public static final int trash_summary = 2131165490;
        public static final int turn_on_sync_wifi_content = 2131165491;
        public static final int turn_on_sync_wifi_title = 2131165492;
        public static final int unit_day = 2131165223;
        public static final int unit_hour = 2131165224;
        public static final int unit_minute = 2131165225;
        public static final int unit_month = 2131165226;
        public static final int unit_year = 2131165227;
        public static final int unknown = 2131165493;
        public static final int upload_avatar_title = 2131165494;
        public static final int username_required = 2131165495;
        public static final int video_err = 2131165496;
        public static final int wait_for_initializing = 2131165497;
        public static final int warn_internal_storage = 2131165498;
        public static final int who_is_it = 2131165499;
        public static final int year = 2131165500;
        public static final int year_before = 2131165501;
        public static final int year_month_day_format = 2131165502;
        public static final int year_month_format = 2131165503;
        public static final int yes = 2131165504;
        public static final int adding = 2131165257;
        public static final int add_to_album = 2131165256;
        public static final int add_fail = 2131165247;
        public static final int add_people_label = 2131165251;
        public static final int add_photo = 2131165252;
        public static final int add_success_exist_and_fail_part = 2131165253;
        public static final int add_success_exist_part = 2131165254;
        public static final int add_success_fail_part = 2131165255;
        public static final int album_no_network_tip = 2131165259;
        public static final int cancel = 2131165270;
        public static final int new_album = 2131165405;
        public static final int yesterday = 2131165505;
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
        public static final int album = 2131755008;
        public static final int encrypt = 2131755009;
        public static final int smartalbum = 2131755013;
    }

    public static final class layout {
        public static final int activity_pick = 2130968580;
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
        public static final int amigo_select_dialog_wrap_content_item = 2130968661;
        public static final int amigo_simple_dropdown_hint = 2130968662;
        public static final int amigo_simple_spinner_dropdown_item = 2130968663;
        public static final int amigo_simple_spinner_item = 2130968664;
        public static final int amigo_strong_hint_dialog = 2130968665;
        public static final int amigo_text_toolbar = 2130968666;
        public static final int amigo_time_picker = 2130968667;
        public static final int amigo_time_picker_dialog = 2130968668;
        public static final int controller_album_list = 2130968670;
        public static final int controller_main = 2130968673;
        public static final int controller_preview_stub = 2130968677;
        public static final int controller_simple_list = 2130968678;
        public static final int controller_simple_mosaic = 2130968679;
        public static final int controller_simple_preview = 2130968680;
        public static final int dialog_add_to_album_title = 2130968683;
        public static final int dialog_edit_text = 2130968685;
        public static final int dialog_info_list = 2130968686;
        public static final int dialog_launch_tip = 2130968687;
        public static final int dialog_recycle_tip = 2130968689;
        public static final int item_album_entry = 2130968707;
        public static final int item_album_entry_place = 2130968708;
        public static final int item_album_entry_tag = 2130968709;
        public static final int item_album_personal = 2130968710;
        public static final int item_album_section = 2130968711;
        public static final int item_brand = 2130968714;
        public static final int item_media = 2130968727;
        public static final int item_media_placeholder = 2130968729;
        public static final int item_media_section = 2130968730;
        public static final int item_mosaic_month = 2130968734;
        public static final int item_mosaic_year = 2130968735;
        public static final int item_people_header = 2130968736;
        public static final int item_progress_load_more = 2130968738;
        public static final int item_tag = 2130968745;
        public static final int item_tag_bar_pick = 2130968746;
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
        public static final int amigo_category_btn_mtrl_shape = 2130837591;
        public static final int amigo_detail_pressed = 2130837592;
        public static final int amigo_detail_unpress = 2130837593;
    public static final int amigo_textfield_default=0x7f020187;
    public static final int amigo_textfield_disabled=0x7f020188;
    public static final int amigo_textfield_searchview_light=0x7f020189;
    public static final int amigo_textfield_selected=0x7f02018a;
    public static final int amigo_toast_frame_light=0x7f02018b;
    public static final int amigo_transparent=0x7f02018c;
    public static final int amigo_voice_icon=0x7f02018d;
    public static final int amigo_window_background_dark=0x7f020262;
    public static final int amigo_window_background_light=0x7f020263;
    public static final int backup_wait=0x7f02018e;
    public static final int bg_album_list_item_mask=0x7f02018f;
    public static final int bg_clean_circle=0x7f020190;
    public static final int bg_empty_action=0x7f020191;
    public static final int bg_lib_upload_state=0x7f020192;
    public static final int bg_profile=0x7f020193;
    public static final int bg_splash=0x7f020194;
    public static final int bg_splash_bottom=0x7f020195;
    public static final int bg_splash_upper=0x7f020196;
    public static final int bg_tag_cover=0x7f020197;
    public static final int bg_toast=0x7f020198;
    public static final int blank_nonetwork_white=0x7f020199;
    public static final int btn_border_tag=0x7f02019a;
    public static final int btn_clean=0x7f02019b;
    public static final int btn_tag_text=0x7f02019c;
    public static final int clean_checkbox_selector=0x7f02019e;
    public static final int default_avatar=0x7f02019f;
    public static final int default_image=0x7f0201a0;
    public static final int divider=0x7f020264;
    public static final int emptylogo=0x7f0201a1;
    public static final int fast_scroller_bubble=0x7f0201a2;
    public static final int focus_icon=0x7f0201ea;
    public static final int font_loading_album=0x7f0201eb;
    public static final int fyuse_list_tag=0x7f0201ec;
    public static final int fyuse_preview_tag=0x7f0201ed;
    public static final int home_network=0x7f020204;
    public static final int ic_ab_add=0x7f020205;
    public static final int ic_ab_add_normal=0x7f020206;
    public static final int ic_ab_back_white=0x7f020207;
    public static final int ic_ab_beautify=0x7f020208;
    public static final int ic_ab_beautify_normal=0x7f020209;
    public static final int ic_ab_camera=0x7f02020a;
    public static final int ic_ab_camera_normal=0x7f02020b;
    public static final int ic_ab_decrypt=0x7f02020c;
    public static final int ic_ab_decrypt_normal=0x7f02020d;
    public static final int ic_ab_detail_info=0x7f02020e;
    public static final int ic_ab_detail_info_normal=0x7f02020f;
    public static final int ic_ab_download=0x7f020210;
    public static final int ic_ab_download_normal=0x7f020211;
    public static final int ic_ab_encrypt=0x7f020212;
    public static final int ic_ab_encrypt_normal=0x7f020213;
    public static final int ic_ab_privacy_space=0x7f020214;
    public static final int ic_ab_privacy_space_normal=0x7f020215;
    public static final int ic_ab_recover=0x7f020216;
    public static final int ic_ab_recover_normal=0x7f020217;
    public static final int ic_ab_rename=0x7f020218;
    public static final int ic_ab_rename_normal=0x7f020219;
    public static final int ic_ab_search=0x7f02021a;
    public static final int ic_ab_search_normal=0x7f02021b;
    public static final int ic_ab_share=0x7f02021c;
    public static final int ic_ab_share_normal=0x7f02021d;
    public static final int ic_ab_slideshow=0x7f02021e;
    public static final int ic_ab_slideshow_normal=0x7f02021f;
    public static final int ic_ab_trash=0x7f020220;
    public static final int ic_ab_trash_normal=0x7f020221;
    public static final int ic_album_entity_placeholder=0x7f020222;
    public static final int ic_album_location_map=0x7f020223;
    public static final int ic_album_location_placeholder=0x7f020224;
    public static final int ic_album_other=0x7f020225;
    public static final int ic_album_people_placeholder=0x7f020226;
    public static final int ic_album_video=0x7f020227;
    public static final int ic_brand=0x7f020228;
    public static final int ic_clean_checkbox_normal=0x7f020229;
    public static final int ic_clean_checkbox_pressed=0x7f02022a;
    public static final int ic_clean_checkbox_selected=0x7f02022b;
    public static final int ic_dot=0x7f02022c;
    public static final int ic_indicator_uploading=0x7f02022d;
    public static final int ic_launcher=0x7f02022e;
    public static final int icon_album_amplification=0x7f020231;
    public static final int icon_album_amplification_normal=0x7f020232;
    public static final int icon_album_amplification_pressed=0x7f020233;
    public static final int icon_aperture_big=0x7f020234;
    public static final int icon_aperture_small=0x7f020235;
    public static final int icon_complete=0x7f020236;
    public static final int icon_list_play=0x7f020237;
    public static final int icon_list_play_normal=0x7f020238;
    public static final int icon_list_play_pressed=0x7f020239;
    public static final int icon_search_all=0x7f02023a;
    public static final int icon_search_word=0x7f02023b;
    public static final int icon_upload=0x7f02023c;
    public static final int icon_upload_failed=0x7f02023d;
    public static final int icon_wait=0x7f02023e;
    public static final int img_bestpicture=0x7f02023f;
    public static final int media_bg=0x7f020265;
    public static final int notification_small=0x7f020240;
    public static final int refocus_list_tag=0x7f020241;
    public static final int refocus_preview_bg=0x7f020242;
    public static final int refocus_preview_tag=0x7f020243;
    public static final int releasespace_finish=0x7f020244;
    public static final int releasespace_loading=0x7f020245;
    public static final int toast_frame=0x7f020248;
    }

    public static final class id {
        public static final int action_add_photo;
        public static final int action_add_to_album;
        public static final int action_add_to_encrypt = 2131689958;
        public static final int action_album_new;
        public static final int action_bar = 2131689806;
        public static final int action_delete;
        public static final int action_delete_album;
        public static final int action_detail = 2131689478;
        public static final int action_photo_camera = 2131689482;
        public static final int action_privacy = 2131689957;
        public static final int action_privacy_camera = 2131689959;
        public static final int action_rename_album;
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
        public static final int amigo_text1;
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
        public static final int debug_info = 2131689902;
        public static final int dialog = 2131689717;
        public static final int disableHome = 2131689703;
        public static final int dot_symbol = 2131689919;
        public static final int dropdown = 2131689718;
        public static final int edit_bar = 2131689739;
        public static final int edit_hint = 2131689918;
        public static final int empty = 2131689735;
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
        public static final int flow_layout = 2131689928;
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
        public static final int media_item;

        public static final int menu_media_mosaic_personalalbum;
        public static final int menu_media_mosaic_photo = 2131689645;

        public static final int menu_media_preview_personalalbum;
        public static final int menu_media_preview_photo = 2131689656;

        public static final int menu_personalalbum;
        public static final int mirror = 2131689724;
        public static final int month_day_layout = 2131689664;
        public static final int month_mosaic_view = 2131689793;
        public static final int mosaic_scale_switcher = 2131689792;
        public static final int mosaic_view = 2131689740;
        public static final int music = 2131689719;
        public static final int name = 2131689892;
        public static final int name_edit;
        public static final int none = 2131689705;
        public static final int normal = 2131689701;
        public static final int notification = 2131689715;
        public static final int notification_media = 2131689665;
        public static final int path_switcher_tag = 2131689666;
        public static final int people_header = 2131689917;
        public static final int photo_count;
        public static final int preview = 2131689794;
        public static final int preview_overlay_layout = 2131689795;
        public static final int progress = 2131689757;
        public static final int progressBar = 2131689890;
        public static final int progressContainer = 2131689770;
        public static final int progress_bar = 2131689788;
        public static final int progress_info = 2131689920;
        public static final int repeat = 2131689725;
        public static final int ring = 2131689720;
        public static final int ringtone = 2131689716;
        public static final int root = 2131689743;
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
        public static final int tag_bar = 2131689927;
        public static final int text = 2131689914;
        public static final int title;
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
            action_add_photo = 2131689956;
            title = 2131689808;
            name_edit = 2131689805;
            photo_count = 2131689881;
            menu_media_mosaic_personalalbum = 2131689644;
            menu_media_preview_personalalbum = 2131689655;
            menu_personalalbum = 2131689662;
            media_item = 2131689882;

            action_delete_album = 2131689954;
            action_rename_album = 2131689955;
            action_add_to_album = 2131689472;
            action_album_new = 2131689473;
            action_delete = 2131689476;
            amigo_text1 = 2131689616;
        }
    }
  public static final class dimen {
    public static final int ab_alpha=0x7f0c003b;
    public static final int activity_horizontal_margin=0x7f0c0040;
    public static final int activity_vertical_margin=0x7f0c0041;
    public static final int album_interval=0x7f0c0042;
    public static final int album_interval_horizontal=0x7f0c0043;
    public static final int album_interval_vertical=0x7f0c0044;
    public static final int alphabetindex_max_touchble_width=0x7f0c0045;
    public static final int amigo_AlertDialogButtonHeight=0x7f0c0046;
    public static final int amigo_AlertDialogListItemHeight=0x7f0c0047;
    public static final int amigo_action_bar_icon_vertical_padding=0x7f0c0000;
    public static final int amigo_action_bar_stacked_tab_max_width=0x7f0c0048;
    public static final int amigo_action_bar_subtitle_bottom_margin=0x7f0c0001;
    public static final int amigo_action_bar_subtitle_top_margin=0x7f0c0002;
    public static final int amigo_action_bar_title_text_size=0x7f0c0003;
    public static final int amigo_actionbar_elevation=0x7f0c0049;
    public static final int amigo_actionbar_height=0x7f0c004a;
    public static final int amigo_actionbar_sub_title_text_size=0x7f0c004b;
    public static final int amigo_actionbar_tabbar_height=0x7f0c004c;
    public static final int amigo_actionbar_tabbar_padding=0x7f0c004d;
    public static final int amigo_actionbar_tabtext_text_size=0x7f0c0022;
    public static final int amigo_alert_dialog_button_bar_height=0x7f0c004e;
    public static final int amigo_alert_dialog_button_button_padding=0x7f0c004f;
    public static final int amigo_alert_dialog_list_maxheight=0x7f0c0004;
    public static final int amigo_alert_dialog_msg_margin_bottom=0x7f0c0050;
    public static final int amigo_alert_dialog_msg_margin_top=0x7f0c0051;
    public static final int amigo_alert_dialog_msg_min_height=0x7f0c0052;
    public static final int amigo_alert_dialog_panel_margin=0x7f0c0053;
    public static final int amigo_alert_dialog_title_height=0x7f0c0054;
    public static final int amigo_alert_dialog_title_margin_left=0x7f0c0055;
    public static final int amigo_button_default_text_size=0x7f0c0056;
    public static final int amigo_button_height=0x7f0c0057;
    public static final int amigo_button_inset_horizontal_material=0x7f0c0058;
    public static final int amigo_button_inset_vertical_material=0x7f0c0059;
    public static final int amigo_button_inside_corner_material=0x7f0c005a;
    public static final int amigo_button_padding_horizontal_material=0x7f0c005b;
    public static final int amigo_button_padding_vertical_material=0x7f0c005c;
    public static final int amigo_button_small_text_size=0x7f0c0023;
    public static final int amigo_button_stroke_width=0x7f0c005d;
    public static final int amigo_category_btn_container_height=0x7f0c005e;
    public static final int amigo_category_btn_container_widith=0x7f0c005f;
    public static final int amigo_category_btn_height=0x7f0c0060;
    public static final int amigo_category_btn_inset=0x7f0c0061;
    public static final int amigo_category_btn_padding=0x7f0c0062;
    public static final int amigo_category_btn_radius=0x7f0c0063;
    public static final int amigo_category_btn_text_size=0x7f0c0064;
    public static final int amigo_category_btn_widith=0x7f0c0065;
    public static final int amigo_context_menu_list_maxheight=0x7f0c0005;
    public static final int amigo_control_corner_material=0x7f0c006f;
    public static final int amigo_control_inset_material=0x7f0c0070;
    public static final int amigo_control_padding_material=0x7f0c0071;
    public static final int amigo_datepicker_horizontal=0x7f0c0072;
    public static final int amigo_datepicker_vertical=0x7f0c0073;
    public static final int amigo_dialog_title_bottom_margin=0x7f0c0074;
    public static final int amigo_dialogwindow_title_text_size=0x7f0c0024;
    public static final int amigo_disabled_alpha_material_light=0x7f0c0075;
    public static final int amigo_divider_height=0x7f0c0076;
    public static final int amigo_dropDown_Vertical_Offset=0x7f0c0077;
    public static final int amigo_dropdownitem_icon_width=0x7f0c0078;
    public static final int amigo_dropdownitem_text_padding_left=0x7f0c0079;
    public static final int amigo_dropdownitem_text_padding_right=0x7f0c007a;
    public static final int amigo_edit_mode_text_size=0x7f0c007b;
    public static final int amigo_edit_text_margin_bottom=0x7f0c007c;
    public static final int amigo_edit_text_margin_left=0x7f0c007d;
    public static final int amigo_edit_text_size=0x7f0c0025;
    public static final int amigo_edittext_padding_lr=0x7f0c007e;
    public static final int amigo_edittext_padding_tb=0x7f0c007f;
    public static final int amigo_expandable_list_item_content_margin_right=0x7f0c0080;
    public static final int amigo_expandablelistview_child_item=0x7f0c0081;
    public static final int amigo_expandablelistview_item_padding=0x7f0c0082;
    public static final int amigo_forcetouch_indicator_margin=0x7f0c0083;
    public static final int amigo_forcetouch_preview_radius=0x7f0c0084;
    public static final int amigo_global_theme_actionbar_elevation=0x7f0c0085;
    public static final int amigo_internal_Max_Height=0x7f0c0089;
    public static final int amigo_item_Padding=0x7f0c008a;
    public static final int amigo_large_inverse_text_size=0x7f0c0026;
    public static final int amigo_large_text_size=0x7f0c0027;
    public static final int amigo_light_large_inverse_text_size=0x7f0c0028;
    public static final int amigo_light_large_text_size=0x7f0c0029;
    public static final int amigo_light_medium_inverse_text_size=0x7f0c002a;
    public static final int amigo_light_medium_second_inverse_text_size=0x7f0c002b;
    public static final int amigo_light_medium_second_text_size=0x7f0c002c;
    public static final int amigo_light_medium_text_size=0x7f0c002d;
    public static final int amigo_light_small_inverse_text_size=0x7f0c002e;
    public static final int amigo_light_small_text_size=0x7f0c002f;
    public static final int amigo_listPreferredItemHeight=0x7f0c008b;
    public static final int amigo_list_item_level1_text_size=0x7f0c008c;
    public static final int amigo_list_item_level2_min_text_width=0x7f0c008d;
    public static final int amigo_list_item_level2_text_size=0x7f0c008e;
    public static final int amigo_list_item_margin_left=0x7f0c008f;
    public static final int amigo_list_item_margin_top_bottom=0x7f0c0090;
    public static final int amigo_list_item_tailicon_margin_right=0x7f0c0091;
    public static final int amigo_list_item_tailtext_margin_left=0x7f0c0092;
    public static final int amigo_list_item_tailtext_margin_right=0x7f0c0093;
    public static final int amigo_loading_button_small_size=0x7f0c0094;
    public static final int amigo_magicbar_button_min_width=0x7f0c0095;
    public static final int amigo_magicbar_icon_bg_height=0x7f0c0096;
    public static final int amigo_magicbar_icon_height=0x7f0c0097;
    public static final int amigo_magicbar_item1_padding=0x7f0c0098;
    public static final int amigo_magicbar_item2_padding=0x7f0c0099;
    public static final int amigo_magicbar_item2_text_padding=0x7f0c009a;
    public static final int amigo_magicbar_item3_padding=0x7f0c009b;
    public static final int amigo_magicbar_item3_padding_land=0x7f0c009c;
    public static final int amigo_magicbar_item_height=0x7f0c009d;
    public static final int amigo_magicbar_item_padding=0x7f0c0006;
    public static final int amigo_magicbar_item_padding_land=0x7f0c009e;
    public static final int amigo_magicbar_list_item_height=0x7f0c009f;
    public static final int amigo_magicbar_listview_bottom_margin=0x7f0c00a0;
    public static final int amigo_magicbar_listview_left_right_margin=0x7f0c00a1;
    public static final int amigo_magicbar_listview_top_margin=0x7f0c00a2;
    public static final int amigo_magicbar_max_listview_height=0x7f0c0007;
    public static final int amigo_magicbar_text_width=0x7f0c00a3;
    public static final int amigo_magicbar_title_bottom_padding=0x7f0c00a4;
    public static final int amigo_magicbar_title_mode_height=0x7f0c00a5;
    public static final int amigo_magicbar_title_size=0x7f0c0030;
    public static final int amigo_medium_inverse_text_size=0x7f0c0031;
    public static final int amigo_medium_second_inverse_text_size=0x7f0c0032;
    public static final int amigo_medium_second_text_size=0x7f0c0033;
    public static final int amigo_medium_text_size=0x7f0c0034;
    public static final int amigo_menu_margin_left=0x7f0c0008;
    public static final int amigo_menu_more_margin_left=0x7f0c0009;
    public static final int amigo_menu_more_margin_right=0x7f0c00a6;
    public static final int amigo_menu_title_margin_right=0x7f0c000a;
    public static final int amigo_menu_title_text_size=0x7f0c00a7;
    public static final int amigo_panel_Menu_List_Width=0x7f0c00a8;
    public static final int amigo_popupmenu_large_text_size=0x7f0c0035;
    public static final int amigo_preferencePreferredItemHeight=0x7f0c00a9;
    public static final int amigo_preference_category_height=0x7f0c00aa;
    public static final int amigo_preference_child_padding_side=0x7f0c00ab;
    public static final int amigo_preference_fragment_padding_bottom=0x7f0c00ac;
    public static final int amigo_preference_fragment_padding_left=0x7f0c00ad;
    public static final int amigo_preference_fragment_padding_right=0x7f0c00ae;
    public static final int amigo_preference_fragment_padding_side=0x7f0c00af;
    public static final int amigo_preference_fragment_padding_top=0x7f0c00b0;
    public static final int amigo_preference_icon_minWidth=0x7f0c00b1;
    public static final int amigo_preference_item_padding_side=0x7f0c00b2;
    public static final int amigo_preference_item_title_padding_top=0x7f0c00b3;
    public static final int amigo_preference_item_widget_frame_width=0x7f0c00b4;
    public static final int amigo_preference_margin_right=0x7f0c00b5;
    public static final int amigo_preference_text_margin_right=0x7f0c00b6;
    public static final int amigo_preference_title_padding=0x7f0c00b7;
    public static final int amigo_preference_widget_width=0x7f0c00b8;
    public static final int amigo_progressBar_Padding=0x7f0c00b9;
    public static final int amigo_progress_dialog_padding=0x7f0c00ba;
    public static final int amigo_progress_dialog_text_margin_top=0x7f0c00bb;
    public static final int amigo_quickcontact_padding_bottom=0x7f0c00bc;
    public static final int amigo_quickcontact_padding_left=0x7f0c00bd;
    public static final int amigo_quickcontact_padding_right=0x7f0c00be;
    public static final int amigo_quickcontact_padding_top=0x7f0c00bf;
    public static final int amigo_recyclelistview_maxheight=0x7f0c00c0;
    public static final int amigo_search_Result_List_Item_Height=0x7f0c00c1;
    public static final int amigo_search_view_preferred_width=0x7f0c00c2;
    public static final int amigo_search_view_text_min_width=0x7f0c00c3;
    public static final int amigo_single_alert_dialog_list_maxheight=0x7f0c00c4;
    public static final int amigo_small_inverse_text_size=0x7f0c0036;
    public static final int amigo_small_text_size=0x7f0c0037;
    public static final int amigo_smart_full_btn_bottom_margin=0x7f0c00c5;
    public static final int amigo_spinneritem_text_size=0x7f0c0038;
    public static final int amigo_status_action_bar_height=0x7f0c00c6;
    public static final int amigo_status_bar_height=0x7f0c00c7;
    public static final int amigo_switch_minwidth=0x7f0c00c8;
    public static final int amigo_switch_thumb_Text_Padding=0x7f0c00c9;
    public static final int amigo_temp_pading=0x7f0c00ca;
    public static final int amigo_textSizeAlertDialogBtn=0x7f0c0039;
    public static final int amigo_textSizeAlertDialogListItem=0x7f0c00cb;
    public static final int amigo_textSizeAlertDialogTitle=0x7f0c00cc;
    public static final int amigo_textview_listseparator_text_size=0x7f0c003a;
    public static final int amigo_toast_y_offset=0x7f0c00cd;
    public static final int avatar_border_width=0x7f0c00ce;
    public static final int avatar_large_font_size=0x7f0c00cf;
    public static final int avatar_large_size=0x7f0c00d0;
    public static final int avatar_margin=0x7f0c00d1;
    public static final int avatar_mini_font_size=0x7f0c00d2;
    public static final int avatar_mini_size=0x7f0c00d3;
    public static final int avatar_normal_font_size=0x7f0c00d4;
    public static final int avatar_normal_size=0x7f0c00d5;
    public static final int avatar_small_font_size=0x7f0c00d6;
    public static final int avatar_small_size=0x7f0c00d7;
    public static final int between_img_text=0x7f0c00d8;
    public static final int brand_padding=0x7f0c00dc;
    public static final int default_background_stroke_width=0x7f0c00f2;
    public static final int default_stroke_width=0x7f0c00f3;
    public static final int dialog_content_h_padding=0x7f0c00f4;
    public static final int dialog_edge_margin=0x7f0c00f5;
    public static final int dof_panel_width_h=0x7f0c00f6;
    public static final int dof_panel_width_v=0x7f0c00f7;
    public static final int dsrv_defaultHotspotHeight=0x7f0c00f8;
    public static final int empty_padding=0x7f0c00fa;
    public static final int fab_margin=0x7f0c00fb;
    public static final int fast_scroll_arrow_margin=0x7f0c00fc;
    public static final int fast_scroller_bg_corner=0x7f0c00fd;
    public static final int fast_scroller_margin=0x7f0c00fe;
    public static final int fyuse_btn_margin_bottom=0x7f0c00ff;
    public static final int grid=0x7f0c0102;
    public static final int grid2=0x7f0c0103;
    public static final int grid5=0x7f0c0104;
    public static final int image_alpha=0x7f0c0105;
    public static final int info_app_name_margin_top=0x7f0c0106;
    public static final int info_app_name_size=0x7f0c0107;
    public static final int info_app_version_margin_top=0x7f0c0108;
    public static final int info_app_version_size=0x7f0c0109;
    public static final int info_base_margin_top=0x7f0c010a;
    public static final int info_copyright_margin_bottom=0x7f0c010b;
    public static final int info_copyright_margin_left=0x7f0c010c;
    public static final int info_copyright_margin_right=0x7f0c010d;
    public static final int info_copyright_text_size=0x7f0c010e;
    public static final int info_logo_height=0x7f0c010f;
    public static final int info_logo_width=0x7f0c0110;
    public static final int item_touch_helper_max_drag_scroll_per_frame=0x7f0c0111;
    public static final int item_touch_helper_swipe_escape_max_velocity=0x7f0c0112;
    public static final int item_touch_helper_swipe_escape_velocity=0x7f0c0113;
    public static final int large_margin=0x7f0c0114;
    public static final int large_text=0x7f0c0115;
    public static final int lib_sync_setting_bar_height=0x7f0c0116;
    public static final int list_edge_margin=0x7f0c0117;
    public static final int list_item_height=0x7f0c0118;
    public static final int margin=0x7f0c0119;
    public static final int max_width_in_stream=0x7f0c011a;
    public static final int media_section_height=0x7f0c011b;
    public static final int medium_text=0x7f0c011c;
    public static final int mosaic_divider=0x7f0c011d;
    public static final int mosaic_minus_divider=0x7f0c011e;
    public static final int network_bar_height=0x7f0c011f;
    public static final int no_space=0x7f0c0120;
    public static final int pic_tag_corner=0x7f0c0123;
    public static final int pic_tag_size=0x7f0c0124;
    public static final int play_icon_size=0x7f0c0125;
    public static final int preview_tag_h_padding=0x7f0c0127;
    public static final int preview_tag_text_size=0x7f0c0128;
    public static final int preview_tag_v_padding=0x7f0c0129;
    public static final int pull_refresh_footer_height=0x7f0c012a;
    public static final int refocus_btn_margin_bottom_h=0x7f0c012b;
    public static final int refocus_btn_margin_bottom_v=0x7f0c012c;
    public static final int search_related_h_spacing=0x7f0c012d;
    public static final int search_suggestion_height=0x7f0c012e;
    public static final int select_face_size=0x7f0c012f;
    public static final int select_icon_positionx_margin_right=0x7f0c0130;
    public static final int select_icon_positiony=0x7f0c0131;
    public static final int select_icon_size=0x7f0c0132;
    public static final int small_text=0x7f0c0134;
    public static final int sp14=0x7f0c0135;
    public static final int state_strip_height_small=0x7f0c0136;
    public static final int tag_h_interval=0x7f0c0137;
    public static final int tag_v_interval=0x7f0c0138;
    public static final int text_section_height=0x7f0c0139;
    public static final int zero=0x7f0c0159;
  }

  public static final class bool {
    public static final int amigo_action_bar_embed_tabs = 0x7f0d0000;
    public static final int amigo_action_bar_expanded_action_views_exclusive =
        0x7f0d0001;
    public static final int amigo_config_showMenuShortcutsWhenKeyboardPresent =
        0x7f0d0002;
    public static final int amigo_preferences_prefer_dual_pane = 0x7f0d0003;
  }

  public static final class color {
    public static final int accent = 0x7f0e0000;
    public static final int amber_500 = 0x7f0e0003;
    public static final int amigo_accent_color_g1 = 0x7f0e0004;
    public static final int amigo_action_menu_text = 0x7f0e00cb;
    public static final int amigo_actionbar_background_color_dark_normal =
        0x7f0e0005;
    public static final int amigo_actionbar_background_color_light_normal =
        0x7f0e0006;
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
    public static final int amigo_content_color_secondary_on_backgroud_c2_translucent =
        0x7f0e0029;
    public static final int amigo_content_color_thirdly_on_appbar_t3 = 0x7f0e002a;
    public static final int amigo_content_color_thirdly_on_backgroud_c3 =
        0x7f0e002b;
    public static final int amigo_content_color_thirdly_on_backgroud_c3_translucent =
        0x7f0e002c;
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
    public static final int amigo_global_theme_actionbar_subtitle_color =
        0x7f0e0042;
    public static final int amigo_global_theme_actionbar_tabtext_unselected_color =
        0x7f0e0043;
    public static final int amigo_global_theme_actionbar_title_color = 0x7f0e0044;
    public static final int amigo_global_theme_button_text_color_selector =
        0x7f0e00d2;
    public static final int amigo_global_theme_dialog_message_color = 0x7f0e0045;
    public static final int amigo_global_theme_dialog_neutral_btn_color =
        0x7f0e0046;
    public static final int amigo_global_theme_dialog_positive_btn_color_selector =
        0x7f0e0047;
    public static final int amigo_global_theme_dialog_title_color = 0x7f0e0048;
    public static final int amigo_global_theme_magicbar_text_color_selector =
        0x7f0e00d3;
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
    public static final int amigo_primary_text_default_material_light =
        0x7f0e0055;
    public static final int amigo_primary_text_disable_material_light =
        0x7f0e0056;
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
    public static final class array {
        public static final int amigo_a = 2131296256;
        public static final int amigo_q = 2131296257;
        public static final int avatar_font_bg_array = 2131296259;
        public static final int domestic_system_app = 2131296260;
        public static final int group_weeks = 2131296261;
        public static final int oversea_system_app = 2131296262;
        public static final int remove_or_delete_options;
        public static final int upload_avatar_options = 2131296258;
        public static final int zzzzz_gn_themecombine = 2131296264;

        static {
            remove_or_delete_options = 2131296263;
        }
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
}
