/*
 * A TextView with no behavior of its own: each constructor hands its arguments to the matching
 * TextView constructor, so layouts can inflate it like a plain text view.
 */
package com.htc.dotmatrix.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Base of the cover's text views.
 */
public class TextGradientBase extends TextView {
    public TextGradientBase(Context context) {
        super(context);
    }

    public TextGradientBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextGradientBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
