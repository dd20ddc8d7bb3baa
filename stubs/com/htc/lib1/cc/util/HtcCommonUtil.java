/* Stand-in for the maker's skin utility: the skin is always the framework's light theme with an action bar. */
package com.htc.lib1.cc.util;

import android.content.Context;

public class HtcCommonUtil {
    public static int getHtcThemeId(Context context, int category) {
        return android.R.style.Theme_Material_Light;
    }
}
