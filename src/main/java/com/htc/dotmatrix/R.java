package com.htc.dotmatrix;

public final class R {
    public static final class xml {
        public static final int ab_arrow_follow_baseline = 0x7f060000;
        public static final int ab_arrow_follow_baseline_automotive = 0x7f060001;
        public static final int ab_arrow_follow_counter_vertical_center = 0x7f060002;
        public static final int ab_arrow_vertical_center = 0x7f060003;
        public static final int ab_before_textview_baseline = 0x7f060004;
        public static final int ab_before_textview_vertical_center = 0x7f060005;
        public static final int ab_counter_follow_primary = 0x7f060006;
        public static final int ab_counter_follow_primary_automotive = 0x7f060007;
        public static final int ab_counter_follow_secondary = 0x7f060008;
        public static final int ab_counter_follow_secondary_automotive = 0x7f060009;
        public static final int ab_counter_vertical_center = 0x7f06000a;
        public static final int ab_follow_counter_baseline = 0x7f06000b;
        public static final int ab_follow_counter_baseline_automotive = 0x7f06000c;
        public static final int ab_primary_automotive_with_secondary = 0x7f06000d;
        public static final int ab_primary_def_with_secondary = 0x7f06000e;
        public static final int ab_primary_only_one = 0x7f06000f;
        public static final int ab_primary_pulldown = 0x7f060010;
        public static final int ab_primary_pulldown_with_secondary = 0x7f060011;
        public static final int ab_primary_updating_only_one = 0x7f060012;
        public static final int ab_secondary_automotive = 0x7f060013;
        public static final int ab_secondary_def = 0x7f060014;
        public static final int ab_secondary_pulldown = 0x7f060015;
        public static final int ab_secondary_update = 0x7f060016;
    }

