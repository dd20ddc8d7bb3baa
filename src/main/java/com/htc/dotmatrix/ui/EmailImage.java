/*
 * Draws a fixed envelope icon into the inherited dot matrix. init sizes and clears the matrix,
 * then initImgDotMatrix writes the outline, the flap and, when their flags are set, the shift
 * arrows. Every lit cell takes sIconColor, and the shape's top-left corner sits at row 14, column
 * 7.
 */
package com.htc.dotmatrix.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;

public class EmailImage extends AppControlImageBase {
    private static final String LOG_PREFIX = "[EmailImage] ";
    
    /**
     * Top-left corner of the envelope. The outline spans 13 columns (7..19) and 10 rows (14..23).
     */
    private static final int colStartPt = 7;
    private static final int rowStartPt = 14;
    
    
    // -------------------------------------------------------------------------
    // <<Public methods>> 
    // -------------------------------------------------------------------------
    public EmailImage(Context context) {
        super(context);
        init();
    }
    
    public EmailImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }
    
    public EmailImage(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        init();
    }
    // -------------------------------------------------------------------------
    // </ Public methods>> 
    // -------------------------------------------------------------------------

    
    // -------------------------------------------------------------------------
    // <<Private methods>>
    // -------------------------------------------------------------------------
    private void init() {
        // Any out-of-range index raised while drawing is caught here and only logged, which leaves
        // the matrix partly drawn. This happens, for example, when the frame is smaller than 24
        // rows or 20 columns.
        try {
            createImgDotMatrix(sInnerFrameWidth, sInnerFrameBtmLayoutHeight);
            resetImgDotMatrixValue();
            initImgDotMatrix();
        }
        catch (Exception e) {
            e.printStackTrace();
            Log.d("DotMatrix", LOG_PREFIX + "mImgDotMatrix overflow or other error!!");
        }
    }
    
    @Override
    protected void initImgDotMatrix() {
        if (mImgDotMatrix == null) {
          Log.d("DotMatrix", LOG_PREFIX + "initImgDotMatrix, mImgDotMatrix is null!!");
          return;
        }
        
        int rows = 0;
        int cols = 0;
        int rowToWrite = 0, colToWrite = 0;
        
        // Top and bottom edges of the envelope
          for (cols = 0; cols < 13; cols++) {
              mImgDotMatrix[rowStartPt][cols + colStartPt] = sIconColor;
              mImgDotMatrix[rowStartPt + 9][cols + colStartPt] = sIconColor;
            }
          
        // Left and right edges of the envelope
            for (rows = 1; rows <= 8; rows++) {
                // Only rows 1..8 are drawn, because rows 0 and 9 are already lit by the top and
                // bottom edges. Column 19 is colStartPt + 12, the last top-edge column.
                mImgDotMatrix[(rowStartPt + rows)][colStartPt] = sIconColor;
                mImgDotMatrix[(rowStartPt + rows)][19] = sIconColor;
        }
    
        // Flap of the envelope
           rows = 1;
           cols = 1;
           int reverseCol = 11;
            // The flap is two diagonals that step one row down and one column inward each pass.
            // The left one runs from (15,8) to (19,12) and the right one from (15,18) to (19,14).
            for (int i = 0; i < 5; i++) {
                mImgDotMatrix[rowStartPt + rows][cols + colStartPt] = sIconColor;
                mImgDotMatrix[rowStartPt + rows][reverseCol + colStartPt] = sIconColor;
                rows++;
                cols++;
                reverseCol--;
        }
            
            // A single tip at row 20, column 13, one row below the diagonals' last dots, where the
            // two lines meet.
            rowToWrite = 20;
            colToWrite = 13;
            mImgDotMatrix[rowToWrite][colToWrite] =  sIconColor;
            
                      
            // The arrows are drawn after the envelope, so their cells are written last.
            if (mbShowLeftShiftArrow) {
                showLeftShiftArrow(true);
            }

           if (mbShowRightShiftArrow) {
               showRightShiftArrow(true);
           }
      }
    
    
  
  
}
