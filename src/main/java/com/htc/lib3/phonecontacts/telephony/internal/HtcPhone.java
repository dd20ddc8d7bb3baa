/*
 * Calls a requestHtcDMCommand(String, Message) method on an opaque phone object through
 * HtcReflector, passing the params string and the Message that will carry the result.
 */
package com.htc.lib3.phonecontacts.telephony.internal;

import android.os.Message;

import com.htc.lib3.phonecontacts.telephony.HtcReflector;

public class HtcPhone {
    private static final String AndroidClassName = "com.android.internal.telephony.Phone";

    public static void requestHtcDMCommand(Object phone, String params, Message result) throws NoSuchMethodException, IllegalArgumentException {
        Object args[] = { params, result };
        HtcReflector.invokeMethod(phone, args, "requestHtcDMCommand", new Class[] { String.class, Message.class });
    }
}
