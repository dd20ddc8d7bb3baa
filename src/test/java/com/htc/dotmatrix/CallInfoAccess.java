/*
 * Lives in CallInfo's package so it can reach the setters. call() fills the number, name and slot,
 * and fixes the call type at 1.
 */
package com.htc.dotmatrix;

/** Lets tests of other packages build the call log rows that EventService builds. */
public final class CallInfoAccess {
    private CallInfoAccess() {
    }

    public static CallInfo call(String number, String name, int slot) {
        CallInfo call = new CallInfo();
        call.setNumeber(number);
        call.setName(name);
        call.setCalltype(1);
        call.setSlot(slot);
        return call;
    }
}
