/*
 * Animates a dot view through a list of frames by pointing the inherited mImgDotMatrix at one
 * frame after another. setDotMatrixList resets to frame 0, takes the grid size from that frame and
 * starts a self-rescheduling Runnable on the view. The Runnable stops itself when animation is off
 * or there are fewer than two frames, and setDotMatrixList and onDetachedFromWindow cancel it.
 */
package com.htc.dotmatrix.ui;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;

/**
 * Shows a dot script: a list of frames, each indexed [row][column]. Frame 0 is shown first; while
 * the animation runs, the frames follow each other every mDuration ms.
 */
public class CustomizedImage extends DotImage {
    /** readXMLScript does not read a duration, so frames follow each other at this pace. */
    private static final int DEFAULT_FRAME_DURATION = 500;

    protected ArrayList<int[][]> mImgDotMatrixList = null;
    protected int mFrameCount = 0;
    protected int mDuration = DEFAULT_FRAME_DURATION;
    protected boolean mbStartAnimation = false;
    private int mCurrentFrame = 0;

    private final Runnable mNextFrame = new Runnable() {
        @Override
        public void run() {
            if (!mbStartAnimation || mImgDotMatrixList == null || mImgDotMatrixList.size() < 2) {
                return;
            }
            // With three frames the order runs 0, 1, 2 and then back to 0 through the modulo.
            mCurrentFrame = (mCurrentFrame + 1) % mImgDotMatrixList.size();
            mImgDotMatrix = mImgDotMatrixList.get(mCurrentFrame);
            invalidate();
            postDelayed(this, mDuration);
        }
    };

    public CustomizedImage(Context context) {
        super(context);
    }

    public CustomizedImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomizedImage(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * A null list (readXMLScript's answer to a bad script) shows nothing.
     */
    public void setDotMatrixList(ArrayList<int[][]> frames, boolean start) {
        // Cancels any running chain first, so two chains never advance frames at once.
        removeCallbacks(mNextFrame);
        mImgDotMatrixList = frames;
        mFrameCount = (frames == null) ? 0 : frames.size();
        mCurrentFrame = 0;
        // Row and column counts come from frame 0; an empty list keeps the previous sizes.
        if (mFrameCount > 0 && frames.get(0) != null) {
            mRowSize = frames.get(0).length;
            mColSize = (mRowSize > 0) ? frames.get(0)[0].length : 0;
        }
        initImgDotMatrix();
        mbStartAnimation = start;
        if (start && mFrameCount > 1 && mDuration > 0) {
            // The first advance is one duration away, so frame 0 stays on screen for a full
            // period.
            postDelayed(mNextFrame, mDuration);
        }
        invalidate();
    }

    @Override
    protected void initImgDotMatrix() {
        if (mImgDotMatrixList == null || mImgDotMatrixList.isEmpty()) {
            mImgDotMatrix = null;
        } else {
            mImgDotMatrix = mImgDotMatrixList.get(0);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the chain so frames do not keep advancing once the view has left the window.
        removeCallbacks(mNextFrame);
        super.onDetachedFromWindow();
    }
}
