/*
 * Holds the display and launch data for one theme grid tile; four constructors each set one more
 * field than the previous one.
 */
package com.htc.dotmatrix.customtheme;

import android.content.Intent;
import android.graphics.Bitmap;

/**
 * Data for one grid tile. Any field a constructor does not set keeps its default: type
 * TYPE_CUSTOM_THEME, inactive, not deletable, no file name.
 */
class ThemeInformationItem {
	public ThemeInformationItem(Bitmap thumbImage, String customName, Intent intent) {
		mThumbnailBmp = thumbImage;
		mThemeCustomName = customName;
		mIntent = intent;
	}
	public ThemeInformationItem(Bitmap thumbImage, String thumFilename, String customName, Intent intent) {
		mThumbnailBmp = thumbImage;
		mThemeCustomName = customName;
		mIntent = intent;
		mThumbPngFilename = thumFilename;
	}
	public ThemeInformationItem(Bitmap thumbImage, String thumFilename, String customName, Intent intent, boolean isActive) {
		mThumbnailBmp = thumbImage;
		mThemeCustomName = customName;
		mIntent = intent;
		mThumbPngFilename = thumFilename;
		mActive = isActive;
	}
	public ThemeInformationItem(Bitmap thumbImage, String thumFilename, String customName, Intent intent, boolean isActive, int itemType) {
		mThumbnailBmp = thumbImage;
		mThemeCustomName = customName;
		mIntent = intent;
		mThumbPngFilename = thumFilename;
		mActive = isActive;
		mType = itemType;
	}
    /**
     * TabHolidayTheme starts this intent when the tile is tapped.
     */
    public Intent mIntent;
    public int mType = ThemesGridActivity.TYPE_CUSTOM_THEME; // ThemeInformationItem default type
    /**
     * When true, the grid shows the selection marker.
     */
    public boolean mActive = false;
    /**
     * When true, the grid shows the delete icon and its mask.
     */
    public boolean mDelete = false;
    public Bitmap mThumbnailBmp = null;
    /**
     * Shown as the tile caption.
     */
    public String mThemeCustomName = null;
    public String mThumbPngFilename = null;

}
