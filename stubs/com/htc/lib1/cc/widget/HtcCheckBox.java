/* Stand-in for the maker's check box, built on the platform's CheckBox. */
package com.htc.lib1.cc.widget;

import android.content.Context;
import android.widget.CheckBox;

public class HtcCheckBox extends CheckBox {
    public HtcCheckBox(Context context) {
        super(context);
    }
}
