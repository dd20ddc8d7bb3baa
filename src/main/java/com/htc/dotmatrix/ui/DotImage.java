/*
 * Base view that paints a grid of square dots, one per cell of mImgDotMatrix, where each cell
 * holds the ARGB colour of its dot. Sizes, colours and the Paint are static: the first instance
 * that gets resources loads them, and every subclass instance reads the same values. A subclass
 * calls createImgDotMatrix to size the matrix, resetImgDotMatrixValue to fill it with background
 * and its own initImgDotMatrix to set dots, often through drawDigitalNum and drawTempUnit. onDraw
 * then renders the matrix. Changing a static colour affects only cells written afterwards.
 */
package com.htc.dotmatrix.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.htc.dotmatrix.CoverService;
import com.htc.dotmatrix.R;

public abstract class DotImage extends RelativeLayout {
    private static final String LOG_PREFIX = "[DotImage] ";

    /**
     * Public and mutable, so any code can recolour later drawing; init sets the defaults once.
     */
    public static int sTextColor;
    public static int sBackgroundColor;
    public static int sIconColor;
    public static boolean sIsDefaultTheme;
    public static boolean sIsHolidayTheme;
    protected static int sDotPixelWidth;
    protected static int sDotPixelHeight;
    protected static int sInnerFrameWidth;
    protected static int sInnerFrameHeight;
    // this height is only for bottom layout
    protected static int sInnerFrameBtmLayoutHeight;
    protected static Paint sPaint = new Paint();
    /**
     * Guards the one-time load of the statics above; it is set before loading and never cleared.
     */
    private static boolean sIsInit = false;
    
    /**
     * Indexed [row][column]. It stays null when createImgDotMatrix rejects its sizes, which onDraw
     * and resetImgDotMatrixValue check for.
     */
    protected int[][] mImgDotMatrix = null;
    protected int mRowSize;
    protected int mColSize;
    
    // Below is arrow alphabet
    public static final int FIFTH_ARROW = 9004;
    public static final int FOURTH_ARROW = 9003;
    public static final int THIRD_ARROW = 9002;
    public static final int SECOND_ARROW = 9001;
    public static final int FIRST_ARROW = 9000;
    /**
     * COLOR shares the value 9004 with FIFTH_ARROW, so the two cannot be told apart wherever these
     * codes are compared.
     */
    public static final int COLOR = FIFTH_ARROW;
    public static final int PHONE_IMAGE = 9005;
    // Handle arrow transition
    public static final int[] FIRST_ARROW_ANIM_ARRAY = { 0, 0, 0, 0, 0, 0, 0,
            0, 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 9, 8, 7, 6, 5, 4, 3, 2, 1, 0, 0,
            0, 0, 0 };
    /**
     * Each of the three arrays has 32 entries and the same ramp: 1 up to 9, 9 held twice, then
     * back down to 1 and then 0. The ramp starts at index 1 for THIRD, 5 for SECOND and 9 for
     * FIRST, so the arrows peak four steps apart in that order.
     */
    public static final int[] SECOND_ARROW_ANIM_ARRAY = { 0, 0, 0, 0, 0, 1, 2,
            3, 4, 5, 6, 7, 8, 9, 9, 8, 7, 6, 5, 4, 3, 2, 1, 0, 0, 0, 0, 0, 0,
            0, 0, 0 };
    public static final int[] THIRD_ARROW_ANIM_ARRAY = { 0, 1, 2, 3, 4, 5, 6,
            7, 8, 9, 9, 8, 7, 6, 5, 4, 3, 2, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
            0, 0, 0 };

    public DotImage(Context context) {
        super(context);
        init();
    }

