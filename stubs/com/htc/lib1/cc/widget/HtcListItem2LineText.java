/* Stand-in for the maker's two-line list text, built on the platform's vertical LinearLayout of two TextViews. */
package com.htc.lib1.cc.widget;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

public class HtcListItem2LineText extends LinearLayout {
    private final TextView mPrimary;
    private final TextView mSecondary;

    public HtcListItem2LineText(Context context) {
        super(context);
        setOrientation(VERTICAL);
        mPrimary = new TextView(context);
        mPrimary.setTextSize(18);
        mSecondary = new TextView(context);
        mSecondary.setTextSize(14);
        addView(mPrimary);
        addView(mSecondary);
    }

    public void setPrimaryText(int resId) {
        mPrimary.setText(resId);
    }

    public void setSecondaryText(int resId) {
        mSecondary.setText(resId);
    }

    public void setSecondaryText(String text) {
        mSecondary.setText(text);
    }

    public void setSecondaryTextSingleLine(boolean singleLine) {
        mSecondary.setSingleLine(singleLine);
    }

    /** Greys or restores both lines with the item. */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        mPrimary.setEnabled(enabled);
        mSecondary.setEnabled(enabled);
    }
}
