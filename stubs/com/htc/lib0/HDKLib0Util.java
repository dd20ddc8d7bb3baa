/*
 * Stand-in for the maker's HDK lib0 utility, which no registry serves. It reports no HDK and,
 * unless a test sets the fields below, a non-maker device (ROM type NONHTC).
 */
package com.htc.lib0;

import android.content.Context;

public class HDKLib0Util {
    /** ROM answers; a test sets them to choose the ROM type. */
    public static boolean sHEPDevice = false;
    public static boolean sStockUIDevice = false;
    public static boolean sODMDevice = false;
    public static boolean sHTCDevice = false;

    public static float getHDKBaseVersion() {
        return 0f;
    }

    public static boolean isHEPDevice(Context context) {
        return sHEPDevice;
    }

    public static boolean isStockUIDevice(Context context) {
        return sStockUIDevice;
    }

    public static boolean isODMDevice(Context context) {
        return sODMDevice;
    }

    public static boolean isHTCDevice() {
        return sHTCDevice;
    }

    public static class HDKException extends Exception {
        public HDKException() {
            super();
        }

        public HDKException(String message) {
            super(message);
        }
    }
}
