/* Stand-in for the maker's action bar title, built on the platform's TextView. */
package com.htc.lib1.cc.widget;

import android.content.Context;
import android.widget.TextView;

public class ActionBarText extends TextView {
    public ActionBarText(Context context) {
        super(context);
        setTextSize(20);
    }

    public void setPrimaryText(int resId) {
        setText(resId);
    }
}
