package com.htc.dotmatrix;

public final class R {
	public static final class styleable {
		public static final int[] HtcLockPatternView = {
			0x7f01004d, 0x7f01004e, 0x7f01004f, 0x7f010050,
			0x7f010051
		};
		public static final int[] HtcPreferenceList = {
			0x010100fb, 0x01010129
		};
		public static final int[] HtcPreferenceSeekBar = {
			0x01010199
		};
		public static final int[] HtcProgressBar = {
			0x7f010066
		};
		public static final int[] HtcProgressButtonMode = {
			0x7f010094
		};
		public static final int[] HtcReorderListView = {
			0x01010199
		};
		public static final int[] HtcRosieWidget = {
			0x7f01005c, 0x7f01005d, 0x7f01005e, 0x7f01005f,
			0x7f010060, 0x7f010061, 0x7f010062, 0x7f010063,
			0x7f010064, 0x7f010065
		};
		public static final int[] HtcSeekBar = {
			0x7f010066
		};
		public static final int[] HtcSpinner = {
			0x0101017b, 0x01010199, 0x7f010014
		};
		public static final int[] HtcStarButtonMode = {
			0x7f010093
		};
		public static final int[] HtcTheme = {
			0x7f010067, 0x7f010068, 0x7f010069, 0x7f01006a,
			0x7f01006b, 0x7f01006c, 0x7f01006d, 0x7f01006e,
			0x7f01006f, 0x7f010070, 0x7f010071, 0x7f010072,
			0x7f010073, 0x7f010074, 0x7f010075, 0x7f010076,
			0x7f010077, 0x7f010078, 0x7f010079, 0x7f01007a,
			0x7f01007b, 0x7f01007c, 0x7f01007d, 0x7f01007e,
			0x7f01007f, 0x7f010080, 0x7f010081, 0x7f010082,
			0x7f010083, 0x7f010084, 0x7f010085, 0x7f010086,
			0x7f010087, 0x7f010088, 0x7f010089, 0x7f01008a,
			0x7f01008b, 0x7f01008c
		};
		public static final int[] HtcToggleButton = {
			0x0101000e, 0x010100b2, 0x010100e5, 0x01010106,
			0x7f01000d, 0x7f01008f
		};
		public static final int[] IdleScreen = {
			0x7f010052, 0x7f010053, 0x7f010054, 0x7f010055,
			0x7f010056, 0x7f010057
		};
		public static final int[] ImageView = {
			0x0101011d
		};
		public static final int[] LinearLayout_Layout = {
			0x01010181
		};
		public static final int[] OverlayDrawable = {
			0x01010199, 0x010101a5, 0x010101e8, 0x7f01000d,
			0x7f01000e, 0x7f01000f, 0x7f010010, 0x7f010014
		};
		public static final int[] PopupBubbleWindow = {
			0x0101016f, 0x01010199, 0x7f010058, 0x7f010059,
			0x7f01005a, 0x7f01005b
		};
		public static final int[] QuickContactBadge = {
			0x01010199
		};
		public static final int[] SkinColor = {
			0x7f010005, 0x7f010006, 0x7f010007, 0x7f010008,
			0x7f010009, 0x7f01000a, 0x7f01000b, 0x7f01000c,
			0x7f01000d, 0x7f01000e, 0x7f01000f, 0x7f010010,
			0x7f010011, 0x7f010012, 0x7f010013, 0x7f010014,
			0x7f010015, 0x7f010016, 0x7f010017, 0x7f010018,
			0x7f010019, 0x7f01001a, 0x7f01001b, 0x7f01001c,
			0x7f01001d, 0x7f01001e, 0x7f01001f, 0x7f010020,
			0x7f010021, 0x7f010022, 0x7f010023, 0x7f010024,
			0x7f010025, 0x7f010026, 0x7f010027
		};
		public static final int[] TabBar = {
			0x01010199, 0x010101a5
		};
		public static final int[] TableView = {
			0x010100af, 0x01010114, 0x01010115, 0x01010116,
			0x01010117, 0x01010118
		};
		public static final int[] TextAppearance = {
			0x01010095, 0x01010096, 0x01010097, 0x01010098,
			0x01010099, 0x0101009a, 0x0101009b, 0x01010161,
			0x01010162, 0x01010163, 0x01010164, 0x0101038c,
			0x010103ac
		};
		public static final int[] TextView = {
			0x010100af, 0x0101013f, 0x01010140, 0x0101014f,
			0x0101038c
		};
		public static final int[] View = {
			0x010100d4, 0x010100d5, 0x010100d6, 0x010100d7,
			0x010100d8, 0x010100d9, 0x010100da, 0x010100e5
		};
	};	
	public static final class style {
		public static final int ActionBar=0x7f0f002d;
		public static final int ActionBarActionMode=0x7f0f002e;
		public static final int ActionBarBackup=0x7f0f0028;
		public static final int ActionBarCounter_FollowPrimary=0x7f0f001b;
		public static final int ActionBarCounter_FollowPrimary_Automotive=0x7f0f001e;
		public static final int ActionBarCounter_FollowSecondary=0x7f0f001c;
		public static final int ActionBarCounter_FollowSecondary_Automotive=0x7f0f001f;
		public static final int ActionBarCounter_VerticalCenter=0x7f0f001d;
		public static final int ActionBarDropDown=0x7f0f002b;
		public static final int ActionBarImageView_AlignWithParentVerticalCenter=0x7f0f0020;
		public static final int ActionBarImageView_BeforeTextViewBaseline=0x7f0f0023;
		public static final int ActionBarImageView_BeforeTextViewVerticalCenter=0x7f0f0024;
		public static final int ActionBarImageView_FollowWithCounterBaseline=0x7f0f0025;
		public static final int ActionBarImageView_FollowWithCounterBaselineAutomotive=0x7f0f0026;
		public static final int ActionBarImageView_FollowWithCounterVerticalCenter=0x7f0f0027;
		public static final int ActionBarImageView_FollowWithTextViewBaseline=0x7f0f0021;
		public static final int ActionBarImageView_FollowWithTextViewBaselineAutomotive=0x7f0f0022;
		public static final int ActionBarListPopupWindow=0x7f0f0031;
		public static final int ActionBarPrimaryTextView=0x7f0f000e;
		public static final int ActionBarPrimaryTextView_Automotive=0x7f0f0013;
		public static final int ActionBarPrimaryTextView_Automotive_TwoLine=0x7f0f0014;
		public static final int ActionBarPrimaryTextView_Multiline=0x7f0f0015;
		public static final int ActionBarPrimaryTextView_PullDown=0x7f0f0011;
		public static final int ActionBarPrimaryTextView_PullDown_TwoLine=0x7f0f0012;
		public static final int ActionBarPrimaryTextView_TwoLine=0x7f0f000f;
		public static final int ActionBarPrimaryTextView_Update=0x7f0f0010;
		public static final int ActionBarRefresh=0x7f0f002a;
		public static final int ActionBarSearch=0x7f0f0029;
		public static final int ActionBarSecondaryTextView=0x7f0f0016;
		public static final int ActionBarSecondaryTextView_Automotive=0x7f0f001a;
		public static final int ActionBarSecondaryTextView_PullDown=0x7f0f0017;
		public static final int ActionBarSecondaryTextView_Transparent=0x7f0f0019;
		public static final int ActionBarSecondaryTextView_Update=0x7f0f0018;
		public static final int ActionBarWidgetTheme=0x7f0f0030;
		public static final int ActionButton=0x7f0f0035;
		public static final int ActionModeCloseButton=0x7f0f0034;
		public static final int AlertDialog=0x7f0f006c;
		public static final int AlertDialog_CategoryFour=0x7f0f0070;
		public static final int AlertDialog_CategoryOne=0x7f0f006d;
		public static final int AlertDialog_CategoryThree=0x7f0f006f;
		public static final int AlertDialog_CategoryTwo=0x7f0f006e;
		public static final int AppBaseTheme=0x7f0f01bd;
		public static final int AppTheme=0x7f0f01be;
		public static final int ContextMenuTheme=0x7f0f027e;
		public static final int DialogTitle=0x7f0f0282;
		public static final int DropDownCenter=0x7f0f01ba;
		public static final int DropDownDownTopCenter=0x7f0f01b2;
		public static final int DropDownDownTopEast=0x7f0f01b3;
		public static final int DropDownDownTopWest=0x7f0f01b4;
		public static final int DropDownLeft=0x7f0f01b8;
		public static final int DropDownList=0x7f0f007d;
		public static final int DropDownRight=0x7f0f01b9;
		public static final int DropDownUpBottomCenter=0x7f0f01b5;
		public static final int DropDownUpBottomEast=0x7f0f01b6;
		public static final int DropDownUpBottomWest=0x7f0f01b7;
		public static final int EditWindow=0x7f0f008d;
		public static final int FooterBarButtonStyle=0x7f0f0040;
		public static final int FooterBarButtonStyle_Dark=0x7f0f0041;
		public static final int FooterBarStyle=0x7f0f003d;
		public static final int FooterBarStyle_Dark=0x7f0f003e;
		public static final int FooterBarStyle_Full=0x7f0f003f;
		public static final int HTCPopupContainerStyle=0x7f0f0066;
		public static final int HTCProgressBarStyle=0x7f0f0053;
		public static final int HTCProgressBarStyle_CategoryFour=0x7f0f0057;
		public static final int HTCProgressBarStyle_CategoryOne=0x7f0f0054;
		public static final int HTCProgressBarStyle_CategoryThree=0x7f0f0056;
		public static final int HTCProgressBarStyle_CategoryTwo=0x7f0f0055;
		public static final int HTCProgressBarStyle_Dark=0x7f0f005a;
		public static final int HTCProgressBarStyle_Full=0x7f0f005b;
		public static final int HTCProgressBarStyle_Full_CategoryFour=0x7f0f005f;
		public static final int HTCProgressBarStyle_Full_CategoryOne=0x7f0f005c;
		public static final int HTCProgressBarStyle_Full_CategoryThree=0x7f0f005e;
		public static final int HTCProgressBarStyle_Full_CategoryTwo=0x7f0f005d;
		public static final int HTCProgressBarStyle_Full_ThemeEight=0x7f0f0254;
		public static final int HTCProgressBarStyle_Full_ThemeEight_CategoryFour=0x7f0f0264;
		public static final int HTCProgressBarStyle_Full_ThemeEight_CategoryOne=0x7f0f0258;
		public static final int HTCProgressBarStyle_Full_ThemeEight_CategoryThree=0x7f0f0260;
		public static final int HTCProgressBarStyle_Full_ThemeEight_CategoryTwo=0x7f0f025c;
		public static final int HTCProgressBarStyle_Full_ThemeFive=0x7f0f0218;
		public static final int HTCProgressBarStyle_Full_ThemeFive_CategoryFour=0x7f0f0228;
		public static final int HTCProgressBarStyle_Full_ThemeFive_CategoryOne=0x7f0f021c;
		public static final int HTCProgressBarStyle_Full_ThemeFive_CategoryThree=0x7f0f0224;
		public static final int HTCProgressBarStyle_Full_ThemeFive_CategoryTwo=0x7f0f0220;
		public static final int HTCProgressBarStyle_Full_ThemeFour=0x7f0f0204;
		public static final int HTCProgressBarStyle_Full_ThemeFour_CategoryFour=0x7f0f0214;
		public static final int HTCProgressBarStyle_Full_ThemeFour_CategoryOne=0x7f0f0208;
		public static final int HTCProgressBarStyle_Full_ThemeFour_CategoryThree=0x7f0f0210;
		public static final int HTCProgressBarStyle_Full_ThemeFour_CategoryTwo=0x7f0f020c;
		public static final int HTCProgressBarStyle_Full_ThemeNine=0x7f0f0268;
		public static final int HTCProgressBarStyle_Full_ThemeNine_CategoryFour=0x7f0f0278;
		public static final int HTCProgressBarStyle_Full_ThemeNine_CategoryOne=0x7f0f026c;
		public static final int HTCProgressBarStyle_Full_ThemeNine_CategoryThree=0x7f0f0274;
		public static final int HTCProgressBarStyle_Full_ThemeNine_CategoryTwo=0x7f0f0270;
		public static final int HTCProgressBarStyle_Full_ThemeOne=0x7f0f01c8;
		public static final int HTCProgressBarStyle_Full_ThemeOne_CategoryFour=0x7f0f01d8;
		public static final int HTCProgressBarStyle_Full_ThemeOne_CategoryOne=0x7f0f01cc;
		public static final int HTCProgressBarStyle_Full_ThemeOne_CategoryThree=0x7f0f01d4;
		public static final int HTCProgressBarStyle_Full_ThemeOne_CategoryTwo=0x7f0f01d0;
		public static final int HTCProgressBarStyle_Full_ThemeSeven=0x7f0f0240;
		public static final int HTCProgressBarStyle_Full_ThemeSeven_CategoryFour=0x7f0f0250;
		public static final int HTCProgressBarStyle_Full_ThemeSeven_CategoryOne=0x7f0f0244;
		public static final int HTCProgressBarStyle_Full_ThemeSeven_CategoryThree=0x7f0f024c;
		public static final int HTCProgressBarStyle_Full_ThemeSeven_CategoryTwo=0x7f0f0248;
		public static final int HTCProgressBarStyle_Full_ThemeSix=0x7f0f022c;
		public static final int HTCProgressBarStyle_Full_ThemeSix_CategoryFour=0x7f0f023c;
		public static final int HTCProgressBarStyle_Full_ThemeSix_CategoryOne=0x7f0f0230;
		public static final int HTCProgressBarStyle_Full_ThemeSix_CategoryThree=0x7f0f0238;
		public static final int HTCProgressBarStyle_Full_ThemeSix_CategoryTwo=0x7f0f0234;
		public static final int HTCProgressBarStyle_Full_ThemeThree=0x7f0f01f0;
		public static final int HTCProgressBarStyle_Full_ThemeThree_CategoryFour=0x7f0f0200;
		public static final int HTCProgressBarStyle_Full_ThemeThree_CategoryOne=0x7f0f01f4;
		public static final int HTCProgressBarStyle_Full_ThemeThree_CategoryThree=0x7f0f01fc;
		public static final int HTCProgressBarStyle_Full_ThemeThree_CategoryTwo=0x7f0f01f8;
		public static final int HTCProgressBarStyle_Full_ThemeTwo=0x7f0f01dc;
		public static final int HTCProgressBarStyle_Full_ThemeTwo_CategoryFour=0x7f0f01ec;
		public static final int HTCProgressBarStyle_Full_ThemeTwo_CategoryOne=0x7f0f01e0;
		public static final int HTCProgressBarStyle_Full_ThemeTwo_CategoryThree=0x7f0f01e8;
		public static final int HTCProgressBarStyle_Full_ThemeTwo_CategoryTwo=0x7f0f01e4;
		public static final int HTCProgressBarStyle_Indeterminate=0x7f0f0058;
		public static final int HTCProgressBarStyle_Indeterminate_Small=0x7f0f0059;
		public static final int HTCProgressBarStyle_ThemeEight=0x7f0f0253;
		public static final int HTCProgressBarStyle_ThemeEight_CategoryFour=0x7f0f0263;
		public static final int HTCProgressBarStyle_ThemeEight_CategoryOne=0x7f0f0257;
		public static final int HTCProgressBarStyle_ThemeEight_CategoryThree=0x7f0f025f;
		public static final int HTCProgressBarStyle_ThemeEight_CategoryTwo=0x7f0f025b;
		public static final int HTCProgressBarStyle_ThemeFive=0x7f0f0217;
		public static final int HTCProgressBarStyle_ThemeFive_CategoryFour=0x7f0f0227;
		public static final int HTCProgressBarStyle_ThemeFive_CategoryOne=0x7f0f021b;
		public static final int HTCProgressBarStyle_ThemeFive_CategoryThree=0x7f0f0223;
		public static final int HTCProgressBarStyle_ThemeFive_CategoryTwo=0x7f0f021f;
		public static final int HTCProgressBarStyle_ThemeFour=0x7f0f0203;
		public static final int HTCProgressBarStyle_ThemeFour_CategoryFour=0x7f0f0213;
		public static final int HTCProgressBarStyle_ThemeFour_CategoryOne=0x7f0f0207;
		public static final int HTCProgressBarStyle_ThemeFour_CategoryThree=0x7f0f020f;
		public static final int HTCProgressBarStyle_ThemeFour_CategoryTwo=0x7f0f020b;
		public static final int HTCProgressBarStyle_ThemeNine=0x7f0f0267;
		public static final int HTCProgressBarStyle_ThemeNine_CategoryFour=0x7f0f0277;
		public static final int HTCProgressBarStyle_ThemeNine_CategoryOne=0x7f0f026b;
		public static final int HTCProgressBarStyle_ThemeNine_CategoryThree=0x7f0f0273;
		public static final int HTCProgressBarStyle_ThemeNine_CategoryTwo=0x7f0f026f;
		public static final int HTCProgressBarStyle_ThemeOne=0x7f0f01c7;
		public static final int HTCProgressBarStyle_ThemeOne_CategoryFour=0x7f0f01d7;
		public static final int HTCProgressBarStyle_ThemeOne_CategoryOne=0x7f0f01cb;
		public static final int HTCProgressBarStyle_ThemeOne_CategoryThree=0x7f0f01d3;
		public static final int HTCProgressBarStyle_ThemeOne_CategoryTwo=0x7f0f01cf;
		public static final int HTCProgressBarStyle_ThemeSeven=0x7f0f023f;
		public static final int HTCProgressBarStyle_ThemeSeven_CategoryFour=0x7f0f024f;
		public static final int HTCProgressBarStyle_ThemeSeven_CategoryOne=0x7f0f0243;
		public static final int HTCProgressBarStyle_ThemeSeven_CategoryThree=0x7f0f024b;
		public static final int HTCProgressBarStyle_ThemeSeven_CategoryTwo=0x7f0f0247;
		public static final int HTCProgressBarStyle_ThemeSix=0x7f0f022b;
		public static final int HTCProgressBarStyle_ThemeSix_CategoryFour=0x7f0f023b;
		public static final int HTCProgressBarStyle_ThemeSix_CategoryOne=0x7f0f022f;
		public static final int HTCProgressBarStyle_ThemeSix_CategoryThree=0x7f0f0237;
		public static final int HTCProgressBarStyle_ThemeSix_CategoryTwo=0x7f0f0233;
		public static final int HTCProgressBarStyle_ThemeThree=0x7f0f01ef;
		public static final int HTCProgressBarStyle_ThemeThree_CategoryFour=0x7f0f01ff;
		public static final int HTCProgressBarStyle_ThemeThree_CategoryOne=0x7f0f01f3;
		public static final int HTCProgressBarStyle_ThemeThree_CategoryThree=0x7f0f01fb;
		public static final int HTCProgressBarStyle_ThemeThree_CategoryTwo=0x7f0f01f7;
		public static final int HTCProgressBarStyle_ThemeTwo=0x7f0f01db;
		public static final int HTCProgressBarStyle_ThemeTwo_CategoryFour=0x7f0f01eb;
		public static final int HTCProgressBarStyle_ThemeTwo_CategoryOne=0x7f0f01df;
		public static final int HTCProgressBarStyle_ThemeTwo_CategoryThree=0x7f0f01e7;
		public static final int HTCProgressBarStyle_ThemeTwo_CategoryTwo=0x7f0f01e3;
		public static final int HTCSeekBarStyle=0x7f0f0060;
		public static final int HTCSeekBarStyle_CategoryFour=0x7f0f0064;
		public static final int HTCSeekBarStyle_CategoryOne=0x7f0f0061;
		public static final int HTCSeekBarStyle_CategoryThree=0x7f0f0063;
		public static final int HTCSeekBarStyle_CategoryTwo=0x7f0f0062;
		public static final int HTCSeekBarStyle_Dark=0x7f0f0065;
		public static final int HTCSeekBarStyle_ThemeEight=0x7f0f0255;
		public static final int HTCSeekBarStyle_ThemeEight_CategoryFour=0x7f0f0265;
		public static final int HTCSeekBarStyle_ThemeEight_CategoryOne=0x7f0f0259;
		public static final int HTCSeekBarStyle_ThemeEight_CategoryThree=0x7f0f0261;
		public static final int HTCSeekBarStyle_ThemeEight_CategoryTwo=0x7f0f025d;
		public static final int HTCSeekBarStyle_ThemeFive=0x7f0f0219;
		public static final int HTCSeekBarStyle_ThemeFive_CategoryFour=0x7f0f0229;
		public static final int HTCSeekBarStyle_ThemeFive_CategoryOne=0x7f0f021d;
		public static final int HTCSeekBarStyle_ThemeFive_CategoryThree=0x7f0f0225;
		public static final int HTCSeekBarStyle_ThemeFive_CategoryTwo=0x7f0f0221;
		public static final int HTCSeekBarStyle_ThemeFour=0x7f0f0205;
		public static final int HTCSeekBarStyle_ThemeFour_CategoryFour=0x7f0f0215;
		public static final int HTCSeekBarStyle_ThemeFour_CategoryOne=0x7f0f0209;
		public static final int HTCSeekBarStyle_ThemeFour_CategoryThree=0x7f0f0211;
		public static final int HTCSeekBarStyle_ThemeFour_CategoryTwo=0x7f0f020d;
		public static final int HTCSeekBarStyle_ThemeNine=0x7f0f0269;
		public static final int HTCSeekBarStyle_ThemeNine_CategoryFour=0x7f0f0279;
		public static final int HTCSeekBarStyle_ThemeNine_CategoryOne=0x7f0f026d;
		public static final int HTCSeekBarStyle_ThemeNine_CategoryThree=0x7f0f0275;
		public static final int HTCSeekBarStyle_ThemeNine_CategoryTwo=0x7f0f0271;
		public static final int HTCSeekBarStyle_ThemeOne=0x7f0f01c9;
		public static final int HTCSeekBarStyle_ThemeOne_CategoryFour=0x7f0f01d9;
		public static final int HTCSeekBarStyle_ThemeOne_CategoryOne=0x7f0f01cd;
		public static final int HTCSeekBarStyle_ThemeOne_CategoryThree=0x7f0f01d5;
		public static final int HTCSeekBarStyle_ThemeOne_CategoryTwo=0x7f0f01d1;
		public static final int HTCSeekBarStyle_ThemeSeven=0x7f0f0241;
		public static final int HTCSeekBarStyle_ThemeSeven_CategoryFour=0x7f0f0251;
		public static final int HTCSeekBarStyle_ThemeSeven_CategoryOne=0x7f0f0245;
		public static final int HTCSeekBarStyle_ThemeSeven_CategoryThree=0x7f0f024d;
		public static final int HTCSeekBarStyle_ThemeSeven_CategoryTwo=0x7f0f0249;
		public static final int HTCSeekBarStyle_ThemeSix=0x7f0f022d;
		public static final int HTCSeekBarStyle_ThemeSix_CategoryFour=0x7f0f023d;
		public static final int HTCSeekBarStyle_ThemeSix_CategoryOne=0x7f0f0231;
		public static final int HTCSeekBarStyle_ThemeSix_CategoryThree=0x7f0f0239;
		public static final int HTCSeekBarStyle_ThemeSix_CategoryTwo=0x7f0f0235;
		public static final int HTCSeekBarStyle_ThemeThree=0x7f0f01f1;
		public static final int HTCSeekBarStyle_ThemeThree_CategoryFour=0x7f0f0201;
		public static final int HTCSeekBarStyle_ThemeThree_CategoryOne=0x7f0f01f5;
		public static final int HTCSeekBarStyle_ThemeThree_CategoryThree=0x7f0f01fd;
		public static final int HTCSeekBarStyle_ThemeThree_CategoryTwo=0x7f0f01f9;
		public static final int HTCSeekBarStyle_ThemeTwo=0x7f0f01dd;
		public static final int HTCSeekBarStyle_ThemeTwo_CategoryFour=0x7f0f01ed;
		public static final int HTCSeekBarStyle_ThemeTwo_CategoryOne=0x7f0f01e1;
		public static final int HTCSeekBarStyle_ThemeTwo_CategoryThree=0x7f0f01e9;
		public static final int HTCSeekBarStyle_ThemeTwo_CategoryTwo=0x7f0f01e5;
		public static final int HtcActionBar=0x7f0f002c;
		public static final int HtcAlert=0x7f0f01bc;
		public static final int HtcAlertActivityTheme=0x7f0f0284;
		public static final int HtcAnimation=0x7f0f0080;
		public static final int HtcAnimation_PopuBubblepWindow=0x7f0f0081;
		public static final int HtcButton=0x7f0f0046;
		public static final int HtcButton_Dark=0x7f0f0047;
		public static final int HtcDateTimePicker=0x7f0f003b;
		public static final int HtcDeviceDefault=0x7f0f027b;
		public static final int HtcDeviceDefault_CategoryFour=0x7f0f01c5;
		public static final int HtcDeviceDefault_CategoryOne=0x7f0f01c2;
		public static final int HtcDeviceDefault_CategoryThree=0x7f0f01c4;
		public static final int HtcDeviceDefault_CategoryTwo=0x7f0f01c3;
		public static final int HtcDeviceDefault_Dialog=0x7f0f0283;
		public static final int HtcDeviceDefault_Dialog_Alert=0x7f0f0281;
		public static final int HtcFastScrollerStyle=0x7f0f003c;
		public static final int HtcGridView=0x7f0f01af;
		public static final int HtcGridView_Dark=0x7f0f01b0;
		public static final int HtcListItemSeparatorStyle=0x7f0f0048;
		public static final int HtcListItemSeparatorStyle_Dark=0x7f0f0049;
		public static final int HtcListItemSerialNumber=0x7f0f0052;
		public static final int HtcListView=0x7f0f004a;
		public static final int HtcListView_Custom=0x7f0f004c;
		public static final int HtcListView_Dark=0x7f0f004b;
		public static final int HtcPreferenceSeekBarStyle=0x7f0f004d;
		public static final int HtcReorderListViewStyle=0x7f0f0068;
		public static final int HtcSpinnerStyle=0x7f0f0069;
		public static final int HtcSpinnerStyle_Dark=0x7f0f006a;
	}
	
	
}
