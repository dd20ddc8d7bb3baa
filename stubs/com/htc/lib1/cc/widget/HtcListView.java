/* Stand-in for the maker's list view, built on the platform's ListView. */
package com.htc.lib1.cc.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class HtcListView extends ListView {
    public HtcListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
