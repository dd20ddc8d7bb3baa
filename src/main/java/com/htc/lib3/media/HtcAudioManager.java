/*
 * Exposes extra volume, sound-effect and volume-panel operations of the platform AudioManager by
 * resolving them once through reflection. The static initializer runs init, which does the lookups
 * only when the base library version is above zero. It loads AudioManager and the VolumePanel
 * class, caches seven Method handles and copies their constants into the public static fields.
 * Each public wrapper checks its cached Method and the AudioManager argument, then invokes the
 * method on that AudioManager with boxed arguments. Every reflection failure becomes HDKException,
 * so callers need no setup call but must handle that exception whenever a lookup did not succeed.
 */
package com.htc.lib3.media;

import android.media.AudioManager;

import com.htc.lib0.HDKLib0Util;
import com.htc.lib0.HDKLib0Util.HDKException;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

public class HtcAudioManager {
    private static final String TAG = HtcAudioManager.class.getSimpleName();

    /**
     * Both names are resolved with Class.forName in init; the first is the same class as the
     * imported AudioManager, so methods found there can be invoked directly on the caller's
     * AudioManager instance.
     */
    private static final String HTC_AUDIOMANAGER = "android.media.AudioManager" ;
    private static final String HTC_VOLUMEPANEL = "com.htc.view.VolumePanel" ;

    /**
     * Set only by init; stays null when the version check fails or Class.forName throws.
     */
    private static Class sHtcAudioInstance  = null ;
    private static Class sHtcVolumePanelInstance  = null ;
    /**
     * Each Method field stays null unless its lookup in init succeeded; the wrappers test for null
     * and throw HDKException instead of calling through.
     */
    private static Method sMethod_getDeviceVolume = null ;
    private static Method sMethod_setDeviceVolume = null ;
    private static Method sMethod_requestFixedDLNAVolume = null ;
    private static Method sMethod_abandonFixedDLNAVolume = null ;
    private static Method sMethod_forceSoundEffect = null ;
    private static Method sMethod_restoreSoundEffect = null ;
    private static Method sMethod_setVolumePanelParameters = null ;
    /**
     * A default of 0 is what callers see when init never reaches the matching getField read, so 0
     * here cannot be told apart from a framework value of 0.
     */
    public static int DEVICE_OUT_SPEAKER = 0 ;
    public static int GLOBAL_SOUNDEFFECT_NONE = 0 ;
    /**
     * The byte constants default to -1 and keep it if their read is not reached, so -1 marks a
     * constant that was not read, unless the framework's own value is -1.
     */
    public static byte VOLUMEPANEL_LAYOUT_ALIGN_LEFT = -1;
    public static byte VOLUMEPANEL_LAYOUT_ALIGN_RIGHT = -1 ;
    public static byte VOLUMEPANEL_LAYOUT_ALIGN_TOP = -1 ;
    public static byte VOLUMEPANEL_LAYOUT_ALIGN_BOTTOM = -1 ;
    public static byte VOLUMEPANEL_LAYOUT_ALIGN_CENTER = -1 ;
    public static byte VOLUMEPANEL_SCREEN_MODE_PORTRAIT = -1 ;
    public static byte VOLUMEPANEL_SCREEN_MODE_LANDSCAPE = -1 ;
    public static byte VOLUMEPANEL_SCREEN_MODE_IPORTRAIT = -1 ;
    public static byte VOLUMEPANEL_SCREEN_MODE_ILANDSCAPE = -1 ;
    /**
     * The two key strings stay null when their reads are not reached, so a Map built with them
     * would then get a null key.
     */
    public static String VOLUMEPANEL_PARAMETER_KEY_SCREEN_MODE = null ;
    public static String VOLUMEPANEL_PARAMETER_KEY_LAYOUT = null ;
    static {
        // Runs once at class load, so every cached handle and constant is settled before any
        // static method of this class can run.
        init();
    }

