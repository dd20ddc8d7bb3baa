/*
 * Paints a missed-call icon into the dot grid from AppControlImageBase: a red bent arrow above a
 * handset outline drawn in sIconColor. Each constructor allocates the grid at the inner-frame
 * width and bottom-layout height, clears it and paints it, catching and logging any exception,
 * such as an index outside the grid. Shift arrows from the base class are added last when their
 * flags are set.
 */
package com.htc.dotmatrix.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;

public class MisscallImage extends AppControlImageBase {

    private static final String LOG_PREFIX = "[MisscallImage] ";
    private static final int rowStartPt = 13;
    /**
     * Origin of the drawing; the icon spans rows 13 to 24 and columns 5 to 22.
     */
    private static final int colStartPt = 5;

    public MisscallImage(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public MisscallImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MisscallImage(Context context) {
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

        // ---------
        // missed call arrow
        mImgDotMatrix[rowStartPt][colStartPt + 4] = Color.RED;
        mImgDotMatrix[rowStartPt][colStartPt + 5] = Color.RED;
        mImgDotMatrix[rowStartPt][colStartPt + 6] = Color.RED;
        mImgDotMatrix[rowStartPt][colStartPt + 12] = Color.RED;
        mImgDotMatrix[rowStartPt + 1][colStartPt + 4] = Color.RED;
        mImgDotMatrix[rowStartPt + 1][colStartPt + 5] = Color.RED;
        mImgDotMatrix[rowStartPt + 1][colStartPt + 11] = Color.RED;
        mImgDotMatrix[rowStartPt + 2][colStartPt + 4] = Color.RED;
        mImgDotMatrix[rowStartPt + 2][colStartPt + 6] = Color.RED;
        mImgDotMatrix[rowStartPt + 2][colStartPt + 10] = Color.RED;
        mImgDotMatrix[rowStartPt + 3][colStartPt + 7] = Color.RED;
        mImgDotMatrix[rowStartPt + 3][colStartPt + 9] = Color.RED;
        mImgDotMatrix[rowStartPt + 4][colStartPt + 8] = Color.RED;

        // ---------
        // outside frame
        // top and side
        for(int i=0;i<14;i++) {
            // Top of the handset: row 19, columns 7 to 20.
            mImgDotMatrix[rowStartPt + 6][colStartPt + 2 + i] = sIconColor;// top
        }
        // Rows 20 and 21 step the outline outward (columns 6 and 21, then 5 and 22) so the sides
        // slope.
        mImgDotMatrix[rowStartPt + 7][colStartPt + 1] = sIconColor;// side
        mImgDotMatrix[rowStartPt + 7][colStartPt + 16] = sIconColor;
        mImgDotMatrix[rowStartPt + 8][colStartPt] = sIconColor;
        for(int i=0;i<8;i++) {
            // Inner bar on row 21, columns 10 to 17, between the sloped sides.
            mImgDotMatrix[rowStartPt + 8][colStartPt + 5 + i] = sIconColor;
        }
        mImgDotMatrix[rowStartPt + 8][colStartPt + 17] = sIconColor;

        // bottom side
        for(int i=0;i<2;i++) {
            // Rows 22 and 23 draw four vertical strokes at columns 5, 9, 18 and 22: the outer and
            // inner sides of the two feet.
            mImgDotMatrix[rowStartPt + 9 + i][colStartPt] = sIconColor;
            mImgDotMatrix[rowStartPt + 9 + i][colStartPt + 4] = sIconColor;
            mImgDotMatrix[rowStartPt + 9 + i][colStartPt + 13] = sIconColor;
            mImgDotMatrix[rowStartPt + 9 + i][colStartPt + 17] = sIconColor;
        }
        // bottom
        for(int i=0;i<4;i++) {
            // Row 24 closes each foot: columns 5 to 8 on the left, 19 to 22 on the right.
            mImgDotMatrix[rowStartPt + 11][colStartPt + 0 + i] = sIconColor;// left
        }
        for(int i=0;i<4;i++) {
            mImgDotMatrix[rowStartPt + 11][colStartPt + 14 + i] = sIconColor;// right
        }

        if(mbShowLeftShiftArrow) {
            // Drawn after the icon so the arrows are added on top of it.
            showLeftShiftArrow(true);
        }

        if(mbShowRightShiftArrow) {
            showRightShiftArrow(true);
        }
    }
}
