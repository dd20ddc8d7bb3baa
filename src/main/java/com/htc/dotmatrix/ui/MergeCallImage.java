/*
 * Paints a fixed dot-matrix icon into the inherited mImgDotMatrix grid: an upward arrowhead on a
 * stem that splits into two legs spreading downward. Each constructor allocates the grid at the
 * inner-frame width and bottom-layout height, clears it, then paints dots in sIconColor; any
 * exception, such as an index outside the grid, is caught and logged, so construction still
 * completes.
 */
package com.htc.dotmatrix.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;

public class MergeCallImage extends DotImage {

    private static final String LOG_PREFIX = "[MergeCallImage] ";
    /**
     * Row and column of the arrowhead tip; every other dot is placed relative to it.
     */
    private static final int rowStartPt = 7;
    private static final int colStartPt = 13;

    public MergeCallImage(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public MergeCallImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MergeCallImage(Context context) {
        super(context);
        init();
    }

    private void init() {
        try {
            createImgDotMatrix(sInnerFrameWidth, sInnerFrameBtmLayoutHeight);
            resetImgDotMatrixValue();
            initImgDotMatrix();
        } catch(Exception e) {
            e.printStackTrace();
            Log.d("DotMatrix", LOG_PREFIX + "mImgDotMatrix overflow or other error!!");
        }
    }

    @Override
    protected void initImgDotMatrix() {
        if(mImgDotMatrix == null) {
            Log.d("DotMatrix", LOG_PREFIX + "initImgDotMatrix, mImgDotMatrix is null!!");
            return;
        }

        mImgDotMatrix[rowStartPt][colStartPt] = sIconColor;

        int row1 = 1;
        // Row r gets r dots on each side of the center, so rows 8 to 11 span columns 12–14, 11–15,
        // 10–16 and 9–17.
        for(int r=1;r<=4;r++) {
            for(int c=1;c<=row1;c++) {
                mImgDotMatrix[r + rowStartPt][colStartPt + c] = sIconColor;// right
            }
            mImgDotMatrix[r + rowStartPt][colStartPt] = sIconColor;// center
            for(int c=1;c<=row1;c++) {
                mImgDotMatrix[r + rowStartPt][colStartPt - c] = sIconColor;// left
            }
            row1++;
        }

        // Rows 12 to 15 form a stem three dots wide, columns 12 to 14.
        for(int r=5;r<=8;r++) {
            for(int c=0+colStartPt-1;c<=0+colStartPt+1;c++) {// all left and right
                mImgDotMatrix[r + rowStartPt][c] = sIconColor;
            }
        }

        // The loop variable is a column here: row 16 gets columns 11 to 15.
        for(int r=0+colStartPt-2;r<=0+colStartPt+2;r++) {// bottom
            mImgDotMatrix[9 + rowStartPt][r] = sIconColor;
        }

        int r2 = 0;
        // Each of rows 17 to 19 gets two three-dot segments shifted one column outward per row
        // (left 10–12, 9–11, 8–10; right 14–16, 15–17, 16–18), leaving column 13 empty, so the
        // grid must reach row 19 and column 18.
        for(int r=10;r<=12;r++) {
            mImgDotMatrix[r + rowStartPt][colStartPt - 3 - r2] = sIconColor;
            mImgDotMatrix[r + rowStartPt][colStartPt - 2 - r2] = sIconColor;
            mImgDotMatrix[r + rowStartPt][colStartPt - 1 - r2] = sIconColor;

            mImgDotMatrix[r + rowStartPt][colStartPt + 1 + r2] = sIconColor;
            mImgDotMatrix[r + rowStartPt][colStartPt + 2 + r2] = sIconColor;
            mImgDotMatrix[r + rowStartPt][colStartPt + 3 + r2] = sIconColor;

            r2++;
        }
    }
}
