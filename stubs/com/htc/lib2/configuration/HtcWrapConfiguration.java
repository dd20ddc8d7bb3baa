/* Stand-in for the maker's font-scale wrapper: the platform font scale is used as it is. */
package com.htc.lib2.configuration;

import android.app.Activity;
import android.content.Context;

public class HtcWrapConfiguration {
    public static boolean applyHtcFontscale(Context context) {
        return false;
    }

    public static boolean checkHtcFontscaleChanged(Activity activity, boolean appliedHtcFontscale) {
        return false;
    }
}
