/*
 * Drives animated hints and sideways slide transitions on a dot-matrix view whose cells in
 * mImgDotMatrix hold either colors or arrow marker codes. Public calls such as showHintAnimation,
 * showTranSitAnimation and showChargeAnimation set a mode and post a message to MyUIHandler, which
 * re-enables frame stepping and invalidates the view. Each onDraw then advances mAnimIdx or
 * mCount, may switch mode, and posts the next message, so the animation runs as a
 * message-then-draw loop on the handler's thread. setPaintColor turns each cell value into a paint
 * color from the current mode, step index and the opacity-scaled color tables built in init.
 * Subclasses fill the matrix through initImgDotMatrix and the empty hook methods, and a registered
 * AnimationFinishCallBack hears when a hint sequence ends.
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

/**
 * Subclasses must fill mImgDotMatrix in initImgDotMatrix; the drawing and shifting methods here
 * index it directly and assume it covers mRowSize by mColSize cells.
 */
public class AppControlImageBase extends DotImage{

    private static final String LOG_PREFIX = "[AppControlImageBase] ";

    // Begin of the position of the image
    private final static int rowStartPt = 0;
    /**
     * Pixel origin of the first dot; drawImage and handleFadeInOutAni use rowStartPt as the x
     * offset and colStartPt as the y offset.
     */
    private final static int colStartPt = 0;

    // Animation ui message
    private static final int WHAT_UI_PLAY_ANIMATION = 1001;
    /**
     * Message codes handled by MyUIHandler: 1001 only re-enables frame stepping and redraws, while
     * 1002 also switches the mode to CHARGEANIMATION first.
     */
    private static final int WHAT_UI_PLAY_CHARGE_ANIMATION = 1002;