    public DotImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DotImage(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * If resources are unavailable, this returns before loading the statics and before setting the
     * background, so a later instance can still do the one-time load.
     */
    private void init() {
        String className = "";
        if (this.getClass() != null) {
            className = this.getClass().getName();
        }
        Log.d("DotMatrix", LOG_PREFIX + "init " + className);

        Resources res = getResources();
        if (res == null) {
            Log.d("DotMatrix", LOG_PREFIX + "init, res is null!!");
            return;
        }

        if (!sIsInit) {
            sIsInit = true;

            sDotPixelWidth = res
                    .getDimensionPixelSize(R.dimen.dot_pixel_width);
            sDotPixelHeight = res
                    .getDimensionPixelSize(R.dimen.dot_pixel_height);
            sInnerFrameWidth = res
                    .getDimensionPixelSize(R.dimen.inner_frame_width);
            sInnerFrameHeight = res
                    .getDimensionPixelSize(R.dimen.inner_frame_height);
            sInnerFrameBtmLayoutHeight = res
                    .getDimensionPixelSize(R.dimen.inner_frame_bottom_layout_height);

            if (sPaint != null) {
                sPaint.setAntiAlias(true);
            }

            sIsDefaultTheme = true;
            sBackgroundColor = Color.BLACK;
            sTextColor = Color.WHITE;
            sIconColor = res.getColor(R.color.icon_color);
        }

        // Having a background, even a transparent one, keeps a ViewGroup from skipping its own
        // draw pass, which onDraw below relies on.
        this.setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * Both pixel sizes must be exact multiples of the dot size: 300 by 120 pixels with 10 by 10
     * dots gives 12 rows and 30 columns. Otherwise it logs and returns without allocating or
     * resizing the view. If the dot sizes were never loaded they are 0, and the modulo throws
     * ArithmeticException, which CalendarImage and CustomNotificationImage catch in init.
     */
    protected void createImgDotMatrix(int imgPixelWidth, int imgPixelHeight) {
        if (imgPixelHeight % sDotPixelHeight != 0
                || imgPixelWidth % sDotPixelWidth != 0) {
            Log.w("DotMatrix", LOG_PREFIX + "none divisible!!");
            return;
        }

        mColSize = imgPixelWidth / sDotPixelWidth;
        mRowSize = imgPixelHeight / sDotPixelHeight;
        mImgDotMatrix = new int[mRowSize][mColSize];

        // Makes the view exactly the pixel area, which the grid then fills completely.
        setLayoutParams(new LayoutParams(imgPixelWidth, imgPixelHeight));
    }

    /**
     * The value goes straight to Paint.setColor, so it must be a packed ARGB colour, not a
     * resource id; the Paint is static and shared by every instance.
     */
    protected void setPaintColor(int dotColorId) {
        sPaint.setColor(dotColorId);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (getVisibility() == View.VISIBLE && mImgDotMatrix != null
                && sPaint != null) {
            // Cells are drawn left to right, top to bottom as abutting rectangles of one dot size.
            // Background cells are painted too, so every pixel of the grid is covered on each
            // pass.
            int startX = 0, startY = 0, endX = sDotPixelWidth, endY = sDotPixelHeight;

            for (int rowIdx = 0; rowIdx < mRowSize; rowIdx++) {
                for (int colIdx = 0; colIdx < mColSize; colIdx++) {
                    setPaintColor(mImgDotMatrix[rowIdx][colIdx]);
                    canvas.drawRect(startX, startY, endX, endY, sPaint);
                    startX += sDotPixelWidth;
                    endX += sDotPixelWidth;
                }

                startX = 0;
                endX = sDotPixelWidth;
                startY += sDotPixelHeight;
                endY += sDotPixelHeight;
            }
        }
    }

    /**
     * Fills every cell with sBackgroundColor as it is at call time; it does nothing while the
     * matrix is null.
     */
    public void resetImgDotMatrixValue() {
        if(CoverService.LOG_DEBUG) {
        Log.d("DotMatrix", LOG_PREFIX + "resetImgDotMatrixValue");
        }
        if (mImgDotMatrix != null) {
            for (int rowIdx = 0; rowIdx < mRowSize; rowIdx++) {
                for (int colIdx = 0; colIdx < mColSize; colIdx++) {
                    mImgDotMatrix[rowIdx][colIdx] = sBackgroundColor;
                }
            }
        }
    }

    protected abstract void initImgDotMatrix();

    /**
     * Despite the names, top_left_colume_start is the row index and top_left_row_start the column
     * index. The glyph is 5 rows by 3 columns: the whole block is filled, then the cells that
     * shape the digit are cleared. For 2, clearing row 1 columns 0 and 1 and row 3 columns 1 and 2
     * leaves ###, ..#, ###, #.., ###. Values outside 0 to 9 are logged and draw nothing. The block
     * is not bounds-checked, so the caller must keep it inside the matrix.
     */
    protected void drawDigitalNum(int num_less_than_ten,
            int top_left_colume_start, int top_left_row_start,
            int digitalNumColor) {
        // check input value
        if (9 < num_less_than_ten || 0 > num_less_than_ten) {
            Log.d("DotMatrix", LOG_PREFIX
                    + "drawDigitalNum, error input!!");
            return;
        }

        for (int colum = 0; colum <= 4; colum++) {
            for (int row = 0; row <= 2; row++) {
                mImgDotMatrix[top_left_colume_start + colum][top_left_row_start
                        + row] = digitalNumColor;
            }
        }

        switch (num_less_than_ten) {
        case 0: {
            mImgDotMatrix[top_left_colume_start + 1][top_left_row_start + 1] = sBackgroundColor;
            mImgDotMatrix[top_left_colume_start + 2][top_left_row_start + 1] = sBackgroundColor;
            mImgDotMatrix[top_left_colume_start + 3][top_left_row_start + 1] = sBackgroundColor;
            break;
        }
        case 1: {
            for (int colum = 0; colum <= 4; colum++) {
                for (int row = 0; row <= 1; row++) {
                    mImgDotMatrix[top_left_colume_start + colum][top_left_row_start
                            + row] = sBackgroundColor;
                }
            }
            break;
        }
        case 2: {
            mImgDotMatrix[top_left_colume_start + 1][top_left_row_start] = sBackgroundColor;
            mImgDotMatrix[top_left_colume_start + 1][top_left_row_start + 1] = sBackgroundColor;

            mImgDotMatrix[top_left_colume_start + 3][top_left_row_start + 1] = sBackgroundColor;
            mImgDotMatrix[top_left_colume_start + 3][top_left_row_start + 2] = sBackgroundColor;
            break;
        }
        case 3: {
            mImgDotMatrix[top_left_colume_start + 1][top_left_row_start] = sBackgroundColor;
            mImgDotMatrix[top_left_colume_start + 1][top_left_row_start + 1] = sBackgroundColor;

            mImgDotMatrix[top_left_colume_start + 3][top_left_row_start] = sBackgroundColor;
            mImgDotMatrix[top_left_colume_start + 3][top_left_row_start + 1] = sBackgroundColor;
            break;
        }
        case 4: {
            mImgDotMatrix[top_left_colume_start][top_left_row_start + 1] = sBackgroundColor;
            mImgDotMatrix[top_left_colume_start + 1][top_left_row_start + 1] = sBackgroundColor;

            mImgDotMatrix[top_left_colume_start + 3][top_left_row_start] = sBackgroundColor;
            mImgDotMatrix[top_left_colume_start + 3][top_left_row_start + 1] = sBackgroundColor;

            mImgDotMatrix[top_left_colume_start + 4][top_left_row_start] = sBackgroundColor;
            mImgDotMatrix[top_left_colume_start + 4][top_left_row_start + 1] = sBackgroundColor;
            break;
        }
        case 5: {
            mImgDotMatrix[top_left_colume_start + 1][top_left_row_start + 1] = sBackgroundColor;
            mImgDotMatrix[top_left_colume_start + 1][top_left_row_start + 2] = sBackgroundColor;

            mImgDotMatrix[top_left_colume_start + 3][top_left_row_start] = sBackgroundColor;
            mImgDotMatrix[top_left_colume_start + 3][top_left_row_start + 1] = sBackgroundColor;
            break;
        }
        case 6: {
            mImgDotMatrix[top_left_colume_start + 1][top_left_row_start + 1] = sBackgroundColor;
            mImgDotMatrix[top_left_colume_start + 1][top_left_row_start + 2] = sBackgroundColor;

            mImgDotMatrix[top_left_colume_start + 3][top_left_row_start + 1] = sBackgroundColor;
            break;
        }
        case 7: {
            mImgDotMatrix[top_left_colume_start + 1][top_left_row_start + 1] = sBackgroundColor;

            mImgDotMatrix[top_left_colume_start + 2][top_left_row_start] = sBackgroundColor;
            mImgDotMatrix[top_left_colume_start + 2][top_left_row_start + 1] = sBackgroundColor;

            mImgDotMatrix[top_left_colume_start + 3][top_left_row_start] = sBackgroundColor;
            mImgDotMatrix[top_left_colume_start + 3][top_left_row_start + 1] = sBackgroundColor;

            mImgDotMatrix[top_left_colume_start + 4][top_left_row_start] = sBackgroundColor;
            mImgDotMatrix[top_left_colume_start + 4][top_left_row_start + 1] = sBackgroundColor;
            break;
        }
        case 8: {
            mImgDotMatrix[top_left_colume_start + 1][top_left_row_start + 1] = sBackgroundColor;

            mImgDotMatrix[top_left_colume_start + 3][top_left_row_start + 1] = sBackgroundColor;
            break;
        }
        case 9: {
            mImgDotMatrix[top_left_colume_start + 1][top_left_row_start + 1] = sBackgroundColor;

            mImgDotMatrix[top_left_colume_start + 3][top_left_row_start] = sBackgroundColor;
            mImgDotMatrix[top_left_colume_start + 3][top_left_row_start + 1] = sBackgroundColor;

            mImgDotMatrix[top_left_colume_start + 4][top_left_row_start] = sBackgroundColor;
            mImgDotMatrix[top_left_colume_start + 4][top_left_row_start + 1] = sBackgroundColor;
            break;
        }
        default: {
            break;
        }
        }
    }

    /**
     * Uses the same index order as drawDigitalNum, with the first index as the row. It only sets
     * dots and never clears them, so the caller must blank the 5-by-3 area first. The result is a
     * dot at the top-left and a C over rows 1 to 3; when is_C is false, one more dot at row 4
     * column 1 turns the C into an F.
     */
    protected void drawTempUnit(int top_left_colume_start,
            int top_left_row_start, boolean is_C, int digitalNumColor) {
        mImgDotMatrix[top_left_colume_start][top_left_row_start] = digitalNumColor;

        mImgDotMatrix[top_left_colume_start + 1][top_left_row_start + 1] = digitalNumColor;
        mImgDotMatrix[top_left_colume_start + 1][top_left_row_start + 2] = digitalNumColor;

        mImgDotMatrix[top_left_colume_start + 2][top_left_row_start + 1] = digitalNumColor;

        mImgDotMatrix[top_left_colume_start + 3][top_left_row_start + 1] = digitalNumColor;
        mImgDotMatrix[top_left_colume_start + 3][top_left_row_start + 2] = digitalNumColor;

        if (!is_C) {
            mImgDotMatrix[top_left_colume_start + 4][top_left_row_start + 1] = digitalNumColor;
        }
    }
}
