/*
 * A single shared instance reaches platform services without a Context from its caller. Every
 * method first finds the running Application through ActivityThread by reflection, then talks to
 * TelecomManager or TelephonyManager. Every failure along the way surfaces as
 * NoSuchMethodException, whether the application or service is missing or a reflective call fails,
 * so callers handle one checked exception.
 */
package com.htc.lib3.phonecontacts.telephony;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.telecom.TelecomManager;
import android.telephony.TelephonyManager;

import java.lang.reflect.Method;

/**
 * Telephony calls of the maker's ROM, made through the platform. A call that needs the running
 * application or a platform member that is missing throws NoSuchMethodException.
 */
public class HtcTelephonyManager {
    private static final HtcTelephonyManager sInstance = new HtcTelephonyManager();

    /** Slots below L are numbered from this value: 10 is SIM 1, 11 is SIM 2. */
    private static final int PRE_L_FIRST_SLOT = 10;

    private HtcTelephonyManager() {
    }

    public static HtcTelephonyManager getDefault() {
        return sInstance;
    }

    private static Context getAppContext() throws NoSuchMethodException {
        try {
            // ActivityThread is reached by name. Any failure here, and a null application too,
            // ends in the same NoSuchMethodException below.
            Method current = Class.forName("android.app.ActivityThread").getMethod("currentApplication");
            Application app = (Application) current.invoke(null);
            if (app != null) {
                return app;
            }
        } catch (Exception e) {
            // Falls through to the exception below.
        }
        throw new NoSuchMethodException("no running application");
    }

    public void showIncallScreen() throws NoSuchMethodException {
        TelecomManager telecom = (TelecomManager) getAppContext().getSystemService(Context.TELECOM_SERVICE);
        if (telecom == null) {
            throw new NoSuchMethodException("no telecom service");
        }
        // false opens the in-call screen without its dial pad.
        telecom.showInCallScreen(false);
    }

    public int getCurrentSlotPhoneType(int slot) throws NoSuchMethodException {
        TelephonyManager tm = (TelephonyManager) getAppContext().getSystemService(Context.TELEPHONY_SERVICE);
        if (tm == null) {
            throw new NoSuchMethodException("no telephony service");
        }
        // Same mapping as IccCardConstantsUtil: 11 becomes index 1, and 0 or 1 stay as they are.
        int slotIndex = slot >= PRE_L_FIRST_SLOT ? slot - PRE_L_FIRST_SLOT : slot;
        try {
            // The method is looked up on the service object at run time. HtcReflector's
            // IllegalArgumentException is turned back into NoSuchMethodException, and the boxed
            // Integer result is unboxed on return.
            return (Integer) HtcReflector.invokeMethod(tm, new Object[] { slotIndex },
                    "getCurrentPhoneTypeForSlot", new Class<?>[] { int.class });
        } catch (IllegalArgumentException e) {
            throw new NoSuchMethodException(String.valueOf(e));
        }
    }

    /**
     * Places the call of the ACTION_CALL intent at once.
     */
    public void dialWithoutDelay(Intent call) throws NoSuchMethodException {
        // The caller's intent is copied so adding the flag leaves it unchanged.
        // FLAG_ACTIVITY_NEW_TASK is required because an Application context is not an activity.
        Intent intent = new Intent(call);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getAppContext().startActivity(intent);
    }
}
