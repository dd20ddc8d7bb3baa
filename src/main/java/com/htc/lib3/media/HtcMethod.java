package com.htc.lib3.media;

import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Dynamically link to the HTC-specific methods in the framework.
 */
class HtcMethod {

    private final static String TAG = HtcMethod.class.getSimpleName();

    /**
     * par is the exact parameter type list passed to getMethod. The method stays null until
     * initMethods() resolves it.
     */
    public HtcMethod(String name,  Class<?> ... par) {
        methodName = name;
        params = par;
        method = null;
    }

    String methodName;
    Class<?>[] params;
    Method method;

    /**
     * Find out the methods with the same name defined in the HTC framework. If there is not such a name defined in HTC framework,
     * we just use the method as null.
     * @param list list to be initialized.
     * @param fwClass The framework class that possiblely contains the method.
     */
    static public void initMethods(HtcMethod[] list, Class<?> fwClass) {
        for (HtcMethod e : list) {
            try {
                if (e.methodName == null || e.methodName.length() == 0)
                    continue;
                // getMethod finds only public methods whose parameter types match exactly.
                e.method = fwClass.getMethod(e.methodName, e.params);
                Log.d(TAG, fwClass.getName() + "Found method : " + e.methodName);
            } catch (NoSuchMethodException nsme) {
                nsme.printStackTrace();
            }
        }
    }

    /**
     * An unresolved method throws NoSuchMethodException. Access failures, exceptions thrown by the
     * target and a NullPointerException from invoke are rethrown as IllegalArgumentException, with
     * the original as the cause.
     */
    static public Object invokeHtcMethod(Object obj, HtcMethod method, Object... params) throws NoSuchMethodException, IllegalArgumentException {
        if ((method == null) || (method.method == null)) {
            throw new NoSuchMethodException();
        }

        Object ob = null;

        try {
            // Null or empty params both call the target with no arguments.
            if (params == null || params.length == 0) {
                ob = method.method.invoke(obj);
            }else {
                ob = method.method.invoke(obj, params);
            }
        } catch (IllegalAccessException iae) {
            throw new IllegalArgumentException(iae);
        } catch (InvocationTargetException ite) {
            throw new IllegalArgumentException(ite);
        } catch (NullPointerException npe) {
            throw new IllegalArgumentException(npe);
        }
      
        return ob;
    }
}
