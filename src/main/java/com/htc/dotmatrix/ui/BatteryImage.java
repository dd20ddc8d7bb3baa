/*
 * Draws a battery icon into the inherited dot matrix for two states, low battery and charging,
 * with an optional percentage readout above the icon. updateBatteryImg stores the capacity and
 * derives a starting animation frame from it. It rebuilds the matrix when the mode changes.
 * initImgDotMatrix then paints the outline, the mode's fill, the digits and the shift arrows in
 * that order. In charging mode each run of initImgDotMatrix paints one fill frame chosen by
 * mAniCounter and advances it, so successive runs step the fill leftward from the capacity's frame
 * to a full battery and loop back. The matrix is indexed [row][column].
 */
package com.htc.dotmatrix.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;

import com.htc.dotmatrix.utils.DotMatrixUtil;

/**
 * Shares mImgDotMatrix, sIconColor, the arrow flags and drawDigitalNum with AppControlImageBase;
 * every coordinate below assumes the matrix reaches at least index 24 in its first dimension and
 * 21 in its second.
 */
public class BatteryImage extends AppControlImageBase {
    // UI
    private static final String LOG_PREFIX = "[BatteryImage] ";
    /**
     * Anchor of the readout: digits go at row 10 in columns 5, 9 and 13 (colStartPt plus 1, 5 and
     * 9), and the percent sign goes at row 11, column 17, all above the battery outline that
     * starts at row 16.
     */
    private static final int rowStartPt = 10;
    private static final int colStartPt = 4;
    /**
     * Null until the first updateBatteryImg call; while null, initImgDotMatrix draws only the
     * outline and the arrows.
     */
    private BatteryMode mBatteryMode;

    // time
    private int mAniCounter = 0;

    // overlay data
    private boolean mbShowCapacity = true;
    /**
     * Percentage shown by the readout and used to pick the animation's start frame; only 0 to 99
     * in low battery mode, or 0 to 100 when charging, produce digits.
     */
    private int mBatteryCapacity = 0;

    /**
     * Derived from sIconColor by DotMatrixUtil.adjustColorAlpha with factor 0.5. It is static and
     * is recomputed by every instance's init, so all instances share the value from the latest
     * construction.
     */
    public static int sChargeProgressColor;

    /**
     * Selects which fill initImgDotMatrix paints: red end columns for LOW_BATTERY, and a lightning
     * bolt plus an animated fill for CHARGING.
     */
    public static enum BatteryMode {
        LOW_BATTERY, CHARGING,
    };

    /**
     * All three constructors run init after the superclass constructor, so each instance allocates
     * and paints its matrix once on creation.
     */
    public BatteryImage(Context context) {
        super(context);
        init();
    }

