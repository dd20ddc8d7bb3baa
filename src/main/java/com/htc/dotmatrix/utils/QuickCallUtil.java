/*
 * Reads vendor customization defaults through reflection once, caches them in static fields, and
 * uses them as fallbacks when reading two global on/off settings and when checking the device SKU.
 * The first call to any public check triggers readDefaultValue, and its result stays fixed for the
 * life of the process. Locale support is asked of a class in another installed package. That class
 * is loaded through a class loader built from the package's APK path and kept for later calls.
 */
package com.htc.dotmatrix.utils;

import android.content.Context;
import android.provider.Settings;
import android.util.Log;

import com.htc.dotmatrix.CoverService;

import dalvik.system.PathClassLoader;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Locale;

public class QuickCallUtil {

    private static final String LOG_PREFIX = "[QuickCallUtil] ";

    private static final String CATEGORY_EASYACCESSSERVICE = "EasyAccessService";
    private static final String CATEGORY_SETTINGS = "Settings";
    private static final String CATEGORY_HTC_QUICK_CALL_ACTION = "HTC_QUICK_CALL_ACTION";
    private static final String CATEGORY_HTC_EASYACCESS_ACTION = "HTC_EASY_ACCESS_ACTION";

    /**
     * Built on the first successful class lookup from that package's sourceDir, then reused for
     * every later lookup without checking the path again.
     */
    private static PathClassLoader mPathClassLoader = null;

    // isSupportedLocaleEx result
    public static final int RESULT_SUPPORT = 0;
    /**
     * Only RESULT_NOT_SUPPORT is produced here on failure paths; any other value comes straight
     * from the reflected method.
     */
    public static final int RESULT_NOT_INSTALL = 1;
    public static final int RESULT_NOT_SUPPORT = 2;

    private static final int HTC_GENERIC = 0;
    private static final int HTCCN_CHS = 25;
    private static final int HTCCN_CHS_CT = 27;
    private static final int HTCCN_CHS_CU = 29;

    /**
     * Hard-coded fallbacks that stay in effect for any value the customization read does not
     * reach.
     */
    private static boolean S_QUICKCALL_DEFAULT_VALUE = false;
    private static boolean S_EASYACCESS_DEFAULT_VALUE = true;
    /**
     * Set after the first attempt whether or not it succeeded, so a failed read is never retried.
     */
    private static boolean S_DEFAULT_VALUE_READY = false;

    /**
     * Stays 0, equal to HTC_GENERIC, unless the system reader supplies sku_id.
     */
    private static int SKU_ID = 0;

