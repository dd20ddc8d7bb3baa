package com.htc.dotmatrix;

public final class R {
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

}