    public BatteryImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BatteryImage(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Sets the charge color before any paint, so later charging frames use it, then allocates,
     * clears and paints the matrix. Any exception, such as an index past the allocated size, is
     * logged and swallowed, leaving whatever was drawn before the failure.
     */
    private void init() {
        try {
            sChargeProgressColor = DotMatrixUtil.adjustColorAlpha(sIconColor, 0.5f);
            // The drawing code below writes up to index 24 in the first dimension and 21 in the
            // second, so a smaller allocation throws during the paint and is caught below.
            createImgDotMatrix(sInnerFrameWidth, sInnerFrameBtmLayoutHeight);
            // Clearing before the first paint gives initImgDotMatrix an empty matrix to draw on.
            resetImgDotMatrixValue();
            initImgDotMatrix();
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("DotMatrix", LOG_PREFIX + "mImgDotMatrix overflow or other error!!");
        }
    }

    /**
     * Paints a full image over the current matrix without clearing it; both callers in this class
     * call resetImgDotMatrixValue first, so no pixels from an earlier mode or frame remain. Layers
     * go outline, mode fill, digits, lightning and charge fill, then arrows, so later layers win
     * where cells overlap.
     */
    @Override
    protected void initImgDotMatrix() {

        // Returns quietly when allocation failed in init, leaving nothing drawn.
        if (mImgDotMatrix == null) {
            Log.d("DotMatrix", LOG_PREFIX + "initImgDotMatrix, mImgDotMatrix is null!!");
            return;
        }

        // outers shape top line draw
        for (int x = 0; x < 16; x++)
            mImgDotMatrix[16][x + 6] = sIconColor;

        // outers shape left & right line draw
        for (int y = 7; y <= 13; y++) {
            // The body outline spans rows 16 to 24 and columns 6 to 21. These two columns close
            // its sides on rows 17 to 23, leaving columns 7 to 20 as the 14-column interior that
            // the fills use.
            mImgDotMatrix[y + 10][6] = sIconColor;
            mImgDotMatrix[y + 10][21] = sIconColor;
        }

        // outers shape outer line draw
        for (int y = 9; y <= 11; y++) {
            // Columns 4 and 5 on rows 19 to 21 form a 2-column terminal nub on the left side of
            // the body.
            mImgDotMatrix[y + 10][4] = sIconColor;
            mImgDotMatrix[y + 10][5] = sIconColor;
        }

        // outers shape bottom line draw
        for (int x = 0; x < 16; x++)
            mImgDotMatrix[24][x + 6] = sIconColor;

        // Only the two enum modes draw anything beyond the outline; a null mode falls through to
        // the arrows.
        if (mBatteryMode == BatteryMode.LOW_BATTERY) {

            // outers shape low power draw
            // Red part withOUT Capacity
            for (int y = 7; y <= 13; y++) {
                // Columns 19 and 20 are the two rightmost interior columns, so the low battery bar
                // sits at the end opposite the terminal.
                mImgDotMatrix[y + 10][19] = Color.RED;
                mImgDotMatrix[y + 10][20] = Color.RED;
            }

            // Capacity Percentage
            if (mBatteryCapacity >= 0 && mBatteryCapacity < 10 && mbShowCapacity) { // 0~9%
                // One digit goes in the units slot at column 13, leaving the tens slot blank; for
                // example 7 draws a single 7 followed by the percent sign at column 17.
                int number_1 = mBatteryCapacity;
                drawDigitalNum(number_1, rowStartPt, colStartPt + 9, sIconColor);
                drawPercentage(rowStartPt + 1, colStartPt + 13);

            } else if (mBatteryCapacity >= 10 && mBatteryCapacity < 100 && mbShowCapacity) { // 10~99%
                // Tens and units come from the decimal string, which is exactly two characters in
                // this range: for 47 the string is "47", giving 4 at column 9 and 7 at column 13.
                // In this mode, 100 or more and negative values draw no readout.
                int number_10 = Character.getNumericValue(String.valueOf(mBatteryCapacity).charAt(0));
                int number_1 = Character.getNumericValue(String.valueOf(mBatteryCapacity).charAt(1));
                drawDigitalNum(number_10, rowStartPt, colStartPt + 5, sIconColor);
                drawDigitalNum(number_1, rowStartPt, colStartPt + 9, sIconColor);
                drawPercentage(rowStartPt + 1, colStartPt + 13);
            }
        } else if (mBatteryMode == BatteryMode.CHARGING) {
            // Charging uses the same one-digit and two-digit layout as low battery and adds a
            // three-digit case for exactly 100.
            if (mBatteryCapacity >= 0 && mBatteryCapacity < 10 && mbShowCapacity) { // 0~9%
                int number_1 = mBatteryCapacity;
                drawDigitalNum(number_1, rowStartPt, colStartPt + 9, sIconColor);
                drawPercentage(rowStartPt + 1, colStartPt + 13);

            } else if (mBatteryCapacity >= 10 && mBatteryCapacity < 100 && mbShowCapacity) { // 10~99%
                int number_10 = Character.getNumericValue(String.valueOf(mBatteryCapacity).charAt(0));
                int number_1 = Character.getNumericValue(String.valueOf(mBatteryCapacity).charAt(1));
                drawDigitalNum(number_10, rowStartPt, colStartPt + 5, sIconColor);
                drawDigitalNum(number_1, rowStartPt, colStartPt + 9, sIconColor);
                drawPercentage(rowStartPt + 1, colStartPt + 13);

            } else if (mBatteryCapacity == 100 && mbShowCapacity) { // 100%
                // 100 is drawn as the fixed digits 1, 0 and 0 in the hundreds, tens and units
                // slots at columns 5, 9 and 13.
                int number_100 = 1;
                drawDigitalNum(number_100, rowStartPt, colStartPt + 1, sIconColor);
                int number_10 = 0;
                drawDigitalNum(number_10, rowStartPt, colStartPt + 5, sIconColor);
                int number_1 = 0;
                drawDigitalNum(number_1, rowStartPt, colStartPt + 9, sIconColor);
                drawPercentage(rowStartPt + 1, colStartPt + 13);
            }

            // draw Lightning
            mImgDotMatrix[17][15] = Color.WHITE;
            // The white lightning bolt occupies columns 11 to 15 of rows 17 to 23 inside the body.
            // It is painted before the charge fill, which colors only the cells around it, so the
            // bolt stays white.
            mImgDotMatrix[18][15 - 2] = Color.WHITE;
            mImgDotMatrix[18][15 - 1] = Color.WHITE;
            mImgDotMatrix[19][15 - 3] = Color.WHITE;
            mImgDotMatrix[19][15 - 2] = Color.WHITE;
            // Row 20 is the bolt's full-width bar, columns 11 to 15.
            for (int i = 0; i < 5; i++)
                mImgDotMatrix[20][i + 11] = Color.WHITE;
            mImgDotMatrix[21][15 - 2] = Color.WHITE;
            mImgDotMatrix[21][15 - 1] = Color.WHITE;
            mImgDotMatrix[22][15 - 2] = Color.WHITE;
            mImgDotMatrix[23][15 - 3] = Color.WHITE;

            // Paints the frame selected by mAniCounter and advances the counter, so each run in
            // charging mode shows the next frame.
            drawChargeAnimation();
        }

        // Arrows are drawn last so they sit on top of every other layer.
        if (mbShowLeftShiftArrow)
            showLeftShiftArrow(true);
        if (mbShowRightShiftArrow)
            showRightShiftArrow(true);
    }

    /**
     * Rebuilds the matrix only when the mode differs from the stored one. Calling again with the
     * same mode only invalidates, so a newly stored capacity and counter take effect at the next
     * initImgDotMatrix run.
     */
    public void updateBatteryImg(BatteryMode mode) {
        Log.d("DotMatrix", LOG_PREFIX + "updateBatteryImg" + " BatteryMode:" + mode + ", capacity: " + mBatteryCapacity);

        // mBatteryMode starts null and is set only here, so the first call with LOW_BATTERY or
        // CHARGING always rebuilds.
        if (mBatteryMode != mode) {
            mBatteryMode = mode;
            try {
                // The null check skips the rebuild when allocation failed in init; exceptions from
                // drawing are logged and dropped.
                if (mImgDotMatrix != null) {
                    resetImgDotMatrixValue();
                    initImgDotMatrix();
                }
            } catch (Exception e) {
                e.printStackTrace();
                Log.d("DotMatrix", LOG_PREFIX + "mImgDotMatrix overflow or other error!!");
            }
        }
        // Invalidate runs even without a mode change, so the view is redrawn from the current
        // matrix.
        invalidate();
    }

    /**
     * Capacity and start frame are stored before delegating, so a rebuild triggered by a mode
     * change draws the new digits and begins the fill at the capacity's frame; for 50 percent the
     * start frame is 7.
     */
    public void updateBatteryImg(BatteryMode mode, int capacity) {
        mBatteryCapacity = capacity;
        mAniCounter = getAnimationstartCount(mBatteryCapacity);

        updateBatteryImg(mode);
        // The inherited showChargeAnimation is called on every charging update, whether or not the
        // mode changed.
        if (mode == BatteryMode.CHARGING) {
            showChargeAnimation();
        }
    }

    /**
     * Draws a 4 by 4 percent sign with its top-left corner at (rowStart, colStart): a slash from
     * (3,0) to (0,3) plus single dots at (0,0) and (3,3). Called at (11, 17), it covers rows 11 to
     * 14 and columns 17 to 20.
     */
    private void drawPercentage(int rowStart, int colStart) {
        // draw percent sign
        mImgDotMatrix[rowStart + 0][colStart + 0] = sIconColor;
        mImgDotMatrix[rowStart + 0][colStart + 3] = sIconColor;

        mImgDotMatrix[rowStart + 1][colStart + 2] = sIconColor;
        mImgDotMatrix[rowStart + 2][colStart + 1] = sIconColor;

        mImgDotMatrix[rowStart + 3][colStart + 0] = sIconColor;
        mImgDotMatrix[rowStart + 3][colStart + 3] = sIconColor;
    }

    /**
     * Each case paints its whole frame rather than adding to the previous one, so any frame can be
     * drawn on a freshly reset matrix. Frames 0 to 4 fill interior columns 20 down to 16. Frames 5
     * to 9 fill columns 15 down to 11 only where the bolt is not. Frames 10 to 13 fill whole
     * columns 10 down to 7, covering the full 14-column interior at frame 13.
     */
    private void drawChargeAnimation() {
        switch (mAniCounter) {
            // Frame 0 fills only column 20, rows 17 to 23.
            case 0:
                for (int y = 7; y <= 13; y++) {
                    mImgDotMatrix[y + 10][20] = sChargeProgressColor;
                }
                break;
            case 1:
                for (int y = 7; y <= 13; y++) {
                    mImgDotMatrix[y + 10][20] = sChargeProgressColor;
                    mImgDotMatrix[y + 10][19] = sChargeProgressColor;
                }
                break;
            case 2:
                for (int y = 7; y <= 13; y++) {
                    mImgDotMatrix[y + 10][20] = sChargeProgressColor;
                    mImgDotMatrix[y + 10][19] = sChargeProgressColor;
                    mImgDotMatrix[y + 10][18] = sChargeProgressColor;
                }
                break;
            case 3:
                for (int y = 7; y <= 13; y++) {
                    mImgDotMatrix[y + 10][20] = sChargeProgressColor;
                    mImgDotMatrix[y + 10][19] = sChargeProgressColor;
                    mImgDotMatrix[y + 10][18] = sChargeProgressColor;
                    mImgDotMatrix[y + 10][17] = sChargeProgressColor;
                }
                break;
            case 4:
                for (int y = 7; y <= 13; y++) {
                    mImgDotMatrix[y + 10][20] = sChargeProgressColor;
                    mImgDotMatrix[y + 10][19] = sChargeProgressColor;
                    mImgDotMatrix[y + 10][18] = sChargeProgressColor;
                    mImgDotMatrix[y + 10][17] = sChargeProgressColor;
                    mImgDotMatrix[y + 10][16] = sChargeProgressColor;
                }
                break;

            // Frame 5 keeps columns 16 to 20 full and starts on column 15, skipping rows 17 and
            // 20, where the bolt is white.
            case 5:
                for (int y = 7; y <= 13; y++) {
                    mImgDotMatrix[y + 10][20] = sChargeProgressColor;
                    mImgDotMatrix[y + 10][19] = sChargeProgressColor;
                    mImgDotMatrix[y + 10][18] = sChargeProgressColor;
                    mImgDotMatrix[y + 10][17] = sChargeProgressColor;
                    mImgDotMatrix[y + 10][16] = sChargeProgressColor;
                }

                mImgDotMatrix[18][15] = sChargeProgressColor;
                mImgDotMatrix[19][15] = sChargeProgressColor;
                mImgDotMatrix[21][15] = sChargeProgressColor;
                mImgDotMatrix[22][15] = sChargeProgressColor;
                mImgDotMatrix[23][15] = sChargeProgressColor;
                break;
            // Frame 6 adds column 14 at rows 17, 19, 22 and 23, the rows the bolt leaves free in
            // that column.
            case 6:
                for (int y = 7; y <= 13; y++) {
                    mImgDotMatrix[y + 10][20] = sChargeProgressColor;
                    mImgDotMatrix[y + 10][19] = sChargeProgressColor;
                    mImgDotMatrix[y + 10][18] = sChargeProgressColor;
                    mImgDotMatrix[y + 10][17] = sChargeProgressColor;
                    mImgDotMatrix[y + 10][16] = sChargeProgressColor;
                }

                mImgDotMatrix[18][15] = sChargeProgressColor;
                mImgDotMatrix[19][15] = sChargeProgressColor;
                mImgDotMatrix[21][15] = sChargeProgressColor;
                mImgDotMatrix[22][15] = sChargeProgressColor;
                mImgDotMatrix[23][15] = sChargeProgressColor;
                mImgDotMatrix[17][15 - 1] = sChargeProgressColor;
                mImgDotMatrix[19][15 - 1] = sChargeProgressColor;
                mImgDotMatrix[22][15 - 1] = sChargeProgressColor;
                mImgDotMatrix[23][15 - 1] = sChargeProgressColor;
                break;
            // Frame 7 adds column 13 at rows 17 and 23 only, since the bolt covers rows 18 to 22
            // there.
            case 7:
                for (int y = 7; y <= 13; y++) {
                    mImgDotMatrix[y + 10][20] = sChargeProgressColor;
                    mImgDotMatrix[y + 10][19] = sChargeProgressColor;
                    mImgDotMatrix[y + 10][18] = sChargeProgressColor;
                    mImgDotMatrix[y + 10][17] = sChargeProgressColor;
                    mImgDotMatrix[y + 10][16] = sChargeProgressColor;
                }

                mImgDotMatrix[18][15] = sChargeProgressColor;
                mImgDotMatrix[19][15] = sChargeProgressColor;
                mImgDotMatrix[21][15] = sChargeProgressColor;
                mImgDotMatrix[22][15] = sChargeProgressColor;
                mImgDotMatrix[23][15] = sChargeProgressColor;
                mImgDotMatrix[17][15 - 1] = sChargeProgressColor;
                mImgDotMatrix[19][15 - 1] = sChargeProgressColor;
                mImgDotMatrix[22][15 - 1] = sChargeProgressColor;
                mImgDotMatrix[23][15 - 1] = sChargeProgressColor;
                mImgDotMatrix[17][15 - 2] = sChargeProgressColor;
                mImgDotMatrix[23][15 - 2] = sChargeProgressColor;
                break;
            // Frame 8 adds column 12 at rows 17, 18, 21 and 22; the bolt holds rows 19, 20 and 23.
            case 8:
                for (int y = 7; y <= 13; y++) {
                    mImgDotMatrix[y + 10][20] = sChargeProgressColor;
                    mImgDotMatrix[y + 10][19] = sChargeProgressColor;
                    mImgDotMatrix[y + 10][18] = sChargeProgressColor;
                    mImgDotMatrix[y + 10][17] = sChargeProgressColor;
                    mImgDotMatrix[y + 10][16] = sChargeProgressColor;
                }

                mImgDotMatrix[18][15] = sChargeProgressColor;
                mImgDotMatrix[19][15] = sChargeProgressColor;
                mImgDotMatrix[21][15] = sChargeProgressColor;
                mImgDotMatrix[22][15] = sChargeProgressColor;
                mImgDotMatrix[23][15] = sChargeProgressColor;
                mImgDotMatrix[17][15 - 1] = sChargeProgressColor;
                mImgDotMatrix[19][15 - 1] = sChargeProgressColor;
                mImgDotMatrix[22][15 - 1] = sChargeProgressColor;
                mImgDotMatrix[23][15 - 1] = sChargeProgressColor;
                mImgDotMatrix[17][15 - 2] = sChargeProgressColor;
                mImgDotMatrix[23][15 - 2] = sChargeProgressColor;
                mImgDotMatrix[17][15 - 3] = sChargeProgressColor;
                mImgDotMatrix[18][15 - 3] = sChargeProgressColor;
                mImgDotMatrix[21][15 - 3] = sChargeProgressColor;
                mImgDotMatrix[22][15 - 3] = sChargeProgressColor;
                break;
            // Frame 9 adds column 11 at every row but 20, which completes the fill around the
            // bolt.
            case 9:
                for (int y = 7; y <= 13; y++) {
                    mImgDotMatrix[y + 10][20] = sChargeProgressColor;
                    mImgDotMatrix[y + 10][19] = sChargeProgressColor;
                    mImgDotMatrix[y + 10][18] = sChargeProgressColor;
                    mImgDotMatrix[y + 10][17] = sChargeProgressColor;
                    mImgDotMatrix[y + 10][16] = sChargeProgressColor;
                }

                mImgDotMatrix[18][15] = sChargeProgressColor;
                mImgDotMatrix[19][15] = sChargeProgressColor;
                mImgDotMatrix[21][15] = sChargeProgressColor;
                mImgDotMatrix[22][15] = sChargeProgressColor;
                mImgDotMatrix[23][15] = sChargeProgressColor;
                mImgDotMatrix[18][15] = sChargeProgressColor;
                mImgDotMatrix[19][15] = sChargeProgressColor;
                mImgDotMatrix[21][15] = sChargeProgressColor;
                mImgDotMatrix[22][15] = sChargeProgressColor;
                mImgDotMatrix[23][15] = sChargeProgressColor;
                mImgDotMatrix[17][15 - 1] = sChargeProgressColor;
                mImgDotMatrix[19][15 - 1] = sChargeProgressColor;
                mImgDotMatrix[22][15 - 1] = sChargeProgressColor;
                mImgDotMatrix[23][15 - 1] = sChargeProgressColor;
                mImgDotMatrix[17][15 - 2] = sChargeProgressColor;
                mImgDotMatrix[23][15 - 2] = sChargeProgressColor;
                mImgDotMatrix[17][15 - 3] = sChargeProgressColor;
                mImgDotMatrix[18][15 - 3] = sChargeProgressColor;
                mImgDotMatrix[21][15 - 3] = sChargeProgressColor;
                mImgDotMatrix[22][15 - 3] = sChargeProgressColor;
                mImgDotMatrix[17][15 - 4] = sChargeProgressColor;
                mImgDotMatrix[18][15 - 4] = sChargeProgressColor;
                mImgDotMatrix[19][15 - 4] = sChargeProgressColor;
                mImgDotMatrix[21][15 - 4] = sChargeProgressColor;
                mImgDotMatrix[22][15 - 4] = sChargeProgressColor;
                mImgDotMatrix[23][15 - 4] = sChargeProgressColor;
                break;
            // From frame 10 on, the bolt's columns are done and the fill continues with whole
            // columns; 16 - 6 is column 10.
            case 10:
                for (int y = 7; y <= 13; y++) {
                    mImgDotMatrix[y + 10][20] = sChargeProgressColor;
                    mImgDotMatrix[y + 10][19] = sChargeProgressColor;
                    mImgDotMatrix[y + 10][18] = sChargeProgressColor;
                    mImgDotMatrix[y + 10][17] = sChargeProgressColor;
                    mImgDotMatrix[y + 10][16] = sChargeProgressColor;
                    mImgDotMatrix[y + 10][16 - 6] = sChargeProgressColor;
                }

                mImgDotMatrix[18][15] = sChargeProgressColor;
                mImgDotMatrix[19][15] = sChargeProgressColor;
                mImgDotMatrix[21][15] = sChargeProgressColor;
                mImgDotMatrix[22][15] = sChargeProgressColor;
                mImgDotMatrix[23][15] = sChargeProgressColor;
                mImgDotMatrix[17][15 - 1] = sChargeProgressColor;
                mImgDotMatrix[19][15 - 1] = sChargeProgressColor;
                mImgDotMatrix[22][15 - 1] = sChargeProgressColor;
                mImgDotMatrix[23][15 - 1] = sChargeProgressColor;
                mImgDotMatrix[17][15 - 2] = sChargeProgressColor;
                mImgDotMatrix[23][15 - 2] = sChargeProgressColor;
                mImgDotMatrix[17][15 - 3] = sChargeProgressColor;
                mImgDotMatrix[18][15 - 3] = sChargeProgressColor;
                mImgDotMatrix[21][15 - 3] = sChargeProgressColor;
                mImgDotMatrix[22][15 - 3] = sChargeProgressColor;
                mImgDotMatrix[17][15 - 4] = sChargeProgressColor;
                mImgDotMatrix[18][15 - 4] = sChargeProgressColor;
                mImgDotMatrix[19][15 - 4] = sChargeProgressColor;
                mImgDotMatrix[21][15 - 4] = sChargeProgressColor;
                mImgDotMatrix[22][15 - 4] = sChargeProgressColor;
                mImgDotMatrix[23][15 - 4] = sChargeProgressColor;
                break;
            // Frame 11 adds column 9.
            case 11:
                for (int y = 7; y <= 13; y++) {
                    mImgDotMatrix[y + 10][20] = sChargeProgressColor;
                    mImgDotMatrix[y + 10][19] = sChargeProgressColor;
                    mImgDotMatrix[y + 10][18] = sChargeProgressColor;
                    mImgDotMatrix[y + 10][17] = sChargeProgressColor;
                    mImgDotMatrix[y + 10][16] = sChargeProgressColor;
                    mImgDotMatrix[y + 10][16 - 6] = sChargeProgressColor;
                    mImgDotMatrix[y + 10][16 - 7] = sChargeProgressColor;
                }

                mImgDotMatrix[18][15] = sChargeProgressColor;
                mImgDotMatrix[19][15] = sChargeProgressColor;
                mImgDotMatrix[21][15] = sChargeProgressColor;
                mImgDotMatrix[22][15] = sChargeProgressColor;
                mImgDotMatrix[23][15] = sChargeProgressColor;
                mImgDotMatrix[17][15 - 1] = sChargeProgressColor;
                mImgDotMatrix[19][15 - 1] = sChargeProgressColor;
                mImgDotMatrix[22][15 - 1] = sChargeProgressColor;
                mImgDotMatrix[23][15 - 1] = sChargeProgressColor;
                mImgDotMatrix[17][15 - 2] = sChargeProgressColor;
                mImgDotMatrix[23][15 - 2] = sChargeProgressColor;
                mImgDotMatrix[17][15 - 3] = sChargeProgressColor;
                mImgDotMatrix[18][15 - 3] = sChargeProgressColor;
                mImgDotMatrix[21][15 - 3] = sChargeProgressColor;
                mImgDotMatrix[22][15 - 3] = sChargeProgressColor;
                mImgDotMatrix[17][15 - 4] = sChargeProgressColor;
                mImgDotMatrix[18][15 - 4] = sChargeProgressColor;
                mImgDotMatrix[19][15 - 4] = sChargeProgressColor;
                mImgDotMatrix[21][15 - 4] = sChargeProgressColor;
                mImgDotMatrix[22][15 - 4] = sChargeProgressColor;
                mImgDotMatrix[23][15 - 4] = sChargeProgressColor;
                break;
            // Frame 12 adds column 8.
            case 12:
                for (int y = 7; y <= 13; y++) {
                    mImgDotMatrix[y + 10][20] = sChargeProgressColor;
                    mImgDotMatrix[y + 10][19] = sChargeProgressColor;
                    mImgDotMatrix[y + 10][18] = sChargeProgressColor;
                    mImgDotMatrix[y + 10][17] = sChargeProgressColor;
                    mImgDotMatrix[y + 10][16] = sChargeProgressColor;
                    mImgDotMatrix[y + 10][16 - 6] = sChargeProgressColor;
                    mImgDotMatrix[y + 10][16 - 7] = sChargeProgressColor;
                    mImgDotMatrix[y + 10][16 - 8] = sChargeProgressColor;
                }

                mImgDotMatrix[18][15] = sChargeProgressColor;
                mImgDotMatrix[19][15] = sChargeProgressColor;
                mImgDotMatrix[21][15] = sChargeProgressColor;
                mImgDotMatrix[22][15] = sChargeProgressColor;
                mImgDotMatrix[23][15] = sChargeProgressColor;
                mImgDotMatrix[17][15 - 1] = sChargeProgressColor;
                mImgDotMatrix[19][15 - 1] = sChargeProgressColor;
                mImgDotMatrix[22][15 - 1] = sChargeProgressColor;
                mImgDotMatrix[23][15 - 1] = sChargeProgressColor;
                mImgDotMatrix[17][15 - 2] = sChargeProgressColor;
                mImgDotMatrix[23][15 - 2] = sChargeProgressColor;
                mImgDotMatrix[17][15 - 3] = sChargeProgressColor;
                mImgDotMatrix[18][15 - 3] = sChargeProgressColor;
                mImgDotMatrix[21][15 - 3] = sChargeProgressColor;
                mImgDotMatrix[22][15 - 3] = sChargeProgressColor;
                mImgDotMatrix[17][15 - 4] = sChargeProgressColor;
                mImgDotMatrix[18][15 - 4] = sChargeProgressColor;
                mImgDotMatrix[19][15 - 4] = sChargeProgressColor;
                mImgDotMatrix[21][15 - 4] = sChargeProgressColor;
                mImgDotMatrix[22][15 - 4] = sChargeProgressColor;
                mImgDotMatrix[23][15 - 4] = sChargeProgressColor;
                break;
            // Frame 13, the full battery, adds column 7, the last interior column next to the left
            // side wall. After drawing, the counter is set one below the capacity's start frame so
            // the increment lands on it. At 50 percent this gives 7 - 1 = 6 and then 7, so frames
            // 7 to 13 repeat; at 95 percent it stays on frame 13.
            case 13:
                for (int y = 7; y <= 13; y++) {
                    mImgDotMatrix[y + 10][20] = sChargeProgressColor;
                    mImgDotMatrix[y + 10][19] = sChargeProgressColor;
                    mImgDotMatrix[y + 10][18] = sChargeProgressColor;
                    mImgDotMatrix[y + 10][17] = sChargeProgressColor;
                    mImgDotMatrix[y + 10][16] = sChargeProgressColor;
                    mImgDotMatrix[y + 10][16 - 6] = sChargeProgressColor;
                    mImgDotMatrix[y + 10][16 - 7] = sChargeProgressColor;
                    mImgDotMatrix[y + 10][16 - 8] = sChargeProgressColor;
                    mImgDotMatrix[y + 10][16 - 9] = sChargeProgressColor;
                }

                mImgDotMatrix[18][15] = sChargeProgressColor;
                mImgDotMatrix[19][15] = sChargeProgressColor;
                mImgDotMatrix[21][15] = sChargeProgressColor;
                mImgDotMatrix[22][15] = sChargeProgressColor;
                mImgDotMatrix[23][15] = sChargeProgressColor;
                mImgDotMatrix[17][15 - 1] = sChargeProgressColor;
                mImgDotMatrix[19][15 - 1] = sChargeProgressColor;
                mImgDotMatrix[22][15 - 1] = sChargeProgressColor;
                mImgDotMatrix[23][15 - 1] = sChargeProgressColor;
                mImgDotMatrix[17][15 - 2] = sChargeProgressColor;
                mImgDotMatrix[23][15 - 2] = sChargeProgressColor;
                mImgDotMatrix[17][15 - 3] = sChargeProgressColor;
                mImgDotMatrix[18][15 - 3] = sChargeProgressColor;
                mImgDotMatrix[21][15 - 3] = sChargeProgressColor;
                mImgDotMatrix[22][15 - 3] = sChargeProgressColor;
                mImgDotMatrix[17][15 - 4] = sChargeProgressColor;
                mImgDotMatrix[18][15 - 4] = sChargeProgressColor;
                mImgDotMatrix[19][15 - 4] = sChargeProgressColor;
                mImgDotMatrix[21][15 - 4] = sChargeProgressColor;
                mImgDotMatrix[22][15 - 4] = sChargeProgressColor;
                mImgDotMatrix[23][15 - 4] = sChargeProgressColor;
                // last frame: restart from the capacity's frame on the next draw
                mAniCounter = getAnimationstartCount(mBatteryCapacity) - 1;
                break;
            // A counter outside 0 to 13 draws no fill but is still incremented below.
            default:
                break;
        }

        // Moves to the next frame for the following draw.
        mAniCounter++;
    }

    /**
     * Maps a capacity to the first animation frame in 7-point bands: 0 to 6 gives 0, 7 to 13 gives
     * 1, and so on up to 84 to 90, which gives 12. The wider band 91 to 100 gives 13, so a nearly
     * full battery shows the full fill. Values below 0 or above 100 leave count at 0.
     */
    private int getAnimationstartCount(int batterylevel) {
        int count = 0;
        if (batterylevel >= 0 && batterylevel <= 6)
            count = 0;
        else if (batterylevel >= 7 && batterylevel <= 13)
            count = 1;
        else if (batterylevel >= 14 && batterylevel <= 20)
            count = 2;
        else if (batterylevel >= 21 && batterylevel <= 27)
            count = 3;
        else if (batterylevel >= 28 && batterylevel <= 34)
            count = 4;
        else if (batterylevel >= 35 && batterylevel <= 41)
            count = 5;
        else if (batterylevel >= 42 && batterylevel <= 48)
            count = 6;
        else if (batterylevel >= 49 && batterylevel <= 55)
            count = 7;
        else if (batterylevel >= 56 && batterylevel <= 62)
            count = 8;
        else if (batterylevel >= 63 && batterylevel <= 69)
            count = 9;
        else if (batterylevel >= 70 && batterylevel <= 76)
            count = 10;
        else if (batterylevel >= 77 && batterylevel <= 83)
            count = 11;
        else if (batterylevel >= 84 && batterylevel <= 90)
            count = 12;
        else if (batterylevel >= 91 && batterylevel <= 100)
            count = 13;

        return count;
    }

    /**
     * Only sets the flag; the readout appears or disappears at the next initImgDotMatrix run.
     */
    public void setShowCapacity(boolean show) {
        mbShowCapacity = show;
    }

    /**
     * Overrides the base hook: turns the percentage readout back on and switches the base mode to
     * CHARGEANIMATION.
     */
    @Override
    public void animationfinishBeforeReset() {
        Log.d("DotMatrix", LOG_PREFIX + "show animationfinish");
        mbShowCapacity = true;
        setCurrentMode(Mode.CHARGEANIMATION);
    }

}
