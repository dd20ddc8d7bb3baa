/*
 * Draws a temperature reading as digit glyphs followed by a unit glyph in a dot matrix. init sizes
 * the matrix from the inner frame width and a height resource, then draws. Callers then pass each
 * reading to updateCurrentTemp, which stores the value, unit and validity flag, clears the matrix,
 * redraws and invalidates the view. Nothing is drawn until a reading marked valid arrives. A
 * reading such as 250 or -250 takes the out-of-range branch, so the view stays blank.
 */
package com.htc.dotmatrix.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;

import com.htc.dotmatrix.R;

public class TemperatureImage extends DotImage {

    private static final String LOG_PREFIX = "[TemperatureImage] ";


    // current temperature text color
    private int mTextColor = Color.WHITE;

    // current temperature
    private int mCurrTemp = 0;

    // current unit is Celsius
    private boolean mIsCelsius = false;

    // current data is valid or not
    private boolean mIsDataValid = false;

    public TemperatureImage(Context context) {
        super(context);
        init();
    }


    public TemperatureImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }


    public TemperatureImage(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }


    private void init() {
        Resources res = getResources();
        if (res == null) {
            Log.w("DotMatrix", LOG_PREFIX + "init, res is null!!");
        } else {
            try {
                // The height comes from R.dimen.text_temp_height. When getResources returns null,
                // the matrix is neither created nor drawn here.
                createImgDotMatrix(sInnerFrameWidth, res.getDimensionPixelSize(R.dimen.text_temp_height));
                // At construction mIsDataValid is still false, so this call draws nothing.
                initImgDotMatrix();
            } catch (Exception ex) {
                ex.printStackTrace();
                Log.w("DotMatrix", LOG_PREFIX + "mImgDotMatrix overflow or other error!!");
            }
        }
    }


    @Override
    protected void initImgDotMatrix() {

        // An invalid reading draws nothing. After the reset in updateCurrentTemp, that leaves the
        // view blank.
        if (mIsDataValid) {

            // Column shift applied to every later glyph. It becomes 3 when a minus sign takes the
            // first columns.
            int nStartIdx = 0;

            // Check negative or not
            int currTemp = mCurrTemp;
            if (currTemp < 0) {
                // Draw a dash sign
                mImgDotMatrix[3][3] = mTextColor;
                // The minus sign is two dots in row 3, at columns 3 and 4.
                mImgDotMatrix[3][4] = mTextColor;
                nStartIdx = 3;
                // Digits are split from the magnitude. For example, -12 becomes 12, drawn at
                // columns 6 and 10 with the unit at 14.
                currTemp = -currTemp;
            }

            // Check length
            if (currTemp < 10) {
                // Draw temperature and unit part
                drawDigitalNum(currTemp, 1, 3 + nStartIdx, mTextColor);
                // One digit: the digit goes at column 3 and the unit at column 7 (plus the shift).
                // Each digit slot is 4 columns wide.
                drawTempUnit(0, 7 + nStartIdx, mIsCelsius, mTextColor);
            } else if (currTemp >= 10 && currTemp < 100) {
                // Draw temperature part
                int nTemp_01 = Character.getNumericValue(String.valueOf(currTemp).charAt(0));
                // The tens and units digits are read from the decimal string. For 42, that gives 4
                // at column 3, 2 at column 7 and the unit at 11.
                int nTemp_02 = Character.getNumericValue(String.valueOf(currTemp).charAt(1));

                drawDigitalNum(nTemp_01, 1, 3 + nStartIdx, mTextColor);
                drawDigitalNum(nTemp_02, 1, 7 + nStartIdx, mTextColor);

                // Draw unit part
                drawTempUnit(0, 11 + nStartIdx, mIsCelsius, mTextColor);
            } else if (currTemp >= 100 && currTemp < 200) {
                // Draw temperature part
                int nTemp_01 = Character.getNumericValue(String.valueOf(currTemp).charAt(1));
                // The hundreds digit is always 1 in this branch, so only characters 1 and 2 are
                // parsed. For 123, that gives 2 and 3.
                int nTemp_02 = Character.getNumericValue(String.valueOf(currTemp).charAt(2));

                // The leading 1 is drawn as a one-dot-wide bar over rows 1 to 5 in column 3, so
                // the next digits start at column 5 instead of 7.
                mImgDotMatrix[1][3 + nStartIdx] = mTextColor;
                mImgDotMatrix[2][3 + nStartIdx] = mTextColor;
                mImgDotMatrix[3][3 + nStartIdx] = mTextColor;
                mImgDotMatrix[4][3 + nStartIdx] = mTextColor;
                mImgDotMatrix[5][3 + nStartIdx] = mTextColor;

                drawDigitalNum(nTemp_01, 1, 5 + nStartIdx, mTextColor);
                drawDigitalNum(nTemp_02, 1, 9 + nStartIdx, mTextColor);

                // Draw unit part
                drawTempUnit(0, 13 + nStartIdx, mIsCelsius, mTextColor);
            } else {
                // The matrix was already cleared by the caller, so the view shows nothing for this
                // reading.
                Log.d("DotMatrix", LOG_PREFIX + "updateCurrentTemp, temp is out of range!!");
                return;
            }
        }
    }


    /**
     * All three fields are set before redrawing because initImgDotMatrix reads them. Any exception
     * is caught, so invalidate still runs.
     */
    public void updateCurrentTemp(int currTemp, boolean isCelsius, boolean bIsDataValid) {
        try {
            // Update temperature value
            mCurrTemp = currTemp;

            // Update mIsCelsius
            mIsCelsius = isCelsius;

            // Update the data valid flag
            mIsDataValid = bIsDataValid;

            // Drawing only sets pixels. Without this clear, glyphs from the previous reading would
            // remain, such as a minus sign after a positive value.
            resetImgDotMatrixValue();
            initImgDotMatrix();
        } catch (Exception ex) {
            ex.printStackTrace();
            Log.w("DotMatrix", LOG_PREFIX + "mImgDotMatrix overflow or other error!!");
        }

        invalidate();
    }

}
