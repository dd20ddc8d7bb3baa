/* Stand-in for the maker's one-line list text, built on the platform's TextView. */
package com.htc.lib1.cc.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class HtcListItem1LineCenteredText extends TextView {
    public HtcListItem1LineCenteredText(Context context) {
        super(context);
        setGravity(Gravity.CENTER_VERTICAL);
        setTextSize(18);
    }
}
