/*
 * Calls static methods and reads a static field of a platform-internal telephony class, loaded by
 * name through reflection. Each public method gets its Method from a private getter that looks it
 * up once and caches it in a static field. It then invokes it with a null receiver because the
 * targets are static. The Class object is cached the same way and shared by every getter. Any
 * failure, from a missing class to an exception thrown by the target, reaches callers as a bare
 * NoSuchMethodException.
 */
package com.htc.lib3.phonecontacts.telephony;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class HtcCdmaModifier {

    /**
     * Stays null until Class.forName succeeds, so a missing class is looked up again on every call
     * rather than remembered.
     */
    private static Class classHtcCdmaModifier = null;

    private static Method methodGetACGSercviceName = null;

    private static Method methodGetCellSouthCallerName = null;

    private static Method methodGetServiceName = null;

    private static Method methodOverwriteCallerName = null;

    private static Method methodIsN11Number = null;

    private static Method methodLoadChameleonADCData;

    private static String sEmergencyDisplaySprint = null;

    private static boolean sEmergencyDisplaySprintIsRead = false;

    static private Class getHtcCdmaModifierClass() throws ClassNotFoundException {
        if (classHtcCdmaModifier == null)
            classHtcCdmaModifier = Class.forName("com.android.internal.telephony.cdma.HtcCdmaModifier");
        return classHtcCdmaModifier;
    }

    /**
     * The lookup runs once; getMethod finds a public method, inherited or not, that takes one
     * String parameter.
     */
    static private Method getGetACGServiceNameMethod() throws ClassNotFoundException, NoSuchMethodException {

        final Class classHtcCdmaModifier = getHtcCdmaModifierClass();

        if (classHtcCdmaModifier != null && methodGetACGSercviceName == null) {
            methodGetACGSercviceName = classHtcCdmaModifier.getMethod("getACGServiceName", String.class);
        }

        return methodGetACGSercviceName;
    }

    /**
     * Catching Throwable turns everything into NoSuchMethodException with no cause, so callers
     * cannot tell these failures apart: ClassNotFoundException, lookup errors, invocation failures
     * and a non-String result (ClassCastException). A null result from the target is returned as
     * null.
     */
    static public String getACGServiceName(String phoneNumber) throws NoSuchMethodException {

        String name = null;

        try {
            final Method method = getGetACGServiceNameMethod();

            if (method != null) {
                name = (String) method.invoke(null, phoneNumber);
            }
        }
        catch (Throwable t) {
            throw new NoSuchMethodException();
        }

        return name;
    }

    static private Method getGetCellSouthCallerNameMethod() throws ClassNotFoundException, NoSuchMethodException {

        final Class classHtcCdmaModifier = getHtcCdmaModifierClass();

        if (classHtcCdmaModifier != null && methodGetCellSouthCallerName == null) {
            methodGetCellSouthCallerName = classHtcCdmaModifier.getMethod("getCellSouthCallerName", String.class);
        }

        return methodGetCellSouthCallerName;
    }

    /**
     * Same pattern as getACGServiceName: cached lookup, static invoke with the number, any failure
     * rethrown as NoSuchMethodException.
     */
    static public String getCellSouthCallerName(String phoneNumber) throws NoSuchMethodException {

        String name = null;

        try {
            final Method method = getGetCellSouthCallerNameMethod();

            if (method != null) {
                name = (String) method.invoke(null, phoneNumber);
            }
        }
        catch (Throwable t) {
            throw new NoSuchMethodException();
        }

        return name;
    }

    static private Method getGetGetServiceNameMethod() throws ClassNotFoundException, NoSuchMethodException {

        final Class classHtcCdmaModifier = getHtcCdmaModifierClass();

        if (classHtcCdmaModifier != null && methodGetServiceName == null) {
            methodGetServiceName = classHtcCdmaModifier.getMethod("getServiceName", String.class);
        }

        return methodGetServiceName;
    }

    static public String getServiceName(String phoneNumber) throws NoSuchMethodException {

        String name = null;

        try {
            final Method method = getGetGetServiceNameMethod();

            if (method != null) {
                name = (String) method.invoke(null, phoneNumber);
            }
        }
        catch (Throwable t) {
            throw new NoSuchMethodException();
        }

        return name;
    }

    static private Method getOverwriteCallerNameMethod() throws ClassNotFoundException, NoSuchMethodException {

        final Class classHtcCdmaModifier = getHtcCdmaModifierClass();

        if (classHtcCdmaModifier != null && methodOverwriteCallerName == null) {
            methodOverwriteCallerName = classHtcCdmaModifier.getMethod("overwriteCallerName", String.class);
        }

        return methodOverwriteCallerName;
    }

    /**
     * Passes a name rather than a number to the target and returns its result as is, null
     * included.
     */
    static public String overwriteCallerName(String name) throws NoSuchMethodException {

        String retVal = null;

        try {
            final Method method = getOverwriteCallerNameMethod();

            if (method != null) {
                retVal = (String) method.invoke(null, name);
            }
        }
        catch (Throwable t) {
            throw new NoSuchMethodException();
        }

        return retVal;
    }

    static private Method getIsN11NumberMethod() throws ClassNotFoundException, NoSuchMethodException {

        final Class classHtcCdmaModifier = getHtcCdmaModifierClass();

        if (classHtcCdmaModifier != null && methodIsN11Number == null) {
            methodIsN11Number = classHtcCdmaModifier.getMethod("isN11Number", String.class);
        }

        return methodIsN11Number;
    }

    static public boolean isN11Number(String phoneNumber) throws NoSuchMethodException {

        boolean isN11Number = false;

        try {
            final Method method = getIsN11NumberMethod();

            if (method != null) {
                final Boolean BIsN11Number = (Boolean) method.invoke(null, phoneNumber);

                // A null Boolean from the target leaves the answer false instead of failing on
                // unboxing.
                if (BIsN11Number != null)
                    isN11Number = BIsN11Number;
            }
        }
        catch (Throwable t) {
            throw new NoSuchMethodException();
        }

        return isN11Number;
    }

    /**
     * Reads the static field once and caches the result, with both a null value and a non-String
     * value ending up as null. If the read throws, the flag stays false, so the next call tries
     * again.
     */
    static public String getEmergencyDisplaySprint() throws NoSuchMethodException {

        String EmergencyDisplayString = null;

        if (!sEmergencyDisplaySprintIsRead) {
            try {

                final Class classHtcCdmaModifier = getHtcCdmaModifierClass();

                if (classHtcCdmaModifier != null) {

                    final Field fieldEmergencyDisplay = classHtcCdmaModifier
                            .getDeclaredField("mEmergencyDisplay_Sprint");

                    if (fieldEmergencyDisplay != null) {
                        // Lifts Java access checks so the field can be read even if it is not
                        // public.
                        fieldEmergencyDisplay.setAccessible(true);

                        final Object obj = fieldEmergencyDisplay.get(null);

                        if (obj == null)
                            EmergencyDisplayString = null;
                        else if (obj instanceof String)
                            EmergencyDisplayString = (String) obj;
                    }

                }
            }
            catch (Throwable t) {
                throw new NoSuchMethodException();
            }

            // The flag and the cached value are set together, only after a read that did not
            // throw.
            sEmergencyDisplaySprintIsRead = true;

            sEmergencyDisplaySprint = EmergencyDisplayString;
        }

        return sEmergencyDisplaySprint;
    }
    /**
     * Unlike the other getters, this checks its cache before loading the class. It uses
     * getDeclaredMethod, which sees only methods declared by that class itself, not inherited
     * ones, here with no parameters.
     */
    static private Method getLoadChameleonADCDataMethod() throws ClassNotFoundException, NoSuchMethodException {

        if (methodLoadChameleonADCData == null) {
            final Class classHtcCdmaModifier = getHtcCdmaModifierClass();
            if (classHtcCdmaModifier != null){
                methodLoadChameleonADCData = classHtcCdmaModifier.getDeclaredMethod("loadChameleonADCData");
            }
        }
        return methodLoadChameleonADCData;
    }

    /**
     * Invokes the static no-argument method only for its side effects; any failure becomes
     * NoSuchMethodException.
     */
    public static void loadChameleonADCData() throws NoSuchMethodException{

    try {
        Method methodLoadChameleonADCData = getLoadChameleonADCDataMethod();
        if (methodLoadChameleonADCData != null){
            methodLoadChameleonADCData.invoke(null);
        }
    }
    catch (Throwable e) {
        throw new NoSuchMethodException();
    }    }
}
