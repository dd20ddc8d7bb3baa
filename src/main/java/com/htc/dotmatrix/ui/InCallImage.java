/*
 * Shows an in-call screen on the dot matrix: a minute:second readout, two stacked down-pointing
 * chevrons and a red handset. init loads the time color and an arrow color list from resources,
 * then builds and fills the matrix once. Chevron cells hold the SECOND_ARROW and THIRD_ARROW codes
 * instead of colors, and setPaintColor turns each code into a color picked by the frame index
 * mAnimIdx. Each onDraw advances that index and posts a message whose handler calls invalidate, so
 * drawing keeps itself going about every 5 ms.
 */
package com.htc.dotmatrix.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;

import com.htc.dotmatrix.R;
import com.htc.dotmatrix.utils.DotMatrixUtil;

public class InCallImage extends DotImage {
    private static final String LOG_PREFIX = "[InCallImage] ";
    
    private static final int WHAT_UI_PLAY_ANIMATION = 1001;
    private static final int UI_ANIMATION_INTERVAL_MILLIS = 5;
    
    /**
     * Row offset for every shape. The colon sits at rows 12 and 14, the chevrons at rows 16..21
     * and the handset at rows 23..26.
     */
    private static final int rowStartPt = 8;
    private static final int colStartPt = 0;

    private int mTimeColor = 0;
    private int mAnimIdx = 0;
    /**
     * Arrow colors parsed from the declinecall_arrow_anim array. They are indexed by the values in
     * the arrow animation tables, not by mAnimIdx directly.
     */
    private int[] mColorArray = null;
    
    /**
     * A Handler built with no argument binds to the Looper of the thread that constructs the view,
     * so invalidate runs on that thread.
     */
    private Handler mUIHandler = new MyUIHandler();

    
    public InCallImage(Context context) {
        super(context);
        init();
    }

