/*
 * Static helpers for the dot-matrix cover app: reading device customization flags by reflection,
 * storing single values in shared preferences, detecting device and display traits, and turning
 * PNG frames or an XML script into lists of int[rows][cols] color grids for animations. Flag
 * lookups go through getBooleanACCFlag or getIntegerACCFlag, and a few getters cache the result in
 * static int fields where -1 means "not read yet", 1 means true and 0 means false. Frame loading
 * flows from readPNGtoAnimation through resizeBitmap into per-pixel grids, while readXMLScript
 * builds the same grid list from element text. Most methods log and return a default or null
 * rather than throw on bad input.
 */
package com.htc.dotmatrix.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;
import android.util.Log;

import com.htc.dotmatrix.CoverService;
import com.htc.dotmatrix.customtheme.TabTheme;
import com.htc.dotviewprocessing.WallpaperMaker;
import com.htc.lib0.HDKLib0Util;
import com.htc.lib1.cc.util.HtcCommonUtil;
import com.htc.lib2.configuration.HtcWrapConfiguration;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class DotMatrixUtil {
    private static final String LOG_PREFIX = "[DotMatrixUtil] ";
    /**
     * Cached cover-type flag; unlike the boolean caches it holds the raw integer read, and -1
     * marks it unread.
     */
    private static int msSupportCoverType = -1;
    private static int msCallTimerStyle = -1;
    private static int msRemoveArrowAnimation = -1;
    private static int msIsSupportLastCallUI = -1;
    /**
     * Cached result of the display-size check in isFWVGA, using the -1/0/1 scheme; it is filled
     * once and never reset.
     */
    private static int msIsFWVGA = -1;

    /**
     * Device build kinds returned by getRomType; NONE only results from a null context.
     */
    public static enum RomType {
        NONE,
        HEP,
        HTCSTOCKUI,
        NONHTC,
        ODM;
    }

    public final static int COVER_TYPE_BOTH = 0;
    public final static int COVER_TYPE_FLIPCASE = 1;
    public final static int COVER_TYPE_DOTMATRIX = 2;

    /**
     * Reads the flag once and caches it as 1 or 0, so later changes to the customization data are
     * not seen until the process restarts; the default when the lookup fails is false.
     */
    public static boolean getRemoveArrowAnimFlagByACC() {
        if (msRemoveArrowAnimation == -1) {
            msRemoveArrowAnimation = getBooleanACCFlag("Dot_Matrix", "remove_arrow_animations", false) ? 1 : 0;
            Log.d("DotMatrix", LOG_PREFIX + "getIntegerACCFlag, msRemoveArrowAnimation = " + msRemoveArrowAnimation);
        }
        return (msRemoveArrowAnimation == 1) ? true : false;
    }

    /**
     * Caches the integer flag with a default of 0; if the stored flag value itself were -1 it
     * would be indistinguishable from "unread" and be looked up again on every call.
     */
    public static int getCoverTypeFlagByACC() {
        if (msSupportCoverType == -1) {
            msSupportCoverType = getIntegerACCFlag("Dot_Matrix", "support_cover_type", 0);
            Log.d("DotMatrix", LOG_PREFIX + "getIntegerACCFlag, msSupportCoverType = " + msSupportCoverType);
        }
        return msSupportCoverType;
    }

    /**
     * Looks up a boolean under category "what" and key "whatsThis" through the customization
     * manager and reader classes loaded by name; any missing class, field, method or failed call
     * is caught and defValue is returned.
     */
    public static boolean getBooleanACCFlag(String what, String whatsThis, boolean defValue) {
        try {
            Class<?> clzCustomizationManager = Class.forName("com.htc.wrap.com.htc.customization.HtcWrapCustomizationManager");
            Constructor[] cons = clzCustomizationManager.getDeclaredConstructors();
            Object obCustomizationManager = null;
            // Only a constructor with no parameters is used; if none exists the manager stays null
            // and the method falls through to defValue.
            for (int i = 0; i < cons.length; i++) {
                Constructor con = cons[i];
                Type[] paramsType = con.getGenericParameterTypes();
                if (paramsType.length == 0) {
                    // Makes a non-public no-argument constructor callable before instantiating it.
                    con.setAccessible(true);
                    obCustomizationManager = con.newInstance();
                    break;
                }
            }
            // Reader type defaults to 1 and is replaced only when the public static
            // READER_TYPE_XML field is an int; a missing field throws and ends in defValue.
            int mType = 1;
            if (null != clzCustomizationManager) {
                Field field = clzCustomizationManager.getField("READER_TYPE_XML");
                Class<?> cz = field.getType();
                if (cz == int.class) {
                    mType = field.getInt(null);
                }
            }
            Object obReader = null;
            if (null != obCustomizationManager && null != clzCustomizationManager) {
                Method mGetCustomizationReader = clzCustomizationManager.getMethod("getCustomizationReader", String.class, Integer.TYPE, Boolean.TYPE);
                // The third argument false is passed as the Boolean parameter of
                // getCustomizationReader; the returned reader is then queried for the key.
                obReader = mGetCustomizationReader.invoke(obCustomizationManager, what, mType, false);
            }
            if (null != obReader) {
                Class<?> clzReader = Class.forName("com.htc.wrap.com.htc.customization.HtcWrapCustomizationReader");
                Method mReadBoolean = clzReader.getMethod("readBoolean", String.class, Boolean.TYPE);
                Object obBoolean = mReadBoolean.invoke(obReader, whatsThis, defValue);
                // Unboxes the reflective result; a null result would throw and be caught, giving
                // defValue.
                return (Boolean) obBoolean;
            }
        } catch (Exception ex) {
            Log.d("DotMatrix", "getBooleanACCFlag, exception: " + ex);
        }
        return defValue;
    }

    /**
     * Same reflective sequence as getBooleanACCFlag, but ends by calling readInteger on the
     * reader; every failure path returns defValue.
     */
    public static int getIntegerACCFlag(String what, String whatsThis, int defValue) {
        try {
            Class<?> clzCustomizationManager = Class.forName("com.htc.wrap.com.htc.customization.HtcWrapCustomizationManager");
            Constructor[] cons = clzCustomizationManager.getDeclaredConstructors();
            Object obCustomizationManager = null;
            for (int i = 0; i < cons.length; i++) {
                Constructor con = cons[i];
                Type[] paramsType = con.getGenericParameterTypes();
                if (paramsType.length == 0) {
                    con.setAccessible(true);
                    obCustomizationManager = con.newInstance();
                    break;
                }
            }
            int mType = 1;
            if (null != clzCustomizationManager) {
                Field field = clzCustomizationManager.getField("READER_TYPE_XML");
                Class<?> cz = field.getType();
                if (cz == int.class) {
                    mType = field.getInt(null);
                }
            }
            Object obReader = null;
            if (null != obCustomizationManager && null != clzCustomizationManager) {
                Method mGetCustomizationReader = clzCustomizationManager.getMethod("getCustomizationReader", String.class, Integer.TYPE, Boolean.TYPE);
                obReader = mGetCustomizationReader.invoke(obCustomizationManager, what, mType, false);
            }
            if (null != obReader) {
                Class<?> clzReader = Class.forName("com.htc.wrap.com.htc.customization.HtcWrapCustomizationReader");
                Method mReadInteger = clzReader.getMethod("readInteger", String.class, Integer.TYPE);
                Object obInteger = mReadInteger.invoke(obReader, whatsThis, defValue);
                // Unboxes the Integer from the reflective call; a non-Integer result throws
                // ClassCastException, which the catch turns into defValue.
                return (Integer) obInteger;
            }
        } catch (Exception ex) {
            Log.d("DotMatrix", "getIntegerACCFlag, exception: " + ex);
        }
        return defValue;
    }

    /**
     * Each key gets its own shared-preferences file named after the key, holding one value under
     * that same key; a null context or empty key returns defValue.
     */
    public static boolean getPreference(String key, boolean defValue, Context context) {
        boolean result = defValue;
        if (context != null && !TextUtils.isEmpty(key)) {
            result = context.getSharedPreferences(key, Context.MODE_PRIVATE).getBoolean(key, defValue);
        } else {
            Log.d("DotMatrix", LOG_PREFIX + "getPreference failed");
        }
        return result;
    }

    /**
     * Writes with apply, so the value is committed asynchronously; a null context or empty key
     * only logs and stores nothing.
     */
    public static void setPreference(String key, boolean value, Context context) {
        if (context != null && !TextUtils.isEmpty(key)) {
            SharedPreferences.Editor edit = context.getSharedPreferences(key, Context.MODE_PRIVATE).edit();
            edit.putBoolean(key, value);
            edit.apply();
        } else {
            Log.d("DotMatrix", LOG_PREFIX + "setPreference failed");
        }
    }

    public static int getPreference(String key, int defValue, Context context) {
        int result = defValue;
        if (context != null && !TextUtils.isEmpty(key)) {
            result = context.getSharedPreferences(key, Context.MODE_PRIVATE).getInt(key, defValue);
        } else {
            Log.d("DotMatrix", LOG_PREFIX + "getPreference failed");
        }
        return result;
    }

    public static void setPreference(String key, int value, Context context) {
        if (context != null && !TextUtils.isEmpty(key)) {
            SharedPreferences.Editor edit = context.getSharedPreferences(key, Context.MODE_PRIVATE).edit();
            edit.putInt(key, value);
            edit.apply();
        } else {
            Log.d("DotMatrix", LOG_PREFIX + "setPreference failed");
        }
    }

    public static void setPreference(String key, String value, Context context) {
        if (context != null && !TextUtils.isEmpty(key)) {
            SharedPreferences.Editor edit = context.getSharedPreferences(key, Context.MODE_PRIVATE).edit();
            edit.putString(key, value);
            edit.apply();
        } else {
            Log.d("DotMatrix", LOG_PREFIX + "setPreference failed");
        }
    }

    public static String getPreference(String key, String defValue, Context context) {
        String result = defValue;
        if (context != null && !TextUtils.isEmpty(key)) {
            result = context.getSharedPreferences(key, Context.MODE_PRIVATE).getString(key, defValue);
        } else {
            Log.d("DotMatrix", LOG_PREFIX + "getPreference failed");
        }
        return result;
    }

    /**
     * The long overloads open the key's file with MODE_MULTI_PROCESS, while the boolean, int and
     * String overloads use MODE_PRIVATE.
     */
    public static void setPreference(String key, long value, Context context) {
        if (context != null && !TextUtils.isEmpty(key)) {
            SharedPreferences.Editor edit = context.getSharedPreferences(key, Context.MODE_MULTI_PROCESS).edit();
            edit.putLong(key, value);
            edit.apply();
        } else {
            Log.d("DotMatrix", LOG_PREFIX + "setPreference failed");
        }
    }

    /**
     * Reads the long stored by the matching setter from the same per-key file; a missing key
     * yields defValue.
     */
    public static long getPreference(String key, long defValue, Context context) {
        long result = defValue;
        if (context != null && !TextUtils.isEmpty(key)) {
            result = context.getSharedPreferences(key, Context.MODE_MULTI_PROCESS).getLong(key, defValue);
        } else {
            Log.d("DotMatrix", LOG_PREFIX + "getPreference failed");
        }
        return result;
    }

    /**
     * Checks are ordered: HEP first, then stock UI, then ODM, then non-device detection; a device
     * that passes none of the first three but is recognized by HDKLib0Util.isHTCDevice falls back
     * to HEP.
     */
    public static RomType getRomType(Context context) {
        RomType romType = RomType.NONE;
        if (context == null) {
            Log.d("DotMatrix", LOG_PREFIX + "context is null");
        } else if (HDKLib0Util.isHEPDevice(context)) {
            romType = RomType.HEP;
        } else if (HDKLib0Util.isStockUIDevice(context)) {
            romType = RomType.HTCSTOCKUI;
        } else if (HDKLib0Util.isODMDevice(context)) {
            romType = RomType.ODM;
        } else if (!HDKLib0Util.isHTCDevice()) {
            romType = RomType.NONHTC;
        } else {
            romType = RomType.HEP;
        }
        return romType;
    }

    /**
     * Scales only the alpha channel and rounds; for example alpha 200 with factor 0.5 gives 100,
     * and a factor above 1 can push alpha past 255, which Color.argb does not clamp itself.
     */
    public static int adjustColorAlpha(int color, float factor) {
        int alpha = Math.round(Color.alpha(color) * factor);
        return Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
    }

    /**
     * Caches the flag with a default of true, but the returned value also requires the
     * remove-arrow-animation flag to be false, so both flags are consulted on each call after the
     * first.
     */
    public static boolean isSupportLastCallUI() {
        if (msIsSupportLastCallUI == -1) {
            msIsSupportLastCallUI = getBooleanACCFlag("Dot_Matrix", "support_last_call_ui", true) ? 1 : 0;
            Log.d("DotMatrix", LOG_PREFIX + "getBooleanACCFlag, msIsSupportLastCallUI = " + msIsSupportLastCallUI);
        }
        return (msIsSupportLastCallUI == 1) && !getRemoveArrowAnimFlagByACC() ? true : false;
    }

    /**
     * Treats any number containing '@' as a SIP address: "user@host" gives true, "+123456" gives
     * false, and null gives false.
     */
    public static boolean isSipCall(String number) {
        boolean result = false;
        if (null != number && number.indexOf('@') > -1) {
            result = true;
        }
        return result;
    }

    /**
     * Reports true only when an active network exists and is connected; a null context or missing
     * ConnectivityManager gives false.
     */
    public static boolean isNetworkAvailable(Context context) {
        boolean result = false;
        if (context == null) {
            Log.d("DotMatrix", LOG_PREFIX + "context is null");
        } else {
            ConnectivityManager mConnMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (null != mConnMgr) {
                NetworkInfo activeNetInfo = mConnMgr.getActiveNetworkInfo();
                if (activeNetInfo != null && activeNetInfo.isConnected()) {
                    if (CoverService.LOG_DEBUG) {
                        Log.d("DotMatrix", LOG_PREFIX + "network connected");
                    }
                    result = true;
                } else {
                    Log.d("DotMatrix", LOG_PREFIX + "no network available!");
                }
            } else if (CoverService.LOG_DEBUG) {
                Log.d("DotMatrix", LOG_PREFIX + "cannot get ConnectivityManager");
            }
        }
        return result;
    }

    /**
     * Returns whether the wrapper applied its font scale, which callers later pass back into
     * checkSkinChange.
     */
    public static boolean initHtcFontScale(Context context) {
        return HtcWrapConfiguration.applyHtcFontscale(context);
    }

    public static int getHtcThemeID(Context context) {
        return HtcCommonUtil.getHtcThemeId(context, 0);
    }

    /**
     * Compares the font scale and theme applied when the activity was set up against the current
     * ones; the checks short-circuit, so the theme is not queried once the font scale differs.
     */
    public static void checkSkinChange(final Activity activity, boolean appliedHtcFontscale, int themeID) {
        boolean isConfigChanged = checkHtcFontscaleChanged(activity, appliedHtcFontscale) || checkHtcThemeChanged(activity, themeID);
        if (isConfigChanged) {
            // Posting to the decor view defers recreate until the current message is handled,
            // instead of tearing down the activity from inside the caller's code.
            activity.getWindow().getDecorView().post(new Runnable() {
                @Override
                public void run() {
                    activity.recreate();
                }
            });
        }
    }

    private static boolean checkHtcFontscaleChanged(Activity activity, boolean appliedHtcFontscale) {
        return HtcWrapConfiguration.checkHtcFontscaleChanged(activity, appliedHtcFontscale);
    }

    /**
     * themeID is the value getHtcThemeID returned earlier; any difference counts as a change.
     */
    private static boolean checkHtcThemeChanged(Activity activity, int themeID) {
        return getHtcThemeID(activity) != themeID;
    }

    /**
     * A package qualifies if it requests the dot-matrix third-party notification permission, or
     * else if its name is one of thirteen fixed package names; a null packageInfo gives false.
     */
    public static boolean isPackageSupportDotMatrix(PackageInfo packageInfo) {
        boolean result = false;
        if (null == packageInfo) {
            Log.d("DotMatrix", LOG_PREFIX + "isPackageSupportDotMatrix, packageInfo is null!!");
        } else {
            if (null != packageInfo.requestedPermissions) {
                // The permission match returns immediately, so the package-name list is checked
                // only when no permission matched.
                for (String s : packageInfo.requestedPermissions) {
                    if (s.equals("com.htc.dotmatrix.permission.3rd_party_notification")) {
                        Log.d("DotMatrix", LOG_PREFIX + "package: " + packageInfo.packageName + " has permission:" + s);
                        result = true;
                        return result;
                    }
                }
            }

            if (packageInfo.packageName.equals("com.whatsapp")) {
                result = true;
            } else if (packageInfo.packageName.equals("jp.naver.line.android")) {
                result = true;
            } else if (packageInfo.packageName.equals("com.facebook.katana")) {
                result = true;
            } else if (packageInfo.packageName.equals("com.facebook.orca")) {
                result = true;
            } else if (packageInfo.packageName.equals("com.google.android.apps.plus")) {
                result = true;
            } else if (packageInfo.packageName.equals("com.google.android.talk")) {
                result = true;
            } else if (packageInfo.packageName.equals("com.google.android.gm")) {
                result = true;
            } else if (packageInfo.packageName.equals("com.tencent.mm")) {
                result = true;
            } else if (packageInfo.packageName.equals("com.twitter.android")) {
                result = true;
            } else if (packageInfo.packageName.equals("com.sina.weibo")) {
                result = true;
            } else if (packageInfo.packageName.equals("com.sina.weibog3")) {
                result = true;
            } else if (packageInfo.packageName.equals("com.skype.raider")) {
                result = true;
            } else if (packageInfo.packageName.equals("com.skype.rover")) {
                result = true;
            }
        }
        return result;
    }

    /**
     * Returns null when the manager is null, the path is empty, the asset cannot be opened, or
     * BitmapFactory cannot decode it; the stream is closed in every case once opened.
     */
    public static Bitmap getBitmapFromAsset(AssetManager assetMgr, String filePath) {
        Bitmap resultBitmap = null;
        if (null == assetMgr || TextUtils.isEmpty(filePath)) {
            Log.w("DotMatrix", LOG_PREFIX + "getBitmapFromAsset, assetMgr is null or fileName is empty!!");
            return resultBitmap;
        }

        InputStream istr = null;
        try {
            istr = assetMgr.open(filePath);
            resultBitmap = BitmapFactory.decodeStream(istr);
        } catch (IOException e) {
            Log.w("DotMatrix", LOG_PREFIX + "getBitmapFromAsset, exception!!!");
            e.printStackTrace();
        } finally {
            if (null != istr) {
                try {
                    istr.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        if (null == resultBitmap) {
            Log.w("DotMatrix", LOG_PREFIX + "getBitmapFromAsset, bitmap is null!!");
        }
        return resultBitmap;
    }

    /**
     * Loads frameSize numbered PNG frames and copies each into an int[rowSize][colSize] grid of
     * ARGB pixels; any exception while loading a frame discards everything and returns null, while
     * a frame that decodes to null or fails resizeBitmap is just skipped, so the list can be
     * shorter than frameSize.
     */
    public static ArrayList<int[][]> readPNGtoAnimation(Context mContext, boolean isInAssetFolder, String folderName, String animCategory, int frameSize, int rowSize, int colSize) throws IOException {
        Log.d("DotMatrix", LOG_PREFIX + "readPNGtoAnimation start, frameSize = " + frameSize + ", rowSize = " + rowSize + ", colSize = " + colSize);

        ArrayList<int[][]> imgDotMatrixList = null;

        if (null == mContext) {
            Log.w("DotMatrix", LOG_PREFIX + "readPNGtoAnimation, mContext is null!!");
            return null;
        } else if (TextUtils.isEmpty(folderName)) {
            Log.w("DotMatrix", LOG_PREFIX + "readPNGtoAnimation, folderName is empty or null!!");
            return null;
        } else if (frameSize <= 0 || rowSize <= 0 || colSize <= 0) {
            Log.w("DotMatrix", LOG_PREFIX + "readPNGtoAnimation, wrong format of frameSize, rowSize, colSize!!");
            return null;
        }

        Log.d("DotMatrix", LOG_PREFIX + "readPNGtoAnimation folderName = " + folderName);
        Log.d("DotMatrix", LOG_PREFIX + "readPNGtoAnimation animCategory = " + animCategory);

        imgDotMatrixList = new ArrayList<int[][]>();
        String pathName = null;
        InputStream is = null;

        // With folderName "anim" and category "run", frame 3 is "anim/run_03.png"; with no
        // category it is "anim/03.png". Numbers from 100 upward use three digits.
        if (TextUtils.isEmpty(animCategory)) {
            pathName = folderName + "/";
        } else {
            pathName = folderName + "/" + animCategory + "_";
        }

        for (int i = 0; i < frameSize; i++) {
            try {
                // Locale.US keeps the two-digit index in ASCII digits regardless of the device
                // locale.
                String fileName = pathName + String.format(Locale.US, "%02d", i) + ".png";
                if (isInAssetFolder) {
                    AssetManager assetMgr = mContext.getAssets();
                    is = assetMgr.open(fileName);
                } else {
                    /* /data/data/packagename/files/ */
                    File file = new File("/data/data/" + mContext.getPackageName() + "/files/" + fileName);
                    is = new FileInputStream(file);
                }
                // decodeStream returns null for data it cannot decode, which resizeBitmap passes
                // through as null so the frame is skipped.
                Bitmap bmp = BitmapFactory.decodeStream(is);

                // The bitmap must match the grid size exactly or be strictly larger in both
                // directions; otherwise resizeBitmap returns null and no grid is added for this
                // frame.
                bmp = resizeBitmap(bmp, rowSize, colSize);
                if (null != bmp) {
                    int[][] dotMatrix = new int[rowSize][colSize];
                    for (int r = 0; r < rowSize; r++) {
                        for (int c = 0; c < colSize; c++) {
                            // getPixel takes x then y, so the column index goes first and the row
                            // index second.
                            dotMatrix[r][c] = bmp.getPixel(c, r);
                        }
                    }
                    imgDotMatrixList.add(dotMatrix);
                }
            } catch (Exception e) {
                Log.w("DotMatrix", LOG_PREFIX + "readPNGtoAnimation, exception object: " + e);
                // Earlier decoded frames are dropped, so callers get null rather than a partial
                // animation.
                imgDotMatrixList = null;
                return imgDotMatrixList;
            } finally {
                // Closing runs for each frame even after an exception; an IOException from close
                // propagates out through the method's throws clause.
                if (null != is) {
                    is.close();
                    is = null;
                }
            }
        }
        Log.d("DotMatrix", LOG_PREFIX + "readPNGtoAnimation end");
        return imgDotMatrixList;
    }

    /**
     * Returns the same bitmap when it already measures colSize by rowSize, the output of
     * convertDotViewWallpaper when it is larger in both width and height, and null otherwise; a
     * 20x10 input with colSize 16 and rowSize 8 is converted, while a 16x12 input is rejected
     * because its width is not larger.
     */
    public static Bitmap resizeBitmap(Bitmap bmp, int rowSize, int colSize) {
        Bitmap newBmp = null;
        if (null != bmp) {
            int mWidth = bmp.getWidth();
            int mHeight = bmp.getHeight();
            if (mWidth != colSize || mHeight != rowSize) {
                if (mWidth > colSize && mHeight > rowSize) {
                    Log.d("DotMatrix", LOG_PREFIX + "resizeBitmap, start");
                    newBmp = bmp;
                    WallpaperMaker newWallpaper = new WallpaperMaker();
                    if (null != newWallpaper) {
                        // The target size is passed as width colSize, height rowSize.
                        newBmp = newWallpaper.convertDotViewWallpaper(bmp, colSize, rowSize);
                    }
                    Log.d("DotMatrix", LOG_PREFIX + "resizeBitmap, end");
                } else {
                    Log.d("DotMatrix", LOG_PREFIX + "resizeBitmap, input bitmap is invalid, size is not enough");
                    newBmp = null;
                }
            } else {
                newBmp = bmp;
            }
        }
        return newBmp;
    }

    /**
     * Builds frames from an XML script: integer elements named by their first attribute give row,
     * column and frame_count, after which f/frame, r/row and c/column elements fill preallocated
     * grids with parsed colors; any parse error returns null.
     */
    public static ArrayList<int[][]> readXMLScript(Context mContext, String fileName, boolean isInAssetFolder, boolean readOnlyFirstFrame) throws IOException {
        Log.d("DotMatrix", LOG_PREFIX + "readXMLScript, fileName = " + fileName
                + ", isInAssetFolder = " + isInAssetFolder);
        InputStream inputStream = null;
        ArrayList<int[][]> imgDotMatrixList = null;

        if (null == mContext) {
            Log.w("DotMatrix", LOG_PREFIX + "readXMLScript, mContext is null!!");
            return null;
        }

        // Asset files are opened through the AssetManager, others from the app's private files
        // directory; a missing file throws IOException out of the method before the parser runs.
        if (isInAssetFolder) {
            AssetManager assetMgr = mContext.getAssets();
            inputStream = assetMgr.open(fileName);
        } else {
            File dataFolder = mContext.getFileStreamPath(fileName);
            inputStream = new FileInputStream(dataFolder);
        }

        if (null == inputStream) {
            Log.e("DotMatrix", LOG_PREFIX + "readXMLScript, inputStream is null!!");
            return null;
        }

        // The list starts empty and is filled with blank grids only when frame_count is read.
        imgDotMatrixList = new ArrayList<int[][]>();
        try {
            // Get the XmlPullParserFactory
            XmlPullParserFactory factory = XmlPullParserFactory
                    .newInstance();

            // Get the XmlPullParser
            XmlPullParser parser = factory.newPullParser();

            // Set the input source
            parser.setInput(inputStream, "utf-8");

            // Get the EventType
            int eventType = parser.getEventType();
            // row and column must be read before frame_count, because frames are allocated with
            // whatever sizes these hold at that moment; if frame_count came first the grids would
            // be 0 by 0.
            int row = 0;
            int column = 0;
            int frameSize = 0;

            // Each position starts at -1 and is incremented when its element opens, so the first
            // frame, row or column lands at index 0.
            int posOfFrame = -1;
            int posOfRow = -1;
            int posOfColumn = -1;
            int[][] dotMatrix = null;

            // loop through the entire XML document
            // until the end-of document is reached.
            while (eventType != XmlPullParser.END_DOCUMENT) {
                // The processing instructions depend on the type
                // of the event
                String name;
                switch (eventType) {

                    case XmlPullParser.START_DOCUMENT:
                        break;

                    // An empty start of a tag has been found
                    case XmlPullParser.START_TAG:
                        name = parser.getName();
                        // Each column element moves one cell right within the current row and
                        // stores its text as a color; cells before any frame element are skipped
                        // because dotMatrix is still null.
                        if (TextUtils.equals(name, "c") || TextUtils.equals(name, "column")) {
                            posOfColumn++;
                            if (dotMatrix != null) {
                                String s = parser.nextText();
                                // Color.parseColor accepts forms such as "#FF0000", giving
                                // 0xFFFF0000; an unparsable string throws and the whole read
                                // returns null.
                                int color = Color.parseColor(s);
                                dotMatrix[posOfRow][posOfColumn] = color;
                            }
                        } else if (TextUtils.equals(name, "r") || TextUtils.equals(name, "row")) {
                            // A new row resets the column position so its first cell is index 0.
                            posOfRow++;
                            posOfColumn = -1;
                        } else if (TextUtils.equals(name, "f") || TextUtils.equals(name, "frame")) {
                            posOfFrame++;
                            // When only the first frame is wanted, the opening of the second frame
                            // ends parsing and returns the single filled grid.
                            if (readOnlyFirstFrame && posOfFrame == 1) {
                                return imgDotMatrixList;

                            }

                            posOfRow = -1;
                            if (imgDotMatrixList != null) {
                                // Selects the grid preallocated for this frame index; a frame
                                // element beyond frame_count throws and the read ends with null.
                                dotMatrix = imgDotMatrixList.get(posOfFrame);
                            }
                        } else if (TextUtils.equals(name, "integer")) {
                            // Check if the element is row, column .
                            String attributeName = parser.getAttributeValue(0);
                            // If it is the row item, get its text.
                            if (TextUtils.equals(attributeName, "row") == true) {
                                // parser.nextText advances past the element's text, so the next
                                // call to next moves beyond this element.
                                row = Integer.parseInt(parser.nextText());
                                Log.d("DotMatrix", LOG_PREFIX + "readXMLScript: row = " + row);
                            } else if (TextUtils.equals(attributeName, "column")) {
                                column = Integer.parseInt(parser.nextText());
                                Log.d("DotMatrix", LOG_PREFIX + "readXMLScript: column = " + column);
                            } else if (TextUtils.equals(attributeName, "frame_count")) {
                                // With readOnlyFirstFrame only one grid is allocated, whatever
                                // count the script declares.
                                frameSize = Integer.parseInt(parser.nextText());
                                if (readOnlyFirstFrame) {
                                    frameSize = 1;
                                }
                                Log.d("DotMatrix", LOG_PREFIX + "readXMLScript: frame_count = " + frameSize);
                                // Appends frameSize empty grids; if several frame_count elements
                                // appeared, grids would accumulate across them.
                                for (int i = 0; i < frameSize; i++) {
                                    if (imgDotMatrixList != null) {
                                        int[][] dotMatrixFrame = new int[row][column];
                                        imgDotMatrixList.add(dotMatrixFrame);
                                    }
                                }
                            }
                        }
                        break;

                    // Texts between elements
                    case XmlPullParser.TEXT:
                        break;
                    // Closing element of an element has been found
                    case XmlPullParser.END_TAG:
                        break;
                }
                // Get the next event
                eventType = parser.next();
            }
        } catch (Exception e) {
            // Any exception, including bad numbers, colors or indices, discards the frames built
            // so far.
            imgDotMatrixList = null;
            Log.w("DotMatrix", LOG_PREFIX + "readXMLScript, exception object: " + e);
            return imgDotMatrixList;
        } finally {
            // The stream is closed on both the success and exception paths.
            if (null != inputStream) {
                inputStream.close();
                inputStream = null;
            }
        }
        Log.d("DotMatrix", LOG_PREFIX + "readXMLScript fileName = " + fileName + " end");
        return imgDotMatrixList;
    }

    /**
     * Detects a display whose size is 782 by 480 in either orientation and caches the answer on
     * the first call with a non-null context.
     */
    public static boolean isFWVGA(Context context) {
        boolean result = false;
        if (null == context) {
            Log.e("DotMatrix", LOG_PREFIX + "isFWVGA, context is null!!");
        } else {
            if (msIsFWVGA == -1) {
                // Setting 0 before measuring means a missing WindowManager is also cached as false
                // and never checked again.
                msIsFWVGA = 0;
                int windowX = 782;
                int windowY = 480;
                android.view.WindowManager windowMgr = (android.view.WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                if (null != windowMgr) {
                    android.view.Display display = windowMgr.getDefaultDisplay();
                    android.graphics.Point sizepoint = new android.graphics.Point();
                    display.getSize(sizepoint);
                    int width = sizepoint.x;
                    int height = sizepoint.y;
                    if (width == windowX && height == windowY) {
                        msIsFWVGA = 1;
                    } else if (width == windowY && height == windowX) {
                        msIsFWVGA = 1;
                    }
                } else {
                    Log.e("DotMatrix", LOG_PREFIX + "isFWVGA, windowMgr is null!!");
                }
            }
            Log.d("DotMatrix", LOG_PREFIX + "isFWVGA: " + (msIsFWVGA == 1));
            result = (msIsFWVGA == 1) ? true : false;
        }
        return result;
    }

    /**
     * Reports whether any activity answers the theme-picker intent action, which tells callers if
     * a theme app is installed.
     */
    public static boolean isHtcThemeAppExist(Context context) {
        boolean result = false;
        if (null == context) {
            Log.e("DotMatrix", LOG_PREFIX + "isHtcThemeAppExist, context is null!!");
        } else {
            PackageManager pm = context.getPackageManager();
            if (null != pm) {
                Intent t = new Intent(TabTheme.THEME_APP_ACTION_PICK_THEME);
                List<ResolveInfo> list = pm.queryIntentActivities(t, PackageManager.GET_ACTIVITIES);
                if (null != list && list.size() > 0) {
                    result = true;
                }
            } else {
                Log.e("DotMatrix", LOG_PREFIX + "isHtcThemeAppExist, pm is null!!");
            }
            Log.d("DotMatrix", LOG_PREFIX + "isHtcThemeAppExist: " + result);
        }
        return result;
    }

    /**
     * Calls the platform's non-public SystemProperties.get(String) by reflection and returns its
     * value, or null if the class or method is missing or the call fails.
     */
    public static String getSystemProperties(String key) {
        String result = null;
        Method mGetMethod = null;
        try {
            Class SystemProperties = Class.forName("android.os.SystemProperties");
            if (null != SystemProperties) {
                mGetMethod = SystemProperties.getDeclaredMethod("get", String.class);
            }
            if (null != mGetMethod) {
                result = (String) mGetMethod.invoke(SystemProperties, key);
            }
        } catch (ClassNotFoundException cnfe) {
            Log.d("DotMatrix", "SystemProperties is not found");
        } catch (Exception e) {
            Log.d("DotMatrix", LOG_PREFIX + "getSystemProperties, exception : " + e);
        }
        return result;
    }

    /**
     * Compares two phone numbers with a device-specific htc_compare method found by reflection; if
     * the method is absent or the call throws, it falls back to PhoneNumberUtils.compare.
     */
    public static boolean number_compare(String number1, String number2) {
        boolean result = false;
        Method mGetMethod = null;
        try {
            Class PhoneNumberUtilsCls = Class.forName("android.telephony.PhoneNumberUtils");
            if (null != PhoneNumberUtilsCls) {
                mGetMethod = PhoneNumberUtilsCls.getDeclaredMethod("htc_compare", String.class, String.class);
            }
            if (null != mGetMethod) {
                // A null return from the reflective call would fail to unbox, landing in the catch
                // and using the standard comparison.
                result = (Boolean) mGetMethod.invoke(PhoneNumberUtilsCls, number1, number2);
            }
        } catch (Exception e) {
            Log.d("DotMatrix", LOG_PREFIX + "PhoneNumberUtils, exception : " + e);
            result = PhoneNumberUtils.compare(number1, number2);
        }
        return result;
    }
}
