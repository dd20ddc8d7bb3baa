/* Stand-in for the maker's action bar container, built on the platform's LinearLayout, with a back arrow and a centre view. */
package com.htc.lib1.cc.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ActionBarContainer extends LinearLayout {
    private final TextView mBackUp;

    public ActionBarContainer(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        mBackUp = new TextView(context);
        mBackUp.setText("<");
        mBackUp.setPadding(0, 0, 24, 0);
        mBackUp.setVisibility(GONE);
        addView(mBackUp);
    }

    public void setBackUpEnabled(boolean enabled) {
        mBackUp.setVisibility(enabled ? VISIBLE : GONE);
    }

    public void setBackUpOnClickListener(View.OnClickListener listener) {
        mBackUp.setOnClickListener(listener);
    }

    public void addCenterView(View view) {
        addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }
}
