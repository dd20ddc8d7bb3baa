package com.htc.dotmatrix;

import com.htc.lib0.HDKLib0Util;

import java.lang.reflect.Field;

/**
 * Resets the statics that live for the whole process, so that each test starts as a fresh app.
 */
public final class TestSupport {
    private TestSupport() {
    }

    public static void setStatic(Class<?> cls, String name, Object value) {
        try {
            Field field = cls.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** A non-maker device, cover type 0, and no cached flags. */
    public static void reset() {
        HDKLib0Util.sHEPDevice = false;
        HDKLib0Util.sStockUIDevice = false;
        HDKLib0Util.sODMDevice = false;
        HDKLib0Util.sHTCDevice = false;
        Class<?> util = com.htc.dotmatrix.utils.DotMatrixUtil.class;
        for (String flag : new String[] { "msSupportCoverType", "msCallTimerStyle", "msRemoveArrowAnimation",
                "msIsSupportLastCallUI", "msIsFWVGA" }) {
            setStatic(util, flag, -1);
        }
    }
}