    public InCallImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    init();
    }
    
    public InCallImage(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }
    
    // -------------------------------------------------------------------------
    // <<Private methods>> 
    // -------------------------------------------------------------------------
    private void init() {
        Resources res = getResources();
        if (res == null) {
            Log.d("DotMatrix", LOG_PREFIX + "init, res is null!!");
            return;
        }
        
        mTimeColor = res.getColor(R.color.incall_time);
        
        String[] strColorArray = res.getStringArray(
                R.array.declinecall_arrow_anim);
        // A string that Color.parseColor cannot read throws IllegalArgumentException, which
        // escapes the constructor because this loop is outside the try.
        mColorArray = new int[strColorArray.length];
        for (int i = 0; i < strColorArray.length; i++) {
            mColorArray[i] = Color.parseColor(strColorArray[i]);
        }
        
        try {
            createImgDotMatrix(sInnerFrameWidth, sInnerFrameBtmLayoutHeight);
            resetImgDotMatrixValue();
            initImgDotMatrix();
        }
        catch (Exception e) {
            e.printStackTrace();
            Log.d("DotMatrix", LOG_PREFIX + 
                    "mImgDotMatrix overflow or other error!!");
        }
    }
    
    // Placeholder values stored in the matrix are mapped to animated arrow colors here
    @Override
    protected void setPaintColor(int color) {
        // Until init has filled mColorArray, this returns without touching sPaint, so the paint
        // keeps its previous color.
        if (mColorArray == null) {
            Log.w("DotMatrix", LOG_PREFIX + "setPaintColor, mColorArray is null!!");
            return;
        }
        
        // The codes SECOND_ARROW and THIRD_ARROW written by drawSmallArrow take a color for the
        // current frame. A real color equal to one of these codes is read as that code. The
        // animation arrays must hold valid indices into mColorArray.
        switch(color) {
        case FIRST_ARROW:
            sPaint.setColor(mColorArray[FIRST_ARROW_ANIM_ARRAY[mAnimIdx]]);
            break;
            
        case SECOND_ARROW:
            sPaint.setColor(mColorArray[SECOND_ARROW_ANIM_ARRAY[mAnimIdx]]);
            break;
            
        case THIRD_ARROW:
            sPaint.setColor(mColorArray[THIRD_ARROW_ANIM_ARRAY[mAnimIdx]]);
            break;
            
        default:
            sPaint.setColor(color);
            break;
        }
    }
    
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        
        // The index is bumped after drawing, so the first frame uses index 0. It wraps at the
        // length of FIRST_ARROW_ANIM_ARRAY, which means the other two tables must be at least that
        // long. With length 4 the index runs 0, 1, 2, 3, 0.
        mAnimIdx++;
        if (mAnimIdx == FIRST_ARROW_ANIM_ARRAY.length) {
            mAnimIdx = 0;
        }
        
        if (mUIHandler != null) {
            // Removing first keeps at most one frame message pending, so extra onDraw calls do not
            // stack up faster frames.
            mUIHandler.removeMessages(WHAT_UI_PLAY_ANIMATION);
            mUIHandler.sendEmptyMessageDelayed(WHAT_UI_PLAY_ANIMATION, UI_ANIMATION_INTERVAL_MILLIS);
        }
    }
    
    @Override
    protected void initImgDotMatrix() {
        if (mImgDotMatrix == null) {
            Log.d("DotMatrix", LOG_PREFIX + "initImgDotMatrix, mImgDotMatrix is null!!");
            return;
        }
        int cols = 0;
        int rowToWrite = 0, colToWrite = 0;
        int fillRedColorRows = 0;
        int colorToWrite = 0;
        
        // Draws 00:00 as the starting readout before the fixed parts are added.
        updateInCallTime(0,0,0);
        
        // Upper chevron, with its tip at row 19. It lights rows 16..19 across columns 10..16.
        rowToWrite = rowStartPt + 11;
        colToWrite = 13;
        colorToWrite = THIRD_ARROW;
        drawSmallArrow(rowToWrite, colToWrite, colorToWrite);
        
        // Lower chevron, with its tip at row 21 (rows 18..21). Its cells interleave with the upper
        // chevron's but share none.
        rowToWrite = rowStartPt + 13;
        colToWrite = 13;
        colorToWrite = SECOND_ARROW;
        drawSmallArrow(rowToWrite, colToWrite, colorToWrite);

        // The handset uses Color.RED directly, so it goes through setPaintColor's default branch
        // and does not animate. Row 23 spans columns 8..18 and row 24 spans columns 7..19.
        for (cols = 0; cols < 11; cols++) {
            mImgDotMatrix[rowStartPt + 15][cols + (colStartPt + 8)] = Color.RED;
        }

        for (cols = 0; cols < 13; cols++) {
            mImgDotMatrix[rowStartPt + 16][cols + (colStartPt + 7)] = Color.RED;
        }
        
        // Offsets 1 and 2 give rows 25 and 26, each with 4-cell blocks at columns 6..9 and 17..20.
        final int[] valueArray = { 1, 2 }; 
        
        for (int i = 0; i < valueArray.length; i++) {
            fillRedColorRows = rowStartPt + 16 + valueArray[i];
        
            for (cols = 0; cols < 4; cols++) {
                mImgDotMatrix[fillRedColorRows][cols + (colStartPt + 6)] = Color.RED;
                mImgDotMatrix[fillRedColorRows][cols + (colStartPt + 17)] = Color.RED;
            }
        }
        
    }

    
    
    public void updateInCallTime(long hourT, long minuteT, long secondT) {
        
        // Accepts hours 0..9 and minutes and seconds 0..99. The hour is range-checked but never
        // drawn, and out-of-range input is logged with nothing changed.
        if (hourT < 0 || minuteT < 0 || secondT < 0 || hourT >= 10 || minuteT >= 100 || secondT >= 100) {
            Log.d("DotMatrix", LOG_PREFIX + "error input");
            return;
        }
               
        if (mImgDotMatrix == null) {
            Log.d("DotMatrix", LOG_PREFIX + "updateInCallTime, mImgDotMatrix is null!!");
            return;
        }

        int colorToWrite = 0;
       
        int minuteTenDigit = 0;
        int minuteDigit = 0;
        int secondTenDigit = 0;
        int secondDigit = 0;
        
        // Digits come from the decimal string. For example, 7 gives "7", so the ten digit is 0 and
        // the unit is 7; 42 gives "42", so the ten digit is 4 and the unit is 2.
        if (minuteT < 10) {
            minuteDigit = Character.getNumericValue(String.valueOf(minuteT).charAt(0)) ;
        }

        else if (minuteT < 100) {
        	minuteTenDigit = Character.getNumericValue(String.valueOf(minuteT).charAt(0));
            minuteDigit = Character.getNumericValue(String.valueOf(minuteT).charAt(1)) ;
        }
        
        if (secondT < 10) {
            secondDigit = Character.getNumericValue(String.valueOf(secondT).charAt(0)) ;
        }

        else if (secondT < 100) {
            secondTenDigit = Character.getNumericValue(String.valueOf(secondT).charAt(0));
            secondDigit = Character.getNumericValue(String.valueOf(secondT).charAt(1)) ;
        }
        
        colorToWrite = mTimeColor;
        // Digits sit at columns 5 and 9 for minutes and 15 and 19 for seconds, around the colon at
        // column 13. Nothing here calls invalidate, so the new cells show on the next frame drawn.
        drawDigitalNum(minuteTenDigit, 10, colStartPt + 5, colorToWrite );
        drawDigitalNum(minuteDigit, 10, colStartPt + 9, colorToWrite );
        
        
        // Colon between minutes and seconds
        colorToWrite = mTimeColor;
        mImgDotMatrix[rowStartPt + 4][colStartPt + 13] = colorToWrite;        
        mImgDotMatrix[rowStartPt + 6][colStartPt + 13] = colorToWrite;
        
        colorToWrite = mTimeColor;
        drawDigitalNum(secondTenDigit, 10, colStartPt + 15, colorToWrite);
        drawDigitalNum(secondDigit, 10, colStartPt + 19, colorToWrite);
        
    }
    

    
    private void drawSmallArrow(int rowStart, int colStart, int value) {
        // Draws a 7-cell V with its tip at (rowStart, colStart) and arms rising three rows to
        // colStart-3 and colStart+3. Nothing is drawn when the utility flag is set.
        if (!DotMatrixUtil.getRemoveArrowAnimFlagByACC()) {
            mImgDotMatrix[rowStart][colStart] = value;
            mImgDotMatrix[rowStart - 1][colStart - 1] = value;
            mImgDotMatrix[rowStart - 1][colStart + 1] = value;
            mImgDotMatrix[rowStart - 2][colStart - 2] = value;
            mImgDotMatrix[rowStart - 2][colStart + 2] = value;
            mImgDotMatrix[rowStart - 3][colStart - 3] = value;
            mImgDotMatrix[rowStart - 3][colStart + 3] = value;
        }
    }
    
    private class MyUIHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            // Only the frame message triggers a redraw; any other code is ignored.
            switch (msg.what) {
            case WHAT_UI_PLAY_ANIMATION:
                invalidate();
                break;
            }
        }
    }
}
