/* Stand-in for the maker's auto-complete text field, built on the platform's AutoCompleteTextView. */
package com.htc.lib1.cc.widget;

import android.content.Context;
import android.widget.AutoCompleteTextView;

public class HtcAutoCompleteTextView extends AutoCompleteTextView {
    public HtcAutoCompleteTextView(Context context) {
        super(context);
    }
}
