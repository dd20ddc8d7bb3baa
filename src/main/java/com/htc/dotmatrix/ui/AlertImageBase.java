/*
 * Base view for alert pictures on the dot matrix, with an animated set of downward arrows.
 * Subclasses fill mImgDotMatrix and stamp arrows with drawDismissArrow, which stores the
 * FIRST_ARROW, SECOND_ARROW or THIRD_ARROW marker in cells. setPaintColor maps those markers to a
 * palette entry chosen by the current animation step and treats any other cell value as a literal
 * color. onDraw paints only matrix columns 7 to 19, clears both sides, advances the step and
 * schedules another invalidate 20 ms later through MyUIHandler. Redraws therefore repeat while the
 * view stays visible and arrow animation is on.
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
import android.view.View;

import com.htc.dotmatrix.R;
import com.htc.dotmatrix.utils.DotMatrixUtil;

public class AlertImageBase extends DotImage {

    private static final String LOG_PREFIX = "[AlertImageBase] ";

    /**
     * Message code for the redraw tick. removeMessages uses it to keep at most one tick pending.
     */
    private static final int WHAT_UI_PLAY_ANIMATION = 1001;
    private static final int UI_ANIMATION_INTERVAL_MILLIS = 20;

    // for arrow anim
    protected int[] mAlertImageColorArray = null;
    /**
     * Current animation step, shared by all three arrows and wrapped at
     * FIRST_ARROW_ANIM_ARRAY.length in onDraw. The other two tables therefore need at least that
     * many entries.
     */
    private int mAnimIdx = 0;

    /**
     * Constructor of AlertImageBase
     * @param context Context
     */
    public AlertImageBase(Context context) {
        super(context);
        init();
    }

    /**
     * Constructor of AlertImageBase
     * @param context Context
     * @param attrs AttributeSet
     */
    public AlertImageBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Constructor of AlertImageBase
     * @param context Context
     * @param attrs AttributeSet
     * @param defStyle defStyle
     */
    public AlertImageBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Color.parseColor throws IllegalArgumentException for an entry it cannot parse, which fails
     * construction of the view. If resources are missing, the palette stays null and setPaintColor
     * then returns without setting any color.
     */
    private void init() {
        Resources res = getResources();
        if (res == null) {
            Log.d("DotMatrix", LOG_PREFIX + "res is null!!");
            return;
        }
        
        String[] tmpStrArray = res.getStringArray(R.array.declinecall_arrow_anim);
        mAlertImageColorArray = new int[tmpStrArray.length];
        for (int i = 0; i < tmpStrArray.length; ++i) {
            mAlertImageColorArray[i] = Color.parseColor(tmpStrArray[i]);
        }
    }

    /**
     * Left empty so each subclass supplies its own picture.
     */
    @Override
    protected void initImgDotMatrix() {
    }

    @Override
    protected void setPaintColor(int value) {
        if (mAlertImageColorArray == null) {
            Log.w("DotMatrix", LOG_PREFIX + "setPaintColor, mAlertImageColorArray is null!!");
            return;
        }

        // A cell value equal to one of the marker constants is always painted as an arrow, even if
        // it was meant as a color.
        switch (value) {
            case FIRST_ARROW:
                sPaint.setColor(mAlertImageColorArray[FIRST_ARROW_ANIM_ARRAY[mAnimIdx]]);
                break;
            case SECOND_ARROW:
                sPaint.setColor(mAlertImageColorArray[SECOND_ARROW_ANIM_ARRAY[mAnimIdx]]);
                break;
            case THIRD_ARROW:
                sPaint.setColor(mAlertImageColorArray[THIRD_ARROW_ANIM_ARRAY[mAnimIdx]]);
                break;
            default:
                sPaint.setColor(value);
                break;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (getVisibility() != View.VISIBLE) {
            return;
        }
        if (mImgDotMatrix == null || sPaint == null) {
            Log.d("DotMatrix", LOG_PREFIX + "onDraw mImgDotMatrix or mPaint is null!!");
            return;
        }

        // Drawing starts at matrix column 7, placed at x = 7 dot widths. With a dot width of 10
        // px, the first dot covers x 70 to 80, and the row ends at x 200 after columns 7 to 19.
        int left = sDotPixelWidth * 7;
        int top = 0;
        int right = left + sDotPixelWidth;
        int bottom = top + sDotPixelHeight;

        // draw align middle
        for (int i = 0; i < mRowSize; i++) {
            for (int j = 7; j <= 19; j++) {
                setPaintColor(mImgDotMatrix[i][j]);
                canvas.drawRect(left, top, right, bottom, sPaint);
                left += sDotPixelWidth;
                right += sDotPixelWidth;
            }
            
            // Return x to column 7 and move one dot height down for the next matrix row.
            left = sDotPixelWidth * 7;
            right = left + sDotPixelWidth;
            top += sDotPixelHeight;
            bottom += sDotPixelHeight;
        }

        // erase
        sPaint.setColor(sBackgroundColor);
        canvas.drawRect(0, 0, sDotPixelWidth * 7, getHeight(), sPaint);
        canvas.drawRect(sDotPixelWidth * 20, 0, getWidth(), getHeight(), sPaint);

        // Update arrow animation
        if(!DotMatrixUtil.getRemoveArrowAnimFlagByACC()) {
            // The step wraps to 0; with a 4-entry table, for example, it runs 0, 1, 2, 3, 0.
            mAnimIdx += 1;
            if (mAnimIdx == FIRST_ARROW_ANIM_ARRAY.length) {
                mAnimIdx = 0;
            }

            // Removing any pending tick first keeps a single message queued even when onDraw runs
            // for other reasons. Once the view is not visible, onDraw returns early, no new tick
            // is sent, and the loop stops.
            if (mUIHandler != null) {
                mUIHandler.removeMessages(WHAT_UI_PLAY_ANIMATION);
                mUIHandler.sendEmptyMessageDelayed(WHAT_UI_PLAY_ANIMATION, UI_ANIMATION_INTERVAL_MILLIS);
            }
        }
    }

    /**
     * Writes a downward chevron of marker values with its tip at (startRow, startCol). Rows
     * startRow-1 to startRow-3 widen by one column on each side, and startRow-4 keeps only the
     * outer ends at ±3. Callers must keep startRow at least 4 and startCol between 3 and the
     * column count minus 4, or the writes go out of range.
     */
    protected void drawDismissArrow(int startRow, int startCol, int arrowValueIdx) {
        // Do not draw the arrow if arrow animation is turned off
        if(DotMatrixUtil.getRemoveArrowAnimFlagByACC()) {
            return;
        }
        
        mImgDotMatrix[startRow][startCol] = arrowValueIdx;
        mImgDotMatrix[startRow - 1][startCol - 1] = arrowValueIdx;
        mImgDotMatrix[startRow - 1][startCol] = arrowValueIdx;
        mImgDotMatrix[startRow - 1][startCol + 1] = arrowValueIdx;
        mImgDotMatrix[startRow - 2][startCol - 2] = arrowValueIdx;
        mImgDotMatrix[startRow - 2][startCol - 1] = arrowValueIdx;
        mImgDotMatrix[startRow - 2][startCol + 1] = arrowValueIdx;
        mImgDotMatrix[startRow - 2][startCol + 2] = arrowValueIdx;
        mImgDotMatrix[startRow - 3][startCol - 3] = arrowValueIdx;
        mImgDotMatrix[startRow - 3][startCol - 2] = arrowValueIdx;
        mImgDotMatrix[startRow - 3][startCol + 2] = arrowValueIdx;
        mImgDotMatrix[startRow - 3][startCol + 3] = arrowValueIdx;
        mImgDotMatrix[startRow - 4][startCol - 3] = arrowValueIdx;
        mImgDotMatrix[startRow - 4][startCol + 3] = arrowValueIdx;
    }
    
    /**
     * Created as a field initializer, so the Handler binds to the Looper of the thread that
     * constructs the view.
     */
    private Handler mUIHandler = new MyUIHandler();

    private class MyUIHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case WHAT_UI_PLAY_ANIMATION:
                    invalidate();
                    break;
                default:
                    break;
            }
        }
    }
}
