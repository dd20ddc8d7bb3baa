/*
 * Calls the RingtoneManager variant of getActualDefaultRingtoneUri that takes a Context, an int
 * type and a String settings key, resolving it once through reflection. The static initializer
 * runs init, which does the lookup only when the base library version is above zero. The public
 * wrapper then invokes the cached Method on the given RingtoneManager and maps a missing method, a
 * null manager or any reflection failure to HDKException.
 */
package com.htc.lib3.media;

import android.content.Context;
import android.media.RingtoneManager;
import android.net.Uri;

import com.htc.lib0.HDKLib0Util;
import com.htc.lib0.HDKLib0Util.HDKException;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class HtcRingtoneManager {
    private static final String TAG = HtcRingtoneManager.class.getSimpleName();

    private static final String HTC_RINGTONEMANAGER = "android.media.RingtoneManager" ;

    private static Class sHtcRingtoneManagerInstance  = null ;
    /**
     * Stays null when the version check fails or the three-parameter method is not found; the
     * wrapper treats null as unavailable.
     */
    private static Method sMethod_getActualDefaultRingtoneUri = null ;

    static {
        init();
    }

    private static void init() {
        try {
            if (HDKLib0Util.getHDKBaseVersion() > 0.0f) {
                sHtcRingtoneManagerInstance = Class.forName(HTC_RINGTONEMANAGER);
                // Integer.TYPE is the primitive int class, so only a method declared with an int
                // parameter matches, not one taking Integer.
                sMethod_getActualDefaultRingtoneUri =
                          sHtcRingtoneManagerInstance.getMethod("getActualDefaultRingtoneUri", new Class[] { Context.class, Integer.TYPE, String.class }  );
            }
        } catch (ClassNotFoundException cnfe) {
            // Lookup failures are only printed, so class loading still succeeds and the wrapper
            // throws HDKException on each later call.
            cnfe.printStackTrace();
        } catch (NoSuchMethodException nsme) {
            nsme.printStackTrace();
        } catch (IllegalArgumentException iare) {
            iare.printStackTrace();
        }
    }

    /**
     * context and settingsKey are not checked and go through unchanged; the result is cast to Uri,
     * so a null from the framework is returned as null.
     */
    public static Uri getActualDefaultRingtoneUri(RingtoneManager rm, Context context, int type, String settingsKey) throws HDKException {
        if ((rm == null) || (sMethod_getActualDefaultRingtoneUri == null)) {
            throw new HDKException();
        }
        Object[] params;
        params = new Object[] { context, type, settingsKey };
        try {
            return (Uri) sMethod_getActualDefaultRingtoneUri.invoke(rm, params);
        } catch (IllegalAccessException iae) {
            throw new HDKException("Method Invoke failed with IllegalAccessException");
        } catch (IllegalArgumentException iare) {
            throw new HDKException("Method Invoke failed with IllegalArgumentException");
        } catch (InvocationTargetException ite) {
            // An exception from the framework method is reduced to the wrapper type named in the
            // message; its cause is not kept.
            throw new HDKException("Method Invoke failed with InvocationTargetException");
        }
   }
}
