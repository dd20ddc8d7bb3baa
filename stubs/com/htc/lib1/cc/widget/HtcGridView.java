/* Stand-in for the maker's grid view, built on the platform's GridView. */
package com.htc.lib1.cc.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class HtcGridView extends GridView {
    public HtcGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
