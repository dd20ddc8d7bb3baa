/*
 * Robolectric tests for the dot-view image code. They cover WallpaperMaker scaling a
 * half-transparent icon to a requested size, MinimumFilter taking the minimum over its window, and
 * RGB332Quantizer picking the most common colour after reducing pixels to 3-3-2 bit codes. Each
 * test builds a small ARGB_8888 bitmap pixel by pixel, so the expected output can be worked out by
 * hand.
 */
package com.htc.mosaic;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.htc.dotviewprocessing.WallpaperMaker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MosaicTest {
    @Test
    public void wallpaperKeepsSizeTransparencyAndOpacity() {
        // Columns 0 to 19 stay transparent and columns 20 to 37 are opaque 0xFF123456, in all 30
        // rows.
        Bitmap icon = Bitmap.createBitmap(38, 30, Bitmap.Config.ARGB_8888);
        icon.eraseColor(Color.TRANSPARENT);
        for (int y = 0; y < 30; y++) {
            for (int x = 20; x < 38; x++) {
                icon.setPixel(x, y, 0xFF123456);
            }
        }
        // Asking for 19 by 15 halves each side. Output column 0 lies over source columns 0 and 1,
        // which are transparent. Output column 18 lies over columns 36 and 37, which are opaque.
        // So the two corners must keep alpha 0 and the exact opaque colour.
        Bitmap dots = new WallpaperMaker().convertDotViewWallpaper(icon, 19, 15);
        assertEquals(19, dots.getWidth());
        assertEquals(15, dots.getHeight());
        assertEquals(0, dots.getPixel(0, 0));
        assertEquals(0xFF123456, dots.getPixel(18, 14));
    }

    @Test
    public void eachMinimumFilterKeepsItsOwnSize() {
        Bitmap bmp = Bitmap.createBitmap(5, 1, Bitmap.Config.ARGB_8888);
        bmp.eraseColor(Color.WHITE);
        bmp.setPixel(0, 0, Color.BLACK);
        // Made before the size-3 filter so that a size shared between instances would show: the
        // 5-wide window at x=2 must still take in the black pixel at x=0.
        MinimumFilter wide = new MinimumFilter(5);
        // With a size of 1, the window at x=1 must not reach the black pixel at x=0.
        assertEquals(Color.WHITE, new MinimumFilter(1).doMinimumFilter(bmp).getPixel(1, 0));
        new MinimumFilter(3);
        assertEquals(Color.BLACK, wide.doMinimumFilter(bmp).getPixel(2, 0));
    }

    @Test
    public void mostCommonColourIsTheQuantizedKeyColour() {
        Bitmap bmp = Bitmap.createBitmap(4, 1, Bitmap.Config.ARGB_8888);
        bmp.setPixel(0, 0, Color.rgb(200, 10, 10));
        bmp.setPixel(1, 0, Color.rgb(210, 20, 5));
        // The blue and black pixels get one count each, in codes (0, 0, 3) and (0, 0, 0), so the
        // two reds win 2 to 1.
        bmp.setPixel(2, 0, Color.rgb(10, 10, 200));
        bmp.setPixel(3, 0, Color.rgb(0, 0, 0));
        // Both reds fall in code (6, 0, 0): red level 219.
        assertEquals(Color.rgb(219, 0, 0), new RGB332Quantizer().getMostCommonColor(bmp));
    }

    @Test
    public void aTieGoesToTheLowestKeyColour() {
        Bitmap bmp = Bitmap.createBitmap(2, 1, Bitmap.Config.ARGB_8888);
        bmp.setPixel(0, 0, Color.WHITE);
        bmp.setPixel(1, 0, Color.rgb(0, 0, 255));
        // White and pure blue get one count each, in codes (7, 7, 3) and (0, 0, 3). The tie must
        // go to the lower code, and blue level 3 maps back to 255.
        assertEquals(Color.rgb(0, 0, 255), new RGB332Quantizer().getMostCommonColor(bmp));
    }
}