    /**
     * Reads three values in a fixed order: easy-access default, quick-call default, then SKU id.
     * Any exception jumps to the catch and skips the remaining reads, but keeps values already
     * assigned. For example, if fetching the EasyAccessService reader throws, the easy-access
     * value from XML is kept while quick-call and SKU keep their defaults.
     */
    private static void readDefaultValue() {
        // Read default from customizaion image for HTC_EASY_ACCESS_ACTION
        // and HTC_QUICK_CALL_ACTION
        if (!S_DEFAULT_VALUE_READY) {
            try {
                Method getCustomizationReaderMethod = null;
                Method read_boolean_method = null;
                Method read_Integer_method = null;

                Object easyaccess_reader = null;
                Object settings_reader = null;
                Object mgr = null;
                Object sku_object = null;

                // Local fallback, replaced below by the manager's static int field when it exists
                // and is typed int.
                int READER_TYPE_XML = 1;

                boolean S_EASYACCESS_DEFAULT_VALUE_FROM_XML;
                boolean S_QUICKCALL_DEFAULT_VALUE_FROM_XML;
                int SKU_ID_FROM_XML;

                Class<?> mgr_cls = Class
                        .forName("com.htc.wrap.com.htc.customization.HtcWrapCustomizationManager");

                Constructor<?>[] ctes = mgr_cls
                        .getDeclaredConstructors();
                // Only a no-argument constructor is used; without one mgr stays null and no reader
                // is fetched.
                for (int i = 0; i < ctes.length; i++) {
                    if (0 == ctes[i].getGenericParameterTypes().length) {
                        ctes[i].setAccessible(true);
                        mgr = ctes[i].newInstance();
                        break;
                    }
                }

                if (mgr_cls != null) {
                    // getField throws when the field is absent, which aborts every read below
                    // through the catch; getInt(null) reads the static value.
                    Field field = mgr_cls.getField("READER_TYPE_XML");
                    Class<?> typeCls = field.getType();
                    if (typeCls == int.class) {
                        READER_TYPE_XML = field.getInt(null);
                    }
                }

                if (mgr != null && mgr_cls != null) {
                    getCustomizationReaderMethod = mgr_cls.getMethod(
                            "getCustomizationReader", String.class,
                            int.class, boolean.class);
                    // A null reader skips the matching block, leaving that default unchanged.
                    settings_reader = getCustomizationReaderMethod.invoke(mgr,
                            CATEGORY_SETTINGS, READER_TYPE_XML,
                            false);
                }

                if (settings_reader != null) {
                    Class<?> settings_reader_cls = Class
                            .forName("com.htc.wrap.com.htc.customization.HtcWrapCustomizationReader");
                    read_boolean_method = settings_reader_cls.getMethod("readBoolean",
                            String.class, boolean.class);
                    // The second argument is the reader's fallback when the key is absent; the
                    // cast unboxes the reflected Boolean.
                    S_EASYACCESS_DEFAULT_VALUE_FROM_XML = (Boolean) read_boolean_method
                            .invoke(settings_reader, CATEGORY_HTC_EASYACCESS_ACTION,
                                    true);
                    S_EASYACCESS_DEFAULT_VALUE = S_EASYACCESS_DEFAULT_VALUE_FROM_XML;
                    Log.d("DotMatrix", "readDefaultValue, S_EASYACCESS_DEFAULT_VALUE : "
                                    + S_EASYACCESS_DEFAULT_VALUE);
                }

                if (mgr != null && mgr_cls != null) {
                    getCustomizationReaderMethod = mgr_cls.getMethod(
                            "getCustomizationReader", String.class,
                            int.class, boolean.class);
                    easyaccess_reader = getCustomizationReaderMethod.invoke(mgr,
                            CATEGORY_EASYACCESSSERVICE, READER_TYPE_XML,
                            false);
                }

                if (easyaccess_reader != null) {
                    Class<?> easyaccess_reader_cls = Class
                            .forName("com.htc.wrap.com.htc.customization.HtcWrapCustomizationReader");
                    read_boolean_method = easyaccess_reader_cls.getMethod(
                            "readBoolean", String.class, boolean.class);
                    // Quick-call default falls back to false inside the reader, matching the
                    // field's initial value.
                    S_QUICKCALL_DEFAULT_VALUE_FROM_XML = (Boolean) read_boolean_method
                            .invoke(easyaccess_reader,
                                    CATEGORY_HTC_QUICK_CALL_ACTION, false);
                    S_QUICKCALL_DEFAULT_VALUE = S_QUICKCALL_DEFAULT_VALUE_FROM_XML;
                    Log.d("DotMatrix", "readDefaultValue, S_QUICKCALL_DEFAULT_VALUE : "
                                    + S_QUICKCALL_DEFAULT_VALUE);
                }

                if (mgr != null && mgr_cls != null) {
                    getCustomizationReaderMethod = mgr_cls.getMethod(
                            "getCustomizationReader", String.class,
                            int.class, boolean.class);
                    // The "system" category supplies sku_id with fallback 0, so a missing key
                    // yields the generic value.
                    sku_object = getCustomizationReaderMethod.invoke(mgr,
                            "system", READER_TYPE_XML, false);
                }
                if (sku_object != null) {
                    Class<?> sku_obj_cls = Class
                            .forName("com.htc.wrap.com.htc.customization.HtcWrapCustomizationReader");
                    read_Integer_method = sku_obj_cls.getMethod(
                            "readInteger", String.class, int.class);
                    SKU_ID_FROM_XML = (Integer) read_Integer_method.invoke(
                            sku_object, "sku_id", 0);
                    SKU_ID = SKU_ID_FROM_XML;
                    Log.d("DotMatrix", "readDefaultValue, SKU_ID : " + SKU_ID);
                }

            } catch (Exception e) {
                Log.d("DotMatrix", "readDefaultValue, exception: " + e);
            }

            // Placed after the catch so it runs on both success and failure.
            S_DEFAULT_VALUE_READY = true;
        }
    }

    /**
     * Loads the cached defaults on first use, then returns the easy-access value.
     */
    private static boolean readEasyAccessDefaultValue() {
        readDefaultValue();
        return S_EASYACCESS_DEFAULT_VALUE;
    }

    /**
     * Loads the cached defaults on first use, then returns the quick-call value.
     */
    private static boolean readHtcQuickCallDefaultValue() {
        readDefaultValue();
        return S_QUICKCALL_DEFAULT_VALUE;
    }

