/*
 * Puts process-wide static state back to a known start and registers fake installed packages. Each
 * test calls reset() in setUp before any activity is built, so flags and cached values from an
 * earlier test cannot leak in. setStatic reaches private static fields by reflection, and
 * install() hands a package to Robolectric's package manager.
 */
package com.htc.dotmatrix;

import com.htc.lib0.HDKLib0Util;

import java.lang.reflect.Field;

/**
 * Resets the statics that live for the whole process, so that each test starts as a fresh app.
 */
public final class TestSupport {
    private TestSupport() {
    }

    /**
     * Works only on static fields, since the target object is null. A missing field or a failed
     * access becomes an AssertionError, so the test fails at once.
     */
    public static void setStatic(Class<?> cls, String name, Object value) {
        try {
            Field field = cls.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Installs a package with the given label, optionally asking for the given permission. */
    public static void install(String packageName, String label, String... permissions) {
        android.content.pm.PackageInfo info = new android.content.pm.PackageInfo();
        info.packageName = packageName;
        // An empty permission list is stored as null, not as an empty array.
        info.requestedPermissions = permissions.length > 0 ? permissions : null;
        info.applicationInfo = new android.content.pm.ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager())
                .installPackage(info);
    }

    /** A non-maker device, no customization flags (cover type 0, region 0), and nothing cached. */
    public static void reset() {
        HDKLib0Util.sHEPDevice = false;
        HDKLib0Util.sStockUIDevice = false;
        HDKLib0Util.sODMDevice = false;
        HDKLib0Util.sHTCDevice = false;
        Class<?> util = com.htc.dotmatrix.utils.DotMatrixUtil.class;
        com.htc.wrap.com.htc.customization.HtcWrapCustomizationManager.FLAGS.clear();
        // Drops the held instance so a test cannot see one built by an earlier test.
        setStatic(com.htc.dotmatrix.utils.HolidayUtils.class, "mHolidayUtils", null);
        // Every listed cached flag gets the same -1, so no value left by an earlier test carries
        // over.
        for (String flag : new String[] { "msSupportCoverType", "msCallTimerStyle", "msRemoveArrowAnimation",
                "msIsSupportLastCallUI", "msIsFWVGA" }) {
            setStatic(util, flag, -1);
        }
    }
}
