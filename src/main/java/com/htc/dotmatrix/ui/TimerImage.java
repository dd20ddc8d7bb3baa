/*
 * Paints a fixed hourglass icon into a dot matrix when the view is built. Each constructor calls
 * init, which sizes the matrix to the inner frame width and bottom-layout height, clears it, and
 * then draws in sIconColor. The hourglass sits between columns 9 and 17, with three dismiss arrows
 * stacked below it. Every row is offset by rowStartPt, which init may move before drawing.
 */
package com.htc.dotmatrix.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;

import com.htc.dotmatrix.utils.DotMatrixUtil;

public class TimerImage extends AlertImageBase {

    private static final String LOG_PREFIX = "[TimerImage] ";

    /**
     * The top and bottom bars span columns 9 to 17. The inner body spans columns 10 to 16.
     */
    private static final int colStartPt = 9;
    /**
     * Static and not final: once set to 10, it stays 10 for every later instance in the process.
     */
    private static int rowStartPt = 1;

    public TimerImage(Context context) {
        super(context);
        init();
    }


    public TimerImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }


    public TimerImage(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }


    private void init() {
        // With the flag set, the icon drops 9 rows: the top bar goes from row 1 to row 10.
        if (DotMatrixUtil.getRemoveArrowAnimFlagByACC()) {
            rowStartPt = 10;
        }

        // An index past the matrix edge is only logged, and the dots drawn before it remain.
        try {
            createImgDotMatrix(sInnerFrameWidth, sInnerFrameBtmLayoutHeight);	// set the matrix size to be virtual screen size
            resetImgDotMatrixValue();			// clear all content in dot matrix	
            initImgDotMatrix();
        } catch (Exception ex) {
            ex.printStackTrace();
            Log.d("DotMatrix", LOG_PREFIX + "mImgDotMatrix overflow or other error!!");
        }
    }


    @Override
    protected void initImgDotMatrix() {
        if (mImgDotMatrix == null) {
            Log.d("DotMatrix", LOG_PREFIX + "initImgDotMatrix, mImgDotMatrix is null!!");
            return;
        }

        // Draw top of hourglass
        for (int i = 0; i < 9; i++) {
            mImgDotMatrix[rowStartPt][i + colStartPt] = sIconColor;
        }

        // Draw body of hourglass
        for (int i = 0; i < 7; i++) {
            // Rim under the top bar, 7 dots: columns 10 to 16.
            mImgDotMatrix[rowStartPt + 1][i + (colStartPt+1)] = sIconColor;
        }
        // The sides narrow toward column 13: row +2 at columns 10 and 16, row +3 at 11 and 15, row
        // +4 at 12 and 14, row +5 at 13 only. They then widen again the same way down to row +8.
        mImgDotMatrix[rowStartPt + 2][(colStartPt+1)] = sIconColor;
        mImgDotMatrix[rowStartPt + 2][(colStartPt+1) + 6] = sIconColor;

        mImgDotMatrix[rowStartPt + 3][(colStartPt+1) + 1] = sIconColor;
        mImgDotMatrix[rowStartPt + 3][(colStartPt+1) + 5] = sIconColor;

        mImgDotMatrix[rowStartPt + 4][(colStartPt+1) + 2] = sIconColor;
        mImgDotMatrix[rowStartPt + 4][(colStartPt+1) + 4] = sIconColor;

        mImgDotMatrix[rowStartPt + 5][(colStartPt+1) + 3] = sIconColor;

        mImgDotMatrix[rowStartPt + 6][(colStartPt+1) + 2] = sIconColor;
        mImgDotMatrix[rowStartPt + 6][(colStartPt+1) + 4] = sIconColor;

        mImgDotMatrix[rowStartPt + 7][(colStartPt+1) + 1] = sIconColor;
        mImgDotMatrix[rowStartPt + 7][(colStartPt+1) + 5] = sIconColor;

        mImgDotMatrix[rowStartPt + 8][(colStartPt+1)] = sIconColor;
        mImgDotMatrix[rowStartPt + 8][(colStartPt+1) + 6] = sIconColor;

        // Draw bottom of hourglass
        for (int i = 0; i < 7; i++) {
            // Rows +9 and +10 are filled across columns 10 to 16.
            mImgDotMatrix[rowStartPt + 9][i + (colStartPt+1)] = sIconColor;
            mImgDotMatrix[rowStartPt + 10][i + (colStartPt+1)] = sIconColor;
        }
        for (int i = 0; i < 9; i++) {
            // Base bar, 9 dots: columns 9 to 17, matching the top bar.
            mImgDotMatrix[rowStartPt + 11][i + colStartPt] = sIconColor;
        }

        // Column 13 is the hourglass centre. The arrows sit at rows +19, +22 and +25.
        drawDismissArrow(rowStartPt + 19, 13, THIRD_ARROW);
        drawDismissArrow(rowStartPt + 22, 13, SECOND_ARROW);
        drawDismissArrow(rowStartPt + 25, 13, FIRST_ARROW);
    }


}