    public static boolean isEasyAccessEnable(Context context) {
        boolean bRet;

        // A stored global value wins; the customization default is used only when the key is
        // absent. Only 1 means enabled, so a stored 2 reads as disabled.
        int value = Settings.Global.getInt(context.getContentResolver(),
                CATEGORY_HTC_EASYACCESS_ACTION,
                readEasyAccessDefaultValue() ? 1 : 0);

        bRet = (value == 1 ? true : false);

        if (CoverService.LOG_DEBUG) {
            Log.d("DotMatrix", "isEasyAccessEnable : " + bRet);
        }

        return bRet;
    }

    public static boolean isHtcQuickCallEnable(Context context) {
        boolean bRet;

        // Same lookup as isEasyAccessEnable, keyed on the quick-call setting with its own
        // customization default.
        int value = Settings.Global.getInt(
                context.getContentResolver(),
                CATEGORY_HTC_QUICK_CALL_ACTION,
                readHtcQuickCallDefaultValue() ? 1 : 0);

        bRet = (value == 1 ? true : false);

        if (CoverService.LOG_DEBUG) {
            Log.d("DotMatrix", "isHtcQuickCallEnable : " + bRet);
        }

        return bRet;
    }

    /**
     * True only when SKU_ID equals one of the three listed constants; e.g. an SKU_ID of 27 gives
     * true and 0 gives false. The first call also triggers the one-time default read.
     */
    public static boolean isHidiSku() {

        readDefaultValue();
        boolean isHidiSku = false;
        switch (SKU_ID) {
            case HTCCN_CHS:
            case HTCCN_CHS_CT:
            case HTCCN_CHS_CU:
                isHidiSku = true;
                break;
        }

        return isHidiSku;
    }

    /**
     * Returns RESULT_NOT_SUPPORT for null arguments, an unloadable class or any reflection
     * failure; otherwise returns the reflected static method's int.
     */
    public static int isSupportedLocaleEx(Context context, final Locale locale) {
        int result = QuickCallUtil.RESULT_NOT_SUPPORT;
        if (context == null || locale == null) {
            if (CoverService.LOG_DEBUG) {
                Log.w("DotMatrix", LOG_PREFIX + "isSupportedLocaleEx: argument is wrong");
            }
            return QuickCallUtil.RESULT_NOT_SUPPORT;
        }

        try {
            final Class<?> clazz = getNGFServiceClass(context);
            if (clazz == null) {
                Log.d("DotMatrix", LOG_PREFIX + "Can not find NGFService");
                return RESULT_NOT_SUPPORT;
            }

            Class<?>[] param = new Class<?>[] { Context.class, Locale.class };
            // A missing method surfaces from getMethod as an exception caught below, leaving
            // result at RESULT_NOT_SUPPORT.
            final Method method = clazz.getMethod("isSupportedLocaleEx", param);
            if (method == null) {
                if (CoverService.LOG_DEBUG) {
                    Log.d("DotMatrix", LOG_PREFIX + "Can not find isSupportedLocaleEx");
                }
                return RESULT_NOT_SUPPORT;
            }

            Object[] paramObj = new Object[] { context, locale };
            // A null receiver means the target method must be static; the cast unboxes an Integer,
            // and any other return type throws into the catch.
            result = (int) method.invoke(null, paramObj);
            if (CoverService.LOG_DEBUG) {
                Log.d("DotMatrix", LOG_PREFIX + "isSupportedLocaleEx, result = " + result);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Finds the package's APK path through PackageManager, loads the class through the cached
     * loader whose parent is the system class loader, and returns null on any failure, such as the
     * package not being installed.
     */
    private static Class<?> getNGFServiceClass(Context context) {
        final String NGF_CLASS_PATH = "com.htc.HTCSpeaker.NGFService";
        final String NGF_PACKAGE_NAME = "com.htc.HTCSpeaker";

        Class<?> clazz = null;
        try {
            String classPath = context.getPackageManager()
                    .getApplicationInfo(NGF_PACKAGE_NAME, 0).sourceDir;
            if (mPathClassLoader == null) {
                mPathClassLoader = new PathClassLoader(classPath, ClassLoader.getSystemClassLoader());
            }
            // Passing true runs the class's static initializers on first load.
            clazz = Class.forName(NGF_CLASS_PATH, true, mPathClassLoader);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return  clazz;
    }
}