    private static void init() {
        try {
            // The whole lookup is skipped unless the base version exceeds 0.0, leaving every
            // handle null and every constant at its default.
            if (HDKLib0Util.getHDKBaseVersion() > 0.0f) {
                sHtcAudioInstance = Class.forName(HTC_AUDIOMANAGER);
                // If this class is missing, ClassNotFoundException is thrown before any Method is
                // cached, so all seven wrappers then throw HDKException even though AudioManager
                // itself loaded.
                sHtcVolumePanelInstance = Class.forName(HTC_VOLUMEPANEL);
                // Lookups run in a fixed order inside one try block, and the first one that throws
                // stops the sequence: earlier handles stay set, while later handles and constants
                // keep their defaults. For example, a missing forceSoundEffect leaves both
                // device-volume and both DLNA handles usable, but restoreSoundEffect and
                // setVolumePanelParameters stay null.
                sMethod_getDeviceVolume = 
                    sHtcAudioInstance.getMethod("getDeviceVolume", Integer.TYPE, Integer.TYPE);
                sMethod_setDeviceVolume =
                    sHtcAudioInstance.getMethod("setDeviceVolume", Integer.TYPE, Integer.TYPE, Integer.TYPE);
                sMethod_requestFixedDLNAVolume = 
                    sHtcAudioInstance.getMethod("requestFixedDLNAVolume", Integer.TYPE);
                sMethod_abandonFixedDLNAVolume =
                    sHtcAudioInstance.getMethod("abandonFixedDLNAVolume");
                sMethod_forceSoundEffect =
                    sHtcAudioInstance.getMethod("forceSoundEffect", Integer.TYPE);
                sMethod_restoreSoundEffect = 
                    sHtcAudioInstance.getMethod("restoreSoundEffect");
                sMethod_setVolumePanelParameters = 
                    sHtcAudioInstance.getMethod("setVolumePanelParameters", Map.class);
                // A null receiver reads the static field; the int and byte constants are read only
                // after all seven methods were found.
                DEVICE_OUT_SPEAKER = 
                    sHtcAudioInstance.getField("DEVICE_OUT_SPEAKER").getInt(null);
                GLOBAL_SOUNDEFFECT_NONE = 
                    sHtcAudioInstance.getField("GLOBAL_SOUNDEFFECT_NONE").getInt(null);
                // Field.getByte accepts only a field declared byte; any other type throws
                // IllegalArgumentException, which ends the remaining reads and is caught below.
                VOLUMEPANEL_LAYOUT_ALIGN_LEFT = 
                    sHtcVolumePanelInstance.getField("VOLUMEPANEL_LAYOUT_ALIGN_LEFT").getByte(null);
                VOLUMEPANEL_LAYOUT_ALIGN_RIGHT = 
                    sHtcVolumePanelInstance.getField("VOLUMEPANEL_LAYOUT_ALIGN_RIGHT").getByte(null);
                VOLUMEPANEL_LAYOUT_ALIGN_TOP = 
                    sHtcVolumePanelInstance.getField("VOLUMEPANEL_LAYOUT_ALIGN_TOP").getByte(null);
                VOLUMEPANEL_LAYOUT_ALIGN_BOTTOM = 
                    sHtcVolumePanelInstance.getField("VOLUMEPANEL_LAYOUT_ALIGN_BOTTOM").getByte(null);
                VOLUMEPANEL_LAYOUT_ALIGN_CENTER = 
                    sHtcVolumePanelInstance.getField("VOLUMEPANEL_LAYOUT_ALIGN_CENTER").getByte(null);
                VOLUMEPANEL_SCREEN_MODE_PORTRAIT = 
                    sHtcVolumePanelInstance.getField("SCREEN_MODE_PORTRAIT").getByte(null);
                VOLUMEPANEL_SCREEN_MODE_LANDSCAPE = 
                    sHtcVolumePanelInstance.getField("SCREEN_MODE_LANDSCAPE").getByte(null);
                VOLUMEPANEL_SCREEN_MODE_IPORTRAIT = 
                    sHtcVolumePanelInstance.getField("SCREEN_MODE_IPORTRAIT").getByte(null);
                VOLUMEPANEL_SCREEN_MODE_ILANDSCAPE = 
                    sHtcVolumePanelInstance.getField("SCREEN_MODE_ILANDSCAPE").getByte(null);
                VOLUMEPANEL_PARAMETER_KEY_SCREEN_MODE = 
                    (String)sHtcVolumePanelInstance.getField("PARAMETER_KEY_SCREEN_MODE").get(null);
                VOLUMEPANEL_PARAMETER_KEY_LAYOUT = 
                    (String)sHtcVolumePanelInstance.getField("PARAMETER_KEY_LAYOUT").get(null);
            }
        } catch (ClassNotFoundException cnfe) {
            // Failures are only printed; the class still loads, and the wrappers report the gap
            // later by throwing HDKException.
            cnfe.printStackTrace();
        } catch (NoSuchMethodException nsme) {
            nsme.printStackTrace();
        } catch (IllegalAccessException iae) {
            iae.printStackTrace();
        } catch (IllegalArgumentException iare) {
            iare.printStackTrace();
        } catch (NoSuchFieldException nsfe) {
            nsfe.printStackTrace();
        }
    }

    /**
     * Returns the framework getDeviceVolume result, a boxed Integer, unboxed to int, with
     * streamType and device passed through unchanged.
     */
    public static int getDeviceVolume(AudioManager am, int streamType, int device) throws HDKException {
        // A null AudioManager is rejected here rather than left to Method.invoke, and a null
        // handle means init did not resolve the method; both cases throw HDKException with no
        // message.
        if ((am == null) || (sMethod_getDeviceVolume == null)) {
            throw new HDKException();
        }
        Object[] params;
        // Autoboxing turns the int arguments into Integer objects, which invoke unboxes again to
        // match the int parameters looked up in init.
        params = new Object[] { streamType, device };
        try {
            return (Integer) sMethod_getDeviceVolume.invoke(am, params);
        } catch (IllegalAccessException iae) {
            throw new HDKException("Method Invoke failed with IllegalAccessException");
        } catch (IllegalArgumentException iare) {
            throw new HDKException("Method Invoke failed with IllegalArgumentException");
        } catch (InvocationTargetException ite) {
            // An exception thrown inside the framework method arrives wrapped in
            // InvocationTargetException; only the wrapper's type is named in the new message, and
            // the cause is not attached.
            throw new HDKException("Method Invoke failed with InvocationTargetException");
        }
    }

