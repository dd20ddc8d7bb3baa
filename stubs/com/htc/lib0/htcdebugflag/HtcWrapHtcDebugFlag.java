/* Stand-in for the maker's debug flag: the flag is off. */
package com.htc.lib0.htcdebugflag;

public class HtcWrapHtcDebugFlag {
    public static boolean Htc_DEBUG_flag = false;
}
