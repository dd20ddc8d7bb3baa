/*
 * A plain holder with setters for both values and a getter for the bitmap. The bitmap stays null
 * until setMosaic is called.
 */
package com.htc.mosaic;

import android.graphics.Bitmap;

/**
 * Result of MosaicMaker.doLinearMosaic: the scaled bitmap and its most common quantized color.
 */
public class LinearMosaic {
	private Bitmap mMosaic = null;
	private int mCommonColor;

	public void setMosaic(Bitmap mosaic) {
		mMosaic = mosaic;
	}

	public Bitmap getMosaic() {
		return mMosaic;
	}

	public void setCommonColor(int color) {
		mCommonColor = color;
	}
}
