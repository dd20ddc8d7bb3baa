/*
 * Draws a fixed icon in sIconColor into the dot matrix inherited from AppControlImageBase, once,
 * when any constructor runs init. Every dot is placed relative to rowStartPt 10 and colStartPt 5.
 * The class keeps no state, so each instance draws the same picture.
 */
package com.htc.dotmatrix.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;

public class SpeaknowImage extends AppControlImageBase {
    private final static String LOG_PREFIX = "[SpeaknowImage] ";
    /**
     * Offsets added to every cell, which puts the lowest dot at row 24 and the rightmost at column
     * 18, so the matrix needs at least 25 rows and 19 columns.
     */
    private final int rowStartPt = 10 ;
    private final int colStartPt = 5 ;
    public SpeaknowImage(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public SpeaknowImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SpeaknowImage(Context context) {
        super(context);
        init();
    }

    /**
     * A matrix smaller than that throws an index exception, which is caught and logged so
     * construction still finishes.
     */
    private void init(){
        try{
            createImgDotMatrix(sInnerFrameWidth, sInnerFrameBtmLayoutHeight);
            resetImgDotMatrixValue();
            initImgDotMatrix();
        }catch(Exception e){
            e.printStackTrace();
            Log.d("DotMatrix", LOG_PREFIX + "mImgDotMatrix overflow or other error!!");
        }
    }

    @Override
    protected void initImgDotMatrix(){
        if(mImgDotMatrix == null){
            Log.d("DotMatrix", LOG_PREFIX + "initImgDotMatrix, mImgDotMatrix is null!!");
        }else{
            // Draw top
            mImgDotMatrix[rowStartPt+3][colStartPt+7] = AppControlImageBase.sIconColor;
            mImgDotMatrix[rowStartPt+3][colStartPt+8] = AppControlImageBase.sIconColor;
            mImgDotMatrix[rowStartPt+3][colStartPt+9] = AppControlImageBase.sIconColor;

            // Draw filled body
            for(int row = 4; row <= 8; row++){
                for(int col = 6; col <= 10; col++){
                    mImgDotMatrix[row + rowStartPt][col + colStartPt] = AppControlImageBase.sIconColor;
                }
            }
            // Draw bottom
            mImgDotMatrix[rowStartPt+9][colStartPt+7] = AppControlImageBase.sIconColor;
            mImgDotMatrix[rowStartPt+9][colStartPt+8] = AppControlImageBase.sIconColor;
            mImgDotMatrix[rowStartPt+9][colStartPt+9] = AppControlImageBase.sIconColor;

            // Draw left brace and right brace
            mImgDotMatrix[rowStartPt+6][colStartPt+3] = AppControlImageBase.sIconColor;
            mImgDotMatrix[rowStartPt+6][colStartPt+4] = AppControlImageBase.sIconColor;
            mImgDotMatrix[rowStartPt+6][colStartPt+12] = AppControlImageBase.sIconColor;
            mImgDotMatrix[rowStartPt+6][colStartPt+13] = AppControlImageBase.sIconColor;
            mImgDotMatrix[rowStartPt+7][colStartPt+4] = AppControlImageBase.sIconColor;
            mImgDotMatrix[rowStartPt+7][colStartPt+12] = AppControlImageBase.sIconColor;
            mImgDotMatrix[rowStartPt+8][colStartPt+4] = AppControlImageBase.sIconColor;
            mImgDotMatrix[rowStartPt+8][colStartPt+12] = AppControlImageBase.sIconColor;
            mImgDotMatrix[rowStartPt+9][colStartPt+4] = AppControlImageBase.sIconColor;
            mImgDotMatrix[rowStartPt+9][colStartPt+12] = AppControlImageBase.sIconColor;
            mImgDotMatrix[rowStartPt+10][colStartPt+5] = AppControlImageBase.sIconColor;
            mImgDotMatrix[rowStartPt+10][colStartPt+11] = AppControlImageBase.sIconColor;


            // Draw stand
            for(int i = 0; i < 5; i++){
                mImgDotMatrix[rowStartPt+11][colStartPt+6+i] = AppControlImageBase.sIconColor;
            }
            mImgDotMatrix[rowStartPt+12][colStartPt+8] = AppControlImageBase.sIconColor;
            mImgDotMatrix[rowStartPt+13][colStartPt+8] = AppControlImageBase.sIconColor;
            mImgDotMatrix[rowStartPt+14][colStartPt+7] = AppControlImageBase.sIconColor;
            mImgDotMatrix[rowStartPt+14][colStartPt+8] = AppControlImageBase.sIconColor;
            mImgDotMatrix[rowStartPt+14][colStartPt+9] = AppControlImageBase.sIconColor;
        }
    }
}
