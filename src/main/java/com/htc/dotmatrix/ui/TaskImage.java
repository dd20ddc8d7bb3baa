/*
 * Paints a fixed task icon into a dot matrix when the view is built. Each constructor calls init,
 * which sizes the matrix to the inner frame width and bottom-layout height, clears it, and then
 * has initImgDotMatrix set pixels to sIconColor. The icon is a box outline between columns 8 and
 * 18 with a check-mark stroke crossing it, and three dismiss arrows stacked below. Every row is
 * offset by rowStartPt, which init may move before drawing, so the order inside init matters.
 */
package com.htc.dotmatrix.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;

import com.htc.dotmatrix.utils.DotMatrixUtil;

public class TaskImage extends AlertImageBase {

    private static final String LOG_PREFIX = "[TaskImage] ";

    /**
     * Left edge of the box. Rows +1 to +10 use hard-coded columns 8 and 18, so changing this moves
     * only the two horizontal lines.
     */
    private static final int colStartPt = 8;
    /**
     * Static and not final: once init sets it to 10, it is never set back to 1, so every later
     * instance in the process also draws at 10.
     */
    private static int rowStartPt = 1;

    public TaskImage(Context context) {
        super(context);
        init();
    }


    public TaskImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }


    public TaskImage(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }


    private void init() {
        // With the flag set, the whole icon drops 9 rows: the top line goes from row 1 to row 10,
        // and the arrows go from rows 20, 23 and 26 to rows 29, 32 and 35.
        if (DotMatrixUtil.getRemoveArrowAnimFlagByACC()) {
            rowStartPt = 10;
        }

        // An index past the matrix edge (fewer than rowStartPt + 26 rows or fewer than 19 columns)
        // is only logged, and whatever was drawn before it stays.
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

        // Draw first horizontal line
        for (int i = 0; i < 9; i++) {
            // Top line, 9 dots: columns 8 to 16.
            mImgDotMatrix[rowStartPt][i + colStartPt] = sIconColor;
        }

        // Draw left border and the long stroke of the check mark
        mImgDotMatrix[rowStartPt + 1][8] = sIconColor;
        // The long stroke runs diagonally from column 18 on row +1 down to column 15 on row +4,
        // then continues at columns 14, 13 and 12 on rows +5 to +7.
        mImgDotMatrix[rowStartPt + 1][18] = sIconColor;
        mImgDotMatrix[rowStartPt + 2][8] = sIconColor;
        mImgDotMatrix[rowStartPt + 2][17] = sIconColor;
        mImgDotMatrix[rowStartPt + 3][8] = sIconColor;
        mImgDotMatrix[rowStartPt + 3][16] = sIconColor;
        mImgDotMatrix[rowStartPt + 4][8] = sIconColor;
        mImgDotMatrix[rowStartPt + 4][15] = sIconColor;

        // Draw both borders and the bottom of the check mark
        mImgDotMatrix[rowStartPt + 5][8] = sIconColor;
        // Columns 10 and 11 on rows +5 and +6 form the short stroke, which meets the long one at
        // column 12 on row +7.
        mImgDotMatrix[rowStartPt + 5][10] = sIconColor;
        mImgDotMatrix[rowStartPt + 5][14] = sIconColor;
        mImgDotMatrix[rowStartPt + 5][18] = sIconColor;
        mImgDotMatrix[rowStartPt + 6][8] = sIconColor;
        mImgDotMatrix[rowStartPt + 6][11] = sIconColor;
        mImgDotMatrix[rowStartPt + 6][13] = sIconColor;
        mImgDotMatrix[rowStartPt + 6][18] = sIconColor;
        mImgDotMatrix[rowStartPt + 7][8] = sIconColor;
        mImgDotMatrix[rowStartPt + 7][12] = sIconColor;
        mImgDotMatrix[rowStartPt + 7][18] = sIconColor;

        // Draw vertical lines
        for (int i = 0; i < 3; i++) {
            // Rows +8 to +10 carry only the two side borders.
            mImgDotMatrix[rowStartPt + 8 + i][8] = sIconColor;
            mImgDotMatrix[rowStartPt + 8 + i][18] = sIconColor;
        }

        // Draw second horizontal line
        for (int i = 0; i < 11; i++) {
            // Bottom line, 11 dots: columns 8 to 18, which closes the box.
            mImgDotMatrix[rowStartPt + 11][i + colStartPt] = sIconColor;
        }

        // The three arrows sit at rows +19, +22 and +25 in column 13, with THIRD_ARROW topmost.
        drawDismissArrow(rowStartPt + 19, 13, THIRD_ARROW);
        drawDismissArrow(rowStartPt + 22, 13, SECOND_ARROW);
        drawDismissArrow(rowStartPt + 25, 13, FIRST_ARROW);
    }


}
