/* Stand-in for the maker's list item icon, built on the platform's ImageView. */
package com.htc.lib1.cc.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class HtcListItemColorIcon extends ImageView {
    public HtcListItemColorIcon(Context context) {
        super(context);
        setAdjustViewBounds(true);
        setMaxWidth(96);
        setMaxHeight(96);
    }

    public void setColorIconImageResource(int resId) {
        setImageResource(resId);
    }

    public void setColorIconImageDrawable(Drawable drawable) {
        setImageDrawable(drawable);
    }
}
