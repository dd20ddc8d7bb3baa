/*
 * Casts the view to DotImage, so any other view type throws ClassCastException.
 */
package com.htc.dotmatrix.ui;

import android.view.View;

/** Lets tests of other packages read a dot image's matrix. */
public final class DotImageAccess {
    private DotImageAccess() {
    }

    public static int[][] matrix(View view) {
        return ((DotImage) view).mImgDotMatrix;
    }
}