    public static final class styleable {
        public static final int AbsCrabWalkView_android_cacheColorHint = 2;
        public static final int AbsCrabWalkView_android_drawSelectorOnTop = 0;
        public static final int AbsCrabWalkView_android_scrollingCache = 1;
        public static final int AbsTableView_android_cacheColorHint = 6;
        public static final int AbsTableView_android_drawSelectorOnTop = 1;
        public static final int AbsTableView_android_listSelector = 0;
        public static final int AbsTableView_android_scrollingCache = 3;
        public static final int AbsTableView_android_stackFromBottom = 2;
        public static final int AbsTableView_android_textFilterEnabled = 4;
        public static final int AbsTableView_android_transcriptMode = 5;
        public static final int ActionBarImageView_android_layout = 0;
        public static final int ActionBarSize_android_actionBarSize = 0;
        public static final int ActionBarTextView_android_layout = 1;
        public static final int ActionBarTextView_android_maxLines = 2;
        public static final int ActionBarTextView_android_textAppearance = 0;
        public static final int AlertDialog_android_actionMenuTextColor = 10;
        public static final int AlertDialog_android_bottomBright = 7;
        public static final int AlertDialog_android_bottomDark = 3;
        public static final int AlertDialog_android_bottomMedium = 8;
        public static final int AlertDialog_android_centerBright = 6;
        public static final int AlertDialog_android_centerDark = 2;
        public static final int AlertDialog_android_centerMedium = 9;
        public static final int AlertDialog_android_fullBright = 4;
        public static final int AlertDialog_android_fullDark = 0;
        public static final int AlertDialog_android_topBright = 5;
        public static final int AlertDialog_android_topDark = 1;
        public static final int CompoundButton_android_button = 1;
        public static final int CompoundButton_android_checked = 0;
        public static final int DatePicker_android_calendarViewShown = 5;
        public static final int DatePicker_android_endYear = 1;
        public static final int DatePicker_android_internalLayout = 6;
        public static final int DatePicker_android_maxDate = 3;
        public static final int DatePicker_android_minDate = 2;
        public static final int DatePicker_android_spinnersShown = 4;
        public static final int DatePicker_android_startYear = 0;
        public static final int DividerDrawable_android_drawable = 7;
        public static final int DividerDrawable_android_height = 5;
        public static final int DividerDrawable_android_orientation = 0;
        public static final int DividerDrawable_android_paddingBottom = 4;
        public static final int DividerDrawable_android_paddingLeft = 1;
        public static final int DividerDrawable_android_paddingRight = 3;
        public static final int DividerDrawable_android_paddingTop = 2;
        public static final int DividerDrawable_android_width = 6;
        public static final int FrameLayout_Layout_android_layout_gravity = 0;
        public static final int FrameLayout_android_foreground = 0;
        public static final int FrameLayout_android_foregroundGravity = 2;
        public static final int FrameLayout_android_measureAllChildren = 1;
        public static final int FrameLayout_foregroundInsidePadding = 3;
        public static final int HeaderBar_Layout_panel_gravity = 0;
        public static final int HeaderBar_bubble_count = 2;
        public static final int HeaderBar_bubble_offset = 3;
        public static final int HeaderBar_bubble_visibility = 0;
        public static final int HeaderBar_left_divider = 5;
        public static final int HeaderBar_progress_offset = 4;
        public static final int HeaderBar_progress_visibility = 1;
        public static final int HeaderBar_right_divider = 6;
        public static final int HtcActionBarBackup_android_drawable = 1;
        public static final int HtcActionBarBackup_android_src = 0;
        public static final int HtcActionBarDropDown_android_drawable = 1;
        public static final int HtcActionBarDropDown_android_src = 0;
        public static final int HtcActionBarProgressBar_android_indeterminate = 0;
        public static final int HtcActionBarRefresh_android_src = 0;
        public static final int HtcActionBarSearch_android_src = 0;
        public static final int HtcActionBar_android_background = 1;
        public static final int HtcActionBar_android_drawable = 2;
        public static final int HtcActionBar_android_panelFullBackground = 0;
        public static final int HtcAnimationButtonMode_backgroundMode = 0;
        public static final int HtcAnimationButtonMode_extAnimationMode = 1;
        public static final int HtcAutoCompleteTextView_android_dropDownHorizontalOffset = 8;
        public static final int HtcAutoCompleteTextView_android_dropDownVerticalOffset = 9;
        public static final int HtcAutoCompleteTextView_android_dropDownWidth = 7;
        public static final int HtcAutoCompleteTextView_android_entries = 0;
        public static final int HtcAutoCompleteTextView_android_padding = 1;
        public static final int HtcAutoCompleteTextView_android_paddingBottom = 5;
        public static final int HtcAutoCompleteTextView_android_paddingLeft = 2;
        public static final int HtcAutoCompleteTextView_android_paddingRight = 4;
        public static final int HtcAutoCompleteTextView_android_paddingTop = 3;
        public static final int HtcAutoCompleteTextView_android_popupBackground = 6;
        public static final int HtcAutoCompleteTextView_backgroundMode = 12;
        public static final int HtcAutoCompleteTextView_category_color = 10;
        public static final int HtcAutoCompleteTextView_overlay_color = 11;
        public static final int HtcButtonStyle_android_drawable = 0;
        public static final int HtcCompoundButtonMode_hasOnState = 1;
        public static final int HtcCompoundButtonMode_isContentMultiply = 0;
        public static final int HtcDateTimePickerStyle_android_drawable = 0;
        public static final int HtcDivider_android_dividerHorizontal = 1;
        public static final int HtcDivider_android_dividerVertical = 0;
        public static final int HtcEditText_android_entries = 0;
        public static final int HtcEditText_android_padding = 1;
        public static final int HtcEditText_android_paddingBottom = 5;
        public static final int HtcEditText_android_paddingLeft = 2;
        public static final int HtcEditText_android_paddingRight = 4;
        public static final int HtcEditText_android_paddingTop = 3;
        public static final int HtcEditText_backgroundMode = 8;
        public static final int HtcEditText_category_color = 6;
        public static final int HtcEditText_overlay_color = 7;
        public static final int HtcEmptyView_android_text = 0;
        public static final int HtcFakescreen_android_initialLayout = 0;
        public static final int HtcFakescreen_fakescreenBackgroundColor = 4;
        public static final int HtcFakescreen_fakescreenDisable = 1;
        public static final int HtcFakescreen_fakescreenFooterEnable = 3;
        public static final int HtcFakescreen_fakescreenHeaderEnable = 2;
        public static final int HtcFastScroller_android_drawable = 0;
        public static final int HtcFooterButton_backgroundMode = 1;
        public static final int HtcFooterButton_footerButtonImage = 0;
        public static final int HtcFooter_android_background = 0;
        public static final int HtcFooter_android_divider = 2;
        public static final int HtcFooter_android_src = 1;
        public static final int HtcFooter_backgroundMode = 6;
        public static final int HtcFooter_def_child_weight = 3;
        public static final int HtcFooter_enable_transparent = 4;
        public static final int HtcFooter_footer_display_mode = 5;
        public static final int HtcIndicatorButton_indicatorMode = 0;
        public static final int HtcListItem2LineText_indicator = 0;
        public static final int HtcListItemBubbleCount_android_repeatCount = 0;
        public static final int HtcListItemBubbleCount_bubbleText = 1;
        public static final int HtcListItemImageComponentMode_imageMode = 0;
        public static final int HtcListItemSeparator_android_drawable = 1;
        public static final int HtcListItemSeparator_android_icon = 0;
        public static final int HtcListItemSeparator_leftIcon = 5;
        public static final int HtcListItemSeparator_leftText = 2;
        public static final int HtcListItemSeparator_middleText = 3;
        public static final int HtcListItemSeparator_rightIcon = 6;
        public static final int HtcListItemSeparator_rightText = 4;
        public static final int HtcListItemSerialNumber_android_background = 0;
        public static final int HtcListItemTextComponentMode_isMarquee = 1;
        public static final int HtcListItemTextComponentMode_textMode = 0;
        public static final int HtcListItem_android_background = 0;
        public static final int HtcListItem_android_divider = 2;
        public static final int HtcListItem_android_drawable = 3;
        public static final int HtcListItem_android_src = 1;
        public static final int HtcListItem_hasTexture = 4;
        public static final int HtcListItem_itemMode = 5;
        public static final int HtcListView_android_drawable = 0;
        public static final int HtcLockPatternView_lock_btn_default = 0;
        public static final int HtcLockPatternView_lock_btn_touch = 1;
        public static final int HtcLockPatternView_lock_circle_default = 2;
        public static final int HtcLockPatternView_lock_circle_green = 3;
        public static final int HtcLockPatternView_lock_circle_red = 4;
        public static final int HtcPreferenceList_android_divider = 1;
        public static final int HtcPreferenceList_android_listSelector = 0;
        public static final int HtcPreferenceSeekBar_android_drawable = 0;
        public static final int HtcProgressBar_seek_bar_display_mode = 0;
        public static final int HtcProgressButtonMode_buttonSize = 0;
        public static final int HtcReorderListView_android_drawable = 0;
        public static final int HtcRosieWidget_configure = 6;
        public static final int HtcRosieWidget_date = 4;
        public static final int HtcRosieWidget_description = 2;
        public static final int HtcRosieWidget_id = 0;
        public static final int HtcRosieWidget_label = 1;
        public static final int HtcRosieWidget_name = 5;
        public static final int HtcRosieWidget_preview = 3;
        public static final int HtcRosieWidget_scene = 9;
        public static final int HtcRosieWidget_span_x = 7;
        public static final int HtcRosieWidget_span_y = 8;
        public static final int HtcSeekBar_seek_bar_display_mode = 0;
        public static final int HtcSpinner_android_drawable = 1;
        public static final int HtcSpinner_android_prompt = 0;
        public static final int HtcSpinner_overlay_color = 2;
        public static final int HtcStarButtonMode_isSmall = 0;
        public static final int HtcTheme_HtcPreferenceSeekBarAttr = 24;
        public static final int HtcTheme_actionBarBackupStyle = 32;
        public static final int HtcTheme_actionBarDropDownStyle = 35;
        public static final int HtcTheme_actionBarProgressBarStyle = 37;
        public static final int HtcTheme_actionBarRefreshStyle = 34;
        public static final int HtcTheme_actionBarSearchStyle = 33;
        public static final int HtcTheme_actionBarStyle = 31;
        public static final int HtcTheme_alertDialogStyle = 0;
        public static final int HtcTheme_attr_common_divider = 3;
        public static final int HtcTheme_attr_progress_dialog_drawable = 8;
        public static final int HtcTheme_buttonStyle = 1;
        public static final int HtcTheme_dateTimePickerStyle = 2;
        public static final int HtcTheme_dropDownExpandableListViewStyle = 6;
        public static final int HtcTheme_dropDownListViewStyle = 7;
        public static final int HtcTheme_footerButtonStyle = 23;
        public static final int HtcTheme_footerStyle = 22;
        public static final int HtcTheme_htcAutoCompleteTextViewStyle = 19;
        public static final int HtcTheme_htcEditTextStyle = 20;
        public static final int HtcTheme_htcFastScrollerStyle = 14;
        public static final int HtcTheme_htcListItemSeparatorStyle = 17;
        public static final int HtcTheme_htcListItemSerialNumberStyle = 36;
        public static final int HtcTheme_htcListItemStyle = 10;
        public static final int HtcTheme_htcListViewStyle = 18;
        public static final int HtcTheme_htcPopupContainerStyle = 30;
        public static final int HtcTheme_htcProgressBarStyle = 25;
        public static final int HtcTheme_htcProgressBarStyleHorizontalFull = 28;
        public static final int HtcTheme_htcProgressBarStyleIndeterminate = 26;
        public static final int HtcTheme_htcProgressBarStyleIndeterminateSmall = 27;
        public static final int HtcTheme_htcReorderListViewStyle = 15;
        public static final int HtcTheme_htcSeekBarStyle = 29;
        public static final int HtcTheme_htcToggleButtonStyle = 21;
        public static final int HtcTheme_listPopupBubbleWindowStyle = 5;
        public static final int HtcTheme_popupBubbleWindowStyle = 4;
        public static final int HtcTheme_quickContactBadgeStyle = 16;
        public static final int HtcTheme_skin_b_button_primary = 9;
        public static final int HtcTheme_skin_color = 13;
        public static final int HtcTheme_spinnerStyle = 11;
        public static final int HtcTheme_tabbarStyle = 12;
        public static final int HtcToggleButton_android_checked = 3;
        public static final int HtcToggleButton_android_clickable = 2;
        public static final int HtcToggleButton_android_enabled = 0;
        public static final int HtcToggleButton_android_entries = 1;
        public static final int HtcToggleButton_backgroundMode = 5;
        public static final int HtcToggleButton_multiply_color = 4;
        public static final int IdleScreen_idlescreen_author = 3;
        public static final int IdleScreen_idlescreen_description = 1;
        public static final int IdleScreen_idlescreen_settingsActivity = 0;
        public static final int IdleScreen_idlescreen_show_time = 5;
        public static final int IdleScreen_idlescreen_show_unlock = 4;
        public static final int IdleScreen_idlescreen_thumbnail = 2;
        public static final int ImageView_android_scaleType = 0;
        public static final int LinearLayout_Layout_android_layout_weight = 0;
        public static final int OverlayDrawable_android_color = 1;
        public static final int OverlayDrawable_android_drawable = 0;
        public static final int OverlayDrawable_android_key = 2;
        public static final int OverlayDrawable_category_color = 4;
        public static final int OverlayDrawable_dark_category_color = 6;
        public static final int OverlayDrawable_light_category_color = 5;
        public static final int OverlayDrawable_multiply_color = 3;
        public static final int OverlayDrawable_overlay_color = 7;
        public static final int PopupBubbleWindow_android_drawable = 1;
        public static final int PopupBubbleWindow_android_drawableLeft = 0;
        public static final int PopupBubbleWindow_popupBubbleAnimationStyle = 5;
        public static final int PopupBubbleWindow_popupBubbleBackground = 2;
        public static final int PopupBubbleWindow_popupBubbleLeftTriangle = 4;
        public static final int PopupBubbleWindow_popupBubbleTriangle = 3;
        public static final int QuickContactBadge_android_drawable = 0;
        public static final int SkinColor_active_color = 34;
        public static final int SkinColor_all_hyperlink_color = 14;
        public static final int SkinColor_ap_background_color = 30;
        public static final int SkinColor_category_color = 9;
        public static final int SkinColor_dark_ap_background_color = 31;
        public static final int SkinColor_dark_category_color = 11;
        public static final int SkinColor_dark_expand_list_color = 13;
        public static final int SkinColor_dark_primaryfont_color = 20;
        public static final int SkinColor_dark_primaryfont_disable_color = 21;
        public static final int SkinColor_dark_secondaryfont_color = 22;
        public static final int SkinColor_dark_secondaryfont_disable_color = 23;
        public static final int SkinColor_focused_color = 32;
        public static final int SkinColor_highlight_color = 29;
        public static final int SkinColor_light_category_color = 10;
        public static final int SkinColor_light_expand_list_color = 12;
        public static final int SkinColor_light_primaryfont_color = 16;
        public static final int SkinColor_light_primaryfont_disable_color = 17;
        public static final int SkinColor_light_secondaryfont_color = 18;
        public static final int SkinColor_light_secondaryfont_disable_color = 19;
        public static final int SkinColor_light_separatorfont_color = 25;
        public static final int SkinColor_list_item_bg_bottom_color = 28;
        public static final int SkinColor_list_item_bg_center_color = 26;
        public static final int SkinColor_list_item_bg_top_color = 27;
        public static final int SkinColor_multiply_color = 8;
        public static final int SkinColor_overlay_color = 15;
        public static final int SkinColor_progress_fill_center_color = 6;
        public static final int SkinColor_progress_fill_end_color = 7;
        public static final int SkinColor_progress_fill_start_color = 5;
        public static final int SkinColor_progress_track_center_color = 3;
        public static final int SkinColor_progress_track_end_color = 4;
        public static final int SkinColor_progress_track_start_color = 2;
        public static final int SkinColor_standard_color = 33;
        public static final int SkinColor_tabfont_color = 24;
        public static final int SkinColor_text_selection_color = 1;
        public static final int SkinColor_text_selection_opacity_color = 0;
        public static final int TabBar_android_color = 1;
        public static final int TabBar_android_drawable = 0;
        public static final int TableView_android_columnWidth = 4;
        public static final int TableView_android_gravity = 0;
        public static final int TableView_android_horizontalSpacing = 1;
        public static final int TableView_android_numColumns = 5;
        public static final int TableView_android_stretchMode = 3;
        public static final int TableView_android_verticalSpacing = 2;
        public static final int TextAppearance_android_fontFamily = 12;
        public static final int TextAppearance_android_shadowColor = 7;
        public static final int TextAppearance_android_shadowDx = 8;
        public static final int TextAppearance_android_shadowDy = 9;
        public static final int TextAppearance_android_shadowRadius = 10;
        public static final int TextAppearance_android_textAllCaps = 11;
        public static final int TextAppearance_android_textColor = 3;
        public static final int TextAppearance_android_textColorHighlight = 4;
        public static final int TextAppearance_android_textColorHint = 5;
        public static final int TextAppearance_android_textColorLink = 6;
        public static final int TextAppearance_android_textSize = 0;
        public static final int TextAppearance_android_textStyle = 2;
        public static final int TextAppearance_android_typeface = 1;
        public static final int TextView_android_gravity = 0;
        public static final int TextView_android_minHeight = 2;
        public static final int TextView_android_minWidth = 1;
        public static final int TextView_android_text = 3;
        public static final int TextView_android_textAllCaps = 4;
        public static final int View_android_background = 0;
        public static final int View_android_clickable = 7;
        public static final int View_android_focusable = 6;
        public static final int View_android_padding = 1;
        public static final int View_android_paddingBottom = 5;
        public static final int View_android_paddingLeft = 2;
        public static final int View_android_paddingRight = 4;
        public static final int View_android_paddingTop = 3;
        public static final int[] AbsCrabWalkView = {16843004, 16843006, 16843009};
        public static final int[] AbsTableView = {16843003, 16843004, 16843005, 16843006, 16843007, 16843008, 16843009};
        public static final int[] ActionBarImageView = {16842994};
        public static final int[] ActionBarSize = {16843499};
        public static final int[] ActionBarTextView = {16842804, 16842994, 16843091};
        public static final int[] AlertDialog = {16842950, 16842951, 16842952, 16842953, 16842954, 16842955, 16842956, 16842957, 16842958, 16842959, 16843617};
        public static final int[] CompoundButton = {16843014, 16843015};
        public static final int[] DatePicker = {16843132, 16843133, 16843583, 16843584, 16843595, 16843596, 16844086};
        public static final int[] DividerDrawable = {16842948, 16842966, 16842967, 16842968, 16842969, 16843093, 16843097, 16843161};
        public static final int[] FrameLayout = {16843017, 16843018, 16843264, 2130771968};
        public static final int[] FrameLayout_Layout = {16842931};
        public static final int[] HeaderBar = {2130772025, 2130772026, 2130772027, 2130772028, 2130772029, 2130772030, 2130772031};
        public static final int[] HeaderBar_Layout = {2130772024};
        public static final int[] HtcActionBar = {16842847, 16842964, 16843161};
        public static final int[] HtcActionBarBackup = {16843033, 16843161};
        public static final int[] HtcActionBarDropDown = {16843033, 16843161};
        public static final int[] HtcActionBarProgressBar = {16843065};
        public static final int[] HtcActionBarRefresh = {16843033};
        public static final int[] HtcActionBarSearch = {16843033};
        public static final int[] HtcAnimationButtonMode = {2130772111, 2130772112};
        public static final int[] HtcAutoCompleteTextView = {16842930, 16842965, 16842966, 16842967, 16842968, 16842969, 16843126, 16843362, 16843436, 16843437, 2130771982, 2130771988, 2130772111};
        public static final int[] HtcButtonStyle = {16843161};
        public static final int[] HtcCompoundButtonMode = {2130772113, 2130772114};
        public static final int[] HtcDateTimePickerStyle = {16843161};
        public static final int[] HtcDivider = {16843530, 16843564};
        public static final int[] HtcEditText = {16842930, 16842965, 16842966, 16842967, 16842968, 16842969, 2130771982, 2130771988, 2130772111};
        public static final int[] HtcEmptyView = {16843087};
        public static final int[] HtcFakescreen = {16843345, 2130771969, 2130771970, 2130771971, 2130771972};
        public static final int[] HtcFastScroller = {16843161};
        public static final int[] HtcFooter = {16842964, 16843033, 16843049, 2130772020, 2130772021, 2130772022, 2130772111};
        public static final int[] HtcFooterButton = {2130772023, 2130772111};
        public static final int[] HtcIndicatorButton = {2130772032};
        public static final int[] HtcListItem = {16842964, 16843033, 16843049, 16843161, 2130772037, 2130772038};
        public static final int[] HtcListItem2LineText = {2130772036};
        public static final int[] HtcListItemBubbleCount = {16843199, 2130772039};
        public static final int[] HtcListItemImageComponentMode = {2130772033};
        public static final int[] HtcListItemSeparator = {16842754, 16843161, 2130772040, 2130772041, 2130772042, 2130772043, 2130772044};
        public static final int[] HtcListItemSerialNumber = {16842964};
        public static final int[] HtcListItemTextComponentMode = {2130772034, 2130772035};
        public static final int[] HtcListView = {16843161};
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
    }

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
        public static final int PopupMenu = 0x7f0f0032;
        public static final int ListViewDropDown = 0x7f0f0033;
        public static final int SkinColorStyle = 0x7f0f0036;
        public static final int SkinColorStyle_CategoryOne = 0x7f0f0037;
        public static final int SkinColorStyle_CategoryTwo = 0x7f0f0038;
        public static final int SkinColorStyle_CategoryThree = 0x7f0f0039;
        public static final int SkinColorStyle_CategoryFour = 0x7f0f003a;
        public static final int ThemeOne = 0x7f0f01c6;
        public static final int ThemeOne_CategoryOne = 0x7f0f01ca;
        public static final int ThemeOne_CategoryTwo = 0x7f0f01ce;
        public static final int ThemeOne_CategoryThree = 0x7f0f01d2;
        public static final int ThemeOne_CategoryFour = 0x7f0f01d6;
        public static final int ThemeTwo = 0x7f0f01da;
        public static final int ThemeTwo_CategoryOne = 0x7f0f01de;
        public static final int ThemeTwo_CategoryTwo = 0x7f0f01e2;
        public static final int ThemeTwo_CategoryThree = 0x7f0f01e6;
        public static final int ThemeTwo_CategoryFour = 0x7f0f01ea;
        public static final int ThemeThree = 0x7f0f01ee;
        public static final int ThemeThree_CategoryOne = 0x7f0f01f2;
        public static final int ThemeThree_CategoryTwo = 0x7f0f01f6;
        public static final int ThemeThree_CategoryThree = 0x7f0f01fa;
        public static final int ThemeThree_CategoryFour = 0x7f0f01fe;
        public static final int ThemeFour = 0x7f0f0202;
        public static final int ThemeFour_CategoryOne = 0x7f0f0206;
        public static final int ThemeFour_CategoryTwo = 0x7f0f020a;
        public static final int ThemeFour_CategoryThree = 0x7f0f020e;
        public static final int ThemeFour_CategoryFour = 0x7f0f0212;
        public static final int ThemeFive = 0x7f0f0216;
        public static final int ThemeFive_CategoryOne = 0x7f0f021a;
        public static final int ThemeFive_CategoryTwo = 0x7f0f021e;
        public static final int ThemeFive_CategoryThree = 0x7f0f0222;
        public static final int ThemeFive_CategoryFour = 0x7f0f0226;
        public static final int ThemeSix = 0x7f0f022a;
        public static final int ThemeSix_CategoryOne = 0x7f0f022e;
        public static final int ThemeSix_CategoryTwo = 0x7f0f0232;
        public static final int ThemeSix_CategoryThree = 0x7f0f0236;
        public static final int ThemeSix_CategoryFour = 0x7f0f023a;
        public static final int ThemeSeven = 0x7f0f023e;
        public static final int ThemeSeven_CategoryOne = 0x7f0f0242;
        public static final int ThemeSeven_CategoryTwo = 0x7f0f0246;
        public static final int ThemeSeven_CategoryThree = 0x7f0f024a;
        public static final int ThemeSeven_CategoryFour = 0x7f0f024e;
        public static final int ThemeEight = 0x7f0f0252;
        public static final int ThemeEight_CategoryOne = 0x7f0f0256;
        public static final int ThemeEight_CategoryTwo = 0x7f0f025a;
        public static final int ThemeEight_CategoryThree = 0x7f0f025e;
        public static final int ThemeEight_CategoryFour = 0x7f0f0262;
        public static final int ThemeNine = 0x7f0f0266;
        public static final int ThemeNine_CategoryOne = 0x7f0f026a;
        public static final int ThemeNine_CategoryTwo = 0x7f0f026e;
        public static final int ThemeNine_CategoryThree = 0x7f0f0272;
        public static final int ThemeNine_CategoryFour = 0x7f0f0276;
        public static final int TabBarStyle = 0x7f0f006b;
        public static final int QuickContactBadgeStyle = 0x7f0f0067;
        public static final int TabBarTheme = 0x7f0f027c;
        public static final int ShareTheme_Trans_NoTitle = 0x7f0f027d;
        public static final int Theme_DeviceDefault = 0x7f0f027a;
        public static final int dialogAlertTheme = 0x7f0f0280;
        public static final int Widget_HTCDeviceDefault_ActionButton_Overflow = 0x7f0f002f;
        public static final int TextAppearance_Large_Inverse = 0x7f0f027f;
        public static final int HtcWidget = 0x7f0f007f;
        public static final int HtcWidget_PopupBubbleWindow = 0x7f0f0082;
        public static final int HtcWidget_ListPopupBubbleWindow = 0x7f0f0083;
        public static final int ReorderListViewDragWindow = 0x7f0f007e;
        public static final int HtcWidget_AbsListView = 0x7f0f0084;
        public static final int HtcWidget_ListView = 0x7f0f0085;
        public static final int HtcWidget_ExpandableListView = 0x7f0f0086;
        public static final int HtcWidget_ExpandableListView_DropDown = 0x7f0f0087;
        public static final int HtcWidget_ListView_DropDown = 0x7f0f0088;
        public static final int PopupBubbleWindow = 0x7f0f0089;
        public static final int MfDialogExit = 0x7f0f008a;
        public static final int MfDialogEnter = 0x7f0f008b;
        public static final int MfDialogNo = 0x7f0f008c;
        public static final int Preference = 0x7f0f01bb;
        public static final int ab_counter_textview_style = 0x7f0f000d;
        public static final int ab_primary_textview_style = 0x7f0f0007;
        public static final int ab_primary_textview_pulldown_style = 0x7f0f0008;
        public static final int ab_secondary_textview_style = 0x7f0f0009;
        public static final int ab_secondary_textview_pulldown_style = 0x7f0f000a;
        public static final int ab_secondary_textview_update_style = 0x7f0f000b;
        public static final int ab_secondary_textview_transparent_style = 0x7f0f000c;
        public static final int LableInfoStyle = 0x7f0f0071;
        public static final int ListItemDivider = 0x7f0f0072;
        public static final int hTC_ShadowText1 = 0x7f0f01b1;
        public static final int htcAutoCompleteTextViewStyleDefault = 0x7f0f0042;
        public static final int htcAutoCompleteTextViewStyleDefault_Dark = 0x7f0f0043;
        public static final int htcEditTextStyleDefault = 0x7f0f0044;
        public static final int htcEditTextStyleDefault_Dark = 0x7f0f0045;
        public static final int htcToggleButtonStyleDefault = 0x7f0f004e;
        public static final int htcToggleButtonStyleDefault_Dark = 0x7f0f004f;
        public static final int htcListItem = 0x7f0f0050;
        public static final int htcListItem_Dark = 0x7f0f0051;
        public static final int bold_condensed = 0x7f0f0091;
        public static final int condensed = 0x7f0f008f;
        public static final int condensed_custom = 0x7f0f0090;
        public static final int regular = 0x7f0f008e;
        public static final int light = 0x7f0f0092;
        public static final int fixed_title_primary_xs = 0x7f0f0094;
        public static final int title_primary_xs = 0x7f0f0093;
        public static final int fixed_title_primary_s = 0x7f0f0096;
        public static final int title_primary_s = 0x7f0f0095;
        public static final int fixed_title_primary_m = 0x7f0f0098;
        public static final int title_primary_m = 0x7f0f0097;
        public static final int fixed_title_primary_l = 0x7f0f009a;
        public static final int title_primary_l = 0x7f0f0099;
        public static final int fixed_title_primary_xl = 0x7f0f009c;
        public static final int title_primary_xl = 0x7f0f009b;
        public static final int fixed_title_secondary_xs = 0x7f0f009e;
        public static final int title_secondary_xs = 0x7f0f009d;
        public static final int fixed_title_secondary_s = 0x7f0f00a0;
        public static final int title_secondary_s = 0x7f0f009f;
        public static final int fixed_title_secondary_m = 0x7f0f00a2;
        public static final int title_secondary_m = 0x7f0f00a1;
        public static final int fixed_title_secondary_l = 0x7f0f00a4;
        public static final int title_secondary_l = 0x7f0f00a3;
        public static final int fixed_title_secondary_xl = 0x7f0f00a6;
        public static final int title_secondary_xl = 0x7f0f00a5;
        public static final int fixed_b_button_primary_xs = 0x7f0f00aa;
        public static final int b_button_primary_xs = 0x7f0f00a9;
        public static final int button_primary_xs = 0x7f0f00a7;
        public static final int fixed_button_primary_xs = 0x7f0f00a8;
        public static final int fixed_b_button_primary_s = 0x7f0f00ae;
        public static final int b_button_primary_s = 0x7f0f00ad;
        public static final int button_primary_s = 0x7f0f00ab;
        public static final int fixed_button_primary_s = 0x7f0f00ac;
        public static final int fixed_b_button_primary_m = 0x7f0f00b2;
        public static final int b_button_primary_m = 0x7f0f00b1;
        public static final int button_primary_m = 0x7f0f00af;
        public static final int fixed_button_primary_m = 0x7f0f00b0;
        public static final int fixed_b_button_primary_l = 0x7f0f00b6;
        public static final int b_button_primary_l = 0x7f0f00b5;
        public static final int button_primary_l = 0x7f0f00b3;
        public static final int fixed_button_primary_l = 0x7f0f00b4;
        public static final int fixed_b_button_primary_xl = 0x7f0f00ba;
        public static final int b_button_primary_xl = 0x7f0f00b9;
        public static final int button_primary_xl = 0x7f0f00b7;
        public static final int fixed_button_primary_xl = 0x7f0f00b8;
        public static final int fixed_shortcut_label_m = 0x7f0f0188;
        public static final int shortcut_label_m = 0x7f0f0187;
        public static final int fixed_shortcut_label_l = 0x7f0f018a;
        public static final int shortcut_label_l = 0x7f0f0189;
        public static final int fixed_source_label_m = 0x7f0f018c;
        public static final int source_label_m = 0x7f0f018b;
        public static final int fixed_dark_source_label_m = 0x7f0f018e;
        public static final int dark_source_label_m = 0x7f0f018d;
        public static final int fixed_time_pick_primary_xs = 0x7f0f0182;
        public static final int time_pick_primary_xs = 0x7f0f0181;
        public static final int fixed_time_pick_primary_s = 0x7f0f0184;
        public static final int time_pick_primary_s = 0x7f0f0183;
        public static final int fixed_time_pick_primary_m = 0x7f0f0186;
        public static final int time_pick_primary_m = 0x7f0f0185;
        public static final int fixed_time_info_m = 0x7f0f017c;
        public static final int time_info_m = 0x7f0f017b;
        public static final int fixed_random_access_s = 0x7f0f0176;
        public static final int random_access_s = 0x7f0f0175;
        public static final int fixed_random_access_m = 0x7f0f0178;
        public static final int random_access_m = 0x7f0f0177;
        public static final int fixed_random_access_l = 0x7f0f017a;
        public static final int random_access_l = 0x7f0f0179;
        public static final int fixed_b_toggle_primary_m = 0x7f0f0174;
        public static final int b_toggle_primary_m = 0x7f0f0173;
        public static final int fixed_toggle_primary_m = 0x7f0f0172;
        public static final int fixed_label_on_m = 0x7f0f0170;
        public static final int label_on_m = 0x7f0f016f;
        public static final int fixed_label_off_m = 0x7f0f016e;
        public static final int label_off_m = 0x7f0f016d;
        public static final int fixed_notification_info_xs = 0x7f0f0164;
        public static final int notification_info_xs = 0x7f0f0163;
        public static final int fixed_notification_info_s = 0x7f0f0166;
        public static final int notification_info_s = 0x7f0f0165;
        public static final int fixed_notification_info_m = 0x7f0f0168;
        public static final int notification_info_m = 0x7f0f0167;
        public static final int fixed_notification_info_l = 0x7f0f016a;
        public static final int notification_info_l = 0x7f0f0169;
        public static final int fixed_notification_info_xl = 0x7f0f016c;
        public static final int notification_info_xl = 0x7f0f016b;
        public static final int fixed_separator_secondary_xs = 0x7f0f0150;
        public static final int separator_secondary_xs = 0x7f0f014f;
        public static final int fixed_b_separator_secondary_xs = 0x7f0f0152;
        public static final int b_separator_secondary_xs = 0x7f0f0151;
        public static final int fixed_separator_secondary_s = 0x7f0f0154;
        public static final int separator_secondary_s = 0x7f0f0153;
        public static final int fixed_b_separator_secondary_s = 0x7f0f0156;
        public static final int b_separator_secondary_s = 0x7f0f0155;
        public static final int fixed_separator_secondary_m = 0x7f0f0158;
        public static final int separator_secondary_m = 0x7f0f0157;
        public static final int fixed_b_separator_secondary_m = 0x7f0f015a;
        public static final int b_separator_secondary_m = 0x7f0f0159;
        public static final int fixed_separator_secondary_l = 0x7f0f015c;
        public static final int separator_secondary_l = 0x7f0f015b;
        public static final int fixed_b_separator_secondary_l = 0x7f0f015e;
        public static final int b_separator_secondary_l = 0x7f0f015d;
        public static final int fixed_separator_secondary_xl = 0x7f0f0160;
        public static final int separator_secondary_xl = 0x7f0f015f;
        public static final int fixed_b_separator_secondary_xl = 0x7f0f0162;
        public static final int b_separator_secondary_xl = 0x7f0f0161;
        public static final int fixed_separator_primary_xs = 0x7f0f013c;
        public static final int separator_primary_xs = 0x7f0f013b;
        public static final int fixed_b_separator_primary_xs = 0x7f0f013e;
        public static final int b_separator_primary_xs = 0x7f0f013d;
        public static final int fixed_separator_primary_s = 0x7f0f0140;
        public static final int separator_primary_s = 0x7f0f013f;
        public static final int fixed_b_separator_primary_s = 0x7f0f0142;
        public static final int b_separator_primary_s = 0x7f0f0141;
        public static final int fixed_separator_primary_m = 0x7f0f0144;
        public static final int separator_primary_m = 0x7f0f0143;
        public static final int fixed_b_separator_primary_m = 0x7f0f0146;
        public static final int b_separator_primary_m = 0x7f0f0145;
        public static final int fixed_separator_primary_l = 0x7f0f0148;
        public static final int separator_primary_l = 0x7f0f0147;
        public static final int fixed_b_separator_primary_l = 0x7f0f014a;
        public static final int b_separator_primary_l = 0x7f0f0149;
        public static final int fixed_separator_primary_xl = 0x7f0f014c;
        public static final int separator_primary_xl = 0x7f0f014b;
        public static final int fixed_b_separator_primary_xl = 0x7f0f014e;
        public static final int b_separator_primary_xl = 0x7f0f014d;
        public static final int fixed_input_default_xs = 0x7f0f0118;
        public static final int input_default_xs = 0x7f0f0117;
        public static final int fixed_input_default_s = 0x7f0f011a;
        public static final int input_default_s = 0x7f0f0119;
        public static final int fixed_input_default_m = 0x7f0f011c;
        public static final int input_default_m = 0x7f0f011b;
        public static final int fixed_input_default_l = 0x7f0f011e;
        public static final int input_default_l = 0x7f0f011d;
        public static final int fixed_input_default_xl = 0x7f0f0120;
        public static final int input_default_xl = 0x7f0f011f;
        public static final int fixed_list_body_xs = 0x7f0f0122;
        public static final int list_body_xs = 0x7f0f0121;
        public static final int fixed_list_body_s = 0x7f0f0124;
        public static final int list_body_s = 0x7f0f0123;
        public static final int fixed_list_body_m = 0x7f0f0126;
        public static final int list_body_m = 0x7f0f0125;
        public static final int fixed_list_body_l = 0x7f0f0128;
        public static final int list_body_l = 0x7f0f0127;
        public static final int fixed_list_body_xl = 0x7f0f012a;
        public static final int list_body_xl = 0x7f0f0129;
        public static final int fixed_primary_focused_s = 0x7f0f0136;
        public static final int primary_focused_s = 0x7f0f0135;
        public static final int fixed_primary_focused_m = 0x7f0f0138;
        public static final int primary_focused_m = 0x7f0f0137;
        public static final int fixed_primary_focused_m_bold = 0x7f0f013a;
        public static final int primary_focused_m_bold = 0x7f0f0139;
        public static final int fixed_info_primary_xs = 0x7f0f012c;
        public static final int info_primary_xs = 0x7f0f012b;
        public static final int fixed_info_primary_s = 0x7f0f012e;
        public static final int info_primary_s = 0x7f0f012d;
        public static final int fixed_info_primary_m = 0x7f0f0130;
        public static final int info_primary_m = 0x7f0f012f;
        public static final int fixed_info_primary_l = 0x7f0f0132;
        public static final int info_primary_l = 0x7f0f0131;
        public static final int fixed_info_primary_xl = 0x7f0f0134;
        public static final int info_primary_xl = 0x7f0f0133;
        public static final int fixed_list_body_primary_xs = 0x7f0f0104;
        public static final int list_body_primary_xs = 0x7f0f0103;
        public static final int fixed_list_body_primary_s = 0x7f0f0106;
        public static final int list_body_primary_s = 0x7f0f0105;
        public static final int fixed_list_body_primary_m = 0x7f0f0108;
        public static final int list_body_primary_m = 0x7f0f0107;
        public static final int fixed_list_body_primary_l = 0x7f0f010a;
        public static final int list_body_primary_l = 0x7f0f0109;
        public static final int fixed_list_body_primary_xl = 0x7f0f010c;
        public static final int list_body_primary_xl = 0x7f0f010b;
        public static final int fixed_list_body_secondary_xs = 0x7f0f010e;
        public static final int list_body_secondary_xs = 0x7f0f010d;
        public static final int fixed_list_body_secondary_s = 0x7f0f0110;
        public static final int list_body_secondary_s = 0x7f0f010f;
        public static final int fixed_list_body_secondary_m = 0x7f0f0112;
        public static final int list_body_secondary_m = 0x7f0f0111;
        public static final int fixed_list_body_secondary_l = 0x7f0f0114;
        public static final int list_body_secondary_l = 0x7f0f0113;
        public static final int fixed_list_body_secondary_xl = 0x7f0f0116;
        public static final int list_body_secondary_xl = 0x7f0f0115;
        public static final int title2_text_shadow_style = 0x7f0f007c;
        public static final int item_shadow = 0x7f0f007b;
        public static final int panel_view_margin = 0x7f0f007a;
        public static final int compose_hero_label = 0x7f0f0079;
        public static final int readscreen_label_1 = 0x7f0f0077;
        public static final int bottom_Bar_Label = 0x7f0f0078;
        public static final int text_percent = 0x7f0f0076;
        public static final int fixed_lockscreen_01 = 0x7f0f0001;
        public static final int fixed_lockscreen_09 = 0x7f0f0002;
        public static final int fixed_lockscreen_10 = 0x7f0f0003;
        public static final int fixed_lockscreen_11 = 0x7f0f0004;
        public static final int fixed_lockscreen_12 = 0x7f0f0005;
        public static final int fixed_lockscreen_21 = 0x7f0f0006;
        public static final int title_title_badge_control_text_Secondary_white = 0x7f0f0074;
        public static final int title_title_badge_control_titleBarStyle = 0x7f0f0075;
        public static final int title_text_shadow_style = 0x7f0f0073;
        public static final int darklist_primary_xxs = 0x7f0f00bd;
        public static final int fixed_darklist_primary_xxs = 0x7f0f00be;
        public static final int darklist_primary_xxs_bold = 0x7f0f00c1;
        public static final int fixed_darklist_primary_xxs_bold = 0x7f0f00c2;
        public static final int darklist_primary_xs = 0x7f0f00c5;
        public static final int fixed_darklist_primary_xs = 0x7f0f00c6;
        public static final int darklist_primary_xs_bold = 0x7f0f00c9;
        public static final int fixed_darklist_primary_xs_bold = 0x7f0f00ca;
        public static final int darklist_primary_s = 0x7f0f00cd;
        public static final int fixed_darklist_primary_s = 0x7f0f00ce;
        public static final int darklist_primary_s_bold = 0x7f0f00d1;
        public static final int fixed_darklist_primary_s_bold = 0x7f0f00d2;
        public static final int darklist_primary_m = 0x7f0f00d5;
        public static final int fixed_darklist_primary_m = 0x7f0f00d6;
        public static final int darklist_primary_m_bold = 0x7f0f00d9;
        public static final int fixed_darklist_primary_m_bold = 0x7f0f00da;
        public static final int darklist_primary_l = 0x7f0f00dd;
        public static final int fixed_darklist_primary_l = 0x7f0f00de;
        public static final int darklist_primary_l_bold = 0x7f0f00e1;
        public static final int fixed_darklist_primary_l_bold = 0x7f0f00e2;
        public static final int darklist_primary_xl = 0x7f0f00e5;
        public static final int fixed_darklist_primary_xl = 0x7f0f00e6;
        public static final int darklist_primary_xl_bold = 0x7f0f00e9;
        public static final int fixed_darklist_primary_xl_bold = 0x7f0f00ea;
        public static final int darklist_secondary_xxs = 0x7f0f00ed;
        public static final int fixed_darklist_secondary_xxs = 0x7f0f00ee;
        public static final int darklist_secondary_xs = 0x7f0f00f1;
        public static final int fixed_darklist_secondary_xs = 0x7f0f00f2;
        public static final int darklist_secondary_s = 0x7f0f00f5;
        public static final int fixed_darklist_secondary_s = 0x7f0f00f6;
        public static final int darklist_secondary_m = 0x7f0f00f9;
        public static final int fixed_darklist_secondary_m = 0x7f0f00fa;
        public static final int darklist_secondary_l = 0x7f0f00fd;
        public static final int fixed_darklist_secondary_l = 0x7f0f00fe;
        public static final int darklist_secondary_xl = 0x7f0f0101;
        public static final int fixed_darklist_secondary_xl = 0x7f0f0102;
        public static final int darklist_secondary = 0x7f0f017f;
        public static final int fixed_darklist_secondary = 0x7f0f0180;
        public static final int list_primary_xxs = 0x7f0f00bb;
        public static final int fixed_list_primary_xxs = 0x7f0f00bc;
        public static final int list_primary_xxs_bold = 0x7f0f00bf;
        public static final int fixed_list_primary_xxs_bold = 0x7f0f00c0;
        public static final int list_primary_xs = 0x7f0f00c3;
        public static final int fixed_list_primary_xs = 0x7f0f00c4;
        public static final int list_primary_xs_bold = 0x7f0f00c7;
        public static final int fixed_list_primary_xs_bold = 0x7f0f00c8;
        public static final int list_primary_s = 0x7f0f00cb;
        public static final int fixed_list_primary_s = 0x7f0f00cc;
        public static final int list_primary_s_bold = 0x7f0f00cf;
        public static final int fixed_list_primary_s_bold = 0x7f0f00d0;
        public static final int list_primary_m;
        public static final int fixed_list_primary_m = 0x7f0f00d4;
        public static final int list_primary_m_bold = 0x7f0f00d7;
        public static final int fixed_list_primary_m_bold = 0x7f0f00d8;
        public static final int list_primary_l = 0x7f0f00db;
        public static final int fixed_list_primary_l = 0x7f0f00dc;
        public static final int list_primary_l_bold = 0x7f0f00df;
        public static final int fixed_list_primary_l_bold = 0x7f0f00e0;
        public static final int list_primary_xl = 0x7f0f00e3;
        public static final int fixed_list_primary_xl = 0x7f0f00e4;
        public static final int list_primary_xl_bold = 0x7f0f00e7;
        public static final int fixed_list_primary_xl_bold = 0x7f0f00e8;
        public static final int list_secondary_xxs = 0x7f0f00eb;
        public static final int fixed_list_secondary_xxs = 0x7f0f00ec;
        public static final int list_secondary_xs = 0x7f0f00ef;
        public static final int fixed_list_secondary_xs = 0x7f0f00f0;
        public static final int list_secondary_s = 0x7f0f00f3;
        public static final int fixed_list_secondary_s = 0x7f0f00f4;
        public static final int list_secondary_m = 0x7f0f00f7;
        public static final int fixed_list_secondary_m = 0x7f0f00f8;
        public static final int list_secondary_l = 0x7f0f00fb;
        public static final int fixed_list_secondary_l = 0x7f0f00fc;
        public static final int list_secondary_xl = 0x7f0f00ff;
        public static final int fixed_list_secondary_xl = 0x7f0f0100;
        public static final int list_secondary = 0x7f0f017d;
        public static final int fixed_list_secondary = 0x7f0f017e;
        public static final int automotive_darklist_primary_xs = 0x7f0f0195;
        public static final int fixed_automotive_darklist_primary_xs = 0x7f0f0196;
        public static final int automotive_darklist_primary_s = 0x7f0f0197;
        public static final int fixed_automotive_darklist_primary_s = 0x7f0f0198;
        public static final int automotive_darklist_primary_m = 0x7f0f0199;
        public static final int fixed_automotive_darklist_primary_m = 0x7f0f019a;
        public static final int automotive_title_primary_m = 0x7f0f0191;
        public static final int fixed_automotive_title_primary_m = 0x7f0f0192;
        public static final int automotive_darklist_secondary_xs = 0x7f0f019b;
        public static final int fixed_automotive_darklist_secondary_xs = 0x7f0f019c;
        public static final int automotive_darklist_secondary_s = 0x7f0f019d;
        public static final int fixed_automotive_darklist_secondary_s = 0x7f0f019e;
        public static final int automotive_darklist_secondary_m = 0x7f0f019f;
        public static final int fixed_automotive_darklist_secondary_m = 0x7f0f01a0;
        public static final int automotive_darklist_secondary_l = 0x7f0f01a1;
        public static final int fixed_automotive_darklist_secondary_l = 0x7f0f01a2;
        public static final int automotive_input_default_m = 0x7f0f01a3;
        public static final int fixed_automotive_input_default_m = 0x7f0f01a4;
        public static final int automotive_list_body_primary_m = 0x7f0f01a9;
        public static final int fixed_automotive_list_body_primary_m = 0x7f0f01aa;
        public static final int automotive_random_access_s = 0x7f0f01ab;
        public static final int fixed_automotive_random_access_s = 0x7f0f01ac;
        public static final int automotive_random_access_m = 0x7f0f01ad;
        public static final int fixed_automotive_random_access_m = 0x7f0f01ae;
        public static final int automotive_title_primary_s = 0x7f0f018f;
        public static final int fixed_automotive_title_primary_s = 0x7f0f0190;
        public static final int automotive_title_secondary_m = 0x7f0f0193;
        public static final int fixed_automotive_title_secondary_m = 0x7f0f0194;
        public static final int automotive_b_separator_primary_m = 0x7f0f01a5;
        public static final int fixed_automotive_b_separator_primary_m = 0x7f0f01a6;
        public static final int automotive_b_separator_primary_s = 0x7f0f01a7;
        public static final int fixed_automotive_b_separator_primary_s = 0x7f0f01a8;
        public static final int ampm_label = 0x7f0f01c0;
        public static final int time_label = 0x7f0f01bf;
        public static final int day_of_week_label_condensed = 0x7f0f01c1;
        public static final int zero_dummy_style = 2131689472;
        public static final int toggle_primary_m = 2131689841;

