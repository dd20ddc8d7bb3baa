/*
 * Gets a dot wallpaper in one call: convertDotViewWallpaper asks a new MosaicMaker for a linear
 * mosaic of the requested size and hands back only its bitmap.
 */
package com.htc.dotviewprocessing;

import android.graphics.Bitmap;

import com.htc.mosaic.LinearMosaic;
import com.htc.mosaic.MosaicMaker;

/**
 * Turns a picture into a dot wallpaper of width x height dots, one pixel a dot. The pixels are
 * sampled, not blended, so transparent pixels stay transparent and opaque ones stay opaque.
 */
public class WallpaperMaker {
	public WallpaperMaker() {
	}

	/**
	 * Returns null for a null source.
	 */
	public Bitmap convertDotViewWallpaper(Bitmap src, int width, int height) {
		LinearMosaic mosaic = new MosaicMaker().doLinearMosaic(src, width, height);
		// A null mosaic result yields null here rather than a NullPointerException.
		return (mosaic == null) ? null : mosaic.getMosaic();
	}
}