    /**
     * Same guard and error mapping as getDeviceVolume, with index passed as a third int; any
     * return value is discarded.
     */
    public static void setDeviceVolume(AudioManager am, int streamType, int device, int index) throws HDKException {
        if ((am == null) || (sMethod_setDeviceVolume == null)) {
            throw new HDKException();
        }
        Object[] params;
        params = new Object[] { streamType, device, index };
        try {
            sMethod_setDeviceVolume.invoke(am, params);
        } catch (IllegalAccessException iae) {
            throw new HDKException("Method Invoke failed with IllegalAccessException");
        } catch (IllegalArgumentException iare) {
            throw new HDKException("Method Invoke failed with IllegalArgumentException");
        } catch (InvocationTargetException ite) {
            throw new HDKException("Method Invoke failed with InvocationTargetException");
        }
    }

    /**
     * Invokes the one-int variant looked up in init, with index boxed to Integer and no range
     * check here.
     */
    public static void requestFixedDLNAVolume(AudioManager am, int index) throws HDKException {
        if ((am == null) || (sMethod_requestFixedDLNAVolume == null)) {
            throw new HDKException();
        }
        Object[] params;
        params = new Object[] { index };
        try {
            sMethod_requestFixedDLNAVolume.invoke(am, params);
        } catch (IllegalAccessException iae) {
            throw new HDKException("Method Invoke failed with IllegalAccessException");
        } catch (IllegalArgumentException iare) {
            throw new HDKException("Method Invoke failed with IllegalArgumentException");
        } catch (InvocationTargetException ite) {
            throw new HDKException("Method Invoke failed with InvocationTargetException");
        }
    }

    public static void abandonFixedDLNAVolume(AudioManager am) throws HDKException {
        if ((am == null) || (sMethod_abandonFixedDLNAVolume == null)) {
            throw new HDKException();
        }
        try {
            // Method.invoke treats a null argument array as an empty one, which matches the
            // no-argument method looked up in init.
            sMethod_abandonFixedDLNAVolume.invoke(am, (Object[])null);
        } catch (IllegalAccessException iae) {
            throw new HDKException("Method Invoke failed with IllegalAccessException");
        } catch (IllegalArgumentException iare) {
            throw new HDKException("Method Invoke failed with IllegalArgumentException");
        } catch (InvocationTargetException ite) {
            throw new HDKException("Method Invoke failed with InvocationTargetException");
        }
    }

    /**
     * id is passed through unchanged with no range check here, so any validation is left to the
     * framework method.
     */
    public static void forceSoundEffect(AudioManager am, int id) throws HDKException {
        if ((am == null) || (sMethod_forceSoundEffect == null)) {
            throw new HDKException();
        }
        Object[] params;
        params = new Object[] { id };
        try {
            sMethod_forceSoundEffect.invoke(am, params);
        } catch (IllegalAccessException iae) {
            throw new HDKException("Method Invoke failed with IllegalAccessException");
        } catch (IllegalArgumentException iare) {
            throw new HDKException("Method Invoke failed with IllegalArgumentException");
        } catch (InvocationTargetException ite) {
            throw new HDKException("Method Invoke failed with InvocationTargetException");
        }
    }

    public static void restoreSoundEffect(AudioManager am) throws HDKException {
        if ((am == null) || (sMethod_restoreSoundEffect == null)) {
            throw new HDKException();
        }
        try {
            sMethod_restoreSoundEffect.invoke(am, (Object[])null);
        } catch (IllegalAccessException iae) {
            throw new HDKException("Method Invoke failed with IllegalAccessException");
        } catch (IllegalArgumentException iare) {
            throw new HDKException("Method Invoke failed with IllegalArgumentException");
        } catch (InvocationTargetException ite) {
            throw new HDKException("Method Invoke failed with InvocationTargetException");
        }
    }

    /**
     * The Map is passed as is, including null, because the guard checks only am and the handle.
     */
    public static void setVolumePanelParameters(AudioManager am, Map parameters) throws HDKException {
        if ((am == null) || (sMethod_setVolumePanelParameters == null) ) {
            throw new HDKException();
        }
        Object[] params;
        // Wrapping the Map in an array keeps a null Map as one null argument; passing null
        // straight to invoke would count as zero arguments and fail the one-parameter method.
        params = new Object[] { parameters };
        try {
            sMethod_setVolumePanelParameters.invoke(am, params);
        } catch (IllegalAccessException iae) {
            throw new HDKException("Method Invoke failed with IllegalAccessException");
        } catch (IllegalArgumentException iare) {
            throw new HDKException("Method Invoke failed with IllegalArgumentException");
        } catch (InvocationTargetException ite) {
            throw new HDKException("Method Invoke failed with InvocationTargetException");
        }
    }
}
