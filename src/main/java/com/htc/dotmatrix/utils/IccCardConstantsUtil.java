/*
 * Static helpers that answer SIM questions for a slot number. A number of 10 or more is first
 * shifted down to a 0-based index, and only then does it reach TelephonyManager or
 * SubscriptionManager. Any platform failure becomes a false or null answer and a warning in the
 * log, never an exception.
 */
package com.htc.dotmatrix.utils;

import android.content.Context;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.util.Log;

/**
 * SIM slots and their state. From L on, a call's slot is the SIM index: 0 for SIM 1, 1 for SIM 2.
 */
public class IccCardConstantsUtil {
    private static final String LOG_PREFIX = "[IccCardConstantsUtil] ";
    private static final int SUB1 = 0;
    private static final int SUB2 = 1;
    /** Slots below L are numbered from this value. */
    private static final int PRE_L_FIRST_SLOT = 10;

    public static int getSub1() {
        return SUB1;
    }

    public static int getSub2() {
        return SUB2;
    }

    /**
     * Maps both numberings onto one index: 10 gives 0 and 11 gives 1, while 0 and 1 pass through
     * unchanged.
     */
    private static int toSlotIndex(int slot) {
        return slot >= PRE_L_FIRST_SLOT ? slot - PRE_L_FIRST_SLOT : slot;
    }

    public static boolean isSimReady(Context context, int slot) {
        TelephonyManager tm = (context == null) ? null
                : (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm == null) {
            return false;
        }
        try {
            // Any exception from the platform call is logged and read as not ready, so callers
            // never see it.
            return tm.getSimState(toSlotIndex(slot)) == TelephonyManager.SIM_STATE_READY;
        } catch (Exception e) {
            Log.w("DotMatrix", LOG_PREFIX + "isSimReady: " + e);
            return false;
        }
    }

    /**
     * Returns a one-element array with the slot's subscription id widened to long. It returns null
     * when the id is not valid or the lookup throws, so callers must check for null.
     */
    public static long[] getSubId(int slot) {
        try {
            int subId = SubscriptionManager.getSubscriptionId(toSlotIndex(slot));
            if (SubscriptionManager.isValidSubscriptionId(subId)) {
                return new long[] { subId };
            }
        } catch (Exception e) {
            Log.w("DotMatrix", LOG_PREFIX + "getSubId: " + e);
        }
        return null;
    }

    public static boolean isSupportDualSim(Context context) {
        TelephonyManager tm = (context == null) ? null
                : (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // A null context also gives false, so the device is then treated as single-SIM.
        return tm != null && tm.getPhoneCount() > 1;
    }
}
