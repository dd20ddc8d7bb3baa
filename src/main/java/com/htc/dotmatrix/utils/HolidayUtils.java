/*
 * Decides whether the cover should show a holiday theme right now and which one, based on the
 * device region and the current date. A lazily created singleton loads holiday names and dates
 * into static maps keyed by region. Those come from string-array resources plus fixed per-region
 * tables. getInstance then refreshes today's date strings and the current year's start times on
 * every call. isShowHolidayTheme combines today's lookup with the auto-switch setting, the current
 * theme's name and the time the theme was last set. It records the outcome in two static flags
 * that getHolidayThemeName reads later. Lookups use today's date in yyyyMMdd or MMdd form, and
 * start and show times are dd/MM/yyyy HH:mm strings parsed on demand.
 */
package com.htc.dotmatrix.utils;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Log;

import com.htc.dotmatrix.CoverService;
import com.htc.dotmatrix.R;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class HolidayUtils {
	
	private static final String LOG_PREFIX = "[HolidayUtils] ";
	
    /**
     * The single shared instance, created on the first getInstance call and never replaced, so the
     * Context passed first is the one kept for good.
     */
    private static HolidayUtils mHolidayUtils = null;
    /**
     * Today as MMdd, refreshed by getCurrentDate on each getInstance; it stays empty before that,
     * and the lookups then skip the MMdd check.
     */
    private static String mCurrentDate = "";
    /**
     * Today as yyyyMMdd, set together with mCurrentDate; it is matched against the fixed per-year
     * keys in the holiday table.
     */
    private static String mCurrentYearDate = "";
    /**
     * Stays null when the instance was built with a null Context; the public instance methods then
     * return false or an empty name.
     */
    private Context mContext = null;
    
    /**
     * Holiday names from a string-array resource, read as a pair with SolarHolidays_date: index i
     * of one belongs to index i of the other, so the date array must be at least as long as the
     * name array.
     */
    private static String[] SolarHolidays = null;
    private static String[] SolarHolidays_date = null;
    /**
     * Set by isShowHolidayTheme and its helpers; while true, getHolidayThemeName returns the
     * stored preference name instead of today's lookup.
     */
    private static boolean isUserSetHolidayTheme = false;
    /**
     * True when, with auto switching on, a normal theme was applied at or after today's holiday
     * started; it keeps the holiday theme off for the rest of that holiday.
     */
    private static boolean isUserSetNormalTheme = false;
    
    public static final String HOMETYPE = "Home";
    public static final String NOTIFICATIONTYPE = "Notification";
    public static final String ALERTTYPE = "Alert";
    /**
     * Preference keys for the holiday theme name chosen by the user and for the time in
     * milliseconds at which the theme was last set, which is compared against holiday start times.
     */
    public static final String CURRENT_HOLIDAY_THEME_NAME = "HolidayThemeName";
    public static final String SET_THEME_TIMESTAMP = "ThemeTimeStamp";
    
    /**
     * Holiday names serve as the values stored in the date table and as the keys of the show and
     * start maps; names from the resource array are kept only when they equal one of these
     * exactly.
     */
    public static final String VALENTINE = "Valentine";
    public static final String CHINESE_NEW_YEAR = "Chinese_New_Year";
    public static final String HALLOWEEN = "Halloween";
    public static final String MOTHERS_DAY = "Mothers_Day";
    public static final String FATHERS_DAY = "Fathers_Day";
    public static final String CHRISTMAS = "Christmas";
    public  static final String NEWYEAR = "New Year";
    public static final String APRILFOOLS_DAY = "April_Fools_Day";
    public static final String PRE_NEW_YEAR_DAY = "Pre_New_Year_Day";
    
    /**
     * Fixed times in dd/MM/yyyy HH:mm returned per holiday by getShowDate; HALLOWEEN_SHOW_DATE
     * also gates isShowHolidayThemeTab.
     */
    public static final String VALENTINE_SHOW_DATE = "14/02/2015 00:00";
    public static final String HALLOWEEN_SHOW_DATE = "31/10/2014 00:00";
    public static final String NEWYEAR_SHOW_DATE = "01/01/2015 00:00";
    public static final String CHRISTMAS_SHOW_DATE = "23/12/2014 00:00";
    public static final String APRIL_FOOL_SHOW_DATE = "01/04/2015 00:00";
    
    /**
     * Start times in dd/MM/yyyy HH:mm for the current year, rebuilt by initStartDate on every
     * getInstance; they stay null until a getInstance call with a valid Context has run.
     */
    public static String HALLOWEEN_START_DATE;
    public static String VALENTINE_START_DATE;
    public static String NEWYEAR_START_DATE;
    public static String CHRISTMAS_START_DATE;
    public static String APRIL_FOOL_START_DATE;
    public static String PRE_NEW_YEAR_START_DATE;
    
    /**
     * Region groups derived from the system region flag in initRegionType; only the current group
     * is filled in the holiday and start tables.
     */
    private static enum RegionType{
    	REGION_GLOBAL,
    	REGION_TW,
    	REGION_CHINA,
    	REGION_EUROPE,
    	REGION_AUSTRALIA,
    	REGION_JAPAN
    }
    /**
     * The kind of theme currently applied; it is passed to checkShowThemeStatus to pick which
     * user-set flag a theme change during the holiday turns on.
     */
    private static enum Mode{
    	NORMAL_THEME,
    	HOLIDAY_THEME
    }
    
    /**
     * Static and set only in the constructor, so it stays REGION_GLOBAL when no instance has been
     * built with a Context or the region flag matches no branch.
     */
    private static RegionType mCurrentRegionType = RegionType.REGION_GLOBAL;
	/**
	 * Maps region to date key to holiday name; only the current region's entry is ever added.
	 */
	private static Map<RegionType, Map<String, String>> mSolarHolidays = null;
	/**
	 * Maps region to holiday name to show time; every region shares the general map except the
	 * current one, which gets its own map with regional holidays added.
	 */
	private static Map<RegionType, Map<String, String>> mHolidaysShowDate = null;
    /**
     * Maps region to holiday name to start time; it holds at most the current region, whose value
     * is the mRegionHolidaysStartDate map itself.
     */
    private static Map<RegionType, Map<String, String>> mHolidaysStartDate = null;
    /**
     * The one map reused as the current region's start table, so clearing it in initStartDate also
     * empties what mHolidaysStartDate points at.
     */
    private static Map<String, String> mRegionHolidaysStartDate = null;
    /**
     * With a null Context it returns before any map is created, so every table stays null and
     * every lookup reports no holiday.
     */
    private HolidayUtils(Context context) {
    	if (context == null) {
			Log.v("DotMatrix", LOG_PREFIX + "Context is null");
			return;
    	} 
    	mContext = context;
		Resources res = mContext.getResources();
		SolarHolidays = res.getStringArray(R.array.solarHolidays);
		SolarHolidays_date = res.getStringArray(R.array.solarHolidays_date);
		mSolarHolidays = new HashMap<RegionType, Map<String, String>>();
		mHolidaysShowDate = new HashMap<RegionType, Map<String, String>>();
		mHolidaysStartDate = new HashMap<RegionType, Map<String, String>>();
		mRegionHolidaysStartDate = new HashMap<String, String>();
		// Order matters: the region must be set first, because initHolidayDate and initShowDate
		// fill only the current region's tables.
		initRegionType();
		cleanHashMap();
		initHolidayDate();
		initShowDate();
    }

    /**
     * Not synchronized, and the first caller's Context fixes the instance. Each call refreshes
     * today's date strings and the year-based start times, so a caller holding the instance across
     * midnight or a new year must call this again before asking about holidays.
     */
    public static HolidayUtils getInstance(Context context) {
        if (mHolidayUtils == null) {
            mHolidayUtils = new HolidayUtils(context);
        }
        getCurrentDate();
        initStartDate();
        return mHolidayUtils;
    }
    
    private void initRegionType() {
		// Reads the region flag with default 0; a value outside the listed codes falls through
		// every branch and leaves mCurrentRegionType at its earlier value.
		int region = DotMatrixUtil.getIntegerACCFlag("System", "region", 0);
		if (region == 0 || region == 1 || region == 2){ // Global
			mCurrentRegionType = RegionType.REGION_GLOBAL;
		} else if (region == 9) { // TW
			mCurrentRegionType = RegionType.REGION_TW;
		} else if (region == 3 || region == 8) { // china
			mCurrentRegionType = RegionType.REGION_CHINA;
		} else if (region == 6 || region == 7 || region == 10 || region == 11 || region == 12 || region == 13){ // Europe
			mCurrentRegionType = RegionType.REGION_EUROPE;
		} else if (region == 14) { // Australia
			mCurrentRegionType = RegionType.REGION_AUSTRALIA;
		} else if (region == 4 || region == 5){ // Japan
			mCurrentRegionType = RegionType.REGION_JAPAN;
		}
		if (CoverService.LOG_DEBUG) {
			Log.d("DotMatrix", LOG_PREFIX + "CurrentRegionType is:"+ mCurrentRegionType);
		}
    }

    /**
     * Builds today's lookup table for the current region, mapping date key to holiday name.
     * Resource entries go in first, then fixed per-year dates for Chinese New Year, Mother's Day
     * and Father's Day by region, and a later put for the same date replaces the earlier name.
     * Resource dates are looked up against both MMdd and yyyyMMdd, so they match only in one of
     * those forms.
     */
    private static void initHolidayDate() {
        if (mSolarHolidays == null) {
            Log.d("DotMatrix",LOG_PREFIX + "mSolarHolidays is null");
            return;
        } 
        Map<String, String> holidaysDate = new HashMap<String, String>();
        // Names not listed below are skipped; a resource Father's Day is kept only for REGION_TW,
        // whose fixed table below has no Father's Day.
        for (int i = 0; i < SolarHolidays.length; i++) {
			if (SolarHolidays[i].equals(NEWYEAR)) {
			    holidaysDate.put(SolarHolidays_date[i], NEWYEAR);
			} else if (SolarHolidays[i].equals(HALLOWEEN)) {
			    holidaysDate.put(SolarHolidays_date[i], HALLOWEEN);
			} else if (SolarHolidays[i].equals(CHRISTMAS)) {
			    holidaysDate.put(SolarHolidays_date[i], CHRISTMAS);
			} else if (SolarHolidays[i].equals(VALENTINE)) {
			    holidaysDate.put(SolarHolidays_date[i], VALENTINE);
			} else if (SolarHolidays[i].equals(APRILFOOLS_DAY)) {
			    holidaysDate.put(SolarHolidays_date[i], APRILFOOLS_DAY);
			} else if (SolarHolidays[i].equals(FATHERS_DAY) && mCurrentRegionType == RegionType.REGION_TW) {
			    holidaysDate.put(SolarHolidays_date[i], FATHERS_DAY);
			} else if (SolarHolidays[i].equals(PRE_NEW_YEAR_DAY)) {
			    holidaysDate.put(SolarHolidays_date[i], PRE_NEW_YEAR_DAY);
			}
		}
		// The fixed keys are full yyyyMMdd, so they match mCurrentYearDate only in the listed
		// years, and no region gets these holidays after the last one.
		if (mCurrentRegionType == RegionType.REGION_GLOBAL){
			holidaysDate.put("20150510", MOTHERS_DAY);
			holidaysDate.put("20150621", FATHERS_DAY);
			holidaysDate.put("20160508", MOTHERS_DAY);
			holidaysDate.put("20160619", FATHERS_DAY);
			holidaysDate.put("20170514", MOTHERS_DAY);
			holidaysDate.put("20170618", FATHERS_DAY);
			holidaysDate.put("20180513", MOTHERS_DAY);
			holidaysDate.put("20180617", FATHERS_DAY);
			mSolarHolidays.put(RegionType.REGION_GLOBAL, holidaysDate);
		}else if (mCurrentRegionType == RegionType.REGION_TW){
			holidaysDate.put("20150218", CHINESE_NEW_YEAR);
			holidaysDate.put("20150219", CHINESE_NEW_YEAR);
			holidaysDate.put("20150220", CHINESE_NEW_YEAR);
			holidaysDate.put("20150221", CHINESE_NEW_YEAR);
			holidaysDate.put("20150222", CHINESE_NEW_YEAR);
			
			holidaysDate.put("20160207", CHINESE_NEW_YEAR);
			holidaysDate.put("20160208", CHINESE_NEW_YEAR);
			holidaysDate.put("20160209", CHINESE_NEW_YEAR);
			holidaysDate.put("20160210", CHINESE_NEW_YEAR);
			holidaysDate.put("20160211", CHINESE_NEW_YEAR);
			
			holidaysDate.put("20170127", CHINESE_NEW_YEAR);
			holidaysDate.put("20170128", CHINESE_NEW_YEAR);
			holidaysDate.put("20170129", CHINESE_NEW_YEAR);
			holidaysDate.put("20170130", CHINESE_NEW_YEAR);
			holidaysDate.put("20170131", CHINESE_NEW_YEAR);
			
			holidaysDate.put("20180215", CHINESE_NEW_YEAR);
			holidaysDate.put("20180216", CHINESE_NEW_YEAR);
			holidaysDate.put("20180217", CHINESE_NEW_YEAR);
			holidaysDate.put("20180218", CHINESE_NEW_YEAR);
			holidaysDate.put("20180219", CHINESE_NEW_YEAR);
			
			holidaysDate.put("20150510", MOTHERS_DAY);
			holidaysDate.put("20160508", MOTHERS_DAY);
			holidaysDate.put("20170514", MOTHERS_DAY);
			holidaysDate.put("20180513", MOTHERS_DAY);
			mSolarHolidays.put(RegionType.REGION_TW, holidaysDate);
		}else if (mCurrentRegionType == RegionType.REGION_CHINA){
			holidaysDate.put("20150218", CHINESE_NEW_YEAR);
			holidaysDate.put("20150219", CHINESE_NEW_YEAR);
			holidaysDate.put("20150220", CHINESE_NEW_YEAR);
			holidaysDate.put("20150221", CHINESE_NEW_YEAR);
			holidaysDate.put("20150222", CHINESE_NEW_YEAR);
			
			holidaysDate.put("20160207", CHINESE_NEW_YEAR);
			holidaysDate.put("20160208", CHINESE_NEW_YEAR);
			holidaysDate.put("20160209", CHINESE_NEW_YEAR);
			holidaysDate.put("20160210", CHINESE_NEW_YEAR);
			holidaysDate.put("20160211", CHINESE_NEW_YEAR);
			
			holidaysDate.put("20170127", CHINESE_NEW_YEAR);
			holidaysDate.put("20170128", CHINESE_NEW_YEAR);
			holidaysDate.put("20170129", CHINESE_NEW_YEAR);
			holidaysDate.put("20170130", CHINESE_NEW_YEAR);
			holidaysDate.put("20170131", CHINESE_NEW_YEAR);
			
			holidaysDate.put("20180215", CHINESE_NEW_YEAR);
			holidaysDate.put("20180216", CHINESE_NEW_YEAR);
			holidaysDate.put("20180217", CHINESE_NEW_YEAR);
			holidaysDate.put("20180218", CHINESE_NEW_YEAR);
			holidaysDate.put("20180219", CHINESE_NEW_YEAR);
			
			holidaysDate.put("20150510", MOTHERS_DAY);
			holidaysDate.put("20150621", FATHERS_DAY);
			holidaysDate.put("20160508", MOTHERS_DAY);
			holidaysDate.put("20160619", FATHERS_DAY);
			holidaysDate.put("20170514", MOTHERS_DAY);
			holidaysDate.put("20170618", FATHERS_DAY);
			holidaysDate.put("20180513", MOTHERS_DAY);
			holidaysDate.put("20180617", FATHERS_DAY);
			mSolarHolidays.put(RegionType.REGION_CHINA, holidaysDate);
		}else if (mCurrentRegionType == RegionType.REGION_EUROPE){
			//Chinese New Year, Mother's Day and Father's Day are NA in Europe
			mSolarHolidays.put(RegionType.REGION_EUROPE, holidaysDate);
		}else if (mCurrentRegionType == RegionType.REGION_AUSTRALIA){
			holidaysDate.put("20150510", MOTHERS_DAY);
			holidaysDate.put("20150906", FATHERS_DAY);
			holidaysDate.put("20160508", MOTHERS_DAY);
			holidaysDate.put("20160904", FATHERS_DAY);
			holidaysDate.put("20170514", MOTHERS_DAY);
			holidaysDate.put("20170903", FATHERS_DAY);
			holidaysDate.put("20180513", MOTHERS_DAY);
			holidaysDate.put("20180902", FATHERS_DAY);
			mSolarHolidays.put(RegionType.REGION_AUSTRALIA, holidaysDate);
		}else if (mCurrentRegionType == RegionType.REGION_JAPAN){
			//Chinese New Year is NA in Japan
			holidaysDate.put("20150510", MOTHERS_DAY);
			holidaysDate.put("20150621", FATHERS_DAY);
			holidaysDate.put("20160508", MOTHERS_DAY);
			holidaysDate.put("20160619", FATHERS_DAY);
			holidaysDate.put("20170514", MOTHERS_DAY);
			holidaysDate.put("20170618", FATHERS_DAY);
			holidaysDate.put("20180513", MOTHERS_DAY);
			holidaysDate.put("20180617", FATHERS_DAY);
			mSolarHolidays.put(RegionType.REGION_JAPAN, holidaysDate);
		}
    }
    
    /**
     * Recomputes each holiday's start time for the current calendar year, which
     * checkShowThemeStatus uses to tell whether the theme was last set before or after a holiday
     * began. Fixed holidays go into the public static strings and regional ones into
     * mRegionHolidaysStartDate. It returns early when the constructor never built the maps.
     */
    private static void initStartDate() {
    	
    	if (mHolidaysStartDate == null || mRegionHolidaysStartDate == null) {
    		Log.v("DotMatrix", LOG_PREFIX + "mHolidaysStartDate or mRegionHolidaysStartDate is null");
			return;
		}
    	if (mRegionHolidaysStartDate != null){
    		// Clearing both maps first drops the previous call's entries, so a change of year
    		// leaves no stale start times behind.
    		mRegionHolidaysStartDate.clear();
    	}
    	if (mHolidaysStartDate !=null){
    		mHolidaysStartDate.clear();
    	}
    	Calendar calendar = Calendar.getInstance();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy", Locale.US);
		String yearStr = sdf.format(calendar.getTime());
		//current year, e.g. 2015
		
		HALLOWEEN_START_DATE = String.format(Locale.US, "%s%s %s", "31/10/", yearStr, "00:00");
		CHRISTMAS_START_DATE = String.format(Locale.US, "%s%s %s", "23/12/", yearStr, "00:00");
		// Pre-New-Year starts at 19:00 instead of midnight, so isNeedToShowPreNewYear keeps that
		// holiday off earlier the same day.
		PRE_NEW_YEAR_START_DATE = String.format(Locale.US, "%s%s %s", "31/12/", yearStr, "19:00");
		if (yearStr.equals("2014")){//in 2014 the following start dates use 2015
			yearStr = "2015";
		}
		// These three use the possibly adjusted year, while the three above always use the real
		// one.
		VALENTINE_START_DATE = String.format(Locale.US, "%s%s %s", "14/02/", yearStr, "00:00");
		NEWYEAR_START_DATE = String.format(Locale.US, "%s%s %s", "01/01/", yearStr, "00:00");
		APRIL_FOOL_START_DATE = String.format(Locale.US, "%s%s %s", "01/04/", yearStr, "00:00");
		
		// Regional start dates exist only for the listed years. In any other year the map lacks
		// Mother's Day, Father's Day and Chinese New Year, so checkShowThemeStatus gets a null
		// date and clears both user flags. REGION_EUROPE has no branch, so nothing is stored for
		// it.
		if (mCurrentRegionType == RegionType.REGION_GLOBAL){
			if (yearStr.equals("2015")){
				mRegionHolidaysStartDate.put(MOTHERS_DAY, String.format(Locale.US, "%s%s %s", "10/05/", yearStr, "00:00"));
	    		mRegionHolidaysStartDate.put(FATHERS_DAY, String.format(Locale.US, "%s%s %s", "21/06/", yearStr, "00:00"));
			}else if (yearStr.equals("2016")){
				mRegionHolidaysStartDate.put(MOTHERS_DAY, String.format(Locale.US, "%s%s %s", "08/05/", yearStr, "00:00"));
	    		mRegionHolidaysStartDate.put(FATHERS_DAY, String.format(Locale.US, "%s%s %s", "19/06/", yearStr, "00:00"));
			}else if (yearStr.equals("2017")){
				mRegionHolidaysStartDate.put(MOTHERS_DAY, String.format(Locale.US, "%s%s %s", "14/05/", yearStr, "00:00"));
	    		mRegionHolidaysStartDate.put(FATHERS_DAY, String.format(Locale.US, "%s%s %s", "18/06/", yearStr, "00:00"));
			}else if (yearStr.equals("2018")){
				mRegionHolidaysStartDate.put(MOTHERS_DAY, String.format(Locale.US, "%s%s %s", "13/05/", yearStr, "00:00"));
	    		mRegionHolidaysStartDate.put(FATHERS_DAY, String.format(Locale.US, "%s%s %s", "17/06/", yearStr, "00:00"));
			}
    		mHolidaysStartDate.put(RegionType.REGION_GLOBAL, mRegionHolidaysStartDate);
		}else if (mCurrentRegionType == RegionType.REGION_TW){
			// Father's Day in REGION_TW falls on the same day and month every year, so it is set
			// before the per-year branches and exists in any year.
			mRegionHolidaysStartDate.put(FATHERS_DAY, String.format(Locale.US, "%s%s %s", "08/08/", yearStr, "00:00"));
			if (yearStr.equals("2015")){
				mRegionHolidaysStartDate.put(MOTHERS_DAY, String.format(Locale.US, "%s%s %s", "10/05/", yearStr, "00:00"));
				mRegionHolidaysStartDate.put(CHINESE_NEW_YEAR, String.format(Locale.US, "%s%s %s", "18/02/", yearStr, "00:00"));
			}else if (yearStr.equals("2016")){
				mRegionHolidaysStartDate.put(MOTHERS_DAY, String.format(Locale.US, "%s%s %s", "08/05/", yearStr, "00:00"));
				mRegionHolidaysStartDate.put(CHINESE_NEW_YEAR, String.format(Locale.US, "%s%s %s", "07/02/", yearStr, "00:00"));
			}else if (yearStr.equals("2017")){
				mRegionHolidaysStartDate.put(MOTHERS_DAY, String.format(Locale.US, "%s%s %s", "14/05/", yearStr, "00:00"));
				mRegionHolidaysStartDate.put(CHINESE_NEW_YEAR, String.format(Locale.US, "%s%s %s", "27/01/", yearStr, "00:00"));
			}else if (yearStr.equals("2018")){
				mRegionHolidaysStartDate.put(MOTHERS_DAY, String.format(Locale.US, "%s%s %s", "13/05/", yearStr, "00:00"));
				mRegionHolidaysStartDate.put(CHINESE_NEW_YEAR, String.format(Locale.US, "%s%s %s", "15/02/", yearStr, "00:00"));
			}
			mHolidaysStartDate.put(RegionType.REGION_TW, mRegionHolidaysStartDate);
		}else if (mCurrentRegionType == RegionType.REGION_CHINA){
			if (yearStr.equals("2015")){
				mRegionHolidaysStartDate.put(MOTHERS_DAY, String.format(Locale.US, "%s%s %s", "10/05/", yearStr, "00:00"));
	    		mRegionHolidaysStartDate.put(FATHERS_DAY, String.format(Locale.US, "%s%s %s", "21/06/", yearStr, "00:00"));
	    		mRegionHolidaysStartDate.put(CHINESE_NEW_YEAR, String.format(Locale.US, "%s%s %s", "18/02/", yearStr, "00:00"));
			}else if (yearStr.equals("2016")){
				mRegionHolidaysStartDate.put(MOTHERS_DAY, String.format(Locale.US, "%s%s %s", "08/05/", yearStr, "00:00"));
	    		mRegionHolidaysStartDate.put(FATHERS_DAY, String.format(Locale.US, "%s%s %s", "19/06/", yearStr, "00:00"));
	    		mRegionHolidaysStartDate.put(CHINESE_NEW_YEAR, String.format(Locale.US, "%s%s %s", "07/02/", yearStr, "00:00"));
			}else if (yearStr.equals("2017")){
				mRegionHolidaysStartDate.put(MOTHERS_DAY, String.format(Locale.US, "%s%s %s", "14/05/", yearStr, "00:00"));
	    		mRegionHolidaysStartDate.put(FATHERS_DAY, String.format(Locale.US, "%s%s %s", "18/06/", yearStr, "00:00"));
	    		mRegionHolidaysStartDate.put(CHINESE_NEW_YEAR, String.format(Locale.US, "%s%s %s", "27/01/", yearStr, "00:00"));
			}else if (yearStr.equals("2018")){
				mRegionHolidaysStartDate.put(MOTHERS_DAY, String.format(Locale.US, "%s%s %s", "13/05/", yearStr, "00:00"));
	    		mRegionHolidaysStartDate.put(FATHERS_DAY, String.format(Locale.US, "%s%s %s", "17/06/", yearStr, "00:00"));
	    		mRegionHolidaysStartDate.put(CHINESE_NEW_YEAR, String.format(Locale.US, "%s%s %s", "15/02/", yearStr, "00:00"));
			}
    		mHolidaysStartDate.put(RegionType.REGION_CHINA, mRegionHolidaysStartDate);
		}else if (mCurrentRegionType == RegionType.REGION_AUSTRALIA){
			if (yearStr.equals("2015")){
				mRegionHolidaysStartDate.put(MOTHERS_DAY, String.format(Locale.US, "%s%s %s", "10/05/", yearStr, "00:00"));
	    		mRegionHolidaysStartDate.put(FATHERS_DAY, String.format(Locale.US, "%s%s %s", "06/09/", yearStr, "00:00"));
			}else if (yearStr.equals("2016")){
				mRegionHolidaysStartDate.put(MOTHERS_DAY, String.format(Locale.US, "%s%s %s", "08/05/", yearStr, "00:00"));
	    		mRegionHolidaysStartDate.put(FATHERS_DAY, String.format(Locale.US, "%s%s %s", "04/09/", yearStr, "00:00"));
			}else if (yearStr.equals("2017")){
				mRegionHolidaysStartDate.put(MOTHERS_DAY, String.format(Locale.US, "%s%s %s", "14/05/", yearStr, "00:00"));
	    		mRegionHolidaysStartDate.put(FATHERS_DAY, String.format(Locale.US, "%s%s %s", "03/09/", yearStr, "00:00"));
			}else if (yearStr.equals("2018")){
				mRegionHolidaysStartDate.put(MOTHERS_DAY, String.format(Locale.US, "%s%s %s", "13/05/", yearStr, "00:00"));
	    		mRegionHolidaysStartDate.put(FATHERS_DAY, String.format(Locale.US, "%s%s %s", "02/09/", yearStr, "00:00"));
			}
    		mHolidaysStartDate.put(RegionType.REGION_AUSTRALIA, mRegionHolidaysStartDate);
		}else if (mCurrentRegionType == RegionType.REGION_JAPAN){
			if (yearStr.equals("2015")){
				mRegionHolidaysStartDate.put(MOTHERS_DAY, String.format(Locale.US, "%s%s %s", "10/05/", yearStr, "00:00"));
	    		mRegionHolidaysStartDate.put(FATHERS_DAY, String.format(Locale.US, "%s%s %s", "21/06/", yearStr, "00:00"));
			}else if (yearStr.equals("2016")){
				mRegionHolidaysStartDate.put(MOTHERS_DAY, String.format(Locale.US, "%s%s %s", "08/05/", yearStr, "00:00"));
	    		mRegionHolidaysStartDate.put(FATHERS_DAY, String.format(Locale.US, "%s%s %s", "19/06/", yearStr, "00:00"));
			}else if (yearStr.equals("2017")){
				mRegionHolidaysStartDate.put(MOTHERS_DAY, String.format(Locale.US, "%s%s %s", "14/05/", yearStr, "00:00"));
	    		mRegionHolidaysStartDate.put(FATHERS_DAY, String.format(Locale.US, "%s%s %s", "18/06/", yearStr, "00:00"));
			}else if (yearStr.equals("2018")){
				mRegionHolidaysStartDate.put(MOTHERS_DAY, String.format(Locale.US, "%s%s %s", "13/05/", yearStr, "00:00"));
	    		mRegionHolidaysStartDate.put(FATHERS_DAY, String.format(Locale.US, "%s%s %s", "17/06/", yearStr, "00:00"));
			}
    		mHolidaysStartDate.put(RegionType.REGION_JAPAN, mRegionHolidaysStartDate);
		}

    }
    
    /**
     * Fills mHolidaysShowDate once at construction. The fixed show times are the same for every
     * region. The current region, unless it is REGION_EUROPE, gets a separate map holding those
     * times plus its regional holidays, so a regional holiday has no show time in any other
     * region.
     */
    private static void initShowDate() {
        if (mHolidaysShowDate == null) {
            Log.v("DotMatrix",LOG_PREFIX+ "mHolidaysShowDate is null");
            return;
        }
        ArrayList<RegionType> regionArray = new ArrayList<RegionType>();
        regionArray.add(RegionType.REGION_GLOBAL);
        regionArray.add(RegionType.REGION_TW);
        regionArray.add(RegionType.REGION_CHINA);
        regionArray.add(RegionType.REGION_EUROPE);
        regionArray.add(RegionType.REGION_AUSTRALIA);
        regionArray.add(RegionType.REGION_JAPAN);
        
        Map<String, String> generalRegionHolidays = new HashMap<String, String>();
        Map<String, String> regionHolidays = new HashMap<String, String>();
        generalRegionHolidays.put(VALENTINE, VALENTINE_SHOW_DATE);
        generalRegionHolidays.put(HALLOWEEN, HALLOWEEN_SHOW_DATE);
        generalRegionHolidays.put(NEWYEAR, NEWYEAR_SHOW_DATE);
        generalRegionHolidays.put(CHRISTMAS, CHRISTMAS_SHOW_DATE);
        generalRegionHolidays.put(APRILFOOLS_DAY, APRIL_FOOL_SHOW_DATE);
        
        for (int i = 0; i< regionArray.size(); i++){
        	// Every region points at this same map instance, so an entry changed for one region
        	// would change for all of them.
        	mHolidaysShowDate.put(regionArray.get(i), generalRegionHolidays);
        }
        // region specific holidays come on top of the general ones
        regionHolidays.putAll(generalRegionHolidays);
        
        if (mCurrentRegionType == RegionType.REGION_GLOBAL){
        	regionHolidays.put(MOTHERS_DAY, "10/05/2015 00:00");
        	regionHolidays.put(FATHERS_DAY, "21/06/2015 00:00");
        	mHolidaysShowDate.put(RegionType.REGION_GLOBAL, regionHolidays);
		}else if (mCurrentRegionType == RegionType.REGION_TW){
			regionHolidays.put(CHINESE_NEW_YEAR, "18/02/2015 00:00");
			regionHolidays.put(MOTHERS_DAY, "10/05/2015 00:00");
			regionHolidays.put(FATHERS_DAY, "08/08/2015 00:00");
			mHolidaysShowDate.put(RegionType.REGION_TW, regionHolidays);
		}else if (mCurrentRegionType == RegionType.REGION_CHINA){
			regionHolidays.put(CHINESE_NEW_YEAR, "18/02/2015 00:00");
			regionHolidays.put(MOTHERS_DAY, "10/05/2015 00:00");
			regionHolidays.put(FATHERS_DAY, "21/06/2015 00:00");
			mHolidaysShowDate.put(RegionType.REGION_CHINA, regionHolidays);
		}else if (mCurrentRegionType == RegionType.REGION_AUSTRALIA){
			regionHolidays.put(MOTHERS_DAY, "10/05/2015 00:00");
			regionHolidays.put(FATHERS_DAY, "06/09/2015 00:00");
			mHolidaysShowDate.put(RegionType.REGION_AUSTRALIA, regionHolidays);
		}else if (mCurrentRegionType == RegionType.REGION_JAPAN){
			regionHolidays.put(MOTHERS_DAY, "10/05/2015 00:00");
			regionHolidays.put(FATHERS_DAY, "21/06/2015 00:00");
			mHolidaysShowDate.put(RegionType.REGION_JAPAN, regionHolidays);
		}
    }

	/**
	 * Empties mSolarHolidays and mHolidaysShowDate, leaving a null map untouched.
	 */
	private void cleanHashMap() {
		if (mSolarHolidays != null) {
			mSolarHolidays.clear();
		}
		if (mHolidaysShowDate != null) {
			mHolidaysShowDate.clear();
		}
	}

    /**
     * Both strings are formatted from the same Calendar instant, so they always describe the same
     * day even at midnight; the default time zone applies.
     */
    private static void getCurrentDate() {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.US);
        mCurrentYearDate = sdf.format(calendar.getTime());
        //full date like 20151231, month and day like 1231
        
        sdf = new SimpleDateFormat("MMdd", Locale.US);
        mCurrentDate = sdf.format(calendar.getTime());
    }
 
    /**
     * True once the current time reaches HALLOWEEN_SHOW_DATE. Before that, getTodayHolidayName,
     * isTodayHoliday and isTodayPreNewYear all report no holiday. A parse failure also yields
     * false.
     */
    public static boolean isShowHolidayThemeTab() {
		SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.US);
		Date strDate = null;
		try {
			strDate = sdf.parse(HALLOWEEN_SHOW_DATE);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		if (CoverService.LOG_DEBUG && strDate != null) {
			Log.v("DotMatrix",LOG_PREFIX+ "System.currentTimeMillis():"
					+ System.currentTimeMillis() + " strDate.getTime():"
					+ strDate.getTime());
		}
        return strDate == null ? false : (System.currentTimeMillis() >= strDate.getTime());
	}
    
    /***
     * @return holiday theme name
     */
    public String getHolidayThemeName() {
    	// When isUserSetHolidayTheme is set by an earlier isShowHolidayTheme, this returns the
    	// stored preference name, or empty if there is none. Otherwise it looks today up by MMdd,
    	// then yyyyMMdd. Unlike getTodayHolidayName, it skips the show-tab gate and the
    	// Pre-New-Year start time, so it can name a holiday that isShowHolidayTheme does not show.
    	String curHolidayName = ""; 
    	if (mContext == null || mSolarHolidays == null) {
			Log.v("DotMatrix", LOG_PREFIX + "Context or mSolarHolidays is null");
			return curHolidayName;
    	}
    	if (isUserSetHolidayTheme){
    		curHolidayName = DotMatrixUtil.getPreference(CURRENT_HOLIDAY_THEME_NAME, "", mContext);
    		Log.d("DotMatrix", LOG_PREFIX + "UserSetHolidayTheme-getHolidayThemeName is:" + curHolidayName);
    	}else {
    		// The only key ever added is the region that was current at construction, so this
    		// fails only when initHolidayDate never filled the map.
    		if (!mSolarHolidays.isEmpty() && mSolarHolidays.containsKey(mCurrentRegionType)) {
    			Map<String, String> regionHoliday = mSolarHolidays.get(mCurrentRegionType);
		        if (regionHoliday != null){
			        if (!TextUtils.isEmpty(mCurrentDate) && regionHoliday.containsKey(mCurrentDate)) {
			        	Log.d("DotMatrix", LOG_PREFIX +"getHolidayThemeName is:"+ regionHoliday.get(mCurrentDate));
			            return regionHoliday.get(mCurrentDate);
			        } else if (!TextUtils.isEmpty(mCurrentYearDate) && regionHoliday.containsKey(mCurrentYearDate)) {
			        	Log.d("DotMatrix", LOG_PREFIX+ "getHolidayThemeName is:"+ regionHoliday.get(mCurrentYearDate));
			            return regionHoliday.get(mCurrentYearDate);
			        }
			    }
		    }
    	}
        return curHolidayName;
    }

    /**
     * Returns today's holiday name for checkShowThemeStatus, or empty when none applies, and the
     * MMdd key takes precedence over yyyyMMdd. On a Pre-New-Year day the name is returned only
     * once PRE_NEW_YEAR_START_DATE has passed, so the day counts as no holiday before that time.
     */
    private String getTodayHolidayName() {
        if (mSolarHolidays == null) {
            Log.v("DotMatrix",LOG_PREFIX+ "mSolarHolidays is null");
            return "";
        }
        if (mSolarHolidays.isEmpty()) {
        	return "";
        }
        if (mSolarHolidays.containsKey(mCurrentRegionType)) {
        	Map<String, String> regionHoliday = mSolarHolidays.get(mCurrentRegionType);
	        if (isShowHolidayThemeTab() && regionHoliday != null) {	        	
		        if (!TextUtils.isEmpty(mCurrentDate) && regionHoliday.containsKey(mCurrentDate)) {
		        	if (isTodayPreNewYear()) {
		        		if (isNeedToShowPreNewYear()) {
		        			return regionHoliday.get(mCurrentDate);
		        		} else {
		        			return "";
		        		}
		        	}
		            return regionHoliday.get(mCurrentDate);
		        } else if (!TextUtils.isEmpty(mCurrentYearDate) && regionHoliday.containsKey(mCurrentYearDate)) {
		            return regionHoliday.get(mCurrentYearDate);
		        }
	        }
        }
        return "";
    }

    /**
     * Applies the same rules as getTodayHolidayName but returns a boolean. The Pre-New-Year check
     * comes first, so that day counts as a holiday only from its start time on, even though its
     * date key matches all day.
     */
    private boolean isTodayHoliday() {
        boolean isHoliday = false;
        if (mSolarHolidays == null) {
            Log.v("DotMatrix",LOG_PREFIX+ "mSolarHolidays is null");
            return false;
        } 
        if (mSolarHolidays.isEmpty()) {
            isHoliday = false;
        } else {
        	if (mSolarHolidays.containsKey(mCurrentRegionType)) {
	        	Map<String, String> regionHoliday = mSolarHolidays.get(mCurrentRegionType);
		        if (isShowHolidayThemeTab() && regionHoliday != null) {
		        	if (isTodayPreNewYear()) {
		        		isHoliday = isNeedToShowPreNewYear();
		        	} else if (!TextUtils.isEmpty(mCurrentDate)
			                && regionHoliday.containsKey(mCurrentDate)) {
			            isHoliday = true;
			        } else if (!TextUtils.isEmpty(mCurrentYearDate)
			                && regionHoliday.containsKey(mCurrentYearDate)) {
			            isHoliday = true;
			        }
		        }
        	}
        }
        return isHoliday;
    }

    /**
     * Decides whether to show the holiday theme now and, as a side effect, refreshes both user-set
     * flags. The current background theme counts as a holiday theme when its name contains
     * "holiday". A missing or unreadable name counts as a normal theme.
     */
    public boolean isShowHolidayTheme() {
    	if (mContext == null) {
			Log.v("DotMatrix", LOG_PREFIX + "Context is null");
			return false;
    	}
        boolean isHolidayTheme = false;
        if (CoverService.LOG_DEBUG) {
        	Log.v("DotMatrix", LOG_PREFIX + "Is today holiday:" + isTodayHoliday()
            		+ ",Show holiday theme auto:"+ ThemeUtil.isShowHolidayThemeAuto(mContext));
        }
        String curTheme = null;
		try {
			curTheme = ThemeUtil.readThumbMeta2Prf("theme_meta", "current_bg_theme", mContext);
		} catch (IOException e) {
			e.printStackTrace();
		}
		if (curTheme != null && curTheme.contains("holiday")) {
			isHolidayTheme = true;
		} else {
			isHolidayTheme = false;
		}
        if (!ThemeUtil.isShowHolidayThemeAuto(mContext)) {
        	//without auto switching, the current theme decides the user's choice
        	if (isHolidayTheme) {
        		isUserSetHolidayTheme = true;
			} else {
				isUserSetHolidayTheme = false;
			}
        } else  {
        	//check whether the user changed the theme since the current holiday started
        	long defaultTime = 0;
        	// A missing timestamp reads as 0, which is earlier than any holiday start, so it never
        	// counts as a theme change during the holiday.
        	long themetimestamp = DotMatrixUtil.getPreference(SET_THEME_TIMESTAMP, defaultTime, mContext);//get current theme timestamp
        	// Only the flag for the applied mode is recomputed; the other flag is cleared here so
        	// a stale value from an earlier call cannot win.
        	if (isHolidayTheme) {
        		isUserSetNormalTheme = false;
        		checkShowThemeStatus(themetimestamp, Mode.HOLIDAY_THEME);
			} else {
				isUserSetHolidayTheme = false;
				checkShowThemeStatus(themetimestamp, Mode.NORMAL_THEME);
			}
        	
        	// Precedence: a user-chosen holiday theme stays. Otherwise, no holiday today or a
        	// normal theme chosen during this holiday means normal, and any other case shows the
        	// holiday theme automatically. For example, with auto on, a normal theme, a holiday
        	// start of 1000 ms and a timestamp of 500, both flags are cleared and the result is
        	// true.
        	if (isUserSetHolidayTheme) {
        		isHolidayTheme = true;
			} else if (!isTodayHoliday() || isUserSetNormalTheme) {
				isHolidayTheme = false;
			} else {
				isHolidayTheme = true;
			}
		}
        return isHolidayTheme;
    }

	/**
	 * Sets the user-set flag for the given mode according to when the theme was last set relative
	 * to today's holiday start. With no holiday today, the applied theme must have been picked by
	 * the user, so that mode's flag is set directly. Fixed holidays use the public start strings.
	 * Regional ones come from the current region's start table and give a null date when the year
	 * has no entry.
	 */
	private void checkShowThemeStatus(long comparetime, Mode type) {
		if (mHolidaysStartDate == null) {
			Log.v("DotMatrix", LOG_PREFIX + "mHolidaysStartDate is null");
			return;
		}
		// getTodayHolidayName already applies the show-tab gate and the Pre-New-Year start time,
		// so a day before either of those counts as no holiday here.
		String holidayname = getTodayHolidayName();
		if (holidayname == null) {
			Log.v("DotMatrix", LOG_PREFIX + "holidayname is null");
			return;
		}
		SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.US);
		Date strDate = null;
		// Names are compared ignoring case against the same constants that fill the date table.
		if (holidayname.equalsIgnoreCase(NEWYEAR)){
			try {
				strDate = sdf.parse(NEWYEAR_START_DATE);
			} catch (ParseException e) {
				e.printStackTrace();
			}
			checkUserSetThemeFlag(comparetime, strDate, type);
			
		}else if (holidayname.equalsIgnoreCase(HALLOWEEN)){
			try {
				strDate = sdf.parse(HALLOWEEN_START_DATE);
			} catch (ParseException e) {
				e.printStackTrace();
			}
			checkUserSetThemeFlag(comparetime, strDate, type);
		}else if (holidayname.equalsIgnoreCase(CHRISTMAS)){
			try {
				strDate = sdf.parse(CHRISTMAS_START_DATE);
			} catch (ParseException e) {
				e.printStackTrace();
			}
			checkUserSetThemeFlag(comparetime, strDate, type);
		}else if (holidayname.equalsIgnoreCase(VALENTINE)){
			try {
				strDate = sdf.parse(VALENTINE_START_DATE);
			} catch (ParseException e) {
				e.printStackTrace();
			}
			checkUserSetThemeFlag(comparetime, strDate, type);
		}else if (holidayname.equalsIgnoreCase(APRILFOOLS_DAY)){
			try {
				strDate = sdf.parse(APRIL_FOOL_START_DATE);
			} catch (ParseException e) {
				e.printStackTrace();
			}
			checkUserSetThemeFlag(comparetime, strDate, type);
		}else if (holidayname.equalsIgnoreCase(CHINESE_NEW_YEAR)){
			try {
				if (mHolidaysStartDate.containsKey(mCurrentRegionType)) {
					Map<String, String> holiday = mHolidaysStartDate.get(mCurrentRegionType);
					if (holiday != null && holiday.containsKey(CHINESE_NEW_YEAR)) {
						strDate = sdf.parse(holiday.get(CHINESE_NEW_YEAR));
					}
				}
			} catch (ParseException e) {
				e.printStackTrace();
			}
			checkUserSetThemeFlag(comparetime, strDate, type);
		}else if (holidayname.equalsIgnoreCase(MOTHERS_DAY)){
			try {
				if (mHolidaysStartDate.containsKey(mCurrentRegionType)) {
					Map<String, String> holiday = mHolidaysStartDate.get(mCurrentRegionType);
					if (holiday != null && holiday.containsKey(MOTHERS_DAY)) {
						strDate = sdf.parse(holiday.get(MOTHERS_DAY));
					}
				}
			} catch (ParseException e) {
				e.printStackTrace();
			}
			checkUserSetThemeFlag(comparetime, strDate, type);
		}else if (holidayname.equalsIgnoreCase(FATHERS_DAY)){
			try {
				if (mHolidaysStartDate.containsKey(mCurrentRegionType)) {
					Map<String, String> holiday = mHolidaysStartDate.get(mCurrentRegionType);
					if (holiday != null && holiday.containsKey(FATHERS_DAY)) {
						strDate = sdf.parse(holiday.get(FATHERS_DAY));
					}
				}
			} catch (ParseException e) {
				e.printStackTrace();
			}
			checkUserSetThemeFlag(comparetime, strDate, type);
		}else if (holidayname.equalsIgnoreCase(PRE_NEW_YEAR_DAY)){
			try {
				strDate = sdf.parse(PRE_NEW_YEAR_START_DATE);
			} catch (ParseException e) {
				e.printStackTrace();
			}
			checkUserSetThemeFlag(comparetime, strDate, type);
		}else if (TextUtils.isEmpty(holidayname)){
			if (type == Mode.HOLIDAY_THEME) {
				isUserSetHolidayTheme = true;
			}else {
				isUserSetNormalTheme = true;
			}
		}
		Log.d("DotMatrix", LOG_PREFIX + "isUserSetHolidayTheme:"+ isUserSetHolidayTheme + ",isUserSetNormalTheme:"
				+ isUserSetNormalTheme);
	}
    
	/**
	 * A null start time, or one later than the timestamp, clears both flags; otherwise only the
	 * given mode's flag is set and equal times count as set during the holiday. For example, with
	 * a start of 1000 ms and comparetime 1500, HOLIDAY_THEME sets isUserSetHolidayTheme, while
	 * comparetime 999 clears both flags.
	 */
	private void checkUserSetThemeFlag(long comparetime, Date strDate, Mode type) {
		if (strDate == null || comparetime < strDate.getTime()) {
			isUserSetHolidayTheme = false;
			isUserSetNormalTheme = false;
		} else {
			if (type == Mode.HOLIDAY_THEME) {
				isUserSetHolidayTheme = true;
			}else {
				isUserSetNormalTheme = true;
			}
		}
	}
    
    /**
     * Compares year, month and day in the default Calendar, ignoring the time of day; both dates
     * must be non-null because Calendar.setTime reads them.
     */
    public static boolean isTheSameDay(Date d1, Date d2) {
        boolean isSame = false;
        Calendar c1 = Calendar.getInstance();
        Calendar c2 = Calendar.getInstance();

        c1.setTime(d1);
        c2.setTime(d2);
        if (c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR) && c1.get(Calendar.MONTH) == c2.get(Calendar.MONTH)
                && c1.get(Calendar.DAY_OF_MONTH) == c2.get(Calendar.DAY_OF_MONTH)) {
            isSame = true;
        } else {
            isSame = false;
        }
        return isSame;
    }
    
    /**
     * Returns the show time string for a holiday in the current region. It returns empty when the
     * table is missing or the region lacks that holiday, such as Chinese New Year outside
     * REGION_TW and REGION_CHINA.
     */
    public String getShowDate(String holidayName) {
        if (mHolidaysShowDate == null) {
            Log.v("DotMatrix", LOG_PREFIX + "mHolidaysShowDate is null");
            return "";
        } else {
        	if (mHolidaysShowDate.containsKey(mCurrentRegionType)) {
	        	Map<String, String> HolidayShowDate = mHolidaysShowDate.get(mCurrentRegionType);
	        	if (HolidayShowDate != null && HolidayShowDate.containsKey(holidayName)) {
	    			return HolidayShowDate.get(holidayName);
	    		}
        	 }
        }
        if (CoverService.LOG_DEBUG) {
            Log.d("DotMatrix", LOG_PREFIX +"Can't get Holiday:" + holidayName +" Date");
        }
        return "";
    }
    
    
    /**
     * Only the MMdd key is checked, so a Pre-New-Year entry keyed by full yyyyMMdd never counts
     * here. The time of day is ignored, which is left to isNeedToShowPreNewYear.
     */
    public boolean isTodayPreNewYear() {
        boolean isPreNewYear = false;
        if (mSolarHolidays == null) {
            return isPreNewYear;
        }
        Map<String, String> regionHoliday = null;
        if (mSolarHolidays.containsKey(mCurrentRegionType)) {
        	regionHoliday = mSolarHolidays.get(mCurrentRegionType);
        }
        if(isShowHolidayThemeTab() && regionHoliday != null) {
            if (!TextUtils.isEmpty(mCurrentDate) &&regionHoliday.containsKey(mCurrentDate)) {
                String holidayName = regionHoliday.get(mCurrentDate);
                if (holidayName != null && holidayName.equalsIgnoreCase(PRE_NEW_YEAR_DAY)) {
                    if (CoverService.LOG_DEBUG) {
                        Log.d("DotMatrix", LOG_PREFIX+"Today is PreNewYear");
                    }
                    isPreNewYear = true;
                }
            }
        }
        return isPreNewYear;
    }

    /**
     * True from PRE_NEW_YEAR_START_DATE on, and a ParseException yields false. initStartDate must
     * have run first, since the start string is null until then.
     */
    private boolean isNeedToShowPreNewYear() {
		SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.US);
		Date strDate = null;
		try {
			strDate = sdf.parse(PRE_NEW_YEAR_START_DATE);
		} catch (ParseException e) {
			e.printStackTrace();
		}
      
        return strDate == null ? false : (System.currentTimeMillis() >= strDate.getTime());
    }
}
