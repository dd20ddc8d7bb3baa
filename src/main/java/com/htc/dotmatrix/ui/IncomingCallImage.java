/*
 * Animates call screens on the dot matrix: a handset above three stacked arrows, or, in state 1,
 * two columns of arrows with no handset. mState picks the layout (1, 2, or 4 for outgoing) and
 * mCurrMode picks answer or decline shapes. Matrix cells hold the arrow and PHONE_IMAGE codes,
 * which setPaintColor turns into colors each frame. Each onDraw picks the color set for the
 * current mode, draws, and advances the frame index; after two full color cycles it swaps answer
 * and decline and rebuilds the matrix. A handler message posted at the end of onDraw calls
 * invalidate, which keeps the loop running.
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

public class IncomingCallImage extends DotImage {
    private static final String LOG_PREFIX = "[IncomingCallImage] ";
    
    /**
     * Zero delay, so the next frame is requested as soon as the handler's message queue reaches
     * it.
     */
    private static final int UI_ANIMATION_INTERVAL_MILLIS = 0;
    private static final int WHAT_UI_PLAY_ANIMATION = 1001;
    
    /**
     * This field is static and not final, so the 14 that init sets when arrows are removed applies
     * to every instance drawn afterwards. It shifts all shapes down.
     */
    private static int rowStartPt = 0;
    private static final int colStartPt = 0;

    private int[] mAnswerCallColorArray = null;
    private int[] mDeclineCallColorArray = null;

    /**
     * ANSWERCALL and DECLINECALL alternate in onDraw. OUTGOING is set only for state 4 and never
     * changes.
     */
    public static enum Mode {
        ANSWERCALL,
        DECLINECALL,
        OUTGOING
    }
    
    /**
     * Layout selector: only states 1, 2 and 4 draw anything. The default -1, kept by the
     * constructors that take no state, draws no cells and leaves mColorArray null.
     */
    private int mState = -1;
    private int mAnimIdx = 0;
    private int mAnswerCallPhoneColor = 0;

    private Mode mCurrMode = Mode.ANSWERCALL;
    /**
     * Counts completed color cycles. At 2 the mode flips and the counter returns to 0.
     */
    private int mCounter = 0;
    /**
     * Color returned for PHONE_IMAGE cells. It is set in onDraw only for states 2 and 4, since
     * state 1 draws no handset.
     */
    private int mPhoneColor = 0;
    /**
     * Points at one of the two parsed arrow arrays. It stays null until the first onDraw with
     * state 1, 2 or 4.
     */
    private int[] mColorArray = null;

    private Handler mUIHandler = new MyUIHandler();

    public IncomingCallImage(Context context) {
        super(context);
        init();
    }

    public IncomingCallImage(Context context, int state) {
        super(context);
        // mState is set before init, so init can choose OUTGOING and the matching layout.
        mState = state;
        init();
    }

    public IncomingCallImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }
    
    public IncomingCallImage(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }
    
    // -------------------------------------------------------------------------
    // <<Private methods>> 
    // -------------------------------------------------------------------------
    private void init() {
        Resources res = getResources();
        if (res == null) {
            Log.d("DotMatrix", LOG_PREFIX + "res is null!!");
            return;
        }
        
        if (DotMatrixUtil.getRemoveArrowAnimFlagByACC()) {
            rowStartPt = 14;
        }
        
        mAnswerCallPhoneColor = res.getColor(R.color.answercall);
        
        // Answer Call Arrow icon color set
        String[] strColorArray = res.getStringArray(R.array.answercall_arrow_anim);
        // A string that Color.parseColor cannot read throws IllegalArgumentException out of the
        // constructor, since these loops sit outside the try below.
        mAnswerCallColorArray = new int[strColorArray.length];
        for (int i = 0; i < strColorArray.length; i++) {
            mAnswerCallColorArray[i] = Color.parseColor(strColorArray[i]);
       }
        
        // Decline Call Arrow icon color set
        strColorArray = res.getStringArray(R.array.declinecall_arrow_anim);
        mDeclineCallColorArray = new int[strColorArray.length];
        for (int i = 0; i < strColorArray.length; i++) {
            mDeclineCallColorArray[i] = Color.parseColor(strColorArray[i]);
       }
        
        // State 4 starts in OUTGOING and stays there, which draws the decline layout.
        if (mState == 4) {
            mCurrMode = Mode.OUTGOING;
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
    
    // Placeholder values stored in the matrix are mapped to animated colors here
    @Override
    protected void setPaintColor(int color) {
        // While mColorArray is null this returns without setting sPaint, so the paint keeps its
        // previous color.
        if (mColorArray == null) {
            Log.w("DotMatrix", LOG_PREFIX + "setPaintColor, mColorArray is null!!");
            return;
        }
        
        switch(color) {
            // Cells hold codes, not colors. FIRST_ARROW to THIRD_ARROW take the arrow color for the
            // current frame, and PHONE_IMAGE takes the handset color, so colors change per frame
            // without rewriting the matrix. A real color equal to a code is read as that code.
            case FIRST_ARROW:
                sPaint.setColor(mColorArray[FIRST_ARROW_ANIM_ARRAY[mAnimIdx]]);
                break;
                
            case SECOND_ARROW:
                sPaint.setColor(mColorArray[SECOND_ARROW_ANIM_ARRAY[mAnimIdx]]);
                break;
                
            case THIRD_ARROW:
                sPaint.setColor(mColorArray[THIRD_ARROW_ANIM_ARRAY[mAnimIdx]]);
                break;
                
            case PHONE_IMAGE:
                sPaint.setColor(mPhoneColor);
                break;
                
            default:
                sPaint.setColor(color);
                break;
        }
    }
    
    @Override
    protected void onDraw(Canvas canvas) {
        // set arrow color
        if ((mAnswerCallColorArray == null) || (mDeclineCallColorArray == null)) {
            // The arrays are null only when init returned early for missing resources. The frame
            // is then drawn once with no message posted, so the animation loop never starts.
            Log.d("DotMatrix", LOG_PREFIX + 
                    "onDraw, mAnswerCallColorArray or mDeclineCallColorArray is null!!");
            super.onDraw(canvas);
            return;
        }
        
        // Colors are chosen before super.onDraw, so each frame uses the set that matches the
        // matrix rebuilt at the end of the previous frame. For example, state 2 in DECLINECALL
        // paints the handset red and takes the arrows from the decline list.
        if (mState == 2) {
            if (mCurrMode == Mode.ANSWERCALL) {
                mPhoneColor = mAnswerCallPhoneColor;
                mColorArray = mAnswerCallColorArray;
            }
            else if (mCurrMode == Mode.DECLINECALL) {
                mPhoneColor = Color.RED;
                mColorArray = mDeclineCallColorArray;
            }
        }
        else if (mState == 1) {
            // State 1 has no handset, so only the arrow list changes.
            if (mCurrMode == Mode.ANSWERCALL) {
                mColorArray = mAnswerCallColorArray;
            }
            else if (mCurrMode == Mode.DECLINECALL) {
                mColorArray = mDeclineCallColorArray;
            }
        }
        else if (mState == 4) {
            // State 4 always uses red and the decline list, whatever mCurrMode holds.
            mPhoneColor = Color.RED;
            mColorArray = mDeclineCallColorArray;
        }
        
        super.onDraw(canvas);
            
        // One index serves all three arrow tables, so SECOND_ARROW_ANIM_ARRAY and
        // THIRD_ARROW_ANIM_ARRAY must be at least as long as FIRST_ARROW_ANIM_ARRAY.
        mAnimIdx++;
        if (mAnimIdx == FIRST_ARROW_ANIM_ARRAY.length) {
            mAnimIdx = 0;
            
            mCounter++;
            // The mode flips on every second wrap. With a table of length 5, it changes after 10
            // frames.
            if (mCounter == 2) {
                mCounter = 0;
                
                if (mCurrMode == Mode.ANSWERCALL) {
                    mCurrMode = Mode.DECLINECALL;
                }
                else if (mCurrMode == Mode.DECLINECALL) {
                    mCurrMode = Mode.ANSWERCALL;
                }
                
                // The matrix is cleared before redrawing, because answer and decline shapes occupy
                // different cells and the old ones would otherwise remain. OUTGOING does not flip,
                // but it is still cleared and redrawn with the same decline layout.
                resetImgDotMatrixValue();
                if (mCurrMode == Mode.ANSWERCALL) {
                    initAnswerCallMatrix();
                }
                else if (mCurrMode == Mode.DECLINECALL) {
                    initDeclineCallMatrix();
                }
                else if (mCurrMode == Mode.OUTGOING) {
                    initDeclineCallMatrix();
                }
            }
        }
        
        if (mUIHandler != null) {
            // Removing first keeps at most one frame message pending.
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
        
        // OUTGOING starts on the decline layout; every other mode starts on the answer layout.
        if (mCurrMode == Mode.OUTGOING) {
            initDeclineCallMatrix();
        }
        else {
            initAnswerCallMatrix();
        }
    }

    /**
     * Draws an up-pointing arrow 8 rows tall with its tip at (rowStart, colStart). Rows +1 and +2
     * widen to 3 and 5 cells, rows +3..+6 add three-cell strokes that move one column outward per
     * row, and row +7 ends with single cells at colStart-5 and colStart+5. The shape spans columns
     * colStart-6..colStart+6 and rows rowStart..rowStart+7, so all of these must lie inside the
     * matrix. Nothing is drawn when the utility flag is set.
     */
    private void drawAnswerCallArrow(int rowStart, int colStart, int value) {
        if (!DotMatrixUtil.getRemoveArrowAnimFlagByACC()) {
            int readRows = 0;
            int currRows = 0, currCols = 0;
    
            readRows = rowStart;
            mImgDotMatrix[readRows][colStart] = value;
    
            readRows = rowStart + 1;
            currRows = readRows;
            currCols = colStart - 1;
            mImgDotMatrix[currRows][currCols] = value;
    
            currCols = colStart;
            mImgDotMatrix[currRows][currCols] = value;
    
            currCols = colStart + 1;
            mImgDotMatrix[currRows][currCols] = value;
    
            readRows = rowStart + 2;
            currRows = readRows;
    
            for (int i = -2; i <= 2; i++) {
                currCols = colStart + i;
                mImgDotMatrix[currRows][currCols] = value;             
            }
            
            // j runs 1..4, so row +3 lights colStart+1..+3 and row +6 lights colStart+4..+6. The
            // next loop mirrors this to the left.
            for (int j = 1, i = 3; i <= 6; i++, j++) {
                readRows = rowStart + i;
                for (int k = 0; k < 3; k++) {
                    currRows = readRows;
                    currCols = colStart + j + k;
                    mImgDotMatrix[currRows][currCols] = value;				
                }
            }
            
            for (int j = 1, i = 3; i <= 6; i++, j++) {
                readRows = rowStart + i;
                for (int k = 0; k < 3; k++) {
                    currRows = readRows;
                    currCols = colStart - j - k;
                    mImgDotMatrix[currRows][currCols] = value;				
                }
            }
            
            // Row +7 has one cell per side, under the middle of the row +6 strokes.
            currRows = rowStart + 7;
            currCols = colStart - 5;
            mImgDotMatrix[currRows][currCols] = value;
                
            currCols = colStart + 5;
            mImgDotMatrix[currRows][currCols] = value;
        }
   }
   
   /**
    * Vertical mirror of drawAnswerCallArrow: the tip is at rowStart and the shape grows upward to
    * rowStart-7, so the arrow points down. Rows rowStart-7..rowStart and columns
    * colStart-6..colStart+6 must lie inside the matrix. Nothing is drawn when the utility flag is
    * set.
    */
   private void drawDeclineCallArrow(int rowStart, int colStart, int value) {
       if (!DotMatrixUtil.getRemoveArrowAnimFlagByACC()) {
           int readRows = 0;
           int currRows = 0, currCols = 0;
    
           readRows = rowStart;
           mImgDotMatrix[readRows][colStart] = value;
    
           readRows = rowStart - 1;
           currRows = readRows;
    
           currCols = colStart - 1;
           mImgDotMatrix[currRows][currCols] = value;
    
           currCols = colStart;
           mImgDotMatrix[currRows][currCols] = value;
    
           currCols = colStart + 1;
           mImgDotMatrix[currRows][currCols] = value;
    
           readRows = rowStart - 2;
           currRows = readRows;
    
           for (int i = -2; i <= 2; i++) {
               currCols = colStart + i;
               mImgDotMatrix[currRows][currCols] = value;
           }
           
           for (int j = 1, i = 3; i <= 6; i++, j++) {
               readRows = rowStart - i;
               for (int k = 0; k < 3; k++) {
                   currRows = readRows;
                   currCols = colStart + j + k;
                   mImgDotMatrix[currRows][currCols] = value;				
               }
           }
           
           for (int j = 1, i = 3; i <= 6; i++, j++) {
               readRows = rowStart - i;
               for (int k = 0; k < 3; k++) {
                   currRows = readRows;
                   currCols = colStart - j - k;
                   mImgDotMatrix[currRows][currCols] = value;				
               }
           }
           
           currRows = rowStart - 7;
           currCols = colStart - 5;
           mImgDotMatrix[currRows][currCols] = value;
               
           currCols = colStart + 5;
           mImgDotMatrix[currRows][currCols] = value;
       }
   }
   
   /**
    * Draws the handset in rows rowStartPt..+4. Rows 0..2 have blocks at columns 6..9 and 17..20,
    * row 3 spans 7..19, and row 4 spans 8..18. Every cell holds PHONE_IMAGE.
    */
   private void drawAnswerCallPhone () {
       int cols = 0;
       int rowToWrite = 0, colToWrite = 0;
 
       for (int i = 0; i < 3; i++) {

           rowToWrite = rowStartPt + i;
           
           for (cols = 0; cols < 4; cols++) {
               colToWrite = cols + (colStartPt + 6);
               mImgDotMatrix[rowToWrite][colToWrite] = PHONE_IMAGE;
           }          
       
           for (cols = 0; cols < 4; cols++) {
               colToWrite = cols + (colStartPt + 17);
               mImgDotMatrix[rowToWrite][colToWrite] = PHONE_IMAGE;
           }
       }
       
       rowToWrite = rowStartPt + 3;
       for (cols = 0; cols < 13; cols++) {
           colToWrite = cols + (colStartPt + 7);
           mImgDotMatrix[rowToWrite][colToWrite] = PHONE_IMAGE;
       }
       
       rowToWrite = rowStartPt + 4;
       for (cols = 0; cols < 11; cols++) {
           colToWrite = cols + (colStartPt + 8);
           mImgDotMatrix[rowToWrite][colToWrite] = PHONE_IMAGE;
       }

   }
   
   /**
    * Draws the answer handset flipped vertically, relative to rowStartPt. Row 0 spans columns
    * 8..18 and row 1 spans columns 7..19. Rows 2..4 hold 4-cell blocks at columns 6..9 and 17..20,
    * and every cell is PHONE_IMAGE.
    */
   private void drawDeclineCallPhone () {
       int cols = 0;
       int rowToWrite = 0, colToWrite = 0;
       
       rowToWrite = rowStartPt;
       for (cols = 0; cols < 11; cols++) {
           colToWrite = cols + (colStartPt + 8);
           mImgDotMatrix[rowToWrite][colToWrite] = PHONE_IMAGE;
       }

       rowToWrite = rowStartPt + 1;
       for (cols = 0; cols < 13; cols++) {
           colToWrite = cols + (colStartPt + 7);
           mImgDotMatrix[rowToWrite][colToWrite] = PHONE_IMAGE;
       }

       for (int i = 2; i < 5; i++) {
           rowToWrite = rowStartPt + i;

           for (cols = 0; cols < 4; cols++) {
               colToWrite = cols + (colStartPt + 6);
               mImgDotMatrix[rowToWrite][colToWrite] = PHONE_IMAGE;
           }          

           for (cols = 0; cols < 4; cols++) {
               colToWrite = cols + (colStartPt + 17);
               mImgDotMatrix[rowToWrite][colToWrite] = PHONE_IMAGE;
           }
       }
       
      
   }
    
    /**
     * Builds the answer layout for mState; any other state writes nothing. State 1 draws two
     * columns of three arrows, at columns 6 and 20, and no handset.
     */
    private void initAnswerCallMatrix() {
        int rowToWrite = 0, colToWrite = 0;
        int colorToWrite = 0;
        
        // State 2 draws one column of arrows at column 13, below the handset. The tips are at +9,
        // +14 and +19, so the arrows cover rows +9..+26. FIRST_ARROW goes on the top arrow, at
        // the end the arrows point to.
        if (mState == 2) {
            // Draw Answer Call phone icon
            drawAnswerCallPhone();
                     
            // Draw Arrow icon
            rowToWrite = rowStartPt + 9;
            colToWrite = 13;
            colorToWrite = FIRST_ARROW;
            drawAnswerCallArrow(rowToWrite, colToWrite, colorToWrite);
            
            rowToWrite = rowStartPt + 14;
            colToWrite = 13;
            colorToWrite = SECOND_ARROW;
            drawAnswerCallArrow(rowToWrite, colToWrite, colorToWrite);
            
            rowToWrite = rowStartPt + 19;
            colToWrite = 13;
            colorToWrite = THIRD_ARROW;
            drawAnswerCallArrow(rowToWrite, colToWrite, colorToWrite);
                       
        }
        else if (mState == 1) {
            // Uses the same three tips as state 2, but at column 6. The arrow then spans columns
            // 0..12, so this is the leftmost position that keeps every cell at column 0 or above.
            rowToWrite = rowStartPt + 9;
            colToWrite = 6;
            colorToWrite = FIRST_ARROW;
            drawAnswerCallArrow(rowToWrite, colToWrite, colorToWrite);
            
            rowToWrite = rowStartPt + 14;
            colToWrite = 6;
            colorToWrite = SECOND_ARROW;
            drawAnswerCallArrow(rowToWrite, colToWrite, colorToWrite);
            
            rowToWrite = rowStartPt + 19;
            colToWrite = 6;
            colorToWrite = THIRD_ARROW;
            drawAnswerCallArrow(rowToWrite, colToWrite, colorToWrite);
            
            // The right column at 20 spans columns 14..26.
            rowToWrite = rowStartPt + 9;
            colToWrite = 20;
            colorToWrite = FIRST_ARROW;
            drawAnswerCallArrow(rowToWrite, colToWrite, colorToWrite);
            
            rowToWrite = rowStartPt + 14;
            colToWrite = 20;
            colorToWrite = SECOND_ARROW;
            drawAnswerCallArrow(rowToWrite, colToWrite, colorToWrite);
            
            rowToWrite = rowStartPt + 19;
            colToWrite = 20;
            colorToWrite = THIRD_ARROW;
            drawAnswerCallArrow(rowToWrite, colToWrite, colorToWrite);           
        }
    }
    
    /**
     * Builds the decline layout: a handset plus arrows for states 2 and 4, or arrows only for
     * state 1. Tips at +16, +21 and +26 grow upward, so they cover the same rows, +9..+26, as the
     * answer arrows. Here FIRST_ARROW goes on the bottom arrow, the end the arrows point to.
     */
    private void initDeclineCallMatrix() {
        int rowToWrite = 0, colToWrite = 0;
        int colorToWrite = 0;
        
        if ((mState == 2) || 
        		(mState == 4)) {
            // Draw Decline Call phone icon
            drawDeclineCallPhone();
            
            // Draw Arrow icon
            rowToWrite = rowStartPt + 16;
            // The handset fills rows +0..+4 and the top arrow starts at row +9, which leaves four
            // empty rows between them.
            colToWrite = 13;
            colorToWrite = THIRD_ARROW;
            drawDeclineCallArrow(rowToWrite, colToWrite, colorToWrite);
            
            rowToWrite = rowStartPt + 21;
            colToWrite = 13;
            colorToWrite = SECOND_ARROW;
            drawDeclineCallArrow(rowToWrite, colToWrite, colorToWrite);
            
            rowToWrite = rowStartPt + 26;
            colToWrite = 13;
            colorToWrite = FIRST_ARROW;
            drawDeclineCallArrow(rowToWrite, colToWrite, colorToWrite);
            
        }
        else if (mState == 1) {
            // State 1 mirrors the answer layout's two columns at 6 and 20, without a handset.
            rowToWrite = rowStartPt + 16;
            colToWrite = 6;
            colorToWrite = THIRD_ARROW;
            drawDeclineCallArrow(rowToWrite, colToWrite, colorToWrite);
            
            rowToWrite = rowStartPt + 21;
            colToWrite = 6;
            colorToWrite = SECOND_ARROW;
            drawDeclineCallArrow(rowToWrite, colToWrite, colorToWrite);
            
            rowToWrite = rowStartPt + 26;
            colToWrite = 6;
            colorToWrite = FIRST_ARROW;
            drawDeclineCallArrow(rowToWrite, colToWrite, colorToWrite);
            
            rowToWrite = rowStartPt + 16;
            colToWrite = 20;
            colorToWrite = THIRD_ARROW;
            drawDeclineCallArrow(rowToWrite, colToWrite, colorToWrite);
            
            rowToWrite = rowStartPt + 21;
            colToWrite = 20;
            colorToWrite = SECOND_ARROW;
            drawDeclineCallArrow(rowToWrite, colToWrite, colorToWrite);
            
            rowToWrite = rowStartPt + 26;
            colToWrite = 20;
            colorToWrite = FIRST_ARROW;
            drawDeclineCallArrow(rowToWrite, colToWrite, colorToWrite);
        }
    }
    
    /**
     * A Handler built with no argument binds to the Looper of the thread that constructs the view,
     * so invalidate runs there.
     */
    private class MyUIHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
            // Any other message code is ignored.
            case WHAT_UI_PLAY_ANIMATION:
                invalidate();
                break;
            }
        }
    }
}
