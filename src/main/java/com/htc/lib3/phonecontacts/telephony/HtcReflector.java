/*
 * A single static helper that calls a public method by name at run time. The method is looked up
 * on the target's runtime class, so public methods it inherits are found too.
 */
package com.htc.lib3.phonecontacts.telephony;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Calls a public method of an object by reflection. A method the object's class lacks throws
 * NoSuchMethodException; access failures and exceptions thrown by the target are rethrown as
 * IllegalArgumentException, with the original as the cause.
 */
public class HtcReflector {
    /**
     * Null args and paramTypes call a method that takes no argument.
     */
    public static Object invokeMethod(Object target, Object[] args, String name, Class<?>[] paramTypes)
            throws NoSuchMethodException, IllegalArgumentException {
        if (target == null) {
            throw new IllegalArgumentException("target is null");
        }
        // getMethod finds only public methods and matches parameter types exactly: a method taking
        // int needs int.class here, not Integer.class.
        Method method = target.getClass().getMethod(name, paramTypes == null ? new Class<?>[0] : paramTypes);
        try {
            // A primitive return value comes back boxed, and a void method returns null.
            return method.invoke(target, args == null ? new Object[0] : args);
        } catch (IllegalAccessException iae) {
            throw new IllegalArgumentException(iae);
        } catch (InvocationTargetException ite) {
            throw new IllegalArgumentException(ite);
        }
    }
}
