/* Stand-in for the maker's footer bar, built on the platform's horizontal LinearLayout. */
package com.htc.lib1.cc.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class HtcFooter extends LinearLayout {
    public HtcFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** In landscape the buttons are laid out from the end when reversed. */
    public void ReverseLandScapeSequence(boolean reverse) {
        boolean landscape = getResources().getConfiguration().orientation
                == android.content.res.Configuration.ORIENTATION_LANDSCAPE;
        setLayoutDirection(reverse && landscape ? LAYOUT_DIRECTION_RTL : LAYOUT_DIRECTION_INHERIT);
    }

    public void setTranparentBckground(boolean transparent) {
        setBackgroundColor(transparent ? Color.TRANSPARENT : Color.DKGRAY);
    }
}
