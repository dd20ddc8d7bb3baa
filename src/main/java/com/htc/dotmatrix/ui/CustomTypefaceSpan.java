/*
 * Sets a chosen typeface on the paint for both measuring and drawing, so measured widths match the
 * drawn glyphs, while the family string goes to TypefaceSpan.
 */
package com.htc.dotmatrix.ui;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

/**
 * Applies the given typeface both when measuring and when drawing; a null typeface leaves the
 * paint's own typeface in place.
 */
public class CustomTypefaceSpan extends TypefaceSpan {
    private final Typeface mTypeface;

    public CustomTypefaceSpan(String family, Typeface tf) {
        super(family);
        mTypeface = tf;
    }

    @Override
    public void updateMeasureState(TextPaint p) {
        applyTypeface(p);
    }

    @Override
    public void updateDrawState(TextPaint p) {
        applyTypeface(p);
    }

    private void applyTypeface(TextPaint p) {
        if (mTypeface != null) {
            p.setTypeface(mTypeface);
        }
    }
}
