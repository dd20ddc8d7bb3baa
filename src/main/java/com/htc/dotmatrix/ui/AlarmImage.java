/*
 * Draws an alarm alert picture into the dot matrix inherited from AlertImageBase. Each constructor
 * sizes and clears the matrix, then fills it with a clock icon 13 columns wide. Unless arrow
 * animation is turned off, it also stamps three stacked downward arrows. The arrow cells hold
 * marker values rather than colors, and AlertImageBase's onDraw turns those markers into the
 * cycling arrow animation. With arrow animation off, the icon moves down from row 1 to row 10 and
 * no arrows are written.
 */
package com.htc.dotmatrix.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;

import com.htc.dotmatrix.utils.DotMatrixUtil;

public class AlarmImage extends AlertImageBase {
    private static final String LOG_PREFIX = "[AlarmImage] ";

    /**
     * Top row of the icon. It is static and not final, so once init moves it to 10, every
     * AlarmImage built later in the process also starts at row 10.
     */
    private static int rowStartPt = 1;
    /**
     * Left column of the icon. The icon spans columns 7 to 19, exactly the band that
     * AlertImageBase.onDraw paints.
     */
    private static final int colStartPt = 7;

    /**
     * Constructor of AlarmImage
     * @param context Context
     */
    public AlarmImage(Context context) {
        super(context);
        init();
    }

    /**
     * Constructor of AlarmImage
     * @param context Context
     * @param attrs AttributeSet
     */
    public AlarmImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Constructor of AlarmImage
     * @param context Context
     * @param attrs AttributeSet
     * @param defStyle defStyle
     */
    public AlarmImage(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Runs after AlertImageBase's constructor has loaded the arrow palette. The row shift has to
     * happen before initImgDotMatrix reads rowStartPt.
     */
    private void init() {
        if(DotMatrixUtil.getRemoveArrowAnimFlagByACC()) {
            rowStartPt = 10;
        }
        
        try {
            // Creation, reset and fill share one try block, so an out-of-range index while drawing
            // is only logged and may leave the matrix partly filled, instead of failing the view's
            // construction.
            createImgDotMatrix(sInnerFrameWidth, sInnerFrameBtmLayoutHeight);
            resetImgDotMatrixValue();
            initImgDotMatrix();
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("DotMatrix", LOG_PREFIX + "mIncomingCallMatrix overflow or other error!!");
        }
    }

    @Override
    protected void initImgDotMatrix() {
        if (mImgDotMatrix == null) {
            Log.w("DotMatrix", LOG_PREFIX + "initImgDotMatrix, mImgDotMatrix is null!!");
            return;
        }
        
        // Arrow tips sit 19 rows below the icon top, in the icon's middle column. With rowStartPt
        // 1 the tips are at rows 20, 23 and 26 in column 13, and each arrow reaches four rows up,
        // so the matrix must hold at least 27 rows.
        int arrowStartRowPt = rowStartPt + 19;
        int arrowStartColPt = colStartPt + 6;
        
        // Draw the alarm clock icon
        mImgDotMatrix[rowStartPt][colStartPt + 1] = sIconColor;
        mImgDotMatrix[rowStartPt][colStartPt + 2] = sIconColor;
        mImgDotMatrix[rowStartPt][colStartPt + 3] = sIconColor;
        mImgDotMatrix[rowStartPt + 0][colStartPt + 9] = sIconColor;
        mImgDotMatrix[rowStartPt + 0][colStartPt + 10] = sIconColor;
        mImgDotMatrix[rowStartPt + 0][colStartPt + 11] = sIconColor;
        mImgDotMatrix[rowStartPt + 1][colStartPt - 0] = sIconColor;
        mImgDotMatrix[rowStartPt + 1][colStartPt + 1] = sIconColor;
        mImgDotMatrix[rowStartPt + 1][colStartPt + 2] = sIconColor;
        mImgDotMatrix[rowStartPt + 1][colStartPt + 10] = sIconColor;
        mImgDotMatrix[rowStartPt + 1][colStartPt + 11] = sIconColor;
        mImgDotMatrix[rowStartPt + 1][colStartPt + 12] = sIconColor;
        mImgDotMatrix[rowStartPt + 2][colStartPt - 0] = sIconColor;
        mImgDotMatrix[rowStartPt + 2][colStartPt + 1] = sIconColor;
        mImgDotMatrix[rowStartPt + 2][colStartPt + 11] = sIconColor;
        mImgDotMatrix[rowStartPt + 2][colStartPt + 12] = sIconColor;
        mImgDotMatrix[rowStartPt + 3][colStartPt - 0] = sIconColor;
        mImgDotMatrix[rowStartPt + 3][colStartPt + 4] = sIconColor;
        mImgDotMatrix[rowStartPt + 3][colStartPt + 5] = sIconColor;
        mImgDotMatrix[rowStartPt + 3][colStartPt + 6] = sIconColor;
        mImgDotMatrix[rowStartPt + 3][colStartPt + 7] = sIconColor;
        mImgDotMatrix[rowStartPt + 3][colStartPt + 8] = sIconColor;
        mImgDotMatrix[rowStartPt + 3][colStartPt + 12] = sIconColor;
        mImgDotMatrix[rowStartPt + 4][colStartPt + 3] = sIconColor;
        mImgDotMatrix[rowStartPt + 4][colStartPt + 9] = sIconColor;
        
        // Rows +5 to +7 draw the face's sides at columns +2 and +10, plus the hand at column +6,
        // which turns right at row +7 into columns +7 and +8.
        for (int i = 0; i < 3; i++) {
            mImgDotMatrix[rowStartPt + 5 + i][colStartPt + 2] = sIconColor;
            mImgDotMatrix[rowStartPt + 5 + i][colStartPt + 6] = sIconColor;
            mImgDotMatrix[rowStartPt + 5 + i][colStartPt + 10] = sIconColor;
        }
        mImgDotMatrix[rowStartPt + 7][colStartPt + 7] = sIconColor;
        mImgDotMatrix[rowStartPt + 7][colStartPt + 8] = sIconColor;
        mImgDotMatrix[rowStartPt + 8][colStartPt + 2] = sIconColor;
        mImgDotMatrix[rowStartPt + 8][colStartPt + 10] = sIconColor;
        mImgDotMatrix[rowStartPt + 9][colStartPt + 2] = sIconColor;
        mImgDotMatrix[rowStartPt + 9][colStartPt + 10] = sIconColor;
        mImgDotMatrix[rowStartPt + 10][colStartPt + 3] = sIconColor;
        mImgDotMatrix[rowStartPt + 10][colStartPt + 9] = sIconColor;
        // Row +11 is the bottom edge of the face, columns +4 to +8, and row +12 adds the two feet
        // at +3 and +9.
        for (int i = 0; i < 5; ++i) {
            mImgDotMatrix[rowStartPt + 11][colStartPt + 4 + i] = sIconColor;
        }
        
        mImgDotMatrix[rowStartPt + 12][colStartPt + 3] = sIconColor;
        mImgDotMatrix[rowStartPt + 12][colStartPt + 9] = sIconColor;
        // Dismiss arrows below the icon
        drawDismissArrow(arrowStartRowPt, arrowStartColPt, THIRD_ARROW);
        drawDismissArrow(arrowStartRowPt + 3, arrowStartColPt, SECOND_ARROW);
        drawDismissArrow(arrowStartRowPt + 6, arrowStartColPt, FIRST_ARROW);
    }
    
}
