package lorriren.component.photoprovider;

public final class R {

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
        public static final int AmigoListItemLevel1=0x7f080007;
        public static final int AmigoListItemLevel1_Translucent=0x7f080008;
        public static final int AmigoListItemLevel2=0x7f080009;
        public static final int AmigoListItemLevel2_Translucent=0x7f08000a;
        public static final int AmigoM2017ButoonStyle=0x7f08000b;
        public static final int AmigoNumberPickerTextStyle=0x7f08000c;
        public static final int AmigoExpandableListView=0x7f080044;
        public static final int AmigoItemView=0x7f080045;
        public static final int AmigoPreference=0x7f080046;
        public static final int AmigoPreference_Category=0x7f080047;
        public static final int AmigoPreference_CheckBoxPreference=0x7f080048;
        public static final int AmigoPreference_DialogPreference=0x7f080049;
        public static final int AmigoPreference_DialogPreference_EditTextPreference=0x7f08004a;
        public static final int AmigoPreference_DialogPreference_YesNoPreference=0x7f08004b;
        public static final int AmigoPreference_Information=0x7f08004c;
        public static final int AmigoPreference_PreferenceScreen=0x7f08004d;
        public static final int AmigoPreference_RingtonePreference=0x7f08004e;
        public static final int AmigoPreference_SwitchPreference=0x7f08004f;
        public static final int AmigoPreferenceFragment=0x7f080050;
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
}
