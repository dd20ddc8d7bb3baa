/*
 * Draws a music-control icon into the dot matrix inherited from AppControlImageBase. It shows two
 * left-pointing arrows on the left and two right-pointing arrows on the right, with a pause or
 * play button between them and an optional battery outline on top. Each constructor runs init,
 * which allocates the matrix and draws the mode held in mIsPlaying and mIsLowBattery. The show
 * methods call resetImgDotMatrixValue first and record their mode in those two fields, so a later
 * initImgDotMatrix call repeats the last mode shown.
 */
package com.htc.dotmatrix.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;

public class MusicImage extends AppControlImageBase{
    private final static String LOG_PREFIX = "[MusicImage] ";
    /**
     * Row and column offsets for the side arrows; with rowStartPt 4 each arrow call starts at row
     * 15, which places the arrows in rows 17 to 21.
     */
    private final static int rowStartPt = 4 ;
    private final static int colStartPt = 0 ;
    /**
     * Starts true, so a newly built view shows play mode, which draws the pause button.
     */
    private boolean mIsPlaying = true;
    private boolean mIsLowBattery = false;

    public MusicImage(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public MusicImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MusicImage(Context context) {
        super(context);
        init();
    }

    /**
     * Any exception while allocating or drawing is caught and logged, so the constructor still
     * completes; this includes an index past the matrix edge. The drawing needs at least 23 rows
     * and 26 columns, because the play button reaches row 22 and the right arrow tip sits at
     * column 25.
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

    /**
     * Picks the mode from the saved fields, and showNoControlMode also sets mIsPlaying, so a later
     * call here draws the controls for that state.
     */
    @Override
    protected void initImgDotMatrix(){
        if(mImgDotMatrix == null){
            Log.d("DotMatrix", LOG_PREFIX + "initImgDotMatrix, mImgDotMatrix is null!!");
        }else if(mIsPlaying){
            showPlayMode(mIsLowBattery);
        }else{
            showPauseMode(mIsLowBattery);
        }
    }
    /**
     * The playing state shows a pause button, and the four arrows match showPauseMode, with tips
     * at columns 1, 4, 25 and 22.
     */
    public void showPlayMode(boolean bLowBattery){
        resetImgDotMatrixValue();
        mIsPlaying = true;
        mIsLowBattery = bLowBattery;
        drawArrow(rowStartPt+11, colStartPt+1, 3, true);
        drawArrow(rowStartPt+11, colStartPt+4, 3, true);
        drawArrow(rowStartPt+11, colStartPt+25, 3, false);
        drawArrow(rowStartPt+11, colStartPt+22, 3, false);
        drawPauseBtn();
        if(bLowBattery){
            drawLowBattery();
        }
    }
    public void showPauseMode(boolean bLowBattery){
        resetImgDotMatrixValue();
        mIsPlaying = false;
        mIsLowBattery = bLowBattery;
        drawArrow(rowStartPt+11, colStartPt+1, 3, true);
        drawArrow(rowStartPt+11, colStartPt+4, 3, true);
        drawArrow(rowStartPt+11, colStartPt+25, 3, false);
        drawArrow(rowStartPt+11, colStartPt+22, 3, false);
        drawPlayBtn();
        if(bLowBattery){
            drawLowBattery();
        }
    }
    /**
     * Records the state without drawing arrows or a button; only the battery outline is drawn, and
     * only when bLowBattery is true.
     */
    public void showNoControlMode(boolean bLowBattery, boolean isPlaying){
        resetImgDotMatrixValue();
        mIsPlaying = isPlaying;
        mIsLowBattery = bLowBattery;
        if(bLowBattery){
            drawLowBattery();
        }
    }
    /**
     * Two bars two dots wide in rows 17 to 21, at columns 11-12 and 14-15, leaving column 13
     * empty.
     */
    public void drawPauseBtn(){
        int row = 17, col1 = 11, col2 = 14;
        for(int i = row; i < 22; i++){
            mImgDotMatrix[i][col1] = AppControlImageBase.sIconColor;
            mImgDotMatrix[i][col1+1] = AppControlImageBase.sIconColor;
            mImgDotMatrix[i][col2] = AppControlImageBase.sIconColor;
            mImgDotMatrix[i][col2+1] = AppControlImageBase.sIconColor;
        }
    }
    /**
     * Right-pointing triangle of size 4 from startRow 15, with its tip at row 19, column 15,
     * widening to rows 16 to 22 at column 12.
     */
    public void drawPlayBtn(){
        drawArrow(15, 15, 4, false);
    }
    /**
     * Solid block covering rows 17 to 21 and columns 11 to 15.
     */
    public void drawStopBtn(){
        int row = 17, col = 11;
        for(int i = row; i < 22; i++){
            mImgDotMatrix[i][col] = AppControlImageBase.sIconColor;
            mImgDotMatrix[i][col+1] = AppControlImageBase.sIconColor;
            mImgDotMatrix[i][col+2] = AppControlImageBase.sIconColor;
            mImgDotMatrix[i][col+3] = AppControlImageBase.sIconColor;
            mImgDotMatrix[i][col+4] = AppControlImageBase.sIconColor;
        }
    }
    /**
     * Outline spans rows 4 to 9 and columns 9 to 18, with a two-dot terminal at column 8 (rows 6
     * and 7) and a red fill in rows 5 to 8, columns 16 and 17.
     */
    private void drawLowBattery(){
        int row = 4, col = 9;
        for(int j = col; j < col+10; j++){
            mImgDotMatrix[row][j] = AppControlImageBase.sIconColor;
            mImgDotMatrix[row+5][j] = AppControlImageBase.sIconColor;
        }
        for(int i = row; i < row+6; i++){
            mImgDotMatrix[i][col] = AppControlImageBase.sIconColor;
            mImgDotMatrix[i][col+9] = AppControlImageBase.sIconColor;
        }
        // Draw positive terminal
        mImgDotMatrix[row+2][col-1] = AppControlImageBase.sIconColor;
        mImgDotMatrix[row+3][col-1] = AppControlImageBase.sIconColor;
        // Draw red battery level
        row++;
        col += 7;
        for(int i = row; i < row+4; i++){
            // 0xffff0000 is opaque red in ARGB and is used whatever sIconColor is.
            mImgDotMatrix[i][col] = 0xffff0000;
            mImgDotMatrix[i][col+1] = 0xffff0000;
        }
    }
    /**
     * Fills a triangle one column at a time: step i paints 2i+1 dots from row startRow+4-i, so
     * every column is centred on row startRow+4. Example: startRow 15, startCol 1, size 3, bToLeft
     * true paints (19,1), then rows 18-20 at column 2, then rows 17-21 at column 3. With bToLeft
     * false the columns step left from startCol, so the tip points right.
     */
    private void drawArrow(int startRow, int startCol, int size, boolean bToLeft){
        if(bToLeft){
            for(int i = 0; i < size; i++){
                int row = startRow + 4 - i, col = startCol + 0 + i;
                for(int j = 0; j < i*2+1; j++){
                    mImgDotMatrix[row+j][col] = AppControlImageBase.sIconColor;
                }
            }
        }else{
            for(int i = 0; i < size; i++){
                int row = startRow + 4 - i, col = startCol + 0 - i;
                for(int j = 0; j < i*2+1; j++){
                    mImgDotMatrix[row+j][col] = AppControlImageBase.sIconColor;
                }
            }
        }
    }
}
