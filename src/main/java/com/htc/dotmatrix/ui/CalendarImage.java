/*
 * Draws a calendar outline, three dismiss arrows and a two-digit day of the month into the
 * inherited dot matrix. Each constructor runs init, which may move the top row and then builds the
 * fixed picture. updateDate later blanks only the digit area, draws the day there and requests a
 * redraw. Every position is an offset from rowStartPt.
 */
package com.htc.dotmatrix.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;

import com.htc.dotmatrix.utils.DotMatrixUtil;

public class CalendarImage extends AlertImageBase {

    private static final String LOG_PREFIX = "[CalendarImage] ";
    /**
     * Static and only ever raised to 10, never lowered, so once any instance sees the flag set,
     * every later instance also starts at row 10.
     */
    private static int rowStartPt = 1;
    private static final int colStartPt = 7;

    public CalendarImage(Context context) {
        super(context);
        init();
    }

    public CalendarImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CalendarImage(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        if (DotMatrixUtil.getRemoveArrowAnimFlagByACC()) {
            rowStartPt = 10;
        }

        try {
            createImgDotMatrix(sInnerFrameWidth, sInnerFrameBtmLayoutHeight);
            resetImgDotMatrixValue();
            initImgDotMatrix();
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("DotMatrix", LOG_PREFIX
                    + "mImgDotMatrix overflow or other error!!");
        }
    }

    @Override
    protected void initImgDotMatrix() {
        if (mImgDotMatrix == null) {
            Log.d("DotMatrix", LOG_PREFIX
                    + "initImgDotMatrix, mImgDotMatrix is null!!");
            return;
        }

        int rowIdx;

        // calendar header
        for (rowIdx = 0; rowIdx < 13; rowIdx++) {
            mImgDotMatrix[rowStartPt][rowIdx + colStartPt] = sIconColor;
            mImgDotMatrix[rowStartPt + 2][rowIdx + colStartPt] = sIconColor;
            mImgDotMatrix[rowStartPt + 12][rowIdx + colStartPt] = sIconColor;
        }

        // calendar body
        for (rowIdx = 0; rowIdx < 9; rowIdx++) {
            mImgDotMatrix[rowStartPt + 3 + rowIdx][7] = sIconColor;
            mImgDotMatrix[rowStartPt + 3 + rowIdx][19] = sIconColor;
        }

        // dismiss arrows
        drawDismissArrow(rowStartPt + 19, 13, THIRD_ARROW);
        drawDismissArrow(rowStartPt + 22, 13, SECOND_ARROW);
        drawDismissArrow(rowStartPt + 25, 13, FIRST_ARROW);
    }

    public void updateDate(int mDate) {
        int tens, ones;
        resetDate();

        // Days 1 to 9 get a leading zero, so 7 shows as 07; 10 to 31 are split from their decimal
        // text, so 27 gives 2 and 7. Any other value returns after resetDate has already blanked
        // the digit area.
        if (0 < mDate && mDate < 10) {
            tens = 0;
            ones = mDate;
        } else if (10 <= mDate && mDate <= 31) {
            tens = Character.getNumericValue(String.valueOf(mDate).charAt(0));
            ones = Character.getNumericValue(String.valueOf(mDate).charAt(1));
        } else {
            Log.d("DotMatrix", LOG_PREFIX
                    + "updateDate, date is out of range!!");
            return;
        }

        Log.d("DotMatrix", LOG_PREFIX + "updateDate date: " + mDate
                + ", tens: " + tens + ", ones: " + ones);
        drawDigitalNum(tens, rowStartPt + 5, 10, sIconColor);
        drawDigitalNum(ones, rowStartPt + 5, 14, sIconColor);
        invalidate();

    }

    private void resetDate() {
        if (mImgDotMatrix == null) {
            Log.d("DotMatrix", LOG_PREFIX + "mImgDotMatrix is null!!");
            return;
        }

        // Rows 5 to 9 and columns 10 to 16 are exactly the two 5-by-3 digits drawn at columns 10
        // and 14, plus the one-column gap between them.
        for (int y = rowStartPt + 5; y <= rowStartPt + 9; y++) {
            for (int x = 10; x <= 10 + 6; x++) {
                mImgDotMatrix[y][x] = sBackgroundColor;
            }
        }
    }

}