        static {
            list_primary_m = 2131689683;
        }
    }

    public static final class string {
        public static final int IDS_DX_CONTENT_NOT_SUPPORTED_ON_DEVICE = 2131493002;
        public static final int IDS_DX_DAY = 2131492930;
        public static final int IDS_DX_DAYS = 2131492931;
        public static final int IDS_DX_DOMAIN_JOIN = 2131492961;
        public static final int IDS_DX_DOMAIN_JOIN_FOR_EMBEDDED_RIGHTS = 2131492964;
        public static final int IDS_DX_DOMAIN_JOIN_FOR_PREVIEW = 2131492966;
        public static final int IDS_DX_DOMAIN_JOIN_FOR_RIGHTS_INSTALLATION = 2131492965;
        public static final int IDS_DX_DOMAIN_JOIN_FOR_RO_ACQUISITION = 2131492963;
        public static final int IDS_DX_DOMAIN_LEAVE = 2131492962;
        public static final int IDS_DX_ERROR_COMMUNICATION_FAILURE = 2131492998;
        public static final int IDS_DX_ERROR_DL_FAILED_INVALID_CONTENT_FORMAT = 2131493003;
        public static final int IDS_DX_ERROR_DL_FAILED_INVALID_RIGHTS = 2131493004;
        public static final int IDS_DX_ERROR_GENERAL_FAILURE = 2131492974;
        public static final int IDS_DX_ERROR_GENERAL_FAILURE_REASON = 2131492975;
        public static final int IDS_DX_ERROR_INSUFFICIENT_SPACE = 2131492999;
        public static final int IDS_DX_ERROR_RECEIVED_INVALID_RIGHTS = 2131493000;
        public static final int IDS_DX_ERROR_RIGHTS_INVALID_CANNOT_USE_FILE = 2131493001;
        public static final int IDS_DX_FILE_CANNOT_UNLOCK = 2131493024;
        public static final int IDS_DX_FILE_CANNOT_UNLOCK_FUTURE = 2131493025;
        public static final int IDS_DX_FILE_CANNOT_USE_AS_RINGTONE = 2131493027;
        public static final int IDS_DX_FILE_CANNOT_USE_FOR_AUTO_CONSUMPTION = 2131493026;
        public static final int IDS_DX_FILE_DOWNLOADED_GET_USE_CONSENT = 2131492947;
        public static final int IDS_DX_FILE_LOCKED = 2131493012;
        public static final int IDS_DX_FILE_LOCKED_DOMAIN = 2131493016;
        public static final int IDS_DX_FILE_LOCKED_FUTURE = 2131493013;
        public static final int IDS_DX_FILE_LOCKED_FUTURE_ROAMING = 2131493015;
        public static final int IDS_DX_FILE_LOCKED_REGISTRATION = 2131493017;
        public static final int IDS_DX_FILE_LOCKED_RIGHTS_PENDING = 2131492946;
        public static final int IDS_DX_FILE_LOCKED_ROAMING = 2131493014;
        public static final int IDS_DX_HOUR = 2131492928;
        public static final int IDS_DX_HOURS = 2131492929;
        public static final int IDS_DX_IDENTIFICATION_CONSENT = 2131492959;
        public static final int IDS_DX_JOIN_DOMAIN_COMPLETE = 2131492941;
        public static final int IDS_DX_KEYWORD_THIS_LICENSE = 2131492977;
        public static final int IDS_DX_LEAVE_DOMAIN_COMPLETE = 2131492942;
        public static final int IDS_DX_MEDIA_LICENSE_NOTICE = 2131493007;
        public static final int IDS_DX_METERING_CONSENT = 2131492958;
        public static final int IDS_DX_METERING_CONSENT_OPTIONAL = 2131492957;
        public static final int IDS_DX_MINUTE = 2131492926;
        public static final int IDS_DX_MINUTES = 2131492927;
        public static final int IDS_DX_MONTH = 2131492932;
        public static final int IDS_DX_MONTHS = 2131492933;
        public static final int IDS_DX_OPERATION_IDENTIFICATION = 2131492971;
        public static final int IDS_DX_OPERATION_JOIN_DOMAIN = 2131492968;
        public static final int IDS_DX_OPERATION_LEAVE_DOMAIN = 2131492969;
        public static final int IDS_DX_OPERATION_METERING = 2131492972;
        public static final int IDS_DX_OPERATION_PROCESSING = 2131492976;
        public static final int IDS_DX_OPERATION_REGISTER = 2131492967;
        public static final int IDS_DX_OPERATION_RIGHTS_ACQ = 2131492970;
        public static final int IDS_DX_OPERATION_RIGHTS_UPLOAD = 2131492973;
        public static final int IDS_DX_PREVIEW_CONTENT = 2131493018;
        public static final int IDS_DX_PREVIEW_CONTENT_DOMAIN = 2131493022;
        public static final int IDS_DX_PREVIEW_CONTENT_FUTURE = 2131493020;
        public static final int IDS_DX_PREVIEW_CONTENT_FUTURE_ROAMING = 2131493021;
        public static final int IDS_DX_PREVIEW_CONTENT_REGISTRATION = 2131493023;
        public static final int IDS_DX_PREVIEW_CONTENT_ROAMING = 2131493019;
        public static final int IDS_DX_REGISTER_DEVICE = 2131492948;
        public static final int IDS_DX_REGISTER_FOR_CONTENT_UNLOCK = 2131492956;
        public static final int IDS_DX_REGISTER_FOR_EMBEDDED_RIGHTS = 2131492952;
        public static final int IDS_DX_REGISTER_FOR_JOIN_DOMAIN = 2131492949;
        public static final int IDS_DX_REGISTER_FOR_LEAVE_DOMAIN = 2131492950;
        public static final int IDS_DX_REGISTER_FOR_METERING = 2131492955;
        public static final int IDS_DX_REGISTER_FOR_RO_ACQUISITION = 2131492951;
        public static final int IDS_DX_REGISTER_FOR_RO_INSTALLATION = 2131492953;
        public static final int IDS_DX_REGISTER_FOR_RO_UPLOAD = 2131492954;
        public static final int IDS_DX_REGISTRATION_COMPLETE = 2131492940;
        public static final int IDS_DX_RIGHTS_COUNT_SOON_TO_EXPIRE = 2131493006;
        public static final int IDS_DX_RIGHTS_IDENTIFYING_COMPLETE = 2131492945;
        public static final int IDS_DX_RIGHTS_METERING_COMPLETE = 2131492944;
        public static final int IDS_DX_RIGHTS_RECEIVED_SUCCESSFULLY = 2131492938;
        public static final int IDS_DX_RIGHTS_UPLOADING_COMPLETE = 2131492943;
        public static final int IDS_DX_RO_UPLOAD_CONSENT = 2131492960;
        public static final int IDS_DX_SECOND = 2131492924;
        public static final int IDS_DX_SECONDS = 2131492925;
        public static final int IDS_DX_SHOW_LICENSE_CANNOT_RINGTONE = 2131492988;
        public static final int IDS_DX_SHOW_LICENSE_CANNOT_WALLPAPER = 2131492990;
        public static final int IDS_DX_SHOW_LICENSE_CAN_ONLY_RINGTONE = 2131492989;
        public static final int IDS_DX_SHOW_LICENSE_CAN_ONLY_WALLPAPER = 2131492991;
        public static final int IDS_DX_SHOW_LICENSE_DISPLAY = 2131492980;
        public static final int IDS_DX_SHOW_LICENSE_EXECUTE = 2131492982;
        public static final int IDS_DX_SHOW_LICENSE_FOR_TOTAL_OF = 2131492987;
        public static final int IDS_DX_SHOW_LICENSE_FROM_FIRST_USE = 2131492986;
        public static final int IDS_DX_SHOW_LICENSE_FROM_TIME = 2131492984;
        public static final int IDS_DX_SHOW_LICENSE_NOT_FORWARDABLE = 2131492996;
        public static final int IDS_DX_SHOW_LICENSE_PLAY = 2131492979;
        public static final int IDS_DX_SHOW_LICENSE_PRINT = 2131492981;
        public static final int IDS_DX_SHOW_LICENSE_STATE_FUTURE = 2131492995;
        public static final int IDS_DX_SHOW_LICENSE_STATE_NOT_IN_DOMAIN = 2131492994;
        public static final int IDS_DX_SHOW_LICENSE_STATE_NOT_VALID = 2131492992;
        public static final int IDS_DX_SHOW_LICENSE_STATE_SIM_MISMATCH = 2131492993;
        public static final int IDS_DX_SHOW_LICENSE_UNLIMITED_PERMISSION = 2131492983;
        public static final int IDS_DX_SHOW_LICENSE_UNTIL_TIME = 2131492985;
        public static final int IDS_DX_SHOW_LICENSE_USE = 2131492978;
        public static final int IDS_DX_SHOW_UI_LICENSE_IS_NOT_VALID = 2131492997;
        public static final int IDS_DX_TIME = 2131492936;
        public static final int IDS_DX_TIMES = 2131492937;
        public static final int IDS_DX_TITLE_DOWNLOAD_COMPLETED = 2131493011;
        public static final int IDS_DX_TITLE_DOWNLOAD_FAILED = 2131493010;
        public static final int IDS_DX_TITLE_ERROR = 2131493008;
        public static final int IDS_DX_TITLE_INFORMATION = 2131493009;
        public static final int IDS_DX_TITLE_RIGHTS_ARRIVED = 2131493005;
        public static final int IDS_DX_UI_RI_ALIAS_ALTERNATIVE = 2131492939;
        public static final int IDS_DX_YEAR = 2131492934;
        public static final int IDS_DX_YEARS = 2131492935;
        public static final int accessibility_tap_action = 2131493115;
        public static final int add_comments = 2131493094;
        public static final int am = 2131493072;
        public static final int ampm_circle_radius_multiplier = 2131492868;
        public static final int app_name;
        public static final int app_name_htclib1 = 2131493118;
        public static final int apply = 2131493167;
        public static final int btn_delete;
        public static final int button_caption_cancel = 2131492884;
        public static final int button_caption_no = 2131492881;
        public static final int button_caption_ok = 2131492883;
        public static final int button_caption_skip = 2131492885;
        public static final int button_caption_yes = 2131492882;
        public static final int button_hide_caption = 2131493096;
        public static final int button_hide_description = 2131493098;
        public static final int button_show_caption = 2131493095;
        public static final int button_show_description = 2131493097;
        public static final int bypass_dialog_body;
        public static final int bypass_dialog_checkbox_label = 2131493176;
        public static final int bypass_dialog_title;
        public static final int bypass_phone_security;
        public static final int call_history_empty_text;
        public static final int carousel_title = 2131493075;
        public static final int circle_radius_multiplier = 2131492865;
        public static final int circle_radius_multiplier_24HourMode = 2131492866;
        public static final int common_string_hint_search_people = 2131493029;
        public static final int common_string_open_contact = 2131493039;
        public static final int common_string_save_to_existing_contact = 2131493031;
        public static final int common_string_save_to_people = 2131493032;
        public static final int common_string_share_title = 2131493030;
        public static final int config_tether_apndata = 2131492864;
        public static final int create_new_theme_dialog_title = 2131493163;
        public static final int day_of_week_label_typeface = 2131493114;
        public static final int day_picker_description = 2131493104;
        public static final int deleted_key = 2131493109;
        public static final int description_bypass_phone_security;
        public static final int description_change_theme = 2131493150;
        public static final int description_holiday_theme = 2131493152;
        public static final int description_notification_settings;
        public static final int description_show_call_history_settings;
        public static final int description_show_holiday_theme_auto_setting;
        public static final int details_page_close = 2131492879;
        public static final int details_page_renew = 2131492880;
        public static final int details_page_title = 2131492878;
        public static final int done = 2131493071;
        public static final int done_label = 2131493099;
        public static final int dotview_reboot_content = 2131493194;
        public static final int dotview_reboot_noti_content = 2131493192;
        public static final int dotview_reboot_noti_title = 2131493191;
        public static final int dotview_reboot_title = 2131493193;
        public static final int dotview_setting_empty_view_text = 2131493199;
        public static final int drm_file_locked = 2131492877;
        public static final int drm_info_author = 2131492911;
        public static final int drm_info_bit_rate = 2131492897;
        public static final int drm_info_codec = 2131492899;
        public static final int drm_info_composer = 2131492912;
        public static final int drm_info_copyright_notice = 2131492910;
        public static final int drm_info_date_taken = 2131492916;
        public static final int drm_info_description = 2131492900;
        public static final int drm_info_dimension_x = 2131492918;
        public static final int drm_info_duration = 2131492895;
        public static final int drm_info_fictional_location = 2131492907;
        public static final int drm_info_file_size = 2131492893;
        public static final int drm_info_format = 2131492898;
        public static final int drm_info_fps = 2131492921;
        public static final int drm_info_frame_rate = 2131492896;
        public static final int drm_info_genre = 2131492913;
        public static final int drm_info_hms = 2131492920;
        public static final int drm_info_image_resolution = 2131492894;
        public static final int drm_info_kbps = 2131492922;
        public static final int drm_info_location = 2131492904;
        public static final int drm_info_mbps = 2131492923;
        public static final int drm_info_more_info_link = 2131492902;
        public static final int drm_info_ms = 2131492919;
        public static final int drm_info_profile = 2131492908;
        public static final int drm_info_purchase_id = 2131492917;
        public static final int drm_info_rating = 2131492915;
        public static final int drm_info_real_location = 2131492906;
        public static final int drm_info_recording_year = 2131492909;
        public static final int drm_info_shooting_location = 2131492905;
        public static final int drm_info_track_no = 2131492914;
        public static final int drm_info_vendor = 2131492901;
        public static final int drm_info_version = 2131492903;
        public static final int drm_license_expired = 2131492876;
        public static final int drm_license_info_album = 2131492890;
        public static final int drm_license_info_artist = 2131492891;
        public static final int drm_license_info_title = 2131492889;
        public static final int drm_license_not_valid = 2131492875;
        public static final int drm_license_str = 2131492892;
        public static final int googleplay_description = 2131493120;
        public static final int googleplay_description_app = 2131493123;
        public static final int googleplay_description_legal = 2131493125;
        public static final int googleplay_description_short = 2131493121;
        public static final int googleplay_description_supportingScope = 2131493124;
        public static final int googleplay_title = 2131493119;
        public static final int googleplay_whatsnew = 2131493122;
        public static final int hour_picker_description = 2131493100;
        public static final int item_is_selected = 2131493108;
        public static final int label_day = 2131493035;
        public static final int label_hour = 2131493036;
        public static final int label_minute = 2131493037;
        public static final int label_month = 2131493034;
        public static final int label_second = 2131493038;
        public static final int label_year = 2131493033;
        public static final int ls_add_to_bookmark = 2131493068;
        public static final int ls_doubletap_drag = 2131493061;
        public static final int ls_edit_number_before_calling = 2131493066;
        public static final int ls_open_in_map = 2131493067;
        public static final int ls_tablet_storage_error = 2131493058;
        public static final int menu_crop = 2131493088;
        public static final int menu_delete = 2131493087;
        public static final int menu_properties = 2131493089;
        public static final int menu_protect_info = 2131493085;
        public static final int menu_save_to_my_favorite = 2131493084;
        public static final int menu_send_photo_link_by_email = 2131493092;
        public static final int menu_set_as = 2131493083;
        public static final int menu_settings = 2131493091;
        public static final int menu_share = 2131493082;
        public static final int menu_show_on_map = 2131493090;
        public static final int menu_slideshow = 2131493081;
        public static final int menu_view_full = 2131493079;
        public static final int menu_view_video = 2131493080;
        public static final int meun_rotate = 2131493086;
        public static final int minute_picker_description = 2131493101;
        public static final int nn_unknown_error = 2131493053;
        public static final int no;
        public static final int no_htc_gallery_warning;
        public static final int no_theme = 2131493172;
        public static final int notification_mails;
        public static final int notification_phone;
        public static final int notification_service_label = 2131493197;
        public static final int notification_settings;
        public static final int notification_text_messages;
        public static final int notification_voice_mail;
        public static final int numbers_radius_multiplier_inner = 2131492870;
        public static final int numbers_radius_multiplier_normal = 2131492869;
        public static final int numbers_radius_multiplier_outer = 2131492871;
        public static final int password = 2131492887;
        public static final int phone_type_assistant_short;
        public static final int phone_type_callback_short;
        public static final int phone_type_car_short;
        public static final int phone_type_company_main_short;
        public static final int phone_type_custom_short;
        public static final int phone_type_home_short;
        public static final int phone_type_homefax_short;
        public static final int phone_type_isdn_short;
        public static final int phone_type_main_short;
        public static final int phone_type_mms_short;
        public static final int phone_type_mobile_short;
        public static final int phone_type_other_fax_short;
        public static final int phone_type_other_short;
        public static final int phone_type_pager_short;
        public static final int phone_type_radio_short;
        public static final int phone_type_telex_short;
        public static final int phone_type_tty_tdd_short;
        public static final int phone_type_work_mobile_short;
        public static final int phone_type_work_pager_short;
        public static final int phone_type_work_short;
        public static final int phone_type_workfax_short;
        public static final int pm = 2131493073;
        public static final int quickselection_share = 2131493074;
        public static final int radial_numbers_typeface = 2131493112;
        public static final int refresh = 2131493093;
        public static final int remind_get_call_history_content;
        public static final int reminderview_common_unlock_hint_icon = 2131493116;
        public static final int reminderview_common_unlock_hint_up = 2131493117;
        public static final int remote_control_service_label = 2131493198;
        public static final int rename_theme_dialog_title;
        public static final int sans_serif = 2131493113;
        public static final int saving;
        public static final int select_day = 2131493106;
        public static final int select_hours = 2131493102;
        public static final int select_minutes = 2131493103;
        public static final int select_year = 2131493107;
        public static final int selection_radius_multiplier = 2131492867;
        public static final int setting_change_theme;
        public static final int setting_holiday_theme = 2131493151;
        public static final int setting_notification = 2131493154;
        public static final int setting_timeout;
        public static final int setting_title;
        public static final int show_call_history_settings;
        public static final int show_holiday_theme_auto_setting;
        public static final int sign_in_to = 2131492888;
        public static final int st_action_bar_pull_down = 2131493059;
        public static final int st_action_bar_updating = 2131493060;
        public static final int st_draggable_item = 2131493062;
        public static final int st_loading = 2131493046;
        public static final int st_more = 2131493052;
        public static final int st_pull_down_refresh = 2131493065;
        public static final int tab_holiday_theme;
        public static final int tab_remove_dialog_message = 2131493040;
        public static final int tab_theme;
        public static final int text_size_multiplier_inner = 2131492873;
        public static final int text_size_multiplier_normal = 2131492872;
        public static final int text_size_multiplier_outer = 2131492874;
        public static final int theme;
        public static final int theme_menu_delete;
        public static final int theme_menu_deselect_all;
        public static final int theme_menu_rename = 2131493164;
        public static final int theme_menu_select_all;
        public static final int time_placeholder = 2131493110;
        public static final int time_separator = 2131493111;
        public static final int timer_message;
        public static final int title_delete_theme;
        public static final int title_notification;
        public static final int title_rename_theme;
        public static final int title_select_photo_from;
        public static final int turn_on_dotview;
        public static final int unknown;
        public static final int unremovable_warning_text = 2131493076;
        public static final int untitled;
        public static final int username = 2131492886;
        public static final int va_back = 2131493044;
        public static final int va_call = 2131493045;
        public static final int va_cancel;
        public static final int va_clear = 2131493048;
        public static final int va_copy = 2131493069;
        public static final int va_download = 2131493051;
        public static final int va_downloading = 2131493054;
        public static final int va_finish = 2131493055;
        public static final int va_hide = 2131493057;
        public static final int va_move_above = 2131493063;
        public static final int va_move_below = 2131493064;
        public static final int va_next = 2131493043;
        public static final int va_ok;
        public static final int va_open = 2131493047;
        public static final int va_reset = 2131493056;
        public static final int va_send_mail = 2131493049;
        public static final int va_send_message = 2131493050;
        public static final int va_show_all = 2131493070;
        public static final int year_picker_description = 2131493105;
        public static final int yes;
        public static final int zero_dummy_string = 2131493028;

        static {
            app_name = 2131493147;
            btn_delete = 2131493155;
            bypass_dialog_body = 2131493175;
            bypass_dialog_title = 2131493174;
            bypass_phone_security = 2131493182;
            call_history_empty_text = 2131493173;
            description_bypass_phone_security = 2131493183;
            description_notification_settings = 2131493178;
            description_show_call_history_settings = 2131493181;
            description_show_holiday_theme_auto_setting = 2131493185;
            no = 2131493078;
            no_htc_gallery_warning = 2131493169;
            notification_mails = 2131493190;
            notification_phone = 2131493187;
            notification_settings = 2131493177;
            notification_text_messages = 2131493189;
            notification_voice_mail = 2131493188;
            phone_type_assistant_short = 2131493145;
            phone_type_callback_short = 2131493134;
            phone_type_car_short = 2131493135;
            phone_type_company_main_short = 2131493136;
            phone_type_custom_short = 2131493133;
            phone_type_home_short = 2131493127;
            phone_type_homefax_short = 2131493130;
            phone_type_isdn_short = 2131493137;
            phone_type_main_short = 2131493138;
            phone_type_mms_short = 2131493146;
            phone_type_mobile_short = 2131493126;
            phone_type_other_fax_short = 2131493139;
            phone_type_other_short = 2131493132;
            phone_type_pager_short = 2131493131;
            phone_type_radio_short = 2131493140;
            phone_type_telex_short = 2131493141;
            phone_type_tty_tdd_short = 2131493142;
            phone_type_work_mobile_short = 2131493143;
            phone_type_work_pager_short = 2131493144;
            phone_type_work_short = 2131493128;
            phone_type_workfax_short = 2131493129;
            remind_get_call_history_content = 2131493200;
            rename_theme_dialog_title = 2131493166;
            saving = 2131493162;
            setting_change_theme = 2131493149;
            setting_timeout = 2131493153;
            setting_title = 2131493148;
            show_call_history_settings = 2131493180;
            show_holiday_theme_auto_setting = 2131493184;
            tab_holiday_theme = 2131493196;
            tab_theme = 2131493195;
            theme = 2131493171;
            theme_menu_delete = 2131493157;
            theme_menu_deselect_all = 2131493159;
            theme_menu_select_all = 2131493158;
            timer_message = 2131493160;
            title_delete_theme = 2131493156;
            title_notification = 2131493186;
            title_rename_theme = 2131493165;
            title_select_photo_from = 2131493168;
            turn_on_dotview = 2131493179;
            unknown = 2131493161;
            untitled = 2131493170;
            va_cancel = 2131493041;
            va_ok = 2131493042;
            yes = 2131493077;
        }
    }

    public static final class raw {
        public static final int fallbackring_htc=0x7f070000;
        public static final int pulldown=0x7f070001;
        public static final int updating=0x7f070002;
    }

    public static final class interpolator {
        public static final int decelerate_cubic=0x7f050000;
        public static final int decelerate_quint=0x7f050001;
    }

    public static final class menu {
        public static final int common_gallery_single_photo_menu=0x7f110000;
        public static final int common_gallery_single_photo_menu_online=0x7f110001;
    }

    public static final class layout {
        public static final int action_dropdown=0x7f030000;
        public static final int action_itemview=0x7f030001;
        public static final int action_menu_item_layout=0x7f030002;
        public static final int action_menu_overflow_layout=0x7f030003;
        public static final int action_refresh=0x7f030004;
        public static final int action_text=0x7f030005;
        public static final int alert_dialog=0x7f030006;
        public static final int alert_dialog_automotive=0x7f030007;
        public static final int alert_dialog_progress=0x7f030008;
        public static final int common_gallery_mainview_device_glance=0x7f030009;
        public static final int compose_recipient_block=0x7f03000a;
        public static final int dialog_checkpanel=0x7f03000b;
        public static final int dialog_checkpanel_automotive=0x7f03000c;
        public static final int dialog_listitem=0x7f03000d;
        public static final int dialog_listitem_automotive=0x7f03000e;
        public static final int dialog_listitem_check=0x7f03000f;
        public static final int dialog_listitem_check_automotive=0x7f030010;
        public static final int dialog_listitem_radio=0x7f030011;
        public static final int dialog_listitem_radio_automotive=0x7f030012;
        public static final int dimen_setupwizard=0x7f030013;
        public static final int dlna_expand_listview_item=0x7f030014;
        public static final int drm_acquire_rights=0x7f030015;
        public static final int drm_http_authentication=0x7f030016;
        public static final int dropdown_list_with_arrow=0x7f030017;
        public static final int editing_title_button=0x7f030018;
        public static final int flyer_main=0x7f030019;
        public static final int header_bar_dropdown=0x7f03001a;
        public static final int header_bar_progress=0x7f03001b;
        public static final int header_bar_text=0x7f03001c;
        public static final int htc_action_bar_view=0x7f03001d;
        public static final int htc_action_mode_view=0x7f03001e;
        public static final int htc_activity_list=0x7f03001f;
        public static final int htc_date_picker_dialog=0x7f030020;
        public static final int htc_date_time_text=0x7f030021;
        public static final int htc_grid_item_image_2text=0x7f030022;
        public static final int htc_gridview_element=0x7f030023;
        public static final int htc_list_item_divier=0x7f030024;
        public static final int htc_list_item_dlna_1=0x7f03005f;
        public static final int htc_list_item_social_network=0x7f030025;
        public static final int htc_recent_apps_icon=0x7f030026;
        public static final int htc_recent_apps_icon_page=0x7f030027;
        public static final int htc_reorder_list_drag_item=0x7f030028;
        public static final int htc_tab_content=0x7f030029;
        public static final int htc_tab_content_1=0x7f03002a;
        public static final int htc_tab_content_fragment=0x7f03002b;
        public static final int htc_time_picker_dialog=0x7f03002c;
        public static final int htc_widget_actionbar=0x7f03002d;
        public static final int htc_widget_taskbar=0x7f03002e;
        public static final int layout_quicktips=0x7f030030;
        public static final int list_content=0x7f030031;
        public static final int list_content_fragment=0x7f030032;
        public static final int main_lockscreen_reminderview=0x7f030034;
        public static final int more_expandable_list_footer=0x7f030035;
        public static final int more_expandable_list_indicator=0x7f030036;
        public static final int more_expandable_list_shadow=0x7f030037;
        public static final int multiple_seekbar_dialog=0x7f030038;
        public static final int number_picker=0x7f030039;
        public static final int number_table=0x7f03003a;
        public static final int ontop_event_items=0x7f03003b;
        public static final int opt_date_picker_dialog=0x7f03003c;
        public static final int opt_date_picker_done_button=0x7f03003d;
        public static final int opt_date_picker_header_view=0x7f03003e;
        public static final int opt_date_picker_selected_date=0x7f03003f;
        public static final int opt_date_picker_view_animator=0x7f030040;
        public static final int opt_time_header_label=0x7f030041;
        public static final int opt_time_picker_dialog=0x7f030042;
        public static final int opt_year_label_text_view=0x7f030043;
        public static final int photo_button=0x7f030044;
        public static final int preference_header_item=0x7f030045;
        public static final int preference_list_content=0x7f030046;
        public static final int preference_list_content_single=0x7f030047;
        public static final int progress_dialog=0x7f030048;
        public static final int recipient_item=0x7f030049;
        public static final int seekbar_dialog=0x7f03004a;
        public static final int select_dialog=0x7f03004b;
        public static final int select_dialog_automotive=0x7f03004c;
        public static final int simple_list_item_1=0x7f03004f;
        public static final int specific_lockscreen_buttonpanel_2=0x7f030050;
        public static final int specific_lockscreen_buttonpanel_3=0x7f030051;
        public static final int specific_lockscreen_buttonpanel_4=0x7f030052;
        public static final int status_bar_two_line=0x7f030053;
        public static final int timer_table=0x7f030057;
        public static final int timer_table2=0x7f030058;
        public static final int timer_table3=0x7f030059;
        public static final int wizard_activity=0x7f03005a;
        public static final int wizard_button_activity=0x7f03005b;
        public static final int wizard_radio_list_activity=0x7f03005c;
        public static final int wizard_radio_listitem=0x7f03005d;
        public static final int zero_dummy_layout=0x7f03005e;
        public static final int lastcall;
        public static final int main_cover_view;
        public static final int settings_listview;
        public static final int settings_notification_listview;
        public static final int themes_fullpreview;
        public static final int themes_gridview;
        public static final int themes_gridview_item;

        static {
            lastcall=0x7f03002f;
            main_cover_view=0x7f030033;
            settings_listview=0x7f03004d;
            settings_notification_listview=0x7f03004e;
            themes_fullpreview=0x7f030054;
            themes_gridview=0x7f030055;
            themes_gridview_item=0x7f030056;
        }
    }

    public static final class integer {
        public static final int actionBar_activeItemLMax=0x7f090001;
        public static final int actionBar_activeItemPMax=0x7f090000;
        public static final int carousel_pool_line_width=0x7f090008;
        public static final int config_activityDefaultDur=0x7f090002;
        public static final int config_activityShortDur=0x7f090003;
        public static final int header_bar_bubble_offset=0x7f090011;
        public static final int header_bar_bubble_size=0x7f09000f;
        public static final int header_bar_dropdown_bubble_size=0x7f090028;
        public static final int header_bar_dropdown_indicator_offset=0x7f09002b;
        public static final int header_bar_dropdown_progress_offset=0x7f09002a;
        public static final int header_bar_dropdown_progress_size=0x7f090029;
        public static final int header_bar_dropdown_text_lpadding=0x7f090027;
        public static final int header_bar_dropdown_text_rpadding=0x7f090026;
        public static final int header_bar_image_button_size=0x7f090015;
        public static final int header_bar_image_frame_button_size=0x7f090016;
        public static final int header_bar_image_frame_ipadding=0x7f09001b;
        public static final int header_bar_image_frame_lpadding=0x7f09001c;
        public static final int header_bar_image_frame_size=0x7f090014;
        public static final int header_bar_image_label_rmargin=0x7f09001a;
        public static final int header_bar_image_label_size=0x7f090013;
        public static final int header_bar_image_label_uoffset=0x7f090019;
        public static final int header_bar_image_select_height=0x7f090018;
        public static final int header_bar_image_select_width=0x7f090017;
        public static final int header_bar_input_close_size=0x7f090024;
        public static final int header_bar_input_height=0x7f090020;
        public static final int header_bar_input_ipadding=0x7f090021;
        public static final int header_bar_input_lpadding=0x7f090023;
        public static final int header_bar_input_progress_size=0x7f090025;
        public static final int header_bar_input_rpadding=0x7f090022;
        public static final int header_bar_lpadding=0x7f09000e;
        public static final int header_bar_mheight=0x7f09000a;
        public static final int header_bar_progress_offset=0x7f090012;
        public static final int header_bar_progress_size=0x7f090010;
        public static final int header_bar_rpadding=0x7f09000d;
        public static final int header_bar_sheight=0x7f090009;
        public static final int header_bar_text_2text_gap=0x7f09001f;
        public static final int header_bar_text_lpadding=0x7f09001e;
        public static final int header_bar_text_rpadding=0x7f09001d;
        public static final int header_bar_theight=0x7f09000b;
        public static final int header_bar_unit_width=0x7f09000c;
        public static final int htc_list_item_center_gap_rate=0x7f09002c;
        public static final int hvga_width=0x7f09003d;
        public static final int listview_blade_padding=0x7f09002e;
        public static final int listview_border_height=0x7f09002d;
        public static final int listview_fastscroller_automotive_big_height=0x7f090039;
        public static final int listview_fastscroller_automotive_big_textsize=0x7f09003b;
        public static final int listview_fastscroller_automotive_big_width=0x7f09003a;
        public static final int listview_fastscroller_automotive_textsize=0x7f09003c;
        public static final int listview_fastscroller_big_height=0x7f09002f;
        public static final int listview_fastscroller_big_textmargin=0x7f090032;
        public static final int listview_fastscroller_big_textsize=0x7f090031;
        public static final int listview_fastscroller_big_width=0x7f090030;
        public static final int listview_fastscroller_height=0x7f090033;
        public static final int listview_fastscroller_textmargin=0x7f090036;
        public static final int listview_fastscroller_textsize=0x7f090035;
        public static final int listview_fastscroller_width=0x7f090034;
        public static final int listview_scalex_difference=0x7f090037;
        public static final int listview_scaley_difference=0x7f090038;
        public static final int min_dropdown_width=0x7f090005;
        public static final int tab_customize_flag=0x7f090004;
        public static final int tab_switch_fade_in_duration=0x7f09003e;
        public static final int tab_switch_fade_in_duration_move=0x7f09003f;
        public static final int tab_switch_fade_out_duration=0x7f090040;
        public static final int tab_switch_item_height=0x7f090042;
        public static final int tab_switch_item_padding_end=0x7f090044;
        public static final int tab_switch_item_padding_start=0x7f090043;
        public static final int tab_switch_item_width=0x7f090041;
        public static final int tab_switch_text_large=0x7f090046;
        public static final int tab_switch_text_small=0x7f090045;
        public static final int toggle_out_shift=0x7f090006;
        public static final int toggle_triangle_width=0x7f090007;
        public static final int unlock_distance_mm=0x7f090047;
    }

    public static final class fraction {
        public static final int ab_automotive_item_width_percent = 2131755009;
        public static final int ab_item_width_percent = 2131755008;
        public static final int listitem_automotive_bottom_margin_percent = 2131755015;
        public static final int listitem_automotive_top_margin_percent = 2131755014;
        public static final int listitem_bottom_margin_percent = 2131755011;
        public static final int listitem_popupmenu_bottom_margin_percent = 2131755013;
        public static final int listitem_popupmenu_top_margin_percent = 2131755012;
        public static final int listitem_top_margin_percent = 2131755010;
    }

    public static final class drawable {
        public static final int CategoryFour_action_bar_bkg = 2130837848;
        public static final int CategoryOne_action_bar_bkg = 2130837845;
        public static final int CategoryThree_action_bar_bkg = 2130837846;
        public static final int CategoryTwo_action_bar_bkg = 2130837847;
        public static final int action_bar_progress_spinner = 2130837504;
        public static final int automotive_common_app_bkg_top_src = 2130837505;
        public static final int automotive_common_arrow_down = 2130837506;
        public static final int automotive_common_b_checkbox_rest = 2130837507;
        public static final int automotive_common_b_circle_outer = 2130837508;
        public static final int automotive_common_checkbox_on = 2130837509;
        public static final int automotive_common_checkbox_rest = 2130837510;
        public static final int automotive_common_circle_outer = 2130837511;
        public static final int automotive_common_circle_pressed = 2130837512;
        public static final int automotive_common_collect_rest = 2130837513;
        public static final int automotive_common_delete_on = 2130837514;
        public static final int automotive_common_dialogbox_bottom_dark = 2130837515;
        public static final int automotive_common_dialogbox_bottom_medium = 2130837516;
        public static final int automotive_common_dialogbox_center_dark = 2130837517;
        public static final int automotive_common_dialogbox_top_dark = 2130837518;
        public static final int automotive_common_radio_rest_dark = 2130837519;
        public static final int automotive_common_radio_rest_light = 2130837520;
        public static final int background = 2130837521;
        public static final int baseline_action_bar_bkg = 2130837844;
        public static final int common_app_bkg = 2130837849;
        public static final int common_app_bkg_dark = 2130837850;
        public static final int common_app_bkg_down_full = 2130837522;
        public static final int common_app_bkg_down_full_land = 2130837523;
        public static final int common_app_bkg_down_land_src = 2130837524;
        public static final int common_app_bkg_down_src = 2130837525;
        public static final int common_app_bkg_down_src_dark = 2130837852;
        public static final int common_app_bkg_top_full = 2130837526;
        public static final int common_app_bkg_top_full_land = 2130837527;
        public static final int common_app_bkg_top_src = 2130837851;
        public static final int common_app_panel_bkg = 2130837853;
        public static final int common_arrow_down = 2130837528;
        public static final int common_b_button_rest = 2130837529;
        public static final int common_b_checkbox_rest = 2130837530;
        public static final int common_b_circle_outer = 2130837531;
        public static final int common_b_collapse = 2130837532;
        public static final int common_b_div = 2130837533;
        public static final int common_b_div_footer = 2130837534;
        public static final int common_b_div_land = 2130837535;
        public static final int common_b_div_land_overlay = 2130837536;
        public static final int common_b_expand = 2130837537;
        public static final int common_b_inputfield_pressed = 2130837538;
        public static final int common_b_inputfield_rest = 2130837539;
        public static final int common_b_progress_empty = 2130837540;
        public static final int common_btn = 2130837956;
        public static final int common_btn_l = 2130837957;
        public static final int common_button_rest = 2130837541;
        public static final int common_checkbox_on = 2130837542;
        public static final int common_checkbox_rest = 2130837543;
        public static final int common_circle_outer = 2130837544;
        public static final int common_circle_pressed = 2130837545;
        public static final int common_collapse = 2130837546;
        public static final int common_collapse_small = 2130837547;
        public static final int common_collect_rest = 2130837548;
        public static final int common_delete_on = 2130837549;
        public static final int common_dialogbox_bottom_bright = 2130837550;
        public static final int common_dialogbox_bottom_dark = 2130837551;
        public static final int common_dialogbox_bottom_medium = 2130837552;
        public static final int common_dialogbox_center_bright = 2130837553;
        public static final int common_dialogbox_center_dark = 2130837554;
        public static final int common_dialogbox_center_medium = 2130837555;
        public static final int common_dialogbox_full_bright = 2130837556;
        public static final int common_dialogbox_full_dark = 2130837557;
        public static final int common_dialogbox_top_bright = 2130837558;
        public static final int common_dialogbox_top_dark = 2130837559;
        public static final int common_div = 2130837560;
        public static final int common_div_footer = 2130837561;
        public static final int common_dropdown_background = 2130837562;
        public static final int common_expand = 2130837563;
        public static final int common_expand_small = 2130837564;
        public static final int common_feed_bkg_src = 2130837565;
        public static final int common_feed_gradient = 2130837566;
        public static final int common_feed_gradient_tall = 2130837567;
        public static final int common_feed_panel_dark = 2130837841;
        public static final int common_feed_panel_dark_transparent = 2130837842;
        public static final int common_feed_panel_light = 2130837843;
        public static final int common_flag_on = 2130837568;
        public static final int common_flag_rest = 2130837569;
        public static final int common_focused = 2130837570;
        public static final int common_footer = 2130837571;
        public static final int common_footer_divider = 2130837572;
        public static final int common_footer_update = 2130837958;
        public static final int common_gridview_delete = 2130837573;
        public static final int common_header = 2130837574;
        public static final int common_header_l = 2130837959;
        public static final int common_inputfield_full_pressed = 2130837575;
        public static final int common_inputfield_full_rest = 2130837576;
        public static final int common_inputfield_pressed = 2130837577;
        public static final int common_inputfield_rest = 2130837578;
        public static final int common_list = 2130837960;
        public static final int common_list_div_top = 2130837579;
        public static final int common_list_divider = 2130837580;
        public static final int common_list_divider_custom = 2130837581;
        public static final int common_list_divider_overlay = 2130837582;
        public static final int common_list_item_background = 2130837583;
        public static final int common_list_item_background_activated = 2130837584;
        public static final int common_list_item_gradient = 2130837585;
        public static final int common_list_item_vertical_divider = 2130837586;
        public static final int common_media_play = 2130837587;
        public static final int common_media_play_small = 2130837588;
        public static final int common_notification_on = 2130837589;
        public static final int common_panel = 2130837961;
        public static final int common_panel_dark = 2130837590;
        public static final int common_panel_small = 2130837962;
        public static final int common_panel_small_dark = 2130837963;
        public static final int common_panel_white = 2130837964;
        public static final int common_panel_white_radius = 2130837965;
        public static final int common_photo_bg = 2130837966;
        public static final int common_photo_frame = 2130837591;
        public static final int common_photo_frame_quick_contact_mask = 2130837592;
        public static final int common_popupmenu = 2130837593;
        public static final int common_popupmenu_arrow = 2130837594;
        public static final int common_popupmenu_arrow_land = 2130837595;
        public static final int common_popupmenu_left_triangle = 2130837596;
        public static final int common_popupmenu_triangle = 2130837597;
        public static final int common_preset_frame_pressed = 2130837598;
        public static final int common_preset_frame_rest = 2130837599;
        public static final int common_radio_rest_dark = 0x7f020060;
        public static final int common_radio_rest_light = 0x7f020061;
        public static final int common_rating_rest = 0x7f020062;
        public static final int common_rearrange_frame = 0x7f020063;
        public static final int common_rearrange_rest = 0x7f020064;
        public static final int common_scroller = 0x7f020065;
        public static final int common_scroller_grip = 0x7f020066;
        public static final int common_settings_1x1 = 0x7f0201cf;
        public static final int common_settings_3section_on_1 = 0x7f0201d0;
        public static final int common_settings_3section_on_2 = 0x7f0201d1;
        public static final int common_settings_3section_on_3 = 0x7f0201d2;
        public static final int common_settings_btn = 0x7f0201d3;
        public static final int common_settings_panel = 0x7f0201d4;
        public static final int common_settings_panel_on = 0x7f0201d5;
        public static final int common_stroke = 0x7f0201d6;
        public static final int common_tab_div = 0x7f020067;
        public static final int common_tab_two_left = 0x7f0201d7;
        public static final int common_tab_two_right = 0x7f0201d8;
        public static final int common_three_center = 0x7f0201d9;
        public static final int common_three_left = 0x7f0201da;
        public static final int common_three_right = 0x7f0201db;
        public static final int common_timer_tumblers = 0x7f020068;
        public static final int common_toggle_on = 0x7f020069;
        public static final int common_toggle_outer = 0x7f02006a;
        public static final int common_toggle_outer_dark = 0x7f02006b;
        public static final int common_toggle_rest = 0x7f02006c;
        public static final int common_toggle_rest_dark = 0x7f02006d;
        public static final int common_updates_dark = 0x7f02006e;
        public static final int common_updates_light = 0x7f02006f;
        public static final int common_view_more_on = 0x7f020070;
        public static final int common_view_more_rest = 0x7f020071;
        public static final int common_widget_inputfield_bar = 0x7f0201dc;
        public static final int common_widget_outline_dark = 0x7f0201dd;
        public static final int common_widget_outline_dark_lg = 0x7f0201de;
        public static final int dot_matrix_dot_mask = 0x7f020072;
        public static final int dot_matrix_dot_mask_fwvga = 0x7f020073;
        public static final int dot_matrix_gradient_bg = 0x7f020074;
        public static final int dot_matrix_notheme = 0x7f020075;
        public static final int dot_matrix_notheme_fwvga = 0x7f020076;
        public static final int dot_view_preview_no_theme = 0x7f020077;
        public static final int dot_view_preview_no_theme_fwvga = 0x7f020078;
        public static final int dot_view_preview_no_theme_fwvga_s = 0x7f020079;
        public static final int dot_view_preview_no_theme_s = 0x7f02007a;
        public static final int dot_view_preview_theme;
        public static final int dot_view_preview_theme_fwvga;
        public static final int footerbkg = 0x7f02007d;
        public static final int grid_selector_dark = 0x7f02007e;
        public static final int grid_selector_light;
        public static final int homepersonalize_icon_btn_selected_dark = 0x7f020080;
        public static final int htc_logo = 0x7f020081;
        public static final int htcdatetimepicker_background = 0x7f020082;
        public static final int htclistitemseparator = 0x7f020083;
        public static final int htcpreference_seekbar_progress = 0x7f020084;
        public static final int htcprogress = 0x7f020085;
        public static final int htcprogress_b = 0x7f020086;
        public static final int htcprogress_b_category_four = 0x7f020087;
        public static final int htcprogress_b_category_one = 0x7f020088;
        public static final int htcprogress_b_category_three = 0x7f020089;
        public static final int htcprogress_b_category_two = 0x7f02008a;
        public static final int htcprogress_b_themeeight = 0x7f02008b;
        public static final int htcprogress_b_themeeight_category_four = 0x7f02008c;
        public static final int htcprogress_b_themeeight_category_one = 0x7f02008d;
        public static final int htcprogress_b_themeeight_category_three = 0x7f02008e;
        public static final int htcprogress_b_themeeight_category_two = 0x7f02008f;
        public static final int htcprogress_b_themefive = 0x7f020090;
        public static final int htcprogress_b_themefive_category_four = 0x7f020091;
        public static final int htcprogress_b_themefive_category_one = 0x7f020092;
        public static final int htcprogress_b_themefive_category_three = 0x7f020093;
        public static final int htcprogress_b_themefive_category_two = 0x7f020094;
        public static final int htcprogress_b_themefour = 0x7f020095;
        public static final int htcprogress_b_themefour_category_four = 0x7f020096;
        public static final int htcprogress_b_themefour_category_one = 0x7f020097;
        public static final int htcprogress_b_themefour_category_three = 0x7f020098;
        public static final int htcprogress_b_themefour_category_two = 0x7f020099;
        public static final int htcprogress_b_themenine = 0x7f02009a;
        public static final int htcprogress_b_themenine_category_four = 0x7f02009b;
        public static final int htcprogress_b_themenine_category_one = 0x7f02009c;
        public static final int htcprogress_b_themenine_category_three = 0x7f02009d;
        public static final int htcprogress_b_themenine_category_two = 0x7f02009e;
        public static final int htcprogress_b_themeone = 0x7f02009f;
        public static final int htcprogress_b_themeone_category_four = 0x7f0200a0;
        public static final int htcprogress_b_themeone_category_one = 0x7f0200a1;
        public static final int htcprogress_b_themeone_category_three = 0x7f0200a2;
        public static final int htcprogress_b_themeone_category_two = 0x7f0200a3;
        public static final int htcprogress_b_themeseven = 0x7f0200a4;
        public static final int htcprogress_b_themeseven_category_four = 0x7f0200a5;
        public static final int htcprogress_b_themeseven_category_one = 0x7f0200a6;
        public static final int htcprogress_b_themeseven_category_three = 0x7f0200a7;
        public static final int htcprogress_b_themeseven_category_two = 0x7f0200a8;
        public static final int htcprogress_b_themesix = 0x7f0200a9;
        public static final int htcprogress_b_themesix_category_four = 0x7f0200aa;
        public static final int htcprogress_b_themesix_category_one = 0x7f0200ab;
        public static final int htcprogress_b_themesix_category_three = 0x7f0200ac;
        public static final int htcprogress_b_themesix_category_two = 0x7f0200ad;
        public static final int htcprogress_b_themethree = 0x7f0200ae;
        public static final int htcprogress_b_themethree_category_four = 0x7f0200af;
        public static final int htcprogress_b_themethree_category_one = 0x7f0200b0;
        public static final int htcprogress_b_themethree_category_three = 0x7f0200b1;
        public static final int htcprogress_b_themethree_category_two = 0x7f0200b2;
        public static final int htcprogress_b_themetwo = 0x7f0200b3;
        public static final int htcprogress_b_themetwo_category_four = 0x7f0200b4;
        public static final int htcprogress_b_themetwo_category_one = 0x7f0200b5;
        public static final int htcprogress_b_themetwo_category_three = 0x7f0200b6;
        public static final int htcprogress_b_themetwo_category_two = 0x7f0200b7;
        public static final int htcprogress_category_four = 0x7f0200b8;
        public static final int htcprogress_category_one = 0x7f0200b9;
        public static final int htcprogress_category_three = 0x7f0200ba;
        public static final int htcprogress_category_two = 0x7f0200bb;
        public static final int htcprogress_full = 0x7f0200bc;
        public static final int htcprogress_full_category_four = 0x7f0200bd;
        public static final int htcprogress_full_category_one = 0x7f0200be;
        public static final int htcprogress_full_category_three = 0x7f0200bf;
        public static final int htcprogress_full_category_two = 0x7f0200c0;
        public static final int htcprogress_full_themeeight = 0x7f0200c1;
        public static final int htcprogress_full_themeeight_category_four = 0x7f0200c2;
        public static final int htcprogress_full_themeeight_category_one = 0x7f0200c3;
        public static final int htcprogress_full_themeeight_category_three = 0x7f0200c4;
        public static final int htcprogress_full_themeeight_category_two = 0x7f0200c5;
        public static final int htcprogress_full_themefive = 0x7f0200c6;
        public static final int htcprogress_full_themefive_category_four = 0x7f0200c7;
        public static final int htcprogress_full_themefive_category_one = 0x7f0200c8;
        public static final int htcprogress_full_themefive_category_three = 0x7f0200c9;
        public static final int htcprogress_full_themefive_category_two = 0x7f0200ca;
        public static final int htcprogress_full_themefour = 0x7f0200cb;
        public static final int htcprogress_full_themefour_category_four = 0x7f0200cc;
        public static final int htcprogress_full_themefour_category_one = 0x7f0200cd;
        public static final int htcprogress_full_themefour_category_three = 0x7f0200ce;
        public static final int htcprogress_full_themefour_category_two = 0x7f0200cf;
        public static final int htcprogress_full_themenine = 0x7f0200d0;
        public static final int htcprogress_full_themenine_category_four = 0x7f0200d1;
        public static final int htcprogress_full_themenine_category_one = 0x7f0200d2;
        public static final int htcprogress_full_themenine_category_three = 0x7f0200d3;
        public static final int htcprogress_full_themenine_category_two = 0x7f0200d4;
        public static final int htcprogress_full_themeone = 0x7f0200d5;
        public static final int htcprogress_full_themeone_category_four = 0x7f0200d6;
        public static final int htcprogress_full_themeone_category_one = 0x7f0200d7;
        public static final int htcprogress_full_themeone_category_three = 0x7f0200d8;
        public static final int htcprogress_full_themeone_category_two = 0x7f0200d9;
        public static final int htcprogress_full_themeseven = 0x7f0200da;
        public static final int htcprogress_full_themeseven_category_four = 0x7f0200db;
        public static final int htcprogress_full_themeseven_category_one = 0x7f0200dc;
        public static final int htcprogress_full_themeseven_category_three = 0x7f0200dd;
        public static final int htcprogress_full_themeseven_category_two = 0x7f0200de;
        public static final int htcprogress_full_themesix = 0x7f0200df;
        public static final int htcprogress_full_themesix_category_four = 0x7f0200e0;
        public static final int htcprogress_full_themesix_category_one = 0x7f0200e1;
        public static final int htcprogress_full_themesix_category_three = 0x7f0200e2;
        public static final int htcprogress_full_themesix_category_two = 0x7f0200e3;
        public static final int htcprogress_full_themethree = 0x7f0200e4;
        public static final int htcprogress_full_themethree_category_four = 0x7f0200e5;
        public static final int htcprogress_full_themethree_category_one = 0x7f0200e6;
        public static final int htcprogress_full_themethree_category_three = 0x7f0200e7;
        public static final int htcprogress_full_themethree_category_two = 0x7f0200e8;
        public static final int htcprogress_full_themetwo = 0x7f0200e9;
        public static final int htcprogress_full_themetwo_category_four = 0x7f0200ea;
        public static final int htcprogress_full_themetwo_category_one = 0x7f0200eb;
        public static final int htcprogress_full_themetwo_category_three = 0x7f0200ec;
        public static final int htcprogress_full_themetwo_category_two = 0x7f0200ed;
        public static final int htcprogress_medium = 0x7f0200ee;
        public static final int htcprogress_small = 0x7f0200ef;
        public static final int htcprogress_themeeight = 0x7f0200f0;
        public static final int htcprogress_themeeight_category_four = 0x7f0200f1;
        public static final int htcprogress_themeeight_category_one = 0x7f0200f2;
        public static final int htcprogress_themeeight_category_three = 0x7f0200f3;
        public static final int htcprogress_themeeight_category_two = 0x7f0200f4;
        public static final int htcprogress_themefive = 0x7f0200f5;
        public static final int htcprogress_themefive_category_four = 0x7f0200f6;
        public static final int htcprogress_themefive_category_one = 0x7f0200f7;
        public static final int htcprogress_themefive_category_three = 0x7f0200f8;
        public static final int htcprogress_themefive_category_two = 0x7f0200f9;
        public static final int htcprogress_themefour = 0x7f0200fa;
        public static final int htcprogress_themefour_category_four = 0x7f0200fb;
        public static final int htcprogress_themefour_category_one = 0x7f0200fc;
        public static final int htcprogress_themefour_category_three = 0x7f0200fd;
        public static final int htcprogress_themefour_category_two = 0x7f0200fe;
        public static final int htcprogress_themenine = 0x7f0200ff;
        public static final int htcprogress_themenine_category_four = 0x7f020100;
        public static final int htcprogress_themenine_category_one = 0x7f020101;
        public static final int htcprogress_themenine_category_three = 0x7f020102;
        public static final int htcprogress_themenine_category_two = 0x7f020103;
        public static final int htcprogress_themeone = 0x7f020104;
        public static final int htcprogress_themeone_category_four = 0x7f020105;
        public static final int htcprogress_themeone_category_one = 0x7f020106;
        public static final int htcprogress_themeone_category_three = 0x7f020107;
        public static final int htcprogress_themeone_category_two = 0x7f020108;
        public static final int htcprogress_themeseven = 0x7f020109;
        public static final int htcprogress_themeseven_category_four = 0x7f02010a;
        public static final int htcprogress_themeseven_category_one = 0x7f02010b;
        public static final int htcprogress_themeseven_category_three = 0x7f02010c;
        public static final int htcprogress_themeseven_category_two = 0x7f02010d;
        public static final int htcprogress_themesix = 0x7f02010e;
        public static final int htcprogress_themesix_category_four = 0x7f02010f;
        public static final int htcprogress_themesix_category_one = 0x7f020110;
        public static final int htcprogress_themesix_category_three = 0x7f020111;
        public static final int htcprogress_themesix_category_two = 0x7f020112;
        public static final int htcprogress_themethree = 0x7f020113;
        public static final int htcprogress_themethree_category_four = 0x7f020114;
        public static final int htcprogress_themethree_category_one = 0x7f020115;
        public static final int htcprogress_themethree_category_three = 0x7f020116;
        public static final int htcprogress_themethree_category_two = 0x7f020117;
        public static final int htcprogress_themetwo = 0x7f020118;
        public static final int htcprogress_themetwo_category_four = 0x7f020119;
        public static final int htcprogress_themetwo_category_one = 0x7f02011a;
        public static final int htcprogress_themetwo_category_three = 0x7f02011b;
        public static final int htcprogress_themetwo_category_two = 0x7f02011c;
        public static final int htcspinner = 0x7f02011d;
        public static final int htcthumb = 0x7f02011e;
        public static final int htcthumb_b = 0x7f02011f;
        public static final int ic_launcher = 0x7f020120;
        public static final int icon_btn_add_dark;
        public static final int icon_btn_cancel_dark_s = 0x7f020122;
        public static final int icon_btn_done_dark = 0x7f020123;
        public static final int icon_btn_menu_dark = 0x7f020124;
        public static final int icon_btn_people_light = 0x7f020125;
        public static final int icon_btn_previous_dark = 0x7f020126;
        public static final int icon_btn_up_dark_xl = 0x7f020127;
        public static final int icon_default_video = 0x7f020128;
        public static final int icon_indicator_loading = 0x7f020129;
        public static final int icon_indicator_loading_s = 0x7f02012a;
        public static final int icon_indicator_scroll_up_dark_s = 0x7f02012b;
        public static final int icon_launcher_dot_view = 0x7f02012c;
        public static final int icon_launcher_mail;
        public static final int icon_launcher_messages;
        public static final int icon_launcher_phone;
        public static final int icon_launcher_voice_message;
        public static final int inset_list_divider = 0x7f020131;
        public static final int inset_list_divider_custom = 0x7f020132;
        public static final int inset_list_divider_dark = 0x7f020133;
        public static final int list_selector_background_pressed = 0x7f020150;
        public static final int list_selector_dark = 0x7f020134;
        public static final int list_selector_light = 0x7f020135;
        public static final int listview_listbackground = 0x7f0201df;
        public static final int lockscreen_panel = 0x7f020136;
        public static final int lockscreen_shadow = 0x7f020137;
        public static final int mask_bitmap_repeat = 0x7f020138;
        public static final int mask_bitmap_repeat_alpha;
        public static final int mask_bitmap_repeat_alpha_fwvga;
        public static final int mask_bitmap_repeat_fwvga = 0x7f02013b;
        public static final int penmenu_fan_action_panel_bg = 0x7f02015e;
        public static final int penmenu_fan_action_panel_pressed01 = 0x7f02015f;
        public static final int penmenu_fan_base_panel_bg = 0x7f020160;
        public static final int penmenu_fan_ic_action_clear = 0x7f020161;
        public static final int penmenu_fan_ic_action_clear_disable = 0x7f020162;
        public static final int penmenu_fan_ic_action_clear_pressed = 0x7f020163;
        public static final int penmenu_fan_ic_action_invisible = 0x7f020164;
        public static final int penmenu_fan_ic_action_invisible_disable = 0x7f020165;
        public static final int penmenu_fan_ic_action_invisible_pressed = 0x7f020166;
        public static final int penmenu_fan_ic_action_redo = 0x7f020167;
        public static final int penmenu_fan_ic_action_redo_disable = 0x7f020168;
        public static final int penmenu_fan_ic_action_redo_pressed = 0x7f020169;
        public static final int penmenu_fan_ic_action_undo = 0x7f02016a;
        public static final int penmenu_fan_ic_action_undo_disable = 0x7f02016b;
        public static final int penmenu_fan_ic_action_undo_pressed = 0x7f02016c;
        public static final int penmenu_fan_ic_action_visible = 0x7f02016d;
        public static final int penmenu_fan_ic_action_visible_disable = 0x7f02016e;
        public static final int penmenu_fan_ic_action_visible_pressed = 0x7f02016f;
        public static final int penmenu_fan_ic_menu_color = 0x7f020170;
        public static final int penmenu_fan_ic_menu_color_disable = 0x7f020171;
        public static final int penmenu_fan_ic_menu_color_pressed = 0x7f020172;
        public static final int penmenu_fan_ic_menu_size = 0x7f020173;
        public static final int penmenu_fan_ic_menu_size_disable = 0x7f020174;
        public static final int penmenu_fan_ic_menu_size_pressed = 0x7f020175;
        public static final int penmenu_fan_ic_menu_style = 0x7f020176;
        public static final int penmenu_fan_ic_menu_style_disable = 0x7f020177;
        public static final int penmenu_fan_ic_menu_style_pressed = 0x7f020178;
        public static final int penmenu_fan_ink_ripple_black_00000 = 0x7f020179;
        public static final int penmenu_fan_ink_ripple_black_00001 = 0x7f02017a;
        public static final int penmenu_fan_ink_ripple_black_00002 = 0x7f02017b;
        public static final int penmenu_fan_ink_ripple_black_00003 = 0x7f02017c;
        public static final int penmenu_fan_ink_ripple_black_00004 = 0x7f02017d;
        public static final int penmenu_fan_ink_ripple_black_00005 = 0x7f02017e;
        public static final int penmenu_fan_ink_ripple_black_00006 = 0x7f02017f;
        public static final int penmenu_fan_ink_ripple_black_00007 = 0x7f020180;
        public static final int penmenu_fan_ink_ripple_black_00008 = 0x7f020181;
        public static final int penmenu_fan_ink_ripple_black_00009 = 0x7f020182;
        public static final int penmenu_fan_ink_ripple_black_00010 = 0x7f020183;
        public static final int penmenu_fan_ink_ripple_black_00011 = 0x7f020184;
        public static final int penmenu_fan_ink_ripple_black_00012 = 0x7f020185;
        public static final int penmenu_fan_ink_ripple_black_00013 = 0x7f020186;
        public static final int penmenu_fan_ink_ripple_black_00014 = 0x7f020187;
        public static final int penmenu_fan_ink_ripple_black_00015 = 0x7f020188;
        public static final int penmenu_fan_ink_ripple_black_00016 = 0x7f020189;
        public static final int penmenu_fan_ink_ripple_black_00017 = 0x7f02018a;
        public static final int penmenu_fan_ink_ripple_black_00018 = 0x7f02018b;
        public static final int penmenu_fan_ink_ripple_black_00019 = 0x7f02018c;
        public static final int penmenu_fan_ink_ripple_black_00020 = 0x7f02018d;
        public static final int penmenu_fan_ink_ripple_black_00021 = 0x7f02018e;
        public static final int penmenu_fan_ink_ripple_black_00022 = 0x7f02018f;
        public static final int penmenu_fan_ink_ripple_black_00023 = 0x7f020190;
        public static final int penmenu_fan_ink_ripple_black_00024 = 0x7f020191;
        public static final int penmenu_fan_ink_ripple_black_00025 = 0x7f020192;
        public static final int penmenu_fan_ink_ripple_black_00026 = 0x7f020193;
        public static final int penmenu_fan_ink_ripple_black_00027 = 0x7f020194;
        public static final int penmenu_fan_ink_ripple_black_00028 = 0x7f020195;
        public static final int penmenu_fan_ink_ripple_black_00029 = 0x7f020196;
        public static final int penmenu_fan_ink_ripple_black_00030 = 0x7f020197;
        public static final int penmenu_fan_menu_panel_bg = 0x7f020198;
        public static final int penmenu_fan_menu_panel_pressed01 = 0x7f020199;
        public static final int penmenu_fan_option_panel_bg = 0x7f02019a;
        public static final int penmenu_palette_action_delete = 0x7f02019b;
        public static final int penmenu_palette_action_eraser = 0x7f02019c;
        public static final int penmenu_palette_action_highlight = 0x7f02019d;
        public static final int penmenu_palette_action_invisible = 0x7f02019e;
        public static final int penmenu_palette_action_menu_bkg = 0x7f02019f;
        public static final int penmenu_palette_action_redo = 0x7f0201a0;
        public static final int penmenu_palette_action_undo = 0x7f0201a1;
        public static final int penmenu_palette_action_unhighlight = 0x7f0201a2;
        public static final int penmenu_palette_action_visible = 0x7f0201a3;
        public static final int penmenu_palette_color_shadow = 0x7f0201a4;
        public static final int penmenu_palette_current_pen_view_ring_bkg = 0x7f0201a5;
        public static final int penmenu_palette_current_pen_view_ring_outer = 0x7f0201a6;
        public static final int penmenu_palette_current_pen_view_ring_pressed = 0x7f0201a7;
        public static final int penmenu_palette_current_pen_view_ring_rest = 0x7f0201a8;
        public static final int penmenu_palette_divider = 0x7f0201a9;
        public static final int penmenu_palette_highlight_color = 0x7f0201aa;
        public static final int penmenu_palette_highlight_color_pressed = 0x7f0201ab;
        public static final int penmenu_palette_highlight_color_rest = 0x7f0201ac;
        public static final int penmenu_palette_highlight_text = 0x7f0201ad;
        public static final int penmenu_palette_indicator_lock = 0x7f0201ae;
        public static final int penmenu_palette_indicator_scrolling_button = 0x7f0201af;
        public static final int penmenu_palette_indicator_unlock = 0x7f0201b0;
        public static final int penmenu_palette_lock_indicator = 0x7f0201b1;
        public static final int penmenu_palette_menu_btn_base_outer = 0x7f0201b2;
        public static final int penmenu_palette_menu_btn_base_pressed = 0x7f0201b3;
        public static final int penmenu_palette_menu_btn_base_rest = 0x7f0201b4;
        public static final int penmenu_palette_menu_color = 0x7f0201b5;
        public static final int penmenu_palette_menu_color_pressed = 0x7f0201b6;
        public static final int penmenu_palette_menu_color_rest = 0x7f0201b7;
        public static final int penmenu_palette_menu_size = 0x7f0201b8;
        public static final int penmenu_palette_menu_size_pressed = 0x7f0201b9;
        public static final int penmenu_palette_menu_size_rest = 0x7f0201ba;
        public static final int penmenu_palette_menu_style = 0x7f0201bb;
        public static final int penmenu_palette_menu_style_pressed = 0x7f0201bc;
        public static final int penmenu_palette_menu_style_rest = 0x7f0201bd;
        public static final int penmenu_palette_option_decrease = 0x7f0201be;
        public static final int penmenu_palette_option_increase = 0x7f0201bf;
        public static final int penmenu_palette_option_menu_bkg = 0x7f0201c0;
        public static final int penmenu_palette_option_size_bkg = 0x7f0201c1;
        public static final int penmenu_palette_option_tools_bkg = 0x7f0201c2;
        public static final int penmenu_prompt_bubble = 0x7f0201c3;
        public static final int popupbg_inset = 0x7f02013c;
        public static final int popupwindow_bubbledrawable = 0x7f02013d;
        public static final int popupwindow_drawable = 0x7f02013e;
        public static final int section_b_divider = 0x7f02013f;
        public static final int section_b_divider_top = 0x7f020140;
        public static final int section_divider_top = 0x7f020141;
        public static final int tips_arrow_bottom_left = 0x7f020142;
        public static final int tips_arrow_bottom_right = 0x7f020143;
        public static final int tips_arrow_down = 0x7f020144;
        public static final int tips_arrow_rearrange = 0x7f020145;
        public static final int tips_arrow_shadow = 0x7f020146;
        public static final int tips_arrow_top_left = 0x7f020147;
        public static final int tips_arrow_top_right = 0x7f020148;
        public static final int tips_arrow_up = 0x7f020149;
        public static final int tips_close_btn = 0x7f02014a;
        public static final int tips_indicator_on = 0x7f02014b;
        public static final int tips_indicator_rest = 0x7f02014c;
        public static final int tips_panel_shadow = 0x7f02014d;
        public static final int widget_list_divider = 0x7f02014e;
        public static final int zero_dummy_asset = 2130837839;

        static {
            mask_bitmap_repeat_alpha_fwvga = 2130837818;
            mask_bitmap_repeat_alpha = 2130837817;
            dot_view_preview_theme_fwvga = 2130837628;
            dot_view_preview_theme = 2130837627;
            icon_btn_add_dark = 2130837793;
            icon_launcher_messages = 2130837806;
            icon_launcher_voice_message = 2130837808;
            icon_launcher_mail = 2130837805;
            icon_launcher_phone = 2130837807;
            grid_selector_light = 2130837631;
        }
    }

    public static final class id {
        public static final int actionBarOverflowView = 2131558475;
        public static final int alertTitle = 2131558489;
        public static final int all = 2131558417;
        public static final int ampm_hitspace = 2131558631;
        public static final int ampm_label = 2131558632;
        public static final int ampm_table_view = 2131558684;
        public static final int animator = 2131558624;
        public static final int arrow = 2131558480;
        public static final int arrow_indicator = 2131558568;
        public static final int arrow_left_button = 2131558565;
        public static final int arrow_right_button = 2131558573;
        public static final int automotiveDark = 2131558429;
        public static final int automotiveLight = 2131558430;
        public static final int automotiveMode = 2131558421;
        public static final int automotive_darklist = 2131558416;
        public static final int automotive_whitelist = 2131558415;
        public static final int avatar = 2131558548;
        public static final int back = 2131558705;
        public static final int back_button = 2131558645;
        public static final int background_color_status_bar = 2131558599;
        public static final int base_layout = 2131558701;
        public static final int bg_theme = 2131558586;
        public static final int bgimage = 2131558666;
        public static final int body = 2131558519;
        public static final int bubble_icon_image = 2131558441;
        public static final int bubble_icon_text = 2131558442;
        public static final int button = 2131558711;
        public static final int button1 = 2131558501;
        public static final int button2 = 2131558497;
        public static final int button3 = 2131558499;
        public static final int buttonPanel = 2131558496;
        public static final int button_bar = 2131558644;
        public static final int button_icon = 2131558531;
        public static final int button_txt = 2131558532;
        public static final int buttonpanel_icon = 2131558656;
        public static final int buttonpanel_left_1 = 2131558654;
        public static final int buttonpanel_left_2 = 2131558659;
        public static final int buttonpanel_middle_1 = 2131558658;
        public static final int buttonpanel_middle_gap = 2131558661;
        public static final int buttonpanel_right_1 = 2131558657;
        public static final int buttonpanel_right_2 = 2131558660;
        public static final int buttonpanel_title = 2131558655;
        public static final int cancel_btn = 2131558673;
        public static final int center_panel = 2131558405;
        public static final int center_view = 2131558625;
        public static final int checkBoxDivider = 2131558513;
        public static final int colorful = 2131558434;
        public static final int compose_recipient_block = 2131558508;
        public static final int content = 2131558549;
        public static final int contentPanel = 2131558491;
        public static final int content_layout = 2131558707;
        public static final int control_center = 2131558567;
        public static final int control_center_frame = 2131558566;
        public static final int control_commandbar = 2131558507;
        public static final int control_left_button = 2131558561;
        public static final int control_right_button = 2131558562;
        public static final int control_table = 2131558560;
        public static final int control_titlebar = 2131558506;
        public static final int count_indicator = 2131558564;
        public static final int counter = 2131558479;
        public static final int crop_cancel_btn = 2131558668;
        public static final int crop_done_btn = 2131558669;
        public static final int custom = 2131558495;
        public static final int customPanel = 2131558494;
        public static final int customizedMode = 2131558419;
        public static final int dark = 2131558428;
        public static final int darkMode = 2131558409;
        public static final int darklist = 2131558414;
        public static final int datePicker = 2131558537;
        public static final int date_picker_day = 2131558622;
        public static final int date_picker_header = 2131558618;
        public static final int date_picker_month = 2131558621;
        public static final int date_picker_month_and_day = 2131558620;
        public static final int date_picker_year = 2131558623;
        public static final int date_time_text = 2131558538;
        public static final int day = 2131558689;
        public static final int day_28 = 2131558692;
        public static final int day_29 = 2131558691;
        public static final int day_31 = 2131558690;
        public static final int day_coat = 2131558688;
        public static final int day_label = 2131558693;
        public static final int day_picker_selected_date_layout = 2131558619;
        public static final int defaultMode = 2131558408;
        public static final int delete_btn = 2131558674;
        public static final int desc = 2131558710;
        public static final int divider = 2131558709;
        public static final int done = 2131558617;
        public static final int done_button = 2131558635;
        public static final int dot_mask = 2131558665;
        public static final int drag_item_cache = 2131558552;
        public static final int drm_acquire_rights_pb = 2131558520;
        public static final int drm_acquire_rights_title = 2131558521;
        public static final int drop_down_list = 2131558529;
        public static final int dropdown_arrow = 2131558527;
        public static final int dropdown_frame = 2131558526;
        public static final int editWindowTitleButtonBar = 2131558458;
        public static final int editing_footer_1 = 2131558448;
        public static final int editing_footer_bottom_shadow = 2131558459;
        public static final int editing_footer_bottombar = 2131558460;
        public static final int editing_footer_center_button = 2131558450;
        public static final int editing_footer_center_button_1 = 2131558451;
        public static final int editing_footer_center_div = 2131558461;
        public static final int editing_footer_left_button = 2131558449;
        public static final int editing_footer_left_div = 2131558462;
        public static final int editing_footer_left_image = 2131558463;
        public static final int editing_footer_right_button = 2131558452;
        public static final int editing_footer_right_div = 2131558464;
        public static final int editing_footer_right_image = 2131558465;
        public static final int editing_footer_round_button = 2131558453;
        public static final int editing_title_1 = 2131558454;
        public static final int editing_title_back_button = 2131558466;
        public static final int editing_title_back_div = 2131558467;
        public static final int editing_title_back_icon = 2131558468;
        public static final int editing_title_button = 2131558528;
        public static final int editing_title_label = 2131558455;
        public static final int editing_title_two_label = 2131558469;
        public static final int editing_window = 2131558456;
        public static final int editing_window_content = 2131558457;
        public static final int footer = 2131558704;
        public static final int footer_delete = 2131558672;
        public static final int footer_theme = 2131558667;
        public static final int foreground_container = 2131558598;
        public static final int frame = 2131558675;
        public static final int from = 2131558639;
        public static final int full = 2131558433;
        public static final int fullpreview = 2131558663;
        public static final int gradient = 2131558418;
        public static final int gridview = 2131558670;
        public static final int headers = 2131558640;
        public static final int hintlabel = 2131558602;
        public static final int hintview = 2131558601;
        public static final int hour_label = 2131558697;
        public static final int hour_space = 2131558626;
        public static final int hour_table_view = 2131558681;
        public static final int hours = 2131558628;
        public static final int htc_expandable_indicator = 2131558474;
        public static final int htc_list_item_bottom_round = 2131558444;
        public static final int htc_list_item_top_round = 2131558443;
        public static final int htc_tabcontent = 2131558554;
        public static final int htc_tabcontent_fragment = 2131558557;
        public static final int htc_tabhost = 2131558553;
        public static final int htc_tabhost_fragment = 2131558556;
        public static final int htc_tabs = 2131558555;
        public static final int htc_tabs_fragment = 2131558558;
        public static final int icon = 2131558484;
        public static final int image = 2131558544;
        public static final int imageButton = 2131558482;
        public static final int image_btm = 2131558587;
        public static final int image_layout = 2131558708;
        public static final int image_merge_call = 2131558595;
        public static final int image_volume = 2131558596;
        public static final int img_1x1 = 2131558540;
        public static final int img_BG = 2131558514;
        public static final int img_base = 2131558539;
        public static final int img_bottom_shadow = 2131558516;
        public static final int img_frame = 2131558517;
        public static final int img_frame_bottom = 2131558518;
        public static final int img_top_shadow = 2131558515;
        public static final int img_txt_btn = 2131558530;
        public static final int indicator = 2131558412;
        public static final int inner_frame_view = 2131558585;
        public static final int input_field = 2131558510;
        public static final int invisible = 2131558407;
        public static final int keepMediumHeightMode = 2131558420;
        public static final int label = 2131558509;
        public static final int lastcall = 2131558594;
        public static final int lastcall_empty_marquee = 2131558575;
        public static final int left = 2131558637;
        public static final int leftSpacer = 2131558445;
        public static final int left_panel = 2131558403;
        public static final int light = 2131558427;
        public static final int lightFull = 2131558431;
        public static final int linetwo_text = 2131558569;
        public static final int list_footer = 2131558641;
        public static final int listview = 2131558651;
        public static final int listviewemptyLayout = 2131558650;
        public static final int main = 2131558543;
        public static final int mainView = 2131558505;
        public static final int mainView_glance = 2131558503;
        public static final int mainView_wrapper = 2131558504;
        public static final int menu_comments = 2131558728;
        public static final int menu_crop = 2131558722;
        public static final int menu_delete = 2131558721;
        public static final int menu_hide_caption = 2131558730;
        public static final int menu_hide_description = 2131558732;
        public static final int menu_properties = 2131558723;
        public static final int menu_properties_for_protection = 2131558719;
        public static final int menu_refresh = 2131558727;
        public static final int menu_rotate = 2131558720;
        public static final int menu_save_to_my_favorite = 2131558718;
        public static final int menu_setas = 2131558717;
        public static final int menu_settings = 2131558725;
        public static final int menu_share = 2131558716;
        public static final int menu_share_photo_link = 2131558726;
        public static final int menu_show_caption = 2131558729;
        public static final int menu_show_description = 2131558731;
        public static final int menu_show_on_map = 2131558724;
        public static final int menu_slideshow = 2131558715;
        public static final int menu_view_photo = 2131558713;
        public static final int menu_view_video = 2131558714;
        public static final int message = 2131558493;
        public static final int message_container = 2131558547;
        public static final int middle = 2131558438;
        public static final int minute_label = 2131558698;
        public static final int minute_table_view = 2131558682;
        public static final int minutes = 2131558630;
        public static final int minutes_space = 2131558629;
        public static final int mode_alwaysbottom = 2131558402;
        public static final int mode_alwaysright = 2131558401;
        public static final int mode_black = 2131558426;
        public static final int mode_default = 2131558400;
        public static final int mode_thick = 2131558423;
        public static final int mode_thin = 2131558424;
        public static final int mode_white = 2131558425;
        public static final int month = 2131558686;
        public static final int month_coat = 2131558685;
        public static final int month_label = 2131558687;
        public static final int month_text_view = 2131558636;
        public static final int more_expandable_list_shadow_img = 2131558604;
        public static final int my_table_view = 2131558608;
        public static final int name = 2131558546;
        public static final int next = 2131558706;
        public static final int next_button = 2131558647;
        public static final int noRimMultiply = 2131558436;
        public static final int none = 2131558410;
        public static final int notification_listview = 2131558653;
        public static final int onTopCallFW = 2131558615;
        public static final int onTopDLNAGallery = 2131558614;
        public static final int onTopDLNAMusic = 2131558613;
        public static final int onTopMsgFW = 2131558616;
        public static final int onTopMusic = 2131558612;
        public static final int onTopPhone = 2131558611;
        public static final int overflowView = 2131558476;
        public static final int overlap_layout = 2131558700;
        public static final int overlay = 2131558545;
        public static final int padding1 = 2131558498;
        public static final int padding2 = 2131558447;
        public static final int padding3 = 2131558500;
        public static final int panel0 = 2131558534;
        public static final int panel1 = 2131558535;
        public static final int panel_container = 2131558533;
        public static final int panel_item_preview = 2131558676;
        public static final int panel_item_title = 2131558677;
        public static final int panel_picker_delete = 2131558680;
        public static final int panel_picker_grid = 2131558671;
        public static final int panel_picker_mask = 2131558679;
        public static final int panel_picker_select = 2131558678;
        public static final int parentPanel = 2131558486;
        public static final int password_edit = 2131558525;
        public static final int password_view = 2131558524;
        public static final int photo = 2131558638;
        public static final int popupMenuMode = 2131558422;
        public static final int prefs = 2131558643;
        public static final int prefs_frame = 2131558642;
        public static final int primary = 2131558478;
        public static final int progress = 2131558485;
        public static final int progress_bar = 2131558702;
        public static final int progress_percent = 2131558502;
        public static final int quicktip_close_image = 2131558582;
        public static final int quicktip_close_text = 2131558584;
        public static final int quicktip_frame = 2131558578;
        public static final int quicktip_image = 2131558581;
        public static final int quicktip_image_section = 2131558580;
        public static final int quicktip_text = 2131558583;
        public static final int radio = 2131558712;
        public static final int receiverList_img_to = 2131558477;
        public static final int receiverList_inputfield_to = 2131558511;
        public static final int recipientBtn = 2131558648;
        public static final int recipient_container_to = 2131558512;
        public static final int reminder_panel = 2131558597;
        public static final int rightSpacer = 2131558446;
        public static final int right_panel = 2131558404;
        public static final int scrollView = 2131558492;
        public static final int second_label = 2131558699;
        public static final int second_table_view = 2131558683;
        public static final int secondary = 2131558481;
        public static final int seekbar = 2131558606;
        public static final int select_dialog_listview = 2131558649;
        public static final int separator = 2131558627;
        public static final int setting_empty_view = 2131558652;
        public static final int shadow = 2131558609;
        public static final int skip_button = 2131558646;
        public static final int small = 2131558437;
        public static final int smallLight = 2131558432;
        public static final int subcontent = 2131558550;
        public static final int subcontent_ext = 2131558551;
        public static final int text = 2131558536;
        public static final int text1 = 2131558574;
        public static final int text2 = 2131558576;
        public static final int text3 = 2131558577;
        public static final int textBubble = 2131558411;
        public static final int textButton = 2131558483;
        public static final int text_down = 2131558571;
        public static final int text_marquee = 2131558593;
        public static final int text_temp = 2131558589;
        public static final int text_three_line = 2131558590;
        public static final int text_three_line_left = 2131558591;
        public static final int text_three_line_right = 2131558592;
        public static final int text_time = 2131558588;
        public static final int text_up = 2131558570;
        public static final int theme_content = 2131558664;
        public static final int tile_container = 2131558600;
        public static final int timePicker = 2131558559;
        public static final int time_picker = 2131558634;
        public static final int time_picker_dialog = 2131558633;
        public static final int timer_line = 2131558610;
        public static final int tip = 2131558703;
        public static final int title = 2131558662;
        public static final int titleDivider = 2131558490;
        public static final int title_1_img_1x1 = 2131558470;
        public static final int title_1_img_1x2 = 2131558471;
        public static final int title_1_pbar = 2131558472;
        public static final int title_1_txt_1x1 = 2131558473;
        public static final int title_template = 2131558488;
        public static final int toggle_center = 2131558572;
        public static final int topPanel = 2131558487;
        public static final int transparent = 2131558435;
        public static final int tumblers = 2131558607;
        public static final int two_tile_middle_gap = 2131558603;
        public static final int txt_1x1 = 2131558541;
        public static final int txt_2x1 = 2131558542;
        public static final int username_edit = 2131558523;
        public static final int username_view = 2131558522;
        public static final int vertical_divider = 2131558605;
        public static final int visible = 2131558406;
        public static final int visible_panel = 2131558579;
        public static final int whitelist = 2131558413;
        public static final int widget_taskbar_divider = 2131558563;
        public static final int year = 2131558695;
        public static final int year_coat = 2131558694;
        public static final int year_label = 2131558696;
        public static final int zero_dummy_asset = 2131558440;
        public static final int zero_dummy_id = 2131558439;
    }

    public static final class dimen {
        public static final int common_widget_4x4_width = 2131231109;
        public static final int common_widget_4x4_height = 2131231110;
        public static final int common_widget_4x4_marginLeft = 2131231111;
        public static final int common_widget_4x4_marginTop = 2131231112;
        public static final int common_widget_4x4_headerheight = 2131231113;
        public static final int common_widget_4x4_footerheight = 2131231114;
        public static final int common_widget_actionbarheight = 2131231116;
        public static final int common_widget_actionbarwidth = 2131231117;
        public static final int bubble_herizontal_offset = 2131231144;
        public static final int background_color_status_bar_height = 2131231239;
        public static final int background_color_widget_height = 2131231240;
        public static final int fullscreen_height = 2131231306;
        public static final int automotive_b_separator_primary_m = 2131231014;
        public static final int grid_picker_item_height = 2131231309;
        public static final int b_separator_primary_m = 2131230966;
        public static final int fixed_random_access_m = 2131230849;
        public static final int date_picker_header_height = 2131231213;
        public static final int b_separator_secondary_s = 2131230974;
        public static final int grid_picker_item_margin = 2131231310;
        public static final int fixed_notification_info_xs = 2131230839;
        public static final int fixed_separator_primary_s = 2131230821;
        public static final int fixed_darklist_secondary_xxs = 2131230780;
        public static final int common_dimen_m2 = 2131231234;
        public static final int fixed_title_secondary_xl = 2131230744;
        public static final int hint_view_height = 2131231238;
        public static final int darklist_secondary_s = 2131230926;
        public static final int fixed_toggle_primary_m = 2131230846;
        public static final int common_widget_4x4_footersmallheight = 2131231115;
        public static final int fixed_notification_info_s = 2131230840;
        public static final int gridview_min_overfling_gap = 2131231267;
        public static final int common_dimen_m1 = 2131231232;
        public static final int extra_time_label_margin = 2131231202;
        public static final int b_separator_secondary_xs = 2131230972;
        public static final int fixed_b_separator_primary_m = 2131230824;
        public static final int b_separator_secondary_m = 2131230976;
        public static final int automotive_darklist_secondary_s = 2131231010;
        public static final int fixed_shortcut_label_m = 2131230857;
        public static final int date_picker_header_text_size = 2131231224;
        public static final int fixed_separator_secondary_xs = 2131230829;
        public static final int fixed_list_body_primary_s = 2131230792;
        public static final int footer_height = 2131231208;
        public static final int fixed_list_secondary_xl = 2131230789;
        public static final int fixed_darklist_primary_m_bold = 2131230770;
        public static final int b_separator_primary_s = 2131230964;
        public static final int ab_photoframe_size = 2131230728;
        public static final int fixed_list_primary_xxs_bold = 2131230757;
        public static final int b_separator_secondary_xl = 2131230980;
        public static final int fixed_title_primary_xl = 2131230739;
        public static final int action_button_min_width = 2131230730;
        public static final int common_widget_4x2_height = 2131231121;
        public static final int fixed_b_separator_secondary_m = 2131230834;
        public static final int b_separator_secondary_l = 2131230978;
        public static final int ab_automotive_margin_bottom = 2131230727;
        public static final int common_dialogbox_header_height = 2131230733;
        public static final int b_button_primary_s = 2131230890;
        public static final int fixed_list_primary_l_bold = 2131230773;
        public static final int date_picker_view_animator_height = 2131231215;
        public static final int fixed_separator_secondary_l = 2131230835;
        public static final int fixed_b_button_primary_s = 2131230748;
        public static final int fullscreen_width = 0x7f080252;
        public static final int gridview_gap = 2131231137;
        public static final int fixed_darklist_primary_xs_bold = 2131230762;
        public static final int b_button_primary_xl = 2131230896;
        public static final int b_separator_primary_xl = 2131230970;
        public static final int ab_height = 2131230720;
        public static final int fixed_separator_primary_l = 2131230825;
        public static final int fixed_list_body_xl = 2131230810;
        public static final int fixed_darklist_secondary_l = 2131230788;
        public static final int fixed_list_body_s = 2131230807;
        public static final int fixed_random_access_s = 2131230848;
        public static final int ab_automotive_margin_top = 2131230726;
        public static final int fixed_darklist_secondary_xs = 2131230782;
        public static final int fixed_list_primary_m = 2131230767;
        public static final int gridview_max_overfling_gap = 2131231266;
        public static final int fixed_time_pick_primary_s = 2131230855;
        public static final int date_picker_component_width = 2131231212;
        public static final int day_number_select_circle_radius = 2131231219;
        public static final int ab_margin_top = 2131230721;
        public static final int fixed_list_body_primary_l = 2131230794;
        public static final int fixed_list_secondary_l = 2131230787;
        public static final int common_widget_4x2_width = 2131231120;
        public static final int b_separator_primary_xs = 2131230962;
        public static final int fixed_darklist_primary_l = 2131230772;
        public static final int b_separator_primary_l = 2131230968;
        public static final int fixed_dark_source_label_m = 2131230860;
        public static final int fixed_separator_primary_xl = 2131230827;
        public static final int fixed_darklist_secondary_s = 2131230784;
        public static final int fixed_list_body_primary_xs = 2131230791;
        public static final int darklist_secondary_xxs = 2131230922;
        public static final int fixed_list_body_primary_m = 2131230793;
        public static final int fixed_random_access_l = 2131230850;
        public static final int fixed_list_primary_xxs = 2131230755;
        public static final int fixed_darklist_primary_xl = 2131230776;
        public static final int fixed_b_button_primary_xl = 2131230754;
        public static final int fixed_darklist_secondary = 2131230853;
        public static final int automotive_b_separator_primary_s = 2131231015;
        public static final int common_widget_4x1_height = 2131231126;
        public static final int fixed_title_secondary_s = 2131230741;
        public static final int common_widget_4x1_headerheight = 2131231129;
        public static final int ab_margin_bottom = 2131230722;
        public static final int fixed_notification_info_l = 2131230842;
        public static final int fixed_title_secondary_l = 2131230743;
        public static final int fixed_list_body_m = 2131230808;
        public static final int fixed_list_secondary_xxs = 2131230779;
        public static final int fixed_darklist_primary_xxs = 2131230756;
        public static final int header_height = 2131231207;
        public static final int fixed_time_pick_primary_xs = 2131230854;
        public static final int dot_pixel_width = 0x7f080250;
        public static final int b_button_primary_m = 2131230892;
        public static final int dot_pixel_height = 0x7f080251;
        public static final int fixed_primary_focused_s = 2131230816;
        public static final int fixed_title_primary_m = 2131230737;
        public static final int fixed_list_primary_xl = 2131230775;
        public static final int fixed_darklist_primary_s_bold = 2131230766;
        public static final int fixed_list_primary_l = 2131230771;
        public static final int fixed_darklist_secondary_m = 2131230786;
        public static final int fixed_title_primary_xs = 2131230735;
        public static final int fixed_separator_primary_xs = 2131230819;
        public static final int fixed_list_primary_xl_bold = 2131230777;
        public static final int fixed_b_separator_primary_xs = 2131230820;
        public static final int fixed_separator_secondary_s = 2131230831;
        public static final int hint_view_margin_bottom = 2131231235;
        public static final int fixed_separator_primary_m = 2131230823;
        public static final int fixed_list_body_primary_xl = 2131230795;
        public static final int b_button_primary_l = 2131230894;
        public static final int common_widget_4x1_marginLeft = 2131231127;
        public static final int b_button_primary_xs = 2131230888;
        public static final int fixed_title_secondary_xs = 2131230740;
        public static final int fixed_darklist_primary_s = 2131230764;
        public static final int hint_view_margin_right = 2131231237;
        public static final int fixed_b_button_primary_m = 2131230750;
        public static final int bubble_max_width = 2131231140;
        public static final int bubble_min_width = 2131231141;
        public static final int fixed_title_primary_s = 2131230736;
        public static final int hint_view_margin_left = 2131231236;
        public static final int darklist_primary_xxs = 2131230898;
        public static final int fixed_title_primary_l = 2131230738;
        public static final int fixed_list_primary_s = 2131230763;
        public static final int common_widget_4x2_headerheight = 2131231124;
        public static final int bubble_vertical_offset = 2131231143;
        public static final int fixed_b_separator_primary_s = 2131230822;
        public static final int ab_primary_textview_marginTop = 2131231297;
        public static final int fixed_list_primary_xs = 2131230759;
        public static final int common_widget_4x2_marginLeft = 2131231122;
        public static final int fixed_b_separator_primary_l = 2131230826;
        public static final int fixed_darklist_primary_l_bold = 2131230774;
        public static final int fixed_input_default_s = 2131230802;
        public static final int common_widget_4x2_marginTop = 2131231123;
        public static final int dark_source_label_m = 2131231002;
        public static final int automotive_darklist_secondary_xs = 2131231009;
        public static final int darklist_primary_s = 2131230906;
        public static final int automotive_darklist_primary_s = 2131231007;
        public static final int darklist_primary_xl_bold = 2131230920;
        public static final int darklist_primary_l = 2131230914;
        public static final int bubble_land_vertical_offset = 2131231145;
        public static final int automotive_darklist_secondary_m = 2131231011;
        public static final int fixed_separator_secondary_m = 2131230833;
        public static final int fixed_list_body_xs = 2131230806;
        public static final int ab_margin_for_footer = 2131230729;
        public static final int bubble_land_herizontal_offset = 2131231146;
        public static final int ab_pulldown_margin_bottom = 2131230724;
        public static final int automotive_title_secondary_m = 2131231005;
        public static final int automotive_title_primary_s = 2131231003;
        public static final int fixed_list_primary_s_bold = 2131230765;
        public static final int fixed_time_pick_primary_m = 2131230856;
        public static final int ab_pulldown_margin_top = 2131230723;
        public static final int fixed_darklist_primary_xs = 2131230760;
        public static final int fixed_title_secondary_m = 2131230742;
        public static final int darklist_primary_xs_bold = 2131230904;
        public static final int common_dimen_m1_2 = 2131231233;
        public static final int darklist_primary_m = 2131230910;
        public static final int fixed_b_separator_primary_xl = 2131230828;
        public static final int common_list_divider_height = 2131231268;
        public static final int fixed_input_default_m = 2131230803;
        public static final int fixed_list_primary_m_bold = 2131230769;
        public static final int fixed_time_info_m = 2131230851;
        public static final int ab_secondary_textview_marginBottom = 2131231299;
        public static final int ab_secondary_textview_pulldown_marginBottom = 2131231300;
        public static final int darklist_primary_m_bold = 2131230912;
        public static final int darklist_primary_xs = 2131230902;
        public static final int expand_divider_height = 2131231269;
        public static final int fixed_list_secondary_m = 2131230785;
        public static final int bottom_layout_height = 2131231303;
        public static final int fixed_label_on_m = 2131230845;
        public static final int htc_list_item_divider_height = 2131231022;
        public static final int fixed_list_body_secondary_m = 2131230798;
        public static final int fixed_b_separator_secondary_l = 2131230836;
        public static final int fixed_separator_secondary_xl = 2131230837;
        public static final int fixed_b_button_primary_xs = 2131230746;
        public static final int fixed_darklist_primary_xxs_bold = 2131230758;
        public static final int fixed_list_primary_xs_bold = 2131230761;
        public static final int ab_primary_textview_pulldown_marginTop = 2131231298;
        public static final int automotive_darklist_primary_m = 2131231008;
        public static final int automotive_random_access_s = 2131231017;
        public static final int fixed_b_separator_secondary_s = 2131230832;
        public static final int fixed_list_body_l = 2131230809;
        public static final int darklist_primary_xl = 2131230918;
        public static final int fixed_input_default_xl = 2131230805;
        public static final int automotive_random_access_m = 2131231018;
        public static final int grid_picker_item_width = 2131231308;
        public static final int color_button_border_width = 2131231134;
        public static final int fixed_b_button_primary_l = 2131230752;
        public static final int darklist_secondary = 2131230995;
        public static final int darklist_secondary_xl = 2131230932;
        public static final int fixed_primary_focused_m = 2131230817;
        public static final int fixed_input_default_l = 2131230804;
        public static final int fixed_darklist_secondary_xl = 2131230790;
        public static final int fixed_list_secondary_s = 2131230783;
        public static final int common_widget_4x1_width = 2131231125;
        public static final int half_fullscreen_width = 2131231305;
        public static final int automotive_title_primary_m = 2131231004;
        public static final int fixed_list_secondary_xs = 2131230781;
        public static final int darklist_secondary_m = 2131230928;
        public static final int fixed_b_toggle_primary_m = 2131230847;
        public static final int ab_secondary_textview_update_marginBottom = 2131231301;
        public static final int darklist_primary_s_bold = 2131230908;
        public static final int fixed_b_separator_secondary_xs = 2131230830;
        public static final int fixed_darklist_primary_m = 2131230768;
        public static final int fixed_list_body_secondary_xl = 2131230800;
        public static final int ab_automotive_height = 2131230725;
        public static final int ampm_label_size = 2131231203;
        public static final int ampm_left_padding = 2131231205;
        public static final int automotive_darklist_primary_xs = 2131231006;
        public static final int automotive_darklist_secondary_l = 2131231012;
        public static final int automotive_input_default_m = 2131231013;
        public static final int automotive_list_body_primary_m = 2131231016;
        public static final int b_toggle_primary_m = 2131230989;
        public static final int button_panel_button_icon_height = 2131231243;
        public static final int button_panel_button_icon_margin_bottom = 2131231244;
        public static final int button_panel_button_icon_width = 2131231242;
        public static final int button_panel_button_title_height = 2131231245;
        public static final int button_panel_four_button_title_margin_left = 2131231250;
        public static final int button_panel_four_button_title_margin_right = 2131231251;
        public static final int button_panel_four_button_width = 2131231249;
        public static final int button_panel_height = 2131231241;
        public static final int button_panel_three_button_height = 2131231252;
        public static final int button_panel_three_button_icon_margin_bottom = 2131231256;
        public static final int button_panel_three_button_margin_left = 2131231254;
        public static final int button_panel_three_button_margin_right = 2131231255;
        public static final int button_panel_three_button_title_height = 2131231257;
        public static final int button_panel_three_button_title_margin_left = 2131231258;
        public static final int button_panel_three_button_title_margin_right = 2131231259;
        public static final int button_panel_three_button_width = 2131231253;
        public static final int button_panel_two_button_title_margin_left = 2131231247;
        public static final int button_panel_two_button_title_margin_right = 2131231248;
        public static final int button_panel_two_button_width = 2131231246;
        public static final int button_primary_l = 2131230893;
        public static final int button_primary_m = 2131230891;
        public static final int button_primary_s = 2131230889;
        public static final int button_primary_xl = 2131230895;
        public static final int button_primary_xs = 2131230887;
        public static final int common_list_divider_margin = 2131231263;
        public static final int common_widget_4x1_marginTop = 2131231128;
        public static final int common_widget_4x4_actionbarmarginLeft = 2131231119;
        public static final int common_widget_4x4_actionbarmarginTop = 2131231118;
        public static final int darklist_primary_l_bold = 2131230916;
        public static final int darklist_primary_xxs_bold = 2131230900;
        public static final int darklist_secondary_l = 2131230930;
        public static final int darklist_secondary_xs = 2131230924;
        public static final int day_number_size = 2131231226;
        public static final int done_button_height = 2131231216;
        public static final int done_label_size = 2131231204;
        public static final int fixed_automotive_b_separator_primary_m = 2131230872;
        public static final int fixed_automotive_b_separator_primary_s = 2131230873;
        public static final int fixed_automotive_darklist_primary_m = 2131230866;
        public static final int fixed_automotive_darklist_primary_s = 2131230865;
        public static final int fixed_automotive_darklist_primary_xs = 2131230864;
        public static final int fixed_automotive_darklist_secondary_l = 2131230870;
        public static final int fixed_automotive_darklist_secondary_m = 2131230869;
        public static final int fixed_automotive_darklist_secondary_s = 2131230868;
        public static final int fixed_automotive_darklist_secondary_xs = 2131230867;
        public static final int fixed_automotive_input_default_m = 2131230871;
        public static final int fixed_automotive_list_body_primary_m = 2131230874;
        public static final int fixed_automotive_random_access_m = 2131230876;
        public static final int fixed_automotive_random_access_s = 2131230875;
        public static final int fixed_automotive_title_primary_m = 2131230862;
        public static final int fixed_automotive_title_primary_s = 2131230861;
        public static final int fixed_automotive_title_secondary_m = 2131230863;
        public static final int fixed_b_separator_secondary_xl = 2131230838;
        public static final int fixed_button_primary_l = 2131230751;
        public static final int fixed_button_primary_m = 2131230749;
        public static final int fixed_button_primary_s = 2131230747;
        public static final int fixed_button_primary_xl = 2131230753;
        public static final int fixed_button_primary_xs = 2131230745;
        public static final int fixed_darklist_primary_xl_bold = 2131230778;
        public static final int fixed_info_primary_l = 2131230814;
        public static final int fixed_info_primary_m = 2131230813;
        public static final int fixed_info_primary_s = 2131230812;
        public static final int fixed_info_primary_xl = 2131230815;
        public static final int fixed_info_primary_xs = 2131230811;
        public static final int fixed_input_default_xs = 2131230801;
        public static final int fixed_label_off_m = 2131230844;
        public static final int fixed_list_body_secondary_l = 2131230799;
        public static final int fixed_list_body_secondary_s = 2131230797;
        public static final int fixed_list_body_secondary_xs = 2131230796;
        public static final int fixed_list_secondary = 2131230852;
        public static final int fixed_lockscreen_01 = 2131231271;
        public static final int fixed_lockscreen_03 = 2131231272;
        public static final int fixed_lockscreen_04 = 2131231273;
        public static final int fixed_lockscreen_05 = 2131231274;
        public static final int fixed_lockscreen_06 = 2131231275;
        public static final int fixed_lockscreen_07 = 2131231276;
        public static final int fixed_lockscreen_08 = 2131231277;
        public static final int fixed_lockscreen_09 = 2131231278;
        public static final int fixed_lockscreen_10 = 2131231279;
        public static final int fixed_lockscreen_11 = 2131231280;
        public static final int fixed_lockscreen_12 = 2131231281;
        public static final int fixed_lockscreen_13 = 2131231282;
        public static final int fixed_lockscreen_14 = 2131231283;
        public static final int fixed_lockscreen_15 = 2131231284;
        public static final int fixed_lockscreen_16 = 2131231285;
        public static final int fixed_lockscreen_17 = 2131231286;
        public static final int fixed_lockscreen_18 = 2131231287;
        public static final int fixed_lockscreen_19 = 2131231288;
        public static final int fixed_lockscreen_20 = 2131231289;
        public static final int fixed_lockscreen_21 = 2131231290;
        public static final int fixed_notification_info_m = 2131230841;
        public static final int fixed_notification_info_xl = 2131230843;
        public static final int fixed_primary_focused_m_bold = 2131230818;
        public static final int fixed_shortcut_label_l = 2131230858;
        public static final int fixed_source_label_m = 2131230859;
        public static final int htc_action_list_item_text_margin_left = 2131230731;
        public static final int htc_action_list_item_text_margin_right = 2131230732;
        public static final int htc_footer_height = 2131231135;
        public static final int htc_footer_width = 2131231136;
        public static final int htc_list_item_bottom_body_text_bottom_margin = 2131231025;
        public static final int htc_list_item_bottom_body_text_right_margin = 2131231051;
        public static final int htc_list_item_bottom_body_text_top_margin = 2131231024;
        public static final int htc_list_item_center_text_gap = 2131231065;
        public static final int htc_list_item_color_bar_bold_width = 2131231028;
        public static final int htc_list_item_color_bar_width = 2131231027;
        public static final int htc_list_item_color_icon_component_width = 2131231026;
        public static final int htc_list_item_color_icon_left_margin = 2131231032;
        public static final int htc_list_item_color_icon_size = 2131231029;
        public static final int htc_list_item_control_left_margin = 2131231050;
        public static final int htc_list_item_control_right_margin = 2131231049;
        public static final int htc_list_item_head_control_left_margin = 2131231048;
        public static final int htc_list_item_height = 2131231019;
        public static final int htc_list_item_height_auto_motive = 2131231020;
        public static final int htc_list_item_height_popup_menu = 2131231021;
        public static final int htc_list_item_image_component_width = 2131231039;
        public static final int htc_list_item_image_icon_left_margin = 2131231033;
        public static final int htc_list_item_indicator_left_shift = 2131231038;
        public static final int htc_list_item_left_indent_space = 2131231068;
        public static final int htc_list_item_mail_checkbox_left_margin = 2131231053;
        public static final int htc_list_item_mail_checkbox_top_margin = 2131231052;
        public static final int htc_list_item_notification_ball_dimen = 2131231031;
        public static final int htc_list_item_notification_indicator_dimen = 2131231030;
        public static final int htc_list_item_quick_contacts_img_size = 2131231041;
        public static final int htc_list_item_quick_contacts_size = 2131231040;
        public static final int htc_list_item_separator_automotive_dark_height = 2131231070;
        public static final int htc_list_item_separator_height = 2131231074;
        public static final int htc_list_item_separator_with_actionbutton_height = 2131231072;
        public static final int htc_list_item_separator_with_image_button_width = 2131231073;
        public static final int htc_list_item_separator_with_nothing_height = 2131231071;
        public static final int htc_list_item_separator_with_text_height = 2131231069;
        public static final int htc_list_item_single_text_bottom_gap = 2131231067;
        public static final int htc_list_item_single_text_bottom_margin = 2131231055;
        public static final int htc_list_item_single_text_top_gap = 2131231066;
        public static final int htc_list_item_single_text_top_margin = 2131231054;
        public static final int htc_list_item_small_badge_positionY = 2131231047;
        public static final int htc_list_item_small_badge_size = 2131231045;
        public static final int inner_frame_width = 0x7f080253;
        public static final int inner_frame_height = 0x7f080254;
        public static final int inner_frame_bottom_layout_height = 0x7f080255;
        public static final int inner_frame_lastcall_width = 0x7f080256;
        public static final int inner_frame_lastcall_text1_margintop = 0x7f080257;
        public static final int inner_frame_lastcall_text2_margintop = 0x7f080258;
        public static final int inner_frame_lastcall_text2_margintop_cn = 0x7f080259;
        public static final int inner_frame_lastcall_text3_marginbottom = 0x7f08025a;
        public static final int inner_frame_lastcall_text3_marginbottom_cn = 0x7f08025b;
        public static final int text_size_threeline_english = 0x7f08025c;
        public static final int text_size_threeline_chinese = 0x7f08025d;
        public static final int text_size_CJK = 0x7f08025e;
        public static final int text_size_RTL = 0x7f08025f;
        public static final int marquee_text_en_baseline_shift = 0x7f080260;
        public static final int text_temp_height = 0x7f080261;
    }

    public static final class bool {
        public static final int listview_separate_section = 2131427329;
        public static final int config_tether_dun_required = 2131427328;
    }

    public static final class color {
        /**
         * Overlay color.
         */
        public static final int overlay_color = 2131623946;
        /**
         * The name of category 1 light text color.
         */
        public static final int CategoryOne_light_primaryfont_color = 2131623979;
        /**
         * The name of category 1 light disable text color.
         */
        public static final int CategoryOne_light_primaryfont_disable_color = 2131623980;
        /**
         * The name of category 1 light second text color.
         */
        public static final int CategoryOne_light_secondaryfont_color = 2131623981;
        /**
         * The name of category 1 dark text color.
         */
        public static final int CategoryOne_dark_primaryfont_color = 2131623982;
        /**
         * The name of category 1 dark disable text color.
         */
        public static final int CategoryOne_dark_primaryfont_disable_color = 2131623983;
        /**
         * The name of category 1 dark second text color.
         */
        public static final int CategoryOne_dark_secondaryfont_color = 2131623984;
        /**
         * The name of category 1 tab font color.
         */
        public static final int CategoryOne_tabfont_color = 2131623985;
        /**
         * The name of category 1 separator font color.
         */
        public static final int CategoryOne_light_separatorfont_color = 2131623986;
        /**
         * The name of category 1 list item background center color.
         */
        public static final int CategoryOne_list_item_bg_center_color = 2131623987;
        /**
         * The name of category 1 list item background top color.
         */
        public static final int CategoryOne_list_item_bg_top_color = 2131623988;
        /**
         * The name of category 1 list item background bottom color.
         */
        public static final int CategoryOne_list_item_bg_bottom_color = 2131623989;
        /**
         * The name of category 1 highlight color.
         */
        public static final int CategoryOne_highlight_color = 2131623990;
        /**
         * The name of category 1 action bar background color.
         */
        public static final int CategoryOne_ap_background_color = 2131623991;
        /**
         * The name of category 1 dark action bar background color.
         */
        public static final int CategoryOne_dark_ap_background_color = 2131623992;
        /**
         * The name of category 1 focused color.
         */
        public static final int CategoryOne_focused_color = 2131623993;
        /**
         * The name of category 1 standard color.
         */
        public static final int CategoryOne_standard_color = 2131623994;
        /**
         * The name of category 1 active color.
         */
        public static final int CategoryOne_active_color = 2131623995;
        /**
         * The name of category 1 light expand list color.
         */
        public static final int CategoryOne_light_expand_list_color = 2131623996;
        /**
         * The name of category 1 dark expand list color.
         */
        public static final int CategoryOne_dark_expand_list_color = 2131623997;
        /**
         * The name of category 1 disabled in light theme color.
         */
        public static final int CategoryOne_light_secondaryfont_disable_color = 2131623998;
        /**
         * The name of category 1 disabled in dark theme color.
         */
        public static final int CategoryOne_dark_secondaryfont_disable_color = 2131623999;
        /**
         * The name of category 1 dark progress fill center color.
         */
        public static final int CategoryOne_dark_progress_fill_center_color = 2131624000;
        /**
         * The name of category 1 dark progress fill end color.
         */
        public static final int CategoryOne_dark_progress_fill_end_color = 2131624001;
        /**
         * The name of category 1 text selection opacity color.
         */
        public static final int CategoryOne_text_selection_opacity_color = 2131623968;
        /**
         * The name of category 1 text selection color.
         */
        public static final int CategoryOne_text_selection_color = 2131623969;
        /**
         * The name of category 1 progress track start color.
         */
        public static final int CategoryOne_progress_track_start_color = 2131623970;
        /**
         * The name of category 1 progress track center color.
         */
        public static final int CategoryOne_progress_track_center_color = 2131623971;
        /**
         * The name of category 1 progress track end color.
         */
        public static final int CategoryOne_progress_track_end_color = 2131623972;
        /**
         * The name of category 1 light category row color.
         */
        public static final int CategoryOne_light_category_color = 2131623973;
        /**
         * The name of category 1 dark category row color.
         */
        public static final int CategoryOne_dark_category_color = 2131623975;
        /**
         * The name of category 1 category row color.
         */
        public static final int CategoryOne_category_color = 2131623974;
        /**
         * The name of category 1 multiply color.
         */
        public static final int CategoryOne_multiply_color = 2131623976;
        /**
         * The name of category 1 all hyperlink color.
         */
        public static final int CategoryOne_all_hyperlink_color = 2131623977;
        /**
         * The name of category 1 overlay color.
         */
        public static final int CategoryOne_overlay_color = 2131623978;
        /**
         * The name of category 2 light text color.
         */
        public static final int CategoryTwo_light_primaryfont_color = 2131624013;
        /**
         * The name of category 2 light disable text color.
         */
        public static final int CategoryTwo_light_primaryfont_disable_color = 2131624014;
        /**
         * The name of category 2 light second text color.
         */
        public static final int CategoryTwo_light_secondaryfont_color = 2131624015;
        /**
         * The name of category 2 dark text color.
         */
        public static final int CategoryTwo_dark_primaryfont_color = 2131624016;
        /**
         * The name of category 2 dark disable text color.
         */
        public static final int CategoryTwo_dark_primaryfont_disable_color = 2131624017;
        /**
         * The name of category 2 dark second text color.
         */
        public static final int CategoryTwo_dark_secondaryfont_color = 2131624018;
        /**
         * The name of category 2 tabfont color.
         */
        public static final int CategoryTwo_tabfont_color = 2131624019;
        /**
         * The name of category 2 separator font color.
         */
        public static final int CategoryTwo_light_separatorfont_color = 2131624020;
        /**
         * The name of category 2 list item background center color.
         */
        public static final int CategoryTwo_list_item_bg_center_color = 2131624021;
        /**
         * The name of category 2 list item background top color.
         */
        public static final int CategoryTwo_list_item_bg_top_color = 2131624022;
        /**
         * The name of category 2 list item background bottom color.
         */
        public static final int CategoryTwo_list_item_bg_bottom_color = 2131624023;
        /**
         * The name of category 2 highlight color.
         */
        public static final int CategoryTwo_highlight_color = 2131624024;
        /**
         * The name of category 2 action bar background color.
         */
        public static final int CategoryTwo_ap_background_color = 2131624025;
        /**
         * The name of category 2 dark action bar background color.
         */
        public static final int CategoryTwo_dark_ap_background_color = 2131624026;
        /**
         * The name of category 2 focused color.
         */
        public static final int CategoryTwo_focused_color = 2131624027;
        /**
         * The name of category 2 standard color.
         */
        public static final int CategoryTwo_standard_color = 2131624028;
        /**
         * The name of category 2 active color.
         */
        public static final int CategoryTwo_active_color = 2131624029;
        /**
         * The name of category 2 light expand list color.
         */
        public static final int CategoryTwo_light_expand_list_color = 2131624030;
        /**
         * The name of category 2 dark expand list color.
         */
        public static final int CategoryTwo_dark_expand_list_color = 2131624031;
        /**
         * The name of category 2 disabled in light theme color.
         */
        public static final int CategoryTwo_light_secondaryfont_disable_color = 2131624032;
        /**
         * The name of category 2 disabled in dark theme color.
         */
        public static final int CategoryTwo_dark_secondaryfont_disable_color = 2131624033;
        /**
         * The name of category 2 dark progress fill center color.
         */
        public static final int CategoryTwo_dark_progress_fill_center_color = 2131624034;
        /**
         * The name of category 2 dark progress fill end color.
         */
        public static final int CategoryTwo_dark_progress_fill_end_color = 2131624035;
        /**
         * The name of category 2 text selection opacity color.
         */
        public static final int CategoryTwo_text_selection_opacity_color = 2131624002;
        /**
         * The name of category 2 text selection color.
         */
        public static final int CategoryTwo_text_selection_color = 2131624003;
        /**
         * The name of category 2 progress track start color.
         */
        public static final int CategoryTwo_progress_track_start_color = 2131624004;
        /**
         * The name of category 2 progress track center color.
         */
        public static final int CategoryTwo_progress_track_center_color = 2131624005;
        /**
         * The name of category 2 progress track end color.
         */
        public static final int CategoryTwo_progress_track_end_color = 2131624006;
        /**
         * The name of category 2 light category row color.
         */
        public static final int CategoryTwo_light_category_color = 2131624007;
        /**
         * The name of category 2 dark category row color.
         */
        public static final int CategoryTwo_dark_category_color = 2131624009;
        /**
         * The name of category 2 category row color.
         */
        public static final int CategoryTwo_category_color = 2131624008;
        /**
         * The name of category 2 multiply color.
         */
        public static final int CategoryTwo_multiply_color = 2131624010;
        /**
         * The name of category 2 all hyperlink color.
         */
        public static final int CategoryTwo_all_hyperlink_color = 2131624011;
        /**
         * The name of category 2 overlay color.
         */
        public static final int CategoryTwo_overlay_color = 2131624012;
        /**
         * The name of category 3 light text color.
         */
        public static final int CategoryThree_light_primaryfont_color = 2131624047;
        /**
         * The name of category 3 light disable text color.
         */
        public static final int CategoryThree_light_primaryfont_disable_color = 2131624048;
        /**
         * The name of category 3 light second text color.
         */
        public static final int CategoryThree_light_secondaryfont_color = 2131624049;
        /**
         * The name of category 3 dark text color.
         */
        public static final int CategoryThree_dark_primaryfont_color = 2131624050;
        /**
         * The name of category 3 dark disable text color.
         */
        public static final int CategoryThree_dark_primaryfont_disable_color = 2131624051;
        /**
         * The name of category 3 dark second text color.
         */
        public static final int CategoryThree_dark_secondaryfont_color = 2131624052;
        /**
         * The name of category 3 tabfont color.
         */
        public static final int CategoryThree_tabfont_color = 2131624053;
        /**
         * The name of category 3 separator font color.
         */
        public static final int CategoryThree_light_separatorfont_color = 2131624054;
        /**
         * The name of category 3 list item background center color.
         */
        public static final int CategoryThree_list_item_bg_center_color = 2131624055;
        /**
         * The name of category 3 list item background top color.
         */
        public static final int CategoryThree_list_item_bg_top_color = 2131624056;
        /**
         * The name of category 3 list item background bottom color.
         */
        public static final int CategoryThree_list_item_bg_bottom_color = 2131624057;
        /**
         * The name of category 3 highlight color.
         */
        public static final int CategoryThree_highlight_color = 2131624058;
        /**
         * The name of category 3 action bar background color.
         */
        public static final int CategoryThree_ap_background_color = 2131624059;
        /**
         * The name of category 3 dark action bar background color.
         */
        public static final int CategoryThree_dark_ap_background_color = 2131624060;
        /**
         * The name of category 3 focused color.
         */
        public static final int CategoryThree_focused_color = 2131624061;
        /**
         * The name of category 3 standard color.
         */
        public static final int CategoryThree_standard_color = 2131624062;
        /**
         * The name of category 3 active color.
         */
        public static final int CategoryThree_active_color = 2131624063;
        /**
         * The name of category 3 light expand list color.
         */
        public static final int CategoryThree_light_expand_list_color = 2131624064;
        /**
         * The name of category 3 dark expand list color.
         */
        public static final int CategoryThree_dark_expand_list_color = 2131624065;
        /**
         * The name of category 3 disabled in light theme color.
         */
        public static final int CategoryThree_light_secondaryfont_disable_color = 2131624066;
        /**
         * The name of category 3 disabled in dark theme color.
         */
        public static final int CategoryThree_dark_secondaryfont_disable_color = 2131624067;
        /**
         * The name of category 3 dark progress fill center color.
         */
        public static final int CategoryThree_dark_progress_fill_center_color = 2131624068;
        /**
         * The name of category 3 dark progress fill end color.
         */
        public static final int CategoryThree_dark_progress_fill_end_color = 2131624069;
        /**
         * The name of category 3 text selection opacity color.
         */
        public static final int CategoryThree_text_selection_opacity_color = 2131624036;
        /**
         * The name of category 3 text selection color.
         */
        public static final int CategoryThree_text_selection_color = 2131624037;
        /**
         * The name of category 3 progress track start color.
         */
        public static final int CategoryThree_progress_track_start_color = 2131624038;
        /**
         * The name of category 3 progress track center color.
         */
        public static final int CategoryThree_progress_track_center_color = 2131624039;
        /**
         * The name of category 3 progress track end color.
         */
        public static final int CategoryThree_progress_track_end_color = 2131624040;
        /**
         * The name of category 3 light category row color.
         */
        public static final int CategoryThree_light_category_color = 2131624041;
        /**
         * The name of category 3 dark category row color.
         */
        public static final int CategoryThree_dark_category_color = 2131624043;
        /**
         * The name of category 3 category row color.
         */
        public static final int CategoryThree_category_color = 2131624042;
        /**
         * The name of category 3 multiply color.
         */
        public static final int CategoryThree_multiply_color = 2131624044;
        /**
         * The name of category 3 all hyperlink color.
         */
        public static final int CategoryThree_all_hyperlink_color = 2131624045;
        /**
         * The name of category 3 overlay color.
         */
        public static final int CategoryThree_overlay_color = 2131624046;
        /**
         * The name of category 4 light text color.
         */
        public static final int CategoryFour_light_primaryfont_color = 2131624081;
        /**
         * The name of category 4 light disable text color.
         */
        public static final int CategoryFour_light_primaryfont_disable_color = 2131624082;
        /**
         * The name of category 4 light second text color.
         */
        public static final int CategoryFour_light_secondaryfont_color = 2131624083;
        /**
         * The name of category 4 dark text color.
         */
        public static final int CategoryFour_dark_primaryfont_color = 2131624084;
        /**
         * The name of category 4 dark disable text color.
         */
        public static final int CategoryFour_dark_primaryfont_disable_color = 2131624085;
        /**
         * The name of category 4 dark second text color.
         */
        public static final int CategoryFour_dark_secondaryfont_color = 2131624086;
        /**
         * The name of category 4 tab font color.
         */
        public static final int CategoryFour_tabfont_color = 2131624087;
        /**
         * The name of category 4 separator font color.
         */
        public static final int CategoryFour_light_separatorfont_color = 2131624088;
        /**
         * The name of category 4 list item background center color.
         */
        public static final int CategoryFour_list_item_bg_center_color = 2131624089;
        /**
         * The name of category 4 list item background top color.
         */
        public static final int CategoryFour_list_item_bg_top_color = 2131624090;
        /**
         * The name of category 4 list item background bottom color.
         */
        public static final int CategoryFour_list_item_bg_bottom_color = 2131624091;
        /**
         * The name of category 4 highlight color.
         */
        public static final int CategoryFour_highlight_color = 2131624092;
        /**
         * The name of category 4 action bar background color.
         */
        public static final int CategoryFour_ap_background_color = 2131624093;
        /**
         * The name of category 4 dark action bar background color.
         */
        public static final int CategoryFour_dark_ap_background_color = 2131624094;
        /**
         * The name of category 4 focused color.
         */
        public static final int CategoryFour_focused_color = 2131624095;
        /**
         * The name of category 4 standard color.
         */
        public static final int CategoryFour_standard_color = 2131624096;
        /**
         * The name of category 4 active color.
         */
        public static final int CategoryFour_active_color = 2131624097;
        /**
         * The name of category 4 light expand list color.
         */
        public static final int CategoryFour_light_expand_list_color = 2131624098;
        /**
         * The name of category 4 dark expand list color.
         */
        public static final int CategoryFour_dark_expand_list_color = 2131624099;
        /**
         * The name of category 4 disabled in light theme color.
         */
        public static final int CategoryFour_light_secondaryfont_disable_color = 2131624100;
        /**
         * The name of category 4 disabled in dark theme color.
         */
        public static final int CategoryFour_dark_secondaryfont_disable_color = 2131624101;
        /**
         * The name of category 4 dark progress fill center color.
         */
        public static final int CategoryFour_dark_progress_fill_center_color = 2131624102;
        /**
         * The name of category 4 dark progress fill end color.
         */
        public static final int CategoryFour_dark_progress_fill_end_color = 2131624103;
        /**
         * The name of category 4 text selection opacity color.
         */
        public static final int CategoryFour_text_selection_opacity_color = 2131624070;
        /**
         * The name of category 4 text selection color.
         */
        public static final int CategoryFour_text_selection_color = 2131624071;
        /**
         * The name of category 4 progress track start color.
         */
        public static final int CategoryFour_progress_track_start_color = 2131624072;
        /**
         * The name of category 4 progress track center color.
         */
        public static final int CategoryFour_progress_track_center_color = 2131624073;
        /**
         * The name of category 4 progress track end color.
         */
        public static final int CategoryFour_progress_track_end_color = 2131624074;
        /**
         * The name of category 4 light category row color.
         */
        public static final int CategoryFour_light_category_color = 2131624075;
        /**
         * The name of category 4 dark category row color.
         */
        public static final int CategoryFour_dark_category_color = 2131624077;
        /**
         * The name of category 4 category row color.
         */
        public static final int CategoryFour_category_color = 2131624076;
        /**
         * The name of category 4 multiply color.
         */
        public static final int CategoryFour_multiply_color = 2131624078;
        /**
         * The name of category 4 all hyperlink color.
         */
        public static final int CategoryFour_all_hyperlink_color = 2131624079;
        /**
         * The name of category 4 overlay color.
         */
        public static final int CategoryFour_overlay_color = 2131624080;
        /**
         * Color for fill center of progressbar frame.
         */
        public static final int progress_track_center_color = 2131623939;
        /**
         * Color for fill end of progressbar frame.
         */
        public static final int progress_track_end_color = 2131623940;
        /**
         * Text selector color for text separator.
         */
        public static final int light_separatorfont_color = 2131623954;
        /**
         * Color for fill center of dark progressbar frame.
         */
        public static final int dark_progress_fill_center_color = 2131624109;
        /**
         * Color for fill end of dark progressbar frame.
         */
        public static final int dark_progress_fill_end_color = 2131624110;
        /**
         * List item background colors in dark theme.
         */
        public static final int dark_list_item_bg_center_color = 2131624106;
        public static final int dark_list_item_bg_top_color = 2131624107;
        public static final int dark_list_item_bg_bottom_color = 2131624108;
        /**
         * The name of focus text in dark background color.
         */
        public static final int dark_primaryfont_color = 2131623950;
        /**
         * The name of disable text in dark background color.
         */
        public static final int dark_primaryfont_disable_color = 2131623951;
        /**
         * The name of second text in dark background color.
         */
        public static final int dark_secondaryfont_color = 2131623952;
        /**
         * Tab title text color.
         */
        public static final int tabfont_color = 2131623953;
        /**
         * Multiply color.
         */
        public static final int multiply_color = 2131623944;
        /**
         * All hyperlink color.
         */
        public static final int all_hyperlink_color = 2131623945;
        /**
         * Primary text color in light theme.
         */
        public static final int light_primaryfont_color = 2131623947;
        /**
         * Disabled primary text color in light theme.
         */
        public static final int light_primaryfont_disable_color = 2131623948;
        /**
         * Secondary text color in light theme.
         */
        public static final int light_secondaryfont_color = 2131623949;
        /**
         * List item background top color.
         */
        public static final int list_item_bg_top_color = 2131623956;
        /**
         * List item background bottom color.
         */
        public static final int list_item_bg_bottom_color = 2131623957;
        /**
         * Highlight color for background in list.
         */
        public static final int highlight_color = 2131623958;
        /**
         * ActionBar background color for background in list.
         */
        public static final int ap_background_color = 2131623959;
        /**
         * ActionBar background color for background in dark theme.
         */
        public static final int dark_ap_background_color = 2131623960;
        /**
         * Focused color for background in list.
         */
        public static final int focused_color = 2131623961;
        /**
         * Standard color for background in list.
         */
        public static final int standard_color = 2131623962;
        /**
         * Active color.
         */
        public static final int active_color = 2131623963;
        /**
         * Text color for expend listview child in light theme.
         */
        public static final int light_expand_list_color = 2131623964;
        /**
         * Text color for expend listview child in dark theme.
         */
        public static final int dark_expand_list_color = 2131623965;
        /**
         * Text color for disable in light theme.
         */
        public static final int light_secondaryfont_disable_color = 2131623966;
        /**
         * Text color for disable color in dark theme .
         */
        public static final int dark_secondaryfont_disable_color = 2131623967;
        /**
         * Selection opacity color for text selection.
         */
        public static final int text_selection_opacity_color = 2131623936;
        /**
         * Highlight color for text selection.
         */
        public static final int text_selection_color = 2131623937;
        /**
         * Color for fill start of progressbar frame.
         */
        public static final int progress_track_start_color = 2131623938;
        /**
         * The name of category row color in light theme.
         */
        public static final int light_category_color = 2131623941;
        /**
         * The name of category row color in dark theme.
         */
        public static final int dark_category_color = 2131623943;
        /**
         * The name of category row color.
         */
        public static final int category_color = 2131623942;
        /**
         * The name of list item background center color.
         */
        public static final int list_item_bg_center_color = 2131623955;
        /**
         * Dark shadow color.
         */
        public static final int dark_shadow = 2131624104;
        /**
         * Light shadow color.
         */
        public static final int light_shadow = 2131624105;
        public static final int grid_pressed_dark = 2131624113;
        public static final int grid_pressed_light = 2131624114;
        public static final int list_pressed_dark = 2131624111;
        public static final int list_pressed_light = 2131624112;
        public static final int circle_background = 2131624116;
        public static final int line_background = 2131624117;
        public static final int white = 2131624115;
        public static final int ampm_text_color = 2131624118;
        public static final int done_text_color_normal = 2131624119;
        public static final int done_text_color_disabled = 2131624120;
        public static final int numbers_text_color = 2131624121;
        public static final int transparent_black = 2131624122;
        public static final int blue = 2131624123;
        public static final int darker_blue = 2131624124;
        public static final int date_picker_text_normal = 2131624125;
        public static final int calendar_header = 2131624126;
        public static final int date_picker_view_animator = 2131624127;
        public static final int calendar_selected_date_text = 2131624128;
        public static final int listview_app_background = 2131624129;
        public static final int expand_list_child_color = 2131624130;
        public static final int icon_color = 2131624131;
        public static final int volumebar_foreground_general = 2131624132;
        public static final int volumebar_background = 2131624133;
        public static final int incall_time = 2131624134;
        public static final int answercall = 2131624135;
        public static final int transparent_40_black = 2131624136;
        public static final int lastcallUpHint = 2131624137;
        public static final int appControlUpHint = 2131624138;
        public static final int appControlDisMissHint = 2131624139;
        public static final int sipcall = 2131624140;
        public static final int automotive_b_separator_primary = 2131624141;
        public static final int automotive_darklist_primary = 2131624142;
        public static final int automotive_darklist_secondary = 2131624143;
        public static final int automotive_input_default = 2131624144;
        public static final int automotive_list_body_primary = 2131624145;
        public static final int automotive_title_primary = 2131624146;
        public static final int automotive_title_secondary = 2131624147;
        public static final int b_button_primary = 2131624148;
        public static final int b_separator_primary = 2131624149;
        public static final int b_separator_secondary = 2131624150;
        public static final int b_toggle_primary = 2131624151;
        public static final int bright_text_dark_focused = 2131624152;
        public static final int button_primary = 2131624153;
        public static final int dark_primaryfont = 2131624154;
        public static final int darklist_primary = 2131624155;
        public static final int darklist_secondary = 2131624156;
        public static final int info_primary = 2131624157;
        public static final int input_default = 2131624158;
        public static final int label_off = 2131624159;
        public static final int label_on = 2131624160;
        public static final int light_primaryfont = 2131624161;
        public static final int list_body = 2131624162;
        public static final int list_body_read = 2131624163;
        public static final int list_item_primary_text = 2131624164;
        public static final int list_primary = 2131624165;
        public static final int list_secondary = 2131624166;
        public static final int list_tab = 2131624167;
        public static final int notification_info = 2131624168;
        public static final int opt_date_picker_selector = 2131624169;
        public static final int opt_date_picker_year_selector = 2131624170;
        public static final int opt_done_text_color = 2131624171;
        public static final int random_access = 2131624172;
        public static final int sensetv_title_secondary = 2131624173;
        public static final int separator_primary = 2131624174;
        public static final int separator_secondary = 2131624175;
        public static final int shortcut_label = 2131624176;
        public static final int time_info = 2131624177;
        public static final int title_primary = 2131624178;
        public static final int title_secondary = 2131624179;
        public static final int toggle_primary = 2131624180;
    }

    public static final class anim {
        public static final int common_gallery_filmstrip_entry = 0x7F040000;
        public static final int fade_in = 0x7F040001;
        public static final int fade_out = 0x7F040002;
        public static final int grow_fade_in = 0x7F040003;
        public static final int leftmost = 0x7F040004;
        public static final int mf_fade_in = 0x7F040005;
        public static final int mf_fade_out = 0x7F040006;
        public static final int mf_window_enter = 0x7F040007;
        public static final int mf_window_exit = 0x7F040008;
        public static final int mf_window_no = 0x7F040009;
        public static final int popup_fade_in = 0x7F04000A;
        public static final int popup_fade_out = 0x7F04000B;
        public static final int rightmost = 0x7F04000C;
        public static final int scale_grow_fade_in = 0x7F04000D;
        public static final int scale_grow_fade_in_center = 0x7F04000E;
        public static final int scale_grow_fade_in_east = 0x7F04000F;
        public static final int scale_grow_fade_in_from_bottom = 0x7F040010;
        public static final int scale_grow_fade_in_from_bottom_east = 0x7F040011;
        public static final int scale_grow_fade_in_from_bottom_west = 0x7F040012;
        public static final int scale_grow_fade_in_left = 0x7F040013;
        public static final int scale_grow_fade_in_right = 0x7F040014;
        public static final int scale_grow_fade_in_west = 0x7F040015;
        public static final int scale_shrink_fade_out = 0x7F040016;
        public static final int scale_shrink_fade_out_center = 0x7F040017;
        public static final int scale_shrink_fade_out_east = 0x7F040018;
        public static final int scale_shrink_fade_out_from_bottom = 0x7F040019;
        public static final int scale_shrink_fade_out_from_bottom_east = 0x7F04001A;
        public static final int scale_shrink_fade_out_from_bottom_west = 0x7F04001B;
        public static final int scale_shrink_fade_out_left = 0x7F04001C;
        public static final int scale_shrink_fade_out_right = 0x7F04001D;
        public static final int scale_shrink_fade_out_west = 0x7F04001E;
        public static final int shrink_fade_out = 0x7F04001F;
        public static final int slide_in_left = 0x7F040020;
        public static final int slide_in_right = 0x7F040021;
        public static final int slide_in_right2 = 0x7F040022;
    }

    public static final class array {
        public static final int HtcDeviceDefault = 0x7F0A0012;
        public static final int ThemeEight = 0x7F0A001A;
        public static final int ThemeFive = 0x7F0A0017;
        public static final int ThemeFour = 0x7F0A0016;
        public static final int ThemeNine = 0x7F0A001B;
        public static final int ThemeOne = 0x7F0A0013;
        public static final int ThemeSeven = 0x7F0A0019;
        public static final int ThemeSix = 0x7F0A0018;
        public static final int ThemeThree = 0x7F0A0015;
        public static final int ThemeTwo = 0x7F0A0014;
        public static final int answercall_arrow_anim;
        public static final int appcontrol_arrow_hint_opacity;
        public static final int appcontrol_fadein_opacity;
        public static final int appcontrol_fadeout_opacity;
        public static final int autocompletetextview_backgrounds = 0x7F0A0009;
        public static final int background_image_gradient_opacity;
        public static final int categoryFourProgressBarArray = 0x7F0A000F;
        public static final int categoryOneProgressBarArray = 0x7F0A000C;
        public static final int categoryThreeProgressBarArray = 0x7F0A000E;
        public static final int categoryTwoProgressBarArray = 0x7F0A000D;
        public static final int click_vibration = 0x7F0A001E;
        public static final int config_tether_dhcp_range = 0x7F0A0004;
        public static final int config_tether_upstream_regexs = 0x7F0A0005;
        public static final int config_tether_usb_regexs = 0x7F0A0002;
        public static final int config_tether_wifi_regexs = 0x7F0A0003;
        public static final int declinecall_arrow_anim;
        public static final int holidayname;
        public static final int htcbutton_drawables = 0x7F0A000A;
        public static final int htcfastscroller_drawables = 0x7F0A0006;
        public static final int items_select_photo_from;
        public static final int multipleColorThemes = 0x7F0A0011;
        public static final int networkAttributes = 0x7F0A0000;
        public static final int progressBarArrayThemeEight = 0x7F0A0043;
        public static final int progressBarArrayThemeEightCategoryFour = 0x7F0A0047;
        public static final int progressBarArrayThemeEightCategoryOne = 0x7F0A0044;
        public static final int progressBarArrayThemeEightCategoryThree = 0x7F0A0046;
        public static final int progressBarArrayThemeEightCategoryTwo = 0x7F0A0045;
        public static final int progressBarArrayThemeFive = 0x7F0A0034;
        public static final int progressBarArrayThemeFiveCategoryFour = 0x7F0A0038;
        public static final int progressBarArrayThemeFiveCategoryOne = 0x7F0A0035;
        public static final int progressBarArrayThemeFiveCategoryThree = 0x7F0A0037;
        public static final int progressBarArrayThemeFiveCategoryTwo = 0x7F0A0036;
        public static final int progressBarArrayThemeFour = 0x7F0A002F;
        public static final int progressBarArrayThemeFourCategoryFour = 0x7F0A0033;
        public static final int progressBarArrayThemeFourCategoryOne = 0x7F0A0030;
        public static final int progressBarArrayThemeFourCategoryThree = 0x7F0A0032;
        public static final int progressBarArrayThemeFourCategoryTwo = 0x7F0A0031;
        public static final int progressBarArrayThemeNine = 0x7F0A0048;
        public static final int progressBarArrayThemeNineCategoryFour = 0x7F0A004C;
        public static final int progressBarArrayThemeNineCategoryOne = 0x7F0A0049;
        public static final int progressBarArrayThemeNineCategoryThree = 0x7F0A004B;
        public static final int progressBarArrayThemeNineCategoryTwo = 0x7F0A004A;
        public static final int progressBarArrayThemeOne = 0x7F0A0020;
        public static final int progressBarArrayThemeOneCategoryFour = 0x7F0A0024;
        public static final int progressBarArrayThemeOneCategoryOne = 0x7F0A0021;
        public static final int progressBarArrayThemeOneCategoryThree = 0x7F0A0023;
        public static final int progressBarArrayThemeOneCategoryTwo = 0x7F0A0022;
        public static final int progressBarArrayThemeSeven = 0x7F0A003E;
        public static final int progressBarArrayThemeSevenCategoryFour = 0x7F0A0042;
        public static final int progressBarArrayThemeSevenCategoryOne = 0x7F0A003F;
        public static final int progressBarArrayThemeSevenCategoryThree = 0x7F0A0041;
        public static final int progressBarArrayThemeSevenCategoryTwo = 0x7F0A0040;
        public static final int progressBarArrayThemeSix = 0x7F0A0039;
        public static final int progressBarArrayThemeSixCategoryFour = 0x7F0A003D;
        public static final int progressBarArrayThemeSixCategoryOne = 0x7F0A003A;
        public static final int progressBarArrayThemeSixCategoryThree = 0x7F0A003C;
        public static final int progressBarArrayThemeSixCategoryTwo = 0x7F0A003B;
        public static final int progressBarArrayThemeThree = 0x7F0A002A;
        public static final int progressBarArrayThemeThreeCategoryFour = 0x7F0A002E;
        public static final int progressBarArrayThemeThreeCategoryOne = 0x7F0A002B;
        public static final int progressBarArrayThemeThreeCategoryThree = 0x7F0A002D;
        public static final int progressBarArrayThemeThreeCategoryTwo = 0x7F0A002C;
        public static final int progressBarArrayThemeTwo = 0x7F0A0025;
        public static final int progressBarArrayThemeTwoCategoryFour = 0x7F0A0029;
        public static final int progressBarArrayThemeTwoCategoryOne = 0x7F0A0026;
        public static final int progressBarArrayThemeTwoCategoryThree = 0x7F0A0028;
        public static final int progressBarArrayThemeTwoCategoryTwo = 0x7F0A0027;
        public static final int radioAttributes = 0x7F0A0001;
        public static final int shareOrederlist = 0x7F0A0008;
        public static final int skinProgressBarArray = 0x7F0A000B;
        public static final int solarHolidays;
        public static final int solarHolidays_date;
        public static final int st_font_size_levels = 0x7F0A001F;
        public static final int status_bar_icon_order = 0x7F0A0007;
        public static final int tabbar_colors = 0x7F0A001D;
        public static final int tabbar_drawables = 0x7F0A001C;
        public static final int timeout_values;
        public static final int timeout_values_stockui;
        public static final int togglebutton_backgrounds = 0x7F0A0010;

        static {
            answercall_arrow_anim = 0x7F0A0051;
            appcontrol_arrow_hint_opacity = 0x7F0A0053;
            appcontrol_fadein_opacity = 0x7F0A0055;
            appcontrol_fadeout_opacity = 0x7F0A0054;
            background_image_gradient_opacity = 0x7F0A0056;
            declinecall_arrow_anim = 0x7F0A0052;
            holidayname = 0x7F0A0050;
            items_select_photo_from = 0x7F0A004F;
            solarHolidays = 0x7F0A0057;
            solarHolidays_date = 0x7F0A0058;
            timeout_values = 0x7F0A004D;
            timeout_values_stockui = 0x7F0A004E;
        }
    }

    public static final class attr {
        public static final int HtcPreferenceSeekBarAttr = 0x7F01007F;
        public static final int actionBarBackupStyle = 0x7F010087;
        public static final int actionBarDropDownStyle = 0x7F01008A;
        public static final int actionBarProgressBarStyle = 0x7F01008C;
        public static final int actionBarRefreshStyle = 0x7F010089;
        public static final int actionBarSearchStyle = 0x7F010088;
        public static final int actionBarStyle = 0x7F010086;
        public static final int active_color = 0x7F010027;
        public static final int alertDialogStyle = 0x7F010067;
        public static final int all_hyperlink_color = 0x7F010013;
        public static final int ap_background_color = 0x7F010023;
        public static final int attr_common_divider = 0x7F01006A;
        public static final int attr_common_subnav_selector_tab = 0x7F01008D;
        public static final int attr_progress_dialog_drawable = 0x7F01006F;
        public static final int backgroundMode = 0x7F01008F;
        public static final int bubbleText = 0x7F010047;
        public static final int bubble_count = 0x7F01003B;
        public static final int bubble_offset = 0x7F01003C;
        public static final int bubble_visibility = 0x7F010039;
        public static final int buttonSize = 0x7F010094;
        public static final int buttonStyle = 0x7F010068;
        public static final int category_color = 0x7F01000E;
        public static final int configure = 0x7F010062;
        public static final int dark_ap_background_color = 0x7F010024;
        public static final int dark_category_color = 0x7F010010;
        public static final int dark_expand_list_color = 0x7F010012;
        public static final int dark_primaryfont_color = 0x7F010019;
        public static final int dark_primaryfont_disable_color = 0x7F01001A;
        public static final int dark_secondaryfont_color = 0x7F01001B;
        public static final int dark_secondaryfont_disable_color = 0x7F01001C;
        public static final int date = 0x7F010060;
        public static final int dateTimePickerStyle = 0x7F010069;
        public static final int def_child_weight = 0x7F010034;
        public static final int description = 0x7F01005E;
        public static final int dropDownExpandableListViewStyle = 0x7F01006D;
        public static final int dropDownListViewStyle = 0x7F01006E;
        public static final int enable_transparent = 0x7F010035;
        public static final int extAnimationMode = 0x7F010090;
        public static final int fakescreenBackgroundColor = 0x7F010004;
        public static final int fakescreenDisable = 0x7F010001;
        public static final int fakescreenFooterEnable = 0x7F010003;
        public static final int fakescreenHeaderEnable = 0x7F010002;
        public static final int focused_color = 0x7F010025;
        public static final int footerButtonImage = 0x7F010037;
        public static final int footerButtonStyle = 0x7F01007E;
        public static final int footerStyle = 0x7F01007D;
        public static final int footer_display_mode = 0x7F010036;
        public static final int foregroundInsidePadding = 0x7F010000;
        public static final int hasOnState = 0x7F010092;
        public static final int hasTexture = 0x7F010045;
        public static final int highlight_color = 0x7F010022;
        public static final int htcAutoCompleteTextViewStyle = 0x7F01007A;
        public static final int htcEditTextStyle = 0x7F01007B;
        public static final int htcFastScrollerStyle = 0x7F010075;
        public static final int htcListItemSeparatorStyle = 0x7F010078;
        public static final int htcListItemSerialNumberStyle = 0x7F01008B;
        public static final int htcListItemStyle = 0x7F010071;
        public static final int htcListViewStyle = 0x7F010079;
        public static final int htcPopupContainerStyle = 0x7F010085;
        public static final int htcProgressBarStyle = 0x7F010080;
        public static final int htcProgressBarStyleHorizontalFull = 0x7F010083;
        public static final int htcProgressBarStyleIndeterminate = 0x7F010081;
        public static final int htcProgressBarStyleIndeterminateSmall = 0x7F010082;
        public static final int htcReorderListViewStyle = 0x7F010076;
        public static final int htcSeekBarStyle = 0x7F010084;
        public static final int htcToggleButtonStyle = 0x7F01007C;
        public static final int id = 0x7F01005C;
        public static final int idlescreen_author = 0x7F010055;
        public static final int idlescreen_description = 0x7F010053;
        public static final int idlescreen_settingsActivity = 0x7F010052;
        public static final int idlescreen_show_time = 0x7F010057;
        public static final int idlescreen_show_unlock = 0x7F010056;
        public static final int idlescreen_thumbnail = 0x7F010054;
        public static final int imageMode = 0x7F010041;
        public static final int indicator = 0x7F010044;
        public static final int indicatorMode = 0x7F010040;
        public static final int isContentMultiply = 0x7F010091;
        public static final int isMarquee = 0x7F010043;
        public static final int isSmall = 0x7F010093;
        public static final int itemMode = 0x7F010046;
        public static final int label = 0x7F01005D;
        public static final int leftIcon = 0x7F01004B;
        public static final int leftText = 0x7F010048;
        public static final int left_divider = 0x7F01003E;
        public static final int light_category_color = 0x7F01000F;
        public static final int light_expand_list_color = 0x7F010011;
        public static final int light_primaryfont_color = 0x7F010015;
        public static final int light_primaryfont_disable_color = 0x7F010016;
        public static final int light_secondaryfont_color = 0x7F010017;
        public static final int light_secondaryfont_disable_color = 0x7F010018;
        public static final int light_separatorfont_color = 0x7F01001E;
        public static final int listPopupBubbleWindowStyle = 0x7F01006C;
        public static final int list_item_bg_bottom_color = 0x7F010021;
        public static final int list_item_bg_center_color = 0x7F01001F;
        public static final int list_item_bg_top_color = 0x7F010020;
        public static final int lock_btn_default = 0x7F01004D;
        public static final int lock_btn_touch = 0x7F01004E;
        public static final int lock_circle_default = 0x7F01004F;
        public static final int lock_circle_green = 0x7F010050;
        public static final int lock_circle_red = 0x7F010051;
        public static final int middleText = 0x7F010049;
        public static final int multiply_color = 0x7F01000D;
        public static final int name = 0x7F010061;
        public static final int overlay_color = 0x7F010014;
        public static final int panel_gravity = 0x7F010038;
        public static final int popupBubbleAnimationStyle = 0x7F01005B;
        public static final int popupBubbleBackground = 0x7F010058;
        public static final int popupBubbleLeftTriangle = 0x7F01005A;
        public static final int popupBubbleTriangle = 0x7F010059;
        public static final int popupBubbleWindowStyle = 0x7F01006B;
        public static final int preview = 0x7F01005F;
        public static final int progress_fill_center_color = 0x7F01000B;
        public static final int progress_fill_end_color = 0x7F01000C;
        public static final int progress_fill_start_color = 0x7F01000A;
        public static final int progress_offset = 0x7F01003D;
        public static final int progress_track_center_color = 0x7F010008;
        public static final int progress_track_end_color = 0x7F010009;
        public static final int progress_track_start_color = 0x7F010007;
        public static final int progress_visibility = 0x7F01003A;
        public static final int quickContactBadgeStyle = 0x7F010077;
        public static final int rightIcon = 0x7F01004C;
        public static final int rightText = 0x7F01004A;
        public static final int right_divider = 0x7F01003F;
        public static final int scene = 0x7F010065;
        public static final int seek_bar_display_mode = 0x7F010066;
        public static final int skin_b_button_primary = 0x7F010070;
        public static final int skin_color = 0x7F010074;
        public static final int span_x = 0x7F010063;
        public static final int span_y = 0x7F010064;
        public static final int spinnerStyle = 0x7F010072;
        public static final int standard_color = 0x7F010026;
        public static final int tabSwitchBackgroundStyle = 0x7F01008E;
        public static final int tabbarStyle = 0x7F010073;
        public static final int tabfont_color = 0x7F01001D;
        public static final int textColorAutomotiveTitlePrimary = 0x7F010028;
        public static final int textColorAutomotiveTitleSecondary = 0x7F010029;
        public static final int textColorButtonPrimary = 0x7F01002D;
        public static final int textColorButtonPrimaryColorDark = 0x7F01002A;
        public static final int textColorLabelOff = 0x7F01002E;
        public static final int textColorLabelOn = 0x7F01002F;
        public static final int textColorSeparatorPrimary = 0x7F010030;
        public static final int textColorSeparatorPrimaryDark = 0x7F01002B;
        public static final int textColorTitlePrimary = 0x7F010031;
        public static final int textColorTitleSecondary = 0x7F010032;
        public static final int textColorTogglePrimary = 0x7F010033;
        public static final int textColorTogglePrimaryDark = 0x7F01002C;
        public static final int textMode = 0x7F010042;
        public static final int text_selection_color = 0x7F010006;
        public static final int text_selection_opacity_color = 0x7F010005;
    }
}
