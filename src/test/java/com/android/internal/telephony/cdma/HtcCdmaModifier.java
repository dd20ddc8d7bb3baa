/*
 * Offers two static members with the names and signatures a reflective caller looks up, and counts
 * the loads so tests can check them.
 */
package com.android.internal.telephony.cdma;

/** Test stand-in for the maker's hidden CDMA class that the wrapper calls by reflection. */
public class HtcCdmaModifier {
    public static int sLoads;

    public static boolean isN11Number(String number) {
        // Needs exactly three characters, a digit 2 to 9 then 11: 411 and 911 match, 111 and 9110
        // do not, and null is false.
        return number != null && number.matches("[2-9]11");
    }

    public static void loadChameleonADCData() {
        sLoads++;
    }
}
