/*
 * Wraps a fingerprint manager class that is loaded by name at run time, so the code compiles and
 * loads on devices that lack it. Class loading runs init once, which caches the platform classes
 * and Method handles in static fields and reads the sensor flag. Each instance then builds its own
 * manager object in a constructor and routes verify, cancel, cleanUp and the enrolled-finger query
 * to it through those cached handles. Platform listener callbacks arrive through a dynamic proxy
 * that copies each event into a FingerprintEvent for the caller's IFingerprintListener, and
 * reflection failures are logged and turned into default return values.
 */
package com.htc.lib3.fingerprintapi;

import android.content.Context;
import android.util.Log;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class HtcFingerprint {
    private static final String TAG = "HtcFingerprint";
    /**
     * Platform manager owned by this wrapper. It stays null when the constructor's reflective
     * lookup or instantiation fails, and every instance method then returns its default result
     * instead of calling through.
     */
    private Object mFingerprintManager;
    /**
     * Shared by all instances and set only by init; a field left null means that platform class or
     * method was not found.
     */
    private static Class<?> sClassFingerprintManager;
    private static Class<?> sClassIFingerprintListener;
    private static Class<?> sClassVerifyResult;
    private static Method sMethodVerify;
    private static Method sMethodVerifyWithPriority;
    private static Method sMethodCancel;
    private static Method sMethodCleanUp;
    private static Method sMethodGetEnrolledFingerList;

    // Must be declared before the static block so init() is not overwritten by this initializer
    private static int mHasFingerprint = 0;

    static {
        init();
    }

    /**
     * Runs once from the static block. The lookups run in order and a failure at any step skips
     * the rest, so the sensor query comes last: if a class or method is missing, mHasFingerprint
     * keeps its initial 0 and the constructors refuse to run.
     */
    private static void init() {
        try {
            // Nested interface names take the binary form with a dollar sign, which Class.forName
            // requires.
            sClassFingerprintManager = Class.forName("com.htc.fingerprint.FingerprintManager");
            sClassIFingerprintListener = Class.forName("com.htc.fingerprint.FingerprintManager$IFingerprintListener");
            sClassVerifyResult = Class.forName("com.htc.fingerprint.VerifyResult");
            sMethodVerify = sClassFingerprintManager.getMethod("verify");
            sMethodVerifyWithPriority = sClassFingerprintManager.getMethod("verify", int.class);
            sMethodCancel = sClassFingerprintManager.getMethod("cancel");
            sMethodCleanUp = sClassFingerprintManager.getMethod("cleanUp");
            sMethodGetEnrolledFingerList = sClassFingerprintManager.getMethod("getEnrolledFingerList");

            // hasFingerprint is invoked with a null receiver, which reflection accepts only for a
            // static method; its Integer result is unboxed into the shared flag.
            Method m = sClassFingerprintManager.getMethod("hasFingerprint");
            mHasFingerprint = ((Integer) m.invoke(null)).intValue();

        } catch (ClassNotFoundException e) {
            Log.w(TAG, e);
        } catch (NoSuchMethodException e) {
            Log.w(TAG, e);
        } catch (InvocationTargetException e) {
            Log.w(TAG, e);
        } catch (IllegalAccessException e) {
            Log.w(TAG, e);
        }
    }

    /**
     * Throws when the sensor flag is 0, which covers both a device without the sensor and a failed
     * init; a flag of -1 passes this check.
     */
    public HtcFingerprint(Context context) {
        if (hasFingerprint() == 0) {
            throw new RuntimeException("No Fingerprint Sensor !!!");
        }

        if (mFingerprintManager == null && sClassFingerprintManager != null) {
            try {
                Constructor intArgsConstructor = sClassFingerprintManager
                        .getConstructor(android.content.Context.class);
                // A failure here is only logged, leaving the wrapper constructed but with a null
                // manager.
                mFingerprintManager = intArgsConstructor.newInstance(context);
            } catch (NoSuchMethodException e) {
                Log.w(TAG, e);
            } catch (InstantiationException e) {
                Log.w(TAG, e);
            } catch (InvocationTargetException e) {
                Log.w(TAG, e);
            } catch (IllegalAccessException e) {
                Log.w(TAG, e);
            }
        }
    }

    /**
     * Works like the single-argument constructor, but hands the platform a listener proxy at
     * creation so events are delivered from the start.
     */
    public HtcFingerprint(final Context context, final IFingerprintListener eventListener) {
        if (hasFingerprint() == 0) {
            throw new RuntimeException("No Fingerprint Sensor !!!");
        }

        if (mFingerprintManager == null && sClassFingerprintManager != null) {
            try {
                // The proxy is built first because it is passed as the second constructor
                // argument, typed as the platform listener interface.
                Object instance = createIFingerprintListener(eventListener);
                Constructor intArgsConstructor = sClassFingerprintManager.getConstructor(
                        android.content.Context.class, sClassIFingerprintListener);
                mFingerprintManager = intArgsConstructor.newInstance(context, instance);
            } catch (NoSuchMethodException e) {
                Log.w(TAG, e);
            } catch (InstantiationException e) {
                Log.w(TAG, e);
            } catch (InvocationTargetException e) {
                Log.w(TAG, e);
            } catch (IllegalAccessException e) {
                Log.w(TAG, e);
            }
        }
    }

    /**
     * Returns an object implementing the platform listener interface through
     * java.lang.reflect.Proxy, since that interface is not known at compile time.
     */
    private Object createIFingerprintListener(final IFingerprintListener eventListener) {

        // The interface's own class loader is used so the generated proxy class can see that
        // interface.
        Object instance = Proxy.newProxyInstance(sClassIFingerprintListener.getClassLoader(),
                new Class[] {
                    sClassIFingerprintListener
                }, new InvocationHandler() {
                    // Every call on the proxy lands here. Only onEvent is forwarded, and null is
                    // returned for all methods, matching a void callback.
                    public Object invoke(Object proxy, Method method, Object[] args)
                            throws Throwable {
                        if (method.getName().equals("onEvent")) {
                            if (eventListener != null) {
                                // The platform event is read through its public eventID and
                                // eventData fields by name; with a null eventListener the event is
                                // dropped.
                                int eventID = args[0].getClass().getField("eventID")
                                        .getInt(args[0]);
                                Object eventData = args[0].getClass().getField("eventData")
                                        .get(args[0]);
                                eventListener.onEvent(new FingerprintEvent(eventID, eventData));
                            }
                        }
                        return null;
                    }
                });
        return instance;
    }

    /**
     * Each call wraps the listener in a fresh proxy and hands it to the platform; does nothing
     * when no manager was created.
     */
    public void registerListener(IFingerprintListener eventListener) {
        if (mFingerprintManager != null) {
            try {

                Object instance = createIFingerprintListener(eventListener);

                // Unlike the other platform calls, this method is looked up on each call rather
                // than cached in init.
                Method m = sClassFingerprintManager.getMethod("registerListener",
                        sClassIFingerprintListener);
                m.invoke(mFingerprintManager, instance);

            } catch (NoSuchMethodException e) {
                Log.w(TAG, e);
            } catch (InvocationTargetException e) {
                Log.w(TAG, e);
            } catch (IllegalAccessException e) {
                Log.w(TAG, e);
            }
        }
    }

    /**
     * Returns -1, the value of FP_RESULT_FAILED, both when no manager exists and when the
     * reflective call throws; otherwise the platform's integer result passes through unchanged.
     */
    public int verify() {
        int nResult = -1;
        if (mFingerprintManager == null) {
            nResult = -1;
        } else {
            try {
                nResult = ((Integer) sMethodVerify.invoke(mFingerprintManager)).intValue();
            } catch (InvocationTargetException e) {
                Log.w(TAG, e);
            } catch (IllegalAccessException e) {
                Log.w(TAG, e);
            }
        }
        return nResult;
    }

    /**
     * Same as verify(), but passes a priority such as FP_VERIFY_PRIORITY_LOW or
     * FP_VERIFY_PRIORITY_HIGH; the int is autoboxed for Method.invoke.
     */
    public int verify(int priority) {
        int nResult = -1;
        if (mFingerprintManager == null) {
            nResult = -1;
        } else {
            try {
                nResult = ((Integer) sMethodVerifyWithPriority.invoke(mFingerprintManager,
                        priority)).intValue();
            } catch (InvocationTargetException e) {
                Log.w(TAG, e);
            } catch (IllegalAccessException e) {
                Log.w(TAG, e);
            }
        }
        return nResult;
    }

    /**
     * Returns false when no manager exists or the call throws, otherwise the platform's Boolean
     * result.
     */
    public boolean cancel() {
        boolean bResult = false;
        if (mFingerprintManager != null) {
            try {
                bResult = ((Boolean) sMethodCancel.invoke(mFingerprintManager)).booleanValue();
            } catch (InvocationTargetException e) {
                Log.w(TAG, e);
            } catch (IllegalAccessException e) {
                Log.w(TAG, e);
            }
        }
        return bResult;
    }

    /**
     * There is no return value to report, so failures are only logged.
     */
    public void cleanUp() {
        if (mFingerprintManager != null) {
            try {
                sMethodCleanUp.invoke(mFingerprintManager);
            } catch (InvocationTargetException e) {
                Log.w(TAG, e);
            } catch (IllegalAccessException e) {
                Log.w(TAG, e);
            }
        }
    }

    /**
     * Defaults to -1 on a missing manager or a failed call, the same convention as verify.
     */
    public int getEnrolledFingerList() {
        int nResult = -1;
        if (mFingerprintManager == null) {
            nResult = -1;
        } else {
            try {
                nResult = ((Integer) sMethodGetEnrolledFingerList.invoke(mFingerprintManager))
                        .intValue();
            } catch (InvocationTargetException e) {
                Log.w(TAG, e);
            } catch (IllegalAccessException e) {
                Log.w(TAG, e);
            }
        }
        return nResult;
    }

    /**
     * Copies userId and fingerIndex from a platform result into this package's VerifyResult so
     * callers need no platform types. Returns null for a null argument, an object of another
     * class, or a missing or inaccessible field.
     */
    public Object convertVerifyResult(Object objVerifyResult) {
        VerifyResult verifyResult = null;
        // isInstance limits the field reads below to objects of the platform result class or its
        // subclasses.
        if (objVerifyResult != null && sClassVerifyResult != null
                && sClassVerifyResult.isInstance(objVerifyResult)) {
            try {
                String userId = (String) objVerifyResult.getClass().getField("userId")
                        .get(objVerifyResult);
                int fingerIndex = objVerifyResult.getClass().getField("fingerIndex")
                        .getInt(objVerifyResult);

                verifyResult = new VerifyResult();
                verifyResult.userId = userId;
                verifyResult.fingerIndex = fingerIndex;
            } catch (NoSuchFieldException e) {
                Log.w(TAG, e);
            } catch (IllegalAccessException e) {
                Log.w(TAG, e);
            }
        }
        return verifyResult;
    }

    /**
     * Returns the value cached at class load, which is 0 when init stopped partway.
     */
    public static int hasFingerprint() {
        return mHasFingerprint;
    }

    /**
     * Caller-side callback, independent of the platform interface; the proxy adapts one to the
     * other.
     */
    public interface IFingerprintListener {
        public void onEvent(FingerprintEvent evt);
    }

    /**
     * Mutable holder filled by the proxy from the platform event's fields of the same names.
     */
    public static class FingerprintEvent {
        public int eventID;
        public Object eventData;

        public FingerprintEvent(int eventID, Object eventData) {
            this.eventID = eventID;
            this.eventData = eventData;
        }
    }

    /**
     * Possible values of the sensor flag; FP_SENSOR_NONE equals the 0 that init leaves on failure.
     */
    public static final int FP_SENSOR_VALIDITY = 1;
    public static final int FP_SENSOR_NONE = 0;
    public static final int FP_SENSOR_NOT_INITIAL = -1;
    public static final int FP_EVENT_TYPE_LISTENER = 1;

    public static final int FP_EVT_ENROLL_NEXT_CAPTURE_START = 100;
    public static final int FP_EVT_ENROLL_CAPTURE_STATUS = 101;
    public static final int FP_EVT_SENSOR_FINGERPRINT_CAPTURE_START = 200;
    public static final int FP_EVT_VERIFY_COMPLETED = 201;

    public static final int FP_EVT_IMAGE_QUALITY = 300;
    public static final int FP_EVT_FINGERPRINT_CAPTURED_BAD = 301;
    public static final int FP_EVT_SENSOR_READY_FOR_USE = 302;
    public static final int FP_EVT_SWIPE_START = 202;
    public static final int FP_EVT_SWIPE_END = 203;

    public static final int FP_FINGER_NOT_USED = 0;

    /**
     * Bit masks in which each finger's bit position equals its FP_FINGER_INDEX value. For example,
     * left thumb is index 5 and mask 1 << 5 = 32; bit 0 is unused, and since the bits are
     * distinct, masks can be ORed together.
     */
    public static final int FP_FINGER_LEFT_LITTLE = 1 << 1;
    public static final int FP_FINGER_LEFT_RING = 1 << 2;
    public static final int FP_FINGER_LEFT_MIDDLE = 1 << 3;
    public static final int FP_FINGER_LEFT_INDEX = 1 << 4;
    public static final int FP_FINGER_LEFT_THUMB = 1 << 5;
    public static final int FP_FINGER_RIGHT_THUMB = 1 << 6;
    public static final int FP_FINGER_RIGHT_INDEX = 1 << 7;
    public static final int FP_FINGER_RIGHT_MIDDLE = 1 << 8;
    public static final int FP_FINGER_RIGHT_RING = 1 << 9;
    public static final int FP_FINGER_RIGHT_LITTLE = 1 << 10;

    /**
     * Ordinal numbers 1 to 10 for the same fingers, with FP_FINGER_NOT_USED as 0.
     */
    public static final int FP_FINGER_INDEX_LEFT_LITTLE = 1;
    public static final int FP_FINGER_INDEX_LEFT_RING = 2;
    public static final int FP_FINGER_INDEX_LEFT_MIDDLE = 3;
    public static final int FP_FINGER_INDEX_LEFT_INDEX = 4;
    public static final int FP_FINGER_INDEX_LEFT_THUMB = 5;
    public static final int FP_FINGER_INDEX_RIGHT_THUMB = 6;
    public static final int FP_FINGER_INDEX_RIGHT_INDEX = 7;
    public static final int FP_FINGER_INDEX_RIGHT_MIDDLE = 8;
    public static final int FP_FINGER_INDEX_RIGHT_RING = 9;
    public static final int FP_FINGER_INDEX_RIGHT_LITTLE = 10;

    /**
     * Quality flags occupy distinct bits so several can be set at once. For example, TOO_FAST with
     * TOO_SLOW gives 2 | 16 = 18, while GOOD is 0, meaning no bit is set.
     */
    public static final int FP_IMAGE_QUALITY_GOOD = 0;
    public static final int FP_IMAGE_QUALITY_STICTION = 1;
    public static final int FP_IMAGE_QUALITY_TOO_FAST = 1 << 1;
    public static final int FP_IMAGE_QUALITY_TOO_SHORT = 1 << 2;
    public static final int FP_IMAGE_QUALITY_TOO_SLOW = 1 << 4;
    public static final int FP_IMAGE_QUALITY_FINGER_OFFSET = 1 << 12;
    public static final int FP_IMAGE_QUALITY_PRESSURE_TOO_LIGHT = 1 << 16;
    public static final int FP_IMAGE_QUALITY_SKEW_TOO_LARGE = 1 << 15;
    public static final int FP_IMAGE_QUALITY_FINGER_OFFSET_TOO_FAR_LEFT = 1 << 17;
    public static final int FP_IMAGE_QUALITY_PRESSURE_TOO_HARD = 1 << 19;
    public static final int FP_IMAGE_QUALITY_FINGER_OFFSET_TOO_FAR_RIGHT = 1 << 18;
    public static final int FP_IMAGE_QUALITY_NOT_A_FINGER_SWIPE = 1 << 21;
    public static final int FP_IMAGE_QUALITY_BASELINE_DATA_INVALID = 1 << 22;
    public static final int FP_IMAGE_QUALITY_WET_FINGER = 1 << 24;
    public static final int FP_IMAGE_QUALITY_FINGER_TOO_THIN = 1 << 25;
    /**
     * 1 << 31 sets the sign bit, so this flag equals Integer.MIN_VALUE and any combined value
     * containing it is negative.
     */
    public static final int FP_IMAGE_QUALITY_PROCESS_FAILED = 1 << 31;

    /**
     * FP_RESULT_FAILED is -1, the same value that verify and getEnrolledFingerList return when the
     * wrapper itself fails.
     */
    public static final int FP_RESULT_OK = 0;
    public static final int FP_RESULT_OPERATION_CANCELLED = 1;
    public static final int FP_RESULT_USER_FINGER_ALREADY_ENROLLED = 2;
    public static final int FP_RESULT_SERVICE_NOT_RUNNING = 3;
    public static final int FP_RESULT_SENSOR_BUSY = 4;
    public static final int FP_RESULT_SYSTEM_SECURITY_ALERT = 5;
    public static final int FP_RESULT_FAILED = -1;
    public static final int FP_RESULT_UNKNOWN_CODE = -2;

    /**
     * Priority arguments for verify(int).
     */
    public static final int FP_VERIFY_PRIORITY_LOW = 1;
    public static final int FP_VERIFY_PRIORITY_HIGH = 2;

}
