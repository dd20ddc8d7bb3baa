/*
 * Paints a voicemail symbol into a dot matrix when the view is built. The symbol is two ring
 * outlines joined by a straight line under them. init sizes the matrix to the inner frame width
 * and bottom-layout height, clears it, and draws. Shift arrows are added when the base-class flags
 * are set at that point. The position is fixed at rows 16 to 22.
 */
package com.htc.dotmatrix.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;

public class VoicemailImage extends AppControlImageBase {

    private static final String LOG_PREFIX = "[VoicemailImage] ";

    private static final int colStartPt = 5;
    /**
     * Final, unlike the other icons, so no flag moves this symbol.
     */
    private static final int rowStartPt = 16;


    public VoicemailImage(Context context) {
        super(context);
        init();
    }


    public VoicemailImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }


    public VoicemailImage(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }


    private void init() {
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

        // Draw left circle
        drawCircle(rowStartPt, colStartPt);

        // Draw right circle
        drawCircle(rowStartPt, (colStartPt + 10));


        // Draw line connecting the circles
        for (int i = 0; i < 13; i++) {
            // 13 dots on row 22, columns 7 to 19. These also serve as the bottom edge of each ring
            // (columns 7–9 and 17–19).
            mImgDotMatrix[rowStartPt + 6][i + (colStartPt+2)] = sIconColor;
        }

        // mbShowLeftShiftArrow and mbShowRightShiftArrow come from the base class. Only arrows
        // whose flag is true are drawn.
        if (mbShowLeftShiftArrow) {
            showLeftShiftArrow(true);
        }

        if (mbShowRightShiftArrow) {
            showRightShiftArrow(true);
        }
    }


    /**
     * Draws a 7-wide outline with no bottom row: 3 dots on top, diagonal corners on rows +1 and
     * +5, and sides on rows +2 to +4. The connecting line closes it on row +6.
     */
    private void drawCircle(int startRow, int startCol) {
        mImgDotMatrix[startRow][startCol+2] = sIconColor;
        mImgDotMatrix[startRow][startCol+3] = sIconColor;
        mImgDotMatrix[startRow][startCol+4] = sIconColor;

        mImgDotMatrix[startRow+1][startCol+1] = sIconColor;
        mImgDotMatrix[startRow+1][startCol+5] = sIconColor;

        for (int i = 0; i < 3; i++) {
            mImgDotMatrix[startRow+2+i][startCol] = sIconColor;
            mImgDotMatrix[startRow+2+i][startCol+6] = sIconColor;
        }

        mImgDotMatrix[startRow+5][startCol+1] = sIconColor;
        mImgDotMatrix[startRow+5][startCol+5] = sIconColor;
    }


}
