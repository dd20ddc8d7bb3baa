/* Stand-in for the maker's footer button, built on the platform's Button. */
package com.htc.lib1.cc.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class HtcFooterButton extends Button {
    public HtcFooterButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
