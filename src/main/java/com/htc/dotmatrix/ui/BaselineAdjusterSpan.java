/*
 * Text span that shifts text by a fixed baselineShift. It applies the shift both when text is
 * measured and when it is drawn, so layout and rendering agree. The no-argument constructor leaves
 * the shift at 0.
 */
package com.htc.dotmatrix.ui;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public class BaselineAdjusterSpan extends MetricAffectingSpan {
	@Override
    public void updateMeasureState(TextPaint p) {
        p.baselineShift = mShift;
    }

	@Override    
    public void updateDrawState(TextPaint p) {
        p.baselineShift = mShift;
    }

	public BaselineAdjusterSpan() {
        super();
    }
    public BaselineAdjusterSpan(int shift) {
        super();
        mShift = shift;
    }
	
	private int mShift;

}
