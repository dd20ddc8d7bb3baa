/*
 * Background dot image with four display modes, built on CustomizedImage's frames. After the
 * parent builds mImgDotMatrix, initImgDotMatrix derives a gradient copy whose rows have their
 * alpha scaled by the background_image_gradient_opacity values. onDraw picks which matrix the
 * parent paints based on the mode, and setPaintColor dims each dot's alpha in the DIM modes.
 * Holiday and default themes, and frames not yet started, are painted by the parent unchanged.
 * Setting a black background clears all frame data.
 */
package com.htc.dotmatrix.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;

import com.htc.dotmatrix.R;
import com.htc.dotmatrix.utils.DotMatrixUtil;

public class BackgroundImage extends CustomizedImage {

    private static final String LOG_PREFIX = "[BackgroundImage] ";

    public static final int GRADIENT = 1;
    public static final int DIM_10_PERCENT = 2;
    public static final int DIM_20_PERCENT = 3;
    public static final int DIM_30_PERCENT = 4;

    private int mCurrentMode = GRADIENT;

    private int[][] mImgDotMatrixGradient = null;

    /**
     * Per-row opacity strings: entry i scales row i, and rows beyond the array are copied
     * unchanged.
     */
    private String[] mGradientOpacityArray = null;

    /**
     * Constructor of BackgroundImage
     * @param context Context
     */
    public BackgroundImage(Context context) {
        super(context);
        init();
    }

    /**
     * Constructor of BackgroundImage
     * @param context Context
     * @param attrs AttributeSet
     */
    public BackgroundImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Constructor of BackgroundImage
     * @param context Context
     * @param attrs AttributeSet
     * @param defStyle defStyle
     */
    public BackgroundImage(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        Resources res = getResources();
        if (res == null) {
            Log.d("DotMatrix", LOG_PREFIX + "res is null!!");
            return;
        }

        mGradientOpacityArray = res.getStringArray(R.array.background_image_gradient_opacity);
    }

    @Override
    protected void initImgDotMatrix() {
        super.initImgDotMatrix();

        if (mImgDotMatrix == null) {
            Log.d("DotMatrix", LOG_PREFIX + "mImgDotMatrixList is null!!");
            return;
        }

        if (sIsHolidayTheme) {
            return;
        }

        // Allocated once and reused by later calls, so it keeps the mRowSize by mColSize it had at
        // first allocation.
        if (mImgDotMatrixGradient == null) {
            mImgDotMatrixGradient = new int[mRowSize][mColSize];
        }

        for (int i = 0; i < mRowSize; i++) {
            for (int j = 0; j < mColSize; j++) {
                // For example, if the array had two entries, rows 0 and 1 would get their alpha
                // scaled by those factors and row 2 onward would keep the original colors.
                // Float.valueOf throws NumberFormatException for an entry that is not a number.
                if (i < mGradientOpacityArray.length) {
                    mImgDotMatrixGradient[i][j] = DotMatrixUtil.adjustColorAlpha(
                            mImgDotMatrix[i][j], Float.valueOf(mGradientOpacityArray[i]));
                } else {
                    mImgDotMatrixGradient[i][j] = mImgDotMatrix[i][j];
                }
            }
        }
    }

    /**
     * Change color according to mode
     * @param value color ID
     */
    @Override
    protected void setPaintColor(int value) {
        // GRADIENT paints values unchanged, because the gradient is already baked into the matrix
        // chosen in onDraw. The DIM modes pass a factor of 0.1, 0.2 or 0.3 to adjustColorAlpha for
        // each dot.
        switch (mCurrentMode) {
            case DIM_10_PERCENT:
                sPaint.setColor(DotMatrixUtil.adjustColorAlpha(value, 0.1f));
                break;
            case DIM_20_PERCENT:
                sPaint.setColor(DotMatrixUtil.adjustColorAlpha(value, 0.2f));
                break;
            case DIM_30_PERCENT:
                sPaint.setColor(DotMatrixUtil.adjustColorAlpha(value, 0.3f));
                break;
            default:
                sPaint.setColor(value);
                break;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mImgDotMatrixList == null || !mbStartAnimation) {
            super.onDraw(canvas);
            return;
        }

        if (sIsHolidayTheme) {
            super.onDraw(canvas);
            return;
        }
        
        if (mImgDotMatrixGradient == null) {
            super.onDraw(canvas);
            return;
        }

        if (DotImage.sIsDefaultTheme) {
            super.onDraw(canvas);
            return;
        }
        
        // DIM_10_PERCENT paints the first frame and GRADIENT paints the gradient copy. DIM_20 and
        // DIM_30 leave whatever matrix was assigned last, and the assignment stays in
        // mImgDotMatrix after this draw.
        if (mCurrentMode == DIM_10_PERCENT) {
            mImgDotMatrix = mImgDotMatrixList.get(0);
        }else if (mCurrentMode == GRADIENT) {
            mImgDotMatrix = mImgDotMatrixGradient;
        }
        super.onDraw(canvas);
    }

    /**
     * update mode
     * @param newType mode after update
     */
    public void updateCurrentMode(int newType) {
        // invalidate makes the new mode take effect on the next onDraw.
        mCurrentMode = newType;
        invalidate();

    }

    @Override
    public void setBackgroundColor(int color) {
        // Black discards all frame data before the parent applies the color: frame count 1, zero
        // duration and null matrices. After that, onDraw takes its first early return.
        if (color == Color.BLACK) {
            mFrameCount = 1;
            mDuration = 0;
            mImgDotMatrixList = null;
            mImgDotMatrix = null;
        }

        super.setBackgroundColor(color);
    }
}