    // Opacity index per animation step for each left/right hint arrow
    public static final int[] FIRST_ARROW_ARRAY = {1, 2, 3, 4, 5, 6, 7, 8, 9, 8, 7, 6, 5, 4, 3, 2, 1, 0, 0, 0, 0, 0, 0,
            0, 0, 0, 0, 0, 0, 0, 0, 0};
    /**
     * These five tables share a 32-step timeline; each ramps from 1 up to 9 and back to 1 over 17
     * steps, starting at steps 0, 4, 8, 12 and 15, so the glow travels from arrow to arrow. At
     * step 8, for example, the first arrow is at index 9, the second at 5, the third at 1 and the
     * rest at 0. Values index the opacity color tables, so the opacity resource needs at least 10
     * entries.
     */
    public static final int[] SECOND_ARROW_ARRAY = {0, 0, 0, 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 8, 7, 6, 5, 4, 3, 2, 1, 0, 0,
            0, 0, 0, 0, 0, 0, 0, 0, 0};
    public static final int[] THIRD_ARROW_ARRAY = {0, 0, 0, 0, 0, 0, 0, 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 8, 7, 6, 5, 4, 3,
            2, 1, 0, 0, 0, 0, 0, 0, 0};
    public static final int[] FOURTH_ARROW_ARRAY = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 8, 7,
            6, 5, 4, 3, 2, 1, 0, 0, 0};
    public static final int[] FIFTH_ARROW_ARRAY = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 2, 3, 4, 5, 6, 7, 8,
            9, 8, 7, 6, 5, 4, 3, 2, 1};

    // Value for image
    protected int mHintArrowImageColor = 0x00000000;
    /**
     * Up-hint color pre-scaled by each entry of the opacity resource; entry i is the color for
     * opacity index i.
     */
    protected int[] mHintArrowImageColorArray = null;
    protected float[] mHintArrowAlphaArray = null;
    protected int mHintDisMissArrowImageColor = 0x00000000;
    /**
     * Dismiss color at half alpha, painted on charge-progress dots while the dismiss hint recolors
     * the image.
     */
    protected int mHintDisMissOpacityImageColor = 0x00000000;
    /**
     * Same opacity scaling as mHintArrowImageColorArray, applied to the dismiss color.
     */
    protected int[] mHintDisMissArrowImageColorArray = null;
    /**
     * One-row scratch copy that lets handleFadeInOutAni clear a row and then write its dots back
     * shifted.
     */
    private int[] mTransitionArray = null;
    /**
     * Opacity strings parsed on each use; fade-in reads entries 0 to 3 and fade-out entries 0 to
     * 2, so the resources need at least that many.
     */
    private String[] mFadeinOpacityarray =null;
    private String[] mFadeoutOpacityarray =null;

    // Animation global variable
    private static final int UI_ANIMATION_INTERVAL_MILLIS = 0;
    /**
     * Step within the arrow opacity tables; onDraw increments it once per hint frame and
     * setPaintColor reads it, leaving the paint alone once it reaches
     * FIRST_ARROW_ANIM_ARRAY.length.
     */
    private int mAnimIdx = 0;
    /**
     * Counts finished passes in the hint modes and frames 1 to 4 in the transition modes; both
     * uses share this field, so each new sequence resets it, as showHintAnimation and
     * showTranSitAnimation do.
     */
    private int mCount = 0;
    private Mode mCurrMode = Mode.NORMAL;
    /**
     * True while a hint sequence runs; onDraw posts the next hint frame only while it is set.
     */
    private boolean mbNeedtoShowAni = false;
    /**
     * False from showHintAnimation until a hint or transition completes; showHintAnimation ignores
     * calls while it is false.
     */
    private boolean mbAniFinish = true;
    /**
     * Slide direction: true moves dots toward lower column indices, false toward higher ones.
     */
    private boolean mbAniTransitNext = false;
    /**
     * Set by setOnlyDismissflag; while set, a hint sequence ends after two passes instead of four.
     */
    private boolean mbOnlyDismiss = false;

    protected boolean mbShowLeftShiftArrow = false;
    protected boolean mbShowRightShiftArrow = false;

    public enum Mode {
        NORMAL, SWIPEUPHINT, DISMISSHINT, LEFTRIGHTHINT, FINISHDISMISS, TRANSITIONFADEOUT, TRANSITIONFADEIN, CHARGEANIMATION, FINISHTRANSITION
          }

    public interface AnimationFinishCallBack{
        public abstract void onAnimationFinish(Mode curAniMode);
    }

    /**
     * Created with the view, so its messages run on the looper of the thread that constructed the
     * view.
     */
    private Handler mUIHandler = new MyUIHandler();
    private AnimationFinishCallBack mAnimationFinishCallBack = null;
    /**
     * Mode captured when a hint or transition starts; the finish callback receives this value even
     * though mCurrMode changes during the sequence.
     */
    private Mode mSetAniMode = Mode.NORMAL;

    /**
     * When true, the dismiss hint paints arrows and icon dots in the dismiss color; when false
     * they keep the up-hint or original color. Reset to true after each hint sequence.
     */
    private boolean mbIsDissmissHintChangeColor = true;
    /**
     * Gate for state stepping in onDraw: cleared after each step and set again only by
     * MyUIHandler, so redraws triggered elsewhere repaint without advancing the animation.
     */
    private boolean mbStartAnimation = true;

    public AppControlImageBase(Context context) {
        super(context);
        init();
    }

    public AppControlImageBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AppControlImageBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public void setAnimationFinishCallBack(AnimationFinishCallBack callBack){
        mAnimationFinishCallBack = callBack;
    }

    /**
     * Builds the color tables once per construction; with null Resources every table stays null,
     * and setPaintColor then logs and returns before using any of them.
     */
    private void init() {

        Resources res = this.getResources();
        if ( res == null ){
            Log.d("DotMatrix", LOG_PREFIX +"res is null!!");
            return;
        }

        // Each string must parse as a float, or Float.valueOf throws NumberFormatException and
        // construction fails; an entry of 0.5, for example, gives that index the color at half
        // alpha.
        String[] opacityarray = res.getStringArray(R.array.appcontrol_arrow_hint_opacity);
        mHintArrowImageColor = res.getColor(R.color.appControlUpHint);

        mHintArrowImageColorArray = new int[opacityarray.length];
        for ( int i=0; i<opacityarray.length; i++ ) {
            mHintArrowImageColorArray[i] = DotMatrixUtil.adjustColorAlpha(mHintArrowImageColor, Float.valueOf(opacityarray[i]));
        }

        mHintDisMissArrowImageColor = res.getColor(R.color.appControlDisMissHint);
        mHintDisMissOpacityImageColor = DotMatrixUtil.adjustColorAlpha(mHintDisMissArrowImageColor, 0.5f);

        mHintDisMissArrowImageColorArray = new int[opacityarray.length];
        for ( int j=0; j<opacityarray.length; j++ ) {
            mHintDisMissArrowImageColorArray[j] = DotMatrixUtil.adjustColorAlpha(
                    mHintDisMissArrowImageColor, Float.valueOf(opacityarray[j]));
        }

        mFadeinOpacityarray = res.getStringArray(R.array.appcontrol_fadein_opacity);
        mFadeoutOpacityarray = res.getStringArray(R.array.appcontrol_fadeout_opacity);
    }

    /*------------------------------------------------------------------------*/
    /*                       Implement of DotImage API                        */
    /*------------------------------------------------------------------------*/

    @Override
    protected void initImgDotMatrix() {
        // Init by sub class, depend on image
    }

    /**
     * Sets sPaint from one cell value; returns without touching the paint if the tables are
     * missing or mAnimIdx has run past the animation table.
     */
    @Override
    protected void setPaintColor(int color) {
        if ( mHintArrowImageColorArray == null || mHintDisMissArrowImageColorArray == null
                || mAnimIdx >= FIRST_ARROW_ANIM_ARRAY.length ) {
            Log.w("DotMatrix", LOG_PREFIX +"setPaintColor, mAlertImageColorArray is null!!");
            return;
        }

        // Matrix cells holding FIRST_ARROW to FIFTH_ARROW are arrow dot markers, not colors. Each
        // is mapped to an opacity index for the current mAnimIdx, then to a pre-built color.
        // FOURTH_ARROW and FIFTH_ARROW always use the up-hint color and their staggered tables,
        // whatever the mode.
        switch (color) {
            // In DISMISSHINT the first three markers use the ANIM tables with the dismiss or
            // up-hint color according to mbIsDissmissHintChangeColor; in LEFTRIGHTHINT they switch
            // to the local 32-step tables; any other mode uses the ANIM tables with the up-hint
            // color.
            case FIRST_ARROW:
                if (mCurrMode == Mode.DISMISSHINT) {
                    if (mbIsDissmissHintChangeColor) {
                        sPaint.setColor(mHintDisMissArrowImageColorArray[FIRST_ARROW_ANIM_ARRAY[mAnimIdx]]);
                    } else {
                        sPaint.setColor(mHintArrowImageColorArray[FIRST_ARROW_ANIM_ARRAY[mAnimIdx]]);
                    }
                }else if (mCurrMode == Mode.LEFTRIGHTHINT) {
                    sPaint.setColor(mHintArrowImageColorArray[FIRST_ARROW_ARRAY[mAnimIdx]]);
                } else {
                    sPaint.setColor(mHintArrowImageColorArray[FIRST_ARROW_ANIM_ARRAY[mAnimIdx]]);
                }
                break;
            case SECOND_ARROW:
                if (mCurrMode == Mode.DISMISSHINT) {
                    if (mbIsDissmissHintChangeColor) {
                        sPaint.setColor(mHintDisMissArrowImageColorArray[SECOND_ARROW_ANIM_ARRAY[mAnimIdx]]);
                    } else {
                        sPaint.setColor(mHintArrowImageColorArray[SECOND_ARROW_ANIM_ARRAY[mAnimIdx]]);
                    }
                } else if (mCurrMode == Mode.LEFTRIGHTHINT) {
                    sPaint.setColor(mHintArrowImageColorArray[SECOND_ARROW_ARRAY[mAnimIdx]]);
                } else {
                    sPaint.setColor(mHintArrowImageColorArray[SECOND_ARROW_ANIM_ARRAY[mAnimIdx]]);
                }
                break;
            case THIRD_ARROW:
                if (mCurrMode == Mode.DISMISSHINT) {
                    if (mbIsDissmissHintChangeColor) {
                        sPaint.setColor(mHintDisMissArrowImageColorArray[THIRD_ARROW_ANIM_ARRAY[mAnimIdx]]);
                    } else {
                        sPaint.setColor(mHintArrowImageColorArray[THIRD_ARROW_ANIM_ARRAY[mAnimIdx]]);
                    }
                } else if (mCurrMode == Mode.LEFTRIGHTHINT) {
                    sPaint.setColor(mHintArrowImageColorArray[THIRD_ARROW_ARRAY[mAnimIdx]]);
                } else {
                    sPaint.setColor(mHintArrowImageColorArray[THIRD_ARROW_ANIM_ARRAY[mAnimIdx]]);
                }
                break;
            case FOURTH_ARROW:
                sPaint.setColor(mHintArrowImageColorArray[FOURTH_ARROW_ARRAY[mAnimIdx]]);
                break;
            case FIFTH_ARROW:
                sPaint.setColor(mHintArrowImageColorArray[FIFTH_ARROW_ARRAY[mAnimIdx]]);
                break;
            default:
                // Ordinary cells: outside DISMISSHINT, or for a background cell, the color is kept
                // as is, except icon dots during a transition, whose alpha follows the fade frame.
                if (color == sBackgroundColor || mCurrMode != Mode.DISMISSHINT){
                    if (color == sIconColor && mCurrMode == Mode.TRANSITIONFADEOUT) {
                        // Fade-out frames 2, 3 and 4 use fade-out opacities 0, 1 and 2; frame 1
                        // draws at full color.
                        if (mCount == 2) {
                            sPaint.setColor(DotMatrixUtil.adjustColorAlpha(color, Float
                                    .valueOf(mFadeoutOpacityarray[0]).floatValue()));
                        } else if (mCount == 3) {
                            sPaint.setColor(DotMatrixUtil.adjustColorAlpha(color, Float
                                    .valueOf(mFadeoutOpacityarray[1]).floatValue()));
                        } else if (mCount == 4) {
                            sPaint.setColor(DotMatrixUtil.adjustColorAlpha(color, Float
                                    .valueOf(mFadeoutOpacityarray[2]).floatValue()));
                        } else {
                            sPaint.setColor(color);
                        }
                    } else if (color == sIconColor && mCurrMode == Mode.TRANSITIONFADEIN) {
                        // Fade-in frames 1 to 4 use fade-in opacities 0 to 3; any other count sets
                        // no color and the previous paint is reused.
                        if (mCount == 1) {
                            sPaint.setColor(DotMatrixUtil.adjustColorAlpha(color, Float
                                    .valueOf(mFadeinOpacityarray[0]).floatValue()));
                        } else if (mCount == 2) {
                            sPaint.setColor(DotMatrixUtil.adjustColorAlpha(color, Float
                                    .valueOf(mFadeinOpacityarray[1]).floatValue()));
                        } else if (mCount == 3) {
                            sPaint.setColor(DotMatrixUtil.adjustColorAlpha(color, Float
                                    .valueOf(mFadeinOpacityarray[2]).floatValue()));
                        } else if (mCount == 4) {
                            sPaint.setColor(DotMatrixUtil.adjustColorAlpha(color, Float
                                    .valueOf(mFadeinOpacityarray[3]).floatValue()));
                        }
                    } else {
                        sPaint.setColor(color);
                    }
                } else {
                    // During DISMISSHINT with recoloring on, icon and white dots take the dismiss
                    // color and charge-progress dots its half-alpha form; other non-background
                    // colors set no paint and reuse the last one.
                    if (mbIsDissmissHintChangeColor) {
                        if (color == sIconColor || color == Color.WHITE) {
                            sPaint.setColor(mHintDisMissArrowImageColor);
                        } else if (color == BatteryImage.sChargeProgressColor) {
                            sPaint.setColor(mHintDisMissOpacityImageColor);
                        }
                    } else {
                        sPaint.setColor(color);
                    }
                }
                break;
        }
    }

    /**
     * Lets the superclass draw, then runs one step of the state machine for mCurrMode and usually
     * posts the next frame message, so the step shows on the following draw; only FINISHTRANSITION
     * paints its rebuilt image in this same call.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (getVisibility() != VISIBLE || !mbStartAnimation) {
            return;
        }

        if (mImgDotMatrix == null || sPaint == null) {
            Log.d("DotMatrix", LOG_PREFIX + "onDraw, mImgDotMatrix or mPaint is null!!");
            return;
        }

        // Left, top, right and bottom of the first dot: one dot wide and one dot high from the
        // origin.
        int rowStart = rowStartPt;
        int colStart = colStartPt;
        int rowEnd = sDotPixelWidth;
        int colEnd = sDotPixelHeight;

        // Fade-out runs frames 1 to 4, 10 ms apart, sliding the image further each time, then
        // hands over to fade-in with mCount back at 0.
        if (mCurrMode == Mode.TRANSITIONFADEOUT) {
            mCount++;
            handleFadeInOutAni(canvas, rowStart, colStart, rowEnd, colEnd);

            if (mCount == 4) {
                mCurrMode = Mode.TRANSITIONFADEIN;
                mCount = 0;
            }

            if (mUIHandler != null) {
                mbStartAnimation = false;
                mUIHandler.removeMessages(WHAT_UI_PLAY_ANIMATION);
                mUIHandler.sendEmptyMessageDelayed(WHAT_UI_PLAY_ANIMATION, 10);
            }

        } else if (mCurrMode == Mode.TRANSITIONFADEIN) {
            // Fade-in first clears the matrix and lets the subclass load the incoming image before
            // the first slide frame.
            if (mCount == 0) {
                resetImgDotMatrixValue();
                initFadeInDotMatrix();
            }

            mCount++;
            handleFadeInOutAni(canvas, rowStart, colStart, rowEnd, colEnd);

            // After frame 4 the next draw lands in FINISHTRANSITION, so a transition takes four
            // fade-out frames, four fade-in frames and one finishing draw.
            if (mCount == 4) {
                mCurrMode = Mode.FINISHTRANSITION;
            }

            if (mUIHandler != null) {
                mbStartAnimation = false;
                mUIHandler.removeMessages(WHAT_UI_PLAY_ANIMATION);
                mUIHandler.sendEmptyMessageDelayed(WHAT_UI_PLAY_ANIMATION, 10);
            }

        } else if (mCurrMode == Mode.FINISHTRANSITION) {
            // Ends the transition: the subclass hook runs, the normal image is rebuilt and drawn
            // at once, and hints may start again; the finish callback is not called on this path.
            animationfinishBeforeReset();
            resetImgDotMatrixValue();
            initImgDotMatrix();
            mbAniFinish = true;
            mbNeedtoShowAni = false;
            mCurrMode = Mode.NORMAL;

            drawImage(canvas, rowStart, colStart, rowEnd, colEnd);

        } else if (mCurrMode == Mode.CHARGEANIMATION) {
            // Rebuilds the matrix from the subclass every 500 ms while the mode stays
            // CHARGEANIMATION; nothing in this branch leaves that mode.
            mAnimIdx = 0;
            resetImgDotMatrixValue();
            initImgDotMatrix();

            if (mUIHandler != null) {
                mbStartAnimation = false;
                mUIHandler.removeMessages(WHAT_UI_PLAY_ANIMATION);
                mUIHandler.sendEmptyMessageDelayed(WHAT_UI_PLAY_ANIMATION, 500);
            }
        } else {
            // Hint stepping: each frame advances one step and, while a hint runs, requests the
            // next frame at once with no delay.
            mAnimIdx++;
            if (mUIHandler != null && mAnimIdx != FIRST_ARROW_ANIM_ARRAY.length
                    && mbNeedtoShowAni) {
                if (mUIHandler != null) {
                    mbStartAnimation = false;
                    mUIHandler.removeMessages(WHAT_UI_PLAY_ANIMATION);
                    mUIHandler.sendEmptyMessage(WHAT_UI_PLAY_ANIMATION);
                }
            } else if (mAnimIdx == FIRST_ARROW_ANIM_ARRAY.length) {
                // Full sequence from SWIPEUPHINT: pass 1 repeats, pass 2 switches to DISMISSHINT
                // and draws the dismiss arrows, pass 3 repeats, and pass 4 sets FINISHDISMISS and
                // falls into the finish branch below. With mbOnlyDismiss, pass 2 finishes instead.
                mCount++;
                if (mbOnlyDismiss) {
                    if (mCount == 2) {
                        mCurrMode = Mode.FINISHDISMISS;
                    }
                } else if (mCount == 4) {
                    mCurrMode = Mode.FINISHDISMISS;
                }

                if ( mCurrMode == Mode.SWIPEUPHINT || mCurrMode == Mode.DISMISSHINT) {
                    if (mbOnlyDismiss) {
                        if (mCount == 1) {
                            mAnimIdx = 0;
                        }
                    } else {
                        if (mCount == 1) {
                            mAnimIdx = 0;
                        } else if ( mCount == 2) {
                            mCurrMode = Mode.DISMISSHINT;
                            mAnimIdx = 0;
                            resetImgDotMatrixValue();
                            initImgDotMatrix();
                            initDismissHintArrow();
                        } else if (mCount == 3) {
                            mAnimIdx = 0;
                        }
                    }
                } else {
                    // Other modes such as LEFTRIGHTHINT repeat once and finish on the next pass,
                    // so a left/right hint plays two passes.
                    if (mCount == 1) {
                        mAnimIdx = 0;
                    } else {
                        // Order matters: the before hook sees the old matrix, the image is
                        // rebuilt, the flags are cleared so showHintAnimation can run again, and
                        // only then does the callback get mSetAniMode.
                        animationfinishBeforeReset();
                        resetImgDotMatrixValue();
                        initImgDotMatrix();
                        mAnimIdx = 0;
                        mbNeedtoShowAni = false;
                        mbAniFinish = true;
                        mbIsDissmissHintChangeColor = true;

                        animationfinishAfterReset();
                    }
                }

                // Requests the next frame: after a restart it begins the new pass; after
                // finishing, the extra draw only advances mAnimIdx because mbNeedtoShowAni is
                // false, so no further frame is posted.
                if (mUIHandler != null) {
                    mbStartAnimation = false;
                    mUIHandler.removeMessages(WHAT_UI_PLAY_ANIMATION);
                    mUIHandler.sendEmptyMessage(WHAT_UI_PLAY_ANIMATION);
                }
            }
        }
    }

    /**
     * Public entry point that lets the subclass rebuild its matrix.
     */
    public void initDotImage() {
        initImgDotMatrix();
    }

    /**
     * Three downward chevrons stacked two rows apart in column 13, spanning rows 5 to 11. The
     * bottom one gets marker FIRST_ARROW.
     */
    protected void initDismissHintArrow(){
        // Each drawDismissHintArrow call also sets mCurrMode to DISMISSHINT.
        drawDismissHintArrow(7, 13, THIRD_ARROW);
        drawDismissHintArrow(9, 13, SECOND_ARROW);
        drawDismissHintArrow(11,13, FIRST_ARROW);
    }

    protected void initFadeInDotMatrix(){

    }

    /**
     * Five-dot '<' with its tip at (rowStart, colStart) and arms one and two rows up and down,
     * reaching two columns right; the caller must keep those cells inside the matrix. It also sets
     * the mode that setPaintColor and onDraw use.
     */
    public void drawSwipeLeftHintArrow(int rowStart, int colStart, int hintArrowIcon) {
        int r = rowStart;
        int c = colStart;

        mCurrMode = Mode.LEFTRIGHTHINT;
        mImgDotMatrix[r][c] = hintArrowIcon;
        mImgDotMatrix[r-1][c+1] = hintArrowIcon;
        mImgDotMatrix[r+1][c+1] = hintArrowIcon;
        mImgDotMatrix[r-2][c+2] = hintArrowIcon;
        mImgDotMatrix[r+2][c+2] = hintArrowIcon;
    }

    /**
     * Mirror-image '>', with the arms reaching two columns left of the tip.
     */
    public void drawSwipeRightHintArrow(int rowStart, int colStart, int hintArrowIcon) {
        int r = rowStart;
        int c = colStart;

        mCurrMode = Mode.LEFTRIGHTHINT;
        mImgDotMatrix[r][c] = hintArrowIcon;
        mImgDotMatrix[r-1][c-1] = hintArrowIcon;
        mImgDotMatrix[r+1][c-1] = hintArrowIcon;
        mImgDotMatrix[r-2][c-2] = hintArrowIcon;
        mImgDotMatrix[r+2][c-2] = hintArrowIcon;
    }

    /**
     * '^' with the tip on top and the arms spreading over the two rows below.
     */
    public void drawSwipeUpHintArrow(int rowStart, int colStart, int hintArrowIcon) {
        int r = rowStart;
        int c = colStart;

        mCurrMode = Mode.SWIPEUPHINT;
        mImgDotMatrix[r][c] = hintArrowIcon;
        mImgDotMatrix[r+1][c-1] = hintArrowIcon;
        mImgDotMatrix[r+1][c+1] = hintArrowIcon;
        mImgDotMatrix[r+2][c-2] = hintArrowIcon;
        mImgDotMatrix[r+2][c+2] = hintArrowIcon;
    }

    /**
     * 'v' with the tip at the bottom and the arms over the two rows above.
     */
    public void drawDismissHintArrow(int rowStart, int colStart, int hintArrowIcon) {
        int r = rowStart;
        int c = colStart;

        mCurrMode = Mode.DISMISSHINT;
        mImgDotMatrix[r][c] = hintArrowIcon;
        mImgDotMatrix[r-1][c-1] = hintArrowIcon;
        mImgDotMatrix[r-1][c+1] = hintArrowIcon;
        mImgDotMatrix[r-2][c-2] = hintArrowIcon;
        mImgDotMatrix[r-2][c+2] = hintArrowIcon;
    }

    public void setDissmissHintChangeColor(boolean bChangeColor){
        mbIsDissmissHintChangeColor = bChangeColor;
    }

    /**
     * Starts a hint only when no hint is running; the mode set by the last draw*HintArrow call
     * decides which sequence plays.
     */
    public void showHintAnimation(){
        if(mbAniFinish){
            mAnimIdx = 0;
            mCount = 0;
            mbNeedtoShowAni = true;
            mbAniFinish = false;
            if (mUIHandler != null) {
                mUIHandler.removeMessages(WHAT_UI_PLAY_ANIMATION);
                mUIHandler.sendEmptyMessage(WHAT_UI_PLAY_ANIMATION);
            }
            // Recorded for the finish callback.
            mSetAniMode = mCurrMode;
        }
    }

    /**
     * Starts the slide at once without waiting for a running hint to end; next picks the direction
     * used in handleFadeInOutAni.
     */
    public void showTranSitAnimation(boolean next){
        if(mTransitionArray == null){
            // Allocated on first use and kept for later transitions.
            mTransitionArray = new int[mColSize];
        }

        mCurrMode = Mode.TRANSITIONFADEOUT;
        mCount = 0;

        if(next){
            mbAniTransitNext = true;
        }else{
            mbAniTransitNext = false;
        }

        if (mUIHandler != null) {
            mUIHandler.removeMessages(WHAT_UI_PLAY_ANIMATION);
            mUIHandler.sendEmptyMessage(WHAT_UI_PLAY_ANIMATION);
        }
        mSetAniMode = mCurrMode;
    }

    /**
     * 10 ms later MyUIHandler switches the mode to CHARGEANIMATION, which onDraw then repeats
     * every 500 ms.
     */
    public void showChargeAnimation(){
        if (mUIHandler != null) {
            mUIHandler.removeMessages(WHAT_UI_PLAY_CHARGE_ANIMATION);
            mUIHandler.sendEmptyMessageDelayed(WHAT_UI_PLAY_CHARGE_ANIMATION, 10);
        }
    }
    /**
     * Draws each row, then moves its dots sideways within that row: every dot is copied to
     * mTransitionArray and cleared, then each copied non-background dot is written back shifted.
     * Reading from the copy keeps a dot that has already moved in this row from moving again.
     */
    private void handleFadeInOutAni(Canvas canvas, int rowStart, int colStart, int rowEnd,
            int colEnd) {

        for (int i = 0; i < mRowSize; i++) {

            for (int k = 0; k < mColSize; k++) {
                setPaintColor(mImgDotMatrix[i][k]);
                canvas.drawRect(rowStart, colStart, rowEnd, colEnd, sPaint);

                rowStart += sDotPixelWidth;
                rowEnd += sDotPixelWidth;

                if (mImgDotMatrix[i][k] != sBackgroundColor) {
                    mTransitionArray[k] = mImgDotMatrix[i][k];
                } else {
                    mTransitionArray[k] = sBackgroundColor;
                }
                mImgDotMatrix[i][k] = sBackgroundColor;

            }

            /***************
             * store slide buffer data
             **************/
            for (int u = 0; u < mColSize; u++) {
                // Shift per frame: fade-out moves dots 2, 3, then 4 columns and fade-in 2, 1, then
                // 1; frame 4 writes nothing back, so the row stays empty, and dots shifted past an
                // edge are dropped. With next true, a dot at column 10 on fade-out frame 2 lands
                // in column 7.
                if (mTransitionArray[u] != sBackgroundColor) {
                    if(mbAniTransitNext){
                        if (mCurrMode == Mode.TRANSITIONFADEOUT) {
                            if (mCount == 1 && u - 2 >= 0) {
                                mImgDotMatrix[i][u - 2] = mTransitionArray[u];
                            } else if (mCount == 2 && u - 3 >= 0) {
                                mImgDotMatrix[i][u - 3] = mTransitionArray[u];
                            } else if (mCount == 3 && u - 4 >= 0) {
                                mImgDotMatrix[i][u - 4] = mTransitionArray[u];
                            }
                        } else if (mCurrMode == Mode.TRANSITIONFADEIN) {
                            if (mCount == 1 && u - 2 >= 0) {
                                mImgDotMatrix[i][u - 2] = mTransitionArray[u];
                            } else if (mCount == 2 && u - 1 >= 0) {
                                mImgDotMatrix[i][u - 1] = mTransitionArray[u];
                            } else if (mCount == 3 && u - 1 >= 0) {
                                mImgDotMatrix[i][u - 1] = mTransitionArray[u];
                            }
                        }
                    }else{
                        if (mCurrMode == Mode.TRANSITIONFADEOUT) {
                            if (mCount == 1 && u + 2 < mColSize) {
                                mImgDotMatrix[i][u + 2] = mTransitionArray[u];
                            } else if (mCount == 2 && u + 3 < mColSize) {
                                mImgDotMatrix[i][u + 3] = mTransitionArray[u];
                            } else if (mCount == 3 && u + 4 < mColSize) {
                                mImgDotMatrix[i][u + 4] = mTransitionArray[u];
                            }
                        } else if (mCurrMode == Mode.TRANSITIONFADEIN) {
                            if (mCount == 1 && u + 2 < mColSize) {
                                mImgDotMatrix[i][u + 2] = mTransitionArray[u];
                            } else if (mCount == 2 && u + 1 < mColSize) {
                                mImgDotMatrix[i][u + 1] = mTransitionArray[u];
                            } else if (mCount == 3 && u + 1 < mColSize) {
                                mImgDotMatrix[i][u + 1] = mTransitionArray[u];
                            }
                        }
                    }
                }
            }

            // Back to the left edge and down one dot for the next row.
            rowStart = rowStartPt;
            rowEnd = sDotPixelWidth;
            colStart += sDotPixelHeight;
            colEnd += sDotPixelHeight;
        }
    }

    /**
     * Paints every cell with no state change; it is called here only when a transition finishes.
     */
    private void drawImage(Canvas canvas, int rowStart, int colStart, int rowEnd, int colEnd) {

        for (int r = 0; r < mRowSize; r++) {

            for (int c = 0; c < mColSize; c++) {

                setPaintColor(mImgDotMatrix[r][c]);

                canvas.drawRect(rowStart, colStart, rowEnd, colEnd, sPaint);

                rowStart += sDotPixelWidth;
                rowEnd += sDotPixelWidth;
            }

            rowStart = rowStartPt;
            rowEnd = sDotPixelWidth;
            colStart += sDotPixelHeight;
            colEnd += sDotPixelHeight;
        }
    }

    protected boolean isTransitNext(){
        return mbAniTransitNext;
    }

    /**
     * Setting mbStartAnimation before invalidate lets the next onDraw take exactly one step.
     */
    private class MyUIHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case WHAT_UI_PLAY_ANIMATION:
                    mbStartAnimation = true;
                    invalidate();
                    break;
                case WHAT_UI_PLAY_CHARGE_ANIMATION:
                    Log.d("DotMatrix",LOG_PREFIX+"WHAT_UI_PLAY_CHARGE_ANIMATION");
                    mbStartAnimation = true;
                    mCurrMode = Mode.CHARGEANIMATION;
                    invalidate();
                    break;
            }
        }
    }

    /**
     * Hook run before the matrix is reset at the end of a hint or transition.
     */
    public void animationfinishBeforeReset(){
        // for sub class use
    }

    /**
     * Called only at the end of a hint sequence, after the reset; it reports the mode recorded
     * when the sequence started.
     */
    public void animationfinishAfterReset(){
        if(mAnimationFinishCallBack != null){
             mAnimationFinishCallBack.onAnimationFinish(mSetAniMode);
        }
    }

    public void setOnlyDismissflag() {
        mbOnlyDismiss = true;
    }

    public boolean isAnimationFinish() {
        return mbAniFinish;
    }

    /**
     * Draws or clears a small '<' near the left edge and a '>' near the right edge on rows 18 to
     * 20 in the icon color, so the matrix needs at least 21 rows and 26 columns; the flags back
     * the isLeftShiftArrowShow and isRightShiftArrowShow queries.
     */
    public void showShiftArrow(boolean bShow){
        if(bShow){
            mbShowLeftShiftArrow = true;
            mbShowRightShiftArrow = true;
            mImgDotMatrix[18][2] = sIconColor;
            mImgDotMatrix[19][1] = sIconColor;
            mImgDotMatrix[20][2] = sIconColor;
            mImgDotMatrix[18][24] = sIconColor;
            mImgDotMatrix[19][25]= sIconColor;
            mImgDotMatrix[20][24]= sIconColor;

        } else{
            mbShowLeftShiftArrow = false;
            mbShowRightShiftArrow = false;
            mImgDotMatrix[18][2] =sBackgroundColor;
            mImgDotMatrix[19][1] = sBackgroundColor;
            mImgDotMatrix[20][2] = sBackgroundColor;
            mImgDotMatrix[18][24] = sBackgroundColor;
            mImgDotMatrix[19][25]= sBackgroundColor;
            mImgDotMatrix[20][24]= sBackgroundColor;
        }
    }

    /**
     * Left arrow only, with its tip at row 19, column 1.
     */
    public void showLeftShiftArrow(boolean bShow){
        Log.d("DotMatrix",LOG_PREFIX+"showLeftShiftArrow, bShow:" + bShow);
        if(bShow){
            mbShowLeftShiftArrow = true;
            mImgDotMatrix[18][2] = sIconColor;
            mImgDotMatrix[19][1] = sIconColor;
            mImgDotMatrix[20][2] = sIconColor;

        } else{
            mbShowLeftShiftArrow = false;
            mImgDotMatrix[18][2] =sBackgroundColor;
            mImgDotMatrix[19][1] = sBackgroundColor;
            mImgDotMatrix[20][2] = sBackgroundColor;
        }
    }

    /**
     * Right arrow only, with its tip at row 19, column 25.
     */
    public void showRightShiftArrow(boolean bShow){
        Log.d("DotMatrix",LOG_PREFIX+"showRightShiftArrow, bShow:" + bShow);
        if(bShow){
            mbShowRightShiftArrow = true;
            mImgDotMatrix[18][24] = sIconColor;
            mImgDotMatrix[19][25]= sIconColor;
            mImgDotMatrix[20][24]= sIconColor;

        } else{
            mbShowRightShiftArrow = false;
            mImgDotMatrix[18][24] = sBackgroundColor;
            mImgDotMatrix[19][25]= sBackgroundColor;
            mImgDotMatrix[20][24]= sBackgroundColor;
        }
    }

    /**
     * Sets the mode directly, which changes both the paint choice and the next onDraw step; it is
     * the only call shown that can move the view out of CHARGEANIMATION.
     */
    public void setCurrentMode(Mode mode){
        mCurrMode = mode;
    }

    public boolean isLeftShiftArrowShow(){
        return mbShowLeftShiftArrow;
    }

    public boolean isRightShiftArrowShow(){
        return mbShowRightShiftArrow;
    }

} /******************** End of AppControlImageBase ********************/
