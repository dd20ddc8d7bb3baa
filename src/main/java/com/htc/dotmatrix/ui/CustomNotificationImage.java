/*
 * Turns an app-supplied picture, given either as a Bitmap or as a drawable resource id, into a dot
 * pattern at the bottom centre of the inherited dot matrix. Each constructor stores its source and
 * then runs init, which sizes and clears the matrix and calls initImgDotMatrix. The first
 * successful pass decodes and resizes the picture and fixes its placement. Later passes only copy
 * its pixels into the matrix and repaint whichever shift arrows are on.
 */
package com.htc.dotmatrix.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;

import com.htc.dotmatrix.utils.DotMatrixUtil;

public class CustomNotificationImage extends AppControlImageBase {

    private static final String LOG_PREFIX = "[CustomNotificationImage] ";
    private static final int MAX_DOT_NUM_WIDTH = 19;
    private static final int MAX_DOT_NUM_HEIGHT = 15;
    private Bitmap mBitmap = null;
    /**
     * -1 means no resource id was given; the id is only consulted when no Bitmap was passed in.
     */
    private int mDrawableId = -1;
    private Resources mRes = null;
    private int mDotNumWidth;
    private int mDotNumHeight;
    private int mColStartPoint;
    private int mRowStartPoint;
    /**
     * Set once the bitmap has been resized and placed, so repeated initImgDotMatrix calls reuse
     * that result instead of resizing again.
     */
    private boolean mbIsBitmapInit = false;

    public CustomNotificationImage(Context context) {
        super(context);
        init();
    }

    public CustomNotificationImage(Context context, int drawbleId) {
        super(context);
        mDrawableId = drawbleId;
        init();
    }

    public CustomNotificationImage(Context context, Bitmap bitmap) {
        super(context);
        mBitmap = bitmap;
        init();
    }

    public CustomNotificationImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomNotificationImage(Context context, AttributeSet attrs,
            int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        mRes = getResources();

        try {
            createImgDotMatrix(sInnerFrameWidth, sInnerFrameBtmLayoutHeight);
            resetImgDotMatrixValue();
            initImgDotMatrix();
        } catch (Exception e) {
            e.printStackTrace();
            Log.w("DotMatrix", LOG_PREFIX
                    + "mImgDotMatrix overflow or other error!!");
        }
    }

    @Override
    protected void initImgDotMatrix() {
        if (mImgDotMatrix == null || mRes == null) {
            Log.w("DotMatrix", LOG_PREFIX
                    + "initImgDotMatrix, mImgDotMatrix or mRes is null!!");
            return;
        }

        if (mBitmap == null) {
            // A Bitmap passed to the constructor wins over a resource id; with neither usable,
            // nothing is drawn.
            if (mDrawableId == -1 || mRes.getDrawable(mDrawableId) == null) {
                Log.w("DotMatrix", LOG_PREFIX
                        + "initImgDotMatrix, mBitmap is null and mDrawableId is invalid!!");
                return;
            } else {
                mBitmap = BitmapFactory.decodeResource(mRes, mDrawableId);
            }
        }

        if (!mbIsBitmapInit && mBitmap != null) {
            Log.v("DotMatrix", LOG_PREFIX
                    + "initImgDotMatrix, mBitmap.getWidth(): "
                    + mBitmap.getWidth() + ", mBitmap.getHeight(): "
                    + mBitmap.getHeight());

            mBitmap = DotMatrixUtil.resizeBitmap(mBitmap, MAX_DOT_NUM_HEIGHT,
                    MAX_DOT_NUM_WIDTH);

            if (mBitmap == null) {
                Log.w("DotMatrix", LOG_PREFIX
                        + "initImgDotMatrix, mBitmap is null!!");
                return;
            }

            mDotNumWidth = mBitmap.getWidth();
            mDotNumHeight = mBitmap.getHeight();
            // The picture is bottom-aligned and horizontally centred. Integer division puts an odd
            // spare column on the right: 24 columns and a 19-dot width give a start of 2, leaving
            // 3 columns on the right.
            mRowStartPoint = mRowSize - mDotNumHeight;
            mColStartPoint = (mColSize - mDotNumWidth) / 2;
            Log.v("DotMatrix", LOG_PREFIX
                    + "initImgDotMatrix, mDotNumWidth: " + mDotNumWidth
                    + ", mDotNumHeight: " + mDotNumHeight);
            Log.v("DotMatrix", LOG_PREFIX
                    + "initImgDotMatrix, mColStartPoint: " + mColStartPoint
                    + ", mRowStartPoint: " + mRowStartPoint);
            mbIsBitmapInit = true;
        }

        if (mBitmap != null && mImgDotMatrix != null) {

            int color;
            for (int y = 0; y < mDotNumHeight; y++) {
                for (int x = 0; x < mDotNumWidth; x++) {
                    color = mBitmap.getPixel(x, y);
                    // Only a pixel exactly equal to Color.TRANSPARENT, value 0, counts as empty.
                    // Any other pixel, even one with zero alpha but nonzero colour bits, becomes
                    // an icon dot, and every cell in the picture's area is overwritten either way.
                    if (color != Color.TRANSPARENT) {
                        mImgDotMatrix[y + mRowStartPoint][x + mColStartPoint] = sIconColor;
                    } else {
                        mImgDotMatrix[y + mRowStartPoint][x + mColStartPoint] = sBackgroundColor;
                    }
                }
            }
        }

        // Redraw the shift arrows if they are shown
        if (mbShowLeftShiftArrow) {
            // Done after the pixel copy so that, where arrow dots share cells with the picture
            // area, the arrows are not painted over.
            showLeftShiftArrow(true);
        }
        if (mbShowRightShiftArrow) {
            showRightShiftArrow(true);
        }

    }

}
