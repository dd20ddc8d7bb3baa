/*
 * Paints a message icon into the dot grid from AppControlImageBase: a rectangular outline with
 * three horizontal lines inside and a small tail below an opening in the bottom edge. Each
 * constructor allocates the grid at the inner-frame width and bottom-layout height, clears it and
 * paints it, logging any exception instead of throwing. Shift arrows from the base class are drawn
 * last when their flags are set.
 */
package com.htc.dotmatrix.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;

public class MessageImage extends AppControlImageBase {

    private static final String LOG_PREFIX = "[MessageImage] ";
    /**
     * Top-left corner of the outline; the icon spans rows 13 to 24 and columns 7 to 19.
     */
    private static final int rowStartPt = 13;
    private static final int colStartPt = 7;

    public MessageImage(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public MessageImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MessageImage(Context context) {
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
        // outside frame
        // top and bottom
        for(int i=0;i<13;i++) {
            // Top edge on row 13 and bottom edge on row 21, both across columns 7 to 19.
            mImgDotMatrix[rowStartPt][colStartPt+i] = sIconColor;
            mImgDotMatrix[rowStartPt + 8][colStartPt + i] = sIconColor;
        }

        // gap in the bottom edge for the tail
        mImgDotMatrix[rowStartPt + 8][rowStartPt] = sBackgroundColor;
        // Columns 13 and 14 equal colStartPt + 6 and + 7; these dots must be cleared after the
        // edge loop, or it would paint them back.
        mImgDotMatrix[rowStartPt + 8][rowStartPt + 1] = sBackgroundColor;

        // side
        for(int i=1;i<=7;i++) {
            // Side edges fill rows 14 to 20 at columns 7 and 19, joining the top and bottom edges.
            mImgDotMatrix[rowStartPt + i][colStartPt] = sIconColor;
            mImgDotMatrix[rowStartPt + i][colStartPt + 12] = sIconColor;
        }

        // ---------
        // inside lines
        for(int i=2;i<=6;i=i+2) {
            // Rows 15, 17 and 19 each get a line across columns 10 to 16.
            for(int j=0;j<7;j++) {
                mImgDotMatrix[rowStartPt + i][colStartPt + 3 + j] = sIconColor;
            }
        }

        // ---------
        // tail triangle
        mImgDotMatrix[rowStartPt + 9][colStartPt + 5] = sIconColor;
        // Tail dots: column 12 on rows 22 to 24, plus (22, 14) and (23, 13) stepping diagonally
        // back to it.
        mImgDotMatrix[rowStartPt + 9][colStartPt + 7] = sIconColor;
        mImgDotMatrix[rowStartPt + 10][colStartPt + 5] = sIconColor;
        mImgDotMatrix[rowStartPt + 10][colStartPt + 6] = sIconColor;
        mImgDotMatrix[rowStartPt + 11][colStartPt + 5] = sIconColor;

        if(mbShowLeftShiftArrow) {
            // The arrows are drawn after the icon so they are added on top of it.
            showLeftShiftArrow(true);
        }

        if(mbShowRightShiftArrow) {
            showRightShiftArrow(true);
        }
    }
}
