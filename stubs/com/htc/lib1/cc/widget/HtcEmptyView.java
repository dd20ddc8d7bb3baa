/* Stand-in for the maker's empty list view, built on the platform's TextView. */
package com.htc.lib1.cc.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class HtcEmptyView extends TextView {
    public HtcEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
