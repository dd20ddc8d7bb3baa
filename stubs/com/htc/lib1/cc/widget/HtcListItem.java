/* Stand-in for the maker's list item, built on the platform's horizontal LinearLayout; children keep the order they are added in. */
package com.htc.lib1.cc.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;

public class HtcListItem extends LinearLayout {
    public HtcListItem(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setMinimumHeight(96);
        setPadding(24, 0, 24, 0);
    }

    /** Aligns the first component with the start of the row, the others following it. */
    public void setFirstComponentAlign(boolean align) {
        setGravity((align ? Gravity.START : Gravity.CENTER_HORIZONTAL) | Gravity.CENTER_VERTICAL);
    }

    /** Lets the component before the last one take the free width, so the last one sits at the end. */
    public void setLastComponentAlign(boolean align) {
        int count = getChildCount();
        if (count >= 2) {
            LayoutParams params = (LayoutParams) getChildAt(count - 2).getLayoutParams();
            params.width = align ? 0 : LayoutParams.WRAP_CONTENT;
            params.weight = align ? 1f : 0f;
            getChildAt(count - 2).setLayoutParams(params);
        }
    }

    /** Greys or restores the components with the row, as the maker's list item does. */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setEnabled(enabled);
        }
    }
}
