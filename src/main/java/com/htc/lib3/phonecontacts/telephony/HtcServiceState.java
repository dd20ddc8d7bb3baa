/*
 * Calls ServiceState methods by name through HtcReflector, casting each result to its boxed type
 * and unboxing it, so a null result would throw NullPointerException.
 */
package com.htc.lib3.phonecontacts.telephony;

import android.telephony.ServiceState;

public class HtcServiceState {
    static private final String AndroidClassName = "android.telephony.ServiceState";

    /* Method */
    public static int getPhoneType(ServiceState ss) throws NoSuchMethodException, IllegalArgumentException {
    	return (Integer) HtcReflector.invokeMethod(ss, null, "getPhoneType", null);
    }

    public static boolean getVoiceRoaming(ServiceState ss) throws NoSuchMethodException, IllegalArgumentException {
    	return (Boolean) HtcReflector.invokeMethod(ss, null, "getVoiceRoaming", null);
    }
}
